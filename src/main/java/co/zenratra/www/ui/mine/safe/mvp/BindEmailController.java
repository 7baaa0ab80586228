/*
 * Contract for sending an email verification code: P makes the request, and View receives either
 * the response bean or the error type as an int.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

/**
 * MVP模式
 * 变更邮箱 契约类
 */
public class BindEmailController {

    interface P extends BasePresenter<View> {

        void sendEmailCode(String email, int type);

    }


    public interface View extends ApiBaseView  {


        void sendEmailCodeSuccess(ForgetPswdBean bean);
        void sendEmailCodeFail(int type);






    }


}
