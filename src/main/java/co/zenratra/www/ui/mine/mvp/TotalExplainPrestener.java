/*
 * Loads the points explanation list from the repository. The whole list is logged as JSON and then
 * handed unchanged to TotalExplainSuccess; its element type matches TotalExplainAdapter's items.
 * Errors go to TotalExplainFail once MySubscriber's onError has run.
 */
package co.zenratra.www.ui.mine.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.TotalExplainBean;
import com.google.gson.Gson;

import java.util.List;

public class TotalExplainPrestener extends BaseMvpPresenter<TotalExplainController.IView> implements TotalExplainController.P {

    public TotalExplainPrestener(TotalExplainController.IView bView) {
        super(bView);
        // TotalExplain reads mRepository, so it is set here before the method can be used.
        mRepository = dataManager.repository;
    }

    @Override
    public void TotalExplain() {
        addSubscribe(mRepository.getTotalExplain(),new MySubscriber<List<TotalExplainBean>>(){
            @Override
            public void onNext(List<TotalExplainBean> totalExplainBeans) {
                super.onNext(totalExplainBeans);
                String s = new Gson().toJson(totalExplainBeans);
                Log.i(TAG,"积分说明："+s);
                bView.TotalExplainSuccess(totalExplainBeans);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.TotalExplainFail();
            }
        });
    }
}
