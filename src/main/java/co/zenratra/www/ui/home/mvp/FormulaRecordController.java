/*
 * Declares an empty presenter and view contract for formula records. Neither interface adds any
 * methods to its base type.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class FormulaRecordController {

    interface P extends BasePresenter<IView>{


    }
    public interface IView extends ApiBaseView {

    }
}
