/*
 * Declares the contract for querying a points order's status by order id, with success and fail
 * view callbacks.
 */
package com.example.laboratory.integral.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AddIntegralSucceedBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class AddIntegralSucceedController {
    public interface IView extends ApiBaseView {

        void getAddIntegralStatusSuccess(AddIntegralSucceedBean addIntegralSucceedBean);

        void getAddIntegralStatusFail();
    }

    public interface P extends BasePresenter<IView> {

        void getAddIntegralStatus(String orderId);

    }
}
