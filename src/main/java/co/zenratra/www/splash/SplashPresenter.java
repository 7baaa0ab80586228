/*
 * Loads splash information for the splash screen by subscribing to the repository's getSplashInfo
 * request. It forwards the bean on success, or a bare failure signal on error, to the view.
 */
package co.zenratra.www.splash;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.SplashInfoBean;
import co.zenratra.www.dimain.MySubscriber;

public class SplashPresenter extends BaseMvpPresenter<SplashController.IView> implements SplashController.P{
    public SplashPresenter(SplashController.IView view) {
        super(view);
        // getSplashInfo reads mRepository, so it must be set here from the inherited dataManager.
        mRepository = dataManager.repository;
    }

    @Override
    public void getSplashInfo() {
        addSubscribe(mRepository.getSplashInfo(), new MySubscriber<SplashInfoBean>(){
            @Override
            public void onNext(SplashInfoBean splashInfoBean) {
                super.onNext(splashInfoBean);

                bView.getSplashInfoSuccess(splashInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // Only the base subscriber sees the Throwable; the view is told just that loading
                // failed.
                bView.getSplashInfoFail();
            }
        });
    }
}
