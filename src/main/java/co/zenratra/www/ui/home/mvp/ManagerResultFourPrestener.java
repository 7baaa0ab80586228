/*
 * Implements each ManagerResultFourController request as one repository call, registered through
 * addSubscribe with a MySubscriber. Results are logged as JSON and then passed to the matching
 * view success method. Errors go to the matching failure method, which receives e.getMessage() for
 * the save requests and nothing otherwise. The three save methods all call the same repository
 * saveFormulaInfo(map). They differ only in which callback they use and in the dialogs or position
 * they carry through to it.
 */
package co.zenratra.www.ui.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MangerLoadingTipsBean;
import com.galvalio.common.bean.TwoResultBean;
import com.google.gson.Gson;

import java.util.Map;

public class ManagerResultFourPrestener extends BaseMvpPresenter<ManagerResultFourController.IView> implements ManagerResultFourController.P {
    public ManagerResultFourPrestener(ManagerResultFourController.IView view) {
        super(view);
        // mRepository is read by every request below, so it must be set before any of them is
        // called.
        mRepository = dataManager.repository;
    }

    //计算结果状态
    @Override
    public void MangerStatus(String before) {
        // before is passed through unchanged as the status key.
        addSubscribe((mRepository.FourMangerStatus(before)), new MySubscriber<Object>() {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "计算结果状态: " + str);
                bView.MangerStatusSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MangerStatusFail();

            }
        });
    }

    //计算结果
    @Override
    public void MangerResult(int before, int secondId, int wareCount, String name, int pricelevel) {
        // All five values are forwarded in the order received.
        addSubscribe((mRepository.FourMangerResult(before, secondId, wareCount, name, pricelevel)), new MySubscriber<TwoResultBean>() {
            @Override
            public void onNext(TwoResultBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "计算结果: " + str);
                bView.MangerResultSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This is the only handler here that logs the error message before notifying the
                // view.
                Log.i(TAG, "计算结果错误: " + e.getMessage());
                bView.MangerResultFail();
            }
        });
    }

    //保存
    @Override
    public void saveFormulaInfo(Map<String, Object> map, Dialog dialog) {
        // The dialog is captured by the subscriber and returned on success; on failure it is not
        // passed back, so the view must still hold it to act on it.
        addSubscribe((mRepository.saveFormulaInfo(map)), new MySubscriber<Object>() {

            @Override
            public void onNext(Object s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "计算保存配方: " + str);
                bView.saveFormulaInfoSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Throwable.getMessage() may be null, so saveFormulaInfoFail can receive a null
                // message.
                bView.saveFormulaInfoFail(e.getMessage());

            }
        });

    }

    @Override
    public void saveFormulaInfos(Map<String, Object> map, Dialog modiefyDialog, Dialog dialog) {
        // Same repository call as saveFormulaInfo, but two dialogs are carried through and
        // reported via saveFormulaInfoSuccesss.
        addSubscribe((mRepository.saveFormulaInfo(map)), new MySubscriber<Object>() {

            @Override
            public void onNext(Object s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "计算保存配方: " + str);
                // Both captured dialogs are handed back for the view to act on once the save
                // succeeds.
                bView.saveFormulaInfoSuccesss(modiefyDialog, dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.saveFormulaInfoFail(e.getMessage());

            }
        });

    }

    @Override
    public void ModifySaveInfo(Map<String, Object> map, Dialog dialog, int position) {
        // Saves through the same repository call; the difference is that position comes back with
        // the dialog in ModifySaveSuccess.
        addSubscribe((mRepository.saveFormulaInfo(map)), new MySubscriber<Object>() {

            @Override
            public void onNext(Object s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "保存配方: " + str);
                bView.ModifySaveSuccess(dialog, position);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures use ModifySaveInfoFail rather than saveFormulaInfoFail, so the view can
                // tell this save apart from the other two.
                bView.ModifySaveInfoFail(e.getMessage());

            }
        });

    }

    @Override
    public void getScore(String item) {
        // item is forwarded unchanged to the repository.
        addSubscribe((mRepository.getScore(item)), new MySubscriber<Object>() {
            @Override
            public void onNext(Object s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "onNext: " + str);
                // The response is only logged; getScoreSuccess takes no arguments.
                bView.getScoreSuccess();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getScoreFail();
            }

        });
    }

    @Override
    public void MangerTips() {
        // Takes no arguments; the MangerLoadingTipsBean goes straight to MangerTipsSuccess.
        addSubscribe((mRepository.MangerTips()), new MySubscriber<MangerLoadingTipsBean>() {
            @Override
            public void onNext(MangerLoadingTipsBean s) {
                super.onNext(s);
                String str = new Gson().toJson(s);
                Log.i(TAG, "onNextonNextonNext: " + str);
                bView.MangerTipsSuccess(s);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MangerTipsFail();
            }

        });
    }

}
