/*
 * Implements DataSharingController.P. Each method starts one repository call through addSubscribe
 * with a MySubscriber, logs the returned bean as JSON, and reports to bView. ShareCount, ShareAll,
 * ShareDescribe and WebIndex each map to a success and fail pair. ModifyDate shows a toast on
 * success and, on error, only runs the superclass handler. No method here depends on another's
 * result; each answer arrives through its own callback.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareCountBean;
import com.galvalio.common.bean.ShareDescribeBean;
import com.galvalio.common.bean.WebIndexBean;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

public class DataSharingPresenter extends BaseMvpPresenter<DataSharingController.IView> implements DataSharingController.P {

    public DataSharingPresenter(DataSharingController.IView iView) {
        // The repository must be assigned after super(iView); all five request methods read it.
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void ShareCount() {
        // ShareCount takes no arguments, and the typed ShareCountBean goes straight to the view
        // after logging.
        addSubscribe(mRepository.ShareCount(), new MySubscriber<ShareCountBean>() {
            @Override
            public void onNext(ShareCountBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "分享数量: " + json);

                bView.ShareCountSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareCountFail();
            }
        });
    }

    @Override
    public void ShareAll(Map<String, Object> shareMap, Dialog dialog) {
        addSubscribe(mRepository.ShareAll(shareMap), new MySubscriber<ShareAllBean>() {
            @Override
            public void onNext(ShareAllBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "分享数据: " + json);

                bView.ShareAllSuccess(bean,dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareAllFail();
            }
        });
    }

    @Override
    public void ModifyDate(Map<String, Object> modifyMap) {
        addSubscribe(mRepository.ModifyDate(modifyMap), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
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
    public void ShareDescribe() {
        addSubscribe(mRepository.ShareDescribe(), new MySubscriber<ShareDescribeBean>() {
            @Override
            public void onNext(ShareDescribeBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "分享说明: " + json);

                bView.ShareDescribeSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareDescribeFail();
            }
        });
    }

    @Override
    public void WebIndex() {
        // The repository method is spelled webIndex while the P method is WebIndex; both spellings
        // are needed to trace the call.
        addSubscribe(mRepository.webIndex(), new MySubscriber<WebIndexBean>() {
            @Override
            public void onNext(WebIndexBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "数据分享的数据: " + json);

                bView.WebIndexSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.WebIndexFail();
            }
        });
    }
}
