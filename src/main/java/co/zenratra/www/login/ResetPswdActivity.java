/*
 * Settings-style screen with a back button that closes it and a logout entry that opens
 * LoginPswdActivity and then finishes itself. It makes no network calls, so initInject returns no
 * presenter.
 */
package co.zenratra.www.login;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.zenratra.www.R;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.base.BasePresenter;

public class ResetPswdActivity extends BaseMvpActivity {

    private ImageView iv_back;
    private TextView tv_logout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pswd;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_logout = findViewById(R.id.tv_logout);

    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing after starting the login screen removes this screen from the back
                // stack, so pressing back there does not return here.
                Intent intent = new Intent(ResetPswdActivity.this,LoginPswdActivity.class);
                startActivity(intent);
                finish();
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
    protected BasePresenter initInject() {
        return null;
    }


}
