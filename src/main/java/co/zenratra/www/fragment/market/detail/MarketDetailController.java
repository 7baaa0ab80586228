/*
 * Declares the contract for a market detail screen: P lists the requests a presenter accepts, and
 * IView lists the callbacks that report their results. Each detail, favorite and list request in P
 * has a Success and a Fail method in IView, and a view implementing IView drives a P.
 */
package co.zenratra.www.fragment.market.detail;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.di.module.ResultBean.BaseResponse;

import java.util.List;

public class MarketDetailController {
    public interface P extends BasePresenter<IView>{
        void getBuyDetailV2(String id);
        void getSupplyDetailV2(String id);
        void setFavorite(String commodityId);
        void cancelFavorite(String commodityId);
        /**
         * tag is never part of a request; it is only handed back through getBuySuccess or
         * getSupplySuccess, so a caller can tell which request a list reply answers.
         */
        void getBuy(List<String> productCategory, List<String> regions, List<String> batchPrices, String keyword, int pageIndex, int pageSize, int orderType,String tag);
        void getSupply(List<String> productCategory, List<String> regions, List<String> batchPrices, List<String> transactionRegions, String keyword, int pageIndex, int pageSize, int orderType,String tag);
    }

    public interface IView extends ApiBaseView{
        void getSupplyDetailV2Success(BaseResponse<String> str);
        void getSupplyDetailV2Fail(String msg);
        void getBuyDetailV2Success(BaseResponse<String> str);
        void getBuyDetailV2Fail(String msg);
        /**
         * Favorite callbacks carry the raw response as Object, while their failure variants carry
         * nothing at all.
         */
        void setFavoriteSuccess(Object str);
        void setFavoriteFail();
        void cancelFavoriteSuccess(Object str);
        void cancelFavoriteFail();
        void getBuySuccess(BaseResponse<String> str, String tag);
        void getBuyFail();
        void getSupplySuccess(BaseResponse<String> str, String tag);
        void getSupplyFail();
    }
}
