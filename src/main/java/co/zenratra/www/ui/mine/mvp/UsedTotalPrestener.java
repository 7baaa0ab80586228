/*
 * Fetches one page of totals and reports the result to its view. getTotalList subscribes through
 * addSubscribe: each emitted AllTotalBean goes to getTotalListSuccess, and any error goes to
 * getTotalListFail.
 */
package co.zenratra.www.ui.mine.mvp;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AllTotalBean;

public class UsedTotalPrestener extends BaseMvpPresenter<UsedTotalController.IView> implements UsedTotalController.P {

    public UsedTotalPrestener(UsedTotalController.IView bView) {
        super(bView);
        mRepository = dataManager.repository;
    }

    @Override
    public void getTotalList(int page, int pageSize, int type) {
        // page, pageSize and type are passed to the repository unchanged, so range checks are left
        // to the caller and the server.
        addSubscribe(mRepository.getTotalList(page, pageSize, type), new MySubscriber<AllTotalBean>() {
            @Override
            public void onNext(AllTotalBean allTotalBean) {
                super.onNext(allTotalBean);
                bView.getTotalListSuccess(allTotalBean);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first; the view is then told only that the
                // request failed.
                super.onError(e);
                bView.getTotalListFail();
            }
        });
    }
}
