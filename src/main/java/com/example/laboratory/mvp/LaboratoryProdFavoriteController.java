/*
 * Declares the contract between the favourites list screen and its presenter.
 */
package com.example.laboratory.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.LaboratoryFavoriteBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public interface LaboratoryProdFavoriteController {

    /**
     * Covers the requests to load a page of favourites and to remove one favourite.
     */
    interface P extends BasePresenter<IView> {
        //请求数据
        void onLoadLists(String type, Integer page, Integer pageSize);
        //取消收藏产品
        void laboratoryproductUnfavorites(String id,String productId);
    }

    interface IView extends ApiBaseView {
        void onLoadListsSuccess(LaboratoryFavoriteBean result);

        /**
         * Called with no arguments when a load fails, so the view never sees the cause.
         */
        void onLoadListsFail();
        //取消收藏成功
        void onUnFavoriteSuccess();
    }

}
