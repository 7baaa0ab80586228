/*
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common). Umeng's share and verify SDKs aren't
 * served and its servers can't be had, so the whole Umeng family is a stand-in that lets the code
 * run; set-up has nothing to configure.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
