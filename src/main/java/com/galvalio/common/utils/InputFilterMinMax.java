/*
 * Checks each edit by building the text it would produce; returning null keeps the edit and
 * returning an empty string discards it.
 */
package com.galvalio.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * @description 数值输入限制：整数部分最多 integerDigits 位，数值在 [min, max] 之间，否则本次输入无效
 */
public class InputFilterMinMax implements InputFilter {
    private final float integerDigits;
    private final float min;
    private final float max;

    public InputFilterMinMax(float integerDigits, float min, float max) {
        this.integerDigits = integerDigits;
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        // Empty text and a lone dot pass so the field can be cleared or a decimal started.
        if (result.isEmpty() || result.equals(".")) {
            return null;
        }
        int dot = result.indexOf('.');
        if ((dot < 0 ? result.length() : dot) > integerDigits) {
            return "";
        }
        try {
            float value = Float.parseFloat(result);
            // Every intermediate text must itself be in range, so with min 10 a first keystroke of
            // 5 is rejected; text such as "-" fails parsing and is rejected too.
            return value >= min && value <= max ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
