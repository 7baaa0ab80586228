/*
 * Submits the feedback map through the repository's FeedBack call. The response body is untyped
 * and is only logged as JSON. The view then gets FeedBackSuccess, which carries no data, or
 * FeedBackFail after MySubscriber has handled the error.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.google.gson.Gson;

import java.util.Map;

public class FeedbackPresenter extends BaseMvpPresenter<FeedbackController.IView> implements FeedbackController.P {

    public FeedbackPresenter(FeedbackController.IView bView) {
        super(bView);
        // Filled here so that FeedBack can read it.
        mRepository = dataManager.repository;
    }

    @Override
    public void FeedBack(Map<String, Object> map) {
        addSubscribe(mRepository.FeedBack(map),new MySubscriber<Object>(){
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG,"问题反馈: "+s);

                bView.FeedBackSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.FeedBackFail();
            }
        });
    }
}
