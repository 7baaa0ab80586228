/*
 * Declares the share-record contract: a paged list request plus open, close and delete actions on
 * one record by id. Each action carries a Dialog that comes back in its success callback, while
 * failure callbacks take no arguments.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ShareRecordBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class ShareRecordController {

    interface P extends BasePresenter<IView> {
        void ShareRecordList(int page, int limit);//分享记录列表

        void ShareOpen(int id, Dialog dialog);//开启分享

        void ShareClose(int id, Dialog dialog);//关闭分享

        void ShareDelete(int id, Dialog dialog);//删除分享
    }

    public interface IView extends ApiBaseView {

        void ShareRecordListSuccess(ShareRecordBean bean);//分享记录列表成功

        void ShareRecordListFail();//分享记录列表失败

        void ShareOpenSuccess(Dialog dialog);//开启分享成功

        void ShareOpenFail();//开启分享失败

        void ShareCloseSuccess(Dialog dialog);//关闭分享成功

        void ShareCloseFail();//关闭分享失败

        void ShareDeleteSuccess(Dialog dialog);//删除分享成功

        void ShareDeleteFail();//删除分享失败
    }
}
