/*
 * Holds the Find screen's contracts: IView for the fragment and P for its presenter.
 */
package co.zenratra.www.fragment.find.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class FindController {

    public interface IView extends ApiBaseView {

    }

    interface P extends BasePresenter<IView> {

    }
}
