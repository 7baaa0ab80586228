/*
 * Pairs a view that receives the result of a user-info request, as success with the bean or as a
 * bare failure, with a presenter that starts that request and a log-off request.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.UserInfoBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class SafeAcountController {
    public interface View extends ApiBaseView {
        void getUserInfoSuccess(UserInfoBean userInfoBean);
        void getUserInfoFail();
    }

    interface P extends BasePresenter<View>{
        void getUserInfo();
        void LogOff();
    }
}
