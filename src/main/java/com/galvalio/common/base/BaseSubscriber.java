package com.galvalio.common.base;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * @description 网络请求订阅者基类，可被 CompositeDisposable 统一取消
 */
public abstract class BaseSubscriber<T> extends DisposableSubscriber<T> {
    /**
     * 请求结果的日志标签
     */
    protected static final String TAG = "BaseSubscriber";
}
