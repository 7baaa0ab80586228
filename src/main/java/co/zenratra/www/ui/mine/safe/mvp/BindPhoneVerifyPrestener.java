/*
 * Presenter for the phone confirmation step: BindPhone sends the map to the repository's
 * ModifyPhone request, and sendCode requests an SMS code. Both go through addSubscribe and report
 * to the view in bView. The constructor sets mRepository before either method can run.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.exception.NetErrorException;
import com.google.gson.Gson;

import java.util.Map;

/**
 * MVP模式
 * 变更手机号  验证页面   Presenter
 */
public class BindPhoneVerifyPrestener extends BaseMvpPresenter<BindPhoneVerifyController.View> implements BindPhoneVerifyController.P {

    public BindPhoneVerifyPrestener(BindPhoneVerifyController.View view) {
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void BindPhone(Map<String, Object> map) {
        // Although the method is called BindPhone, the request it makes is ModifyPhone, with the
        // map passed unchanged.
        addSubscribe(mRepository.ModifyPhone(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.BindPhoneSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NetErrorException throwable = (NetErrorException) e;
                bView.BindPhoneFail(throwable.getErrorType());
            }
        });
    }

    @Override
    public void sendCode(PhoneSMSCodeRequest bean) {
        addSubscribe(mRepository.sendCode(bean), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                // This serialization serves only the info log under TAG.
                String json = new Gson().toJson(result);
                Log.i(TAG, "onNext: " + json);
                bView.sendCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure calls sendCodeFail with no argument, so the error type is not passed
                // on here, unlike in BindPhone.
                bView.sendCodeFail();
            }
        });
    }


}
