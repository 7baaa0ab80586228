/*
 * Fulfils ConfigModifyFormulaController.P by passing each repository call, with a MySubscriber, to
 * addSubscribe and converting the outcome into view callbacks. Each onNext calls the base handler,
 * logs the response as Gson JSON and reports success. Each onError calls the base handler and
 * reports failure. Apart from the dialog captured for SaveFormula, no request keeps any screen
 * state.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.YuanListBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class ConfigModifyFormulaPrestener extends BaseMvpPresenter<ConfigModifyFormulaController.IView> implements
        ConfigModifyFormulaController.P {
    public ConfigModifyFormulaPrestener(ConfigModifyFormulaController.IView view) {
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void getYuanList(List<String> field) {
        addSubscribe(mRepository.yuanList(field), new MySubscriber<YuanListBean>() {
            @Override
            public void onNext(YuanListBean object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "原材料列表: " + json);
                bView.getYuanListSuccess(object);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.getYuanListFail();
            }
        });
    }

    @Override
    public void SaveFormula(Map<String, Object> data, Dialog dialog) {
        addSubscribe(mRepository.saveFormula(data), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "onNext: " + json);
                bView.SaveFormulaSuccess(dialog);

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.SaveFormulaFail(throwable.getMessage());
            }
        });
    }

    @Override
    public void ModifyFormula(Map<String, Object> map) {
        addSubscribe(mRepository.ModifyFormula(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Gson gson = new Gson();
                String json = gson.toJson(object);
                Log.i(TAG, "onfdsgdsfgNext: " + json);

                bView.ModifyFormulaSuccess();

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                bView.ModifyFormulaFail();
            }
        });
    }
}
