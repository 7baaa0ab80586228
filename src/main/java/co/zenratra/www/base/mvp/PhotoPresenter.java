/*
 * Fetches OSS credentials from the repository and passes either the result or the error message to
 * the view.
 */
package co.zenratra.www.base.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.CredentialsBean;

public class PhotoPresenter extends BaseMvpPresenter<PhotoController.IView> implements PhotoController.P{
    public PhotoPresenter(PhotoController.IView photoActivity) {
        super(photoActivity);
        mRepository = dataManager.repository;
    }

    @Override
    public void initPhotoTokenInfo() {
        // MySubscriber's handlers run first, so its error toast appears before the view gets
        // initAliOssTokenInfoError. Because the no-view constructor is used, MySubscriber shows
        // and hides no progress here.
        addSubscribe(mRepository.initPhotoTokenInfo(), new MySubscriber<CredentialsBean>() {
            @Override
            public void onNext(CredentialsBean credentialsBean) {
                super.onNext(credentialsBean);
                bView.initAliOssTokenInfo(credentialsBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.initAliOssTokenInfoError(e.getMessage());
            }
        });
    }
}
