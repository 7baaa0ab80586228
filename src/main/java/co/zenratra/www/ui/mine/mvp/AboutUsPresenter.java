/*
 * Runs the version-update request against the repository and reports the outcome to the view. A
 * response is logged as JSON and passed to UpDataVersrionSuccess. An error goes to
 * UpDataVersionFail once MySubscriber's own onError has run.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.UpDataVersionBean;
import com.google.gson.Gson;

public class AboutUsPresenter extends BaseMvpPresenter<AboutUsController.IView> implements AboutUsController.P {

    public AboutUsPresenter(AboutUsController.IView bView) {
        super(bView);
        // UpdataVersion reads mRepository, so it is filled from dataManager here, before the
        // method can be called.
        mRepository = dataManager.repository;
    }

    @Override
    public void UpdataVersion() {
        addSubscribe(mRepository.upDataVersion(),new MySubscriber<UpDataVersionBean>(){
            @Override
            public void onNext(UpDataVersionBean upDataVersionBean) {
                super.onNext(upDataVersionBean);
                String s = new Gson().toJson(upDataVersionBean);
                Log.i(TAG,"版本更新: " +s);

                bView.UpDataVersrionSuccess(upDataVersionBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.UpDataVersionFail();
            }
        });
    }
}
