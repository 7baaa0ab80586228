package com.galvalio.common.di.module.ResultBean;

/**
 * @description 所有 MVP 视图的基础接口：加载框与重新登录
 */
public interface ApiBaseView {

    void showProgress(String msg);

    void hideProgress();

    /**
     * 需要重新登录时调用，默认不处理
     */
    default void reLogin(int code) {
    }
}
