/*
 * Implements the empty presenter contract: the constructor hands the view to the base presenter
 * and takes its repository from dataManager, adding nothing else.
 */
package co.zenratra.www.ui.config.mvp;

import com.galvalio.common.base.BaseMvpPresenter;

public class ConfigMangerPresenter extends BaseMvpPresenter<ConfigMangerController.IView> implements ConfigMangerController.P {
    public ConfigMangerPresenter(ConfigMangerController.IView bView) {
        super(bView);
        mRepository = dataManager.repository;
    }
}
