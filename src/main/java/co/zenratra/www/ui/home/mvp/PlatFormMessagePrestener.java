/*
 * Presenter for the platform-message screen. It only sets the repository from dataManager and adds
 * no requests.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

public class PlatFormMessagePrestener extends BaseMvpPresenter<PlatFormMessageController.IView>
        implements PlatFormMessageController.P{

    public PlatFormMessagePrestener(PlatFormMessageController.IView iView) {
        super(iView);
        this.mRepository = dataManager.repository;
    }
}
