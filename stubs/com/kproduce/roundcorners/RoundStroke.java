/*
 * Part of the stand-in for RoundCorners (com.kproduce.roundcorners, not served): the border that a
 * round view draws over its content, its width given in dp. Round corners themselves are not drawn.
 */
package com.kproduce.roundcorners;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

final class RoundStroke {
    private final View view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float widthPx;

    RoundStroke(View view) {
        this.view = view;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0);
    }

    void setWidth(float widthDp) {
        widthPx = widthDp * view.getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(widthPx);
        view.invalidate();
    }

    void setColor(int color) {
        paint.setColor(color);
        view.invalidate();
    }

    void draw(Canvas canvas) {
        if (widthPx > 0 && paint.getAlpha() > 0) {
            float half = widthPx / 2;
            canvas.drawRect(half, half, view.getWidth() - half, view.getHeight() - half, paint);
        }
    }
}
