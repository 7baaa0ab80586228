/*
 * Drives the favourites list screen. A paged load reports both success and failure to the view,
 * while an unfavourite request reports only a success with code 0. Both requests go through
 * addSubscribe, using the repository set in the constructor.
 */
package com.example.laboratory.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.LaboratoryFavoriteBean;
import com.galvalio.common.di.module.ResultBean.BaseResponse;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

/**
 * Declares no fields of its own and relies on the inherited view and repository.
 */
public class LaboratoryProdFavoritePresenter extends BaseMvpPresenter<LaboratoryProdFavoriteController.IView> implements LaboratoryProdFavoriteController.P {


    /**
     * Assigns the repository that both request methods use.
     */
    public LaboratoryProdFavoritePresenter(LaboratoryProdFavoriteController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;
    }

    /**
     * Passes type, page and pageSize to the repository unchanged; none of them is checked here.
     */
    @Override
    public void onLoadLists(String type, Integer page, Integer pageSize) {
        addSubscribe(mRepository.aboratoryproductfavorites(type, page, pageSize), new MySubscriber<LaboratoryFavoriteBean>() {
            @Override
            public void onNext(LaboratoryFavoriteBean o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验室-收藏: " + json);
                bView.onLoadListsSuccess(o);

            }

            // After base handling the throwable is dropped, so the view learns only that the load
            // failed.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                bView.onLoadListsFail();

            }
        });
    }

    /**
     * The arguments go to the repository in the order received.
     */
    @Override
    public void laboratoryproductUnfavorites(String productId, String labId) {
        addSubscribe(mRepository.laboratoryproductUnfavorites(productId, labId), new MySubscriber<BaseResponse>() {
            @Override
            public void onNext(BaseResponse o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验室-产品列表-取消收藏: " + json);
                // Only code 0 triggers the view callback; other codes and errors produce no call
                // to the view.
                if (o.getCode() == 0){
                    bView.onUnFavoriteSuccess();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


}
