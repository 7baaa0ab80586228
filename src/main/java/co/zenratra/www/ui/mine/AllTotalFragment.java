/*
 * Shows a paged list of type-0 totals, 20 rows per request, inside a pull-to-refresh layout.
 * loadData fetches the first page. A refresh resets page to 1 and fetches again, and load-more
 * fetches the current page. The presenter answers through getTotalListSuccess, which replaces
 * listBeans on page 1, appends to it on later pages, and then advances page, so page names the
 * next page to request. listBeans is the list handed to the adapter at creation and again on each
 * setList call.
 */
package co.zenratra.www.ui.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.adapter.AllTotalAdapter;
import co.zenratra.www.ui.mine.mvp.AllTotalController;
import co.zenratra.www.ui.mine.mvp.AllTotalPrestener;

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.AllTotalBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllTotalFragment extends BaseMvpFragment<AllTotalPrestener> implements AllTotalController.IView {
    SmartRefreshLayout srl_refresh;
    RecyclerView rv_all_total;
    AllTotalAdapter adapter;
    /**
     * Next page to request; it starts at 1, is reset by refresh, and is incremented after every
     * successful reply.
     */
    int page=1;
    int size=20;
    /**
     * Category sent with every request; this fragment always asks for 0.
     */
    int type=0;
    List<AllTotalBean.ListBean> listBeans=new ArrayList<>();

    private ClassicsFooter cf_bottom;

    LinearLayout ll_no_souce;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_total;
    }

    @Override
    public void initView() {
        cf_bottom = getContentView().findViewById(R.id.cf_bottom);

        srl_refresh=getContentView().findViewById(R.id.srl_refresh);
        ll_no_souce=getContentView().findViewById(R.id.ll_no_souce);
        rv_all_total=getContentView().findViewById(R.id.rv_all_total);
        rv_all_total.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter=new AllTotalAdapter(R.layout.item_total, listBeans);
        rv_all_total.setAdapter(adapter);
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                // Clears any no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.getTotalList(page,size,type);
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });
        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getTotalList(page, size, type);
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        mPresenter.getTotalList(page, size, type);
    }

    @Override
    public void setListener() {

    }

    @Override
    public AllTotalPrestener initPresenter() {
        return new AllTotalPrestener(this);
    }


    @Override
    public void getTotalListSuccess(AllTotalBean allTotalBean) {
        List<AllTotalBean.ListBean> list = allTotalBean.getList();
        if (page == 1) {
            // A total below 20 fits on the first page, so the list is complete at once; for
            // example, a total of 12 puts the footer into its no-more-data state immediately.
            if(allTotalBean.getTotal() < 20) {
                cf_bottom.setVisibility(View.VISIBLE);
                srl_refresh.finishLoadMoreWithNoMoreData();
            }
            //刷新
            listBeans.clear();
            if (list != null) {
                listBeans.addAll(list);
            }
            adapter.setList(listBeans);
            // An empty first page hides the refresh layout, shows the empty view and disables
            // load-more.
            if (listBeans.size() == 0) {
                ll_no_souce.setVisibility(View.VISIBLE);
                srl_refresh.setVisibility(View.GONE);
                srl_refresh.finishRefreshWithNoMoreData();
                srl_refresh.setEnableLoadMore(false);
            } else {
                ll_no_souce.setVisibility(View.GONE);
                srl_refresh.setVisibility(View.VISIBLE);
                srl_refresh.setEnableLoadMore(true);
            }
            if (srl_refresh != null){
                srl_refresh.finishRefresh();
                srl_refresh.finishLoadMore();
            }

        } else {
            //加载更多
            if (list != null && list.size() > 0) {
                listBeans.addAll(list);
                adapter.setList(listBeans);
            }else {
                if (srl_refresh != null){
                    srl_refresh.finishLoadMoreWithNoMoreData();
                }
            }
            if (srl_refresh != null) {
                srl_refresh.finishLoadMore();
            }

        }
        // This also runs after an empty later page; for example, a reply for page 2 always leaves
        // page at 3.
        page++;
    }

    @Override
    public void getTotalListFail() {

    }

    @Override
    public void reLogin(int orderId) {

    }
}
