/*
 * Implements the assay-details requests by pairing each repository call with a MySubscriber and
 * handing both to addSubscribe. On a response the subscriber first runs the base onNext. For the
 * four list requests it then serializes the bean with Gson into an info log line. It then passes
 * the same bean to the matching IView success callback. On error it runs the base onError and then
 * the fail callback. The repository reference is set from dataManager in the constructor, and
 * every request method reads it.
 */
package com.example.laboratory.labdetails.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AcquireIngredientMessageBean;
import com.galvalio.common.bean.LabMyRelationshipBean;
import com.galvalio.common.bean.MyAssayDataBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.bean.SupplementIngredientMessageBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

public class AssayDetailsPrestener extends BaseMvpPresenter<AssayDetailsController.IView> implements AssayDetailsController.P {

    /**
     * super(iView) has to come first in a Java constructor. The repository is read from the
     * inherited dataManager only after that.
     */
    public AssayDetailsPrestener(AssayDetailsController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void getMyBuyAssayDataList(String userId, Integer pageSize) {
        // userId and pageSize are passed through unchanged, and no page index is sent by this
        // method.
        addSubscribe(mRepository.getMyBuyAssayDataList(userId, pageSize), new MySubscriber<MyBuyAssayDataBean>() {
            @Override
            public void onNext(MyBuyAssayDataBean myBuyAssayDataBean) {
                // The base handler runs before the logging and the view callback, so anything it
                // does happens first.
                super.onNext(myBuyAssayDataBean);
                Gson gson = new Gson();
                // The JSON string is used only for the log line. The view receives the original
                // bean object, not one parsed back from this string.
                String jsonStr = gson.toJson(myBuyAssayDataBean);
                Log.i(TAG, "我购买的: " + jsonStr);
                bView.getMyBuyAssayDataListSuccess(myBuyAssayDataBean);
            }

            @Override
            public void onError(Throwable e) {
                // The fail callback gets no Throwable; only the base handler sees e.
                super.onError(e);
                bView.getMyBuyAssayDataListFail();

            }
        });
    }

    @Override
    public void getLabMyRelationshipList(String userId, Integer pageSize) {
        addSubscribe(mRepository.getLabMyRelationshipList(userId, pageSize), new MySubscriber<LabMyRelationshipBean>() {
            @Override
            public void onNext(LabMyRelationshipBean labMyRelationshipBean) {
                super.onNext(labMyRelationshipBean);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(labMyRelationshipBean);
                Log.i(TAG, "化验室@我的: " + jsonStr);
                bView.getLabMyRelationshipListSuccess(labMyRelationshipBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getLabMyRelationshipListFail();
            }
        });
    }

    @Override
    public void getAcquireIngredientMessageList(String labId) {
        // This is the only request in this class keyed by a lab id rather than a user id.
        addSubscribe(mRepository.getAcquireIngredientMessageList(labId), new MySubscriber<AcquireIngredientMessageBean>() {
            @Override
            public void onNext(AcquireIngredientMessageBean acquireIngredientMessageBean) {
                super.onNext(acquireIngredientMessageBean);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(acquireIngredientMessageBean);
                Log.i(TAG, "获取成分信息: " + jsonStr);
                bView.getAcquireIngredientMessageListSuccess(acquireIngredientMessageBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getAcquireIngredientMessageListFail();
            }
        });
    }

    @Override
    public void SupplementIngredientMessage(SupplementIngredientMessageBean bean) {
        // Typed as Object because the result is not read here. It is passed on as is and, unlike
        // the four list handlers, is not logged.
        addSubscribe(mRepository.SupplementIngredientMessage(bean), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                bView.SupplementIngredientMessageSuccess(o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.SupplementIngredientMessageFail();
            }
        });
    }

    @Override
    public void getMyAssayDataBeanList(String userId, Integer pageSize) {
        // Follows the same flow as the purchased-list request, but for the user's own assays.
        addSubscribe(mRepository.getMyAssayDataBeanList(userId, pageSize), new MySubscriber<MyAssayDataBean>() {
            @Override
            public void onNext(MyAssayDataBean myAssayDataBean) {
                super.onNext(myAssayDataBean);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(myAssayDataBean);
                Log.i(TAG, "我化验的: " + jsonStr);
                bView.getMyAssayDataBeanListSuccess(myAssayDataBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMyAssayDataBeanListFail();
            }
        });
    }



}
