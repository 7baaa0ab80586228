/*
 * Presenter for changing the phone number: VerifyAccount checks the account using the fields in a
 * map, and sendCode asks for an SMS code. Each call registers one repository request through
 * addSubscribe, and its result or failure goes to the view in bView. The constructor assigns
 * mRepository, which both methods depend on.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.VerifyAccountBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.exception.NetErrorException;
import com.google.gson.Gson;

import java.util.Map;

/**
 * MVP模式
 * 变更手机号   Presenter
 */
public class BindPhonePrestener extends BaseMvpPresenter<BindPhoneController.View> implements BindPhoneController.P {

    public BindPhonePrestener(BindPhoneController.View view) {
        super(view);
        mRepository = dataManager.repository;
    }

    /**
     * 校验朕登陆密码
     *
     * @param map
     */
    @Override
    public void VerifyAccount(Map<String, Object> map) {
        // The repository method is named VerityAccount. Its VerifyAccountBean result is passed on
        // whole, while a failure drops the error and calls VerifyAccountFail.
        addSubscribe(mRepository.VerityAccount(map), new MySubscriber<VerifyAccountBean>() {
            @Override
            public void onNext(VerifyAccountBean result) {
                super.onNext(result);
                bView.VerifyAccountSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.VerifyAccountFail();
            }
        });
    }

    /**
     * 发送短信验证码
     *
     * @param bean
     */
    @Override
    public void sendCode(PhoneSMSCodeRequest bean) {
        addSubscribe(mRepository.sendCode(bean), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                // The untyped reply is only logged as JSON; the view is told of success without
                // it.
                String json = new Gson().toJson(result);
                Log.i(TAG, "onNext: " + json);
                bView.sendCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike VerifyAccount, this path passes the error type on, so the view can tell
                // failures apart.
                NetErrorException throwable = (NetErrorException) e;
                bView.sendCodeFail(throwable.getErrorType());
            }
        });
    }


}
