/*
 * Shows the wallet home screen: the balance, today's, yesterday's and recent-week figures, and a
 * three-tab pager of records. initView builds the adapter and tabs from the titles list, so it
 * depends on initData having filled that list first. Each onResume asks the presenter for wallet
 * data. The success callback fills the views and stores the balance and mobile number, which the
 * withdraw button passes on to MyWalletExtractActivity. Leaving through the back icon or the back
 * key returns to the main activity through ARouter with tab_key 3.
 */
package com.example.laboratory.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.laboratory.R;
import com.example.laboratory.wallet.adapter.MyWalletAdapter;
import com.example.laboratory.wallet.mvp.MyWalletController;
import com.example.laboratory.wallet.mvp.MyWalletPrestener;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.MyWalletHomeBean;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseMvpActivity<MyWalletPrestener> implements MyWalletController.IView {

    private ImageView iv_my_wallet_back;
    private MyWalletAdapter mMyWalletAdapter;

    private TextView tv_my_wallet_integral_hint; //分割线下方提示语句
    private TextView tv_my_wallet_money; //当前余额
    private TextView btn_my_wallet_extract; //我要结现

    private TextView tv_my_wallet_today; //当日数据
    private TextView tv_my_wallet_yesterday;//昨日数据
    private TextView tv_my_wallet_approach_week;//近七日数据
    private SlidingTabLayout stl_my_wallet_tab_like;
    private ViewPager viewPager_my_wallet_like;

    /**
     * Filled only by getMyWalletHomeListSuccess and forwarded to the withdraw screen with the
     * balance.
     */
    private String mobile;
    private Double current;
    //标签栏标题域
    private List<String> titles = new ArrayList<>();

    @Override
    protected MyWalletPrestener initInject() {
        return new MyWalletPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initData() {

        // The list order sets the tab order; the same list is handed to both the adapter and the
        // tab layout in initView.
        titles.add("全部");
        titles.add("收入");
        titles.add("支出");

    }

    @Override
    public void initView() {

        iv_my_wallet_back = findViewById(R.id.iv_my_wallet_back);

        tv_my_wallet_integral_hint = findViewById(R.id.tv_my_wallet_integral_hint);
        tv_my_wallet_money = findViewById(R.id.tv_my_wallet_money);
        btn_my_wallet_extract = findViewById(R.id.btn_my_wallet_extract);

        tv_my_wallet_today = findViewById(R.id.tv_my_wallet_today);
        tv_my_wallet_yesterday = findViewById(R.id.tv_my_wallet_yesterday);
        tv_my_wallet_approach_week = findViewById(R.id.tv_my_wallet_approach_week);
        stl_my_wallet_tab_like = findViewById(R.id.stl_my_wallet_tab_like);
        viewPager_my_wallet_like = findViewById(R.id.viewPager_my_wallet_like);

        mMyWalletAdapter = new MyWalletAdapter(getSupportFragmentManager(), titles);
        mMyWalletAdapter.notifyDataSetChanged();
        viewPager_my_wallet_like.setAdapter(mMyWalletAdapter);
        // Setting the limit to the title count (3) keeps every page alive, so switching tabs does
        // not rebuild them.
        viewPager_my_wallet_like.setOffscreenPageLimit(titles.size());
        // The tab layout gets the same titles list, so tab labels line up with the adapter's
        // pages.
        stl_my_wallet_tab_like.setViewPager(viewPager_my_wallet_like, titles);
        //设置选中某一页
        stl_my_wallet_tab_like.setCurrentTab(0, false);

    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {

        iv_my_wallet_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回退
                onBackPressed();
            }
        });

        btn_my_wallet_extract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提现
                Intent intent = new Intent(MyWalletActivity.this, MyWalletExtractActivity.class);
                Bundle bundle = new Bundle();
                // MyWalletExtractActivity reads these keys by name from the bundle stored under
                // "data", so the keys must match on both sides.
                bundle.putDouble("current",current);//金额
                bundle.putString("mobile",mobile);//用户手机号
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public void getMyWalletHomeListSuccess(MyWalletHomeBean myWalletHomeListBeans) {
        if (myWalletHomeListBeans != null){
            // The balance's string form is parsed into a Double, for example "12.5" becomes 12.5,
            // so the value can travel as a bundle double.
            current = Double.valueOf(myWalletHomeListBeans.getCurrent().toString());
            mobile = myWalletHomeListBeans.getMobile();
            // The raw value is shown without formatting, unlike the two-decimal form used on the
            // withdraw screen.
            tv_my_wallet_money.setText(""+ myWalletHomeListBeans.getCurrent());
            tv_my_wallet_integral_hint.setText(myWalletHomeListBeans.getPayRatioStr());
            tv_my_wallet_today.setText("+" + myWalletHomeListBeans.getToday()); //当日数据赋值
            tv_my_wallet_yesterday.setText("+" + myWalletHomeListBeans.getYesterday()); //昨日数据赋值
            tv_my_wallet_approach_week.setText("+" + myWalletHomeListBeans.getRecentWeek()); //近七日数据赋值

            //是否能够结现
            if (myWalletHomeListBeans.getWithdraw()){
                btn_my_wallet_extract.setVisibility(View.VISIBLE);
            } else {
                btn_my_wallet_extract.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void getMyWalletHomeListFail() {
        //请求失败
    }

    //物理返回键点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is sent to onBackPressed and then consumed, so the ARouter navigation runs
        // and the default key handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, this opens the main activity's route with tab_key 3,
        // and the activity is then finished.
        ARouter.getInstance().build("/app/MainActivity").withInt("tab_key", 3).navigation();
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the balance when the user comes back from the
        // withdraw or success screens.
        mPresenter.getMyWalletHomeList();
    }

}
