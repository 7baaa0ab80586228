/*
 * Stateless marker event. instance() always returns the same object, and subscribers tell it apart
 * by its class alone.
 */
package com.galvalio.common.di.didata;

/**
 * @description 登录失效事件（被挤下线、退出登录、被拉黑），由 NetErrorException 发出
 */
public class UnauthorizedEvent {
    private static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

    private UnauthorizedEvent() {
    }

    public static UnauthorizedEvent instance() {
        return INSTANCE;
    }
}
