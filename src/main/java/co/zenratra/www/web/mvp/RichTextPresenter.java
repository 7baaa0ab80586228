/*
 * Presenter that fetches AgreementInfo for a given type from the repository and hands the result,
 * or the error's message, to the attached view through the contract callbacks.
 */
package co.zenratra.www.web.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AgreementInfo;

public class RichTextPresenter extends BaseMvpPresenter<RichTextController.IView> implements RichTextController.P{

    public RichTextPresenter(RichTextController.IView view) {
       super(view);
        // The repository is taken from dataManager right after the superclass constructor, so it
        // is set before any getRichText call.
        mRepository = dataManager.repository;
    }

    @Override
    public void getRichText(int type) {
        addSubscribe(mRepository.getAgreementInfo(type),new MySubscriber<AgreementInfo>(){
            @Override
            public void onNext(AgreementInfo info) {
                super.onNext(info);
                bView.initRichTextInfo(info);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only e.getMessage() reaches the view, and that is null for exceptions built
                // without a message.
                bView.initRichTextInfoError(e.getMessage());
            }
        });
    }
}
