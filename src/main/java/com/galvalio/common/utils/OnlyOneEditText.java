/*
 * Edits the Editable in place after each change; digits stays 0 until setDigits runs, so by
 * default every decimal is removed, e.g. "1.5" becomes "1.".
 */
package com.galvalio.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 小数输入的监听：小数点后最多 digits 位，开头输入 "." 时补成 "0."。
 */
public class OnlyOneEditText implements TextWatcher {
    private final EditText editText;
    private int digits;

    public OnlyOneEditText(EditText editText) {
        this.editText = editText;
    }

    public OnlyOneEditText setDigits(int digits) {
        this.digits = digits;
        return this;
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
        if (text.startsWith(".")) {
            s.insert(0, "0");
            // Inserting "0" calls this method again, which then applies the decimal limit to the
            // new text.
            return;
        }
        int dot = text.indexOf('.');
        if (dot >= 0 && text.length() - dot - 1 > digits) {
            // E.g. with 2 digits, "3.14159" has its dot at 1, so characters from index 4 on are
            // deleted, leaving "3.14".
            s.delete(dot + 1 + digits, text.length());
            editText.setSelection(s.length());
        }
    }
}
