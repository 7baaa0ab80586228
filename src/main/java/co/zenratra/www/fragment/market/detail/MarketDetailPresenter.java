/*
 * Implements the market detail presenter: each request method gets an observable from the
 * repository and hands it to addSubscribe together with an anonymous MySubscriber. Each
 * subscriber's onNext and onError call the super method first and then forward the outcome to the
 * matching IView callback, so the view only learns of results through those callbacks. The
 * repository reference is set once during construction and is used by every request method.
 */
package co.zenratra.www.fragment.market.detail;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.di.module.ResultBean.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketDetailPresenter extends BaseMvpPresenter<MarketDetailController.IView> implements MarketDetailController.P{

    {
        // Instance initializers run after super(mView) returns, so dataManager is read only once
        // the base constructor has finished, and mRepository is set before any request method can
        // be called.
        mRepository = dataManager.repository;
    }

    public MarketDetailPresenter(MarketDetailController.IView mView) {
        super(mView);
    }

    @Override
    public void getSupplyDetailV2(String id) {
        addSubscribe(mRepository.getSupplyDetailV2(id), new MySubscriber<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                // super.onNext runs before the view callback, so whatever MySubscriber does with
                // the response happens before the view sees it.
                super.onNext(baseResponse);
                bView.getSupplyDetailV2Success(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Throwable.getMessage() may return null when the exception was built without a
                // message, so the view must accept a null text here.
                bView.getSupplyDetailV2Fail(e.getMessage());
            }
        });
    }

    @Override
    public void getBuyDetailV2(String id) {
        addSubscribe(mRepository.getBuyDetailV2(id), new MySubscriber<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse<String> baseResponse) {
                super.onNext(baseResponse);
                bView.getBuyDetailV2Success(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getBuyDetailV2Fail(e.getMessage());
            }
        });
    }

    @Override
    public void setFavorite(String commodityId) {
        // Adding a favorite sends the id inside a one-key map body under commodityId, whereas
        // cancelFavorite passes the bare id string to the repository.
        Map<String,Object> body = new HashMap<>();
        body.put("commodityId",commodityId);
        addSubscribe(mRepository.setFavorite(body), new MySubscriber<Object>() {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                bView.setFavoriteSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure gives the view no error details; only the success path passes the
                // response object on.
                bView.setFavoriteFail();
            }
        });
    }

    @Override
    public void cancelFavorite(String commodityId) {
        addSubscribe(mRepository.cancelFavorite(commodityId), new MySubscriber<Object>() {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                bView.cancelFavoriteSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.cancelFavoriteFail();
            }
        });
    }

    @Override
    public void getSupply(List<String> productCategory, List<String> regions, List<String> batchPrices, List<String> transactionRegions, String keyword, int pageIndex, int pageSize, int orderType,String tag) {
        // tag is not sent to the repository; the subscriber captures it and returns it unchanged
        // with the response, so a reply can be matched to the call that asked for it.
        addSubscribe(mRepository.getSupply(productCategory, regions, batchPrices, transactionRegions, keyword, pageIndex, pageSize, orderType), new MySubscriber<BaseResponse<String>>() {
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                bView.getSupplySuccess(baseResponse,tag);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getSupplyFail();
            }
        });
    }

    @Override
    public void getBuy(List<String> productCategory, List<String> regions, List<String> batchPrices, String keyword, int pageIndex, int pageSize, int orderType,String tag ) {
        addSubscribe(mRepository.getBuy(productCategory, regions, batchPrices, keyword, pageIndex, pageSize, orderType), new MySubscriber<BaseResponse<String>>(){
            @Override
            public void onNext(BaseResponse baseResponse) {
                super.onNext(baseResponse);
                bView.getBuySuccess(baseResponse,tag);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // getBuyFail takes no arguments, so the throwable goes no further than
                // super.onError.
                bView.getBuyFail();
            }
        });
    }
}
