/*
 * Verifies the user by email before a password change. On start it shows the address from the
 * "email" extra, or a no-data panel when that is empty, and asks the presenter to send a type-2
 * email code. sendEmailCodeSuccess keeps the returned uuid and starts the countdown on the resend
 * label. The next button then submits the typed code, type 2 and that uuid, and ModifyPswdSuccess
 * opens ModifyPswdStepTwoActivity. An empty submit and a failed check both tint the input red, and
 * any later edit restores the normal look.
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
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdEmailController;
import co.zenratra.www.ui.mine.safe.mvp.ModifyPswdEmailPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.utils.CountDownUtiles;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPswdEmailActivity extends BaseMvpActivity<ModifyPswdEmailPrestener> implements ModifyPswdEmailController.View {

    private ImageView iv_back;
    private LinearLayout ll_bind;
    private LinearLayout ll_none_data;
    private TextView tv_phone;
    private TextView tv_count_down,tv_next,tv_bind_phone;
    private EditText et_phone;
    /**
     * Drives the countdown shown on tv_count_down; it is started only from sendEmailCodeSuccess.
     */
    CountDownUtiles countDownUtiles;
    /**
     * Email is read once from the launching intent. UUId is assigned only in sendEmailCodeSuccess,
     * and each later successful send overwrites it.
     */
    String Email,UUId;
    private LinearLayout ll_input;
    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pswd_email;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        Email=getIntent().getStringExtra("email");
        iv_back=findViewById(R.id.iv_back);
        ll_bind=findViewById(R.id.ll_bind);
        ll_input=findViewById(R.id.ll_input);
        ll_none_data=findViewById(R.id.ll_none_data);
        tv_phone=findViewById(R.id.tv_phone);
        tv_count_down=findViewById(R.id.tv_count_down);
        tv_next=findViewById(R.id.tv_next);
        tv_bind_phone=findViewById(R.id.tv_bind_phone);
        et_phone=findViewById(R.id.et_phone);
        tv_phone.setText(Email);
        // A missing or empty address shows ll_none_data in place of ll_bind.
        if (TextUtils.isEmpty(Email)){
            ll_none_data.setVisibility(View.VISIBLE);
            ll_bind.setVisibility(View.GONE);
        }else {
            ll_none_data.setVisibility(View.GONE);
            ll_bind.setVisibility(View.VISIBLE);
        }
        countDownUtiles=new CountDownUtiles(tv_count_down);
        et_phone.requestFocus();
        // The first code is requested as soon as the views are set up, with no tap needed. The
        // countdown waits for the success callback.
        mPresenter.sendEmailCode(Email,2);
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
                // Returns early when NoDoubleClickUtils reports a repeated click, so a quick
                // double tap sends one request.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())){
                    ToastUtils.show(ModifyPswdEmailActivity.this,"请输入验证码");
                    ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_phone.setTextColor(getResources().getColor(R.color.color_ea1515));
                }else {
                    // Request body: the code is the typed text, type is the same 2 passed to
                    // sendEmailCode, and uuid ties the check to the last successful send.
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", et_phone.getText().toString());
                    map.put("type", 2);
                    map.put("uuid", UUId);
                    mPresenter.ModifyPswd(map);
                }
            }
        });
        tv_count_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Resend uses the same address and type. The countdown restarts only when the
                // presenter reports success.
                mPresenter.sendEmailCode(Email,2);
            }
        });
        tv_bind_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Opens BindEmailActivity with an empty ServiceEmail extra.
                Intent intent=new Intent(ModifyPswdEmailActivity.this,BindEmailActivity.class);
                intent.putExtra("ServiceEmail","");
                startActivity(intent);

            }
        });
    }

    @Override
    protected ModifyPswdEmailPrestener initInject() {
        return new ModifyPswdEmailPrestener(this);
    }



    @Override
    public void sendEmailCodeSuccess(ForgetPswdBean forgetPswdBean) {

        // Stores the uuid before starting the countdown, so the next button submits the uuid from
        // this send.
        UUId=forgetPswdBean.getUuid();
        countDownUtiles.startCountDown();
        ToastUtils.show(ModifyPswdEmailActivity.this,"发送成功，请注意查收");
    }

    @Override
    public void sendEmailCodeFail(int code) {

    }

    @Override
    public void ModifyPswdSuccess() {
        startActivity(new Intent(ModifyPswdEmailActivity.this,ModifyPswdStepTwoActivity.class));
    }

    @Override
    public void ModifyPswdFail(NetErrorException netErrorException) {
        // Every failure shows the same wrong-code message and red styling, whatever the error.
        ToastUtils.show(ModifyPswdEmailActivity.this,"请输入正确的验证码");
        ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
        et_phone.setTextColor(getResources().getColor(R.color.color_ea1515));
    }
}
