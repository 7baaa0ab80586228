/*
 * Declares the contract between the password-login screen and its presenter. It covers account
 * login, a second login path through wxlogin, and account verification, and each request has a
 * success callback and a failure callback on View.
 */
package co.zenratra.www.login.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.VerifyAccountBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class LoginPswdController {
    public interface View extends ApiBaseView {
        void VerifyAccountSuccess(VerifyAccountBean accountBean);

        void VerifyAccountFail();

        void AcountLoginSuccess(LoginBean loginBean);

        void AcountLoginFail(int errorType);

        void wxloginSuccess(LoginBean o);

        /**
         * Each failure callback has a different shape: this one gets the raw Throwable,
         * AcountLoginFail gets an error type, and VerifyAccountFail gets nothing.
         */
        void wxloginFail(Throwable e);
    }

    interface P extends BasePresenter<View> {
        void AcountLogin(Map<String, Object> map);

        void wxlogin(Map<String, Object> map);

        void VerifyAccount(Map<String, Object> map);

    }

}
