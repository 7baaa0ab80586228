/*
 * Two Flowable transformers for compose: toMain runs upstream on the given scheduler and delivers
 * on the Android main thread, and handResult turns a BaseResponse stream into its data or an
 * error.
 */
package com.galvalio.common.utils;

import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.BaseResponse;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * @description Rx 线程切换与结果拆包
 */
public class MyRxUtils {

    /**
     * 在给定线程上执行，在主线程上回调
     */
    public static <T> FlowableTransformer<T, T> toMain(final Scheduler scheduler) {
        // Disposal is also moved to the main thread.
        return upstream -> upstream.subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 拆开 BaseResponse：code 为 0 时发出 data，否则以 code 和 message 抛出 NetErrorException
     */
    public static <T> FlowableTransformer<BaseResponse<T>, T> handResult() {
        return upstream -> upstream.flatMap(new Function<BaseResponse<T>, Flowable<T>>() {
            @Override
            public Flowable<T> apply(BaseResponse<T> response) {
                // Any code other than 0 ends the stream with a NetErrorException built from the
                // response message and code, so onError sees server failures alongside network
                // errors.
                if (response.getCode() != 0) {
                    return Flowable.error(new NetErrorException(response.getMessage(), response.getCode()));
                }
                // 成功但没有 data 时不发出数据，直接完成
                return response.getData() == null ? Flowable.<T>empty() : Flowable.just(response.getData());
            }
        });
    }
}
