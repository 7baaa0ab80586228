/*
 * Contract between the photo view and its presenter: the presenter fetches OSS credentials and
 * reports them, or an error message, back to the view.
 */
package co.zenratra.www.base.mvp;

import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;

public interface PhotoController {
    interface P extends BasePresenter<IView> {
        void initPhotoTokenInfo();
    }

    interface IView extends ApiBaseView {
        void initAliOssTokenInfo(CredentialsBean bean);
        void initAliOssTokenInfoError(String msg);
    }
}
