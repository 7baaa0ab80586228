/*
 * Declares the contract for the recommended-result screen: P asks for a computed result, saves a
 * formula and calls getScore, and IView receives the outcome of each, plus a start signal for the
 * result request.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MangerResultBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class RecommendResultController {
    public interface IView extends ApiBaseView {
        void MangerResultSuccess(MangerResultBean mangerRepetitionBean);
        void MangerResultFail();
        void MangerResultStart();
        /**
         * The Dialog handed to saveFormulaInfo comes back here unchanged; the failure variant
         * receives the error message instead.
         */
        void saveFormulaInfoSuccess(Dialog dialog);
        void saveFormulaInfoFail(String message);
        void getScoreSuccess();
        void getScoreFail();
    }

    interface P extends BasePresenter<IView> {
        void MangerResult(int type, int minPage, String treeId,int resultId);
        void saveFormulaInfo(Map<String, Object> map, Dialog dialog);
        void getScore(String id);

    }
}
