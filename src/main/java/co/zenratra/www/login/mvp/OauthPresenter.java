/*
 * Presenter for OauthController that binds the view and takes the shared repository, with no
 * requests of its own.
 */
package co.zenratra.www.login.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

public class OauthPresenter extends BaseMvpPresenter<OauthController.IView> implements OauthController.P{

    public OauthPresenter(OauthController.IView bView) {
        super(bView);
        mRepository = dataManager.repository;
    }
}
