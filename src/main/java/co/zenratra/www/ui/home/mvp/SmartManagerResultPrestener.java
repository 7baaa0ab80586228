/*
 * Sends each smart-manager request to the repository through addSubscribe. On success, its
 * MySubscriber logs the response as Gson JSON and then calls the matching View callback.
 * saveFormulaInfo, saveFormulaInfos and ModifySaveInfo all make the same repository
 * saveFormulaInfo call. They differ only in which success callback fires and which dialogs or
 * position travel with it.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class SmartManagerResultPrestener extends BaseMvpPresenter<SmartManagerResultController.View> implements SmartManagerResultController.P {

    public SmartManagerResultPrestener(SmartManagerResultController.View view) {
        super(view);
        // Takes the repository from the inherited dataManager, and each request below reads it.
        mRepository = dataManager.repository;
    }

    //智能管家状态
    @Override
    public void MangerStatus(String id) {
        // The status response arrives untyped and is forwarded as an Object, so the view decides
        // how to read it.
        addSubscribe(mRepository.FourMangerStatus(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object resultBean) {
                super.onNext(resultBean);
                String s = new Gson().toJson(resultBean);
                Log.i(TAG, "计算结果状态: " + s);
                bView.MangerStatusSuccess(resultBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MangerStatusFail();
            }
        });
    }

    //智能管家结果
    @Override
    public void MangerResult(int goalIngreCategory, int formulaId, int Amount, String GoalType, int proportion) {
        // The arguments go to FourMangerResult unchanged and in the order received, so a call with
        // (1, 5, 100, "A", 50) hands exactly those five values on.
        addSubscribe(mRepository.FourMangerResult(goalIngreCategory,formulaId,Amount,GoalType,proportion), new MySubscriber<TwoResultBean>() {
            @Override
            public void onNext(TwoResultBean twoResultBean) {
                super.onNext(twoResultBean);
                String s = new Gson().toJson(twoResultBean);
                Log.i(TAG, "计算结果: " + s);
                bView.MangerResultSuccess(twoResultBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // e.getMessage() can be null for exceptions built without a message, and the
                // concatenated log then reads "null".
                Log.i(TAG, "计算结果错误: " + e.getMessage());
                bView.MangerResultFail();
            }
        });
    }

    //保存配方
    @Override
    public void saveFormulaInfo(Map<String, Object> map, Dialog alertDialog) {
        addSubscribe(mRepository.saveFormulaInfo(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object resultBean) {
                super.onNext(resultBean);
                String s = new Gson().toJson(resultBean);
                Log.i(TAG, "计算保存配方: " + s);
                // The dialog is handed back untouched; this presenter never shows or dismisses it.
                bView.saveFormulaInfoSuccess(alertDialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure no dialog is returned, only the message, which may be null.
                bView.saveFormulaInfoFail(e.getMessage());
            }
        });
    }
    @Override
    public void saveFormulaInfos(Map<String, Object> map, Dialog alertDialog, Dialog alertMangerDialog) {
        addSubscribe(mRepository.saveFormulaInfo(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object resultBean) {
                super.onNext(resultBean);
                String s = new Gson().toJson(resultBean);
                Log.i(TAG, "计算保存配方: " + s);
                // Both dialogs come back together through saveFormulaInfoSuccesss, whose extra s
                // separates it from the single-dialog saveFormulaInfoSuccess.
                bView.saveFormulaInfoSuccesss(alertDialog,alertMangerDialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This method shares saveFormulaInfoFail with saveFormulaInfo, so the failure
                // callback alone does not tell the view which save failed.
                bView.saveFormulaInfoFail(e.getMessage());
            }
        });
    }
    //智能管家弹框保存
    @Override
    public void ModifySaveInfo(Map<String, Object> map, Dialog alertDialog, int position) {
        addSubscribe(mRepository.saveFormulaInfo(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object resultBean) {
                super.onNext(resultBean);
                String s = new Gson().toJson(resultBean);
                Log.i(TAG, "保存配方: " + s);
                // The caller's position is echoed back with the dialog, so each success carries
                // the same position the caller supplied.
                bView.ModifySaveSuccess(alertDialog, position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ModifySaveInfoFail(e.getMessage());
            }
        });
    }
    //智能管家列表原材料名称
    @Override
    public void getYuanList(List<String> list) {
        // The caller's list of strings goes to yuanList as is. Inside the subscriber, the onNext
        // parameter reuses the name list for the response and hides the request list.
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
}
