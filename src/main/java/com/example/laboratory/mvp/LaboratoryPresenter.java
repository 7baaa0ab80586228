/*
 * Drives the laboratory product list screen. Each public method starts one repository request
 * through addSubscribe and reports the result to the view held in bView through a matching
 * callback. The repository set in the constructor is shared by every request, so it must be
 * assigned before any method runs. Most successful responses are serialized with Gson and logged
 * before the view is called. Failures go first to the base subscriber's onError, and only some
 * requests then pass them on to a view failure callback.
 */
package com.example.laboratory.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.BeforeHandUnlockBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.LaboratoryProductList2;
import com.galvalio.common.bean.LaboratoryUnLockBean;
import com.galvalio.common.bean.MineInfoBean;
import com.galvalio.common.bean.NewUserForJFBean;
import com.galvalio.common.di.module.ResultBean.BaseResponse;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields of its own; the view and repository it uses are inherited from the base
 * presenter.
 */
public class LaboratoryPresenter extends BaseMvpPresenter<LaboratoryController.IView> implements LaboratoryController.P {

    /**
     * Takes the repository from the inherited dataManager. Every request method below dereferences
     * mRepository, so this assignment has to come first.
     */
    public LaboratoryPresenter(LaboratoryController.IView view) {
        super(view);
        this.mRepository = dataManager.repository;
    }

    /**
     * Sends the caller's filter map as it is. The type is not sent; it is echoed to both callbacks
     * so the view can tell which load answered.
     */
    @Override
    public void laboratoryProducts(int type, Map<String, Object> map) {
        addSubscribe(mRepository.getLaboratoryProducts(map),
                new MySubscriber<LaboratoryProductList2>(bView, true, true) {
                    @Override
                    public void onNext(LaboratoryProductList2 o) {
                        super.onNext(o);
                        // Logging is skipped only for type 1. A type of 1 goes straight to
                        // onLaboratoryProductSuccess(1, o), while type 2 is first logged as JSON
                        // and then passed on as onLaboratoryProductSuccess(2, o).
                        if (type != 1){
                            String json = new Gson().toJson(o);
                            Log.i(TAG, "化验室-产品列表: " + json);
                        }
                        bView.onLaboratoryProductSuccess(type, o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        bView.onLaboratoryProductFail(type);
                    }
                });
    }

    /**
     * Marks a product as favourite by sending a body with the single key productId.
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
                // Only code 0 counts as success. Any other code ends here without a view callback,
                // and errors reach only the base subscriber.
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
     * Both ids go to the repository in the order received, and the view hears back only when the
     * response code is 0.
     */
    @Override
    public void laboratoryproductUnfavorites(String id, String productId) {
        addSubscribe(mRepository.laboratoryproductUnfavorites(id, productId), new MySubscriber<BaseResponse>() {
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
     * Loads the filter conditions without arguments and hands the whole bean to the view; a
     * failure calls no view method.
     */
    @Override
    public void getConditionList() {
        addSubscribe(mRepository.getConditionList(), new MySubscriber<ConditionListBean>() {
            @Override
            public void onNext(ConditionListBean o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "化验室-产品列表-筛选条件: " + json);
                bView.onConditionSuccess(o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * Requests the pre-unlock result for the product and forwards the bean without inspecting it;
     * failures stay with the base subscriber.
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
     * Unlocks through laboratoryUnlock; as with pre-unlock, only a success reaches the view.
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
     * Fetches the new-user bean without arguments; both the success and the failure paths reach
     * the view.
     */
    @Override
    public void onNewUserJfIncome() {
        addSubscribe(mRepository.getNewUserForJF(), new MySubscriber<NewUserForJFBean>() {
            @Override
            public void onNext(NewUserForJFBean o) {
                super.onNext(o);

                String json = new Gson().toJson(o);
                Log.i(TAG,"化验室-化验中心 新用户是否可以接受积分 :"+json);
                bView.onNewUserJfIncomeSuccess(o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The failure callback fires only for a non-null throwable, so a null error leaves
                // the view with no answer.
                if (t!=null){
                    bView.onNewUserJfIncomeFail(t);
                }
            }
        });
    }

    /**
     * The same productId is passed back on success and on failure, so the view can match the
     * answer to the product it checked.
     */
    @Override
    public void onCheck(Integer productId) {
        addSubscribe(mRepository.laboratoryProductCheck(productId), new MySubscriber<LaboratoryProductCheckBean>() {
            @Override
            public void onNext(LaboratoryProductCheckBean o) {
                super.onNext(o);
                String json = new Gson().toJson(o);
                Log.i(TAG, "发布化验产品前的校验 : " + json);
                bView.onCheckSuccess(productId, o);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                bView.onCheckFail(productId);
            }
        });
    }

    /**
     * Uses a subscriber built with a single false flag; both the result and the throwable are
     * forwarded to the view.
     */
    @Override
    public void MineInfo() {
        addSubscribe(mRepository.mineInfo(), new MySubscriber<MineInfoBean>(false) {
            @Override
            public void onNext(MineInfoBean result) {
                super.onNext(result);
                String json = new Gson().toJson(result);
                Log.i(TAG, "onNext: "+json);
                bView.MineInfoSuccess(result);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                bView.MineInfoFail(t);
            }
        });
    }


}
