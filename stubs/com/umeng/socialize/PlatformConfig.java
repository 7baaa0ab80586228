/*
 * Stand-in for Umeng Share's PlatformConfig (com.umeng.umsdk:share-core): Umeng's share SDK isn't
 * served and WeChat can't be had, so sharing is a stand-in (see ShareAction). Keeps the WeChat app
 * id, which WXCallbackActivity hands to the WeChat stand-in.
 */
package com.umeng.socialize;

public final class PlatformConfig {
    private static String weixinAppId;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }

    public static void setWXFileProvider(String authority) {
    }

    public static String getWeixinAppId() {
        return weixinAppId;
    }
}
