/*
 * Contract for editing a stored material: one request for the price explanation and one for
 * submitting the changed material. Each has a success and a fail callback, and neither fail
 * callback carries a message.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MateRialInBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class ModifyMateRialController {

    interface P extends BasePresenter<IView> {
        void PriceExplain();

        void MaterialIn(Map<String, Object> stringObjectMap);
    }

    public interface IView extends ApiBaseView {
        void PriceExplainSuccess(MateRialInBean mateRialInBean);

        void PriceExplainFail();

        void MaterialInSuccess();

        void MaterialInFail();
    }
}
