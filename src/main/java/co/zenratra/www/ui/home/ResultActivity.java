/*
 * Shows the match result screen for one formula. initView reads three Intent extras: a token, a
 * serialized MangerItemBean list and a name. It hands all three, with the tab titles, to
 * ResultTabAdapter, which fills a tabbed ViewPager. loadData asks the presenter for the match list
 * using that same token. initView relies on initData having already filled titles, since both the
 * adapter and the pager's offscreen limit are built from that list.
 */
package co.zenratra.www.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.adapter.ResultChengfenAdapter;
import co.zenratra.www.ui.home.adapter.ResultTabAdapter;
import co.zenratra.www.ui.home.mvp.ResultController;
import co.zenratra.www.ui.home.mvp.ResultPrensenter;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.ResultBean;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class ResultActivity extends BaseMvpActivity<ResultPrensenter> implements ResultController.IView {
    private SlidingTabLayout stl_tab_like;
    private ViewPager viewPagerLike;
    private TextView tv_formula_name,tv_goback,tv_again,tv_back;
    /**
     * Four tab labels, filled by initData. Their count also sets how many pager pages exist and
     * stay alive.
     */
    private List<String> titles = new ArrayList<>();
    private ImageView iv_back;
    private RecyclerView rv_result_chengfen;
    ResultChengfenAdapter fenAdapter;
    private RelativeLayout rl_exception,rl_data;
    private ScrollView ll_content;
    private LinearLayout ll_loading;
    String name,token;
    ResultTabAdapter tabAdapter;
    List<ResultBean.IngredientListBean> listBeans = new ArrayList<ResultBean.IngredientListBean>();
    /**
     * Replaced in initView by the "data" extra. That is null when the extra is absent, and null is
     * what the tab adapter then receives.
     */
    List<MangerItemBean> addBean = new ArrayList<MangerItemBean>();
    @Override
    protected ResultPrensenter initInject() {
        return new ResultPrensenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    public void initData() {
        titles.add("综合推荐");
        titles.add("价格较低");
        titles.add("接近含量");
        titles.add("配比均匀");
    }

    @Override
    public void initView() {
        token = getIntent().getStringExtra("token");
        addBean = (List<MangerItemBean>) getIntent().getSerializableExtra("data");
        name = getIntent().getStringExtra("name");
        tv_formula_name = findViewById(R.id.tv_formula_name);
        tv_formula_name.setText(name);
        rl_exception = findViewById(R.id.rl_exception);
        rl_data = findViewById(R.id.rl_data);
        tv_again = findViewById(R.id.tv_again);
        rv_result_chengfen = findViewById(R.id.rv_result_chengfen);
        ll_loading = findViewById(R.id.ll_loading);
        ll_content = findViewById(R.id.ll_content);
        iv_back = findViewById(R.id.iv_back);
        stl_tab_like = findViewById(R.id.stl_tab_like);
        tv_goback = findViewById(R.id.tv_goback);
        tv_back = findViewById(R.id.tv_back);
        viewPagerLike = findViewById(R.id.viewPager_like);

        tabAdapter = new ResultTabAdapter(getSupportFragmentManager(),titles,token,addBean,name);
        // The adapter keeps a reference to the tab strip, assigned before the pager is attached.
        tabAdapter.tabLayout = stl_tab_like;
        tabAdapter.notifyDataSetChanged();
        viewPagerLike.setAdapter(tabAdapter);
        // With a limit equal to the title count (4), every page stays created once built, so
        // switching tabs does not recreate fragments.
        viewPagerLike.setOffscreenPageLimit(titles.size());
        // The strip is bound to the pager with the same titles list, so tab labels and pages line
        // up by index, and the first tab is selected.
        stl_tab_like.setViewPager(viewPagerLike, titles);
        stl_tab_like.setCurrentTab(0,false);

        // The ingredient grid lays out four items per row.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this,4));
        rv_result_chengfen.setAdapter(fenAdapter);
    }

    @Override
    public void loadData() {
        // The match list is fetched with the token taken from the launching Intent.
        mPresenter.getMatchList(token);
    }

    @Override
    public void setListener() {
        // iv_back and tv_again only close this screen, returning to whatever started it.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // tv_goback and tv_back both open MainActivity and then finish this screen, so it does not
        // remain underneath.
        tv_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResultActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void getMatchListSuccess(ResultBean bean) {

    }

    @Override
    public void getMatchListFail() {

    }
}
