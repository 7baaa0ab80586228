/*
 * Declares the paged receiving-record contract: AcceptRecord asks for one page, and the result or
 * failure comes back through the two IView methods.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AcceptRecordBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class ReceivingRecordController {

    interface P extends BasePresenter<IView> {
        void AcceptRecord(int page, int limit);//接收记录
    }

    public interface IView extends ApiBaseView {

        void AcceptRecordSuccess(AcceptRecordBean bean);//接收记录成功

        void AcceptRecordFail();//接收记录失败
    }

}
