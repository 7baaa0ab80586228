/*
 * Contract for a share detail screen whose presenter requests a score by id and whose view gets a
 * success or failure callback.
 */
package co.zenratra.www.ui.config.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class FollowConfigShareDetailController {

    public interface IView extends ApiBaseView{

        void getScoreSuccess();
        void getScoreFail();
    }

    interface P extends BasePresenter<IView> {

        void getScore( String suggestSource_id);
    }

}
