/*
 * Declares the splash-screen contract: getSplashInfo ends in either getSplashInfoSuccess with the
 * fetched bean or getSplashInfoFail with no detail.
 */
package co.zenratra.www.splash;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.SplashInfoBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class SplashController {
    public interface IView extends ApiBaseView {
        void getSplashInfoSuccess(SplashInfoBean splashInfoBean);

        void getSplashInfoFail();
    }

    public interface P extends BasePresenter<IView> {
        void getSplashInfo();
    }

}
