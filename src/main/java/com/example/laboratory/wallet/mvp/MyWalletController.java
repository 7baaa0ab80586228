/*
 * Declares the contract for the wallet home screen: a parameterless home-data request, answered
 * with a MyWalletHomeBean on success or a failure callback that carries no detail.
 */
package com.example.laboratory.wallet.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MyWalletHomeBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class MyWalletController {
    /**
     *  P 层
     */
    public interface P extends BasePresenter<IView> {
        void getMyWalletHomeList();

    }

    /**
     *  V层  View接口
     */
    public interface IView extends ApiBaseView {
        void getMyWalletHomeListSuccess(MyWalletHomeBean homeBean);
        void getMyWalletHomeListFail();
    }
}
