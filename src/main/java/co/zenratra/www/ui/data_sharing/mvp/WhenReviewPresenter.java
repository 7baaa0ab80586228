/*
 * Presenter that sends each request in WhenReviewController.P to the repository and maps its
 * outcome onto the matching IView callback. Each subscriber logs a successful reply as JSON and
 * then calls the success method. Errors call the fail method after the base subscriber's onError.
 * The Dialog arguments are not touched here; they are only passed on to the success callbacks.
 */
package co.zenratra.www.ui.data_sharing.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.WhenReviewBean;
import com.google.gson.Gson;

public class WhenReviewPresenter extends BaseMvpPresenter<WhenReviewController.IView> implements WhenReviewController.P{
    public WhenReviewPresenter(WhenReviewController.IView iView) {
        super(iView);
        mRepository = dataManager.repository;
    }

    @Override
    public void CheckRecord(int id, int state) {
        // id and state go to the repository as given, and the full WhenReviewBean reaches
        // CheckRecordSuccess.
        addSubscribe(mRepository.CheckRecord(id, state), new MySubscriber<WhenReviewBean>() {
            @Override
            public void onNext(WhenReviewBean whenReviewBean) {
                super.onNext(whenReviewBean);
                String s = new Gson().toJson(whenReviewBean);
                Log.i(TAG,"待我审核: "+s);
                bView.CheckRecordSuccess(whenReviewBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.CheckRecordFail();
            }
        });
    }

    @Override
    public void Approve(int id, int approveNum, Dialog dialog) {
        // The reply is only logged. ApproveSuccess receives the caller's own dialog and
        // approveNum, not anything parsed from the reply.
        addSubscribe(mRepository.Approve(id, approveNum), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                String s = new Gson().toJson(object);
                Log.i(TAG,"同不同意: "+s);
                bView.ApproveSuccess(dialog,approveNum);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.ApproveFail();
            }
        });
    }

    @Override
    public void CheckDeleteRecord(int id, Dialog dialog) {
        // Calls the repository's deleteRecord. The dialog is returned through CheckDeleteSuccess
        // and dropped on error.
        addSubscribe(mRepository.deleteRecord(id), new MySubscriber<Object>() {
            @Override
            public void onNext(Object object) {
                super.onNext(object);
                String s = new Gson().toJson(object);
                Log.i(TAG,"删除记录: "+s);
                bView.CheckDeleteSuccess(dialog);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.CheckDeleteFail();
            }
        });
    }
}
