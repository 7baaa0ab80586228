/*
 * Contract for the phone-change flow: P verifies the account from a map of fields and can send an
 * SMS code from a PhoneSMSCodeRequest. View gets the VerifyAccountBean on success; a verification
 * failure carries no detail, and a code failure carries an int type.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.VerifyAccountBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

/**
 * MVP模式
 * 变更手机号  契约类
 */
public class BindPhoneController {

    interface P extends BasePresenter<View> {

        void VerifyAccount(Map<String, Object> map);

        void sendCode(PhoneSMSCodeRequest bean);

    }


    public interface View extends ApiBaseView  {
        void VerifyAccountSuccess(VerifyAccountBean result);
        void VerifyAccountFail();

        void sendCodeSuccess();
        void sendCodeFail(int type);






    }


}
