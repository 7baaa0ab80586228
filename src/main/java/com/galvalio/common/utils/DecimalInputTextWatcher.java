/*
 * Normalizes decimal input after every edit by rewriting the whole Editable in three steps: a
 * leading dot gets a 0 in front, extra decimals are cut, and leading zeros are optionally dropped.
 */
package com.galvalio.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * @description 小数输入：小数点后最多 decimalDigits 位，以小数点开头时补 0；removeLeadingZero 为 true 时去掉整数部分多余的前导 0
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final int decimalDigits;
    private final boolean removeLeadingZero;

    public DecimalInputTextWatcher(EditText editText, int decimalDigits, boolean removeLeadingZero) {
        this.decimalDigits = decimalDigits;
        this.removeLeadingZero = removeLeadingZero;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        // Keeps the dot plus decimalDigits characters; e.g. with 2 digits, ".456" has already
        // become "0.456", the dot is at 1 and 3 decimals exceed 2, so the text is cut to "0.45".
        if (dot >= 0 && fixed.length() - dot - 1 > decimalDigits) {
            fixed = fixed.substring(0, dot + decimalDigits + 1);
        }
        if (removeLeadingZero) {
            // A zero is dropped only while another digit follows it, so "007.5" becomes "7.5",
            // "000" becomes "0" and "0.5" stays.
            while (fixed.length() > 1 && fixed.charAt(0) == '0' && fixed.charAt(1) != '.') {
                fixed = fixed.substring(1);
            }
        }
        if (!fixed.equals(text)) {
            // 替换会再次触发本方法，此时文字已合规，不再改动
            s.replace(0, s.length(), fixed);
        }
    }
}
