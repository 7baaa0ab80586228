/*
 * Presenter for the email route of the password change: sendEmailCode requests a verification
 * code, and ModifyPswd submits the change. Each registers a repository request through
 * addSubscribe and calls back the view in bView. A failed code request passes only an int type,
 * while a failed password request passes the whole NetErrorException. The constructor sets
 * mRepository.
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
 * 修改密码页面 通过邮箱方式  Presenter
 */
public class ModifyPswdEmailPrestener extends BaseMvpPresenter<ModifyPswdEmailController.View> implements ModifyPswdEmailController.P {

    public ModifyPswdEmailPrestener(ModifyPswdEmailController.View view) {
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
                // The bean is logged as JSON under TAG and then passed to the view unchanged.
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


    /**
     * 修改密码
     *
     * @param map
     */
    @Override
    public void ModifyPswd(Map<String, Object> map) {
        // The map goes to ModifyPswdSetOne, the same request the old-password and phone presenters
        // use. The reply is discarded, and success carries no data.
        addSubscribe(mRepository.ModifyPswdSetOne(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);

                bView.ModifyPswdSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                NetErrorException throwable = (NetErrorException) e;
                bView.ModifyPswdFail(throwable);
            }
        });
    }


}
