/*
 * Sends a confirm or cancel status for a token taken from the intent. The scan extra picks the
 * panel: 1 shows the valid panel, 2 shows the disabled panel, and any other value leaves the
 * layout as inflated. Both buttons pass status and token to mPresenter.PcLogin, and the type field
 * records which status was sent so the success and failure callbacks can react to it.
 */
package co.zenratra.www.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.mvp.PcLoginController;
import co.zenratra.www.ui.home.mvp.PcLoginPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.view.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PcLoginActivity extends BaseMvpActivity<PcLoginPrestener> implements PcLoginController.V{
    private String value;
    private ImageView iv_back;
    private TextView tv_sure_login;
    private TextView tv_cancel;
    private TextView tv_go_home;
    private LinearLayout ll_valid;
    private LinearLayout ll_disable;
    /**
     * The last status sent, 3 for confirm or 4 for cancel; it stays 0 until a button is pressed.
     */
    private int type;
    private int scan;
    @Override
    public int getLayoutId() {
        return R.layout.activity_pc_login;
    }

    @Override
    public void initView() {
        // A missing value extra leaves value null, and it is sent that way. A missing scan extra
        // defaults to 0, so neither panel is switched.
        value = getIntent().getStringExtra("value");
        scan = getIntent().getIntExtra("scan",0);
        iv_back = findViewById(R.id.iv_back);
        tv_sure_login = findViewById(R.id.tv_sure_login);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_go_home = findViewById(R.id.tv_go_home);
        ll_valid = findViewById(R.id.ll_valid);
        ll_disable = findViewById(R.id.ll_disable);
        if (scan == 1) {
            ll_valid.setVisibility(View.VISIBLE);
            ll_disable.setVisibility(View.GONE);
        }else if (scan == 2) {
            ll_valid.setVisibility(View.GONE);
            ll_disable.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_go_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                Map<String, Object> params = new HashMap<>();
                params.put("status",type);
                params.put("token",value);
                mPresenter.PcLogin(params);
            }
        });
        tv_sure_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;

                Map<String, Object> params = new HashMap<>();
                params.put("status",type);
                params.put("token",value);
                mPresenter.PcLogin(params);
            }
        });
    }
    @Override
    protected PcLoginPrestener initInject() {
        return new PcLoginPrestener(this);
    }

    @Override
    public void PcLoginSuccess() {
        // Only a confirm shows the "login successful" toast; both outcomes close the page.
        if (type == 3) {
            ToastUtils.show(this,"登录成功");
        }
        finish();
    }

    @Override
    public void PcLoginFail() {
        // A failed confirm keeps the page open and switches to the disabled panel, while a failed
        // cancel just closes the page.
        if (type == 3) {
            ll_valid.setVisibility(View.GONE);
            ll_disable.setVisibility(View.VISIBLE);
        }else {
            finish();
        }
    }

}
