/*
 * Loads, deletes and marks system messages as read through the repository. MessageDetail and
 * MessageDelete report back through IView callbacks. MessageRead only writes its outcome to the
 * log, so the view gets no signal whether the read mark was stored. Each request is a separate
 * subscription made through addSubscribe, and this class does not order calls made one after
 * another.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MessageDetailBean;
import com.google.gson.Gson;

public class SystemMessagePrestener extends BaseMvpPresenter<SystemMessageController.IView>
        implements SystemMessageController.P 
{
    public SystemMessagePrestener(SystemMessageController.IView iView)
    {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void MessageDetail
    (
            int infoType, int pageNum, int pageSize
    )
    {
        // infoType, pageNum and pageSize go to the repository in the same order, and the returned
        // bean is handed to the view whole.
        addSubscribe(mRepository.MessageDetail(infoType, pageNum, pageSize), new MySubscriber<MessageDetailBean>() {
            @Override
            public void onNext(MessageDetailBean messageDetailBean) {
                super.onNext(messageDetailBean);
                Gson gson = new Gson();
                String str = gson.toJson(messageDetailBean);
                Log.i(TAG, "消息详情: " + str);
                bView.MessageDetailSuccess(messageDetailBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MessageDetailFail();
            }
        });

    }

    @Override
    public void MessageDelete(int id) {
        addSubscribe(mRepository.MessageDelete(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "onNext: " + str);
                // Only the fact of success reaches the view; the deleted id is not passed back, so
                // the caller must track which message it removed.
                bView.MessageDeleteSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MessageDeleteFail();
            }
        });
    }

    @Override
    public void MessageRead(int id) {
        // Neither branch calls bView, so a failed read mark shows up only in the log.
        addSubscribe(mRepository.MessageRead(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                Gson gson = new Gson();
                String str = gson.toJson(o);
                Log.i(TAG, "已读消息信息: " + str);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // getMessage can be null, in which case the log line ends with the text null.
                Log.i(TAG, "已读消息信息: " +e.getMessage() );
            }
        });
    }

}
