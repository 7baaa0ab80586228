/*
 * Hosts the home and mine tabs under a bottom tab bar and decides which one is shown. A tab key
 * arrives through startMain's intent extra, onNewIntent or a TabEvent from EventBus; it is stored
 * in selectTabId and applied on each onResume through TabManager and the TabView fragment. On load
 * it asks MainPresenter to send the stored device token, and if that fails it opens LoginActivity
 * and closes itself. It also keeps itself in a static field while alive, offers to open
 * notification settings when notifications are off, and exits on a second back press within two
 * seconds.
 */
package co.zenratra.www.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import co.zenratra.www.R;
import co.zenratra.www.fragment.home.HomeFragment;
import co.zenratra.www.fragment.mine.MineFragment;
import co.zenratra.www.login.LoginActivity;
import co.zenratra.www.main.mvp.MainController;
import co.zenratra.www.main.mvp.MainPresenter;
import co.zenratra.www.tab.TabManager;
import co.zenratra.www.tab.TabView;
import co.zenratra.www.tab.event.TabEvent;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NotifyManagerUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//MainActivity承载首页与我的两个Fragment
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainController.IView {
    /**
     * Set in initData and cleared in onDestroy; it holds the most recently initialised instance,
     * and destroying any instance nulls it.
     */
    public static MainActivity instanceMain;
    private static final String TAB_KEY = "tab_key";
    private static final String FROM_OUTSIDE = "from_outside";
    private TabManager mTabManager;
    private TabView mTabManageView;

    /**
     * Tab key: 1 is HomeFragment and 2 is MineFragment. initData, onNewIntent and tabChange write
     * it; onResume reads it.
     */
    public int selectTabId = 1;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    public static void startMain(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
    /**
     * Calls the three-argument form with fromOutside false, so the intent gets no task flags and
     * the caller must be able to start an activity on its own.
     */
    public static void startMain(Context context, int tabKey) {
        startMain(context, tabKey, false);
    }

    public static void startMain(Context context, int tabKey, boolean fromOutside){
        if(context == null) return;
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(TAB_KEY, tabKey);
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start this screen, for
        // example from a notification or service.
        if (fromOutside) {
            intent.putExtra(FROM_OUTSIDE, true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        context.startActivity(intent);
    }

    public MainActivity getInstanceMain() {
        return instanceMain;
    }

    /**
     * 显示或隐藏底部tab栏
     */
    public void showOrHideBottomTab(boolean show) {
        findViewById(R.id.fl_tab).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRealDialog() {
        super.showRealDialog();
    }

@Override
protected MainPresenter initInject() {
    return new MainPresenter(this);
}

    @Override
    public void initData() {
        // Published here rather than in onCreate order-sensitive code, so getInstanceMain returns
        // null until initData has run.
        instanceMain = this;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives 1, so the plain startMain(context) always opens the home tab.
            selectTabId = intent.getIntExtra(TAB_KEY, 1);
        }
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        sharedPreferencesUtil.saveData("is_exit", 1);
        sharedPreferencesUtil.saveData("ISONE", 1);
    }

    @Override
    public void initView() {
        CommonApplication.init(CommonApplication.gContext);
        mTabManager = new TabManager(this, R.id.content_frame);
        mTabManageView = (TabView) getSupportFragmentManager().findFragmentById(R.id.fgTab);

        // Keys 1 and 2 must match the range onResume accepts and the keys TabView selects.
        mTabManager.addTab(1, HomeFragment.class, HomeFragment.class.getSimpleName());
        mTabManager.addTab(2, MineFragment.class, MineFragment.class.getSimpleName());
        mTabManager.detachAll();
        checkPermission();
    }

    /**
     * 检测配置消息权限
     */
    private void checkPermission() {
        // Checked once per initView, so the prompt reappears each time the activity is created
        // while notifications stay off.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            toTipDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a tab recorded by onNewIntent or tabChange is shown here;
        // a key with no tab (older screens still ask for 3 or 4) falls back to tab 1, as a missing extra does.
        if (selectTabId < 1 || selectTabId > 2) selectTabId = 1;
        // onResume follows both onCreate and onNewIntent, so a key recorded in either place takes
        // effect here.
        mTabManager.changeTab(selectTabId);
        mTabManageView.setTabBarsSelect(selectTabId);
        // getSHA1Signature returns null when a lookup fails, so the log then shows "null".
        Log.i("FXR", "ogetSHA1SignaturenResume: "+getSHA1Signature(this));
    }

    private void toTipDialog(){
        ScreenSizeUtils instance = ScreenSizeUtils.getInstance(MainActivity.this);
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_tip, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_open = inflate.findViewById(R.id.tv_open);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                NotifyManagerUtils.openNotificationSettingsForApp(MainActivity.this);
            }
        });
        dialog.setContentView(inflate);
        // Outside taps do nothing, so the dialog closes only through its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is three quarters of the screen, for example 810 px on a 1080 px wide screen.
        lp.width = (int) (instance.getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void setListener() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only records the key; onResume, which runs after this, switches the tab. A missing
            // extra resets to tab 1.
            selectTabId = intent.getIntExtra(TAB_KEY, 1);
        }
    }

    @Override
    public void loadData() {
        MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(CommonApplication.gContext);
        Log.i("FXR", "DEVICETOKEN: "+sharedPreferencesUtil.getData("DEVICETOKEN", ""));
        Log.i("FXR", "DEVICETOKEN: "+PreferenceUtil.getString("DEVICETOKEN"));

        Map<String,Object> map = new HashMap<>();
        // The token is read with an empty-string default, so an unset token is still sent as "".
        map.put("deviceTokenUmeng", sharedPreferencesUtil.getData("DEVICETOKEN", ""));
        map.put("type", 1);
        // Success is only logged by the presenter; failure comes back as DeviceTokenFail and sends
        // the user to login.
        mPresenter.DeviceToken(map);

    }



    /**
     * 打开本应用的通知设置页
     */
    public static void openNotificationSettingsForApp(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package is sent under several extra names, with the uid, so the settings screen can
        // identify the app whichever key it reads.
        intent.putExtra("app_package", context.getPackageName());
        intent.putExtra("app_uid", context.getApplicationInfo().uid);
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference keeps the destroyed activity from being held in memory.
        if (instanceMain != null){
            instanceMain = null;
        }
    }


    /**
     * Starts at 0, so the first back press is always at least 2000 ms later and shows the toast.
     */
    private long exitTime;
    /**
     * 按两下退出程序
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 ms (1500
        // ms later) exits; one at 12500 ms would show the toast again.
        if ((currentTime - exitTime) >= 2000) {
            ToastUtils.show(MainActivity.this, "再按一次退出程序");
            exitTime = currentTime;
        } else {
            // Finishes this activity and the ones below it in the task that share its affinity.
            ActivityCompat.finishAffinity(MainActivity.this);
        }
    }

    @Override
    protected void handleUnauthorizedEvent() {//重写父类处理token过期
        super.handleUnauthorizedEvent();
    }

    /**
     * 切换tab
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabChange(TabEvent event){
        // Null events and a key of 0 are ignored; other keys pass straight to changeTab without
        // the 1–2 range check onResume applies.
        if(event != null && event.getTabKey() != 0){
            // Stored before the null check, so an event that arrives before initView is still
            // applied at the next onResume.
            selectTabId = event.getTabKey();
            if(mTabManager == null || mTabManageView == null)return;
            mTabManager.changeTab(event.getTabKey());
            mTabManageView.setTabBarsSelect(event.getTabKey());
        }
    }

    //生成应用签名的SHA1
    public  String getSHA1Signature(Context context) {
        try {
            //指定包名的签名
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(),
                            PackageManager.GET_SIGNATURES);
            //签名信息
            Signature[] signatures = packageInfo.signatures;
            // Only the first signing certificate is hashed.
            byte[] cert = signatures[0].toByteArray();
            byte[] publicKey = MessageDigest.getInstance("SHA1").digest(cert);
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF makes negative bytes positive, e.g. -1 becomes 255 and prints
                // "FF".
                String appendString = Integer.toHexString(0xFF & publicKey[i])
                        .toUpperCase(Locale.US);
                // Pads single digits, e.g. byte 10 gives "A", written as "0A", so every byte takes
                // two characters.
                if (appendString.length() == 1)
                    hexString.append("0");
                hexString.append(appendString);
                // A colon follows every byte, the last included, so 20 digest bytes give 60
                // characters ending in ":".
                hexString.append(":");
            }
            return hexString.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup or the SHA1 algorithm lookup throws.
        return null;
    }

    @Override
    public void DeviceTokenFail() {
        // A failed device-token registration is treated as a lost session: login opens and this
        // screen closes.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
