/*
 * Presenter that asks the repository for the status of one points order and reports the result to
 * the view. A successful response is logged as JSON before it is delivered; an error leads to the
 * fail callback.
 */
package com.example.laboratory.integral.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AddIntegralSucceedBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

public class AddIntegralSucceedPrestener extends BaseMvpPresenter<AddIntegralSucceedController.IView> implements AddIntegralSucceedController.P {

    public AddIntegralSucceedPrestener(AddIntegralSucceedController.IView v) {
        super(v);
        mRepository = dataManager.repository;
    }

    @Override
    public void getAddIntegralStatus(String orderId) {
        addSubscribe(mRepository.getAddIntegralStatus(orderId), new MySubscriber<AddIntegralSucceedBean>() {
            @Override
            public void onNext(AddIntegralSucceedBean addIntegralSucceedBean) {
                super.onNext(addIntegralSucceedBean);
                Gson gson = new Gson();
                String jsonList = gson.toJson(addIntegralSucceedBean);

                Log.i(TAG, "积分充值状态: " + jsonList);

                // Delivered only after the base subscriber's onNext has run; the bean is passed
                // along without checks.
                bView.getAddIntegralStatusSuccess(addIntegralSucceedBean);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base onError runs first, and the view then gets a fail callback with no
                // error detail.
                bView.getAddIntegralStatusFail();
            }
        });

    }
}
