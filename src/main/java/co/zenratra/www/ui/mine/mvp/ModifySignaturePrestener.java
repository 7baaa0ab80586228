/*
 * Saves a signature change through the repository's modifyInfo call, the same one used for names
 * and profile edits, so the map alone decides which fields change. The reply is logged as JSON,
 * and then SaveSignSuccess is called, or SaveSignFail after MySubscriber's onError has run.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.google.gson.Gson;

import java.util.Map;

public class ModifySignaturePrestener extends BaseMvpPresenter<ModifySignatureController.IView> implements ModifySignatureController.P {

    public ModifySignaturePrestener(ModifySignatureController.IView bView) {
        super(bView);
        // Filled before SaveSign can read it.
        mRepository = dataManager.repository;
    }

    @Override
    public void SaveSign(Map<String, Object> map) {
        addSubscribe(mRepository.modifyInfo(map),new MySubscriber<Object>(){
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG,"修改个人信息: "+s);

                bView.SaveSignSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                bView.SaveSignFail();
            }
        });


    }
}
