/*
 * Declares the contract between the password-reset screen and its presenter. The presenter asks
 * for an SMS code, an email code or a password change, and each request reports back through its
 * own success or failure callback on View.
 */
package co.zenratra.www.login.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class ForgetPswdController {
    public interface View extends ApiBaseView {
        void sendCodeSuccess();

        void sendCodeFail(String s);

        void sendEmailCodeSuccess(ForgetPswdBean bean);

        void sendEmailCodeFail(String s);

        void ModifyPswdSuccess();

        /**
         * Receives a numeric error type rather than a message, unlike the two code-sending
         * failures.
         */
        void ModifyPswdFail(int errorType);
    }

    interface P extends BasePresenter<View> {
        void sendCode(PhoneSMSCodeRequest phoneSMSCodeRequest);

        void sendEmailCode(String account, int type);

        void ModifyPswd(Map<String, Object> map);
    }
}
