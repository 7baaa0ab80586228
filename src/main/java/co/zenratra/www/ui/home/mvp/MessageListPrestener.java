/*
 * Presenter for the message list. It asks the repository for the message types and passes the list
 * to the view. The list is logged as JSON first, and failures call MessageTypeFail.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.MessageTypeBean;
import com.google.gson.Gson;

import java.util.List;

public class MessageListPrestener extends BaseMvpPresenter<MessageListController.IView>
        implements MessageListController.P {
    public MessageListPrestener(MessageListController.IView iView) {
        super(iView);
        this.mRepository = dataManager.repository;
    }

    @Override
    public void MessageType() {
        // The repository emits the whole list at once. Each emitted list is forwarded to the view
        // as a single object, not item by item.
        addSubscribe(mRepository.MessageType(), new MySubscriber<List<MessageTypeBean>>() {
            @Override
            public void onNext(List<MessageTypeBean> messageTypeBean) {
                super.onNext(messageTypeBean);
                String s = new Gson().toJson(messageTypeBean);
                Log.i(TAG, "消息类型: " + s);
                bView.MessageTypeSuccess(messageTypeBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MessageTypeFail();
            }
        });
    }
}
