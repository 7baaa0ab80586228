/*
 * Shows or hides the soft keyboard through InputMethodManager; both directions do nothing when the
 * service is unavailable.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * @description 软键盘的显示与隐藏
 */
public class KeyBoardUtil {

    public static void hiddenKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes through the view's window token, so the view must be attached to a
            // window.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(View view) {
        hiddenKeyBoard(view.getContext(), view);
    }

    public static void showKeyBoard(Context context, View view) {
        // The view takes focus first because showSoftInput acts on the view that will receive
        // input.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
