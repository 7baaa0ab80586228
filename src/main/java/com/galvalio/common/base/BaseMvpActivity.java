/*
 * Base for activities driven by a presenter. onCreate gets the presenter from initInject and
 * attaches this view before the BaseActivity setup runs, and onDestroy detaches it. Each onStart
 * shows a no-network dialog while offline. Each onResume records the activity as top and, 300 ms
 * later, checks a static login code shared with the response converter, opening the login screen
 * when it is 401.
 */
package com.galvalio.common.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvalio.common.ARouterPath;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.R;
import com.galvalio.common.di.didata.customgson.CustomGsonResponseBodyConverter;
import com.galvalio.common.manager.MCActivityManager;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.FinishActivityManager;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;

import javax.inject.Inject;

/**
 * @description 所有需要网络请求的MvpActivity基类
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity {

    @Inject
    protected T mPresenter;
    public static final String TAG = "FXR";
    private Dialog mNetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created and attached before super.onCreate, so hooks such as loadData can already use
        // the presenter. The injected field is overwritten by whatever initInject returns.
        mPresenter = initInject();
        attach();
        super.onCreate(savedInstanceState);
        //加入管理类将activity
        FinishActivityManager.getManager().addActivity(this);
    }

    /**
     * 关联视图与Presenter，在具体使用时可根据实际情况决定是否重写此方法或在其中的判空适应不同的控制逻辑
     */
    protected void attach() {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a null presenter from initInject.
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        if (mNetDialog != null) {
            // Dismissed here so the dialog window does not outlive the destroyed activity.
            mNetDialog.dismiss();
            mNetDialog = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, getClass().getSimpleName() + " onStart");
        // The dialog is shown on onStart while there is no connection, unless it is already showing.
        if (!NetWorkUtils.isNetConnected()) {
            showIntnetDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MCActivityManager.setTopActivity(activity);
        Log.i(TAG, getClass().getSimpleName() + " onResume");

        PreferenceUtil.getString("user_token");
        // new Handler() binds to the calling thread, which in onResume is the main thread, so the
        // check runs there 300 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The code is static and shared by all screens. The first screen to see 401 shows
                // the toast, opens login and sets the code to 46, so other screens skip it.
                if (CustomGsonResponseBodyConverter.LoginCode == 401) {
                    ToastUtils.show(getApplicationContext(), "身份信息已失效，请重新登录");
                    ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY).navigation();
                    CustomGsonResponseBodyConverter.LoginCode = 46;
                    PreferenceUtil.setString("out_time", "0000056");
                }
            }
        }, 300);
    }

    public void showIntnetDialog() {
        // Only a dialog that is still showing blocks a new one; a dismissed dialog is replaced.
        if (mNetDialog != null && mNetDialog.isShowing()) {
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        // Kept so that onDestroy can dismiss it and later calls can check whether it is still
        // showing.
        mNetDialog = dialog;
        View view = View.inflate(this, R.layout.dialog_no_intnets, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Outside taps are ignored; the cancel text closes it, and since cancelable is left at its
        // default, the back key also can.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 85 percent of the screen width; on a 1080-pixel screen that is 918 pixels.
        lp.width = (int) (ScreenSizeUtils.getInstance(CommonApplication.gContext).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, getClass().getSimpleName() + " onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i(TAG, getClass().getSimpleName() + "onStop");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG, getClass().getSimpleName() + "onRestart");
    }

    /**
     * Supplies the presenter; attach and onDestroy both accept a null result.
     */
    protected abstract T initInject();


    @Override
    protected void handleUnauthorizedEvent() {

    }
}
