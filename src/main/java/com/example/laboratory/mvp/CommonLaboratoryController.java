/*
 * An empty presenter-view contract whose P is typed against LaboratoryController.IView rather than
 * its own IView.
 */
package com.example.laboratory.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public interface CommonLaboratoryController {

    interface IView extends ApiBaseView {

    }

    interface P extends BasePresenter<LaboratoryController.IView> {

    }
    
}
