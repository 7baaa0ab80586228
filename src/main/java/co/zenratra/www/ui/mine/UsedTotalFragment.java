/*
 * Shows one paged list of total records, requested with type 2, inside a pull-to-refresh layout.
 * loadData fetches page 1. Pulling down resets page to 1 and fetches again, and pulling up
 * requests the current page. getTotalListSuccess then merges the result into listBeans and
 * advances page. An empty first page replaces the list with an empty-state view.
 */
package co.zenratra.www.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.adapter.AllTotalAdapter;
import co.zenratra.www.ui.mine.mvp.UsedTotalController;
import co.zenratra.www.ui.mine.mvp.UsedTotalPrestener;

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.AllTotalBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UsedTotalFragment extends BaseMvpFragment<UsedTotalPrestener> implements UsedTotalController.IView {
    SmartRefreshLayout srl_refresh;
    ClassicsFooter cf_bottom;
    LinearLayout ll_no_souce;
    RecyclerView rv_all_total;
    AllTotalAdapter adapter;
    /**
     * page is the next page to request and grows only in getTotalListSuccess, so after a failed
     * request the same page is asked for again. size is the page length sent to the presenter.
     */
    int page = 1,size = 20,type = 2;
    List<AllTotalBean.ListBean> listBeans =new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_used_total;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        srl_refresh = getContentView().findViewById(R.id.srl_refresh);
        cf_bottom = getContentView().findViewById(R.id.cf_bottom);
        ll_no_souce = getContentView().findViewById(R.id.ll_no_souce);
        rv_all_total = getContentView().findViewById(R.id.rv_all_total);
        rv_all_total.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AllTotalAdapter(R.layout.item_total,listBeans);
        rv_all_total.setAdapter(adapter);
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Clears an earlier no-more-data state so that pulling up works again after a
                // fresh first page.
                refreshLayout.resetNoMoreData();
                mPresenter.getTotalList(page,size,type);
            }
        });
        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.getTotalList(page,size,type);
            }
        });
    }

    @Override
    public void setListener() {

    }

    @Override
    public void loadData() {
        mPresenter.getTotalList(page,size,type);
    }

    @Override
    public UsedTotalPrestener initPresenter() {
        return new UsedTotalPrestener(this);
    }

    @Override
    public void getTotalListSuccess(AllTotalBean allTotalBean) {
        List<AllTotalBean.ListBean> list = allTotalBean.getList();
        if (page == 1){
            // The threshold here is a fixed 20, not size. With a total of 12 the footer shows and
            // further loading stops. With a total of 45, loading stays open for pages 2 and 3.
            if (allTotalBean.getTotal() < 20){
                cf_bottom.setVisibility(View.VISIBLE);
                srl_refresh.finishLoadMoreWithNoMoreData();
            }
            // The first page replaces whatever was loaded before, so a refresh does not duplicate
            // rows.
            listBeans.clear();
            if (list != null){
                listBeans.addAll(list);
            }
            adapter.setList(listBeans);
            // With no rows, the refresh layout itself is hidden and load-more is disabled, leaving
            // only the empty-state view.
            if (listBeans.size() == 0){
                ll_no_souce.setVisibility(View.VISIBLE);
                srl_refresh.setVisibility(View.GONE);
                srl_refresh.finishRefreshWithNoMoreData();
                srl_refresh.setEnableLoadMore(false);
            }else {
                ll_no_souce.setVisibility(View.GONE);
                srl_refresh.setVisibility(View.VISIBLE);
                srl_refresh.setEnableLoadMore(true);
            }
            if (srl_refresh != null){
                srl_refresh.finishRefresh();
            }
        }else {
            // A later page with rows is appended. An empty or null page marks the end, so the
            // layout stops offering load-more.
            if (list != null && list.size() >0){
                listBeans.addAll(list);
                adapter.setList(listBeans);
            }else {
                if (srl_refresh != null){
                    srl_refresh.finishLoadMoreWithNoMoreData();
                }
            }
            if (srl_refresh != null){
                srl_refresh.finishLoadMore();
            }
        }
        // This runs after every success, including an empty page, so after page 1 the next
        // load-more asks for page 2.
        page++;
    }

    @Override
    public void getTotalListFail() {

    }

    @Override
    public void reLogin(int source) {

    }
}
