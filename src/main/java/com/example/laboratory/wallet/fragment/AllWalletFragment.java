/*
 * Shows the paged wallet history for type 0 inside a pull-to-refresh layout, and switches to an
 * empty-state view when the server total is zero. Every load asks the presenter for the current
 * pageNo and type. The answer returns through getMyWalletStaseListSuccess or
 * getMyWalletStaseListFail. onResume and pull-to-refresh reset pageNo to 1, load-more advances it,
 * and a failure steps it back. listBeans is the same list handed to the adapter; it gathers pages
 * and flags its final record for the adapter's end footer.
 */
package com.example.laboratory.wallet.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.laboratory.R;
import com.example.laboratory.wallet.adapter.MyWalletStateAdapter;
import com.example.laboratory.wallet.mvp.AllWalletController;
import com.example.laboratory.wallet.mvp.AllWalletPrestener;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.MyWalletStateBean;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllWalletFragment extends BaseMvpFragment<AllWalletPrestener> implements AllWalletController.IView {
    private ClassicsFooter cf_bottom;
    private SmartRefreshLayout srl_refresh;
    private LinearLayout ll_no_souce;
    private RecyclerView rv_all_wallet;
    /**
     * The page to request next. It starts at 1, and the failure path never lowers it below 1.
     */
    private int pageNo = 1;
    /**
     * The record filter sent with every request: 0 here, 1 in EarnWalletFragment and 2 in
     * UsedWalletFragment.
     */
    private int type = 0;
    private MyWalletStateAdapter adapter;
    private List<MyWalletStateBean.listBean> listBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_wallet;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        rv_all_wallet = getContentView().findViewById(R.id.rv_all_wallet);
        cf_bottom = getContentView().findViewById(R.id.cf_bottom);
        srl_refresh = getContentView().findViewById(R.id.srl_refresh);
        ll_no_souce = getContentView().findViewById(R.id.ll_no_souce);
        rv_all_wallet.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyWalletStateAdapter(R.layout.item_wallet, listBeans, getContext());
        rv_all_wallet.setAdapter(adapter);
        // A refresh restarts from page 1, and the refresh indicator is closed before the request
        // is sent.
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                srl_refresh.finishRefresh();
                mPresenter.getMyWalletStaseList(pageNo, type);
            }
        });
        // Load-more asks for the following page. If that request fails, getMyWalletStaseListFail
        // undoes this increment, so the next attempt asks for the same page.
        srl_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                srl_refresh.finishLoadMore();
                mPresenter.getMyWalletStaseList(pageNo, type);
            }
        });
    }

    @Override
    public AllWalletPrestener initPresenter() {
        return new AllWalletPrestener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void reLogin(int type) {

    }

    @Override
    public void getMyWalletStaseListSuccess(MyWalletStateBean entity) {
        if (entity != null) {
            if (entity.getTotal() > 0) {
                ll_no_souce.setVisibility(View.GONE);
                srl_refresh.setVisibility(View.VISIBLE);
                if (entity.getList() != null) {
                    // Page 1 replaces the list and later pages append to it. The old tail loses
                    // its last flag before the new rows are added, so only the newest tail can
                    // carry the flag.
                    if (listBeans != null && pageNo == 1) {
                        listBeans.clear();
                    }
                    if (listBeans.size() > 0) {
                        listBeans.get(listBeans.size() - 1).setLast(false);
                    }
                    listBeans.addAll(entity.getList());
                    // For example, a total of 25 with pages of 10 gives sizes 10, 20 and 25. The
                    // newest tail is flagged last only at 25.
                    if (listBeans.size() == entity.getTotal()) {
                        listBeans.get(listBeans.size() - 1).setLast(true);
                    }
                    adapter.setList(listBeans);
                }
            } else {
                srl_refresh.setVisibility(View.GONE);
                ll_no_souce.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Every resume reloads from page 1, which discards any pages loaded by scrolling.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        mPresenter.getMyWalletStaseList(pageNo, type);
    }

    @Override
    public void getMyWalletStaseListFail() {
        if (pageNo > 1) {
            pageNo--;
        }
    }
}
