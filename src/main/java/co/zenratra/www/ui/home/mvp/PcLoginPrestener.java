/*
 * Sends the PC login map through the repository and maps the outcome to PcLoginSuccess or
 * PcLoginFail. The response body itself is discarded.
 */
package co.zenratra.www.ui.home.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;

import java.util.Map;

public class PcLoginPrestener extends BaseMvpPresenter<PcLoginController.V> implements PcLoginController.P {

    public PcLoginPrestener(PcLoginController.V view) {
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void PcLogin(Map<String, Object> map) {
        addSubscribe(mRepository.PcLogin(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                bView.PcLoginSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The throwable is not passed on, so only the base onError sees its cause.
                bView.PcLoginFail();
            }
        });
    }
}
