/*
 * Declares the view and presenter contracts for publishing laboratory products. These cover
 * listing the user's published products, a pre-publish check, fetching upload credentials, loading
 * cooperative laboratories, publishing, and loading customer-service info. The type or id passed
 * to several requests comes back in their callbacks, including onCheckFail and uploadFail, so the
 * view can match failures as well as successes.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;

public class ReleaseLaboratoryProductController {
    /**
     * Callbacks for the presenter; getCustomerServiceSuccess is the only success callback without
     * a failure counterpart, so the view gets no signal when that request fails.
     */
    public interface IView extends ApiBaseView {
        //获取我发布的化验产品列表
        void getMyLaboratoryProductListSuccess(Integer type, MyBuyAssayDataBean response);

        void getMyLaboratoryProductListFail();

        //发布化验产品之前的校验接口
        void onCheckSuccess(Integer type, LaboratoryProductCheckBean response);

        void onCheckFail(Integer type);

        //获取上传凭证
        void uploadSuccess(CredentialsBean bean, int type);

        void uploadFail(int type);

        //获取合作化验室列表
        void getLaboratoryListSuccess(List<LaboratoryListBean.LaboratoryBean> response);

        void getLaboratoryListFail();

        //发布化验产品
        void addLaboratoryProductSuccess(int type, MyBuyAssayDataBean.ListBean bean);

        void addLaboratoryProductFail();

        //获取客服信息
        void getCustomerServiceSuccess(CustomerServiceBean response);
    }

    interface P extends BasePresenter<IView> {


        /**
         * Overload without type or status; its result is reported with type 0.
         */
        void getMyLaboratoryProductList(Integer current, String name, Integer pageSize);

        //获取我发布的化验产品列表
        void getMyLaboratoryProductList(Integer type, Integer current, String name, Integer pageSize, Integer status);

        //发布化验产品之前的校验接口
        void onCheck(Integer type);

        //获取上传凭证
        void uploadImg(int type);

        //获取合作化验室列表
        void getLaboratoryList();

        //发布化验产品
        void addLaboratoryProduct(int type, MyBuyAssayDataBean.ListBean bean);

        //获取客服信息
        void getCustomerService();

    }


}
