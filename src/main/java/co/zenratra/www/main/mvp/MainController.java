/*
 * Contract between MainActivity and MainPresenter: the presenter registers the device token, and
 * the view hears back only when that fails.
 */
package co.zenratra.www.main.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public interface MainController {
    interface IView extends ApiBaseView {
        void DeviceTokenFail();
    }

    interface P extends BasePresenter<IView> {
        void DeviceToken(Map<String, Object> body);
    }
}
