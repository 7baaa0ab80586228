/*
 * Stand-in for RoundCorners' RoundConstraintLayout (com.kproduce.roundcorners, not served): a plain
 * ConstraintLayout that draws the border it is given; its round corners are not drawn.
 */
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundConstraintLayout extends ConstraintLayout {
    private final RoundStroke stroke = new RoundStroke(this);

    public RoundConstraintLayout(Context context) {
        super(context);
    }

    public RoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Corner radii (dp); corners are not drawn by the stand-in. */
    public void setRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
    }

    public void setStrokeColor(int color) {
        stroke.setColor(color);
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
