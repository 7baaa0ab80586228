/*
 * Defines the contract between a warehouse screen, its recycle bin and their presenter: IView
 * holds the callbacks the presenter fires when a repository request succeeds or fails, and P holds
 * the requests a view may start. A view may leave out any callback with a default body, but it
 * must implement the rest. Success callbacks hand back values the view passed in, such as type,
 * position and deleteFlag, so the view can update the right row without tracking pending requests
 * itself.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.LiveGuideResponse;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.WareLinkBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;
import java.util.Map;

public class WareHouseController {
    public interface IView extends ApiBaseView {
        void getWareListSuccess(WareHouseListBean mineBean, int pageNum);
        void getWareListFail();
        /**
         * The type and position here are the values given to P.WareTop, returned unchanged.
         */
        void WareTopSuccess(int type, int position);
        default void WareTopFail() { }
        default void DeleteItemSuccess(int position) { }
        void DeleteItemFail();
        // The recycle bin's callbacks; the warehouse screen has none of them.
        default void getWareListInCrashSuccess(WareHouseListBean listBean) { }
        default void getLiveGuideSuccess(LiveGuideResponse response) { }
        default void getLiveGuideFail() { }
        default void WareTopFail(Throwable throwable) { }
        default void DeleteItemSuccess(boolean deleteFlag, int position) { }
        default void WareLinkSuccess(WareLinkBean wareLinkBean, int type) { }
        default void WareLinkFail() { }
        default void wareRecoverSuccess(Boolean aBoolean) { }
        default void wareRecoverFail() { }
    }

    /**
     * P is package-private, so code outside this package cannot refer to a presenter through this
     * type; WareHousePrestener implements it.
     */
    interface P extends BasePresenter<IView> {
        /**
         * The presenter forwards these to the repository in a different order: itemsList,
         * paramList, name, sourceKind, pageNum.
         */
        void getWareList(List<String> itemsList, List<String> paramList, int sourceKind, int pageNum, String name);
        void WareTop(Map<String, Object> map, int type, int position);
        /**
         * Warehouse delete, answered with DeleteItemSuccess(position); the deleteFlag overload
         * below is answered with DeleteItemSuccess(deleteFlag, position) instead.
         */
        void DeleteItem(int position, int id);
        /**
         * The recycle bin: its list, recovering one, deleting one for good (deleteFlag), and the
         * PC import link (type comes back in WareLinkSuccess).
         */
        void getWareListInCrash(int page, int size, String keyword);
        void wareRecover(int id);
        void DeleteItem(int position, boolean deleteFlag, int id);
        void WareLink(int type);



    }
}
