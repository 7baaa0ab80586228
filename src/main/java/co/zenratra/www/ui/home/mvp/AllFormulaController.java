/*
 * Declares the contract between the all-formula screen and its presenter. P lists the requests the
 * screen can make, and IView lists the callbacks that answer them, with one success and one
 * failure callback for each request. Several requests carry screen-side values such as a list
 * position, a page number, a name or a Dialog. The presenter hands these back unchanged in the
 * matching success callback.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class AllFormulaController {

    /**
     * Package-private, so only code in this package can refer to the presenter side.
     * AllFormulaPresenter is its implementation.
     */
    interface P extends BasePresenter<AllFormulaController.IView>
    {
        void getFormulaList( List<String> field,  List<String> condition, String value, int page, int countPerPage);
        void StartProduction(int id);
        void DeleteItem(int id,int position);
        void ProductDetail(int id,int postion);

        void EditName( Map<String, Object> map,Dialog dialog,int postion,String name);
        void getScore(String formulaId);
        void ModifyFormula(Map<String, Object> map);
        void getWareList(List<String> field, List<String> condition, int kind, int page, String value);

    }
    public interface IView extends ApiBaseView {

        void DeleteItemSuccess(int result);
        void DeleteItemFail();
        void StartProductionSuccess();
        void StartProductionFail();
        void getFormulaListSuccess(AllFormulaListBean bean, int pageNum);
        void getFormulaListFail();
        void EditNameFail();
        void EditNameSuccess(Dialog d,int postion,String name);
        void ProductDetailSuccess(List<ProductDetailBean> productDetailBeanList,int postion);
        void ProductDetailFail();
        void getScoreSuccess();
        void getScoreFail();
        void ModifyFormulaSuccess();
        void ModifyFormulaFail();
        void getWareListSuccess(WareHouseListBean data);
        void getWareListFail();
    }
}
