/*
 * Contract between a review screen and its presenter. P lists three server requests, and IView
 * holds one success and one fail callback for each of them.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.WhenReviewBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class WhenReviewController {
    public interface IView extends ApiBaseView {
        void CheckRecordSuccess(WhenReviewBean whenReviewBean);

        void CheckRecordFail();

        void ApproveSuccess(Dialog dialog, int approve);

        void ApproveFail();

        void CheckDeleteSuccess(Dialog dialog);

        void CheckDeleteFail();
    }

    interface P extends BasePresenter<IView> {
        void CheckRecord(int id, int state);

        /**
         * The presenter hands dialog and approveNum back unchanged in ApproveSuccess. ApproveFail
         * gets neither.
         */
        void Approve(int id, int approveNum, Dialog dialog);

        void CheckDeleteRecord(int id, Dialog dialog);

    }
}
