/*
 * Two-tab screen: a ViewPager fed by FormulaTabAdapter with two titles, linked to a
 * SlidingTabLayout. startFormula stores the requested tab index in a static field before it
 * launches the activity, and initView reads that field to pick the tab shown first.
 */
package co.zenratra.www.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.FormulaTabAdapter;
import co.zenratra.www.ui.home.mvp.FormulaRecordController;
import co.zenratra.www.ui.home.mvp.FormulaRecordPresenter;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class FormulaRecordActivity extends BaseMvpActivity<FormulaRecordPresenter> implements FormulaRecordController.IView {
    private SlidingTabLayout stl_tab_like;
    private ImageView iv_back;
    private ViewPager viewPagerLike;
    private List<String> titles = new ArrayList<>();
    FormulaTabAdapter tabAdapter;
    String keyword;
    int page = 1;
    int size = 20;
    /**
     * The field is static so that startFormula can set it without an instance. It keeps the last
     * value passed, or 0 if startFormula was never called, so any other launch opens that tab.
     */
    static int type;
    List<String> asc = new ArrayList<>();
    List<String> dest = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_formula_record;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        stl_tab_like = findViewById(R.id.stl_tab_like);
        iv_back = findViewById(R.id.iv_back);
        viewPagerLike = findViewById(R.id.viewPager_like);
        titles.add("所有配方");
        titles.add("生产单");
        tabAdapter = new FormulaTabAdapter(getSupportFragmentManager(), titles);
        tabAdapter.notifyDataSetChanged();
        viewPagerLike.setAdapter(tabAdapter);
        // A limit equal to the tab count keeps both pages attached once created, instead of
        // destroying the one off screen.
        viewPagerLike.setOffscreenPageLimit(titles.size());
        stl_tab_like.setViewPager(viewPagerLike, titles);
        // type is expected to be 0 or 1, to match one of the two titles.
        stl_tab_like.setCurrentTab(type, false);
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
    }

    @Override
    protected FormulaRecordPresenter initInject() {
        return new FormulaRecordPresenter(this);
    }

    public static void startFormula(Context context, int position) {
        // The value is assigned before startActivity so it is in place when the new activity's
        // initView runs.
        type = position;
        context.startActivity(new Intent(context, FormulaRecordActivity.class));
    }
}
