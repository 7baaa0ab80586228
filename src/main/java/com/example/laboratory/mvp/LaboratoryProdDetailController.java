/*
 * Declares the contract between the laboratory product detail screen and its presenter: requests
 * go through P and answers come back through IView.
 */
package com.example.laboratory.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.BeforeHandUnlockBean;
import com.galvalio.common.bean.LaboratoryUnLockBean;
import com.galvalio.common.bean.LayboratoryProdDetailBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public interface LaboratoryProdDetailController {

    /**
     * These are the requests the detail view can start; each success arrives through the matching
     * IView callback.
     */
    interface P extends BasePresenter<IView> {
        //产品详情
        void loadDetail(String id);
        //收藏产品
        void laboratoryproductfavorites(String productId);
        //取消收藏产品
        void laboratoryproductUnfavorites(String productId,String labId);
        //预解锁
        void beforeHandUnlock(String productId);
        //解锁
        void unLock(java.lang.String productId);
        //黑名单
        void laboratoryBlackList(String laboratoryId,String productId);
    }

    /**
     * These are the callbacks the presenter calls with results; the detail load is the only
     * request that has a failure callback.
     */
    interface IView extends ApiBaseView {
        //加载详情成功
        void onLoadDeailSuccess(LayboratoryProdDetailBean bean);

        /**
         * Receives the throwable from a failed detail load.
         */
        void onLoadDeailFail(Throwable e);
        //收藏成功
        void onFavoriteSuccess();
        //取消收藏成功
        void onUnFavoriteSuccess();
        //预解锁成功
        void onbeforeHandUnlockSuccess(BeforeHandUnlockBean bean);
        //解锁成功
        void onUnLockSuccess(LaboratoryUnLockBean bean);
        //拉黑成功
        void onLaboratoryBlackListSuccess();
    }

}
