/*
 * Shows the account-cancellation screen. Its button opens a confirmation dialog, and confirming
 * hands that dialog to the presenter's LogOut call. The presenter answers through LogOutSucess or
 * LogOutFail. On success the activity resets several locally stored user values, flags the market
 * fragment for refresh and broadcasts a REFRESH_DATA event. It then removes the token and closes
 * itself along with the safety and common-settings screens. setScreenTop needs cl_logout_account,
 * so initView calls it only after the lookups.
 */
package co.zenratra.www.ui.mine.safe;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.zenratra.www.R;
import co.zenratra.www.fragment.market.MarketFragment;
import co.zenratra.www.ui.mine.CommonSetActivity;
import co.zenratra.www.ui.mine.safe.mvp.LogoutAccountController;
import co.zenratra.www.ui.mine.safe.mvp.LogoutAccountPrestener;

import com.example.laboratory.bean.EventBean;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.FinishActivityManager;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.view.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class LogoutAccountActivity extends BaseMvpActivity<LogoutAccountPrestener> implements LogoutAccountController.V {

    private ConstraintLayout cl_logout_account;
    private ImageView iv_back;
    private TextView tv_logout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logout_account;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        cl_logout_account = findViewById(R.id.cl_logout_account);
        tv_logout = findViewById(R.id.tv_logout);
        iv_back = findViewById(R.id.iv_back);
        setScreenTop();
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_logout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                logoutDialog();
            }
        });
    }

    /**
     * Builds the confirmation dialog from dialog_logout. Cancel only dismisses it. Confirm passes
     * the still-open dialog to the presenter instead of closing it here, and LogOutSucess takes a
     * Dialog and dismisses it as its last step.
     */
    private void logoutDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_logout, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                mPresenter.LogOut(dialog);

            }
        });

        dialog.setContentView(view);
        // Touching outside the dialog does not close it, so a stray tap cannot drop the
        // confirmation.
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of the screen width, truncated to int; a screen width of 1080 gives 918.
        lp.width = (int) (ScreenSizeUtils.getInstance(LogoutAccountActivity.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    protected LogoutAccountPrestener initInject() {
        return new LogoutAccountPrestener(this);
    }

    @Override
    public void LogOutSucess(Dialog dialog) {

        MySharedPreferences.SharedPreferencesUtil.getInstance(LogoutAccountActivity.this).saveData("is_exit", 0);
        // The fragment is reached through a static accessor that may return null, so the refresh
        // flag is set only when an instance exists.
        if (MarketFragment.getMarketFragment() != null) {
            MarketFragment.getMarketFragment().refreshData = true;
        }
        SpUtils.putBoolean(this, "NewUserJfIncome", false);
        // Subscribers on the default EventBus receive REFRESH_DATA with an empty payload.
        EventBus.getDefault().post(new EventBean<>("REFRESH_DATA", ""));
        PreferenceUtil.setString("addBean", "");


        // Removing the token ends the local session. The activity then finishes itself, and
        // FinishActivityManager also closes SafeAcountActivity and CommonSetActivity, so the user
        // does not land back on account settings.
        UserManager.removeToken();
        finish();
        FinishActivityManager.getManager().finishActivity(SafeAcountActivity.class);
        FinishActivityManager.getManager().finishActivity(CommonSetActivity.class);
        ToastUtils.show(this,"账号已注销");

        // The dialog is dismissed last, after the toast is shown.
        dialog.dismiss();
    }

    @Override
    public void LogOutFail() {

    }

    //顶部栏下移一个状态栏的高度
    private void setScreenTop() {
        // The header is full width and fixed at 50 dp tall. Its top margin is the status bar
        // height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(), 50));
        params.setMargins(0, BusinessUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
        cl_logout_account.setLayoutParams(params);
    }


}
