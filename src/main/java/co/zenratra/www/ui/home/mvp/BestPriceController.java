/*
 * Defines the contract for the best-price screen. It has the same requests and callbacks as the
 * best-matching contract: calculation, save and score requests, each with success and failure
 * callbacks, plus a start callback for the calculation. saveFormulaInfoFail carries the error
 * text.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MangerResultBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class BestPriceController {
    interface P extends BasePresenter<BestPriceController.IView> {

        void MangerResult(int modeId, int id, String data, int state);
        void saveFormulaInfo(Map<String, Object> map, Dialog dialog);
        void getScore(String formulaId);

    }

    public interface IView extends ApiBaseView {

        void MangerResultSuccess(MangerResultBean bean);
        void saveFormulaInfoSuccess(Dialog dialog);
        void MangerResultFail();
        void MangerResultStart();
        void saveFormulaInfoFail(String msg);
        void getScoreSuccess();
        void getScoreFail();

    }


}
