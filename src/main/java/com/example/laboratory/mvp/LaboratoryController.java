/*
 * Contract for the laboratory product screen. P covers loading and checking products, unlocking
 * and pre-unlocking, filter conditions, favoriting, profile info and a new-user Jf income query.
 * IView holds the callbacks through which results come back.
 */
package com.example.laboratory.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.BeforeHandUnlockBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.LaboratoryProductList2;
import com.galvalio.common.bean.LaboratoryUnLockBean;
import com.galvalio.common.bean.MineInfoBean;
import com.galvalio.common.bean.NewUserForJFBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

import java.util.Map;

public interface LaboratoryController {

    interface IView extends ApiBaseView {
        /**
         * The int type has the same kind as the productType that laboratoryProducts accepts, so
         * results for different product types can be told apart.
         */
        void onLaboratoryProductSuccess(int type, LaboratoryProductList2 bean);

        void onLaboratoryProductFail(int type);

        /**
         * The check callbacks use a boxed Integer type, unlike the primitive int used for product
         * lists.
         */
        void onCheckSuccess(Integer type, LaboratoryProductCheckBean bean);

        void onCheckFail(Integer type);

        /**
         * The unlock, pre-unlock, condition and favorite results have no fail callback in this
         * interface, so their failures have no dedicated hook.
         */
        void onUnLockSuccess(LaboratoryUnLockBean bean);

        void onbeforeHandUnlockSuccess(BeforeHandUnlockBean bean);

        void onConditionSuccess(ConditionListBean bean);


        void MineInfoSuccess(MineInfoBean bean);

        /**
         * The profile and Jf income failures pass the Throwable through, unlike the product and
         * check failures.
         */
        void MineInfoFail(Throwable e);

        void onNewUserJfIncomeSuccess(NewUserForJFBean bean);
        void onNewUserJfIncomeFail(Throwable throwable);


        void onFavoriteSuccess();
        void onUnFavoriteSuccess();
    }

    interface P extends BasePresenter<IView> {

        void laboratoryProducts(int productType, Map<String, Object> params);

        void onCheck(Integer id);

        void unLock(String productId);

        void beforeHandUnlock(String productId);

        void getConditionList();

        void laboratoryproductfavorites(String productId);

        /**
         * Unfavoriting takes the laboratory id as well as the product id, while favoriting takes
         * the product id alone.
         */
        void laboratoryproductUnfavorites(String laboratoryId, String productId);

        void MineInfo();

        void onNewUserJfIncome();

    }
}
