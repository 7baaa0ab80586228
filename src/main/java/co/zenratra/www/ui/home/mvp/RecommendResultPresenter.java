/*
 * Sends the recommended-result requests and reports each outcome to the view. MangerResult is the
 * only request here whose view also hears when it begins: MangerResultStart is called from
 * onStart, before any success or failure call. saveFormulaInfo hands the caller's Dialog back on
 * success and passes the error text on failure. getScore reports only whether the call succeeded.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MangerResultBean;
import com.google.gson.Gson;

import java.util.Map;

public class RecommendResultPresenter extends BaseMvpPresenter<RecommendResultController.IView>
        implements RecommendResultController.P {

    public RecommendResultPresenter(RecommendResultController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void MangerResult(int type, int minPage, String treeId, int resultId) {
        // The fifth argument is fixed to false, so callers of MangerResult can't change it; the
        // other four go through in the order received.
        addSubscribe(mRepository.mangerResult(type, minPage, treeId,resultId,false), new MySubscriber<MangerResultBean>() {
            @Override
            protected void onStart() {
                super.onStart();
                bView.MangerResultStart();
            }
            @Override
            public void onNext(MangerResultBean mangerResultBean) {
                super.onNext(mangerResultBean);
                Gson gson = new Gson();
                String str = gson.toJson(mangerResultBean);
                Log.i(TAG, "推荐计算结果信息: " + str);
                bView.MangerResultSuccess(mangerResultBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MangerResultFail();
            }
        });

    }

    @Override
    public void saveFormulaInfo(Map<String, Object> map, Dialog dialog) {
        // The map goes to the repository unchanged; the dialog is held by the subscriber only
        // until it is given back in saveFormulaInfoSuccess.
        addSubscribe(mRepository.saveFormulaInfo(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "保存配方: " + str);
                bView.saveFormulaInfoSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Throwable.getMessage can return null, so the view may receive null here.
                bView.saveFormulaInfoFail(e.getMessage());
            }
        });
    }

    @Override
    public void getScore(String id) {
        addSubscribe(mRepository.getScore(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                // The response is logged and then dropped, since getScoreSuccess carries no data.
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
