/*
 * Shows two tabs, each backed by its own LaboratoryBlackListFragment, in a ViewPager with a titled
 * tab strip. onCreate fills the parallel title and fragment lists in initData before initView
 * builds the pager adapter and tab strip from them. The back icon closes the screen.
 */
package com.example.laboratory.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.laboratory.R;
import com.example.laboratory.databinding.ActivityLaboratoryBlackListBinding;
import com.example.laboratory.fragment.LaboratoryBlackListFragment;
import com.galvalio.common.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class LaboratoryBlackListActivity extends BaseActivity {
    private ActivityLaboratoryBlackListBinding binding;
    /**
     * Parallel to mFragments: the title at index i labels the fragment at index i, so both lists
     * must be filled in the same order.
     */
    private ArrayList<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLaboratoryBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initView, which hands mTitles to the tab strip and uses its size for the
        // offscreen limit at that moment.
        initData();
        initView();
        setListener();
        loadData();
    }

    @Override
    protected void handleUnauthorizedEvent() {

    }

    @Override
    public void initData() {
        // Clearing first keeps a repeated initData call from adding duplicate tabs.
        mTitles.clear();
        mFragments.clear();
        mTitles.add("屏蔽的供货商");
        mTitles.add("屏蔽的化验室");
        // Constructor arguments 0 and 1 follow the order of the titles just added.
        mFragments.add(new LaboratoryBlackListFragment(0));
        mFragments.add(new LaboratoryBlackListFragment(1));
    }

    @Override
    public void initView() {
        //状态栏沉浸式初始化
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏深色字体
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        };
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        binding.tabLaboratoryTitels.setViewPager(binding.viewPager, mTitles);
        // With the limit equal to the tab count (2 here), neither page is destroyed when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(mTitles.size());
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
