/*
 * Builds styled text one segment at a time in a SpannableStringBuilder; each segment's pending
 * style lives in the Builder fields until append or into commits it.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * @description 分段设置样式的文字：append 开始新的一段，其后的 set 方法作用于这一段，into 显示到 TextView
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text, Context context) {
        // The given text becomes the first segment, styled by set calls made before the first
        // append.
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private Layout.Alignment align;
        /**
         * -1 marks that no relative size has been set.
         */
        private float proportion = -1;
        private int foregroundColor;
        /**
         * A separate flag is needed because any int, including 0, is a valid color.
         */
        private boolean hasForegroundColor;

        private Builder(CharSequence text) {
            this.text = text;
        }

        public Builder setAlign(Layout.Alignment align) {
            this.align = align;
            return this;
        }

        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            this.hasForegroundColor = true;
            return this;
        }

        public Builder append(CharSequence text) {
            // The current segment is committed before the new text replaces it, so set calls
            // always apply to the most recent text.
            applyLast();
            this.text = text;
            return this;
        }

        public void into(TextView textView) {
            // into also commits, so calling it twice adds an empty segment and sets the text
            // again.
            applyLast();
            textView.setText(builder);
        }

        /**
         * 把当前一段连同其样式加入结果，并清空样式
         */
        private void applyLast() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // Exclusive-exclusive spans do not grow when text is inserted at their edges.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (align != null) {
                builder.setSpan(new AlignmentSpan.Standard(align), start, end, flag);
            }
            if (proportion != -1) {
                builder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            if (hasForegroundColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            text = "";
            align = null;
            // Resetting the style makes each set call cover one segment; e.g. getBuilder("Price ",
            // c).append("12.50").setForegroundColor(red).into(tv) colors only "12.50".
            proportion = -1;
            hasForegroundColor = false;
        }
    }
}
