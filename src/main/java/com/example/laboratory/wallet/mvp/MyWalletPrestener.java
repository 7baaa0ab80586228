/*
 * Presenter for the wallet home screen. getMyWalletHomeList requests home data from the repository
 * with no parameters and passes a MySubscriber to addSubscribe. On success the MyWalletHomeBean is
 * logged as JSON and handed to the view; on error the base handler runs and the view gets a
 * failure call with no details.
 */
package com.example.laboratory.wallet.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MyWalletHomeBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

public class MyWalletPrestener extends BaseMvpPresenter<MyWalletController.IView> implements MyWalletController.P {
    public MyWalletPrestener(MyWalletController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;
    }

    /**
     * 我的钱包首页数据
     *
     */
    @Override
    public void getMyWalletHomeList() {
        addSubscribe(mRepository.getMyWalletHomeList(), new MySubscriber<MyWalletHomeBean>(){

            @Override
            public void onNext(MyWalletHomeBean walletHomeBean) {
                super.onNext(walletHomeBean);
                // The fresh Gson instance serves only this log line; the view receives the bean
                // object itself.
                String toJson = new Gson().toJson(walletHomeBean);
                Log.i(TAG, "我的钱包首页数据: " + toJson);
                bView.getMyWalletHomeListSuccess(walletHomeBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMyWalletHomeListFail();

            }

        });
    }

}
