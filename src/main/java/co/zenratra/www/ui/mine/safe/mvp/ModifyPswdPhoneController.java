/*
 * Contract for changing the password by SMS: P sends a code from a PhoneSMSCodeRequest and submits
 * the change as a map. View gets a bare success or failure for the code, and success or the full
 * NetErrorException for the change.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

/**
 * MVP模式
 * 忘记密码页面 通过手机方式  契约类
 */
public class ModifyPswdPhoneController {

    interface P extends BasePresenter<View> {

        void sendCode(PhoneSMSCodeRequest bean);
        void ModifyPswd(Map<String, Object> map);
    }


    public interface View extends ApiBaseView {



        void sendCodeSuccess();
        void sendCodeFail();

        //密碼設置首次
        void ModifyPswdSuccess();
        void ModifyPswdFail(NetErrorException throwable);


    }


}
