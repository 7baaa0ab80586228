/*
 * Contract for the email verification step: P can resend a code and can submit the binding as a
 * key-value map. View receives one success and one failure callback for each, with failures given
 * as an int error type.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

/**
 * MVP模式
 * 变更邮箱  Controller
 */
public class BindEmailVerifyController {

    interface P extends BasePresenter<View> {

        void sendEmailCode(String email, int type);

        void bindEmail(Map<String, Object> map);

    }


    public interface View extends ApiBaseView {


        void sendEmailCodeSuccess(ForgetPswdBean bean);
        void sendEmailCodeFail(int type);

        void bindEmailSuccess();
        void bindEmailFail(int type);


    }


}
