/*
 * Stateless event with one shared instance from instance(). Subscribers match it by its type, and
 * the private constructor blocks other instances.
 */
package com.galvalio.common.di.didata;

/**
 * @description 需要实名认证的事件，由 NetErrorException 发出，BaseActivity 收到后弹出提示
 */
public class RealCommonEvent {
    private static final RealCommonEvent INSTANCE = new RealCommonEvent();

    private RealCommonEvent() {
    }

    public static RealCommonEvent instance() {
        return INSTANCE;
    }
}
