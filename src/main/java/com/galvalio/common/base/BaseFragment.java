/*
 * Base for fragments. onCreateView inflates a shared frame, adds the subclass layout into its
 * view_content container, creates a loading dialog, and then runs initData, initView, setListener
 * and loadData in that order. ARouter injection happens in onCreate, before any view exists. The
 * host is kept as a BaseActivity from attach to detach, and the progress callbacks use a
 * LoadingDialog that hideProgress discards.
 */
package com.galvalio.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvalio.common.R;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.manager.EventBusManager;
import com.galvalio.common.widget.dialog.LoadingDialog;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * @description 基类fragment
 */
public abstract class BaseFragment extends RxFragment implements BaseFuncIml, ApiBaseView {
    private FrameLayout view_content;
    public final String TAG = getClass().getSimpleName();

    protected BaseActivity mActivity;
    private View mRootView;
    private LoadingDialog loadingDialog;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        mActivity = (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public abstract int getLayoutId();

    private View mContentView;

    public void setRealContentView() {
        if (getActivity() != null) {
            // Inflated with a null parent, so the layout root's own layout params are dropped.
            // With no activity, nothing is added and getContentView returns null.
            mContentView = getActivity().getLayoutInflater().inflate(getLayoutId(), null, false);
            view_content.addView(mContentView);
        }
    }

    public View getContentView() {
        return mContentView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = LayoutInflater.from(getActivity()).inflate(R.layout.base_fragment_layout, container, false);
        view_content = mRootView.findViewById(R.id.view_content);
        // Must follow the lookup of view_content, since the content is added into it; the hooks
        // then run before the root is returned.
        setRealContentView();
        initDataView();
        initData();
        initView();
        setListener();
        loadData();
        return mRootView;
    }


    private void initDataView() {
        if (null == loadingDialog)
            loadingDialog = new LoadingDialog(getActivity());
    }



    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the unregister call is made here; this class does not register itself.
        EventBusManager.unRegisterEventBus(this);
    }


    @Override
    public void showProgress(String msg) {
        if (null == loadingDialog)
            loadingDialog = new LoadingDialog(getActivity());

        loadingDialog.initLoading(msg);
        loadingDialog.show();
    }

    @Override
    public void hideProgress() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            // Discarded after dismissing, so the next showProgress builds a new dialog.
            loadingDialog = null;
        }

    }

}
