/*
 * First step of binding or changing the account phone number. The typed number is checked locally
 * with StringUtil.isMobileNum, then sent to the presenter as an SMS code request with scene 2. On
 * sendCodeSuccess the screen opens BindPhoneVerifyActivity, passing the current number as "mobile"
 * and the typed one as "phone". VerifyAccountSuccess leads to the same screen when the account
 * exists, and to a not-found dialog otherwise. Send failures go to an error dialog chosen by
 * result code.
 */
package co.zenratra.www.ui.mine.safe;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.safe.mvp.BindPhoneController;
import co.zenratra.www.ui.mine.safe.mvp.BindPhonePrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.VerifyAccountBean;
import com.galvalio.common.bean.request.PhoneSMSCodeRequest;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;

public class BindPhoneActivity extends BaseMvpActivity<BindPhonePrestener> implements BindPhoneController.View {
    private ImageView back;
    private EditText et_phone;
    private TextView tv_verify;
    /**
     * Number already bound, taken from the intent; empty means none is bound yet. It is forwarded
     * unchanged to the verify screen, which uses it for its own wording.
     */
    String mobile;
    private TextView tv_tit;
    private TextView tv_content;

    @Override
    public void initView() {
        mobile=getIntent().getStringExtra("mobile");
        tv_tit = findViewById(R.id.tv_tit);
        tv_content = findViewById(R.id.tv_content);
        back = findViewById(R.id.iv_back);
        et_phone = findViewById(R.id.et_phone);
        tv_verify = findViewById(R.id.tv_verify);
        // An empty mobile gives the bind title and prompt; a present one gives the change title
        // and asks for a new number.
        if (TextUtils.isEmpty(mobile)){
            tv_tit.setText("绑定手机号");
            tv_content.setText("请输入常用手机号，然后点击验证：");
        }else{
            tv_tit.setText("更换手机号");
            tv_content.setText("请输入新手机号，然后点击验证：");
        }
    }

    @Override
    public void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                // The format check runs before any request, so a number it rejects never reaches
                // the presenter.
                if (!StringUtil.isMobileNum(et_phone.getText().toString())){
                    ToastUtils.show(BindPhoneActivity.this,"请输入正确的手机号码");
                    return;
                }
                PhoneSMSCodeRequest request=new PhoneSMSCodeRequest();
                request.setMobile(et_phone.getText().toString());
                // Scene 2 is also the value BindPhoneVerifyActivity sends when resending, so both
                // screens request the same kind of code.
                request.setScene(2);
                mPresenter.sendCode(request);
            }
        });

    }


    @Override
    public void VerifyAccountSuccess(VerifyAccountBean verifyAccountBean) {
        // Only an existing account moves on to the verify step with both numbers; otherwise the
        // not-found dialog is shown and the user stays on this screen.
        if (verifyAccountBean.isAccountExist()==true){
            Intent intent=new Intent(this,BindPhoneVerifyActivity.class);
            intent.putExtra("mobile",mobile);
            intent.putExtra("phone",et_phone.getText().toString());
            startActivity(intent);
        }else{
            UnBindDailog();
        }
    }

    @Override
    public void VerifyAccountFail() {

    }

    @Override
    protected BindPhonePrestener initInject() {
        return new BindPhonePrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }


    /**
     * Shows a fixed not-found message in a modal dialog that only its button closes, not a tap
     * outside. Its width is 85% of the screen width.
     */
    public void UnBindDailog() {
        final Dialog dialog=new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_bind_account, null);
        TextView tv_save=view.findViewById(R.id.tv_save);
        (( TextView) view.findViewById(R.id.tv_content)).setText("未查询到账号信息，请重新输入~");

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void sendCodeSuccess() {
        ToastUtils.show(this,"发送成功，请注意查收");
        // No finish() follows, so this screen stays underneath and Back from the verify page
        // returns to the typed number.
        Intent intent=new Intent(this,BindPhoneVerifyActivity.class);
        intent.putExtra("mobile",mobile);
        intent.putExtra("phone",et_phone.getText().toString());
        startActivity(intent);
    }

    @Override
    public void sendCodeFail(int resultCode) {
        ErrorDialog(resultCode);
    }

    /**
     * Only 1004004000 and 1004004002 set a message; other codes show the dialog with the layout's
     * own text. Width is 85% of the screen, e.g. 918 px on a 1080 px screen.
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
}
