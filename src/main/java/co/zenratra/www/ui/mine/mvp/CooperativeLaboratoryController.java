/*
 * Declares the contract between the cooperative-laboratory views and their presenter: each request
 * in P has a success and a failure callback in IView, and the presenter reports the outcome of a
 * request through that matching pair.
 */
package co.zenratra.www.ui.mine.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.CooperativeLaboratoryListBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.LaboratoryListApplyBean;
import com.galvalio.common.bean.request.AddLaboratoryBean;
import com.galvalio.common.bean.response.AddLaboratoryRespnese;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.List;

public class CooperativeLaboratoryController {
    /**
     * Callbacks the presenter calls when a request finishes; the success methods that take a type
     * receive the same value that was passed to the request.
     */
    public interface IView extends ApiBaseView {
        //获取合作化验室列表
        void getLaboratoryListSuccess(int type, CooperativeLaboratoryListBean data);

        void getLaboratoryListFail();

        //添加合作化验室的化验室分页列表
        void getLaboratoryListApplySuccess(LaboratoryListApplyBean response);

        void getLaboratoryListApplyFail();

        //选择合作化验室
        void chooseLaboratorySuccess();

        void chooseLaboratoryFail();

        //地址
        void getAddressSuccess(List<AddressInfoBean> response);

        void getAddressFail();

        //获取上传凭证
        void uploadSuccess(CredentialsBean bean, int type);

        void uploadFail();

        //添加合作化验室
        void addLaboratorySuccess(int type, AddLaboratoryBean laboratoryBean, AddLaboratoryRespnese response);

        void addLaboratoryFail();

    }

    /**
     * Package-private, so only classes in this package, such as the presenter, can name this
     * contract.
     */
    interface P extends BasePresenter<IView> {

        void getLaboratoryList(int type, int status, int pageIndex, int pageSize);

        void getLaboratoryListApply(String sort, String name, int pageIndex, int pageSize);

        void chooseLaboratory(String laboratoryId);

        /**
         * The three values are passed on to the repository in this order, whatever their names.
         */
        void getAddress(int level, String name, String data);

        void uploadImg(int type);

        void addLaboratory(int type, AddLaboratoryBean bean);

    }
}
