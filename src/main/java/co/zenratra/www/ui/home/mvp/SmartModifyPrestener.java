/*
 * Issues the smart modify screen's repository calls through addSubscribe and reports results to
 * the V callbacks. getYuanList behaves like the one in SmartManagerResultPrestener, and
 * SaveFormula uses the same repository saveFormulaInfo call as the saves there. Each subscriber
 * runs the base handler before logging or notifying the view.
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

public class SmartModifyPrestener extends BaseMvpPresenter<SmartModifyController.V> implements SmartModifyController.P {

    public SmartModifyPrestener(SmartModifyController.V view) {
        super(view);
        mRepository = dataManager.repository;
    }

    @Override
    public void getYuanList(List<String> list) {
        // The response parameter of onNext is also named list and hides the request list inside
        // the subscriber.
        addSubscribe(mRepository.yuanList(list), new MySubscriber<YuanListBean>() {
            @Override
            public void onNext(YuanListBean list) {
                super.onNext(list);
                String s = new Gson().toJson(list);
                Log.i(TAG, "原材料列表: " + s);
                bView.getYuanListSuccess(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getYuanListFail();
            }
        });
    }

    //智能管家弹框保存
    @Override
    public void SaveFormula(Map<String, Object> map, Dialog admDialog) {
        addSubscribe(mRepository.saveFormulaInfo(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                String s = new Gson().toJson(object);
                Log.i(TAG, "onNext: " + s);
                // The admDialog captured from the call is returned unchanged on success. On
                // failure only the error message, possibly null, goes back.
                bView.SaveFormulaSuccess(admDialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.SaveFormulaFail(e.getMessage());
            }
        });
    }
}
