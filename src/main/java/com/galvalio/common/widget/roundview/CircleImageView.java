/*
 * Shows its image cropped to fill, and a circular outline clips it to the largest centred circle.
 * A 1dp ring is then stroked just inside that circle. The ring starts transparent, so it only
 * becomes visible after setBorderColor.
 */
package com.galvalio.common.widget.roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片（头像），外圈一道 1dp 描边，颜色由 setBorderColor 设定（默认透明）。
 */
public class CircleImageView extends ImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.TRANSPARENT);
        // The circular shape comes from the outline clip this installs; onDraw itself only adds
        // the ring.
        RoundOutline.circle(this);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke straddles its path, so the radius is reduced by half the stroke width. At
        // density 2 the 2px ring is centred at min/2 - 1, which keeps it inside the clip.
        float half = borderPaint.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - half, borderPaint);
    }
}
