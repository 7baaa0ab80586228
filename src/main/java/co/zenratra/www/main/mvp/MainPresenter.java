/*
 * Sends the device-token map built in MainActivity.loadData to the repository through the base
 * class's addSubscribe. A successful response is only logged as JSON; an error is logged with its
 * message and then reported through DeviceTokenFail.
 */
package co.zenratra.www.main.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.google.gson.Gson;

import java.util.Map;

public class MainPresenter extends BaseMvpPresenter<MainController.IView> implements MainController.P {
    public MainPresenter(MainController.IView bView) {
        super(bView);
        mRepository = dataManager.repository;
    }


    @Override
    public void DeviceToken(Map<String, Object> body) {
        addSubscribe(mRepository.DeviceToken(body), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // The superclass handler runs first so MySubscriber's own processing happens
                // before the log line.
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "设备token: " + json);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i(TAG, "设备token: " + e.getMessage());
                // This is the only callback the view receives from this request; success produces
                // none.
                bView.DeviceTokenFail();
            }
        });
    }
}
