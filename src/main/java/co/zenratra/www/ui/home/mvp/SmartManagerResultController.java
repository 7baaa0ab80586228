/*
 * Contract for the smart-manager result screen. P lists requests for status, a computed result,
 * three kinds of formula save and a name list, and View gives each a success and a failure
 * callback. Save requests carry one or two Dialog objects, plus a position for ModifySaveInfo,
 * which the presenter returns in the matching success callback.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class SmartManagerResultController {

    interface P extends BasePresenter<SmartManagerResultController.View> {
        void  MangerStatus(String id);
        /**
         * Takes four ints and a String, which the presenter passes to the repository in this same
         * order.
         */
        void  MangerResult(int goalIngreCategory,int formulaId,int Amount,String GoalType,int proportion);
        void  ModifySaveInfo(Map<String, Object> map, Dialog alertDialog, int position);
        void  saveFormulaInfo(Map<String, Object> map, Dialog alertDialog);
        void  saveFormulaInfos(Map<String, Object> map, Dialog alertDialog,Dialog alertMangerDialog);
        void  getYuanList(List<String> list);

    }


    public interface View extends ApiBaseView {
        void  MangerStatusSuccess(Object resultBean);
        void  MangerStatusFail();
        void  MangerResultSuccess(TwoResultBean twoResultBean);
        void  MangerResultFail();
        void  ModifySaveSuccess(Dialog alertDialog, int position);
        void  ModifySaveInfoFail(String info);
        void  saveFormulaInfoSuccess(Dialog alertDialog);
        void  saveFormulaInfoSuccesss(Dialog alertDialog, Dialog modifyDialog);
        void  saveFormulaInfoFail(String info);
        void  getYuanListSuccess(YuanListBean list);
        void getYuanListFail();

    }
}
