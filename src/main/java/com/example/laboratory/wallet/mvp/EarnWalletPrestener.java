/*
 * Presenter for the income-wallet screen. It issues the same repository call, getMyWalletStaseList
 * with company and instance IDs, as the whole-wallet and used-wallet presenters, so no filtering
 * by wallet kind happens here. Results pass through a MySubscriber given to addSubscribe: success
 * logs the bean as JSON and forwards it, while errors reach the view as a parameterless failure
 * call.
 */
package com.example.laboratory.wallet.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MyWalletStateBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

/**
 * 描述:  ---我的收入钱包---
 */
public class EarnWalletPrestener extends BaseMvpPresenter<EarnWalletController.IView> implements EarnWalletController.P {

    public EarnWalletPrestener(EarnWalletController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;
    }

    /**
     * 我的收入钱包
     *
     * @param companyId  公司ID
     * @param instanceId 身份ID
     */
    @Override
    public void getMyWalletStaseList(Integer companyId, Integer instanceId) {
        addSubscribe(mRepository.getMyWalletStaseList(companyId, instanceId), new MySubscriber<MyWalletStateBean>() {

            @Override
            public void onNext(MyWalletStateBean walletStateBean) {
                super.onNext(walletStateBean);
                String toJson = new Gson().toJson(walletStateBean);
                Log.i(TAG, "我的钱包状态数据: " + toJson);
                bView.getMyWalletStaseListSuccess(walletStateBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base handler runs first, then the view is told; the Throwable itself is not
                // passed on.
                bView.getMyWalletStaseListFail();

            }
        });
    }
}
