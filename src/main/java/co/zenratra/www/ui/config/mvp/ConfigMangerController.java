/*
 * Pairs an empty view contract with a presenter contract typed to that view, adding no methods.
 */
package co.zenratra.www.ui.config.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class ConfigMangerController {

    public interface IView extends ApiBaseView{
    }

    interface P extends BasePresenter<IView> {
    }

}
