/*
 * Presenter for the unlocked-users list. It sends the laboratory id and page size to the
 * repository through addSubscribe and logs each response as JSON. It then forwards the bean to the
 * view's success callback. On error it runs the base error handler and then calls the fail
 * callback without the Throwable.
 */
package com.example.laboratory.labdetails.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MyAssayUnlockedUserBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

public class AssayUnlockUserPrestener extends BaseMvpPresenter<AssayUnlockUserController.IView> implements AssayUnlockUserController.P {

    public AssayUnlockUserPrestener(AssayUnlockUserController.IView iView) {
        super(iView);
        // Assigned after super so the inherited dataManager is available. The request method below
        // reads mRepository on every call.
        mRepository = dataManager.repository;
    }

    @Override
    public void getMyAssayUnlockedUserList(String laboratoryId, Integer pageSize) {
        addSubscribe(mRepository.getMyAssayUnlockedUserList(laboratoryId, pageSize), new MySubscriber<MyAssayUnlockedUserBean>() {
            @Override
            public void onNext(MyAssayUnlockedUserBean myAssayUnlockedUserBean) {
                super.onNext(myAssayUnlockedUserBean);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(myAssayUnlockedUserBean);
                Log.i(TAG, "解锁过的用户: " + jsonStr);
                bView.getMyAssayUnlockedUserListSuccess(myAssayUnlockedUserBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMyAssayUnlockedUserListFail();
            }
        });
    }
}
