/*
 * Wraps an Activity so a caller can write with(activity).init(); nothing changes on screen until
 * init runs and applies the status bar settings through ImmersionBar.
 */
package com.galvalio.common.utils;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * @description 全屏页面（看图、看视频）的状态栏：透明并让内容延伸到状态栏下
 */
public class CustomStatusBarUtil {
    private final Activity activity;

    private CustomStatusBarUtil(Activity activity) {
        this.activity = activity;
    }

    public static CustomStatusBarUtil with(Activity activity) {
        return new CustomStatusBarUtil(activity);
    }

    public void init() {
        // statusBarDarkFont(false) asks for light, not dark, status bar icons and text.
        ImmersionBar.with(activity).transparentStatusBar().statusBarDarkFont(false).init();
    }
}
