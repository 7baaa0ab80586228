/*
 * Fetches the match list for a given bacterial value and forwards it to the view. The response is
 * logged as JSON and passed to getMatchListSuccess. On error, MySubscriber's onError runs first,
 * then getMatchListFail is called without the cause.
 */
package co.zenratra.www.ui.home.mvp;

import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ResultBean;
import com.google.gson.Gson;

public class ResultPrensenter extends BaseMvpPresenter<ResultController.IView>
        implements ResultController.P {

    public ResultPrensenter(ResultController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void getMatchList(String bacterial) {
        // bacterial goes to the repository unchanged; no check for null or empty is made here.
        addSubscribe(mRepository.matchList(bacterial), new MySubscriber<ResultBean>() {
            @Override
            public void onNext(ResultBean resultBean) {
                super.onNext(resultBean);
                Gson gson = new Gson();
                String str = gson.toJson(resultBean);
                Log.i(TAG, "计算结果成分含量: " + str);
                bView.getMatchListSuccess(resultBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getMatchListFail();
            }
        });
    }
}
