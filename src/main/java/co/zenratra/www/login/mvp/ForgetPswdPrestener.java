/*
 * Implements the password-reset presenter by passing each request to the repository and
 * subscribing to the result through addSubscribe. Each success is logged as JSON and forwarded to
 * the view. Each failure goes to the matching failure callback: SMS and email failures carry the
 * exception message, and a reset failure carries an error type.
 */
package co.zenratra.www.login.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.exception.NetErrorException;
import com.google.gson.Gson;

import java.util.Map;

public class ForgetPswdPrestener extends BaseMvpPresenter<ForgetPswdController.View> implements ForgetPswdController.P {

    public ForgetPswdPrestener(ForgetPswdController.View view) {
        super(view);
        // Every request method below reads mRepository, so it must be taken from the inherited
        // dataManager here, before any request runs.
        mRepository = dataManager.repository;
    }

    @Override
    public void sendCode(PhoneSMSCodeRequest phoneSMSCodeRequest) {
        addSubscribe(mRepository.sendCode(phoneSMSCodeRequest), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // The JSON is built only for the log line; the view callback receives no response
                // data.
                String s = new Gson().toJson(o);
                Log.i(TAG, "onNext: " + s);

                bView.sendCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Throwable.getMessage can return null, so the view must accept a null reason.
                bView.sendCodeFail(e.getMessage());
            }
        });
    }

    @Override
    public void sendEmailCode(String account, int type) {
        addSubscribe(mRepository.getEmailCode(account, type), new MySubscriber<ForgetPswdBean>() {
            @Override
            public void onNext(ForgetPswdBean forgetPswdBean) {
                super.onNext(forgetPswdBean);
                String s = new Gson().toJson(forgetPswdBean);
                Log.i(TAG, "onNext: " + s);

                // Unlike the SMS path, the parsed bean is handed to the view so it can use the
                // response contents.
                bView.sendEmailCodeSuccess(forgetPswdBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.sendEmailCodeFail(e.getMessage());
            }
        });
    }

    @Override
    public void ModifyPswd(Map<String, Object> map) {
        // The caller builds the whole request as a map, and it is sent to resetPassword unchanged.
        addSubscribe(mRepository.resetPassword(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG, "onNext: " + s);

                bView.ModifyPswdSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This callback requires the error to be a NetErrorException, because the view is
                // given its error type instead of a message.
                NetErrorException exception = (NetErrorException) e;
                bView.ModifyPswdFail(exception.getErrorType());

            }
        });
    }
}
