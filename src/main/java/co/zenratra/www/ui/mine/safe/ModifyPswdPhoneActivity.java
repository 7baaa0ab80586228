/*
 * Verifies the user by SMS before a password change. It shows the number from the "phone" extra,
 * or a no-data panel when that is empty. At start it requests a code through a PhoneSMSCodeRequest
 * whose only field set is scene 4. sendCodeSuccess starts the countdown on the resend label. The
 * next button submits the typed code with type 1, and ModifyPswdSuccess opens
 * ModifyPswdStepTwoActivity. No uuid is kept between sending and checking, so the submit body
 * holds just the code and type.
 */
package co.zenratra.www.ui.mine.safe;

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
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdPhoneController;
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdPhonePrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.utils.CountDownUtiles;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPswdPhoneActivity extends BaseMvpActivity<ModifyPswdPhonePrestener> implements ModifyPswdPhoneController.View {
    private ImageView iv_back;
    private LinearLayout ll_bind;
    private LinearLayout ll_none_data;
    private TextView tv_phone;
    private TextView tv_count_down, tv_next, tv_bind_phone;
    private EditText et_phone;
    /**
     * Drives the countdown on tv_count_down; it starts only from sendCodeSuccess.
     */
    CountDownUtiles countDownUtiles;
    /**
     * Read once from the launching intent and used only for display and for choosing which panel
     * shows.
     */
    String phone;
    private LinearLayout ll_input;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pswd_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        phone = getIntent().getStringExtra("phone");
        iv_back = findViewById(R.id.iv_back);
        ll_bind = findViewById(R.id.ll_bind);
        ll_input = findViewById(R.id.ll_input);
        ll_none_data = findViewById(R.id.ll_none_data);
        tv_phone = findViewById(R.id.tv_phone);
        tv_count_down = findViewById(R.id.tv_count_down);
        tv_next = findViewById(R.id.tv_next);
        tv_bind_phone = findViewById(R.id.tv_bind_phone);
        et_phone = findViewById(R.id.et_phone);

        tv_phone.setText(phone);
        // A missing or empty number shows ll_none_data in place of ll_bind.
        if (TextUtils.isEmpty(phone)) {
            ll_none_data.setVisibility(View.VISIBLE);
            ll_bind.setVisibility(View.GONE);
        } else {
            ll_none_data.setVisibility(View.GONE);
            ll_bind.setVisibility(View.VISIBLE);
        }
        countDownUtiles = new CountDownUtiles(tv_count_down);
        et_phone.requestFocus();
        // The request carries only scene 4. The number on screen is not copied into it.
        PhoneSMSCodeRequest phoneSMSCodeRequest = new PhoneSMSCodeRequest();
        phoneSMSCodeRequest.setScene(4);
        // The first SMS is requested right after setup, before the user taps anything.
        mPresenter.sendCode(phoneSMSCodeRequest);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any edit clears the red styling left by an empty submit or by ModifyPswdFail.
                ll_input.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_phone.setTextColor(getResources().getColor(R.color.color_222222));
            }
        });
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early on a repeated click reported by NoDoubleClickUtils, so one tap
                // sends one request.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    ToastUtils.show(ModifyPswdPhoneActivity.this, "请输入验证码");
                    ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_phone.setTextColor(getResources().getColor(R.color.color_ea1515));
                } else {
                    // Body: the typed code and type 1. Unlike the email screen, there is no uuid
                    // field.
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", et_phone.getText().toString());
                    map.put("type", 1);
                    mPresenter.ModifyPswd(map);
                }
            }
        });
        tv_bind_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Opens BindPhoneActivity with an empty mobile extra.
                Intent intent = new Intent(ModifyPswdPhoneActivity.this, BindPhoneActivity.class);
                intent.putExtra("mobile", "");
                startActivity(intent);
            }
        });

        tv_count_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Each resend builds a fresh request with the same scene 4. The countdown restarts
                // only on success.
                PhoneSMSCodeRequest phoneSMSCodeRequest = new PhoneSMSCodeRequest();
                phoneSMSCodeRequest.setScene(4);
                mPresenter.sendCode(phoneSMSCodeRequest);
            }
        });
    }

    @Override
    protected ModifyPswdPhonePrestener initInject() {
        return new ModifyPswdPhonePrestener(this);
    }

    @Override
    public void sendCodeSuccess() {
        // Starts the countdown and confirms the send. Repeated successes restart it through the
        // same CountDownUtiles instance.
        countDownUtiles.startCountDown();
        ToastUtils.show(ModifyPswdPhoneActivity.this, "发送成功，请注意查收");
    }

    @Override
    public void sendCodeFail() {

    }

    @Override
    public void ModifyPswdSuccess() {
        startActivity(new Intent(ModifyPswdPhoneActivity.this, ModifyPswdStepTwoActivity.class));
    }

    @Override
    public void ModifyPswdFail(NetErrorException netErrorException) {
        // Every failure shows the same wrong-code message and red styling, whatever the error.
        ToastUtils.show(ModifyPswdPhoneActivity.this, "请输入正确的验证码");
        ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
        et_phone.setTextColor(getResources().getColor(R.color.color_ea1515));
    }
}
