/*
 * Base for fragments with a presenter. The presenter is created before BaseFragment.onCreate and
 * detached on destroy. Each onResume sends the user to login when the shared login code is 401 or
 * no token is stored.
 */
package com.galvalio.common.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvalio.common.ARouterPath;
import com.galvalio.common.di.didata.customgson.CustomGsonResponseBodyConverter;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.view.ToastUtils;

/**
 * @description 所有需要网络请求的MvpFragment基类
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment {
    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it already exists when onCreateView runs the setup hooks.
        mPresenter = initPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        String token = UserManager.getToken();
        // The 401 case resets the code to 46 so later screens skip it. An empty token opens login
        // on every resume and leaves the code unchanged.
        if (CustomGsonResponseBodyConverter.LoginCode == 401) {
            ToastUtils.show(getContext(), "身份信息已失效，请重新登录");
            ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY).navigation();
            CustomGsonResponseBodyConverter.LoginCode = 46;
            PreferenceUtil.setString("out_time", "0000056");
        } else if (TextUtils.isEmpty(token)) {
            ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY).navigation();
            PreferenceUtil.setString("out_time", "0000056");
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    public abstract T initPresenter();

    public void reStartLoginActivity(int code) {
        // Navigates only for 401 with no stored token; a 401 while a token is stored does nothing.
        if (code == 401) {
            if (TextUtils.isEmpty(UserManager.getToken())) {
                ARouter.getInstance().build(ARouterPath.LOGIN_ACTIVITY).navigation();
            }
        }
    }
}
