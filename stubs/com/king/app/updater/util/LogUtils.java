/*
 * Stand-in for AppUpdater's LogUtils (com.king.app:app-updater, not served): logs under its tag.
 */
package com.king.app.updater.util;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "AppUpdater";

    private LogUtils() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
