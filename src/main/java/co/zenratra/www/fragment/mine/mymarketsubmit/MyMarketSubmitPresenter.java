/*
 * Sends the screen's supply and purchase requests to the shared repository and routes each outcome
 * to the view. Every method hands a repository stream and an anonymous MySubscriber to
 * addSubscribe. In each subscriber, onNext and onError first call the superclass handler and then
 * the matching IView callback. Values the repository does not need, such as endTime or the item
 * id, are captured by the subscriber and passed back to the view with the result. The two refresh
 * methods report only success; their failures end in MySubscriber's own handling.
 */
package co.zenratra.www.fragment.mine.mymarketsubmit;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MarketCgxCountsBean;
import com.galvalio.common.bean.SupplyListMainBean;

import java.util.HashMap;
import java.util.Map;

public class MyMarketSubmitPresenter extends BaseMvpPresenter<MyMarketSubmitController.IView>
        implements MyMarketSubmitController.P {

    /**
     * The view goes to the base presenter, which exposes it as bView. mRepository and dataManager
     * are inherited, so the repository must be set here before any request method runs.
     */
    public MyMarketSubmitPresenter(MyMarketSubmitController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void getMySupply(int current, int size, int status, String endTime) {
        addSubscribe(mRepository.getMySupply(current, size, status),
                new MySubscriber<SupplyListMainBean>() {
                    @Override
                    public void onNext(SupplyListMainBean bean) {
                        // Calling super first keeps MySubscriber's shared result handling ahead of
                        // the view update.
                        super.onNext(bean);
                        bView.getMySupplySuccess(bean, endTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the shared handling runs, then the view is told the load failed
                        // and receives no data.
                        super.onError(e);
                        bView.getMySupplyFail();
                    }
                });
    }

    @Override
    public void getMyBuy(int current, int size, int status, String endTime) {
        addSubscribe(mRepository.getMyBuy(current, size, status),
                new MySubscriber<SupplyListMainBean>() {
                    @Override
                    public void onNext(SupplyListMainBean bean) {
                        super.onNext(bean);
                        bView.getMyBuySuccess(bean, endTime);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bView.getMyBuyFail();
                    }
                });
    }

    @Override
    public void getCgxCounts() {
        addSubscribe(mRepository.getCgxCounts(),
                new MySubscriber<MarketCgxCountsBean>() {
                    @Override
                    public void onNext(MarketCgxCountsBean bean) {
                        super.onNext(bean);
                        bView.getCgxCountsSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bView.getCgxCountsFail();
                    }
                });
    }

    @Override
    public void getCgxCountsForBuy() {
        addSubscribe(mRepository.getCgxCountsForBuy(),
                new MySubscriber<MarketCgxCountsBean>() {
                    @Override
                    public void onNext(MarketCgxCountsBean bean) {
                        super.onNext(bean);
                        bView.getCgxCountsForBuySuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bView.getCgxCountsForBuyFail();
                    }
                });
    }

    @Override
    public void deleteSupply(String supplyId) {
        addSubscribe(mRepository.deleteSupply(supplyId),
                new MySubscriber<Object>() {
                    @Override
                    public void onNext(Object time) {
                        super.onNext(time);
                        // The response body is passed as is, together with the captured supplyId,
                        // so the view receives the id it asked to delete.
                        bView.deleteSupplySuccess(time, supplyId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bView.deleteSupplyFail();
                    }
                });
    }

    @Override
    public void deleteBuy(String buyId) {
        addSubscribe(mRepository.deleteBuy(buyId),
                new MySubscriber<Object>() {
                    @Override
                    public void onNext(Object time) {
                        super.onNext(time);
                        bView.deleteBuySuccess(time, buyId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bView.deleteBuyFail();
                    }
                });
    }

    @Override
    public void modifySupplyState(String supplyId, int status) {
        // The status change is sent as a map with exactly two keys, "id" and "status". For
        // example, supplyId "s1" with status 2 becomes {id=s1, status=2}.
        Map<String, Object> map = new HashMap<>();
        map.put("id", supplyId);
        map.put("status", status);
        addSubscribe(mRepository.modifySupplyState(map),
                new MySubscriber<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        super.onNext(obj);
                        bView.modifySupplyStateSuccess(obj, supplyId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bView.modifySupplyStateFail();
                    }
                });
    }

    @Override
    public void modifyBuyState(String buyId, int status) {
        // Builds the same two-key body as modifySupplyState, with the purchase id under "id".
        Map<String, Object> map = new HashMap<>();
        map.put("id", buyId);
        map.put("status", status);
        addSubscribe(mRepository.modifyBuyState(map),
                new MySubscriber<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        super.onNext(obj);
                        bView.modifyBuyStateSuccess(obj, buyId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        bView.modifyBuyStateFail();
                    }
                });
    }

    @Override
    public void commoditySupplyRefresh(String supplyId) {
        addSubscribe(mRepository.commoditySupplyRefresh(supplyId),
                new MySubscriber<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        super.onNext(obj);
                        // The view gets no payload, only notice that the refresh succeeded.
                        bView.commoditySupplyRefreshSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // There is no view callback here, so after a failed refresh the view
                        // changes only through whatever MySubscriber does.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void commodityPurchaseRefresh(String purchaseId) {
        addSubscribe(mRepository.commodityPurchaseRefresh(purchaseId),
                new MySubscriber<Object>() {
                    @Override
                    public void onNext(Object obj) {
                        super.onNext(obj);
                        bView.commodityPurchaseRefreshSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
