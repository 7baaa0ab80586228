/*
 * Runs the getScore request for the share detail screen, following the same steps as
 * RecommendResultPresenter.getScore. The response is logged as JSON and then dropped, and the view
 * gets getScoreSuccess, or getScoreFail after MySubscriber's onError.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.google.gson.Gson;

public class ShareDetailPrestener extends BaseMvpPresenter<ShareDetailController.IView>
        implements ShareDetailController.P {

    public ShareDetailPrestener(ShareDetailController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void getScore(String id) {
        addSubscribe(mRepository.getScore(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "onNext: " + str);
                bView.getScoreSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getScoreFail();
            }
        });
    }
}
