/*
 * Guards register and unregister on the default EventBus with isRegistered, since EventBus throws
 * when a subscriber is registered twice. Both methods act on the default instance only.
 */
package com.galvalio.common.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * @description EventBus 注册与注销，避免重复注册或注销未注册的对象
 */
public class EventBusManager {

    public static void registerEventBus(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unRegisterEventBus(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
