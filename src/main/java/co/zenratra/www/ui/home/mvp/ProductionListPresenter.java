/*
 * Runs the production-order requests against the repository and turns each outcome into one view
 * callback. Every method builds a repository call and hands it to addSubscribe with a
 * MySubscriber. On success, the subscriber's onNext logs the response as JSON and then calls the
 * success method on bView; on error, onError runs MySubscriber's own handling first and then the
 * matching failure method. Arguments such as position and type are captured by the anonymous
 * subscriber and only echoed back to the view; apart from the repository reference, the presenter
 * holds no state.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ProductDetailBean;
import com.galvalio.common.bean.ProductionListBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class ProductionListPresenter extends BaseMvpPresenter<ProductionListController.IView>
        implements ProductionListController.P {

    /**
     * mRepository is taken from dataManager once here, and every request method relies on it being
     * set before it runs.
     */
    public ProductionListPresenter(ProductionListController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void GetList(List<String> completeProgress, List<String> orderStatus, String item,
                        int shareType, int pageNum, int pageSize) {
        // The filter lists, the item keyword, shareType and the paging values go to the repository
        // in the same order they were received.
        addSubscribe(mRepository.GetProductList(completeProgress,orderStatus,item,shareType, pageNum, pageSize),
                new MySubscriber<ProductionListBean>() {
            @Override
            public void onNext(ProductionListBean productionListBean) {
                super.onNext(productionListBean);
                // A new Gson is built for each response only to log it as JSON; the view gets the
                // bean object, not this string.
                Gson gson = new Gson();
                String str = gson.toJson(productionListBean);
                Log.i(TAG, "生产单数据: " + str);
                // The callers pass the page number in shareType (the repository's pageNo).
                bView.GetListSuccess(productionListBean, shareType);
            }

            @Override
            public void onError(Throwable e) {
                // The throwable is not passed on, so GetListFail tells the view only that the load
                // failed.
                super.onError(e);
                bView.GetListFail();
            }
        });
    }

    @Override
    public void CancelProduction(Map<String, Object> map, int position, int type) {
        // The map is passed to the repository unchanged; position and type are not sent and are
        // only returned in CancelProductionSuccess.
        addSubscribe(mRepository.CancelProduction(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "取消生产: " + str);
                bView.CancelProductionSuccess(position, type);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.CancelProductionFail();
            }
        });
    }

    @Override
    public void DeleteProduction(int id, int position) {
        // Only id reaches the repository; position stays in the subscriber and comes back through
        // DeleteProductionSuccess.
        addSubscribe(mRepository.DeleteProduction(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "删除生产单: " + str);
                bView.DeleteProductionSuccess(position);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.DeleteProductionFail();
            }
        });
    }

    @Override
    public void FinishProduct(int id, int position) {
        // The repository answers with a list of product details, which is forwarded to the view as
        // received; an empty list gets no special handling here.
        addSubscribe(mRepository.FinishProduct(id), new MySubscriber<List<ProductDetailBean>>() {
            @Override
            public void onNext(List<ProductDetailBean> productDetailBeans) {
                super.onNext(productDetailBeans);
                Gson gson = new Gson();
                String str = gson.toJson(productDetailBeans);
                Log.i(TAG, "完成生产弹窗信息: " + str);
                bView.FinishProductSuccess(productDetailBeans,position);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.FinishProductFail();
            }
        });
    }
}
