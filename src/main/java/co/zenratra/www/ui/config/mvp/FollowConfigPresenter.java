/*
 * Runs four requests through the repository taken from dataManager in the constructor: fetching an
 * explanation, fetching a list for given references, saving a map as a formula, and requesting a
 * score. Each request follows one pattern. addSubscribe pairs the repository observable with a
 * MySubscriber whose onNext logs the result as JSON and then calls the matching success callback
 * on bView. Its onError calls the matching failure callback.
 */
package co.zenratra.www.ui.config.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.YuanListBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class FollowConfigPresenter extends BaseMvpPresenter<FollowConfigController.IView> implements FollowConfigController.P {
    public FollowConfigPresenter(FollowConfigController.IView bView) {
        super(bView);
        // Must be set here because every request method below calls mRepository.
        mRepository = dataManager.repository;
    }

    @Override
    public void GetExplain() {
        addSubscribe(mRepository.ConfigExplain(), new MySubscriber<ConfigExplainBean>() {
            @Override
            public void onNext(ConfigExplainBean model) {
                // The base MySubscriber handler runs first, and only then is the view notified.
                super.onNext(model);
                // The model is serialised with Gson only for logging; the view receives the object
                // itself.
                String json = new Gson().toJson(model);
                Log.i(TAG, "随心配说明: " + json);
                bView.GetExplainSuccess(model);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.GetExplainFail();
            }
        });
    }
    @Override
    public void getYuanList(List<String> refObject) {
         addSubscribe(mRepository.yuanList(refObject), new MySubscriber<YuanListBean>() {
             @Override
             public void onNext(YuanListBean model) {
                 super.onNext(model);
                 String json = new Gson().toJson(model);
                 Log.i(TAG, "原材料列表: " + json);
                 bView.getYuanListSuccess(model);
             }

             @Override
             public void onError(Throwable e) {
                 super.onError(e);
                 bView.getYuanListFail();
             }
         });
    }

    @Override
    public void SaveFormula(Map<String, Object> map, Dialog dialog) {
        addSubscribe(mRepository.saveFormula(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object model) {
                super.onNext(model);
                String json = new Gson().toJson(model);
                Log.i(TAG, "onNext: "+json);
                // The dialog passed to SaveFormula is returned as is; the save result itself is
                // only logged.
                bView.SaveFormulaSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the message is forwarded, and getMessage can be null, so the view must
                // accept a null string.
                bView.SaveFormulaFail(e.getMessage());
            }
        });
    }

    @Override
    public void getScore(String suggestSource_id) {
        addSubscribe(mRepository.getScore(suggestSource_id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object model) {
                super.onNext(model);
                String json = new Gson().toJson(model);
                Log.i(TAG, "分享积分结果: " + json);
                // The score response is only logged; the view gets a callback with no data.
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
