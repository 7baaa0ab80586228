/*
 * Stand-in for RoundCorners' RoundTextView (com.kproduce.roundcorners, not served): a plain TextView
 * that draws the border it is given; its round corners are not drawn.
 */
package com.kproduce.roundcorners;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {
    private final RoundStroke stroke = new RoundStroke(this);

    public RoundTextView(Context context) {
        super(context);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeColor(int color) {
        stroke.setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        stroke.draw(canvas);
    }
}
