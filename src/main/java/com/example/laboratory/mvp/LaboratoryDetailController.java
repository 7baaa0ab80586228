/*
 * Contract for laboratory detail and blacklist screens. P loads details, adds a product to the
 * blacklist, pages the blacklist by type and removes an entry. IView has matching callbacks, with
 * fail callbacks only for detail and list loading.
 */
package com.example.laboratory.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.LaboratoryBlackListsBean;
import com.galvalio.common.bean.LaboratoryDetailBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class LaboratoryDetailController {

    public interface IView extends ApiBaseView {
        void onLaboratoryDetail(LaboratoryDetailBean bean);

        void onLaboratoryDetailFail(Throwable e);

        void onLaboratoryBlackListSuccess();

        void onLaboratoryBlackListsSuccess(LaboratoryBlackListsBean bean);

        void onLaboratoryBlackListsFail();


        void onDeleteLaboratoryBlackList();
    }

    /**
     * P is package-private, so only types in this package can refer to or implement it.
     */
    interface P extends BasePresenter<IView> {

        void laboratoryDetail(String id);

        void laboratoryBlackList(String laboratoryId, String productId);

        void laboratoryBlackLists(Integer page, Integer pageSize,
                                  Integer laboratoryLackType);

        void deleteLaboratoryBlackList(String id, String datID);



    }
}
