/*
 * First step of binding or changing an email address. initView chooses the title and prompt
 * depending on whether the ServiceEmail extra is empty. tvVerify checks the input with
 * StringUtil.isEmailNum and, if it passes, asks the presenter to send a code with type 1. On
 * success, it opens BindEmailVerifyActivity with the entered address, the original ServiceEmail
 * and the UUID from the response.
 */
package co.zenratra.www.ui.mine.safe;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import co.zenratra.www.R;
import co.zenratra.www.databinding.ActivityBindEmailBinding;
import co.zenratra.www.ui.mine.safe.mvp.BindEmailController;
import co.zenratra.www.ui.mine.safe.mvp.BindEmailPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ForgetPswdBean;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;

/**
 * 绑定或更换邮箱的第一步：输入邮箱并发送验证码，然后进入 BindEmailVerifyActivity
 */
public class BindEmailActivity extends BaseMvpActivity<BindEmailPrestener> implements BindEmailController.View {
    private ActivityBindEmailBinding binding;
    /**
     * Forwarded unchanged to the next screen, so an empty value there still means binding rather
     * than changing.
     */
    private String ServiceEmail;

    @Override
    public void initView() {
        binding = ActivityBindEmailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // 已绑定的邮箱：为空是绑定，否则是更换
        ServiceEmail = getIntent().getStringExtra("ServiceEmail");
        if (TextUtils.isEmpty(ServiceEmail)) {
            binding.tvTitle.setText("绑定邮箱");
            binding.tvEmailContent.setText("请输入常用邮箱，然后点击验证：");
        } else {
            binding.tvTitle.setText("更换邮箱");
            binding.tvEmailContent.setText("请输入新邮箱，然后点击验证：");
        }
    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvVerify.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Invalid input stops here with a toast, before any request is made.
            if (!StringUtil.isEmailNum(binding.etPhone.getText().toString())) {
                ToastUtils.show(BindEmailActivity.this, "请输入正确的邮箱");
                return;
            }
            mPresenter.sendEmailCode(binding.etPhone.getText().toString(), 1);
        });
    }

    @Override
    public void sendEmailCodeSuccess(ForgetPswdBean bean) {
        ToastUtils.show(this, "发送成功，请注意查收");
        Intent intent = new Intent(this, BindEmailVerifyActivity.class);
        // The field is read again when the response arrives, so an edit made after tapping would
        // send the edited text.
        intent.putExtra("email", binding.etPhone.getText().toString());
        intent.putExtra("ServiceEmail", ServiceEmail);
        // The uuid from the send-code response is passed under the key "UUID" for the verify step.
        intent.putExtra("UUID", bean.getUuid());
        // This activity is not finished, so going back returns to the email input.
        startActivity(intent);
    }

    @Override
    public void sendEmailCodeFail(int type) {

    }

    @Override
    protected BindEmailPrestener initInject() {
        return new BindEmailPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_email;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }
}
