/*
 * Declares the contract for system messages: P loads a page of messages of one infoType, deletes
 * one by id and marks one as read. IView has callbacks for loading and deleting only, because
 * MessageRead reports nothing back to the view.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MessageDetailBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class SystemMessageController
{
    public interface IView extends ApiBaseView
    {
        void MessageDetailSuccess(MessageDetailBean mineBean);
        void MessageDetailFail();
        void MessageDeleteSuccess();
        void MessageDeleteFail();
    }

    interface P extends BasePresenter<SystemMessageController.IView>
    {
        void MessageDetail(int infoType, int pageNum, int pageSize);
        void MessageDelete(int id);
        void MessageRead(int id);
    }
}
