/*
 * Binds a phone number to the current login. The user asks for an SMS code, then sends the phone,
 * the code and a code kept in shared preferences to the presenter; its callbacks store the
 * returned tokens and open the main screen. Listeners are attached in initView and setListener,
 * and each handler checks NoDoubleClickUtils and the input before it calls mPresenter. Leaving by
 * the back icon, by the back key or after logoffSuccess clears the token and closes the page,
 * while the skip link only closes it. A failed bind is sorted by error type into an already-bound
 * dialog or a wrong-code toast.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.mvp.HomeBindPhoneController;
import co.zenratra.www.ui.home.mvp.HomeBindPhonePrestener;
import co.zenratra.www.util.ChannelCodeUtils;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.utils.CountDownUtiles;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class HomeBindPhoneActivity  extends BaseMvpActivity<HomeBindPhonePrestener> implements HomeBindPhoneController.View{
    private ImageView iv_back;
    private EditText et_input_phone;
    private EditText et_input_code;
    private TextView tv_get_code;
    private TextView tv_bing_phone;
    private LinearLayout llContractOnlineServer;
    private TextView tv_jump;

    /**
     * Runs the countdown on the get-code button. It is created in initView, so the get-code
     * handler depends on initView having run first.
     */
    CountDownUtiles countDownUtiles;
    @Override
    public int getLayoutId() {
        return R.layout.activity_home_bind_phone;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        et_input_phone = findViewById(R.id.et_input_phone);
        et_input_code = findViewById(R.id.et_input_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_bing_phone = findViewById(R.id.tv_bing_phone);
        llContractOnlineServer = findViewById(R.id.ll_contract_online_server);
        tv_jump = findViewById(R.id.tv_jump);
        countDownUtiles = new CountDownUtiles(tv_get_code);
        llContractOnlineServer.setOnClickListener(onClick);
        iv_back.setOnClickListener(onClick);

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        tv_jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the soft keyboard before any check, so this happens even when the
                // request is then dropped.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                // With no network a dialog is shown and the handler stops here, before the
                // double-click check and before the phone is validated.
                if (!NetWorkUtils.isNetConnected()) {
                    showIntnetDialog();

                    return;
                }
                if (NoDoubleClickUtils.isDoubleClick()) {

                    return;
                }
                // An invalid number shows the toast "please enter a correct phone number" and
                // sends nothing.
                if (!StringUtil.isMobileNum(et_input_phone.getText().toString())) {
                    ToastUtils.show(HomeBindPhoneActivity.this,"请输入正确的手机号码");
                    return;
                }
                // The countdown starts before the request goes out, and sendCodeFail has an empty
                // body, so a failed send leaves the countdown running.
                countDownUtiles.startCountDown();
                et_input_code.requestFocus();
                PhoneSMSCodeRequest phoneSMSCodeRequest = new PhoneSMSCodeRequest();
                phoneSMSCodeRequest.setMobile(et_input_phone.getText().toString());
                phoneSMSCodeRequest.setScene(1);
                mPresenter.sendCode(phoneSMSCodeRequest);
            }
        });
        tv_bing_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the get-code handler there is no network check here; binding stops on a
                // repeated tap, an invalid phone or an empty SMS code.
                if (NoDoubleClickUtils.isDoubleClick()) {

                    return;
                }
                if (!StringUtil.isMobileNum(et_input_phone.getText().toString())) {
                    ToastUtils.show(HomeBindPhoneActivity.this,"请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_input_code.getText().toString())) {
                    ToastUtils.show(HomeBindPhoneActivity.this,"请输入验证码");
                    return;
                }
                // The map holds the SMS code, the phone, the value stored under WX_EVENT_CODE and
                // a fixed state and type. Both ChannelCodeUtils helpers then get the map before
                // mPresenter.BindPhone receives it.
                Map<String, Object> params = new HashMap<>();
                params.put("smsCode",et_input_code.getText().toString());
                params.put("mobile",et_input_phone.getText().toString());
                params.put("code", MySharedPreferences.SharedPreferencesUtil.getInstance(HomeBindPhoneActivity.this).getData(ShareConstants.WX_EVENT_CODE, ""));
                params.put("state", "android");
                params.put("type", 32);
                ChannelCodeUtils.addLoginParams(params);
                ChannelCodeUtils.addLoginParamsForWm(params);
                mPresenter.BindPhone(params);
            }
        });
    }

    /**
     * 返回按钮与在线客服的点击处理
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views are told apart by identity. The listener is a field initializer, so it already
            // exists when initView registers it on both views.
            if (v == iv_back) {
                skipToLoginPage();

            }else if (v == llContractOnlineServer) {
                mPresenter.getCustomerService();
            }
        }
    };

    /**
     * 清除登录状态并关闭页面
     */
    private void skipToLoginPage() {
        // Writes 0 under is_exit and removes the token, then finishes. The back icon, the back key
        // and logoffSuccess all come here.
        MySharedPreferences.SharedPreferencesUtil.getInstance(HomeBindPhoneActivity.this).saveData("is_exit",0);
        UserManager.removeToken();
        finish();
    }
    @Override
    protected HomeBindPhonePrestener initInject() {
        return new HomeBindPhonePrestener(this);
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtils.show(HomeBindPhoneActivity.this,"发送成功，请注意查收");
    }

    @Override
    public void sendCodeFail() {

    }

    /**
     * 绑定成功
     */
    @Override
    public void BindPhoneSuccess(LoginBean loginBean) {
        // Each token is stored only when it is present, but the user id is always stored as text;
        // for example, a userId of 42 becomes "42".
        if (loginBean.getAccessToken() != null) {
            UserManager.saveToken(loginBean.getAccessToken());
        }

        UserManager.saveUserId(String.valueOf(loginBean.getUserId()));

        if (loginBean.getRefreshToken() != null) {
            UserManager.saveRefreshToken(loginBean.getRefreshToken());
        }
        if (loginBean!=null && loginBean.isNewUser()) {
            ChannelCodeUtils.gdtAction();
        }

        // Credentials are stored first; after that the page opens MainActivity with argument 4 and
        // closes itself.
        ChannelCodeUtils.tryDisable(loginBean);
        ToastUtils.show(HomeBindPhoneActivity.this,"绑定成功");
        MainActivity.startMain(this, 4);
        finish();

    }

    @Override
    public void BindPhoneFail(Throwable throwable) {
        // The error type picks the reaction: one type opens the already-bound dialog, another
        // shows "wrong verification code", and any other type shows nothing.
        NetErrorException netErrorException = (NetErrorException) throwable;
        if (netErrorException.getErrorType() == 1004004002) {
            showBindDialog();

        }else if (netErrorException.getErrorType() == 1002014000) {
            ToastUtils.show(HomeBindPhoneActivity.this,"验证码错误");
        }
    }

    @Override
    public void logoffSuccess() {
        skipToLoginPage();
    }

    @Override
    public void logoffFail() {
        ToastUtils.show(this, getResources().getString(R.string.logoff_failed_please_try_again_wait));
    }

    @Override
    public void getCustomerServiceSuccess(CustomerServiceBean customerServiceBean) {
        // A null bean is ignored; otherwise its WeChat URL goes to AppUtils.skipToWechat.
        if (customerServiceBean != null) {
            AppUtils.skipToWechat(this, customerServiceBean.getWechatUrl());
        }
    }
    private void showBindDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View reslogininfoDialogView = View.inflate(this, R.layout.dialog_already_bind_phone, null);
        TextView tvKnow = reslogininfoDialogView.findViewById(R.id.tv_know);

        tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(reslogininfoDialogView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog width is 85% of the screen width, truncated to an int: 1080 px gives 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the login state through skipToLoginPage and then still passes the
        // event to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            skipToLoginPage();
        }
        return super.onKeyDown(keyCode, event);
    }
}
