/*
 * Presenter for the formula-editing screen. It loads the material list for the given identifiers,
 * saves a formula, and modifies an existing one. Each call goes through addSubscribe to the
 * repository. The response is logged as JSON, then the view is called with either the bean, the
 * caller's dialog, or nothing.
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

public class ModifyFormulaPrestener extends BaseMvpPresenter<ModifyFormulaController.IView>
        implements ModifyFormulaController.P {
    public ModifyFormulaPrestener(ModifyFormulaController.IView iView) {
        super(iView);
        this.mRepository = dataManager.repository;
    }

    @Override
    public void getYuanList(List<String> stringList) {
        // This is the same request and callbacks as the material list in MangerTwoPrestener, but
        // it takes only the one list parameter.
        addSubscribe(mRepository.yuanList(stringList), new MySubscriber<YuanListBean>() {
            @Override
            public void onNext(YuanListBean yuanListBean) {
                super.onNext(yuanListBean);
                String s = new Gson().toJson(yuanListBean);
                Log.i(TAG, "原材料列表: " + s);
                bView.getYuanListSuccess(yuanListBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getYuanListFail();
            }
        });
    }

    @Override
    public void SaveFormula(Map<String, Object> stringStringMap, Dialog dialog) {
        // The response is only logged. SaveFormulaSuccess receives the dialog given by the caller,
        // and SaveFormulaFail receives the exception message, which may be null.
        addSubscribe(mRepository.saveFormula(stringStringMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                String s = new Gson().toJson(object);
                Log.i(TAG, "onNext: " + s);
                bView.SaveFormulaSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.SaveFormulaFail(e.getMessage());
            }
        });
    }

    @Override
    public void ModifyFormula(Map<String, Object> stringObjectMap) {
        // ModifyFormula uses a repository call of its own, separate from saveFormula. Both
        // outcomes reach the view without data.
        addSubscribe(mRepository.ModifyFormula(stringObjectMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                String s = new Gson().toJson(object);
                Log.i(TAG, "onfdsgdsfgNext: " + s);
                bView.ModifyFormulaSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ModifyFormulaFail();
            }
        });

    }
}
