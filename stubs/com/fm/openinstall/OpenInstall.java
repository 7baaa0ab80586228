/*
 * Stand-in for OpenInstall (com.fm.openinstall), which tells an app the channel and parameters of
 * the link it was installed from. Its SDK and service can't be had; this install came from no link,
 * so getInstall answers, on the main thread, with an empty channel and no parameters.
 */
package com.fm.openinstall;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private OpenInstall() {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }
}
