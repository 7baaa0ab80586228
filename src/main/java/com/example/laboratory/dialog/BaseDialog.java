/*
 * Common base for the laboratory dialogs. initSysData reads the screen size and status bar height,
 * sizes the window to 80% of screen width and full height, and makes the status bar transparent
 * through ImmersionBar. It runs once from each constructor and again in onCreate, so subclasses
 * that call super.onCreate get the layout applied again.
 */
package com.example.laboratory.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.example.laboratory.R;
import com.gyf.immersionbar.ImmersionBar;

public class BaseDialog extends AppCompatDialog {
    private int screenHeight =0;//屏幕高
    public int screenWeight =0;//屏幕宽
    private int statusBarHeight = 0;//状态栏高
    /**
     * Must be an Activity, because initSysData casts it for ImmersionBar; any other Context fails
     * with a ClassCastException.
     */
    public Context mContext;
    public BaseDialog(@NonNull Context context) {
        super(context);
        mContext=context;
        initSysData();
    }
    public BaseDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        mContext=context;
        initSysData();
    }

    protected BaseDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext=context;
        initSysData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSysData();
    }

    /**
     * 初始化屏幕数据
     */
    private void initSysData(){
        //获取屏幕高度,宽度 尺度
        DisplayMetrics displayMetrics=new DisplayMetrics();
        Window window = getWindow();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight=displayMetrics.heightPixels;
        screenWeight=displayMetrics.widthPixels;

        //获取状态栏高度
        Resources resources = mContext.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(resourceId);

        //默认显示宽度 80%
        WindowManager.LayoutParams attributes = window.getAttributes();
        // For a 1080px-wide screen this gives 1080 * 0.8 = 864px, truncated by the int cast.
        attributes.width= (int) (screenWeight*0.8f);
        attributes.height= WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        ImmersionBar.with((Activity) mContext, this)
                .statusBarColor(R.color.transparent).init();
    }
}
