/*
 * Verifies the current password as the first step of a password change. The next button sends the
 * typed text as oldPassword with type 3 to the presenter's ModifyPswd. ModifyPswdSuccess opens
 * ModifyPswdStepTwoActivity. An empty field or a wrong-password error turns the field red, and
 * typing restores the normal background and dark text.
 */
package co.zenratra.www.ui.mine.safe;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdOldController;
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdOldPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPswdOldActivity extends BaseMvpActivity<ModifyPswdOldPrestener> implements ModifyPswdOldController.View {
    private ImageView iv_back;
    private TextView tv_next;
    private EditText et_pswd_old;
    private RelativeLayout rl_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pswd_old;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_next = findViewById(R.id.tv_next);
        rl_name = findViewById(R.id.rl_name);
        et_pswd_old = findViewById(R.id.et_pswd_old);
        et_pswd_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Clears the error styling as soon as the text changes, so the red state lasts
                // only until the next edit.
                rl_name.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_pswd_old.setTextColor(getResources().getColor(R.color.color_222222));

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
                // An empty field shows a prompt and red styling without calling the presenter.
                if (TextUtils.isEmpty(et_pswd_old.getText().toString())) {
                    ToastUtils.show(ModifyPswdOldActivity.this, "请输入原登录密码");
                    rl_name.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_pswd_old.setTextColor(getResources().getColor(R.color.color_ea1515));
                } else {
                    // The body carries only the old password and type 3. The server's answer
                    // decides success or failure through the two callbacks below.
                    Map<String, Object> map = new HashMap<>();
                    map.put("oldPassword", et_pswd_old.getText().toString());
                    map.put("type", 3);
                    mPresenter.ModifyPswd(map);
                }
            }
        });
    }

    @Override
    protected ModifyPswdOldPrestener initInject() {
        return new ModifyPswdOldPrestener(this);
    }

    @Override
    public void ModifyPswdSuccess() {
        startActivity(new Intent(ModifyPswdOldActivity.this, ModifyPswdStepTwoActivity.class));
    }

    /**
     * Only the one error type checked first gets a field-specific message and red styling. Other
     * errors toast here only when their message is empty, and those with a message add nothing on
     * this screen.
     */
    @Override
    public void ModifyPswdFail(NetErrorException netErrorException) {
        // 原密码错误
        if (netErrorException.getErrorType() == 1004001001) {
            ToastUtils.show(ModifyPswdOldActivity.this, "密码不正确，请重新输入");
            rl_name.setBackgroundResource(R.drawable.shape_pswd_login_bg);
            et_pswd_old.setTextColor(getResources().getColor(R.color.color_ea1515));
        } else if (TextUtils.isEmpty(netErrorException.getMessage())) {
            // MySubscriber already shows a non-empty server message.
            ToastUtils.show(ModifyPswdOldActivity.this, "验证失败，请稍后重试");
        }

    }
}
