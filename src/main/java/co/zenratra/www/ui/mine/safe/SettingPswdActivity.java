/*
 * Lists the ways to change a password: through the bound phone, through the bound email, or by
 * entering the old password. The old-password row is shown only when the "password" extra is true.
 * The launching intent supplies the phone, the email and that flag, and SafeAcountActivity fills
 * them from the user's profile. The phone and email are passed unchanged to
 * ModifyPswdPhoneActivity and ModifyPswdEmailActivity.
 */
package co.zenratra.www.ui.mine.safe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.safe.mvp.SettingPswdController;
import co.zenratra.www.ui.mine.safe.mvp.SettingPswdPrestener;

import com.galvalio.common.base.BaseMvpActivity;

public class SettingPswdActivity extends BaseMvpActivity<SettingPswdPrestener> implements SettingPswdController.View {

    private ImageView iv_back;
    private RelativeLayout rl_phone, rl_email, rl_pswd;
    /**
     * Defaults to false when the extra is absent, so the old-password row stays hidden unless the
     * sender reports that a password is set.
     */
    private boolean password;
    private String phone, email;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_pswd;
    }

    @Override
    public void initView() {
        password = getIntent().getBooleanExtra("password", false);
        // Phone and email are null when the extra is missing or was sent as null, and they are
        // forwarded as they are.
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        iv_back = findViewById(R.id.iv_back);
        rl_phone = findViewById(R.id.rl_phone);
        rl_email = findViewById(R.id.rl_email);
        rl_pswd = findViewById(R.id.rl_pswd);
        // GONE rather than INVISIBLE, so the hidden row takes up no space in the layout.
        if (password) {
            rl_pswd.setVisibility(View.VISIBLE);
        } else {
            rl_pswd.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingPswdActivity.this, ModifyPswdPhoneActivity.class);
                // Passes the phone exactly as received, including null.
                intent.putExtra("phone", phone);
                startActivity(intent);
            }
        });
        rl_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingPswdActivity.this, ModifyPswdEmailActivity.class);
                // Passes the email exactly as received, including null.
                intent.putExtra("email", email);
                startActivity(intent);
            }
        });
        rl_pswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ModifyPswdOldActivity without extras, unlike the phone and email rows.
                Intent intent = new Intent(SettingPswdActivity.this, ModifyPswdOldActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected SettingPswdPrestener initInject() {
        return new SettingPswdPrestener(this);
    }
}
