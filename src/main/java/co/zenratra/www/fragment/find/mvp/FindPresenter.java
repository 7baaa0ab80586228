/*
 * Presenter for the Find view; its constructor stores the view and sets mRepository from the
 * inherited dataManager.
 */
package co.zenratra.www.fragment.find.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

public class FindPresenter extends BaseMvpPresenter<FindController.IView> implements FindController.P {

    public FindPresenter(FindController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }
}
