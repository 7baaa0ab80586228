/*
 * Shows the amount of a finished withdrawal, read from the "money" key of the "data" bundle and
 * formatted to two decimals. The back icon, the confirm button and the back key all go through
 * onBackPressed. That method runs the default back handling and then starts MyWalletActivity,
 * whose onResume reloads the wallet data.
 */
package com.example.laboratory.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.laboratory.R;
import com.example.laboratory.wallet.mvp.WalletExtractSucceedController;
import com.example.laboratory.wallet.mvp.WalletExtractSucceedPrestener;
import com.galvalio.common.base.BaseMvpActivity;

public class WalletExtractSucceedActivity extends BaseMvpActivity<WalletExtractSucceedPrestener> implements WalletExtractSucceedController.IView{

    private ImageView iv_wallet_extract_succeed_back;
    private TextView tv_wallet_extract_succeed_money;
    private TextView btn_wallet_extract_succeed;

    private Double money;

    @Override
    protected WalletExtractSucceedPrestener initInject() {
        return new WalletExtractSucceedPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_extract_succeed;
    }

    @Override
    public void initData() { }

    @Override
    public void initView() {

        iv_wallet_extract_succeed_back = findViewById(R.id.iv_wallet_extract_succeed_back);
        tv_wallet_extract_succeed_money = findViewById(R.id.tv_wallet_extract_succeed_money);
        btn_wallet_extract_succeed = findViewById(R.id.btn_wallet_extract_succeed);

        Intent intent_param = this.getIntent();
        Bundle bundle = intent_param.getBundleExtra("data");
        if (bundle != null) {
            // The value comes from MyWalletExtractActivity's extractMoney; for example 8.5 shows
            // as "8.50".
            money = bundle.getDouble("money");
            tv_wallet_extract_succeed_money.setText("提现金额：￥" + String.format("%.2f", money));
        }
    }

    @Override
    public void loadData() { }

    @Override
    public void setListener() {

        iv_wallet_extract_succeed_back.setOnClickListener(v -> onBackPressed());

        btn_wallet_extract_succeed.setOnClickListener(v -> onBackPressed());
    }

    //物理返回键点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that only the overridden onBackPressed runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // A new MyWalletActivity is started after the default back handling, so the wallet screen
        // appears and reloads its data in onResume.
        startActivity(new Intent(this,MyWalletActivity.class));
    }
}
