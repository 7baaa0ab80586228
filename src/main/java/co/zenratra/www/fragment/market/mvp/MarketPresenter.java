/*
 * Implements the main market presenter: every request method fetches an observable from
 * mRepository and passes it to addSubscribe with an anonymous MySubscriber, whose onNext and
 * onError call super first and then notify the view. Supply and buy lists each have two entry
 * points, which differ in how the filters are given and in the itemType reported back. Favorite
 * results carry the commodity id. Filter options, the condition list and the collection list are
 * fetched the same way.
 */
package co.zenratra.www.fragment.market.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.CollectListMainBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.MarketRequstBean;
import com.galvalio.common.bean.MarketSxBean;
import com.galvalio.common.di.module.ResultBean.BaseResponse;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketPresenter extends BaseMvpPresenter<MarketController.IView> implements MarketController.P {

    {
        // This runs after super(mView) returns; every request method relies on mRepository having
        // been set here.
        mRepository = dataManager.repository;
    }

    public MarketPresenter(MarketController.IView mView) {
        super(mView);
    }

    @Override
    public void getSupply(List<String> productCategory, List<String> regions, List<String> prices, List<String> transactionRegions, String keyword, int pageIndex, int pageSize, int orderType, String tag) {
        addSubscribe(mRepository.getSupply(productCategory, regions, prices, transactionRegions, keyword, pageIndex, pageSize, orderType), new MySubscriber<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // This variant has no itemType parameter, so it always reports 0; the bean variant
                // below forwards its caller's value instead.
                bView.getSupplySuccess(baseResponse, tag,0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike the detail presenter, failures pass the whole throwable on, so the view
                // can inspect its type as well as its message.
                bView.getSupplyFail(e);
            }
        });
    }

    @Override
    public void getSupply(MarketRequstBean bean, String tag, int itemType) {
        // All filters travel inside bean; tag and itemType stay local and are captured by the
        // subscriber only for the success callback.
        addSubscribe(mRepository.getSupply(bean), new MySubscriber<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                bView.getSupplySuccess(baseResponse, tag,itemType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getSupplyFail(e);
            }
        });
    }
    @Override
    public void getBuy(List<String> productCategory, List<String> regions, List<String> prices, String keyword, int pageIndex, int pageSize, int orderType, String tag) {
        addSubscribe(mRepository.getBuy(productCategory, regions, prices, keyword, pageIndex, pageSize, orderType), new MySubscriber<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                // As with getSupply, the separate-argument buy request reports itemType 0.
                bView.getBuySuccess(baseResponse, tag,0);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getBuyFail(e);
            }
        });
    }

    @Override
    public void getBuy(MarketRequstBean bean, String tag, int itemType) {
        addSubscribe(mRepository.getBuy(bean), new MySubscriber<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                bView.getBuySuccess(baseResponse, tag,itemType);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getBuyFail(e);
            }
        });
    }

    @Override
    public void getMarketSx() {
        // The two filter-option calls differ only in the repository method and the view callbacks;
        // both deliver a MarketSxBean.
        addSubscribe(mRepository.getMarketSx(), new MySubscriber<MarketSxBean>() {
            @Override
            public void onNext(MarketSxBean bean) {
                super.onNext(bean);
                bView.getMarketSxSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMarketSxFail();
            }
        });
    }

    @Override
    public void getMarketBuySx() {
        addSubscribe(mRepository.getMarketBuySx(), new MySubscriber<MarketSxBean>() {
            @Override
            public void onNext(MarketSxBean bean) {
                super.onNext(bean);
                bView.getMarketBuySxSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMarketBuySxFail();
            }
        });
    }

    @Override
    public void setFavorite(String id) {
        // The id is sent in a map under the key commodityId and is also captured for the success
        // callback, which receives it beside the response.
        Map<String, Object> body = new HashMap<>();
        body.put("commodityId", id);
        addSubscribe(mRepository.setFavorite(body), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                bView.setFavoriteSuccess(o, id);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.setFavoriteFail();
            }
        });
    }

    @Override
    public void cancelFavorite(String commodityId) {
        addSubscribe(mRepository.cancelFavorite(commodityId), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // commodityId is echoed back so the view knows which item the cancellation
                // response belongs to.
                bView.cancelFavoriteSuccess(o, commodityId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.cancelFavoriteFail();
            }
        });
    }

    @Override
    public void getCollectList(String keyword, int orderType, int pageIndex, boolean needFresh, boolean loadMore) {
        // needFresh and loadMore go to the repository unchanged; this is the only subscriber in
        // this class constructed with false.
        addSubscribe(mRepository.getCollectList(keyword, orderType, pageIndex, needFresh, loadMore), new MySubscriber<CollectListMainBean>(false) {
            @Override
            public void onNext(CollectListMainBean bean) {
                super.onNext(bean);
                bView.getCollectListSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getCollectListFail();
            }
        });
    }

    @Override
    public void getConditionList() {
        addSubscribe(mRepository.getConditionList(), new MySubscriber<ConditionListBean>() {
            @Override
            public void onNext(ConditionListBean bean) {
                super.onNext(bean);
                // The condition list is serialised with a new Gson instance only for the log line;
                // the bean handed to the view is the same object that arrived.
                Gson gson = new Gson();
                String json = gson.toJson(bean);
                Log.i(TAG, "化验室-产品列表-筛选条件: " + json);
                bView.onConditionSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                // On error only super.onError runs and the view gets no callback, so the view
                // receives no failure notice for conditions.
                super.onError(e);
            }
        });
    }
}
