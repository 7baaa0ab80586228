/*
 * Presenter for editing a stored material. It has the same shape as the material-entry presenter:
 * a price-explanation request and a submit request, each subscribed through addSubscribe, logged
 * as JSON and reported to the view. The submit goes to ModifyMaterialIn in the repository, not
 * MaterialIn.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MateRialInBean;
import com.google.gson.Gson;

import java.util.Map;

public class ModifyMateRialPrestener extends BaseMvpPresenter<ModifyMateRialController.IView>
        implements ModifyMateRialController.P {
    public ModifyMateRialPrestener(ModifyMateRialController.IView iView) {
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
        // The method is named MaterialIn, but it calls the repository's ModifyMaterialIn with the
        // caller's map unchanged.
        addSubscribe(mRepository.ModifyMaterialIn(stringObjectMap), new MySubscriber<Object>() {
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
                // The error is not passed on, so the view learns only that the submit failed.
                bView.MaterialInFail();
            }
        });
    }
}
