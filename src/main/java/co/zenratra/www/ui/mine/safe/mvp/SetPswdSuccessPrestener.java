/*
 * Presenter with no operations of its own: the constructor binds the view and sets mRepository
 * from dataManager.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

public class SetPswdSuccessPrestener extends BaseMvpPresenter<SetPswdSuccessController.View>
        implements SetPswdSuccessController.P {

    public SetPswdSuccessPrestener (SetPswdSuccessController.View view){
        super(view);
        mRepository = dataManager.repository;
    }
}
