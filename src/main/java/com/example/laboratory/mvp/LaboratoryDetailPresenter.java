/*
 * Runs the laboratory detail and blacklist requests against the repository taken from dataManager
 * at construction. Each handler logs its response as JSON and then calls a view callback. The add
 * and remove handlers ignore the response content and signal success with no arguments. Only
 * detail and blacklist-list errors reach the view; errors from adding or removing an entry stop at
 * the base onError.
 */
package com.example.laboratory.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.LaboratoryBlackListsBean;
import com.galvalio.common.bean.LaboratoryDetailBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class LaboratoryDetailPresenter extends BaseMvpPresenter<LaboratoryDetailController.IView>
        implements LaboratoryDetailController.P {

    public LaboratoryDetailPresenter(LaboratoryDetailController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void laboratoryBlackList(String laboratoryId, String productId) {
        // The repository receives the add request as a map with the keys laboratoryId and
        // productId, built fresh on each call.
        Map<String, Object> params = new HashMap<>();
        if (!params.isEmpty()) {
            params.clear();
        }

        params.put("laboratoryId", laboratoryId);
        params.put("productId", productId);
        addSubscribe(mRepository.laboratoryBlackList(params), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(object);
                Log.i(TAG, "化验室-黑名单-拉黑: " + jsonStr);
                // The logged response is not passed on; the view is only told that the add
                // succeeded.
                bView.onLaboratoryBlackListSuccess();
            }

            @Override
            public void onError(Throwable e) {
                // There is no view callback here, so a view waiting for
                // onLaboratoryBlackListSuccess gets no signal when the add fails.
                super.onError(e);
            }
        });
    }

    @Override
    public void laboratoryDetail(String id) {
        // The only subscriber in this class built with the view and two boolean flags; the others
        // use the no-argument constructor.
        addSubscribe(mRepository.laboratoryDetail(id), new MySubscriber<LaboratoryDetailBean>(bView, true, true) {
            @Override
            public void onNext(LaboratoryDetailBean object) {
                super.onNext(object);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(object);
                Log.i(TAG, "化验室-详情: " + jsonStr);
                bView.onLaboratoryDetail(object);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passes the Throwable so the view can inspect the cause, unlike the list failure
                // below.
                bView.onLaboratoryDetailFail(e);
            }
        });
    }

    @Override
    public void laboratoryBlackLists(Integer page, Integer pageSize, Integer laboratoryLackType) {
        // page, pageSize and laboratoryLackType go to the repository unchanged.
        addSubscribe(mRepository.laboratoryBlackLists(page, pageSize, laboratoryLackType), new MySubscriber<LaboratoryBlackListsBean>() {
            @Override
            public void onNext(LaboratoryBlackListsBean bean) {
                super.onNext(bean);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(bean);
                Log.i(TAG, "化验室-黑名单列表: " + jsonStr);
                bView.onLaboratoryBlackListsSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.onLaboratoryBlackListsFail();
            }
        });
    }

    @Override
    public void deleteLaboratoryBlackList(String userId, String laboratoryId) {
        // Both arguments are forwarded to the repository in the order they are received.
        addSubscribe(mRepository.deleteLaboratoryBlackList(userId, laboratoryId), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);

                Gson gson = new Gson();
                String jsonStr = gson.toJson(object);
                Log.i(TAG, "化验室-黑名单列表-解除黑名单: " + jsonStr);
                // As with adding, only a bare success signal reaches the view, and the logged
                // response is dropped.
                bView.onDeleteLaboratoryBlackList();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }



}
