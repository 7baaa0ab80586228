/*
 * TextView that, while medium is true, draws its glyphs filled and stroked 0.8 px wide, so they
 * look a little heavier.
 */
package com.galvalio.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 中粗字体：文字描一道细边，比常规粗、比 bold 细。
 */
public class Medium_TextView extends TextView {
    private boolean medium = true;

    public Medium_TextView(Context context) {
        super(context);
    }

    public Medium_TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMedium(boolean medium) {
        this.medium = medium;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // Style and stroke are set on the view's own paint before every draw, so turning medium
        // off restores a plain fill.
        paint.setStyle(medium ? Paint.Style.FILL_AND_STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(medium ? 0.8f : 0);
        super.onDraw(canvas);
    }
}
