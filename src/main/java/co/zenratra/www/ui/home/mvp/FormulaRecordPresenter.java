/*
 * Binds the view and sets mRepository from dataManager, as the other presenters do. It implements
 * no requests, because FormulaRecordController.P declares none.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

public class FormulaRecordPresenter extends BaseMvpPresenter<FormulaRecordController.IView> implements
        FormulaRecordController.P{

    public FormulaRecordPresenter(FormulaRecordController.IView view) {
        super(view);
        mRepository = dataManager.repository;
    }
}
