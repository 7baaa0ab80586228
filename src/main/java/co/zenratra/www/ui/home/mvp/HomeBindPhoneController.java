/*
 * Declares the contract between a phone-binding screen and its presenter. P lists four requests:
 * an SMS code, binding with a field map, log off, and customer service info. View lists the
 * callbacks each request reports back on.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

import retrofit2.http.Body;

public class HomeBindPhoneController {

    /**
     * Package-private, so only classes in this package can implement the presenter side.
     */
    interface P extends BasePresenter<HomeBindPhoneController.View> {
        void sendCode(PhoneSMSCodeRequest loginRequest);
        void BindPhone(@Body Map<String, Object> map);
        void LogOff();
        void getCustomerService();
    }

    public interface View extends ApiBaseView {
        void sendCodeSuccess();
        void sendCodeFail();
        void BindPhoneSuccess(LoginBean loginBean);
        void BindPhoneFail(Throwable e);
        void logoffSuccess();
        void logoffFail();
        void getCustomerServiceSuccess(CustomerServiceBean customerServiceBean);
    }
}
