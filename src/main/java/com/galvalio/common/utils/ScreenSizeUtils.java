/*
 * Caches the display width and height in pixels in a lazily created singleton; both are read once,
 * on the first getInstance call, and later calls return those numbers whatever context they pass.
 */
package com.galvalio.common.utils;

import android.content.Context;

/**
 * @description 屏幕尺寸
 */
public class ScreenSizeUtils {
    private static ScreenSizeUtils instance;
    private final int screenWidth;
    private final int screenHeight;

    private ScreenSizeUtils(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the singleton does not keep an Activity.
            instance = new ScreenSizeUtils(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * 屏幕宽度（像素）
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * 屏幕高度（像素）
     */
    public int getScreenHeight() {
        return screenHeight;
    }
}
