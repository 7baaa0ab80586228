/*
 * Subscriber base that ties a request's lifecycle to an optional ApiBaseView: it shows progress on
 * start, hides it on error or completion, and turns failures into toasts. Constructors and chained
 * setters choose the view, whether the caller handles loading itself, and whether the generic
 * error toasts are suppressed.
 */
package co.zenratra.www.dimain;

import android.text.TextUtils;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseSubscriber;
import com.galvalio.common.di.didata.customgson.CustomGsonResponseBodyConverter;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.view.ToastUtils;
import com.orhanobut.logger.Logger;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class MySubscriber<T> extends BaseSubscriber<T> {
    private ApiBaseView apiBaseView;
    /**
     * When true, the caller owns the progress indicator, so onStart shows none; hideLoadingView
     * still hides it when the request ends.
     */
    private boolean isControlLoading;
    private boolean isNeedFinishAfterError = false;
    /**
     * Set only by the three-argument constructor. When true, it suppresses the server-message and
     * no-network toasts, but not the offline or HTTP ones.
     */
    private boolean topToast = false;

    public MySubscriber() {
    }

    public MySubscriber(boolean isControlLoading) {
        this.isControlLoading = isControlLoading;
    }

    public MySubscriber(ApiBaseView apiBaseView) {
        this.apiBaseView = apiBaseView;
    }

    public MySubscriber(ApiBaseView apiBaseView, boolean isControlLoading) {
        this.apiBaseView = apiBaseView;
        this.isControlLoading = isControlLoading;
    }

    public MySubscriber(ApiBaseView apiBaseView, boolean isControlLoading, Boolean isToast) {
        this.apiBaseView = apiBaseView;
        this.isControlLoading = isControlLoading;
        this.topToast = isToast;
    }

    public void setApiBaseView(ApiBaseView apiBaseView) {
        this.apiBaseView = apiBaseView;
    }

    public MySubscriber<T> setControlLoading(boolean controlLoading) {
        this.isControlLoading = controlLoading;
        return this;
    }

    public MySubscriber<T> setNeedFinishAfterError(boolean needFinishAfterError) {
        this.isNeedFinishAfterError = needFinishAfterError;
        return this;
    }
    @Override
    protected void onStart() {
        super.onStart();
        Logger.v("MySubscriber_2 onStart");
        // Progress appears only when a view is attached and the caller does not handle loading.
        if (apiBaseView != null && !isControlLoading) apiBaseView.showProgress("");
    }

    @Override
    public void onNext(T t) {
        t.toString();
    }

    @Override
    public void onError(Throwable e) {
        Logger.v("MySubscriber_222",e.toString()+apiBaseView);
        // Hidden first so the indicator clears for every error type; errors of any other type end
        // here with no toast.
        hideLoadingView();
        if (e instanceof NetErrorException) {
            NetErrorException error = (NetErrorException) e;
            // KICKED_OFFLINE and LOGIN_OUT always show the offline message, even with topToast set.
            if (error.getErrorType() == NetErrorException.KICKED_OFFLINE || error.getErrorType() == NetErrorException.LOGIN_OUT) {
                ToastUtils.show(CommonApplication.gContext, "你的账号已离线，请重新登录");
            } else {
                String message = error.getMessage();
                if (message != null && !TextUtils.isEmpty(message)) {
                    // The server message is shown only if the last login code recorded by the
                    // converter is neither 401 nor 46 and topToast is off; an empty message shows
                    // nothing.
                    if (CustomGsonResponseBodyConverter.LoginCode != 401 &&CustomGsonResponseBodyConverter.LoginCode != 46) {
                        if (!topToast){
                            ToastUtils.show(CommonApplication.gContext, message);

                        }
                    }
                }
            }
        } else if (e instanceof UnknownHostException) {
            if (!topToast){
                ToastUtils.show(CommonApplication.gContext, "当前网络不可用,请检查您的网络配置");

            }
        } else if (e instanceof HttpException) {
            // A 401 status asks the user to log in again; every other HTTP status gets the generic
            // server-error toast, whatever topToast is.
            if (((HttpException) e).code() == 401){
                ToastUtils.show(CommonApplication.gContext, "token失效请重新登录");
            } else {
                ToastUtils.show(CommonApplication.gContext, "服务器异常，请稍后重试");
            }
        }
    }

    @Override
    public void onComplete() {
        Logger.v("MySubscriber_2 onComplete");
        hideLoadingView();
    }

    public void hideLoadingView() {
        if (apiBaseView != null) {
            apiBaseView.hideProgress();
        }
    }
}
