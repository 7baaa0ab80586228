/*
 * Declares the contract between the main market screen and its presenter: P holds the list,
 * filter, favorite and collection requests, and IView holds their success and failure callbacks.
 * Supply and buy lists can be requested either with separate filter arguments or with a
 * MarketRequstBean, and both forms report through the same getSupplySuccess and getBuySuccess
 * callbacks.
 */
package co.zenratra.www.fragment.market.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.CollectListMainBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.MarketRequstBean;
import com.galvalio.common.bean.MarketSxBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.di.module.ResultBean.BaseResponse;

import java.util.List;

public class MarketController {
    public interface P extends BasePresenter<IView> {
        void getConditionList();

        void getSupply(List<String> productCategory, List<String> regions, List<String> prices, List<String> transactionRegions, String keyword, int pageIndex, int pageSize, int orderType, String tag);

        void getBuy(List<String> productCategory, List<String> regions, List<String> prices, String keyword, int pageIndex, int pageSize, int orderType, String tag);

        /**
         * In MarketPresenter the String and int here are the tag and itemType that get echoed back
         * to the success callback.
         */
        void getSupply(MarketRequstBean bean, String id, int type);

        void getBuy(MarketRequstBean bean, String id, int type);

        void getMarketSx();

        void getMarketBuySx();

        void setFavorite(String id);

        void cancelFavorite(String commodityId);

        void getCollectList(String keyword, int orderType, int pageIndex, boolean needFresh, boolean loadMore);
    }

    public interface IView extends ApiBaseView {
        void onConditionSuccess(ConditionListBean listBean);

        /**
         * itemType is 0 for replies to the separate-argument requests and the caller's own value
         * for replies to the bean requests.
         */
        void getSupplySuccess(BaseResponse<String> baseResponse, String tag,int itemType);

        void getSupplyFail(Throwable e);

        void getBuySuccess(BaseResponse<String> baseResponse, String tag,int itemType);

        void getBuyFail(Throwable e);

        void getMarketSxSuccess(MarketSxBean bean);

        void getMarketSxFail();

        void getMarketBuySxSuccess(MarketSxBean bean);

        void getMarketBuySxFail();

        /**
         * The id passed back tells the view which commodity the favorite response belongs to.
         */
        void setFavoriteSuccess(Object o, String id);

        void setFavoriteFail();

        void cancelFavoriteSuccess(Object o, String id);

        void cancelFavoriteFail();

        void getCollectListSuccess(CollectListMainBean bean);

        void getCollectListFail();
    }
}
