/*
 * Drives the personal center's three requests against the repository. Each request uses its own
 * MySubscriber, which calls the base onNext or onError first and then the matching view callback.
 * getUserInfo hands the loaded UserInfoBean to the view, ModifyUserInfo sends the map through
 * modifyInfo, and LogOut calls logout. The three requests share only mRepository and the view.
 */
package co.zenratra.www.ui.mine.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.UserInfoBean;
import com.google.gson.Gson;

import java.util.Map;

public class MineCenterPrestener extends BaseMvpPresenter<MineCenterController.IView> implements MineCenterController.P {

    public MineCenterPrestener(MineCenterController.IView bView) {
        super(bView);
        // All three request methods read mRepository, so it must be set before any of them runs.
        mRepository = dataManager.repository;
    }

    @Override
    public void getUserInfo() {
        addSubscribe(mRepository.getUserInfo(),new MySubscriber<UserInfoBean>(){
            @Override
            public void onNext(UserInfoBean userInfoBean) {
                super.onNext(userInfoBean);
                String s = new Gson().toJson(userInfoBean);
                Log.i(TAG,"获取个人信息: "+s);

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
    public void ModifyUserInfo(Map<String, Object> map) {
        // The response body is used only for the log line; the success callback carries no data
        // back.
        addSubscribe(mRepository.modifyInfo(map),new MySubscriber<Object>(){
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG,"修改个人信息: "+s);

                bView.ModifyUserInfoSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ModifyUserInfoFail();
            }
        });
    }

    @Override
    public void LogOut(Dialog dialog) {
        addSubscribe(mRepository.logout(),new MySubscriber<Object>(){
            @Override
            public void onNext(Object o) {
                super.onNext(o);

                // The dialog is not touched here: it reaches LogOutSucess exactly as it was given,
                // and the failure callback does not receive it.
                bView.LogOutSucess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.LogOutFail();
            }
        });
    }
}
