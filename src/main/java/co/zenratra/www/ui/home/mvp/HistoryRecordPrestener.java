/*
 * Sends one history-record request through the shared repository and routes its outcome back to
 * the view. A result is logged as JSON and then passed on together with the request's status
 * value. An error only triggers the view's failure callback.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.HistoryRecordBean;
import com.google.gson.Gson;

public class HistoryRecordPrestener extends BaseMvpPresenter<HistoryRecordController.IView> implements HistoryRecordController.P {
    public HistoryRecordPrestener(HistoryRecordController.IView view) {
        super(view);
        // GetHistory reads mRepository, so it must be assigned before any request is made;
        // dataManager is a field inherited from BaseMvpPresenter and is read after super(view)
        // returns.
        mRepository = dataManager.repository;
    }


    @Override
    public void GetHistory(int status, int type, String keywords) {
        // status, type and keywords are passed to the repository unchanged and in the same order.
        addSubscribe((mRepository.getHositotyList(status, type, keywords)), new MySubscriber<HistoryRecordBean>() {
            @Override
            public void onNext(HistoryRecordBean s) {
                super.onNext(s);
                // Gson serializes the whole response only for the log line below, which costs a
                // full JSON pass on each result.
                String str = new Gson().toJson(s);
                Log.i(TAG, "onNext: " + str);
                // status is the page number asked for.
                bView.GetHistorySuccess(s, status);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The Throwable is not forwarded, so the view learns only that the request failed,
                // not why.
                bView.GetHistoryFail();
            }

        });
    }
}
