/*
 * Presenter for the SMS route of the password change: sendCode asks for a code, and ModifyPswd
 * submits the new password in a map. Both are registered through addSubscribe and report to the
 * view in bView. The constructor must set mRepository before either method runs.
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
 * 修改密码页面 通过短信方式  Presenter
 */
public class ModifyPswdPhonePrestener extends BaseMvpPresenter<ModifyPswdPhoneController.View> implements ModifyPswdPhoneController.P {

    public ModifyPswdPhonePrestener(ModifyPswdPhoneController.View view) {
        super(view);
        mRepository = dataManager.repository;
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
                // The reply is turned into JSON only for the info log; the view's success call
                // takes no data.
                String json = new Gson().toJson(result);
                Log.i(TAG, "onNext: " + json);
                bView.sendCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The error is dropped here, so sendCodeFail cannot tell kinds of failure apart.
                bView.sendCodeFail();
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
        // This is the same ModifyPswdSetOne request that the email and old-password presenters
        // use, with the map passed unchanged.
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
