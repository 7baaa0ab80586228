/*
 * Declares the withdrawal screen contract with two independent requests: a withdrawal submitted as
 * a string-keyed parameter map, and an SMS code request. Each request has a success callback and a
 * failure callback, and the failure callback receives the NetErrorException.
 */
package com.example.laboratory.wallet.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class MyWalletExtractController {
    /**
     * P 层
     */
    public interface P extends BasePresenter<IView> {

        void getMyWalletExtractState(Map<String, Object> map);

        void sendCode(PhoneSMSCodeRequest phoneSMSCodeRequest);

    }

    /**
     * V层  View接口
     */
    public interface IView extends ApiBaseView {

        void getMyWalletExtractStateSuccess(Object myWalletExtractStateBean);

        void getMyWalletExtractStateFail(NetErrorException netErrorException);

        void sendCodeSuccess();

        void sendCodeFail(NetErrorException netErrorException);
    }
}
