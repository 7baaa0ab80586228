/*
 * Holds a presenter's view and its running requests. addSubscribe starts a Flowable and collects
 * its Disposable, and detachView drops the view and disposes everything collected.
 */
package com.galvalio.common.base;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.di.http.repository.ManageRepository;
import com.galvalio.common.di.manager.DataManager;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.utils.MyRxUtils;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description 所有需要网络请求的 Presenter 基类。请求在 io 线程执行，回调在主线程；
 * detachView 时取消所有通过 addSubscribe 加入的请求。
 */
public class BaseMvpPresenter<T extends ApiBaseView> implements BasePresenter<T> {
    /**
     * Read from CommonApplication when the presenter is constructed.
     */
    protected DataManager dataManager = CommonApplication.getDataManager();
    public ManageRepository mRepository;
    private CompositeDisposable disposables;

    protected T bView;

    public BaseMvpPresenter(T mView) {
        // Attaching here means a presenter built with its view needs no separate attachView.
        // Calling attachView again just replaces bView.
        attachView(mView);
    }

    @Override
    public void attachView(T mView) {
        this.bView = mView;
    }

    @Override
    public void detachView() {
        bView = null;
        unSubscribe();
    }

    private void unSubscribe() {
        if (disposables != null) {
            disposables.clear();
            // Nulled so that the next addSubscribe builds a fresh CompositeDisposable.
            disposables = null;
        }
    }

    /**
     * 这里的 T 是数据类型，不是视图类型
     */
    protected <T> void addSubscribe(Flowable<T> flowable, BaseSubscriber<T> disposable) {
        Disposable disposable1 = flowable.compose(MyRxUtils.toMain(Schedulers.io()))
                .subscribeWith(disposable);
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable1);
    }
}
