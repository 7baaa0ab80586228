/*
 * Stand-in for Umeng Push's PushAgent (com.umeng.umsdk:push). Umeng's push servers can't be had, so
 * register generates this device's token itself (once per process, like a registered device's) and
 * hands it to the callback's onSuccess on the main thread, as the SDK does once registered. No pushes
 * arrive.
 */
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public final class PushAgent {
    private static PushAgent instance;
    private final String deviceToken = UUID.randomUUID().toString().replace("-", "")
            + Long.toHexString(System.nanoTime());

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(final UPushRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    public void setDisplayNotificationNumber(int number) {
    }
}
