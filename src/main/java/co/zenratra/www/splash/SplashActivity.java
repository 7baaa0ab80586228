/*
 * Acts as the launch screen. In onCreate it closes itself unless it is the task root and was not
 * brought to the front; otherwise it installs a global crash handler and Stetho. loadData reads
 * two preference flags and, after 3 seconds, either shows the privacy-consent dialog (when ISONE
 * is 0) or calls enterApp. enterApp opens the login screen or the main screen depending on network
 * state, the is_exit flag and a stored token. The pending delayed callback is cleared in
 * onDestroy.
 */
package co.zenratra.www.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import co.zenratra.www.login.LoginActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.web.PubWebActivity;

import com.facebook.stetho.Stetho;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseActivity;
import com.galvalio.common.constants.ConstantStatic;
import com.galvalio.common.manager.BgCrashManager;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;

public class SplashActivity extends BaseActivity {
    int isFirst;
    int ISFIRSTLogin ;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    private final Handler splashHandler = new Handler();
    /**
     * Clear-task flags start this screen as the root of a fresh task, so the isTaskRoot check in
     * onCreate passes.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 如果此界面不是Task栈的根 就结束此界面
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // This flag is set when an existing task is brought forward, so the splash closes and
        // leaves that task's screen showing.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
            }
        }
        // Reached only when neither early return fired, so libraries are set up just once per real
        // launch.
        initLibrary();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 3-second runnable so it cannot show a dialog or start activities after
        // the screen is gone.
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化第三方库
     */
    private void initLibrary() {
        initCrashManager();

        initStetho();
    }

    @Override
    public void loadData() {

        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        // Both flags default to 0 when the key is absent; the casts assume the stored values are
        // ints.
        isFirst = (int) sharedPreferencesUtil.getData("is_exit", 0);
        ISFIRSTLogin = (int) sharedPreferencesUtil.getData("ISONE", 0);
        // The branch is chosen only after a fixed 3000 ms delay.
        splashHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
     //第一次登陆显示隐私协议
                if( ISFIRSTLogin==0){
                    showPrivaceDialog();
                }else{
                    enterApp();
                }

            }
        }, 3000);
    }

    @Override
    public void initView() {

    }

    private void showPrivaceDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_privace, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvAgree = view.findViewById(R.id.tv_agreee);
        TextView tvUnAgree = view.findViewById(R.id.tv_unAgree);
        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                enterApp();
            }
        });

        tvUnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining closes the splash without entering the app.
                finish();
                dialog.dismiss();
            }
        });
        //阅读《用户服务协议》和《隐私保护政策  设置颜色 和点击事件
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The text comes from the inflated layout, so the span offsets below index into that
        // layout string.
        String content = tvContent.getText().toString();
        SpannableString ss = new SpannableString(content);
        ssb.append(ss);
        ClickableSpan clickableSpan = new ClickableSpan() {//可以点击的span
            @Override
            public void onClick(View widget) {
                PubWebActivity.startWeb(SplashActivity.this,  ConstantStatic.PRIVACY_REGISTER_URL,true,
                        "用户服务协议");
            }
        };
        // The ranges 109–115 and 116–122 are fixed character offsets. setSpan throws if the text
        // is shorter than 122 characters, and any edit to the text needs new offsets.
        ssb.setSpan(clickableSpan, 109, 115, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 109, 115, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpanTwo = new ClickableSpan() {//可以点击的span
            @Override
            public void onClick(View widget) {
                PubWebActivity.startWeb(SplashActivity.this,  ConstantStatic.PRIVACY_POLICY_URL,true,
                        "隐私保护政策");
            }
        };
        ssb.setSpan(clickableSpanTwo, 116, 122, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 116, 122, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(ContextCompat.getColor(SplashActivity.this, R.color.transparent)); //设置  触击区域颜色透明
        tvContent.setText(ssb);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Neither an outside tap nor Back dismisses the dialog, so the user must choose agree or
        // decline.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes 85% of the screen width, e.g. 918 px on a 1080 px screen.
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(CommonApplication.gContext).getScreenWidth() * 0.85f);
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }
    public void showIntnetDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_no_intnets, null);
        TextView tvContent = view.findViewById(R.id.tv_cancel);

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Unlike the privacy dialog, Back can still cancel this one.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(CommonApplication.gContext).getScreenWidth() * 0.85f);
        layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    private void enterApp() {
        // With no connection, the app always goes to login.
        if (!NetWorkUtils.isNetConnected()) //检查网络连接
        {
            LoginActivity.startLogin(this);
            finish();
        } else {
            if ( isFirst==0) {
                LoginActivity.startLogin(this);
                finish();
            } else {
                // The main screen opens only when a token is stored and out_time differs from the
                // fixed value. Every branch of enterApp finishes the splash.
                if ((!TextUtils.isEmpty(PreferenceUtil.getString("user_token"))) && !(PreferenceUtil.getString("out_time").equals("0000056"))) {
                    MainActivity.startMain(this, 1, false);
                    finish();
                } else {
                    LoginActivity.startLogin(this);
                    finish();
                }
            }
        }

    }


    /**
     * 初始化应用捕获全局异常
     */
    private void initCrashManager() {
        // Becomes the handler for uncaught exceptions on any thread that has none of its own.
        Thread.setDefaultUncaughtExceptionHandler(new BgCrashManager(CommonApplication.getInstance()));
    }

    /**
     * 初始化调试工具
     */
    private void initStetho() {
        Stetho.initializeWithDefaults(CommonApplication.getContext());
    }

    private long exitTime;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // exitTime starts at 0, so the first press always shows the toast. For example, presses at
        // 10000 ms and 11500 ms differ by 1500, which is under 2000, so the second press calls
        // finishAffinity and closes this activity and those below it with the same affinity.
        if ((currentTime - exitTime) >= 2000) {
            ToastUtils.show(this, "再按一次退出程序");
            exitTime = currentTime;
        } else {
            ActivityCompat.finishAffinity(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void reLogin(int there_place) {

    }

    @Override
    protected void handleUnauthorizedEvent() {

    }
}
