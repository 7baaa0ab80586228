/*
 * Contract for the platform-message screen; both interfaces declare no methods of their own.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class PlatFormMessageController {
    interface P extends BasePresenter<IView>{}

    public interface IView extends ApiBaseView{}
}
