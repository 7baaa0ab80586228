/*
 * A screen inflated from activity_config_manger, with its presenter created in initInject. A
 * single text view, tv_go_first, opens MainActivity and then closes this screen. setListener
 * dereferences tv_go_first, so it relies on initView having looked the view up first. initData and
 * loadData are empty.
 */
package co.zenratra.www.ui.config;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.config.mvp.ConfigMangerController;
import co.zenratra.www.ui.config.mvp.ConfigMangerPresenter;

import com.galvalio.common.base.BaseMvpActivity;

/**
 * 配方管理
 */
public class ConfigMangerActivity extends BaseMvpActivity<ConfigMangerPresenter> implements ConfigMangerController.IView {

    private TextView tv_go_first;
    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void StartConfig(Context context) {
        Intent i = new Intent(context, ConfigMangerActivity.class);
        context.startActivity(i);
    }

    @Override
    protected ConfigMangerPresenter initInject() {
        // Passes this activity to the presenter as its view.
        return new ConfigMangerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_manger;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tv_go_first = findViewById(R.id.tv_go_first);
    }

    @Override
    public void setListener() {
        tv_go_first.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConfigMangerActivity.this,MainActivity.class);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so Back
                // from MainActivity does not come back here.
                finish();
            }
        });
    }


    @Override
    public void loadData() {

    }


}
