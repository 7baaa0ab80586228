/*
 * Declares the view and presenter interfaces for loading point options and starting payment. Each
 * request has a matching success and fail callback on the view.
 */
package com.example.laboratory.integral.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.AddIntegralBean;
import com.galvalio.common.bean.AddIntegralPayBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class AddIntegralController {
    public interface IView extends ApiBaseView {
        void getAddIntegralListSuccess(AddIntegralBean addIntegralBean);

        void getAddIntegralListFail();

        void getAddIntegralPaySuccess(AddIntegralPayBean addIntegralPayBean);

        void getAddIntegralPayFail();
    }

    public interface P extends BasePresenter<IView> {

        void getAddIntegralList();

        /**
         * The payType value is forwarded unchanged into the pay request parameters.
         */
        void getAddIntegralPay(String itemId, Integer payType);

    }
}
