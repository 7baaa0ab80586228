/*
 * Settings menu screen that shows a title bar and four menu rows, moves the title bar below the
 * status bar, and sends every click through one shared listener that either closes the screen or
 * opens the feedback, account safety, about or system settings screen. It creates no presenter,
 * and its listener and data hooks are left empty.
 */
package co.zenratra.www.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.safe.SafeAcountActivity;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.utils.BusinessUtils;

/**
 * 通用设置页面
 */

public class CommonSetActivity extends BaseMvpActivity {

    private RelativeLayout rlTitle;
    private ImageView ivBack;
    private LinearLayout llAccountSafe, llQuestionFeedBack,llAboutUs,llSystemSetting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Views are looked up here, so the shared click listener's identity checks only match once
        // initView has run.
        rlTitle = findViewById(R.id.rl_title);
        ivBack = findViewById(R.id.iv_back);
        llAccountSafe = findViewById(R.id.ll_account_safe);
        llQuestionFeedBack = findViewById(R.id.ll_question_feedback);
        llAboutUs = findViewById(R.id.ll_about_us);
        llSystemSetting = findViewById(R.id.ll_system_setting);
        // Called after rlTitle is found, because setScreenTop replaces that view's layout params.
        setScreenTop();

        ivBack.setOnClickListener(onClick);
        llAboutUs.setOnClickListener(onClick);
        llAccountSafe.setOnClickListener(onClick);
        llQuestionFeedBack.setOnClickListener(onClick);
        llSystemSetting.setOnClickListener(onClick);
    }
    /**
     * 设置布局占位顶部上移,状态栏高度
     */
    private void setScreenTop() {
        // The title bar gets full width and a fixed height of 50dp, converted to pixels for the
        // current screen density.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(),50f));
        // The top margin equals the status bar height, which pushes the bar just below it. These
        // are LinearLayout params, so they apply as intended when the title's parent is a
        // LinearLayout.
        layoutParams.setMargins(0,BusinessUtils.getStatusBarHeight(getApplicationContext()),0,0);
        rlTitle.setLayoutParams(layoutParams);
    }
    /**
     * 监听
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Each branch compares view identity against the fields set in initView. A view that
            // matches none of them falls through and nothing happens.
            if (v == ivBack) {
                finish();
            } else if (v == llQuestionFeedBack) {//问题反馈
                FeedbackActivity.startFeedBack(CommonSetActivity.this);
            } else if (v == llAccountSafe) {//账号安全
                Intent intent = new Intent(CommonSetActivity.this, SafeAcountActivity.class);
                startActivity(intent);
            } else if (v == llAboutUs) {//关于
                Intent intent = new Intent(CommonSetActivity.this, AboutUsActivity.class);
                startActivity(intent);
            } else if (v == llSystemSetting) {//系统设置
                Intent intent = new Intent(CommonSetActivity.this, SystemSettingActivity.class);
                startActivity(intent);
            }
        }
    };

    @Override
    public void setListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_set;

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected BasePresenter initInject() {
        // No presenter is created for this screen.
        return null;
    }
}
