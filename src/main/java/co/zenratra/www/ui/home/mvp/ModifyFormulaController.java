/*
 * Contract for the formula-editing screen. P declares loading materials, saving a formula with a
 * dialog and modifying a formula. IView has a success and a fail callback for each. Only the save
 * callbacks carry extra data: the dialog on success and the error message on failure.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class ModifyFormulaController {

    interface P extends BasePresenter<IView> {
        void getYuanList(List<String> stringList);

        /**
         * The dialog does not go to the repository. It is only handed back through
         * SaveFormulaSuccess.
         */
        void SaveFormula(Map<String, Object> stringStringMap, Dialog dialog);

        void ModifyFormula(Map<String, Object> stringObjectMap);
    }

    public interface IView extends ApiBaseView {
        void getYuanListSuccess(YuanListBean yuanListBean);

        void getYuanListFail();

        void SaveFormulaSuccess(Dialog dialog);

        void SaveFormulaFail(String msg);

        void ModifyFormulaSuccess();

        void ModifyFormulaFail();
    }
}
