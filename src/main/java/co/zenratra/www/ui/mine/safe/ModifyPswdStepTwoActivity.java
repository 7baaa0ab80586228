/*
 * Collects a new password twice, checks both entries on the device, and hands the matching value
 * to the presenter. initView adds text watchers that put each field back to its normal frame and
 * text colour whenever its text changes. The confirm handler turns a field red when that field
 * fails a check, so the watchers undo that red styling. When every check passes, the password goes
 * to ModifyPswdTwo. The presenter answers through ModifyPswdTwoSuccess, which opens the success
 * screen, or ModifyPswdTwoFail, which shows the error text.
 */
package co.zenratra.www.ui.mine.safe;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdStepTwoController;
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdStepTwoPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPswdStepTwoActivity extends BaseMvpActivity<ModifyPswdStepTwoPrestener> implements ModifyPswdStepTwoController.View {

    private ImageView iv_back;
    private RelativeLayout rl_pswd_first, rl_pswd_second;
    private TextView et_pswd_first, et_pswd_second, tv_sure;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pswd_step_two;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        rl_pswd_first = findViewById(R.id.rl_pswd_first);
        rl_pswd_second = findViewById(R.id.rl_pswd_second);
        et_pswd_first = findViewById(R.id.et_pswd_first);
        et_pswd_second = findViewById(R.id.et_pswd_second);
        tv_sure = findViewById(R.id.tv_sure);
        // Any edit, including deleting characters, restores the default background and dark text
        // colour, so a field marked red stays red only until the user next changes it.
        et_pswd_first.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                rl_pswd_first.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_pswd_first.setTextColor(getResources().getColor(R.color.color_222222));
            }
        });
        // Same reset as the first field, for the confirmation entry and its own frame.
        et_pswd_second.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                rl_pswd_second.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_pswd_second.setTextColor(getResources().getColor(R.color.color_222222));
            }
        });
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order: first field empty, first field under six
                // characters, then the same two checks for the second field, then equality. Each
                // failure shows a toast, marks only that field red and returns, so one tap shows
                // at most one message. For example, "abc" in the first field fails the length
                // check before the second field is read.
                if (TextUtils.isEmpty(et_pswd_first.getText().toString())) {
                    ToastUtils.show(ModifyPswdStepTwoActivity.this, "请输入您的登录密码");
                    rl_pswd_first.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_pswd_first.setTextColor(getResources().getColor(R.color.color_ea1515));
                    return;
                } else {
                    // Length counts Java chars: five characters fail and six pass.
                    if (et_pswd_first.getText().toString().length() < 6) {
                        ToastUtils.show(ModifyPswdStepTwoActivity.this, "请输入6-16位密码");
                        rl_pswd_first.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                        et_pswd_first.setTextColor(getResources().getColor(R.color.color_ea1515));
                        return;
                    }
                }
                if (TextUtils.isEmpty(et_pswd_second.getText().toString())) {
                    ToastUtils.show(ModifyPswdStepTwoActivity.this, "请再次输入密码");
                    rl_pswd_second.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_pswd_second.setTextColor(getResources().getColor(R.color.color_ea1515));
                    return;
                } else {
                    if (et_pswd_second.getText().toString().length() < 6) {
                        ToastUtils.show(ModifyPswdStepTwoActivity.this, "请输入6-16位密码");
                        rl_pswd_second.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                        et_pswd_second.setTextColor(getResources().getColor(R.color.color_ea1515));
                        return;
                    }

                }
                // A mismatch shows a toast but leaves both fields' styling as it is, because each
                // field already passed its own checks.
                if (!et_pswd_first.getText().toString().equals(et_pswd_second.getText().toString())) {
                    ToastUtils.show(ModifyPswdStepTwoActivity.this, "两次输入密码不一致");
                    return;
                } else {
                    // The two entries are equal at this point, so the second one is sent under the
                    // key "password".
                    Map<String, Object> map = new HashMap<>();
                    map.put("password", et_pswd_second.getText().toString());
                    mPresenter.ModifyPswdTwo(map);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    /**
     * The presenter receives this activity as its view, which is how ModifyPswdTwoSuccess and
     * ModifyPswdTwoFail below get called.
     */
    @Override
    protected ModifyPswdStepTwoPrestener initInject() {
        return new ModifyPswdStepTwoPrestener(this);
    }

    /**
     * Starts SetPswdSuccessActivity without finishing this screen, so it stays beneath the success
     * screen.
     */
    @Override
    public void ModifyPswdTwoSuccess() {
        Intent intent = new Intent(ModifyPswdStepTwoActivity.this, SetPswdSuccessActivity.class);
        startActivity(intent);
    }

    /**
     * Shows only the exception's message; the typed passwords stay in the fields, so the user can
     * tap confirm again.
     */
    @Override
    public void ModifyPswdTwoFail(NetErrorException e) {
        ToastUtils.show(ModifyPswdStepTwoActivity.this, e.getMessage());
    }
}
