/*
 * Declares the contract for the share detail screen, whose single request, getScore, tells the
 * view only whether it succeeded or failed.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class ShareDetailController {
    public interface IView extends ApiBaseView {
        void getScoreSuccess();
        void getScoreFail();
    }

    interface P extends BasePresenter<IView> {
        void getScore(String supplyId);
    }
}
