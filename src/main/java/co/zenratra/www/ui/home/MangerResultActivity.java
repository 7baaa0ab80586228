/*
 * Shows a result screen with three tabbed pages, built from a token, a name and a list of items
 * carried in the launching Intent plus a channel list read from SpUtilsChannel. initData loads the
 * channel list. initView reads the Intent extras and then builds the pager, so the fragments are
 * created with those values already set. Each of the three fragments gets the same token, item
 * list, name, tab layout and channel list. loadData asks the presenter for the match list with the
 * token. The click handlers and the back key close the screen, mostly after saving "isTrue" as 2.
 */
package co.zenratra.www.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.adapter.ResultChengfenAdapter;
import co.zenratra.www.ui.home.mvp.ResultController;
import co.zenratra.www.ui.home.mvp.ResultPrensenter;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.ResultBean;
import com.galvalio.common.tablayout.SlidingTabLayout;
import com.galvalio.common.tablayout.listener.OnTabSelectListener;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.ViewFindUtils;
import com.luck.picture.lib.tools.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MangerResultActivity  extends BaseMvpActivity<ResultPrensenter> implements ResultController.IView, OnTabSelectListener {
    String token;
    String name;
    private ImageView iv_back;
    private TextView tv_formula_name;
    private RelativeLayout rl_exception;
    private TextView tv_again;
    private RecyclerView rv_result_chengfen;
    private RelativeLayout rl_data;
    ResultChengfenAdapter fenAdapter;
    private LinearLayout ll_loading;
    private TextView tv_goback;
    private TextView tv_back;

    @Override
    protected ResultPrensenter initInject() {
        return new ResultPrensenter(this);
    }

    @Override
    public void initData() {
        // Reads the list stored under "CHANNEL". initFragment passes this field to every fragment,
        // so it must be set before initView runs.
        channel1=SpUtilsChannel.getDataList("CHANNEL");
        // size() needs a non-null list, so an absent "CHANNEL" entry must still yield a list.
        Log.i("FXR", "channelListBeans: "+channel1.size());
    }

    @Override
    public void initView() {
        // Records ISFIRST as false each time this screen is built.
        SPUtils.getInstance().put("ISFIRST",false);
        token = getIntent().getStringExtra("token");

        // Replaces the empty default list with the "data" extra, which must be a serializable List
        // of MangerItemBean. If the extra is absent, getSerializableExtra gives null and the
        // fragments receive null.
        addBean=(List<MangerItemBean>) getIntent().getSerializableExtra("data");
        name = getIntent().getStringExtra("name");

        tv_formula_name = findViewById(R.id.tv_formula_name);
        tv_formula_name.setText(name);
        rl_exception = findViewById(R.id.rl_exception);
        rl_data = findViewById(R.id.rl_data);
        tv_again = findViewById(R.id.tv_again);
        rv_result_chengfen = findViewById(R.id.rv_result_chengfen);
        ll_loading = findViewById(R.id.ll_loading);
        iv_back = findViewById(R.id.iv_back);
        tv_goback = findViewById(R.id.tv_goback);
        tv_back = findViewById(R.id.tv_back);
        // Must follow the extra reads above, because the fragments capture token, addBean and name
        // when they are constructed.
        initFragment();
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this, 3));
        rv_result_chengfen.setAdapter(fenAdapter);

    }

    /**
     * The number of titles sets the page count, and each index must match the fragment at the same
     * index in mFragments.
     */
    private final String[] mTitles = {
            "综合推荐", "价格较低", "接近含量"
    };
    private MyPagerAdapter mAdapter;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private void initFragment() {
        View decorView = getWindow().getDecorView();
        ViewPager vp = ViewFindUtils.find(decorView, R.id.vp);
        // getItem reads mFragments only when the pager asks for a page. So the three adds below,
        // run in this same method, are in place before pages are created.
        vp.setAdapter(mAdapter = new MyPagerAdapter(getSupportFragmentManager()));
        SlidingTabLayout tabLayout_2 = ViewFindUtils.find(decorView, R.id.tl_2);
        tabLayout_2.setViewPager(vp);
        tabLayout_2.setOnTabSelectListener(this);
        vp.setCurrentItem(0);
        // The tab layout is handed to each fragment, so a page can reach the shared tab strip.
        mFragments.add(new RecommendResultFragment(token, addBean, name,tabLayout_2,channel1));
        mFragments.add(new BestPriceFragment(token, addBean, name,tabLayout_2,channel1));
        mFragments.add(new CloseToContentFragment(token, addBean, name,tabLayout_2,channel1));
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles == null ? 0 : mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void loadData() {
        // Nothing runs in the success or failure callbacks below, so this request's result does
        // not change the screen.
        mPresenter.getMatchList(token);

    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saves 2 under "isTrue" before closing, as tv_goback, tv_back and the
                        // back key also do.
                        ManagerActivity.sharedPreferencesUtil.saveData("isTrue", 2);
                        finish();
                    }
                }
        );
        tv_again.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes without saving "isTrue", unlike the other three exits.
                        finish();
                    }
                }
        );
        tv_goback.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ManagerActivity.sharedPreferencesUtil.saveData("isTrue", 2);
                        // Opens MainActivity before finishing, so the user lands there rather than
                        // on the screen below this one.
                        Intent intent = new Intent(MangerResultActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
        );
        tv_back.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ManagerActivity.sharedPreferencesUtil.saveData("isTrue", 2);
                        Intent intent = new Intent(MangerResultActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed; it only closes the screen while ISTRUE is 0
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Reads the static ISTRUE in ManagerActivity, not the "isTrue" value saved through
            // sharedPreferencesUtil.
            if (ManagerActivity.ISTRUE == 0) {
                ManagerActivity.sharedPreferencesUtil.saveData("isTrue", 2);
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Supplies the layout that holds the views looked up in initView and initFragment.
     */
    public int getLayoutId() {
        return R.layout.activity_manger_result;
    }
    @Override
    public void getMatchListSuccess(ResultBean resultBean) {
    }

    @Override
    public void getMatchListFail() {

    }


    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }
    /**
     * Set in initData and shared unchanged by all three fragments.
     */
    List<ChannelListBean> channel1;

    /**
     * Starts as an empty list and is replaced by the Intent's "data" extra in initView.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
}
