/*
 * Requests a score for the given id through the repository taken from dataManager. It reports only
 * success or failure to the view. The response is serialised with Gson and logged, and it is never
 * passed on.
 */
package co.zenratra.www.ui.config.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.google.gson.Gson;

public class FollowConfigShareDetailPrestener extends BaseMvpPresenter<FollowConfigShareDetailController.IView> implements FollowConfigShareDetailController.P {
    public FollowConfigShareDetailPrestener(FollowConfigShareDetailController.IView bView) {
        super(bView);
        // Set here because getScore calls mRepository.
        mRepository = dataManager.repository;
    }

    @Override
    public void getScore(String suggestSource_id) {
        addSubscribe(mRepository.getScore(suggestSource_id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object model) {
                super.onNext(model);
                String json = new Gson().toJson(model);
                Log.i(TAG, "onNext: "+json);
                bView.getScoreSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // No error detail reaches the view, so the screen cannot tell one failure cause
                // from another.
                bView.getScoreFail();
            }
        });
    }
}
