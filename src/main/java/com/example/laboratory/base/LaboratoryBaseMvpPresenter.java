/*
 * Base presenter that holds the attached view and runs RxJava requests off the main thread,
 * tracking each subscription so detachView can cancel them all. Subclasses call addSubscribe or
 * addSubscribeResult; the latter unwraps a BaseResponse with MyRxUtils.handResult before the
 * subscriber sees it.
 */
package com.example.laboratory.base;

import com.example.laboratory.di.http.LaboratoryRepository;
import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.base.BaseSubscriber;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.di.module.ResultBean.BaseResponse;
import com.galvalio.common.utils.MyRxUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LaboratoryBaseMvpPresenter<T extends ApiBaseView> implements BasePresenter<T>  {
    public LaboratoryRepository mRepository;
    /**
     * Created lazily on the first subscription and dropped on detach, so a presenter reused after
     * detachView starts a fresh container.
     */
    private CompositeDisposable disposables;

    protected T bView;

    @Override
    public void attachView(T mView) {
        this.bView = mView;
    }

    public LaboratoryBaseMvpPresenter(T mView) {
        attachView(mView);
    }



    @Override
    public void detachView() {
        bView=null;
        unSubscribe();
    }

    private void unSubscribe() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * The method's type parameter T hides the class's view type T; here it is the stream's element
     * type. Work runs on the io scheduler and results are delivered on the Android main thread.
     */
    protected <T> void addSubscribe(Flowable<T> flowable, BaseSubscriber<T> disposable) {
        Disposable disposable1 = flowable.compose(MyRxUtils.toMain(Schedulers.io()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposable);
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable1);
    }

    protected <T> void addSubscribeResult(Flowable<BaseResponse<T>> flowable,BaseSubscriber<T>  disposable) {
        Disposable disposable1 =   flowable.compose(MyRxUtils.handResult()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposable);
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable1);
    }

}
