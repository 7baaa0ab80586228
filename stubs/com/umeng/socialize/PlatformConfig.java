/*
 * Stand-in for Umeng Share's PlatformConfig (com.umeng.umsdk:share-core): Umeng's share SDK isn't
 * served and WeChat can't be had, so sharing is a stand-in (see ShareAction) and the WeChat
 * stand-in (com.tencent.mm.opensdk) checks no app id or file provider: there is nothing to keep.
 */
package com.umeng.socialize;

public final class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
