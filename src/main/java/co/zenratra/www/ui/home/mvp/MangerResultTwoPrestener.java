/*
 * Connects one results screen to the repository: each method starts a request through addSubscribe
 * with a MySubscriber, logs the response as JSON and calls the bound view's matching success or
 * failure callback. The constructor copies the repository from dataManager, so every request
 * method depends on it having run first. No state is kept between calls. Caller context needed
 * after the response, such as the dialog, list position or page number, is captured by the
 * anonymous subscriber and handed back to the view.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MangerResultTwoBean;
import com.galvalio.common.bean.TwoResultBean;
import com.google.gson.Gson;

import java.util.Map;

public class MangerResultTwoPrestener extends BaseMvpPresenter<MangerResultTwoController.IView>
        implements MangerResultTwoController.P {

    public MangerResultTwoPrestener(MangerResultTwoController.IView iView) {
        super(iView);
        // mRepository is inherited state that is assigned only here; each request method below
        // dereferences it on its first line.
        this.mRepository = dataManager.repository;
    }

    @Override
    public void MangerStatus(String id) {
        addSubscribe(mRepository.MangerStatus(id), new MySubscriber<MangerResultTwoBean>() {
            @Override
            public void onNext(MangerResultTwoBean mangerResultTwoBean) {
                super.onNext(mangerResultTwoBean);
                // The JSON string is built only for the log line; the view receives the bean
                // object itself.
                String s = new Gson().toJson(mangerResultTwoBean);
                Log.i(TAG, "计算结果状态: " + s);
                bView.MangerStatusSuccess(mangerResultTwoBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MangerStatusFail();
            }
        });
    }

    @Override
    public void MangerResult(int pageNo, int pageSize, int resultId, String resultCode, int code) {
        // code is never sent with the request. It is only handed back to the view along with
        // pageNo and resultId, so a call with pageNo 2 and code 1 reports 2 and 1 back unchanged.
        addSubscribe(mRepository.MangerResult(pageNo, pageSize, resultId, resultCode), new MySubscriber<TwoResultBean>() {
            @Override
            public void onNext(TwoResultBean twoResultBean) {
                super.onNext(twoResultBean);
                String s = new Gson().toJson(twoResultBean);
                Log.i(TAG, "计算结果: " + s);
                // resultId is the tab (type) the callers asked for.
                bView.MangerResultSuccess(twoResultBean, code, pageNo, resultId);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i(TAG, "计算结果错误: " + e.getMessage());
                bView.MangerResultFail();
            }
        });
    }

    @Override
    public void saveFormulaInfo(Map<String, Object> stringStringMap, Dialog dialog) {
        // The dialog is not used here. It reaches the view only on success, while a failure passes
        // just the error message.
        addSubscribe(mRepository.saveFormulaInfo(stringStringMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG, "保存配方: " + s);
                bView.saveFormulaInfoSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.saveFormulaInfoFail(e.getMessage());
            }
        });
    }

    @Override
    public void ModifySaveInfo(Map<String, Object> stringObjectMap, Dialog dialog, int position) {
        // This uses the same repository save call as saveFormulaInfo; only the view callbacks
        // differ, and position is echoed back on success.
        addSubscribe(mRepository.saveFormulaInfo(stringObjectMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG, "保存配方: " + s);
                bView.ModifySaveSuccess(dialog, position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ModifySaveInfoFail(e.getMessage());
            }
        });
    }

    @Override
    public void getScore(String result) {
        // The response body is only logged and is not passed on, so the view learns only whether
        // the request succeeded or failed.
        addSubscribe(mRepository.getScore(result), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                String s = new Gson().toJson(object);
                Log.i(TAG, "onNext: " + s);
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
