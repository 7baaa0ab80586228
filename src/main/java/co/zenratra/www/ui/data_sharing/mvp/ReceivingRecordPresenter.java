/*
 * Fetches one page of receiving records from the repository, logs it as JSON and passes it to the
 * view. On error the superclass handler runs first, then AcceptRecordFail.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AcceptRecordBean;
import com.google.gson.Gson;

public class ReceivingRecordPresenter extends BaseMvpPresenter<ReceivingRecordController.IView> implements ReceivingRecordController.P {

    public ReceivingRecordPresenter(ReceivingRecordController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void AcceptRecord(int page, int limit) {
        addSubscribe(mRepository.acceptRecord(page, limit), new MySubscriber<AcceptRecordBean>() {
            @Override
            public void onNext(AcceptRecordBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "接收记录: " + json);

                bView.AcceptRecordSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The failure callback carries no error details, so the view only learns that the
                // request failed.
                bView.AcceptRecordFail();
            }
        });
    }
}
