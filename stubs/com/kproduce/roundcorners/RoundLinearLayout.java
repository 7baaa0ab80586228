/*
 * Stand-in for RoundCorners' RoundLinearLayout (com.kproduce.roundcorners, not served): a plain
 * LinearLayout that draws the border it is given; its round corners are not drawn.
 */
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RoundLinearLayout extends LinearLayout {
    private final RoundStroke stroke = new RoundStroke(this);

    public RoundLinearLayout(Context context) {
        super(context);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        stroke.setColor(color);
    }

    public void setStrokeWidth(float widthDp) {
        stroke.setWidth(widthDp);
    }

    public void setStrokeWidthColor(float widthDp, int color) {
        stroke.setWidth(widthDp);
        stroke.setColor(color);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        stroke.draw(canvas);
    }
}
