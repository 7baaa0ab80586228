/*
 * Saves a name change through the repository's modifyInfo call, which MineCenterPrestener and
 * ModifySignaturePrestener also use, so what changes depends only on the map passed in. The reply
 * is logged as JSON, and the view then gets SaveNameSuccess or SaveNameFail.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.google.gson.Gson;

import java.util.Map;

public class ModifyNamePrestener extends BaseMvpPresenter<ModifyNameController.IView> implements ModifyNameController.P {

    public ModifyNamePrestener(ModifyNameController.IView bView) {
        super(bView);
        // SaveName reads mRepository, so it is filled here first.
        mRepository = dataManager.repository;
    }

    @Override
    public void SaveName(Map<String, Object> map) {
        addSubscribe(mRepository.modifyInfo(map),new MySubscriber<Object>(){
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG,"修改个人信息: "+s);

                bView.SaveNameSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.SaveNameFail();
            }
        });
    }
}
