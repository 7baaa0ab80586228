/*
 * Shows the confirmation screen after a market listing is submitted, with supply or purchase
 * wording chosen by the TYPE extra. initView looks up the views, moves the title bar below the
 * status bar, fills in the texts and attaches one shared click listener. That listener either
 * returns a result to the caller, or stores which kind of listing succeeded in shared preferences
 * and opens MainActivity. marketType is set during text setup and read again by the click
 * handling.
 */
package co.zenratra.www.fragment.market.submit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.MySharedPreferences;

public class SubmitSuccessActivity extends BaseMvpActivity {

    /**
     * Used only by the back-to-market click to write the success flags, and obtained in onCreate.
     */
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;

    private ImageView ivBack;
    private RelativeLayout rlTitle;
    private TextView tvTitle, tvTips1, tvTips2;
    private TextView tvContinueSubmit, tvBackMarket;

    /**
     * A value of 1 means supply, and any other value is treated as purchase.
     */
    private int marketType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_success;
    }

    @Override
    protected BasePresenter initInject() {
        return null;
    }

    @Override
    public void initView() {
        // Views must be looked up first, because the next steps use rlTitle, the text views and
        // the buttons.
        getViewId();
        setScreenTop();
        initIntent();
        initClick();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }

    private void getViewId() {
        ivBack = findViewById(R.id.iv_back);
        rlTitle = findViewById(R.id.rl_title);
        tvTitle = findViewById(R.id.tv_title);
        tvTips1 = findViewById(R.id.tv_tips_1);
        tvTips2 = findViewById(R.id.tv_tips_2);
        tvContinueSubmit = findViewById(R.id.tv_continue_submit);
        tvBackMarket = findViewById(R.id.tv_back_market);
    }

    /**
     * 以状态栏高度作为标题栏的上边距
     */
    private void setScreenTop() {
        // Builds LinearLayout params, so the title bar is expected to sit inside a LinearLayout.
        // Its height is fixed at 50dp converted to pixels, and its top margin equals the status
        // bar height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                BusinessUtils.dp2px(getApplicationContext(), 50.0F));
        layoutParams.setMargins(0, BusinessUtils.getStatusBarHeight(getApplicationContext()),
                0, 0);
        rlTitle.setLayoutParams(layoutParams);
    }

    /**
     * 获取上一级页面传递的数据类型
     */
    private void initIntent() {
        // A missing TYPE extra falls back to 1, so no extra gives the supply texts, while TYPE 2
        // or any value other than 1 gives the purchase texts.
        marketType = getIntent().getIntExtra("TYPE", 1);
        if (marketType == 1) {
            tvTitle.setText("发布供应");
            tvTips1.setText("供应信息发布成功!");
            tvTips2.setText("可在“我的-我的供应”中进行查看和管理");
        } else {
            tvTitle.setText("发布采购");
            tvTips1.setText("采购信息发布成功!");
            tvTips2.setText("可在“我的-我的采购”中进行查看和管理");
        }
    }

    /**
     * 设置按钮点击事件
     */
    private void initClick() {
        ivBack.setOnClickListener(onClick);
        tvContinueSubmit.setOnClickListener(onClick);
        tvBackMarket.setOnClickListener(onClick);
    }

    /**
     * 所有按钮点击事件
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back icon closes the screen without setting a result, so the caller receives
            // Activity's default RESULT_CANCELED.
            if (v == ivBack) {
                finish();
            } else if (v == tvContinueSubmit) {
                // RESULT_OK is set before finishing so the calling activity receives it in its
                // result callback.
                setResult(Activity.RESULT_OK);
                finish();
            } else if (v == tvBackMarket) {
                //按发布类型（供应/采购）标记发布成功
                if (marketType == 1) {
                    // Writing SUCCESS to one key and an empty value to the other means at most one
                    // of the two keys holds SUCCESS after each click.
                    sharedPreferencesUtil.saveData("MARKET_SUPPLY_SUBMIT_SUCCESS", "SUCCESS");
                    sharedPreferencesUtil.saveData("MARKET_BUY_SUBMIT_SUCCESS", "");
                } else {
                    sharedPreferencesUtil.saveData("MARKET_BUY_SUBMIT_SUCCESS", "SUCCESS");
                    sharedPreferencesUtil.saveData("MARKET_SUPPLY_SUBMIT_SUCCESS", "");
                }

                // Opens MainActivity with the extras tab 2 and showMain, then finishes this screen
                // so it does not stay under MainActivity.
                Intent intent = new Intent(SubmitSuccessActivity.this, MainActivity.class);
                intent.putExtra("tab", 2);
                intent.putExtra("showMain", "showMain");
                startActivity(intent);
                finish();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity directly, and the event is still passed on to the
        // superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
