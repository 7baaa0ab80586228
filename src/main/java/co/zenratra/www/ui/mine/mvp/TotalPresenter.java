/*
 * Asks the repository for totals and hands the result to its view. TotalDetail subscribes through
 * addSubscribe: each emitted TotalBean goes to TotalDetailSuccess, and an error goes to
 * TotalDetailFail.
 */
package co.zenratra.www.ui.mine.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.TotalBean;

public class TotalPresenter extends BaseMvpPresenter<TotalController.IView> implements TotalController.P {

    public TotalPresenter(TotalController.IView bView) {
        super(bView);
        // The repository is taken from the inherited dataManager and must be set before
        // TotalDetail is called.
        mRepository = dataManager.repository;
    }

    @Override
    public void TotalDetail() {
        addSubscribe(mRepository.getTotal(), new MySubscriber<TotalBean>() {
            @Override
            public void onNext(TotalBean totalBean) {
                // The MySubscriber base handling runs first, then the view callback.
                super.onNext(totalBean);
                bView.TotalDetailSuccess(totalBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.TotalDetailFail();
            }
        });
    }
}
