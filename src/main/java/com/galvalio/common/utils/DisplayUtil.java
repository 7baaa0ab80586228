/*
 * Returns the current display width in pixels from the context's resources.
 */
package com.galvalio.common.utils;

import android.content.Context;

/**
 * @description 屏幕尺寸
 */
public class DisplayUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
