/*
 * Defines the contract between a configuration screen and its presenter. The presenter offers four
 * requests, and the view receives one success and one failure callback for each of them. Only the
 * save failure carries detail back to the view.
 */
package co.zenratra.www.ui.config.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class FollowConfigController {

    public interface IView extends ApiBaseView{
        void GetExplainSuccess(ConfigExplainBean model);
        void GetExplainFail();
        void getYuanListSuccess(YuanListBean model);
        void getYuanListFail();
        /**
         *保存版本
         */
        void SaveFormulaSuccess(Dialog dialog);
        /**
         * Receives the message of the failed save's exception, which can be null.
         */
        void SaveFormulaFail(String s);


        void getScoreSuccess();
        void getScoreFail();
    }

    interface P extends BasePresenter<IView> {
           void GetExplain();
           /**
            * The list is handed unchanged to the repository call that fetches the list result.
            */
           void getYuanList(List<String> refObject);
           /**
            * The dialog plays no part in the request; it is returned through SaveFormulaSuccess so
            * the view can act on it.
            */
           void SaveFormula(Map<String,Object> map, Dialog dialog);

           void getScore( String suggestSource_id);
    }

}
