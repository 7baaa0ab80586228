/*
 * Loads footprint lists and monthly calendar data from the repository and logs each response. It
 * hands each response to the view together with the caller's type or month. Errors in both
 * requests end at the base onError with no view callback, so a view must not depend on a success
 * or failure signal arriving.
 */
package com.example.laboratory.mvp;

import android.util.Log;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.LayboratoryCalenderDatas;
import com.galvalio.common.bean.LayboratoryFootPrintsBean;
import co.zenratra.www.dimain.MySubscriber;
import com.google.gson.Gson;

public class LaboratoryFootPritPresenter extends BaseMvpPresenter<LaboratoryFootPritController.IView> implements LaboratoryFootPritController.P {

    public LaboratoryFootPritPresenter(LaboratoryFootPritController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void onLoadFootPrints(int type, String laboratoryId,
                                 Integer page, Integer pageSize) {
        // Only laboratoryId, page and pageSize are sent; type is captured by the subscriber and
        // returned with the result. A call with type 1, for example, ends in
        // onFootPrintsSuccess(1, bean).
        addSubscribe(mRepository.onLoadFootPrints(laboratoryId, page, pageSize), new MySubscriber<LayboratoryFootPrintsBean>() {
            @Override
            public void onNext(LayboratoryFootPrintsBean layboratoryFootPrintsBean) {
                super.onNext(layboratoryFootPrintsBean);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(layboratoryFootPrintsBean);
                Log.i(TAG, "化验室-足迹列表: " + jsonStr);
                bView.onFootPrintsSuccess(type, layboratoryFootPrintsBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e); 
            }
        });
    }

    @Override
    public void onLoadCalenderDatas(int year, String month) {
        // The query key joins year and month with a hyphen, so year Y and month "M" become "Y-M".
        // The month is neither padded nor checked here, so its format is whatever the caller
        // supplies.
        addSubscribe(mRepository.onLoadCalenderDatas(year + "-" + month), new MySubscriber<LayboratoryCalenderDatas>() {
            @Override
            public void onNext(LayboratoryCalenderDatas laboratoryCalenderDatas) {
                super.onNext(laboratoryCalenderDatas);
                Gson gson = new Gson();
                String jsonStr = gson.toJson(laboratoryCalenderDatas);
                Log.i(TAG, "化验室-足迹列表-日历数据: " + jsonStr);
                // The view gets the month string as passed in, not the combined year-month key.
                bView.onCalenderDatasSuccess(month, laboratoryCalenderDatas);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

}
