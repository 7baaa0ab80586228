/*
 * Contract for the logout request: P starts it with a Dialog. On success View gets that same
 * Dialog back; on failure it gets a call with no detail.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

/**
 * MVP模式
 * 注销账户 契约类
 */
public class LogoutAccountController {

    interface P extends BasePresenter<V> {

        void LogOut(Dialog dialog);

    }


    public interface V extends ApiBaseView  {


        void LogOutSucess(Dialog dialog);
        void LogOutFail();

    }


}
