/*
 * Drives the laboratory product detail screen, from loading one product to the favourite, unlock
 * and blacklist actions on it. Each method starts one repository request through addSubscribe,
 * logs the JSON of a successful response and calls the matching view callback. Only the detail
 * load reports failure to the view; every other error stops at the base subscriber. All requests
 * share the repository assigned in the constructor.
 */
package com.example.laboratory.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.BeforeHandUnlockBean;
import com.galvalio.common.bean.LaboratoryUnLockBean;
import com.galvalio.common.bean.LayboratoryProdDetailBean;
import com.galvalio.common.di.module.ResultBean.BaseResponse;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields of its own; every request shares the inherited repository and view.
 */
public class LaboratoryProdDetailPresenter extends BaseMvpPresenter<LaboratoryProdDetailController.IView> implements LaboratoryProdDetailController.P {


    /**
     * Sets mRepository, which every request method uses, so it must be assigned before any of them
     * is called.
     */
    public LaboratoryProdDetailPresenter(LaboratoryProdDetailController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;
    }


    /**
     * Loads one product's detail by id. This is the only request in this class whose failure
     * reaches the view, which receives the throwable.
     */
    @Override
    public void loadDetail(String id) {
        addSubscribe(mRepository.loadLaboratoryProdDetail(id),
                new MySubscriber<LayboratoryProdDetailBean>(bView, true, true) {
                    @Override
                    public void onNext(LayboratoryProdDetailBean o) {
                        super.onNext(o);
                        String json = new Gson().toJson(o);
                        Log.i(TAG, "化验室-产品列表-产品详情: " + json);
                        bView.onLoadDeailSuccess(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        bView.onLoadDeailFail(t);
                    }
                });
    }

    /**
     * Favourites the product by sending a body with the single key productId; success is reported
     * only for response code 0.
     */
    @Override
    public void laboratoryproductfavorites(String productId) {
        Map<String, Object> map = new HashMap<>();
        if (!map.isEmpty()) {
            map.clear();
        }
        map.put("productId", productId);
        addSubscribe(mRepository.laboratoryproductfavorites(map), new MySubscriber<BaseResponse>() {
            @Override
            public void onNext(BaseResponse o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验室-产品列表-收藏: " + json);
                if (o.getCode() == 0) {
                    bView.onFavoriteSuccess();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * The two ids go to the repository in the order received. Code 0 is the only success; other
     * codes and errors leave the view without a callback.
     */
    @Override
    public void laboratoryproductUnfavorites(String productId, String labId) {
        addSubscribe(mRepository.laboratoryproductUnfavorites(productId, labId), new MySubscriber<BaseResponse>() {
            @Override
            public void onNext(BaseResponse o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验室-产品列表-取消收藏: " + json);
                if (o.getCode() == 0) {
                    bView.onUnFavoriteSuccess();
                }

            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Pre-unlocks the product and forwards the bean without inspecting it.
     */
    @Override
    public void beforeHandUnlock(String productId) {
        addSubscribe(mRepository.beforeHandUnlock(productId), new MySubscriber<BeforeHandUnlockBean>() {
            @Override
            public void onNext(BeforeHandUnlockBean o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验中心-预解锁: " + json);
                bView.onbeforeHandUnlockSuccess(o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Unlocks through laboratoryUnlock and forwards the bean; failures are not passed to the view.
     */
    @Override
    public void unLock(String productId) {
        addSubscribe(mRepository.laboratoryUnlock(productId), new MySubscriber<LaboratoryUnLockBean>() {
            @Override
            public void onNext(LaboratoryUnLockBean o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验室-产品列表-解锁: " + json);
                bView.onUnLockSuccess(o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Blacklists with a body that holds both laboratoryId and productId.
     */
    @Override
    public void laboratoryBlackList(String laboratoryId, String productId) {
        Map<String, Object> map = new HashMap<>();
        if (!map.isEmpty()) {
            map.clear();
        }
        map.put("laboratoryId",laboratoryId);
        map.put("productId",productId);
        // The response is typed as Object, so there is no code to check. Any response that is
        // delivered triggers the success callback, whatever it contains.
        addSubscribe(mRepository.laboratoryBlackList(map), new MySubscriber<Object>() {
            @Override
            public void onNext(Object result) {
                super.onNext(result);
                String json = new Gson().toJson(result);
                Log.i(TAG, "化验室-黑名单-拉黑: " + json);
                bView.onLaboratoryBlackListSuccess();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }


}
