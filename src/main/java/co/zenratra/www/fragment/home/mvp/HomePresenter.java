/*
 * Runs the home screen's server requests: each P method passes a repository observable to
 * addSubscribe with an anonymous MySubscriber. Its onNext runs the base handling, logs the result
 * and, for all requests but PassGuide, forwards it to the view; its onError does the same for the
 * matching failure callback. Every success handler except the version check also writes "0" under
 * the "out_time" preference key. Requests are independent and asynchronous, so their callbacks may
 * arrive in any order.
 */
package co.zenratra.www.fragment.home.mvp;

import android.app.Dialog;
import android.util.Log;

import co.zenratra.www.dimain.MySubscriber;

import com.galvalio.common.base.BaseMvpPresenter;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.HomeBean;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.MessageCount;
import com.galvalio.common.bean.UpDataVersionBean;
import com.galvalio.common.spreference.PreferenceUtil;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class HomePresenter extends BaseMvpPresenter<HomeController.IView> implements HomeController.P {

    public HomePresenter(HomeController.IView view) {
        super(view);
        // mRepository must be set here, before any request method runs, since each of them
        // dereferences it to build its observable.
        mRepository  = dataManager.repository;
    }

    @Override
    public void UpdataVersion() {
        addSubscribe(mRepository.upDataVersion(), new MySubscriber<UpDataVersionBean>(){
            @Override
            public void onNext(UpDataVersionBean bean) {
                // Calling super first lets MySubscriber's own onNext run before the view is told;
                // every subscriber in this class keeps that order in both onNext and onError.
                super.onNext(bean);
                String jsonString = new Gson().toJson(bean);
                Log.i(TAG, "版本更新: " + jsonString);
                // This success leaves the "out_time" preference as it was, unlike the other five
                // request types.
                bView.UpDataVersrionSuccess(bean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.UpDataVersionFail();

            }
        });

    }

    @Override
    public void HomeData() {
        addSubscribe(mRepository.homeData(), new MySubscriber<HomeBean>() {
            @Override
            public void onNext(HomeBean bean) {
                super.onNext(bean);
                String jsonString = new Gson().toJson(bean);
                Log.i(TAG, "首页数据: " + jsonString);
                bView.HomeDataSuccess(bean);
                // Written only after HomeDataSuccess returns, so if that callback throws, the
                // preference keeps its old value.
                PreferenceUtil.setString("out_time", "0");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.HomeDataFail();
            }
        });
    }

    @Override
    public void getChannelList() {
        addSubscribe(mRepository.channelList(), new MySubscriber<List<ChannelListBean>>() {
            @Override
            public void onNext(List<ChannelListBean> bean) {
                super.onNext(bean);
                String jsonString = new Gson().toJson(bean);
                Log.i(TAG, "积分渠道: " + jsonString);
                bView.getChannelListSuccess(bean);
                PreferenceUtil.setString("out_time", "0");

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.getChannelListFail();

            }
        });
    }


    @Override
    public void RefreshToken(String token) {
        // The token goes to the repository unchanged; only the word success is logged here, never
        // the returned LoginBean, while the bean itself is passed to the view.
        addSubscribe(mRepository.RefreshToken(token), new MySubscriber<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                super.onNext(bean);
                Log.i(TAG, "刷新token: success");
                bView.RefreshTokenSuccess(bean);
                PreferenceUtil.setString("out_time", "0");


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.RefreshTokenFail();
            }
        });
    }

    @Override
    public void PassGuide() {
        // Typed as Object because the body is only serialised for the log; a failure is only
        // logged too, so no view callback follows either outcome.
        addSubscribe(mRepository.passGuide(), new MySubscriber<Object>(){
            @Override
            public void onNext(Object o) {
                super.onNext(o);
                String jsonString = new Gson().toJson(o);
                Log.i(TAG, "onNext: " +jsonString);
                PreferenceUtil.setString("out_time", "0");


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.i(TAG, "onError: "+e.getMessage());
            }
        });
    }

    @Override
    public void MessageCount() {
        addSubscribe(mRepository.MessageCount(), new MySubscriber<MessageCount>(){
            @Override
            public void onNext(MessageCount messageCount) {
                super.onNext(messageCount);
                String jsonString = new Gson().toJson(messageCount);
                Log.i(TAG, "未读消息: "+jsonString);
                // The count goes to the view before the preference write, so the view sees it even
                // if the write fails.
                bView.MessageCountSuccess(messageCount);
                PreferenceUtil.setString("out_time", "0");


            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bView.MessageCountFail();
                Log.i(TAG, "未读消息: "+e.getMessage());
            }
        });
    }

    /**
     * 随心配弹窗保存时回调（FreedomDialogAdapter）
     */
    public interface I_FreedomDialog {
        void iFreedomDialog(Map<String, Object> map, Dialog dialog);
    }
}
