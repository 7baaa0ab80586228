/*
 * Final screen of the password change, with two exits. tv_back opens MainActivity and closes this
 * screen. tv_logout stores 0 under "is_exit", closes every activity tracked by
 * FinishActivityManager and opens LoginActivity. The back icon only closes this screen.
 */
package co.zenratra.www.ui.mine.safe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.login.LoginActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.mine.safe.mvp.SetPswdSuccessController;
import co.zenratra.www.ui.mine.safe.mvp.SetPswdSuccessPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.utils.FinishActivityManager;
import com.galvalio.common.utils.MySharedPreferences;

public class SetPswdSuccessActivity extends BaseMvpActivity<SetPswdSuccessPrestener> implements SetPswdSuccessController.View {

    private ImageView iv_back;
    private TextView tv_logout,tv_back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pswd_success;
    }

    @Override
    public void initView() {
        iv_back=findViewById(R.id.iv_back);
        tv_logout=findViewById(R.id.tv_logout);
        tv_back=findViewById(R.id.tv_back);
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(SetPswdSuccessActivity.this, MainActivity.class);
                startActivity(intent);
                // Only this success screen is finished here; the screens that led to it are not
                // closed by this handler.
                finish();
            }
        });
        tv_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the same "is_exit" value of 0 that SafeAcountActivity's logout confirm
                // writes.
                MySharedPreferences.SharedPreferencesUtil.getInstance(SetPswdSuccessActivity.this).saveData("is_exit", 0);
                // finishAllActivity runs before LoginActivity is started, so that call cannot
                // close the new login screen.
                FinishActivityManager.getManager().finishAllActivity();
                Intent intent = new Intent(SetPswdSuccessActivity.this, LoginActivity.class);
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
    protected SetPswdSuccessPrestener initInject() {
        return new SetPswdSuccessPrestener(this);
    }
}
