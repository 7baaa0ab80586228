/*
 * Contract between the material-entry screen and its presenter. P declares three requests: price
 * explanation, material submission and warehouse link. IView declares a success and a fail
 * callback for each one. Only MaterialInFail carries a message.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MateRialInBean;
import com.galvalio.common.bean.WareLinkBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class MateRialInController {

    /**
     * P is package-private, so only presenters in this package implement it.
     */
    interface P extends BasePresenter<IView> {
        void PriceExplain();

        void MaterialIn(Map<String, Object> stringObjectMap);

        void WareLink();
    }

    public interface IView extends ApiBaseView {
        void PriceExplainSuccess(MateRialInBean mateRialInBean);

        void PriceExplainFail();

        void MaterialInSuccess();

        void MaterialInFail(String msg);

        void WareLinkSuccess(WareLinkBean wareLinkBean);

        void WareLinkFail();
    }
}
