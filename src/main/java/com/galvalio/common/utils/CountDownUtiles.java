/*
 * Drives a one-minute countdown on a single TextView, ticking once a second and restoring the text
 * saved at the start.
 */
package com.galvalio.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * @description 获取验证码按钮的 60 秒倒计时：倒计时期间按钮不可点击并显示剩余秒数，结束后恢复原文字
 */
public class CountDownUtiles {
    private static final long TOTAL_TIME = 60 * 1000L;
    private final TextView textView;
    private CharSequence originalText;
    private CountDownTimer timer;

    public CountDownUtiles(TextView textView) {
        this.textView = textView;
    }

    public void startCountDown() {
        // Calls made while a countdown runs are ignored; onFinish clears timer so a new countdown
        // can start.
        if (timer != null) {
            return;
        }
        originalText = textView.getText();
        textView.setEnabled(false);
        timer = new CountDownTimer(TOTAL_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds the seconds up: 58,010 ms left shows "59s".
                textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setText(originalText);
                textView.setEnabled(true);
                timer = null;
            }
        };
        timer.start();
    }
}
