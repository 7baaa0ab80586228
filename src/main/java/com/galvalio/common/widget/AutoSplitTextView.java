/*
 * Fills each line character by character up to the width measured in onMeasure and inserts
 * explicit newlines, so the platform wrapper never moves a whole word or number down. The caller's
 * text is kept in rawText and re-split from that copy on each measure, never from text that has
 * already been split.
 */
package com.galvalio.common.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 按字符换行的 TextView：每行排满再换行，英文单词和数字不会整段挪到下一行。
 */
public class AutoSplitTextView extends AppCompatTextView {
    private CharSequence rawText;
    /**
     * True only while onMeasure pushes split text through setText, so that call does not overwrite
     * rawText.
     */
    private boolean splitting;

    public AutoSplitTextView(Context context) {
        super(context);
    }

    public AutoSplitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!splitting) {
            rawText = text;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Skipped when the width is unspecified or padding leaves no positive room; the text is
        // then measured as it stands.
        if (rawText != null && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            String split = split(rawText.toString(), getPaint(), available);
            // Replaces the text only when the split result differs, so a measure with an unchanged
            // width does not call setText again.
            if (!split.contentEquals(getText())) {
                splitting = true;
                setText(split);
                splitting = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static String split(String text, TextPaint paint, int width) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        // Limit -1 keeps trailing empty strings, so blank lines and a final newline survive:
        // "a\n\n" yields "a", "" and "".
        for (String line : text.split("\n", -1)) {
            if (!first) {
                sb.append('\n');
            }
            first = false;
            int start = 0;
            while (start < line.length()) {
                // breakText returns how many characters fit. Forcing at least 1 guarantees
                // progress when a single character is wider than width, so the loop always ends.
                int count = Math.max(1, paint.breakText(line, start, line.length(), true, width, null));
                if (start > 0) {
                    sb.append('\n');
                }
                sb.append(line, start, start + count);
                start += count;
            }
        }
        return sb.toString();
    }
}
