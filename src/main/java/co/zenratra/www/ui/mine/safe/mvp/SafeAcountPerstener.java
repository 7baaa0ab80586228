/*
 * Presenter for the user-info and log-off requests, each run through addSubscribe with mRepository
 * set in the constructor. getUserInfo passes the fetched bean to the view, or tells the view it
 * failed. LogOff calls the repository's logoff and only writes the result or the error message to
 * the log, never calling the view.
 */
package co.zenratra.www.ui.mine.safe.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.UserInfoBean;
import com.google.gson.Gson;

public class SafeAcountPerstener extends BaseMvpPresenter<SafeAcountController.View>
        implements SafeAcountController.P {

    public SafeAcountPerstener (SafeAcountController.View view){
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void getUserInfo() {
        addSubscribe(mRepository.getUserInfo(), new MySubscriber<UserInfoBean>() {
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                // The bean is turned into JSON only for the log line; the view still gets the
                // original object.
                String json = new Gson().toJson(userInfoBean);
                Log.i(TAG, "获取个人信息: " + json);
                bView.getUserInfoSuccess(userInfoBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getUserInfoFail();
            }
        });
    }

    @Override
    public void LogOff() {
        addSubscribe(mRepository.logoff(), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Log.i(TAG, "onNext: " + o);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i(TAG, "onNext: " + e.getMessage());
            }
        });
    }
}
