/*
 * Reads the active network through ConnectivityManager obtained from the static
 * CommonApplication.gContext, which must be set before the first call.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.galvalio.common.CommonApplication;

/**
 * @description 网络状态
 */
public class NetWorkUtils {

    /**
     * 当前是否有可用的网络连接
     */
    public static boolean isNetConnected() {
        ConnectivityManager manager = (ConnectivityManager) CommonApplication.gContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the info is null, reported as not connected.
        return info != null && info.isConnected();
    }
}
