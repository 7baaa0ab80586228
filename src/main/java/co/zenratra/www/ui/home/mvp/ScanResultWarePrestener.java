/*
 * Resolves a scanned code into a ScanDataBean and sends the ApplyAccept request, reporting each
 * outcome to the view. Both calls follow the same path: the repository request goes to
 * addSubscribe with a MySubscriber. On success, the subscriber logs the response as JSON and then
 * calls the success method; on error, it calls the failure method after MySubscriber's onError.
 * Neither method checks its string argument before sending it.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ScanDataBean;
import com.google.gson.Gson;

public class ScanResultWarePrestener extends BaseMvpPresenter<ScanResultWareController.IView>
        implements ScanResultWareController.P {

    public ScanResultWarePrestener(ScanResultWareController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void ScanData(String code) {
        // The code string is passed to the repository as given, and the returned bean is handed to
        // the view whole.
        addSubscribe(mRepository.getScanData(code), new MySubscriber<ScanDataBean>() {
            @Override
            public void onNext(ScanDataBean scanDataBean) {
                super.onNext(scanDataBean);
                Gson gson = new Gson();
                String str = gson.toJson(scanDataBean);
                Log.i(TAG, "二维码数据: " + str);
                bView.ScanDataSuccess(scanDataBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ScanDataFail();
            }
        });
    }

    @Override
    public void ApplyAccept(String id) {
        addSubscribe(mRepository.ApplyAccept(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "申请接收信息: " + str);
                // The response is only logged; the view learns only that the request succeeded.
                bView.ApplyAcceptSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ApplyAcceptFail();
            }
        });
    }

}
