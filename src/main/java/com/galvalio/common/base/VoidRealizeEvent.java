package com.galvalio.common.base;

/**
 * @description 空事件：BaseActivity 订阅它，使每个页面都至少有一个 EventBus 订阅方法
 */
public class VoidRealizeEvent {
}
