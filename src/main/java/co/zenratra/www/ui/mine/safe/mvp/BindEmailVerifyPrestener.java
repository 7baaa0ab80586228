/*
 * Presenter for the email verification step: it resends a verification code and submits the email
 * binding, each as a separate repository request registered through addSubscribe. Results go to
 * the view in bView, and both failure paths pass only the int error type. The constructor sets
 * mRepository, which must be in place before either method runs.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.google.gson.Gson;

import java.util.Map;

/**
 * MVP模式
 * 变更邮箱  验证页面  Presenter
 */
public class BindEmailVerifyPrestener extends BaseMvpPresenter<BindEmailVerifyController.View> implements BindEmailVerifyController.P {

    public BindEmailVerifyPrestener(BindEmailVerifyController.View view) {
        super(view);
        mRepository = dataManager.repository;
    }

    /**
     * 发送邮箱验证码
     *
     * @param email
     * @param type
     */
    @Override
    public void sendEmailCode(String email, int type) {
        addSubscribe(mRepository.getEmailCode(email, type), new MySubscriber<ForgetPswdBean>() {
            @Override
            public void onNext(ForgetPswdBean forgetPswdBean) {
                super.onNext(forgetPswdBean);
                // Gson turns the response into JSON only for the info log; the bean itself is what
                // the view receives.
                String json = new Gson().toJson(forgetPswdBean);
                Log.i(TAG, "onNext: " + json);
                bView.sendEmailCodeSuccess(forgetPswdBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NetErrorException throwable = (NetErrorException) e;
                bView.sendEmailCodeFail(throwable.getErrorType());
            }
        });
    }


    @Override
    public void bindEmail(Map<String, Object> map) {
        // The map is passed unchanged to BindEmail, and the presenter adds or checks no keys. On
        // success the reply object is ignored.
        addSubscribe(mRepository.BindEmail(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                bView.bindEmailSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NetErrorException throwable = (NetErrorException) e;
                bView.bindEmailFail(throwable.getErrorType());
            }
        });
    }


}
