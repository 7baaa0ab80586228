/*
 * Presenter for the used-wallet screen. It calls the repository's getMyWalletStaseList with the
 * given company and instance IDs and gives addSubscribe a MySubscriber for the result. A
 * successful bean is written to the log as JSON and then passed to the view. An error runs the
 * base onError and then calls the view's parameterless failure method.
 */
package com.example.laboratory.wallet.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MyWalletStateBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

/**
 * 描述: ---我的历史钱包---
 * 已使用
 */
public class UsedWalletPrestener extends BaseMvpPresenter<UsedWalletController.IView> implements UsedWalletController.P {

    public UsedWalletPrestener(UsedWalletController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;
    }


    /**
     * 我的历史钱包
     *
     * @param cempanyId  公司ID
     * @param instanceId 身份ID
     */
    @Override
    public void getMyWalletStaseList(Integer cempanyId, Integer instanceId) {
        // The IDs are forwarded unchanged, nulls included, since both parameters are boxed
        // Integer.
        addSubscribe(mRepository.getMyWalletStaseList(cempanyId, instanceId), new MySubscriber<MyWalletStateBean>() {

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
                bView.getMyWalletStaseListFail();

            }

        });
    }
}
