/*
 * Runs the account security screen. Each time the screen resumes it asks the presenter for the
 * user's profile, fills the phone, email and password-status rows from it, and uses that profile
 * to open the binding, password-setting and about screens. getUserInfoSuccess stores the profile
 * in bean, and the row handlers read bean, so those rows do nothing until a fetch has succeeded.
 * The exit button opens a confirmation dialog. Its confirm action asks the presenter to log off,
 * resets locally stored flags and fragment state, and posts a refresh event. It then removes the
 * token and closes both this screen and CommonSetActivity.
 */
package co.zenratra.www.ui.mine.safe;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.zenratra.www.R;
import co.zenratra.www.fragment.market.MarketFragment;
import co.zenratra.www.ui.mine.CommonSetActivity;
import co.zenratra.www.ui.mine.safe.mvp.SafeAcountController;
import co.zenratra.www.ui.mine.safe.mvp.SafeAcountPerstener;

import com.example.laboratory.bean.EventBean;
import com.example.laboratory.fragment.FootprintFragment;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.UserInfoBean;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.FinishActivityManager;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtils;

import org.greenrobot.eventbus.EventBus;

public class SafeAcountActivity extends BaseMvpActivity<SafeAcountPerstener> implements SafeAcountController.View {

    private ImageView iv_back;
    private RelativeLayout rl_phone, rl_email, rl_pswd, rl_about, rl_logout;
    private TextView tv_safe_phone, tv_safe_email, tv_safe_pswd, tv_safe_about, tv_safe_logout, tv_exit_login;
    /**
     * Holds the last profile received. It is null until a non-null success arrives, is replaced by
     * each later success, and is never cleared by a failed fetch.
     */
    UserInfoBean bean;
    private ConstraintLayout cl_safe_acount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_acount;
    }

    @Override
    public void initView() {
        cl_safe_acount = findViewById(R.id.cl_safe_acount);
        iv_back = findViewById(R.id.iv_back);
        rl_phone = findViewById(R.id.rl_phone);
        rl_email = findViewById(R.id.rl_email);
        rl_pswd = findViewById(R.id.rl_pswd);
        rl_about = findViewById(R.id.rl_about);
        rl_logout = findViewById(R.id.rl_logout);
        tv_safe_phone = findViewById(R.id.tv_safe_phone);
        tv_safe_email = findViewById(R.id.tv_safe_email);
        tv_safe_pswd = findViewById(R.id.tv_safe_pswd);
        tv_safe_about = findViewById(R.id.tv_safe_about);
        tv_safe_logout = findViewById(R.id.tv_safe_logout);
        tv_exit_login = findViewById(R.id.tv_exit_login);
        // Must run after cl_safe_acount is looked up, because it replaces that view's layout
        // params.
        setScreenTop();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not once at creation, refreshes the rows when the user comes
        // back from a binding or password screen.
        mPresenter.getUserInfo();
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(view -> finish());
        // These row handlers read bean, which only getUserInfoSuccess assigns, and only with a
        // non-null result. Each returns early while bean is null or on a double click.
        rl_phone.setOnClickListener(view -> {
            if (bean == null || NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(SafeAcountActivity.this, BindPhoneActivity.class);
            // The mobile extra is added only when the profile has a number; the email row below
            // does the same for its extra.
            if (bean.getMobile() != null) {
                intent.putExtra("mobile", bean.getMobile());
            }
            startActivity(intent);
        });
        rl_email.setOnClickListener(view -> {
            if (bean == null || NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(SafeAcountActivity.this, BindEmailActivity.class);
            if (bean.getEmail() != null) {
                intent.putExtra("ServiceEmail", bean.getEmail());
            }
            startActivity(intent);
        });
        rl_pswd.setOnClickListener(view -> {
            if (bean == null || NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(SafeAcountActivity.this, SettingPswdActivity.class);
            // Unlike the phone and email rows, this row passes the mobile and email even when they
            // are null. SettingPswdActivity reads them with getStringExtra and uses the boolean to
            // show or hide its old-password row.
            intent.putExtra("password", bean.isPasswordSet());
            intent.putExtra("phone", bean.getMobile());
            intent.putExtra("email", bean.getEmail());
            startActivity(intent);
        });
        rl_about.setOnClickListener(view -> {
            if (bean == null || NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            Intent intent = new Intent(SafeAcountActivity.this, AccountAboutActivity.class);
            intent.putExtra("phone", bean.getMobile());
            startActivity(intent);
        });
        rl_logout.setOnClickListener(view -> {
            // This row needs no profile data, so only the double-click guard applies.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivity(new Intent(SafeAcountActivity.this, LogoutAccountActivity.class));
        });
        // LogOffDialog repeats its own double-click check before it builds the dialog.
        tv_exit_login.setOnClickListener(view -> LogOffDialog());
    }

    @Override
    protected SafeAcountPerstener initInject() {
        return new SafeAcountPerstener(this);
    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {
        if (userInfoBean != null) {
            bean = userInfoBean;
            // A value is written only when it is non-empty, or true for the password flag. If one
            // is missing, the text already in the view stays, whether that is the layout default
            // or a value shown by an earlier fetch.
            if (!TextUtils.isEmpty(userInfoBean.getMobile())) {
                tv_safe_phone.setText(userInfoBean.getMobile());
            }
            if (!TextUtils.isEmpty(userInfoBean.getEmail())) {
                tv_safe_email.setText(userInfoBean.getEmail());
            }
            if (userInfoBean.isPasswordSet()) {
                tv_safe_pswd.setText("已设置");
            }
        }
    }

    /**
     * Nothing is shown or changed on failure, so bean keeps any earlier profile and the rows keep
     * their text.
     */
    @Override
    public void getUserInfoFail() {

    }

    /**
     * 退出登录
     */
    private void LogOffDialog() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_logoff, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(view1 -> dialog.dismiss());
        tv_save.setOnClickListener(view1 -> {
            // The whole local logout runs right after the presenter call, without waiting for its
            // result. The handler dismisses the dialog, resets the stored flags, marks fragments
            // for reload, clears the saved addBean and removes the token before closing screens.
            dialog.dismiss();
            mPresenter.LogOff();
            // Stores 0 under "is_exit", the same value SetPswdSuccessActivity's logout action
            // writes.
            MySharedPreferences.SharedPreferencesUtil.getInstance(this).saveData("is_exit", 0);
            // Each static fragment reference is null-checked before its flag is set, so the logout
            // continues whether or not that instance is held.
            if (MarketFragment.getMarketFragment() != null) {
                MarketFragment.getMarketFragment().refreshData = true;
            }

            SpUtils.putBoolean(SafeAcountActivity.this, "NewUserJfIncome", false);

            //退出账号后通知刷新数据
            EventBus.getDefault().post(new EventBean<>("REFRESH_DATA", ""));
            if (FootprintFragment.footprintFragment != null) {
                FootprintFragment.footprintFragment.isLoad = false;
            }

            //清空保存的 addBean
            PreferenceUtil.setString("addBean", "");
            // The token is removed only after mPresenter.LogOff() has been called.
            UserManager.removeToken();
            finish();
            // Finishes this screen first, then CommonSetActivity through FinishActivityManager, so
            // both settings screens close together.
            FinishActivityManager.getManager().finishActivity(CommonSetActivity.class);
        });
        dialog.setContentView(view);
        // Touching outside doesn't close the dialog; only the cancel or confirm button does.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The width is 85% of the screen width, cast to int: a 1080 px wide screen gives 918 px,
        // while the height wraps the content.
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    private void setScreenTop() {
        // The header is 50dp tall and pushed down by the status bar height through its top margin.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(this.getApplicationContext(), 50));
        linearParams.setMargins(0, BusinessUtils.getStatusBarHeight(this.getApplicationContext()), 0, 0);
        cl_safe_acount.setLayoutParams(linearParams);
    }
}
