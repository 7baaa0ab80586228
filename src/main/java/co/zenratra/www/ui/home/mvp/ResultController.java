/*
 * Declares the contract for the match result: P requests a match list for one bacterial string,
 * and IView gets either the ResultBean or a failure call with no details.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ResultBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class ResultController {
    public interface IView extends ApiBaseView {
        void getMatchListSuccess(ResultBean mineBean);
        void getMatchListFail();
    }

    interface P extends BasePresenter<IView> {
        void getMatchList(String bacterial);
    }
}
