/*
 * Presenter for the withdrawal screen. getMyWalletExtractState sends the parameter map through
 * MyWalletExtractState, and sendCode requests an SMS code. Each call wraps its result in a
 * MySubscriber passed to addSubscribe. The presenter keeps no state between the two calls. On
 * success, the withdrawal sends the raw result to the view, while sendCode sends only a signal.
 * Either call passes a failure to the view as a NetErrorException.
 */
package com.example.laboratory.wallet.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.exception.NetErrorException;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 描述:  ---提现---
 */
public class MyWalletExtractPrestener extends BaseMvpPresenter<MyWalletExtractController.IView> implements MyWalletExtractController.P {

    public MyWalletExtractPrestener(MyWalletExtractController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;

    }

    /**
     * 提现
     */
    @Override
    public void getMyWalletExtractState(Map<String, Object> map) {
        addSubscribe(mRepository.MyWalletExtractState(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object extractSuccessBean) {
                super.onNext(extractSuccessBean);
                // String concatenation logs the result through its toString, not as Gson JSON as
                // sendCode does.
                Log.i(TAG, "提现: " + extractSuccessBean);
                bView.getMyWalletExtractStateSuccess(extractSuccessBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // The cast expects every error that reaches this subscriber to be a
                // NetErrorException, so the view receives the typed error with its details.
                NetErrorException netErrorException = (NetErrorException) e;
                bView.getMyWalletExtractStateFail(netErrorException);

            }
        });
    }

    /**
     * 验证码
     */
    @Override
    public void sendCode(PhoneSMSCodeRequest phoneSMSCodeRequest) {
        addSubscribe(mRepository.sendCode(phoneSMSCodeRequest), new MySubscriber<Object>() {

            @Override
            public void onNext(Object result) {
                super.onNext(result);
                String data = new Gson().toJson(result);
                Log.i(TAG, "onNext: " + data);
                // The response is only logged; the view is told that sending succeeded but does
                // not receive the body.
                bView.sendCodeSuccess();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NetErrorException netErrorException = (NetErrorException) e;
                bView.sendCodeFail(netErrorException);
            }
        });
    }

}
