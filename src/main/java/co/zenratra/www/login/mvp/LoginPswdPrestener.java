/*
 * Implements the login presenter. Account login, the wxlogin path and account verification each
 * subscribe to one repository call and send the result to a single view callback. Failures are
 * reported differently on each path: account login passes the NetErrorException error type,
 * wxlogin passes the Throwable itself, and verification only signals that it failed.
 */
package co.zenratra.www.login.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.VerifyAccountBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.google.gson.Gson;

import java.util.Map;

public class LoginPswdPrestener extends BaseMvpPresenter<LoginPswdController.View> implements LoginPswdController.P {
    public LoginPswdPrestener(LoginPswdController.View view) {
        super(view);
        // All three request methods read mRepository, so it is taken from the inherited
        // dataManager when the presenter is built.
        mRepository = dataManager.repository;
    }

    @Override
    public void AcountLogin(Map<String, Object> map) {
        // The caller supplies the complete request body as a map, and it is passed to AccountLogin
        // as is.
        addSubscribe(mRepository.AccountLogin(map), new MySubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                super.onNext(loginBean);
                new Gson().toJson(loginBean);
                bView.AcountLoginSuccess(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This callback requires the error to be a NetErrorException; the view receives
                // its error type, not a message.
                NetErrorException errorException = (NetErrorException) e;
                bView.AcountLoginFail(errorException.getErrorType());
            }
        });
    }

    @Override
    public void wxlogin(Map<String, Object> map) {
        // This method sends the map to the repository's quickLogin request and logs the parsed
        // LoginBean as JSON before handing it to the view.
        addSubscribe(mRepository.quickLogin(map), new MySubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                super.onNext(loginBean);
                String s = new Gson().toJson(loginBean);
                Log.i(TAG, "一键登录: " + s);
                bView.wxloginSuccess(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.wxloginFail(e);
            }
        });
    }

    @Override
    public void VerifyAccount(Map<String, Object> map) {
        addSubscribe(mRepository.VerityAccount(map), new MySubscriber<VerifyAccountBean>() {
            @Override
            public void onNext(VerifyAccountBean loginBean) {
                super.onNext(loginBean);
                // The parameter named loginBean holds a VerifyAccountBean, and it goes to the view
                // unchanged.
                bView.VerifyAccountSuccess(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // No error detail is forwarded; the view learns only that verification failed.
                bView.VerifyAccountFail();
            }
        });
    }

}
