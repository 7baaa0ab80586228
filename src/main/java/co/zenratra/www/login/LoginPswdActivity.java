/*
 * Password login screen that accepts a mobile number or email with a 6-16 character password, or
 * WeChat authorization, and hands each to the presenter. Password login goes from the ll_view tap
 * to mPresenter.AcountLogin, and the presenter answers through AcountLoginSuccess or
 * AcountLoginFail. WeChat login sends a SendAuth request, and the returned code comes back as a
 * WXEventBean to onEvent, which calls mPresenter.wxlogin. Both success paths store tokens through
 * UserManager, flag MarketFragment for refresh, post REFRESH_DATA, finish, then post GO_WEB.
 * Forgot-password checks the account with VerifyAccount before opening ForgetPswdActivity.
 */
package co.zenratra.www.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import co.zenratra.www.fragment.market.MarketFragment;
import co.zenratra.www.login.mvp.LoginPswdController;
import co.zenratra.www.login.mvp.LoginPswdPrestener;
import co.zenratra.www.login.mvp.LoginUtils;
import co.zenratra.www.ui.home.HomeBindPhoneActivity;
import co.zenratra.www.web.PubWebActivity;

import com.example.laboratory.bean.EventBean;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.VerifyAccountBean;
import com.galvalio.common.bean.WXEventBean;
import com.galvalio.common.constants.ConstantStatic;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifImageView;

/**
 * The presenter comes from initInject, and every network call goes through mPresenter, whose
 * results arrive through the LoginPswdController.View callbacks below.
 */
public class LoginPswdActivity extends BaseMvpActivity<LoginPswdPrestener> implements LoginPswdController.View{


    private CheckBox cb_login;
    private TextView tv_login;
    private TextView tv_login_verify;
    private TextView tv_login_oauth;
    private TextView tv_forgot_pswd;
    private TextView tv_privace;
    private ImageView iv_login_wx;
    private ImageView iv_login_tips;
    private EditText et_input_account;
    private EditText et_input_pswd;
    private ImageView iv_back;
    private LinearLayout ll_input;
    private LinearLayout ll_view;
    private LinearLayout ll_acount;
    private GifImageView giv_login;
    private View view_line;
    /**
     * Install attribution from OpenInstall, written only by the callback in loadData; both stay
     * null until it runs, and whatever they hold at tap time goes into the login map.
     */
    String bindData;
    String channelCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pswd;
    }

    @Override
    public void initView() {
        tv_login_verify = findViewById(R.id.tv_login_verify);
        ll_input = findViewById(R.id.ll_input);
        ll_view = findViewById(R.id.ll_view);
        ll_acount = findViewById(R.id.ll_acount);
        tv_login = findViewById(R.id.tv_login);
        tv_forgot_pswd = findViewById(R.id.tv_forgot_pswd);
        et_input_account = findViewById(R.id.et_input_account);
        et_input_pswd = findViewById(R.id.et_input_pswd);
        tv_login_oauth = findViewById(R.id.tv_login_oauth);
        tv_privace = findViewById(R.id.tv_privace);
        iv_login_wx = findViewById(R.id.iv_login_wx);
        iv_login_tips = findViewById(R.id.iv_login_tips);
        cb_login = findViewById(R.id.cb_login);
        giv_login = findViewById(R.id.giv_login);
        iv_back = findViewById(R.id.iv_back);
        view_line = findViewById(R.id.view_line);
        // OauthActivity.OauthType is static state shared with that screen; when it is 1 the
        // one-tap login entry and its divider are hidden.
        if (OauthActivity.OauthType==1){
            tv_login_oauth.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }else {
            tv_login_oauth.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        }
        et_input_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Any edit to the account clears the red error styling that the login tap applies on a
            // failed format check.
            @Override
            public void afterTextChanged(Editable editable) {
                ll_acount.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_input_account.setTextColor(getResources().getColor(R.color.color_222222));
            }
        });
        et_input_pswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The error styling is cleared only once the password reaches 6 characters, so a
                // 5-character entry stays red after a failed attempt.
                if (editable.length()>=6){
                    ll_input.setBackgroundResource(R.drawable.shape_login_edit_bg);
                    et_input_pswd.setTextColor(getResources().getColor(R.color.color_222222));
                }
            }
        });
        // The spans use fixed character offsets into the tv_privace text taken from the layout:
        // end is exclusive, so 7 to 11 covers characters 7-10 and 14 to 18 covers 14-17. If that
        // text changes, these offsets must move with it, and text shorter than 18 characters makes
        // setSpan throw IndexOutOfBoundsException.
        SpannableStringBuilder spannableStrings = new SpannableStringBuilder();
        spannableStrings.append(new SpannableString(tv_privace.getText().toString()));
        spannableStrings.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PubWebActivity.startWeb(LoginPswdActivity.this, ConstantStatic.PRIVACY_REGISTER_URL, true, "用户服务协议");
            }
        }, 7, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrings.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 7, 11, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrings.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                PubWebActivity.startWeb(LoginPswdActivity.this, ConstantStatic.PRIVACY_POLICY_URL,true, "隐私保护政策");

            }
        }, 14, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrings.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)), 14, 18, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        tv_privace.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置响应点击事件后的文字颜色 由系统默认的深蓝色绿色，变为透明，即无色。
        tv_privace.setHighlightColor(ContextCompat.getColor(LoginPswdActivity.this, R.color.transparent));
        tv_privace.setText(spannableStrings);
        // Registered here (unless BaseActivity already did) and unregistered in onDestroy. onEvent
        // depends on this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

        // The callback is asynchronous, so the fields are filled at some point after the screen
        // loads.
        OpenInstall.getInstall(new AppInstallAdapter() {
            @Override
            public void onInstall(AppData appData) {
                Log.d("OpenInstall", "getInstall : installData = " + appData.toString());
                channelCode = appData.getChannel();
                bindData = appData.getData();
            }
        });
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NoDoubleClickUtils drops a tap that comes too soon after the previous one; the
                // same guard is on every button here.
                if (NoDoubleClickUtils.isDoubleClick())return;
                // Back returns to LoginActivity and finishes this screen, so it is not left on the
                // stack.
                Intent intent = new Intent(LoginPswdActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        tv_login_oauth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick())return;
                OauthActivity.startOauth(LoginPswdActivity.this);
                finish();
            }
        });
        tv_login_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick())return;
                Intent intent = new Intent(LoginPswdActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // ll_view acts as the login button. The keyboard is hidden before the double-click check,
        // so even a dropped tap dismisses it. The checks run in order (account format, password
        // length, privacy box), and each failure returns before any request.
        ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input_account.clearFocus();
                et_input_pswd.clearFocus();
                KeyBoardUtil.hiddenKeyBoard(LoginPswdActivity.this, v);
                if (NoDoubleClickUtils.isDoubleClick())return;
                if (!StringUtil.isMobileNum(et_input_account.getText().toString())&&!StringUtil.isEmailNum(et_input_account.getText().toString())){
                    ll_acount.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_input_account.setTextColor(getResources().getColor(R.color.color_ea1515));
                    ToastUtils.show(LoginPswdActivity.this,"请输入正确的手机号码或邮箱");
                    return;
                }
                // Length alone is checked here, not characters: "abc12" (5) and a 17-character
                // entry are rejected, while any 6 to 16 characters pass.
                if (et_input_pswd.length()>16||et_input_pswd.length()<6){
                    ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_input_pswd.setTextColor(getResources().getColor(R.color.color_ea1515));
                    ToastUtils.show(LoginPswdActivity.this,"请输入正确的6-16位数字/字母密码");
                    return;
                }
                // Agreeing in the dialog only ticks the box, so the user must tap login again; the
                // WeChat button below instead continues straight into WXLogin.
                if (!cb_login.isChecked()) {
                    LoginUtils.showPrivacyDialog(LoginPswdActivity.this, new LoginUtils.I_LoginUtils() {
                        @Override
                        public void action() {
                            cb_login.setChecked(true);
                        }
                    });
                    return;
                }
                // Loading state; AcountLoginFail undoes it, and on success the activity finishes
                // instead.
                giv_login.setVisibility(View.VISIBLE);
                tv_login.setText("登录中");
                ll_view.setAlpha((float) 0.8);
                ll_input.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_input_pswd.setTextColor(getResources().getColor(R.color.color_222222));
                Map<String,Object> map = new HashMap<>();
                map.put("account",et_input_account.getText().toString());
                map.put("password",et_input_pswd.getText().toString());
                map.put("bindData",bindData);
                map.put("channelCode",channelCode);
                mPresenter.AcountLogin(map);
            }
        });
        tv_forgot_pswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick())return;
                // An empty account opens an explanatory dialog instead of a request; a malformed
                // one shows a toast. Only a valid account reaches VerifyAccount.
                if (TextUtils.isEmpty(et_input_account.getText().toString())){
                    ForgetPswdDialog();
                    return;
                }else if (!StringUtil.isMobileNum(et_input_account.getText().toString())&&!StringUtil.isEmailNum(et_input_account.getText().toString())){
                    ToastUtils.show(LoginPswdActivity.this,"请输入正确的手机号码或邮箱");
                    return;
                }


                Map<String,Object> map = new HashMap<>();
                map.put("account",et_input_account.getText().toString());
                mPresenter.VerifyAccount(map);
            }
        });
        iv_login_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick())return;
                if (!cb_login.isChecked()) {
                    LoginUtils.showPrivacyDialog(LoginPswdActivity.this, new LoginUtils.I_LoginUtils() {
                        @Override
                        public void action() {
                            cb_login.setChecked(true);
                            WXLogin();
                        }
                    });
                    return;
                }
                WXLogin();
            }
        });
    }

    /**
     * Does nothing when CommonApplication has no WeChat API. Otherwise it requires the WeChat app
     * to be installed, then sends the authorization request, whose result comes back through
     * EventBus to onEvent.
     */
    private void WXLogin() {
        if (CommonApplication.getApi() != null) {
            if (!CommonApplication.getApi().isWXAppInstalled()) {
                ToastUtils.show(LoginPswdActivity.this, "您的设备未安装微信客户端");
                return;
            }

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";  //提示 ：scope 作用域，用于授权页面显示的内容
            req.state = "wx_cc";   //自定义信息
            CommonApplication.getApi().sendReq(req);
        }
    }

    /**
     * Runs on the main thread, and only while registered, that is from initView to onDestroy. The
     * code is also saved in shared preferences under WX_EVENT_CODE before being sent with fixed
     * state and type values.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(WXEventBean mInfo) {
        String code = mInfo.getCode();
        Log.e("CODE=", code != null ? "received" : "null");
        MySharedPreferences.SharedPreferencesUtil.getInstance(this).saveData(ShareConstants.WX_EVENT_CODE, code);
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("state", "android");
        map.put("type", 32);
        mPresenter.wxlogin(map);

    }

    private void skipToBindPhonePage() {
        startActivity(new Intent(this, HomeBindPhoneActivity.class));
    }

    @Override
    public void wxloginSuccess(LoginBean bean) {
        // A null bean does nothing, leaving the screen open. Tokens are saved only when present,
        // and the user id is stored as a string.
        if (bean != null) {
            if (bean.getAccessToken() != null) {
                UserManager.saveToken(bean.getAccessToken());
            }
            UserManager.saveUserId(bean.getUserId() + "");
            if (bean.getRefreshToken() != null) {
                UserManager.saveRefreshToken(bean.getRefreshToken());
            }
            if (MarketFragment.getMarketFragment() != null) {
                MarketFragment.getMarketFragment().refreshData = true;
            }
            // REFRESH_DATA goes out before finish and GO_WEB after it; subscribers receive them in
            // that order.
            EventBus.getDefault().post(new EventBean("REFRESH_DATA", ""));
            finish();
            EventBus.getDefault().post(new EventBean("GO_WEB", "ACTIVITYS"));

        }
    }

    @Override
    public void wxloginFail(Throwable e) {
        if (e instanceof NetErrorException) {
            NetErrorException netException = (NetErrorException) e;
            // This one error type routes to binding a phone number; every other error shows its
            // message as a toast.
            if (netException.getErrorType() == 1004003009) {
                skipToBindPhonePage();
            } else {
                ToastUtils.show(this, netException.getMessage());
            }
        } else {
            ToastUtils.show(this, e.getMessage());
        }
    }

    @Override
    public void VerifyAccountSuccess(VerifyAccountBean bean) {
        // An existing account opens ForgetPswdActivity with the typed account in the "Account"
        // extra; otherwise a dialog says no account was found.
        if (bean.isAccountExist()){
            Intent intent = new Intent(LoginPswdActivity.this, ForgetPswdActivity.class);
            intent.putExtra("Account",et_input_account.getText().toString());
            startActivity(intent);
        }else {
            UnBindDailog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so WeChat codes are no longer delivered to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);

    }
    /**
     * Both dialogs here are 85% of screen width, centred, and wrap their height. Touches outside
     * are ignored, so only the button dismisses them.
     */
    public void UnBindDailog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_bind_account, null);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText("未查询到账号信息，请重新输入~");
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);     // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void ForgetPswdDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_forget_pswd, null);
        TextView tvSave = view.findViewById(R.id.tv_know);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);     // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;  // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    @Override
    protected LoginPswdPrestener initInject() {
        return new LoginPswdPrestener(this);
    }

    @Override
    public void AcountLoginSuccess(LoginBean bean) {
        // The typed account is saved as the user phone before the bean check, so it is stored even
        // when the bean is null, and it may be an email.
        UserManager.saveUserPhone(et_input_account.getText().toString());
        if (bean != null) {
            if (bean.getAccessToken() != null) {
                UserManager.saveToken(bean.getAccessToken());
            }
            UserManager.saveUserId(bean.getUserId() + "");
            if (bean.getRefreshToken() != null) {
                UserManager.saveRefreshToken(bean.getRefreshToken());
            }
            if (MarketFragment.getMarketFragment() != null) {
                MarketFragment.getMarketFragment().refreshData = true;
            }
            EventBus.getDefault().post(new EventBean("REFRESH_DATA", ""));
            finish();
            EventBus.getDefault().post(new EventBean("GO_WEB", "ACTIVITYS"));
        }
    }

    @Override
    public void AcountLoginFail(int msg) {
        // Only this code shows the wrong-credentials toast; the loading state below is reset for
        // every failure.
        if (msg==1004003000){
            ToastUtils.show(LoginPswdActivity.this,"登录失败，账号或密码不正确");
        }
        giv_login.setVisibility(View.GONE);
        tv_login.setText("登录");
        ll_view.setAlpha(1);
    }

    @Override
    public void VerifyAccountFail() {

    }
}
