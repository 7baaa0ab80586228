/*
 * Requests a page of points from the same repository getTotalList call that AllTotalPrestener
 * uses, so any difference in results comes only from the page, pageSize and type passed in. The
 * response is logged as JSON and then handed to getTotalListSuccess. Errors go to getTotalListFail
 * after MySubscriber's onError has run.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AllTotalBean;
import com.google.gson.Gson;

public class EarnTotalPresterer extends BaseMvpPresenter<EarnTotalController.IView> implements EarnTotalController.P {


    public EarnTotalPresterer(EarnTotalController.IView bView) {
        super(bView);
        // Filled before getTotalList can run, since that method reads it.
        mRepository = dataManager.repository;
    }

    @Override
    public void getTotalList( int page, int pageSize, int type) {
        addSubscribe(mRepository.getTotalList( page, pageSize, type),new MySubscriber<AllTotalBean>(){
            @Override
            public void onNext(AllTotalBean allTotalBean) {
                super.onNext(allTotalBean);
                String s = new Gson().toJson(allTotalBean);
                Log.i(TAG,"全部积分: "+s);
                bView.getTotalListSuccess(allTotalBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getTotalListFail();
            }
             });
    }
}
