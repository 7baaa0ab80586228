/*
 * Presenter that fetches point options and submits a payment for a chosen option through the
 * repository. Each request is subscribed via addSubscribe. On success the result is logged as JSON
 * and then passed to the view; on error the matching fail callback is called.
 */
package com.example.laboratory.integral.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AddIntegralBean;
import com.galvalio.common.bean.AddIntegralPayBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AddIntegralPrestener extends BaseMvpPresenter<AddIntegralController.IView> implements AddIntegralController.P {

    public AddIntegralPrestener(AddIntegralController.IView v) {
        super(v);
        // The repository comes from the inherited dataManager, so every request below depends on
        // this assignment made at construction.
        mRepository = dataManager.repository;
    }

    @Override
    public void getAddIntegralList() {
        addSubscribe(mRepository.getAddIntegralList(), new MySubscriber<AddIntegralBean>() {
            @Override
            public void onNext(AddIntegralBean addIntegralBean) {
                super.onNext(addIntegralBean);
                // Gson is used only to turn the response into text for the log line; the view
                // still receives the original bean.
                Gson gson = new Gson();
                String jsonList = gson.toJson(addIntegralBean);

                Log.i(TAG, "积分充值: " + jsonList);

                // Runs after the base subscriber's onNext, so any shared handling happens before
                // the view sees the data.
                bView.getAddIntegralListSuccess(addIntegralBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The fail callback takes no argument; the view learns only that the list request
                // failed, not why.
                bView.getAddIntegralListFail();
            }
        });
    }

    @Override
    public void getAddIntegralPay(String itemId, Integer payType) {
        // The request body is a fresh map on every call, holding four keys: code, itemId, payType
        // and toUserId.
        Map<String, Object> params = new HashMap<>();
        if (!params.isEmpty()) {
            params.clear();
        }
        params.put("code", "null");
        params.put("itemId", itemId);
        params.put("payType", payType);
        params.put("toUserId", "null");

        addSubscribe(mRepository.getAddIntegralPay(params), new MySubscriber<AddIntegralPayBean>() {
            @Override
            public void onNext(AddIntegralPayBean addIntegralPayBean) {
                super.onNext(addIntegralPayBean);
                Gson gson = new Gson();
                String jsonList = gson.toJson(addIntegralPayBean);

                Log.i(TAG, "积分充值 - 立即支付: " + jsonList);

                // The pay result is handed to the view as-is; this presenter does not inspect it.
                bView.getAddIntegralPaySuccess(addIntegralPayBean);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getAddIntegralPayFail();
            }
        });

    }
}
