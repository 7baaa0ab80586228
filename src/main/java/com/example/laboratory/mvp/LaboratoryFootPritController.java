/*
 * Contract for a laboratory footprint screen. P loads a paged footprint list and calendar data for
 * a month. IView receives each result together with the type or month it was requested for.
 */
package com.example.laboratory.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.LayboratoryCalenderDatas;
import com.galvalio.common.bean.LayboratoryFootPrintsBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public interface LaboratoryFootPritController {

    interface IView extends ApiBaseView {
        void onFootPrintsSuccess(int type, LayboratoryFootPrintsBean bean);

        void onCalenderDatasSuccess(String month, LayboratoryCalenderDatas bean);
    }

    interface P extends BasePresenter<IView> {

        /**
         * type is not part of the query. It is carried through to onFootPrintsSuccess so the view
         * can tell loads apart.
         */
        void onLoadFootPrints(int type, String laboratoryId, Integer page,
                              Integer pageSize);

        void onLoadCalenderDatas(int year, String month);

    }

}
