/*
 * Presenter that sends the view's three requests to the repository that the constructor takes from
 * dataManager: a paged list fetch, a share request and a date change. Each request is registered
 * through addSubscribe with a MySubscriber. Its onNext calls super, logs the reply as JSON and
 * reports success. Its onError calls super and then reports failure where there is a callback for
 * it.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareWarePortionBean;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;

public class ShareWarePortionPrestener extends BaseMvpPresenter<ShareWarePortionController.IView> implements ShareWarePortionController.P {

    public ShareWarePortionPrestener(ShareWarePortionController.IView iView) {
        super(iView);
        // mRepository has to be set here, before any request method runs, because each of them
        // calls it.
        mRepository = dataManager.repository;
    }

    @Override
    public void GetList(int page, int size) {
        // page and size go to the repository unchanged. The whole bean reaches GetListSuccess, and
        // any error calls GetListFail with no detail.
        addSubscribe(mRepository.getWareList(page,size), new MySubscriber<ShareWarePortionBean>() {
            @Override
            public void onNext(ShareWarePortionBean shareWarePortionBean) {
                super.onNext(shareWarePortionBean);
                String s = new Gson().toJson(shareWarePortionBean);
                Log.i(TAG,"获取原料数据列表: "+s);
                bView.GetListSuccess(shareWarePortionBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.GetListFail();
            }
        });
    }

    @Override
    public void ShareWare(Map<String, Object> map) {
        // The map is passed through as the request parameters. The view gets ShareWareSuccess or
        // ShareWareFail.
        addSubscribe(mRepository.ShareAll(map), new MySubscriber<ShareAllBean>() {
            @Override
            public void onNext(ShareAllBean shareAllBean) {
                super.onNext(shareAllBean);
                String s = new Gson().toJson(shareAllBean);
                Log.i(TAG,"分享原料库数据: "+s);
                bView.ShareWareSuccess(shareAllBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareWareFail();
            }
        });
    }

    @Override
    public void ModifyDate(Map<String, Object> map) {
        // Success is shown as a toast on the application context rather than through bView.
        // onError only runs the base handling, so no view callback fires on failure.
        addSubscribe(mRepository.ModifyDate(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String s = new Gson().toJson(o);
                Log.i(TAG,"修改日期: "+s);
                ToastUtils.show(CommonApplication.gContext,"操作成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
