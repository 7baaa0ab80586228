/*
 * Defines the contract for the formula configure-and-modify screen. P requests the list fetched by
 * getYuanList, saves a formula along with a Dialog, and modifies a formula from a map. IView has a
 * success and a failure callback for each request, and SaveFormulaFail carries the error text.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class ConfigModifyFormulaController {
    interface P extends BasePresenter<IView> {

        void getYuanList(List<String> field);
        void SaveFormula(Map<String, Object> map, Dialog dialog);
        void ModifyFormula(Map<String, Object> map);

    }

    public interface IView extends ApiBaseView {
        void getYuanListSuccess(YuanListBean bean);
        void getYuanListFail();
        void SaveFormulaSuccess(Dialog dialog);
        void SaveFormulaFail(String msg);
        void ModifyFormulaSuccess();
        void ModifyFormulaFail();

    }
}
