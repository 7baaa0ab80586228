/*
 * Hides the soft keyboard of an activity's window.
 */
package com.galvalio.common.view.keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具。
 */
public class KeybordUtil {

    /** 收起当前窗口的软键盘 */
    public static void closeKeybord(Activity activity) {
        View view = activity.getCurrentFocus();
        // When nothing has focus, the decor view supplies the token; it belongs to the same
        // window.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
