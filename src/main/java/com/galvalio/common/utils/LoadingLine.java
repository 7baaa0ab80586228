/*
 * Draws a horizontal progress line across the vertical centre of the view: a red line over the
 * full width, a blue line from the left edge to length percent of the width, and the value of
 * length as white text near the blue line's end. setLength changes that value and triggers a
 * redraw. The private start runs a 0-to-100 ValueAnimator over 6000 ms and posts one extra redraw
 * for when it ends.
 */
package com.galvalio.common.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingLine extends View {

    private Paint paint,backPaint,textPaint;
    private boolean init = false;
    private float param = 0;
    private int length = 0;
    private ValueAnimator valueAnimator;

    public LoadingLine(Context context) {
        super(context);
        init();
    }

    public LoadingLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setStrokeWidth(25);
        backPaint = new Paint();
        backPaint.setColor(Color.RED);
        backPaint.setStrokeWidth(25);
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!init){
            init = true;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawLine(0,height/2,width,height/2,backPaint);
        // With width 300 and length 40, the blue line ends at 40*300/100 = 120; the product is
        // taken before the integer division, so small percentages are not truncated to 0 first.
        canvas.drawLine(0,height/2,length*width/100,height/2,paint);
        // The label starts 22 px left of the blue end (98 in that example); at 100 and above it
        // moves 42 px left, so "100" on width 300 starts at 258 and stays inside the view.
        if(length<100)
        canvas.drawText(length+"",(length*width)/100-22,height/2+6,textPaint);
        else
        canvas.drawText(length+"",(length*width)/100-42,height/2+6,textPaint);
    }

    /**
     * The argument is taken as a percentage of the width, not as pixels.
     */
    public void setLength(int width){
        length = width;
        invalidate();
    }

    /**
     * Reuses the animator after the first call and restarts it; the posted Runnable forces one
     * redraw once the 6000 ms duration has passed.
     */
    private void start(){
        if (valueAnimator==null){
            valueAnimator = ValueAnimator.ofFloat(0,100.0f);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(6000);
            valueAnimator.start();
        }else {
            valueAnimator.start();
        }

        postDelayed(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        },valueAnimator.getDuration());
        invalidate();
    }

}
