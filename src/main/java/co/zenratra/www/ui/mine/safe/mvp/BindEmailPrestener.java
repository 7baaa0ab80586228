/*
 * Presenter that requests an email verification code and reports the result to a
 * BindEmailController.View. The constructor sets mRepository from the inherited dataManager, and
 * sendEmailCode needs it before it is called.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.google.gson.Gson;

/**
 * MVP模式
 * 变更邮箱  Presenter
 */
public class BindEmailPrestener extends BaseMvpPresenter<BindEmailController.View> implements BindEmailController.P {

    public BindEmailPrestener(BindEmailController.View view) {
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
                // The response is turned into JSON with Gson only to write it to the info log
                // under TAG, before the view is told.
                String json = new Gson().toJson(forgetPswdBean);
                Log.i(TAG, "onNext: " + json);
                bView.sendEmailCodeSuccess(forgetPswdBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure is reduced to the int from getErrorType, so the view sees a category
                // code, not the exception.
                NetErrorException throwable = (NetErrorException) e;
                bView.sendEmailCodeFail(throwable.getErrorType());
            }
        });
    }


}
