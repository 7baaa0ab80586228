/*
 * Runs the phone-binding screen's four server requests and routes each outcome to the view. Each
 * method hands a repository observable and a MySubscriber to addSubscribe. In every override the
 * subscriber first calls the base handler and then the matching View callback. Because the
 * constructor fills mRepository, it is ready before any request method can be called.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.google.gson.Gson;

import java.util.Map;

public class HomeBindPhonePrestener extends BaseMvpPresenter<HomeBindPhoneController.View> implements HomeBindPhoneController.P {

    public HomeBindPhonePrestener(HomeBindPhoneController.View view) {
        super(view);
        // Copies the repository reference from the inherited dataManager, and every request method
        // below reads mRepository.
        mRepository = dataManager.repository;
    }

    @Override
    public void sendCode(PhoneSMSCodeRequest sendCodeRequest) {
        addSubscribe(mRepository.sendCode(sendCodeRequest), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // The response is serialized with Gson only for the log; the view gets no data,
                // just the success signal.
                String s = new Gson().toJson(o);
                Log.i(TAG, "onNext: " + s);
                bView.sendCodeSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.sendCodeFail();
            }
        });
    }

    @Override
    public void BindPhone(Map<String, Object> map) {
        // Binding goes through the repository's quickLogin call with the caller's map, and the
        // resulting LoginBean is passed to the view.
        addSubscribe(mRepository.quickLogin(map), new MySubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                super.onNext(loginBean);
                bView.BindPhoneSuccess(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Unlike sendCode's failure path, this one hands the throwable itself to the view.
                bView.BindPhoneFail(e);
            }
        });
    }

    @Override
    public void LogOff() {
        addSubscribe(mRepository.logoff(), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                // The view is told of success before the response is logged.
                bView.logoffSuccess();
                Log.i(TAG, "onNext: " + o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.logoffFail();
                Log.i(TAG, "onNext: " + e.getMessage());
            }
        });
    }

    @Override
    public void getCustomerService() {
        addSubscribe(mRepository.getCustomerService(), new MySubscriber<CustomerServiceBean>() {
            @Override
            public void onNext(CustomerServiceBean customerServiceBean) {
                super.onNext(customerServiceBean);
                String s = new Gson().toJson(customerServiceBean);
                Log.i(TAG, "onNext: " + s);
                bView.getCustomerServiceSuccess(customerServiceBean);
            }

            @Override
            public void onError(Throwable e) {
                // The View has no failure callback for this request, so an error reaches only the
                // base subscriber's handling.
                super.onError(e);
            }
        });
    }
}
