/*
 * Keeps the application Context in a static field for code that has no Context of its own, and
 * reads the app's version name from the package manager.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @description 保存应用的 Context，供没有 Context 的工具类使用；读取版本名
 */
public class Utils {
    private static Context context;

    public static void init(Context context) {
        // The application context is stored, not the one passed in, so passing an Activity does
        // not park that Activity in a static field.
        Utils.context = context.getApplicationContext();
    }

    /**
     * Returns null until init has been called.
     */
    public static Context getContext() {
        return context;
    }

    /**
     * 当前应用的版本名，读取失败时为空字符串
     */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
