package com.galvalio.common.di.manager;

/**
 * 服务器地址. The one setting for the backend's address: the system property "zenratra.url"
 * (e.g. -Dzenratra.url=http://127.0.0.1:8080/), else this machine's default.
 */
public class UrlManage {
    public static String url = System.getProperty("zenratra.url", "http://127.0.0.1:8080/");

    public static String getUrl() {
        return url;
    }
}
