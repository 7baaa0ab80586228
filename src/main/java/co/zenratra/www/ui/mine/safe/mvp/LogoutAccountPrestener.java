/*
 * Presenter that sends the repository's logout request and reports to the view in bView. The
 * constructor assigns mRepository before LogOut can run.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import android.app.Dialog;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;

/**
 * MVP模式
 * 注销账户 Presenter
 */
public class LogoutAccountPrestener extends BaseMvpPresenter<LogoutAccountController.V> implements LogoutAccountController.P {

    public LogoutAccountPrestener(LogoutAccountController.V view) {
        super(view);
        mRepository = dataManager.repository;
    }


    /**
     * 注销
     *
     * @param dialog
     */
    @Override
    public void LogOut(Dialog dialog) {
        addSubscribe(mRepository.logout(), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                // The presenter does not use the dialog itself. The anonymous subscriber captures
                // it and hands it back unchanged, so the view gets the same instance it passed in.
                bView.LogOutSucess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.LogOutFail();
            }
        });
    }


}
