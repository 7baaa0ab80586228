/*
 * Contract for listing the users who unlocked a laboratory's assays. P issues one paged request by
 * laboratory id, and IView receives either the result bean or a bare failure.
 */
package com.example.laboratory.labdetails.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.MyAssayUnlockedUserBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public class AssayUnlockUserController {



    public interface IView extends ApiBaseView {

        void getMyAssayUnlockedUserListSuccess(MyAssayUnlockedUserBean myAssayUnlockedUserBean);

        void getMyAssayUnlockedUserListFail();

    }

    public interface P extends BasePresenter<IView> {

        void getMyAssayUnlockedUserList(String laboratoryId, Integer pageSize);

    }
}
