/*
 * Shows a settings screen with one on/off switch, kept in shared preferences under the key "share"
 * as an int. initView reads the stored value into shareType and picks the matching icon. The
 * switch's click listener writes the new value back and updates shareType, icon and toast
 * together, so the screen and the stored value agree.
 */
package co.zenratra.www.ui.mine;

import android.view.View;
import android.widget.ImageView;

import co.zenratra.www.R;

import com.galvalio.common.base.BaseActivity;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.view.ToastUtils;

public class SystemSettingActivity extends BaseActivity {

    ImageView iv_back;
    ImageView iv_share_setting;
    /**
     * Mirror of the stored "share" value: 0 shows the open icon and 1 the close icon. It starts at
     * 0 until initView loads it.
     */
    int shareType = 0;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    int SHARE;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sysyem_setting;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_share_setting = findViewById(R.id.iv_share_setting);
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        // The default of 0 means a fresh install, with nothing stored yet, shows the switch as
        // open.
        shareType = sharedPreferencesUtil.getData("share", 0);
        if(shareType==0){
            iv_share_setting.setImageResource(R.mipmap.icon_mine_setting_open);
        }else{
            iv_share_setting.setImageResource(R.mipmap.icon_mine_setting_close);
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
        // Both listeners use views and the preferences helper assigned in initView, so initView
        // must have run before these listeners fire.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemSettingActivity.this.finish();
            }
        });

        iv_share_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two states in one step: it persists the new int, updates the
                // in-memory copy so the next tap flips back, then swaps the icon and shows a
                // toast.
                if(shareType==0){
                    sharedPreferencesUtil.saveData("share", 1);
                    shareType=1;
                    iv_share_setting.setImageResource(R.mipmap.icon_mine_setting_close);
                    ToastUtils.show(SystemSettingActivity.this,"已关闭");
                }else{
                    sharedPreferencesUtil.saveData("share", 0);
                    shareType=0;
                    iv_share_setting.setImageResource(R.mipmap.icon_mine_setting_open);
                    ToastUtils.show(SystemSettingActivity.this,"已开启");
                }
            }
        });
    }

    @Override
    protected void handleUnauthorizedEvent() {

    }
}
