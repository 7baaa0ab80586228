/*
 * Span for a range of text that starts the given activity class from the stored context when
 * clicked.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * @description 文字中的可点击链接：显示为给定颜色、无下划线，点击后打开给定页面
 */
public class CommonClickableSpan extends ClickableSpan {
    private final Context context;
    private final int color;
    private final Class<?> target;

    public CommonClickableSpan(Context context, int color, Class<?> target) {
        this.context = context;
        this.color = color;
        this.target = target;
    }

    @Override
    public void onClick(@NonNull View widget) {
        context.startActivity(new Intent(context, target));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Replaces the default link styling: the given color is used and no underline is drawn.
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
