/*
 * Declares the contract between the shared-data list screen and its presenter. The screen calls
 * the P methods to start requests, and the presenter answers through the matching IView success or
 * fail method.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AcceptDetailBean;
import com.galvalio.common.bean.RecordShareBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class DataShareListController {

    /**
     * P is package-private, so only classes in this package can implement or name it; ModifyDate
     * has no IView counterpart.
     */
    interface P extends BasePresenter<IView> {
        void ModifyDate(Map<String, Object> modifyMap);//修改日期

        void DataDetail(int id);//接收数据详情

        /**
         * The Dialog passed here comes back unchanged in ShiftProgressSuccess, so the screen gets
         * back the same dialog it started the request from.
         */
        void ShiftProgress(int reportId, Dialog dialog);//转入进度刷新

        void RecordShift(Map<String, Object> share);//转入信息

        void RecordShare(int reportId);//重新分享信息
    }

    public interface IView extends ApiBaseView {

        void DataDetailSuccess(AcceptDetailBean bean);//接收数据详情成功

        void DataDetailFail();//接收数据详情失败

        void ShiftProgressSuccess(Dialog dialog);//转入进度刷新成功

        void ShiftProgressFail();//转入进度刷新失败

        void RecordShiftSuccess();//转入信息成功

        void RecordShiftFail();//转入信息失败

        void RecordShareSuccess(RecordShareBean bean);//重新分享信息成功

        void RecordShareFail();//重新分享信息失败
    }
}
