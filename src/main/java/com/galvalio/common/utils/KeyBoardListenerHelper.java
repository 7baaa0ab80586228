/*
 * Installs a global layout listener on the Activity's decor view when constructed; on each layout
 * pass it derives the keyboard height and reports it to the listener set later, only when the
 * height has changed.
 */
package com.galvalio.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;

/**
 * @description 监听软键盘的弹出与收起：比较页面可见区域与根视图的高度差，差值即键盘高度
 */
public class KeyBoardListenerHelper {
    private OnKeyBoardChangeListener listener;
    /**
     * Starts at -1 so the first layout reported after a listener is set fires even when the height
     * is 0; without a listener the height is not stored.
     */
    private int lastKeyboardHeight = -1;

    public interface OnKeyBoardChangeListener {
        void OnKeyBoardChange(boolean isShow, int keyboardHeight);
    }

    public KeyBoardListenerHelper(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                WindowInsets insets = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? rootView.getRootWindowInsets() : null;
                int navBarHeight = insets != null ? insets.getStableInsetBottom() : 0;
                // The stable bottom inset is subtracted so the navigation bar is not counted; e.g.
                // root height 2400, visible bottom 1500 and bar 100 give 800, and negative results
                // become 0.
                int keyboardHeight = Math.max(rootView.getHeight() - rect.bottom - navBarHeight, 0);
                if (keyboardHeight != lastKeyboardHeight && listener != null) {
                    lastKeyboardHeight = keyboardHeight;
                    listener.OnKeyBoardChange(keyboardHeight > 0, keyboardHeight);
                }
            }
        });
    }

    public void setOnKeyBoardChangeListener(OnKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
