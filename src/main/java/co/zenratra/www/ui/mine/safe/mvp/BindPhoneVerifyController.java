/*
 * Contract for confirming a new phone number: P submits the binding as a map and can send an SMS
 * code, and View receives success or failure for each. Only the binding failure carries an int
 * error type.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

import retrofit2.http.Body;

/**
 * MVP模式
 * 变更手机号  验证页面  契约类
 */
public class BindPhoneVerifyController {

    interface P extends BasePresenter<View> {

        void BindPhone(@Body Map<String,Object>map);

        void sendCode(PhoneSMSCodeRequest bean);

    }


    public interface View extends ApiBaseView  {



        void sendCodeSuccess();
        void sendCodeFail();
        void BindPhoneSuccess();
        void BindPhoneFail(int type);






    }


}
