/*
 * Contracts for the Oauth screen that add nothing beyond the base view and presenter types.
 */
package co.zenratra.www.login.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class OauthController {
    public interface IView extends ApiBaseView {

    }

    interface P extends BasePresenter<IView> {}
}
