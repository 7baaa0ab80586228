/*
 * Second step of binding or changing a phone number. It masks and shows the new number, collects
 * the SMS code and submits it with that number through the presenter, then opens
 * SafeAcountActivity and finishes on success. It needs two intent extras: "phone", the number
 * being bound, and "mobile", the existing number, whose emptiness picks the bind or change wording
 * in the title and success toast. The countdown starts on entry and again on every accepted resend
 * tap, before the send result is known. Bind failures are split by result code into field errors,
 * a conflict dialog or a generic toast.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.safe.mvp.BindPhoneVerifyController;
import co.zenratra.www.ui.mine.safe.mvp.BindPhoneVerifyPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.utils.CountDownUtiles;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneVerifyActivity extends BaseMvpActivity<BindPhoneVerifyPrestener> implements BindPhoneVerifyController.View {
    private ImageView back;
    /**
     * Holds the SMS code typed by the user; its text is what gets sent under the key code.
     */
    private EditText et_phone;
    private TextView tv_verify;
    String mobile;
    /**
     * Number being bound. The mobile field is the currently bound number and is empty when none
     * exists.
     */
    String phone;
    private TextView tv_tit;
    private TextView tv_phone;
    private LinearLayout ll_input;
    private TextView tv_count_down;
    CountDownUtiles countDownUtiles;

    @Override
    public void initView() {
        phone=getIntent().getStringExtra("phone");
       mobile=getIntent().getStringExtra("mobile");
        tv_tit = findViewById(R.id.tv_tit);
        back = findViewById(R.id.iv_back);
        et_phone = findViewById(R.id.et_phone);
        tv_verify = findViewById(R.id.tv_verify);
        tv_phone = findViewById(R.id.tv_phone);
        ll_input = findViewById(R.id.ll_input);
        tv_count_down = findViewById(R.id.tv_count_down);
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ll_input.setBackgroundResource(R.drawable.shape_login_edit_bg);
                et_phone.setTextColor(getResources().getColor(R.color.color_222222));
            }
        });
        // The countdown starts on entry because a code was already requested before this screen
        // opened.
        countDownUtiles=new CountDownUtiles(tv_count_down);
        countDownUtiles.startCountDown();
        et_phone.requestFocus();


        if (TextUtils.isEmpty(mobile)){
            tv_tit.setText("绑定手机号");
        }else{
            tv_tit.setText("更换手机号");
        }
        // Masking keeps the first three and last four characters of an 11-character number, e.g.
        // 13812345678 becomes 138****5678. phone must be non-null and at least 11 characters long,
        // or substring throws.
        tv_phone.setText(phone.substring(0,3)+"****"+phone.substring(7,11));
    }

    @Override
    public void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()){ //防止双击
                    return;
                }
                finish();
            }
        });
        tv_count_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()){ //防止双击
                    return;
                }
                // The countdown restarts before the request goes out, so it keeps running even
                // when sending fails; sendCodeFail leaves it as it is.
                countDownUtiles.startCountDown();
                PhoneSMSCodeRequest request=new PhoneSMSCodeRequest();
                request.setMobile(phone);
                request.setScene(2);
                mPresenter.sendCode(request);

            }
        });

        tv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NoDoubleClickUtils.isDoubleClick()){ //防止双击
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString())){
                    ToastUtils.show(BindPhoneVerifyActivity.this,"请输入验证码");
                    ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
                    et_phone.setTextColor(getResources().getColor(R.color.color_ea1515));
                    return;
                }

                // Body carries only code and mobile, where mobile is the new number; unlike the
                // email flow, no uuid is sent.
                Map<String,Object> map=new HashMap<>();
                map.put("code",et_phone.getText().toString());
                map.put("mobile",phone);
                mPresenter.BindPhone(map);
            }
        });
    }

    @Override
    protected BindPhoneVerifyPrestener initInject() {
        return new BindPhoneVerifyPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_verify;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void BindPhoneSuccess() {
        if (TextUtils.isEmpty(mobile)){

            ToastUtils.show(this,"手机号绑定成功");
        }else{
            ToastUtils.show(this,"手机号更换成功");
        }
        // SafeAcountActivity opens and this screen finishes; BindPhoneActivity, which never
        // finished itself, stays further down the stack.
        startActivity(new Intent(this,SafeAcountActivity.class));
        finish();
    }

    @Override
    public void BindPhoneFail(int resultCode) {
        // 400 and 1002014000 both count as a wrong code and mark the field red. The two conflict
        // codes open the error dialog. 1002014001 shows an expiry toast with the same red styling.
        // Any other code gets a generic retry toast.
        if (resultCode==400||resultCode==1002014000){
            ToastUtils.show(this,"请输入正确的验证码");
            ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
            et_phone.setTextColor(getResources().getColor(R.color.color_ea1515));
        }else if ((resultCode==1004004002)||(resultCode==1004004000)) {
            ErrorDialog(resultCode);
        }else if (resultCode==1002014001){
            ToastUtils.show(this,"验证码已过期");
            ll_input.setBackgroundResource(R.drawable.shape_pswd_login_bg);
            et_phone.setTextColor(getResources().getColor(R.color.color_ea1515));
        }else{
            ToastUtils.show(this,"绑定失败，请稍后重试");
        }
    }


    /**
     * Modal dialog that only its button closes, with a message set only for 1004004000 and
     * 1004004002, the two codes BindPhoneFail routes here. Width is 85% of the screen width.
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
        if (resultCode==1004004000){
            tv_content.setText("手机号已绑定当前账号，请勿重复绑定~");
        }else if(resultCode==1004004002){
            tv_content.setText("该手机号已被其他账号绑定，请解绑后重新操作或绑定其他手机号~");
        }

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() *0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity= Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Only a toast is shown here; the countdown was already restarted by the click handler.
     */
    @Override
    public void sendCodeSuccess() {
        ToastUtils.show(this,"发送成功，请注意查收");
    }

    @Override
    public void sendCodeFail() {

    }
}
