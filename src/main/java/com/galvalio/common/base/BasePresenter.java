/*
 * Lets the dialog base classes bind a presenter to a view and later release it.
 */
package com.galvalio.common.base;

import com.galvalio.common.di.module.ResultBean.ApiBaseView;

/**
 * @description Presenter 基类接口：绑定与解绑视图
 */
public interface BasePresenter<T extends ApiBaseView> {

    void attachView(T view);

    void detachView();
}
