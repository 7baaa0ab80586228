/*
 * Declares the contract between the assay-details screen and its presenter. P lists five requests,
 * and IView has a success and a fail callback for each, named after the request.
 * AssayDetailsPrestener answers each request through one of its pair: success with the response
 * bean, or fail on error.
 */
package com.example.laboratory.labdetails.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AcquireIngredientMessageBean;
import com.galvalio.common.bean.LabMyRelationshipBean;
import com.galvalio.common.bean.MyAssayDataBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.bean.SupplementIngredientMessageBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

/**
 * <p>
 * 化验详情 Controller
 */
public class AssayDetailsController {

    /**
     * The fail variants carry no error object, so a view has no way to learn why a request failed.
     */
    public interface IView extends ApiBaseView {

        void getMyBuyAssayDataListSuccess(MyBuyAssayDataBean myBuyAssayDataBean);

        void getMyBuyAssayDataListFail();

        void getLabMyRelationshipListSuccess(LabMyRelationshipBean labMyRelationshipBean);

        void getLabMyRelationshipListFail();

        void getAcquireIngredientMessageListSuccess(AcquireIngredientMessageBean acquireIngredientMessageBean);

        void getAcquireIngredientMessageListFail();

        /**
         * Takes a plain Object because the submit request has no typed response bean.
         */
        void SupplementIngredientMessageSuccess(Object o);

        void SupplementIngredientMessageFail();

        void getMyAssayDataBeanListSuccess(MyAssayDataBean myAssayDataBean);

        void getMyAssayDataBeanListFail();

    }

    /**
     * Three of the list requests take a user id and a page size. Ingredient data is fetched by lab
     * id and submitted as a whole bean.
     */
    public interface P extends BasePresenter<IView> {

        void getMyBuyAssayDataList(String userId, Integer pageSize);

        void getLabMyRelationshipList(String userId, Integer pageSize);

        void getAcquireIngredientMessageList(String labId);

        void SupplementIngredientMessage(SupplementIngredientMessageBean bean);

        void getMyAssayDataBeanList(String userId, Integer pageSize);

    }
}
