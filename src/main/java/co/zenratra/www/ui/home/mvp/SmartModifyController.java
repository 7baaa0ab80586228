/*
 * Contract for the smart modify screen. The presenter saves a formula map along with its dialog
 * and fetches a YuanListBean for a list of strings, and the view gets a success or failure
 * callback for each.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class SmartModifyController {

    interface P extends BasePresenter<V> {
        void SaveFormula(Map<String, Object> map, Dialog admDialog);
        void getYuanList(List<String> list);
    }


    public interface V extends ApiBaseView {
        void SaveFormulaSuccess(Dialog admDialog);
        void SaveFormulaFail(String info);
        void getYuanListSuccess(YuanListBean list);
        void getYuanListFail();
    }
}
