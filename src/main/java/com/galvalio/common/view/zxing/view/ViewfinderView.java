/*
 * Draws a square scan frame centred in the view. Everything outside the frame is dimmed, L-shaped
 * marks sit at its four corners, and a horizontal line runs through its middle. All geometry is
 * recomputed from the current width and height on every draw, so the frame follows any resize
 * without extra state.
 */
package com.galvalio.common.view.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 扫码取景框：框外半透明遮罩，框的四角描边，框中一道扫描线。
 */
public class ViewfinderView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint();
    /**
     * Reset at the start of every draw, so between draws it only reflects the last size drawn.
     */
    private final Rect frame = new Rect();

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#60000000"));
        cornerPaint.setColor(Color.parseColor("#3D64FF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // The side is two thirds of the shorter dimension, using integer division. For 1080x1920
        // the side is 1080*2/3 = 720, giving left 180, top 600, right 900 and bottom 1320.
        int size = Math.min(width, height) * 2 / 3;
        frame.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        // The four mask rectangles tile the area outside the frame without overlap. Full-width
        // bands lie above and below it, and the side strips only span the frame's height, so no
        // pixel is masked twice.
        canvas.drawRect(0, 0, width, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, width, height, maskPaint);

        float density = getResources().getDisplayMetrics().density;
        // The corner marks are 4dp thick and 20dp long, truncated to whole pixels; at density 3
        // that is 12px by 60px.
        int thick = (int) (4 * density);
        int len = (int) (20 * density);
        // Each corner is two rectangles, one horizontal and one vertical, that share the corner
        // square.
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, cornerPaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, cornerPaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, cornerPaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, cornerPaint);
        // The middle line spans between the inner edges of the side marks and reaches density
        // pixels either side of centerY, so it is 2dp tall. It is drawn at the same place on every
        // frame.
        canvas.drawRect(frame.left + thick, frame.centerY() - density, frame.right - thick, frame.centerY() + density, cornerPaint);
    }
}
