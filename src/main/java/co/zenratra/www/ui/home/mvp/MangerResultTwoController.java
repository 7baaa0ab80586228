/*
 * Defines a presenter–view contract: the presenter interface takes requests for a status, a
 * computed result, saving, modifying and a score, and the view interface receives a success or
 * failure callback for each.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MangerResultTwoBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class MangerResultTwoController {
    /**
     * Typed as BasePresenter over IView, so any implementation is bound to this view contract.
     */
    public interface P extends BasePresenter<IView> {
        void MangerStatus(String before);//计算状态

        void MangerResult(int before, int secondId, int wareCount, String name, int pricelevel);//计算结果

        /**
         * The Dialog given here comes back in saveFormulaInfoSuccess, while the failure callback
         * gets only a message.
         */
        void saveFormulaInfo(Map<String, Object> map, Dialog dialog);

        void ModifySaveInfo(Map<String, Object> map, Dialog dialog, int page);

        void getScore(String item);


    }

    public interface IView extends ApiBaseView {


        void MangerStatusSuccess(MangerResultTwoBean bean);

        void MangerStatusFail();

        /**
         * The wareCount, page and tab (type) of the request are handed back together with the result.
         */
        void MangerResultSuccess(TwoResultBean bean, int wareCount, int pageNo, int type);

        void MangerResultFail();

        void saveFormulaInfoSuccess(Dialog dialog);

        void saveFormulaInfoFail(String msg);

        /**
         * Carries no data, so the view learns only that the score request succeeded.
         */
        void getScoreSuccess();

        void getScoreFail();

        void ModifySaveSuccess(Dialog dialog, int position);

        void ModifySaveInfoFail(String msg);


    }
}
