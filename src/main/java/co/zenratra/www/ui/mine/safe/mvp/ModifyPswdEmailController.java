/*
 * Contract for changing the password by email: P sends an email code and submits the new password
 * as a map. View receives the code response or an int error type, and then success or the full
 * NetErrorException for the password change.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

/**
 * MVP模式
 * 忘记密码页面  契约类
 */
public class ModifyPswdEmailController {

    interface P extends BasePresenter<View> {

        void sendEmailCode(String email, int type);

        void ModifyPswd(Map<String, Object> map);
    }


    public interface View extends ApiBaseView {


        void sendEmailCodeSuccess(ForgetPswdBean bean);

        void sendEmailCodeFail(int type);


        //密碼設置首次
        void ModifyPswdSuccess();

        void ModifyPswdFail(NetErrorException throwable);


    }


}
