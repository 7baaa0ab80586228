/*
 * Declares the history-record request, filtered by a status, a type and a keyword string, together
 * with the view callbacks that receive the loaded bean and a page number, or a bare failure.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.HistoryRecordBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class HistoryRecordController {

    interface P extends BasePresenter<IView> {
        void GetHistory(int status, int type, String keywords);
    }

    public interface IView extends ApiBaseView {

        void GetHistorySuccess(HistoryRecordBean bean, int pageNum);

        void GetHistoryFail();

    }
}
