/*
 * Presenter for the material-entry screen. It fetches the price explanation, submits a material
 * entry and fetches warehouse link data. Each request is subscribed through addSubscribe, and its
 * response is logged as JSON before the matching view callback runs. Failures call the matching
 * fail method.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MateRialInBean;
import com.galvalio.common.bean.WareLinkBean;
import com.google.gson.Gson;

import java.util.Map;

public class MateRialInPrestener extends BaseMvpPresenter<MateRialInController.IView>
        implements MateRialInController.P {
    /**
     * mRepository is assigned from dataManager here. Every request method depends on it.
     */
    public MateRialInPrestener(MateRialInController.IView iView) {
        super(iView);
        this.mRepository = dataManager.repository;
    }

    @Override
    public void PriceExplain() {
        addSubscribe(mRepository.PriceExplain(), new MySubscriber<MateRialInBean>() {
            @Override
            public void onNext(MateRialInBean mateRialInBean) {
                super.onNext(mateRialInBean);
                String s = new Gson().toJson(mateRialInBean);
                Log.i(TAG, "价格说明: " + s);
                bView.PriceExplainSuccess(mateRialInBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.PriceExplainFail();
            }
        });
    }

    @Override
    public void MaterialIn(Map<String, Object> stringObjectMap) {
        // The map is sent to the repository unchanged. The server response is only logged, and
        // MaterialInSuccess receives no data.
        addSubscribe(mRepository.MaterialIn(stringObjectMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG, "原料入库info: " + s);
                bView.MaterialInSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The exception message is forwarded as is and may be null.
                bView.MaterialInFail(e.getMessage());
            }
        });
    }

    @Override
    public void WareLink() {
        // The WareLinkBean goes to the view without changes after it is logged.
        addSubscribe(mRepository.WareLink(), new MySubscriber<WareLinkBean>() {
            @Override
            public void onNext(WareLinkBean wareLinkBean) {
                super.onNext(wareLinkBean);
                String s = new Gson().toJson(wareLinkBean);
                Log.i(TAG, "弹窗信息: " + s);
                bView.WareLinkSuccess(wareLinkBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.WareLinkFail();
            }
        });
    }
}
