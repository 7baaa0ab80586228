/*
 * Implements the shared-data list presenter: each method passes its argument to the matching
 * repository call, registers a MySubscriber through addSubscribe, logs the returned bean as JSON,
 * and then reports to the view through bView. DataDetail, ShiftProgress, RecordShift and
 * RecordShare each pair a success callback with a fail callback. ModifyDate instead shows a toast
 * on success and calls no view method. The repository is taken from dataManager in the
 * constructor, so it is set before any request method can run.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AcceptDetailBean;
import com.galvalio.common.bean.RecordShareBean;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

public class DataShareListPrestener extends BaseMvpPresenter<DataShareListController.IView> implements DataShareListController.P {

    /**
     * Field assignments can only follow super(iView), so the repository is taken from the
     * inherited dataManager here; every request method below uses it.
     */
    public DataShareListPrestener(DataShareListController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void ModifyDate(Map<String, Object> modifyMap) {
        addSubscribe(mRepository.ModifyDate(modifyMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                // super.onNext runs before the logging and the view callback in every subscriber
                // here, so whatever MySubscriber does with a result happens first.
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "修改日期: " + json);

                ToastUtils.show(CommonApplication.gContext, "操作成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void DataDetail(int id) {
        // The id goes to AcceptDetail, and the typed AcceptDetailBean is forwarded to
        // DataDetailSuccess; errors reach DataDetailFail after the superclass handler.
        addSubscribe(mRepository.AcceptDetail(id), new MySubscriber<AcceptDetailBean>() {
            @Override
            public void onNext(AcceptDetailBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "接收数据详情: " + json);

                bView.DataDetailSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.DataDetailFail();
            }
        });
    }

    @Override
    public void ShiftProgress(int reportId, Dialog dialog) {
        addSubscribe(mRepository.ShiftProgress(reportId), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "onNext: " + json);

                bView.ShiftProgressSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShiftProgressFail();
            }
        });
    }

    @Override
    public void RecordShift(Map<String, Object> shift) {
        addSubscribe(mRepository.RecordShift(shift), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "转入信息: " + json);

                bView.RecordShiftSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.RecordShiftFail();
            }
        });
    }

    @Override
    public void RecordShare(int reportId) {
        addSubscribe(mRepository.RecordShare(reportId), new MySubscriber<RecordShareBean>() {
            @Override
            public void onNext(RecordShareBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "重新分享信息: " + json);

                bView.RecordShareSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.RecordShareFail();
            }
        });
    }

}
