/*
 * lastClickTime is one static value shared by every caller, so the 500 ms window spans all
 * buttons.
 */
package com.galvalio.common.utils;

/**
 * @description 防止重复点击：距上次点击不足 500 毫秒时视为重复点击
 */
public class NoDoubleClickUtils {
    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isDoubleClick = currentTime - lastClickTime < SPACE_TIME;
        // Rejected clicks do not move the time, e.g. clicks at 1000, 1300 and 1600 ms give accept,
        // reject, accept.
        if (!isDoubleClick) {
            lastClickTime = currentTime;
        }
        return isDoubleClick;
    }
}
