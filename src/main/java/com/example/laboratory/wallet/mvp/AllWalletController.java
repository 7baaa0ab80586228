/*
 * Declares the contract for the whole-wallet screen. The presenter requests wallet state by
 * company and instance IDs, and the view receives either the resulting MyWalletStateBean or a
 * failure callback with no detail.
 */
package com.example.laboratory.wallet.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MyWalletStateBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

/**
 * 描述:  ---我的钱包---
 * 全部钱包
 */
public class AllWalletController {
    /**
     * P 层
     */
    public interface P extends BasePresenter<IView> {
        void getMyWalletStaseList(Integer cempanyId, Integer instanceId);

    }

    /**
     * V层 View接口
     */
    public interface IView extends ApiBaseView {
        void getMyWalletStaseListSuccess(MyWalletStateBean walletStateBean);
        void getMyWalletStaseListFail();
    }
}
