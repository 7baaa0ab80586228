/*
 * Contract for a PC login step: the presenter sends one map-based request, and the view hears only
 * success or failure, with no payload.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class PcLoginController {


    interface P extends BasePresenter<PcLoginController.V> {
        void  PcLogin(Map<String, Object> map);

    }


    public interface V extends ApiBaseView {
        void  PcLoginSuccess();
        void  PcLoginFail();
      
    }
}
