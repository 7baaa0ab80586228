/*
 * Presenter with no requests of its own; the constructor only binds the view and takes mRepository
 * from dataManager.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

public class SettingPswdPrestener extends BaseMvpPresenter<SettingPswdController.View>
        implements SettingPswdController.P {

    public SettingPswdPrestener (SettingPswdController.View view){
        super(view);
        mRepository = dataManager.repository;
    }
}
