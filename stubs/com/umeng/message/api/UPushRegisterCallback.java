/*
 * Stand-in for Umeng Push's UPushRegisterCallback (com.umeng.umsdk:push): told the device token once
 * PushAgent.register has one. Umeng's servers can't be had (see PushAgent).
 */
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String desc);
}
