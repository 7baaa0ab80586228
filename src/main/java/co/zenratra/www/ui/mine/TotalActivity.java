/*
 * Shows a total and today's increase above three swipeable tabs whose pages come from
 * TotalAdapter. loadData asks the presenter for the figures, and TotalDetailSuccess writes them
 * into two text views. The explain link opens TotalExpalinActivity. The titles filled in initData
 * are shared by the adapter and the SlidingTabLayout, so both show the same three pages in the
 * same order.
 */
package co.zenratra.www.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.adapter.TotalAdapter;
import co.zenratra.www.ui.mine.mvp.TotalController;
import co.zenratra.www.ui.mine.mvp.TotalPresenter;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.TotalBean;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class TotalActivity extends BaseMvpActivity<TotalPresenter> implements TotalController.IView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_total;
    }



    private ViewPager viewPagerLike;
    SlidingTabLayout stl_tab_like;
    private ImageView iv_back;
    /**
     * Tab titles. Their count sets both the number of pages and the offscreen limit.
     */
    private List<String> titles = new ArrayList<>();
    TotalAdapter totalAdapter;
    TextView tv_total_explain,tv_total,tv_today_total;
    @Override
    public void initData() {
        titles.add("全部");
        titles.add("赚取");
        titles.add("使用");
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        stl_tab_like = findViewById(R.id.stl_tab_like);
        viewPagerLike = findViewById(R.id.viewPager_like);
        tv_total_explain = findViewById(R.id.tv_total_explain);
        tv_total = findViewById(R.id.tv_total);
        tv_today_total= findViewById(R.id.tv_today_total);
        // The adapter reads titles, so the three entries from initData need to be present by now,
        // or the pager starts with no pages.
        totalAdapter = new TotalAdapter(getSupportFragmentManager(),titles);
        totalAdapter.notifyDataSetChanged();
        viewPagerLike.setAdapter(totalAdapter);
        // A limit of 3 with only three pages keeps every page alive while the user switches tabs,
        // so no page is rebuilt.
        viewPagerLike.setOffscreenPageLimit(titles.size());
        stl_tab_like.setViewPager(viewPagerLike,titles);
        stl_tab_like.setCurrentTab(0,false);
    }

    @Override
    public void loadData() {
        mPresenter.TotalDetail();
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_total_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TotalActivity.this,TotalExpalinActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected TotalPresenter initInject() {
        return new TotalPresenter(this);
    }

    @Override
    public void TotalDetailSuccess(TotalBean totalBean) {
        // The total is turned into text with String.valueOf, and today's increase is appended to a
        // fixed label.
        tv_total.setText(String.valueOf(totalBean.getTotal()));
        tv_today_total.setText("今日新增："+totalBean.getIncreaseToday());
    }

    @Override
    public void TotalDetailFail() {

    }
}
