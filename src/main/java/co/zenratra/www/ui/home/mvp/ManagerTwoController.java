/*
 * Declares a request and callback contract shaped like ManagerController but without the
 * ingredient-type request, and with a second paged warehouse-list request. Each request has a
 * Success callback that carries the response and a no-argument Fail callback. Both warehouse
 * requests take the same parameters but report through separate callbacks, so the view can tell
 * their responses apart.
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

public class ManagerTwoController {
    /**
     * P has no access modifier, so it can be named only from this package.
     */
    interface P extends BasePresenter<IView> {
        void getMangerExplain();

        void getYuanExplain();

        void getYuanList(List<String> nameid, List<String> yuanCategry, List<String> nameType);

        void Caclulate(Map<String, Object> map);

        void SearchChengFen();

        void FormulaName(String name);

        void getWareList(List<String> firstList, List<String> secondList, int num, int pagesize, String name);

        /**
         * Takes the same five arguments as getWareList; only its callbacks differ.
         */
        void getWareListTwo(List<String> firstList, List<String> secondList, int num, int pagesize, String name);
    }

    public interface IView extends ApiBaseView {


        void getMangerExplainSuccess(ConfigExplainBean bean);

        void getYuanExplainSuccess(ConfigExplainBean bean);

        void getYuanListSuccess(YuanListBean bean);

        void getYuanExplainFail();

        void getMangerExplainFail();


        void CaclulateFail();

        void CaclulateSuccess(BeginMangerBean bean);

        void SearchChengFenSuccess(IndgreditentListBean bean);

        void SearchChengFenFail();

        void FormulaNameSuccess(Object object);

        void FormulaNameFail();

        void getYuanListFail();

        void getWareListSuccess(WareHouseListBean bean);

        void getWareListFail();

        /**
         * Paired with getWareListTwo, so results from the two warehouse requests never arrive
         * through the same method.
         */
        void getWareListTwoSuccess(WareHouseListBean bean);

        void getWareListTwoFail();

    }
}
