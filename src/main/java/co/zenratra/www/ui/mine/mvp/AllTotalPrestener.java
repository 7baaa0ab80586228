/*
 * Fetches one page of the points list from the repository and forwards it to the view, passing
 * page, pageSize and type through unchanged. Each response is serialized with Gson for the log
 * before getTotalListSuccess is called. Errors reach getTotalListFail after MySubscriber's onError
 * has run.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.AllTotalBean;
import com.google.gson.Gson;

public class AllTotalPrestener extends BaseMvpPresenter<AllTotalController.IView> implements AllTotalController.P {

    public AllTotalPrestener(AllTotalController.IView bView) {
        super(bView);
        // Set here because getTotalList reads mRepository on every call.
        mRepository = dataManager.repository;
    }

    @Override
    public void getTotalList( int page, int pageSize, int type) {
        addSubscribe(mRepository.getTotalList(page, pageSize, type),new MySubscriber<AllTotalBean>(){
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
