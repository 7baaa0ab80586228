/*
 * Declares the contract for a paged raw-material library list. GetList and ShareWare each report
 * through a success and a fail IView method, while ModifyDate has none. Its IView mirrors
 * ShareFormulaPortionController but takes ShareWarePortionBean for the list.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareWarePortionBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public class ShareWarePortionController {

    interface P extends BasePresenter<IView> {
        void GetList(int page, int limit);//原料库数据列表

        void ShareWare(Map<String, Object> shareMap);//分享原料库数据

        void ModifyDate(Map<String, Object> modifyMap);//修改日期
    }

    public interface IView extends ApiBaseView {
        void GetListSuccess(ShareWarePortionBean bean);//原料库数据列表成功

        void GetListFail();//原料库数据列表失败

        void ShareWareSuccess(ShareAllBean bean);//分享原料库数据成功

        void ShareWareFail();//分享原料库数据失败
    }
}
