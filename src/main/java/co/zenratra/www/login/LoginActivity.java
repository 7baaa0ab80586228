/*
 * Lets a user log in with a phone number and an SMS code. initView binds the widgets and turns two
 * character ranges of the agreement text into links to web pages. setListener then wires the
 * checkbox, the clear icon and the two buttons. Each button validates its input and the agreement
 * checkbox before calling the presenter, which answers through sendCodeSuccess or LoginMainSuccess
 * or their failure counterparts. loginPhone is the one field shared between the submit step and
 * the success callback, so the phone that gets saved matches the submitted request.
 */
package co.zenratra.www.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import co.zenratra.www.R;
import co.zenratra.www.login.mvp.LoginController;
import co.zenratra.www.login.mvp.LoginPresenter;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.web.PubWebActivity;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.LoginBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.constants.ConstantStatic;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.CountDownUtiles;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * mPresenter, built by initInject with this activity as its view, is called from the click
 * handlers; the overridden callbacks below are how it reports back.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginController.IView {
    private LinearLayout ll_view;
    private EditText et_input_phone;
    private EditText et_input_code;
    private TextView tv_get_code;
    private ImageView iv_phone_clear;
    private LinearLayout ll_bottom;
    private LinearLayout ll_input;
    private CheckBox cb_login;
    private TextView tv_new_user;
    private ImageView iv_login_tips;
    private TextView tv_privace;
    /**
     * Set only when a login request is built and read by LoginMainSuccess; it stays null until the
     * first submit.
     */
    private String loginPhone;


    /**
     * Starts this screen with no extras, so all of its state comes from user input.
     */
    public static void startLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }



    /**
     * Null until initView runs; the get-code click handler depends on it.
     */
    CountDownUtiles countDownUtiles;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        cb_login = findViewById(R.id.cb_login);
        tv_new_user = findViewById(R.id.tv_new_user);
        iv_login_tips = findViewById(R.id.iv_login_tips);
        ll_input = findViewById(R.id.ll_input);
        ll_view = findViewById(R.id.ll_view);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_get_code = findViewById(R.id.tv_get_code);
        et_input_code = findViewById(R.id.et_input_code);
        iv_phone_clear = findViewById(R.id.iv_phone_clear);
        et_input_phone = findViewById(R.id.et_input_phone);
        tv_privace = findViewById(R.id.tv_privace);


        // Bound to tv_get_code, the same view whose click starts a new code request.
        countDownUtiles = new CountDownUtiles(tv_get_code);

        // Copies the layout text into a mutable builder so that spans can be attached. The offsets
        // below index into this text and must lie within its length, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(new SpannableString(tv_privace.getText().toString()));
        // Characters 7 through 10 open the service agreement page, because the end offset 11 is
        // exclusive. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PubWebActivity.startWeb(LoginActivity.this, ConstantStatic.PRIVACY_REGISTER_URL, true, "用户服务协议");

            }


        }, 7, 11, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)),7, 11, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Characters 14 through 17 open the privacy policy page. If the layout text changes, both
        // ranges must still line up with the words they mark.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PubWebActivity.startWeb(LoginActivity.this, ConstantStatic.PRIVACY_POLICY_URL, true, "隐私保护政策");
            }


        }, 14, 18, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)),14, 18, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_privace.setMovementMethod(LinkMovementMethod.getInstance());     // 必须设置该行事件监听才有效
        tv_privace.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));            // 去除高亮
        tv_privace.setText(spannableString);            // 此处设置内容


    }

    @Override
    public void setListener() {
        // Checking the box hides the warning icon, and unchecking it does not bring the icon back.
        // The icon only reappears when a button is tapped while the box is unchecked.
        cb_login.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    iv_login_tips.setVisibility(View.GONE);
                }

            }
        });

        iv_phone_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_input_phone.setText("");

            }
        });
        et_input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the phone field has text. Because
                // setText("") also triggers this watcher, tapping the icon hides it again.
                if (s.length() > 0) {
                    iv_phone_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_phone_clear.setVisibility(View.GONE);
                }
            }
        });
        tv_new_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in order and each failure returns early: repeat tap, then phone
                // format, then empty code, then agreement. A request is sent only when all of them
                // pass.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!StringUtil.isMobileNum(et_input_phone.getText().toString())) {
                    ToastUtils.show(LoginActivity.this, "请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(et_input_code.getText().toString())) {
                    ToastUtils.show(LoginActivity.this, "请输入验证码");
                    return;
                }
                // An unchecked agreement shows and shakes the warning icon instead of showing a
                // toast.
                if (!cb_login.isChecked()) { //未选中
                    iv_login_tips.setVisibility(View.VISIBLE);
                    Animation shake = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.myanim);
                    iv_login_tips.startAnimation(shake);
                    return;
                }
                // These two keys are the login parameters handed to the presenter. The phone is
                // also kept in loginPhone for LoginMainSuccess.
                Map<String, Object> map = new HashMap<>();
                map.put("code", et_input_code.getText().toString());
                loginPhone = et_input_phone.getText().toString();
                map.put("mobile", loginPhone);
                mPresenter.LoginMain(map);
            }
        });
        tv_get_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike the login button, this handler checks connectivity before the repeat-tap
                // guard, so an offline tap reaches showIntnetDialog without passing through
                // isDoubleClick.
                if (!NetWorkUtils.isNetConnected()) {
                    showIntnetDialog();
                    return;
                }

                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (!StringUtil.isMobileNum(et_input_phone.getText().toString())) {
                    ToastUtils.show(LoginActivity.this, "请输入正确的手机号码");
                    return;
                }
                if (!cb_login.isChecked()) {//未选中
                    iv_login_tips.setVisibility(View.VISIBLE);
                    Animation shake = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.myanim);
                    iv_login_tips.startAnimation(shake);

                    return;
                }

                // The countdown starts before the request is sent, and sendCodeFail does nothing,
                // so the countdown runs its course whatever the result. Focus then moves to the
                // code field for entry.
                countDownUtiles.startCountDown();
                et_input_code.requestFocus();
                PhoneSMSCodeRequest smsCodeRequest = new PhoneSMSCodeRequest();
                smsCodeRequest.setMobile(et_input_phone.getText().toString());
                smsCodeRequest.setScene(1);
                mPresenter.sendCode(smsCodeRequest);
            }
        });
    }

    @Override
    protected LoginPresenter initInject() {
        return new LoginPresenter(this);

    }

    @Override
    public void sendCodeSuccess() {
        ToastUtils.show(this, "发送成功，请注意查收");
    }

    @Override
    public void sendCodeFail() {

    }

    @Override
    public void LoginMainSuccess(LoginBean data) {
        // The phone saved is the one the login request was sent with, not what the field holds
        // when the response arrives.
        UserManager.saveUserPhone(loginPhone);
        // Both tokens from the response are stored before navigation starts.
        UserManager.saveToken(data.getAccessToken());
        UserManager.saveRefreshToken(data.getRefreshToken());

        // finish() removes this screen from the back stack, so pressing Back in MainActivity does
        // not return to the login form.
        MainActivity.startMain(this);
        finish();

    }

    @Override
    public void LoginMainFail() {


    }

    /**
     * Builds a centred dialog with the same two agreement links. Agreeing checks the box and
     * submits the current fields directly, without the phone and code checks that the login button
     * runs.
     */
    private void showPrivacy() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View v = View.inflate(this, R.layout.dialog_login_privacy, null);
        TextView tv_content = v.findViewById(R.id.tv_content);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_agree = v.findViewById(R.id.tv_agree);
        String content = tv_content.getText().toString();

        // Uses the same offsets as initView, so the dialog's layout text must have its linked
        // words at the same character positions.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(new SpannableString(tv_content.getText().toString()));

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PubWebActivity.startWeb(LoginActivity.this, ConstantStatic.PRIVACY_REGISTER_URL, true, "用户服务协议");

            }


        }, 7, 11, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)),7, 11, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PubWebActivity.startWeb(LoginActivity.this, ConstantStatic.PRIVACY_POLICY_URL, true, "隐私保护政策");

            }


        }, 14, 18, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3d64ff)),14, 18, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);


        tv_content.setMovementMethod(LinkMovementMethod.getInstance());     // 必须设置该行事件监听才有效
        tv_content.setHighlightColor(ContextCompat.getColor(this, R.color.transparent));            // 去除高亮
        tv_content.setText(spannableString);

        dialog.setContentView(v);
        // Tapping outside does not close the dialog; Cancel, Agree or the Back key close it, since
        // a Dialog stays cancelable by default.
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is three quarters of the screen, so a 1080-pixel-wide screen gives (int)(1080
        // × 0.75) = 810 pixels. The height wraps the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//取消
                dialog.dismiss();
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//同意并登录
                // The box is checked first so the agreement state matches the request, and then
                // the same code and mobile map as the login button's is built.
                cb_login.setChecked(true);
                dialog.dismiss();
                Map<String, Object> map = new HashMap<>();
                map.put("code", et_input_code.getText().toString());
                loginPhone = et_input_phone.getText().toString();
                map.put("mobile", loginPhone);
                mPresenter.LoginMain(map);
            }
        });
        dialog.show();
    }
}
