/*
 * Gives a view its outline and turns on clipping so drawing follows it. A non-negative radius
 * gives a rounded rectangle over the whole view; a negative one gives the largest centred circle.
 * Sizes are read from the view inside getOutline each time, so a resized view gets a matching
 * outline without any stored size.
 */
package com.galvalio.common.widget.roundview;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角轮廓：装到 View 上并按轮廓裁剪，背景和内容都画成圆角（radius 小于 0 时为圆形）。
 */
class RoundOutline extends ViewOutlineProvider {
    private final float radius;

    private RoundOutline(float radius) {
        this.radius = radius;
    }

    /** 默认圆角 4dp */
    static void round(View view) {
        // At density 3 this is a 12px radius.
        apply(view, 4 * view.getResources().getDisplayMetrics().density);
    }

    static void circle(View view) {
        // Any negative radius is what getOutline treats as a circle.
        apply(view, -1);
    }

    private static void apply(View view, float radius) {
        view.setOutlineProvider(new RoundOutline(radius));
        view.setClipToOutline(true);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (radius < 0) {
            // For a 200x100 view, size is 100, left 50 and top 0, giving the oval from 50,0 to
            // 150,100.
            int size = Math.min(view.getWidth(), view.getHeight());
            int left = (view.getWidth() - size) / 2;
            int top = (view.getHeight() - size) / 2;
            outline.setOval(left, top, left + size, top + size);
        } else {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
