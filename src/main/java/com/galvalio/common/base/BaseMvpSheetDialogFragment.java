/*
 * Gives a bottom-sheet DialogFragment the same presenter lifecycle as BaseMvpDialogFragment. The
 * subclass supplies the layout and the presenter, and onViewCreated runs the four BaseFuncIml
 * hooks in order. showProgress and hideProgress share one LoadingDialog that is built on demand.
 */
package com.galvalio.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.widget.dialog.LoadingDialog;

/**
 * @description 所有需要网络请求的底部弹出对话框基类：onCreate 前创建并绑定 Presenter，onDestroy 时解绑
 */
public abstract class BaseMvpSheetDialogFragment<T extends BasePresenter> extends BottomSheetDialogFragment implements BaseFuncIml, ApiBaseView {
    protected T mPresenter;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created and attached before super.onCreate, so the presenter exists before the view
        // hooks run. A subclass may return null and go without one.
        mPresenter = initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment adds the returned
        // view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView();
        setListener();
        loadData();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Detaches and then clears the field, so the presenter lets go of this view and this
            // fragment lets go of the presenter.
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract T initPresenter();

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
            // Dropping the dialog makes the next showProgress build a new one from getActivity(),
            // which must be non-null at that time.
            loadingDialog = null;
        }
    }
}
