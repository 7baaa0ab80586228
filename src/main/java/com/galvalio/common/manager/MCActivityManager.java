/*
 * Keeps only the latest activity passed in. Each call replaces the previous reference, and once
 * that activity is collected the reference yields null.
 */
package com.galvalio.common.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * @description 记录当前显示在最上层的 Activity（弱引用，不阻止其回收）
 */
public class MCActivityManager {
    private static WeakReference<Activity> topActivity;

    public static void setTopActivity(Activity activity) {
        topActivity = new WeakReference<Activity>(activity);
    }
}
