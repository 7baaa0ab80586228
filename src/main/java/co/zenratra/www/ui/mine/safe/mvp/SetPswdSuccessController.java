/*
 * Declares a view and presenter contract that add no methods beyond their base interfaces.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class SetPswdSuccessController {
    public interface View extends ApiBaseView {

    }

    interface P extends BasePresenter<View> {

    }
}
