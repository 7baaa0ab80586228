package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class WareHouseController {
    public interface IView extends ApiBaseView {
        void getWareListSuccess(WareHouseListBean mineBean);
        void getWareListFail();
        void WareTopSuccess(int type, int position);
        void WareTopFail();
        void DeleteItemSuccess(int position);
        void DeleteItemFail();
    }

    interface P extends BasePresenter<IView> {
        /**
         * name is the last parameter here, but the presenter passes it to the repository ahead of
         * sourceKind and pageNum.
         */
        void getWareList(List<String> itemsList, List<String> paramList, int sourceKind, int pageNum, String name);
        void WareTop(Map<String, Object> map, int type, int position);
        /**
         * position comes before id here, the reverse of ProductionListController.DeleteProduction.
         */
        void DeleteItem(int position, int id);



    }
}
