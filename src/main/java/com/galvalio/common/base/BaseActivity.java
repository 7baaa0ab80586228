/*
 * Base for the app's activities. onCreate adds the activity to a static list, registers it through
 * EventBusManager, sets the layout, the immersion status bar and a loading dialog, and drives the
 * subclass hooks; onDestroy undoes the list entry and the registration. The ApiBaseView progress
 * callbacks use a LoadingDialog that is rebuilt after each hide. Unauthorized and real-dialog
 * EventBus events are routed to methods that subclasses supply. On Android 8.0, reflection drops
 * the orientation lock of translucent or floating activities and makes them ignore later
 * orientation requests.
 */
package com.galvalio.common.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvalio.common.R;
import com.galvalio.common.di.didata.RealCommonEvent;
import com.galvalio.common.di.didata.UnauthorizedEvent;
import com.galvalio.common.di.module.ResultBean.ApiBaseView;
import com.galvalio.common.manager.EventBusManager;
import com.galvalio.common.widget.dialog.LoadingDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 基类activity
 */
public abstract class BaseActivity extends RxAppCompatActivity implements BaseFuncIml, ApiBaseView {

    /**
     * Each activity is added in onCreate and removed in onDestroy, so the list holds the live
     * instances in creation order; it is a plain ArrayList changed from lifecycle methods.
     */
    public static List<BaseActivity> activities = new ArrayList<BaseActivity>();

    protected Activity activity;
    protected LoadingDialog loadingDialog;

    public ImmersionBar immersionBar;

    private boolean isImmersionBarEnabled = true;
    public boolean isRealDialogShow = false;


    public String getTag() {
        return this.getClass().getSimpleName();
    }

    /**
     * Computed during construction through getTag; an override of getTag runs before the
     * subclass's own fields are initialized.
     */
    public final String TAG_A = getTag();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activities.add(this);
        this.activity = this;
        // Registered before the layout and hooks, so events can be delivered while the screen is
        // still being built.
        EventBusManager.registerEventBus(this);
        //Android 8.0 上透明或悬浮式Activity先解除方向锁定
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // Must come before setContentView. On 8.0 the platform throws when a translucent or
            // floating activity fixes its orientation, so the recorded orientation is reset to
            // unspecified.
            fixOrientation();
        }
        // Hook order is layout, immersion bar, initData, initView, setListener, loadData. ARouter
        // injection runs last, so injected fields are still unset inside these hooks.
        // A screen whose layout id is 0 sets its own content (view binding) and runs the four
        // hooks itself.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        if (isImmersionBarEnabled) {
            initImmersionBar();
        }
        // The dialog is created for every screen, including screens whose layout id is 0.
        initDataView();
        if (getLayoutId() != 0) {
            initData();
            initView();
            setListener();
            loadData();
        }

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initDataView() {
        // Creates a dialog only when none exists; hideProgress drops it, and showProgress builds
        // another.
        if (null == loadingDialog)
            loadingDialog = new LoadingDialog(this);
    }

    /**
     * 默认使用沉浸式
     */
    protected void initImmersionBar() {
        //在BaseActivity里初始化
        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true, 0.2f); //状态栏字体是深色，不写默认为亮色
        // Skipped when immersion is disabled, and immersionBar then stays null.
        immersionBar.init();
    }

    /**
     * 进入时使用默认动画
     */
    protected void enterAnimation() {
        // overridePendingTransition applies to the transition just started or finished, so this
        // must follow startActivity or finish.
        overridePendingTransition(R.anim.activity_in_from_right, R.anim.activity_out_to_left);
    }

    /**
     * 退出时使用默认动画
     */
    protected boolean exitAnimation() {
        overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_to_right);
        // Always returns false, so a caller learns nothing from the result.
        return false;
    }

    /**
     * 修改颜色
     */
    public void changeImmersionColor(int color) {
        // Needs initImmersionBar to have run; with immersion disabled, immersionBar is null and
        // this throws NullPointerException.
        immersionBar.barColor(color).init();
    }

    public boolean isImmersionBarEnabled() {
        return isImmersionBarEnabled;
    }

    public void setIsImmersionBarEnabled(boolean isActEnabled) {
        // Read only in onCreate, so it takes effect only if set before super.onCreate.
        this.isImmersionBarEnabled = isActEnabled;
    }

    @Override
    protected void onDestroy() {
        activities.remove(this);
        super.onDestroy();
        // The activity leaves the list before super.onDestroy but stays registered on EventBus
        // until it returns.
        EventBusManager.unRegisterEventBus(this);
    }

    @Override
    public void showProgress(String msg) {

        // Rebuilt here because hideProgress discards the dialog after dismissing it.
        if (null == loadingDialog)
            loadingDialog = new LoadingDialog(this);

        loadingDialog.initLoading(msg);
        loadingDialog.show();
    }


    @Override
    public void hideProgress() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            // A hide with no dialog does nothing, and every hide followed by a show builds a new
            // dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void reLogin(int code) {

    }


    public void finishStatic() {
        Logger.i(TAG_A + ".finishStatic complete!!!");
    }

    /**
     * 成功返回并携带数据
     */
    public void OkFinish(Intent intent) {
        // RESULT_OK is set before finish so that the starting activity receives this intent.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void OkFinish() {
        // Finishes with an empty intent rather than null data.
        Intent intent = new Intent();
        OkFinish(intent);
    }

    /**
     * 解决屏幕适配造成字体大小改变
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating()) {
                // On 8.0, translucent or floating activities ignore every orientation request,
                // because setting one there makes the platform throw.
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }
    @Override
    public boolean moveTaskToBack(boolean nonRoot){
        // The argument is ignored; the task moves back even when this activity is not the root of
        // its task.
        return super.moveTaskToBack(true);
    }

    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the internal Window styleable array by reflection to get this window's
            // attributes; any failure leaves the result false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                        TypedArray.class);
                m.setAccessible(true);
                // isTranslucentOrFloating is a hidden static method, so it is invoked with a null
                // receiver.
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } finally {
                // Recycled in finally, whether or not the hidden method call succeeds.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }


    private boolean fixOrientation(){
        try {
            // Sets the private mActivityInfo orientation to unspecified; if the field cannot be
            // reached it returns false and changes nothing, and onCreate ignores the result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo)field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Uses EventBus's default posting mode, so handleUnauthorizedEvent runs on whichever thread
     * posted the event.
     */
    @Subscribe
    public final void onUnauthorizedEvent(UnauthorizedEvent event) {
        handleUnauthorizedEvent();
    }

    /**
     * Called twice in onCreate, so it must return the same value each time.
     */
    public abstract int getLayoutId();

    /**
     * Whether a touch falls outside the focused input, so that the keyboard may be hidden; false
     * when the focus is not an EditText.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            // Compares the event's x and y with the view's window position, so the event's
            // coordinates must be window-relative, as in dispatchTouchEvent. Edges count as
            // outside because the comparisons are strict. Example: an EditText at (100, 200) sized
            // 300x80 returns false for a touch at (150, 230) and true for one at (100, 230).
            return !(event.getX() > leftTop[0] && event.getX() < leftTop[0] + v.getWidth()
                    && event.getY() > leftTop[1] && event.getY() < leftTop[1] + v.getHeight());
        }
        return false;
    }

    protected abstract void handleUnauthorizedEvent();


    /*空实现*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRealCommonEvent(RealCommonEvent event){
        // Delivered on the main thread, so an override of showRealDialog, which is empty here, can
        // touch views.
        showRealDialog();
    }
    public void showRealDialog(){};

    public void reStartLoginActivity(int code){};

    //空实现订阅 给需要的订阅 空实现
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void voidRealize(VoidRealizeEvent voidRealize) {//空实现
    }
}
