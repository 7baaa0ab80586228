/*
 * Declares the contract for the main data-sharing screen. P starts five requests and IView
 * receives their success or fail results, though ModifyDate has no IView callback.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareCountBean;
import com.galvalio.common.bean.ShareDescribeBean;
import com.galvalio.common.bean.WebIndexBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class DataSharingController {

    /**
     * Unlike every other P in this package, this one is public, so classes outside the package can
     * refer to it.
     */
    public interface P extends BasePresenter<IView> {

        void ShareDescribe();//分享说明

        void WebIndex();//数据分享的数据

        /**
         * The Dialog given here returns with the response in ShareAllSuccess, pairing each result
         * with the dialog that started the request.
         */
        void ShareAll(Map<String, Object> shareMap, Dialog dialog);//分享数据

        void ShareCount();//分享数量

        void ModifyDate(Map<String, Object> modifyMap);//修改日期
    }

    public interface IView extends ApiBaseView {

        void ShareDescribeSuccess(ShareDescribeBean bean);//分享说明成功

        void ShareDescribeFail();//分享说明失败

        void WebIndexSuccess(WebIndexBean bean);//数据分享数据成功

        void WebIndexFail();//数据分享数据失败

        void ShareAllSuccess(ShareAllBean bean,Dialog dialog);//分享数据成功

        void ShareAllFail();//分享数据失败

        void ShareCountSuccess(ShareCountBean bean);//分享数量成功

        void ShareCountFail();//分享数量失败

    }

}
