/*
 * Implements the share-record presenter: ShareRecordList loads one page, and ShareOpen, ShareClose
 * and ShareDelete each send a record id to the repository. Every call is registered through
 * addSubscribe with a MySubscriber that runs the superclass handler, logs the response as JSON,
 * and then calls the matching IView method. The three actions treat the response as an untyped
 * Object used only for logging, so their success callback depends only on onNext being reached.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ShareRecordBean;
import com.google.gson.Gson;

public class ShareRecordPrestener extends BaseMvpPresenter<ShareRecordController.IView> implements ShareRecordController.P {

    public ShareRecordPrestener(ShareRecordController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void ShareRecordList(int page, int limit) {
        addSubscribe(mRepository.shareRecordList(page, limit), new MySubscriber<ShareRecordBean>() {
            @Override
            public void onNext(ShareRecordBean bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "分享记录: " + json);

                bView.ShareRecordListSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareRecordListFail();
            }
        });
    }

    @Override
    public void ShareOpen(int id, Dialog dialog) {
        addSubscribe(mRepository.shareOpen(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "开启分享: " + json);

                bView.ShareOpenSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareOpenFail();
            }
        });
    }

    @Override
    public void ShareClose(int id, Dialog dialog) {
        // Close mirrors open: only the repository call, the log text and the pair of view
        // callbacks differ.
        addSubscribe(mRepository.ShareClose(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "关闭分享: " + json);

                bView.ShareCloseSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareCloseFail();
            }
        });
    }

    @Override
    public void ShareDelete(int id, Dialog dialog) {
        // Delete follows the same pattern as open and close, so a change to how dialogs are
        // returned has to be made in all three.
        addSubscribe(mRepository.ShareDelete(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object bean) {
                super.onNext(bean);
                String json = new Gson().toJson(bean);
                Log.i(TAG, "删除分享: " + json);

                bView.ShareDeleteSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ShareDeleteFail();
            }
        });
    }
}
