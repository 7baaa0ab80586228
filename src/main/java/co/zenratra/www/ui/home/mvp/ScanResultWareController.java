/*
 * Declares the contract for the scanned-code screen: P looks up the data for a code and calls
 * ApplyAccept with an id, and IView receives a result or a failure for each request.
 */
package co.zenratra.www.ui.home.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ScanDataBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class ScanResultWareController {
    public interface IView extends ApiBaseView {
            void ScanDataSuccess(ScanDataBean scanDataBean);
            void ScanDataFail();
            void ApplyAcceptSuccess();
            void ApplyAcceptFail();
    }

    interface P extends BasePresenter<IView> {
        void ScanData(String code);
        void ApplyAccept(String id);
    }
}
