/*
 * Fulfils BestMatchingController.P by passing each repository call, with a MySubscriber, to
 * addSubscribe and mapping the outcome to view callbacks. onNext logs the response as JSON with
 * Gson before reporting success. onError reports failure after the base handler has run. The
 * calculation request also tells the view when its subscription starts, so the view sees a start
 * callback followed by either a success or a failure.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MangerResultBean;
import com.google.gson.Gson;

import java.util.Map;

public class BestMatchingPrestener extends BaseMvpPresenter<BestMatchingController.IView> implements BestMatchingController.P{

    public BestMatchingPrestener(BestMatchingController.IView view) {
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void MangerResult(int modeId, int id, String data, int state) {
        // The fifth argument to mangerResult is fixed at false. onStart is overridden so that
        // MangerResultStart reaches the view before MangerResultSuccess or MangerResultFail.
        addSubscribe(mRepository.mangerResult(modeId,id,data,state,false), new MySubscriber<MangerResultBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                bView.MangerResultStart();
            }

            @Override
            public void onNext(MangerResultBean object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "配比最优计算结果信息: " + json);
                bView.MangerResultSuccess(object);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.MangerResultFail();
            }
        });
    }

    @Override
    public void saveFormulaInfo(Map<String, Object> data, Dialog dialog) {
        addSubscribe(mRepository.saveFormulaInfo(data), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "保存配方: " + json);
                bView.saveFormulaInfoSuccess(dialog);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Throwable.getMessage() can return null, so the view must cope with a null msg.
                bView.saveFormulaInfoFail(throwable.getMessage());
            }
        });
    }

    @Override
    public void getScore(String formulaId) {
        // The response is only logged, and getScoreSuccess passes no data to the view.
        addSubscribe(mRepository.getScore(formulaId), new MySubscriber<Object>() {
            @Override
            public void onNext(Object baseResult) {
                super.onNext(baseResult);
                Gson gson = new Gson();
                String json = gson.toJson(baseResult);
                Log.i(TAG, "onNext: " + json);
                bView.getScoreSuccess();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.getScoreFail();
            }
        });
    }
}
