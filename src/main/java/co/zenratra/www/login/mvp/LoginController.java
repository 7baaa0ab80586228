/*
 * Declares the contract for the login screen: the presenter sends an SMS code or logs in with a
 * map body, and the view gets one success or fail callback per request.
 */
package co.zenratra.www.login.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class LoginController {
    public interface IView extends ApiBaseView {
        void sendCodeSuccess();
        void sendCodeFail();
        void LoginMainSuccess(LoginBean loginInfo);
        void LoginMainFail();
    }

    interface P extends BasePresenter<IView> {
        void sendCode(PhoneSMSCodeRequest body);
        void LoginMain(Map<String, Object> body);
    }
}
