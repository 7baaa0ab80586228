/*
 * Contract for the message-list screen: one request for the message types, answered with a list on
 * success or a fail callback with no arguments.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MessageTypeBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;

public class MessageListController {

    interface P extends BasePresenter<IView> {
        void MessageType();
    }

    public interface IView extends ApiBaseView {
        void MessageTypeSuccess(List<MessageTypeBean> messageTypeBean);

        void MessageTypeFail();
    }
}
