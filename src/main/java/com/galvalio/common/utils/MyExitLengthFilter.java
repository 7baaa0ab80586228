/*
 * Extends the platform length filter so callers learn when input was cut short.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.galvalio.common.callback.CallBackFlag;

/**
 * @description 限制输入长度；超出时截断并回调 (最大长度, 被截断的输入)，由调用方提示
 */
public class MyExitLengthFilter extends InputFilter.LengthFilter {
    private final int maxLength;
    private final CallBackFlag callBack;

    public MyExitLengthFilter(int maxLength, Context context, CallBackFlag callBack) {
        super(maxLength);
        this.maxLength = maxLength;
        this.callBack = callBack;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // LengthFilter returns null when the whole input fits; any other result, a shortened piece
        // or an empty string when no room is left, triggers the callback with the full original
        // source.
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null && callBack != null) {
            callBack.onClick(maxLength, source);
        }
        return result;
    }
}
