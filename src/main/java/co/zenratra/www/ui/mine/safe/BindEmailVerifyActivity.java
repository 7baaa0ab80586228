/*
 * Second step of binding or changing the account email: it shows the target address, takes the
 * emailed verification code and submits it with the address and a uuid through the presenter, then
 * opens SafeAcountActivity on success. The intent extras "email", "ServiceEmail" and "UUID" are
 * read once in initView. Whether ServiceEmail is empty picks the bind or change wording, in both
 * the title and the success toast. The uuid field is shared state: it starts from the extra and is
 * replaced by each successful resend, so a verify tap sends the uuid of the latest code. The
 * countdown starts on entry without any send from this screen, and resends go through the
 * countdown label.
 */
package co.zenratra.www.ui.mine.safe;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.safe.mvp.BindEmailVerifyController;
import co.zenratra.www.ui.mine.safe.mvp.BindEmailVerifyPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.utils.CountDownUtiles;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindEmailVerifyActivity extends BaseMvpActivity<BindEmailVerifyPrestener> implements BindEmailVerifyController.View {
    private ImageView iv_back;
    private TextView tv_email_content;
    private TextView tv_countDown;
    private TextView tv_verify;
    CountDownUtiles countDownUtiles;
    private EditText et_verity;
    private TextView tvTitle;
    private RelativeLayout rl_verify;
    private String email;
    /**
     * Non-empty means the account already has an email, so the title and the success toast speak
     * of changing rather than binding.
     */
    private String ServiceEmail;
    /**
     * Sent with every verify request and overwritten by sendEmailCodeSuccess, so it always belongs
     * to the most recent code request.
     */
    private String UUId;

    @Override
    public void initView() {
        email=getIntent().getStringExtra("email");
        ServiceEmail=getIntent().getStringExtra("ServiceEmail");
        UUId=getIntent().getStringExtra("UUID");
        iv_back = findViewById(R.id.iv_back);
        tv_email_content = findViewById(R.id.tv_email_content);
        tv_countDown = findViewById(R.id.tv_countDown);
        tv_verify = findViewById(R.id.tv_verify);
        rl_verify = findViewById(R.id.rl_verify);
        et_verity = findViewById(R.id.et_verity);
        tvTitle = findViewById(R.id.tv_title);

        if (!TextUtils.isEmpty(email)){
            tv_email_content.setText(email);
        }

        if (TextUtils.isEmpty(ServiceEmail)){
            tvTitle.setText("绑定邮箱");
        }else{
            tvTitle.setText("更换邮箱");
        }

        et_verity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                rl_verify.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_verity.setTextColor(getResources().getColor(R.color.color_222222));
            }
        });
        // Focus goes to the code field, and the countdown runs on the same label that acts as the
        // resend button.
        et_verity.requestFocus();
        countDownUtiles = new CountDownUtiles(tv_countDown);
        countDownUtiles.startCountDown();
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that the helper reports as repeated are dropped, so one press cannot submit
                // the code twice.
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // An empty code is rejected locally and the field is marked red instead of sending
                // a request.
                if (TextUtils.isEmpty(et_verity.getText().toString())){
                    ToastUtils.show(BindEmailVerifyActivity.this,"请输入验证码");
                    rl_verify.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_verity.setTextColor(getResources().getColor(R.color.color_ea1515));
                    return;
                }
                // Request body keys are code, email and uuid; uuid is whatever the latest
                // successful send returned, or the intent extra if no resend succeeded.
                Map<String,Object> map=new HashMap<>();
                map.put("code",et_verity.getText().toString());
                map.put("email",email);
                map.put("uuid",UUId);
                mPresenter.bindEmail(map);
            }
        });
        tv_countDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // Resend passes 1 as the second argument; the countdown is restarted only when
                // sendEmailCodeSuccess arrives, not on the tap itself.
                mPresenter.sendEmailCode(email,1);
            }
        });
    }


    @Override
    protected BindEmailVerifyPrestener initInject() {
        return new BindEmailVerifyPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_email_verify;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void sendEmailCodeSuccess(ForgetPswdBean forgetPswdBean) {
        // Keeping the new uuid makes the next verify match this code; the countdown then restarts
        // for the new send.
        UUId=forgetPswdBean.getUuid();
        countDownUtiles.startCountDown();
        ToastUtils.show(this,"发送成功，请注意查收");
    }

    @Override
    public void sendEmailCodeFail(int resultCode) {
        ErrorDialog(resultCode);
    }

    /**
     * Builds a modal error dialog that only its own button closes. Only result codes 1004001004
     * and 1004001005 get a specific message; any other code shows whatever text the layout holds.
     */
    private void ErrorDialog(int resultCode) {
        final Dialog dialog=new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_error_bind, null);
        TextView tv_save=view.findViewById(R.id.tv_save);
        TextView tv_content=view.findViewById(R.id.tv_content);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (resultCode==1004001004){ //邮箱被绑定了，
            tv_content.setText("该邮箱已被其他账号绑定，请解绑后重新操作或绑定其他手机号~");
        }else if(resultCode==1004001005){
            tv_content.setText("邮箱已绑定当前账号，请勿重复绑定~");
        }

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 85% of the screen width, truncated to int; a 1080 px wide screen gives 918 px.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() *0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void bindEmailSuccess() {
        if (TextUtils.isEmpty(ServiceEmail)){

            ToastUtils.show(this,"邮箱绑定成功");
        }else{
            ToastUtils.show(this,"邮箱更换成功");
        }
        // This screen is finished after opening SafeAcountActivity, so Back does not return to a
        // code that has already been used.
        startActivity(new Intent(this,SafeAcountActivity.class));
        finish();
    }

    @Override
    public void bindEmailFail(int resultCode) {
        // A wrong code gets a toast and the same red styling as an empty submit. An expired code
        // only gets a toast and leaves the styling alone. Other codes change nothing on screen.
        if (resultCode==1004001003){ // 验证码错误
            ToastUtils.show(this,"请输入正确的验证码");
            rl_verify.setBackgroundResource(R.drawable.shape_pswd_login_bg);
            et_verity.setTextColor(getResources().getColor(R.color.color_ea1515));
        }else if(resultCode==1004001001){ // 验证码过期
            ToastUtils.show(this,"验证码已过期，请重新发送");
        }
    }
}
