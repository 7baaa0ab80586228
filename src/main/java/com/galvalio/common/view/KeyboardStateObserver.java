/*
 * Wraps SoftKeyBoardListener so callers get plain show and hide callbacks. Each factory call
 * creates a new SoftKeyBoardListener for the activity's window.
 */
package com.galvalio.common.view;

import android.app.Activity;

import com.galvalio.common.view.keyboard.SoftKeyBoardListener;

/**
 * 软键盘显示/隐藏的观察者，基于 SoftKeyBoardListener。
 */
public class KeyboardStateObserver {
    private final SoftKeyBoardListener softKeyBoardListener;

    public static KeyboardStateObserver getKeyboardStateObserver(Activity activity) {
        return new KeyboardStateObserver(activity);
    }

    private KeyboardStateObserver(Activity activity) {
        softKeyBoardListener = new SoftKeyBoardListener(activity);
    }

    /**
     * Replaces any listener set earlier. The keyboard height that SoftKeyBoardListener passes is
     * dropped.
     */
    public void setKeyboardVisibilityListener(OnKeyboardVisibilityListener listener) {
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                listener.onKeyboardShow();
            }

            @Override
            public void keyBoardHide(int height) {
                listener.onKeyboardHide();
            }
        });
    }

    public interface OnKeyboardVisibilityListener {
        void onKeyboardShow();

        void onKeyboardHide();
    }
}
