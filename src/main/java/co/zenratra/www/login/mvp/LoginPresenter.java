/*
 * Runs the two login requests against the shared repository and turns each result into a view
 * callback. Each request is passed to the base class's addSubscribe with a MySubscriber, whose
 * success path logs the response as JSON before notifying the view, and whose error path reports
 * failure.
 */
package co.zenratra.www.login.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.google.gson.Gson;

import java.util.Map;

public class LoginPresenter extends BaseMvpPresenter<LoginController.IView> implements LoginController.P {
    public LoginPresenter(LoginController.IView bView) {
        super(bView);
        // The repository comes from the base class's dataManager, so every presenter built this
        // way shares the same instance.
        mRepository = dataManager.repository;
    }

    @Override
    public void sendCode(PhoneSMSCodeRequest body) {
        addSubscribe(mRepository.sendCode(body), new MySubscriber<Object>() {
            @Override
            public void onNext(Object data) {
                // The superclass handlers run first so MySubscriber's own processing happens
                // before the view is told.
                super.onNext(data);
                // The response is serialised only for the log line; the view just learns that the
                // code was sent.
                String json = new Gson().toJson(data);
                Log.i(TAG, "onNext: " + json);
                bView.sendCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.sendCodeFail();
            }
        });
        
    }

    @Override
    public void LoginMain(Map<String, Object> stringObjectMap) {
        addSubscribe(mRepository.Login(stringObjectMap), new MySubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                super.onNext(loginBean);
                String json = new Gson().toJson(loginBean);
                Log.i(TAG, "loginInfo: " + json);
                // Unlike sendCode, the parsed LoginBean itself is handed to the view.
                bView.LoginMainSuccess(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets no error detail, only the fact that login failed.
                bView.LoginMainFail();

            }
        });

    }
}
