/*
 * Contract for a second password step: P submits the fields as a map through ModifyPswdTwo, and
 * View receives success, or the full NetErrorException on failure.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

/**
 * MVP模式
 * 修改密码页面  验证原密码页面  契约类
 */
public class ModifyPswdStepTwoController {

    interface P extends BasePresenter<View> {

        void ModifyPswdTwo(Map<String, Object> map);

    }


    public interface View extends ApiBaseView {


        void ModifyPswdTwoSuccess();

        void ModifyPswdTwoFail(NetErrorException throwable);


    }


}
