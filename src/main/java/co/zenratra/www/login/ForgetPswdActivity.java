/*
 * Drives a password-reset screen for an account passed in the intent as either a mobile number or
 * an email address. initView masks a mobile number for display and asks the presenter to send a
 * verification code right away. It then adds two text watchers that enable the submit row only
 * while both the code field and the new-password field hold text. setListener handles back, resend
 * and submit; submit checks the code and password lengths locally, then sends a request map to the
 * presenter. The presenter answers through the View callbacks, which start the resend countdown,
 * store the email UUID, open the next screen on success or mark the wrong field on failure.
 */
package co.zenratra.www.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.login.mvp.ForgetPswdController;
import co.zenratra.www.login.mvp.ForgetPswdPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.utils.CountDownUtiles;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * 忘记密码
 */
public class ForgetPswdActivity extends BaseMvpActivity<ForgetPswdPrestener> implements ForgetPswdController.View {
    private TextView tv_text;
    private LinearLayout ll_input;
    private EditText et_input_code;
    private EditText et_input_new_pswd;
    private LinearLayout ll_pswd;
    private TextView tv_content;
    private LinearLayout ll_view;
    private ImageView iv_back;
    /**
     * Display form of the account; rewritten to a masked form when it is a mobile number.
     */
    String Account;
    private TextView tv_get_code;
    CountDownUtiles countDownUtiles;
    /**
     * Raw account value used in every request and in every phone-or-email decision.
     */
    String Content;
    private TextView tv_finish;
    private GifImageView giv_login;
    /**
     * Set only by sendEmailCodeSuccess and sent with the email reset request; null until an email
     * code has been sent successfully.
     */
    String UUID;

    @Override
    public void initView() {
        Account = getIntent().getStringExtra("Account");
        // Content keeps the unmasked value, because Account is overwritten below for display.
        Content = getIntent().getStringExtra("Account");
        if (StringUtil.isMobileNum(Account)) {
            // Keeps the first three characters and the characters at indices 7 to 10, so
            // 13812345678 becomes 138****5678. An account that is neither a mobile number nor an
            // email sends no code and is shown unmasked.
            Account = Account.substring(0, 3) + "****" + Account.substring(7, 11);
            PhoneSMSCodeRequest phoneSMSCodeRequest = new PhoneSMSCodeRequest();
            phoneSMSCodeRequest.setMobile(Content);
            phoneSMSCodeRequest.setScene(3);
            mPresenter.sendCode(phoneSMSCodeRequest);
        } else if (StringUtil.isEmailNum(Account)) {
            mPresenter.sendEmailCode(Content, 3);
        }
        ll_pswd = findViewById(R.id.ll_pswd);
        ll_input = findViewById(R.id.ll_input);
        ll_view = findViewById(R.id.ll_view);
        giv_login = findViewById(R.id.giv_login);
        tv_get_code = findViewById(R.id.tv_get_code);
        tv_content = findViewById(R.id.tv_content);
        tv_text = findViewById(R.id.tv_text);
        iv_back = findViewById(R.id.iv_back);
        et_input_code = findViewById(R.id.et_input_code);
        et_input_new_pswd = findViewById(R.id.et_input_new_pswd);
        tv_finish = findViewById(R.id.tv_finish);
        // Submit starts dimmed to 0.36 and disabled, and stays so until the watchers see text in
        // both fields.
        ll_view.setAlpha(0.36f);
        ll_view.setEnabled(false);
        tv_text.setText(Account);
        countDownUtiles = new CountDownUtiles(tv_get_code);
        et_input_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the code field clears the red error styling set by submit or
                // ModifyPswdFail before the enable state is recomputed.
                et_input_code.setTextColor(getResources().getColor(R.color.color_222222));
                ll_input.setBackgroundResource(R.drawable.shape_login_edit_bg);
                if (!TextUtils.isEmpty(et_input_new_pswd.getText().toString()) && s.length() > 0) {
                    ll_view.setAlpha(1);
                    ll_view.setEnabled(true);
                } else {
                    ll_view.setAlpha(0.36f);
                    ll_view.setEnabled(false);
                }
            }
        });
        et_input_new_pswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the code-field watcher, so the submit state is correct whichever field
                // is edited last.
                if (!TextUtils.isEmpty(et_input_code.getText().toString()) && s.length() > 0) {
                    ll_view.setAlpha(1);
                    ll_view.setEnabled(true);
                } else {
                    ll_view.setAlpha(0.36f);
                    ll_view.setEnabled(false);
                }
                // Password error styling is cleared only once the input reaches the local minimum
                // of 6 characters; shorter edits leave it red.
                if (s.length() >= 6) {
                    et_input_new_pswd.setBackgroundResource(R.drawable.shape_login_edit_bg);
                    et_input_new_pswd.setTextColor(getResources().getColor(R.color.color_222222));
                    tv_content.setTextColor(getResources().getColor(R.color.color_A3A5AD));
                }
            }
        });
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so finish is not triggered twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                finish();
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Resending checks the network first, unlike the automatic send in initView.
                if (!NetWorkUtils.isNetConnected()) {
                    showIntnetDialog();
                    return;
                }
                if (StringUtil.isMobileNum(Content)) {//手机
                    PhoneSMSCodeRequest phoneSMSCodeRequest = new PhoneSMSCodeRequest();
                    phoneSMSCodeRequest.setMobile(Content);
                    phoneSMSCodeRequest.setScene(3);
                    mPresenter.sendCode(phoneSMSCodeRequest);
                } else if (StringUtil.isEmailNum(Content)) {//邮箱
                    mPresenter.sendEmailCode(Content, 3);
                }
            }
        });
        ll_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isMobileNum(Content)) {//手机
                    // Phone codes must be exactly 4 characters and email codes exactly 6. A wrong
                    // length marks the code field red and stops the submit.
                    if (et_input_code.length() != 4) {
                        et_input_code.setTextColor(getResources().getColor(R.color.color_ea1515));
                        ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                        ToastUtils.show(ForgetPswdActivity.this, "验证码不正确，请重新输入");
                        return;
                    }
                } else if (StringUtil.isEmailNum(Content)) {//邮箱
                    if (et_input_code.length() != 6) {
                        et_input_code.setTextColor(getResources().getColor(R.color.color_ea1515));
                        ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                        ToastUtils.show(ForgetPswdActivity.this, "验证码不正确，请重新输入");
                        return;
                    }
                }
                // Only the lower bound is checked here; the 16-character limit in the message is
                // not enforced locally.
                if (et_input_new_pswd.length() < 6) {//密码
                    tv_content.setTextColor(getResources().getColor(R.color.color_ea1515));
                    et_input_new_pswd.setTextColor(getResources().getColor(R.color.color_ea1515));
                    ll_pswd.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    ToastUtils.show(ForgetPswdActivity.this, "请输入6-16位密码");
                } else {
                    if (StringUtil.isMobileNum(Content)) {//手机
                        // Phone reset sends code, mobile and password, with no UUID.
                        Map<String, Object> requeatData = new HashMap<>();
                        requeatData.put("code", et_input_code.getText().toString());
                        requeatData.put("mobile", Content);
                        requeatData.put("password", et_input_new_pswd.getText().toString());
                        mPresenter.ModifyPswd(requeatData);
                    } else if (StringUtil.isEmailNum(Content)) {//邮箱
                        // The busy GIF and 0.8 alpha are set only on the email path.
                        // ModifyPswdFail hides and restores them; on success they are left as they
                        // are.
                        giv_login.setVisibility(View.VISIBLE);
                        ll_view.setAlpha(0.8f);
                        Map<String, Object> requeatData = new HashMap<>();
                        requeatData.put("code", et_input_code.getText().toString());
                        requeatData.put("email", Content);
                        requeatData.put("password", et_input_new_pswd.getText().toString());
                        // Pairs the code with the UUID returned when the email code was sent; it
                        // is null if that send never succeeded.
                        requeatData.put("uuid", UUID);
                        mPresenter.ModifyPswd(requeatData);
                    }
                }
            }
        });
    }

    @Override
    protected ForgetPswdPrestener initInject() {
        // The presenter is built with this activity as its View, so its results return through the
        // callbacks below.
        return new ForgetPswdPrestener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pswd;
    }

    @Override
    public void sendCodeSuccess() {
        // countDownUtiles was built around tv_get_code, so the resend control is tied to this
        // countdown after each successful send.
        countDownUtiles.startCountDown();
        ToastUtils.show(ForgetPswdActivity.this, "发送成功，请注意查收");
    }

    @Override
    public void sendCodeFail(String error) {
        ToastUtils.show(ForgetPswdActivity.this, error);
    }

    @Override
    public void sendEmailCodeSuccess(ForgetPswdBean bean) {
        // Stores the UUID needed by the email branch of submit; a later resend replaces it.
        UUID = bean.getUuid();
        countDownUtiles.startCountDown();
        ToastUtils.show(ForgetPswdActivity.this, "发送成功，请注意查收");
    }

    @Override
    public void sendEmailCodeFail(String error) {
        ToastUtils.show(ForgetPswdActivity.this, error);
    }

    @Override
    public void ModifyPswdSuccess() {
        // Opens ResetPswdActivity without finishing this one, so back returns here.
        startActivity(new Intent(ForgetPswdActivity.this, ResetPswdActivity.class));
    }

    @Override
    public void ModifyPswdFail(int code) {
        // Each listed server code shows its own toast. Most also turn the related field red, and
        // an edit to that field clears it again. Codes not listed show no message but still reach
        // the restore steps below.
        if (code == 1002014000) {
            ToastUtils.show(ForgetPswdActivity.this, "验证码错误，请输入正确的验证码");
            et_input_code.setTextColor(getResources().getColor(R.color.color_ea1515));
            ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
        } else if (code == 1004001000) {
            ToastUtils.show(ForgetPswdActivity.this, "用户不存在");
            et_input_code.setTextColor(getResources().getColor(R.color.color_ea1515));
            ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
        } else if (code == 1002014002) {
            ToastUtils.show(ForgetPswdActivity.this, "验证码已使用");
        } else if (code == 400) {
            ToastUtils.show(ForgetPswdActivity.this, "请输入6-16位密码");
            et_input_new_pswd.setTextColor(getResources().getColor(R.color.color_ea1515));
            ll_pswd.setBackgroundResource(R.drawable.shape_pswd_login_bg);
        } else if (code == 1004001002) {
            ToastUtils.show(ForgetPswdActivity.this, "验证码错误，请输入正确的验证码");
            et_input_code.setTextColor(getResources().getColor(R.color.color_ea1515));
            ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
        } else if (code == 1004001003) {
            ToastUtils.show(ForgetPswdActivity.this, "验证码错误，请输入正确的验证码");
            et_input_code.setTextColor(getResources().getColor(R.color.color_ea1515));
            ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
        }
        // Runs for every failure code and undoes the busy state set by the email submit path.
        giv_login.setVisibility(View.GONE);
        ll_view.setAlpha(1f);
    }
}
