/*
 * Runs the two requests declared in MineController and routes each outcome to the view. Each
 * method hands a repository stream and a MySubscriber to addSubscribe, and the subscriber calls
 * its parent handler before the matching view callback.
 */
package co.zenratra.www.fragment.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MineInfoBean;
import com.google.gson.Gson;

public class MinePresenter extends BaseMvpPresenter<MineController.IView> implements MineController.P {

    public MinePresenter(MineController.IView view) {
        super(view);
        // The repository comes from the inherited dataManager and must be set here, before
        // MineInfo or getScan uses it.
        mRepository = dataManager.repository;
    }

    @Override
    public void MineInfo() {
        addSubscribe(mRepository.mineInfo(), new MySubscriber<MineInfoBean>() {
            @Override
            public void onNext(MineInfoBean data) {
                super.onNext(data);
                // The Gson conversion only feeds the log line; the view receives the original
                // object.
                String toJson = new Gson().toJson(data);
                Log.i(TAG, "onNext: " + toJson);
                bView.MineInfoSuccess(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MineInfoFail(e);
            }
        });
    }

    @Override
    public void getScan() {
        addSubscribe(mRepository.getScan(), new MySubscriber<Object>() {
            @Override
            public void onNext(Object data) {
                super.onNext(data);
                String toJson = new Gson().toJson(data);
                Log.i(TAG, "onNext: " + toJson);
                // The scan payload is logged but not passed on, so the view learns only that the
                // call succeeded.
                bView.getScanSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getScanFail();
            }
        });
    }


}
