/*
 * Lists entries that the presenter fetches in loadData, in a vertical RecyclerView, and the back
 * icon closes the screen. explainBeans is the single list the adapter is built with, and it is
 * passed to the adapter again on success.
 */
package co.zenratra.www.ui.mine;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.adapter.TotalExplainAdapter;
import co.zenratra.www.ui.mine.mvp.TotalExplainController;
import co.zenratra.www.ui.mine.mvp.TotalExplainPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.TotalExplainBean;

import java.util.ArrayList;
import java.util.List;

public class TotalExpalinActivity extends BaseMvpActivity<TotalExplainPrestener> implements TotalExplainController.IView {
    private ImageView iv_back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_total_explain;
    }

    @Override
    public void initData() {

    }

    private RecyclerView iv_total;
    /**
     * Backing list shared with the adapter. It starts empty, so the screen shows nothing until
     * TotalExplainSuccess runs.
     */
    List<TotalExplainBean> explainBeans = new ArrayList<>();
    TotalExplainAdapter explainAdapter;
    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        iv_total = findViewById(R.id.iv_total);
        iv_total.setLayoutManager(new LinearLayoutManager(this));
        explainAdapter = new TotalExplainAdapter(R.layout.item_total_explain,explainBeans);
        iv_total.setAdapter(explainAdapter);
    }

    @Override
    public void loadData() {
        mPresenter.TotalExplain();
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
    protected TotalExplainPrestener initInject() {
        return new TotalExplainPrestener(this);
    }

    @Override
    public void TotalExplainSuccess(List<TotalExplainBean> list) {
        // Items are appended, not replaced. A second successful call would add its entries after
        // the first ones, and an empty result leaves the list unchanged.
        for (int i=0;i<list.size();i++){
            explainBeans.add(list.get(i));
        }
        // Passes the same list object back so the adapter shows the entries just appended.
        explainAdapter.setList(explainBeans);
    }

    @Override
    public void TotalExplainFail() {

    }
}
