/*
 * Declares the requests and view callbacks for a calculation-result step: a status lookup by
 * string, a result fetched from several ints and a name, three kinds of formula save from a map, a
 * score request and loading tips. Dialog arguments travel with the save requests and are handed
 * back to the success callbacks.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MangerLoadingTipsBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class ManagerResultFourController {
    interface P extends BasePresenter<IView> {
        void MangerStatus(String before);//计算状态

        void MangerResult(int before, int secondId, int wareCount, String name, int pricelevel);//计算结果

        /**
         * The Dialog is not sent anywhere; the presenter only holds it until it can return it to
         * saveFormulaInfoSuccess.
         */
        void saveFormulaInfo(Map<String, Object> map, Dialog dialog);

        /**
         * The presenter passes page back unchanged as the position argument of ModifySaveSuccess.
         */
        void ModifySaveInfo(Map<String, Object> map, Dialog dialog, int page);

        void getScore(String item);

        void MangerTips();//计算中的提示

        void saveFormulaInfos(Map<String, Object> map, Dialog modiefyDialog, Dialog dialog);

    }

    public interface IView extends ApiBaseView {


        /**
         * The status arrives as an untyped Object, unlike the MangerResultTwoBean used by
         * MangerResultTwoController.
         */
        void MangerStatusSuccess(Object bean);

        void MangerStatusFail();

        void MangerResultSuccess(TwoResultBean bean);

        void MangerResultFail();

        void saveFormulaInfoSuccess(Dialog dialog);

        void saveFormulaInfoFail(String msg);

        /**
         * No data is passed, so only the success or failure of the score request reaches the view.
         */
        void getScoreSuccess();

        void getScoreFail();

        void ModifySaveSuccess(Dialog dialog, int position);

        void ModifySaveInfoFail(String msg);

        void MangerTipsSuccess(MangerLoadingTipsBean bean);

        void MangerTipsFail();

        void saveFormulaInfoSuccesss(Dialog dialog, Dialog modiefyDialog);

    }


}
