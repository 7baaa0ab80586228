/*
 * Contract for changing the password using the old one: P submits the fields as a map, and View
 * receives success, or the full NetErrorException on failure.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

/**
 * MVP模式
 * 修改密码页面  填写原密码页面 契约类
 */
public class ModifyPswdOldController {

    interface P extends BasePresenter<View> {

        void ModifyPswd(Map<String, Object> map);


    }


    public interface View extends ApiBaseView {



        //密碼設置首次
        void ModifyPswdSuccess();
        void ModifyPswdFail(NetErrorException throwable);


    }


}
