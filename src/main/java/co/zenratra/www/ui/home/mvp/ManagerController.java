/*
 * Declares eight requests and their view callbacks: two explanations, an ingredient type, an
 * ingredient list, a calculation from a key-value map, an ingredient search, a name check and a
 * paged warehouse list. Each request on P has a matching Success callback on IView that carries
 * the response and a no-argument Fail callback, so the view never receives the error itself.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.BeginMangerBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.IndgreditentListBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class ManagerController {
    /**
     * P has no access modifier, so only classes in this package, such as ManagerPresenter, can
     * name or implement it.
     */
    interface P extends BasePresenter<IView> {
        void getMangerExplain();

        void getYuanExplain();

        void getYuanType();

        void getYuanList(List<String> nameid, List<String> yuanCategry, List<String> nameType);

        void Caclulate(Map<String, Object> map);

        void SearchChengFen();

        void FormulaName(String name);

        /**
         * The implementing presenter forwards these arguments to the repository in a different
         * order.
         */
        void getWareList(List<String> firstList, List<String> secondList, int num, int pagesize, String name);

    }

    public interface IView extends ApiBaseView {

        void getMangerExplainSuccess(ConfigExplainBean bean);

        void getYuanExplainSuccess(ConfigExplainBean bean);

        void getYuanListSuccess(YuanListBean bean);

        void getYuanExplainFail();

        void getMangerExplainFail();

        void getYuanTypeFail();

        void getYuanTypeSuccess(ConfigExplainBean bean);

        void CaclulateFail();

        void CaclulateSuccess(BeginMangerBean bean);

        void SearchChengFenSuccess(IndgreditentListBean bean);

        void SearchChengFenFail();

        /**
         * The name-check result arrives as an untyped Object, so the view must inspect it itself.
         */
        void FormulaNameSuccess(Object object);

        void FormulaNameFail();

        void getYuanListFail();

        void getWareListSuccess(WareHouseListBean bean);

        void getWareListFail();

    }
}
