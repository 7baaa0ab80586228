/*
 * Contract for the personal center: the presenter loads the profile, saves changes from a field
 * map and logs out, and the view has a success and a failure callback for each request.
 */
package co.zenratra.www.ui.mine.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.UserInfoBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class MineCenterController {

    interface P extends BasePresenter<IView>{

        void getUserInfo();

        void ModifyUserInfo(Map<String,Object> map);

        void LogOut(Dialog dialog);
    }

    public interface IView extends ApiBaseView{

        void getUserInfoSuccess(UserInfoBean userInfoBean);

        void getUserInfoFail();

        void ModifyUserInfoSuccess();

        void ModifyUserInfoFail();

        void LogOutSucess(Dialog dialog);

        void LogOutFail();

    }
}
