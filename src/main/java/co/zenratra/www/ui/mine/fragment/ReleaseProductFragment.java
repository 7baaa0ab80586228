/*
 * Shows one tab of the user's released lab-test products as a paged, refreshable list that a
 * presenter fills. onCreateView builds the view, wires the adapter and listeners, and then calls
 * loadData, which asks the presenter either for page 1 or for a one-shot re-fetch of everything
 * already shown. The presenter answers through getMyLaboratoryProductListSuccess or
 * getMyLaboratoryProductListFail, which update the list, pageNo, the footer and the empty state.
 * EventBus events carry search keywords, refresh requests and delete requests between tabs, and
 * the isRelaod, isInit and keywords fields decide whether a visible tab restarts from page 1.
 */
package co.zenratra.www.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.mine.mvp.ReleaseLaboratoryProductController;
import co.zenratra.www.ui.mine.mvp.ReleaseLaboratoryProductPresenter;

import com.example.laboratory.activity.LaboratoryProduActivity;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.databinding.FragmentReleaseProductBinding;
import com.example.laboratory.dialog.AlertDialog;
import com.example.laboratory.labdetails.adapter.MyBuyAssayAdapter;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.CustomerServiceBean;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.bean.LaboratoryProductCheckBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseProductFragment extends BaseMvpFragment<ReleaseLaboratoryProductPresenter> implements ReleaseLaboratoryProductController.IView {
    /**
     * Tab index, passed to every presenter request and compared against the index carried by
     * delete-refresh events.
     */
    private int index = 0;
    private String keywords = "";
    private AlertDialog alertDialog;
    /**
     * Next page to request by paging; only a paged success advances it, and only refresh and first
     * loads reset it to 1.
     */
    private int pageNo = 1;
    /**
     * When true, the next loadData while visible restarts from page 1 instead of re-fetching the
     * current items.
     */
    private boolean isRelaod = true;
    /**
     * Set by initPresenter; the first-page branch of loadData waits for it.
     */
    private boolean isInit = false;
    private int mTotal = 0;
    /**
     * Footer shown under the list once every item up to the server total is loaded.
     */
    private View footer_null;
    private MyBuyAssayAdapter mMyBuyAssayAdapter;
    private List<MyBuyAssayDataBean.ListBean> mList = new ArrayList();
    private FragmentReleaseProductBinding binding;

    /**
     * Also stores the index in the arguments, so a tab rebuilt through the empty constructor still
     * gets its index in onCreateView.
     */
    public ReleaseProductFragment(int index) {
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    /** Android makes a restored tab through this one; onCreateView takes its index from the arguments. */
    public ReleaseProductFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the index from the arguments, which works for both constructors.
        index = getArguments().getInt("index");
        binding = FragmentReleaseProductBinding.inflate(getLayoutInflater());
        // initView must run before initData, because it inflates footer_null, which initData
        // attaches to the adapter.
        initView();
        initData();
        setListener();
        loadData();
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // The layout comes from the view binding inflated in onCreateView, not from this id.
        return 0;
    }

    @Override
    public void initData() {
        mMyBuyAssayAdapter = new MyBuyAssayAdapter(4, R.layout.item_my_assay_buy, this.mList, getContext());
        binding.rlyMyAssay.setAdapter(this.mMyBuyAssayAdapter);
        // Only items whose approveStatus is 2 open the detail screen, and they pass their id as
        // "ID"; the size check keeps an empty adapter from being indexed.
        mMyBuyAssayAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mMyBuyAssayAdapter.getData().size() > 0) {
                if (mMyBuyAssayAdapter.getData().get(position).getApproveStatus() == 2) {
                    startActivity(new Intent(getActivity(), LaboratoryProduActivity.class)
                            .putExtra("ID", mMyBuyAssayAdapter.getData().get(position).getId()));
                }
            }
        });
        mMyBuyAssayAdapter.setFooterView(footer_null);
    }

    @Override
    public void initView() {
        // The guard stops a second registration when the view is created again for the same
        // fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        binding.rlyMyAssay.setLayoutManager(new LinearLayoutManager(this.getContext()));
        footer_null = LayoutInflater.from(getActivity()).inflate(R.layout.footer_null, null, false);
    }

    @Override
    public void loadData() {
        // A hidden tab loads nothing; setUserVisibleHint calls this again when the tab is shown.
        if (!getUserVisibleHint()) {
            return;
        }
        // A pending reload on a ready presenter asks for page 1 and clears the flag, so showing
        // the tab again takes the else branch.
        if (this.isRelaod && this.isInit) {
            this.pageNo = 1;
            this.isRelaod = false;
            this.mPresenter.getMyLaboratoryProductList(this.index, this.keywords, this.pageNo);
        } else if (this.mPresenter != null) {
            // Otherwise re-fetches in one request as many items as the adapter now holds, starting
            // at 1; e.g. with 20 items shown it asks for 20, and a success with isScroll 1
            // replaces the list without moving pageNo.
            this.mPresenter.getMyLaboratoryProductList(1, this.index, this.keywords, 1, this.mMyBuyAssayAdapter.getData().size());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, but loadData returns at once when the tab becomes
        // hidden.
        loadData();
    }

    @Override
    public void setListener() {
        binding.ivGoTop.setOnClickListener(view -> {
            binding.ivGoTop.setVisibility(View.INVISIBLE);
            binding.rlyMyAssay.scrollToPosition(0);
        });
        this.binding.srlMyAssayLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for pageNo as it stands, which the previous paged success already
                // advanced.
                mPresenter.getMyLaboratoryProductList(index, keywords, pageNo);
            }

            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the success callback replaces the list
                // instead of appending.
                pageNo = 1;
                if (mPresenter != null) {
                    mPresenter.getMyLaboratoryProductList(index, keywords, pageNo);
                }

            }
        });
        this.binding.rlyMyAssay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    int firstItem = manager.findFirstVisibleItemPosition();
                    manager.findLastVisibleItemPosition();
                    // The go-top button is hidden when the list is empty or its first item is on
                    // screen, and shown as soon as the first visible item is past position 0.
                    if (mList.size() <= 0 || firstItem == 0 || layoutManager.getItemCount() == 0) {
                        if (binding.ivGoTop.getVisibility() == View.VISIBLE) {
                            binding.ivGoTop.setVisibility(View.INVISIBLE);
                        }
                    } else if (binding.ivGoTop.getVisibility() == View.INVISIBLE) {
                        binding.ivGoTop.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    /**
     * This and the other empty callbacks down to addLaboratoryProductFail fill out the view
     * interface; this tab takes no action on them.
     */
    @Override
    public void getCustomerServiceSuccess(CustomerServiceBean service) {

    }

    @Override
    public void getLaboratoryListSuccess(List<LaboratoryListBean.LaboratoryBean> list) {

    }

    @Override
    public void getLaboratoryListFail() {

    }

    @Override
    public void onCheckSuccess(Integer checkType, LaboratoryProductCheckBean result) {

    }

    @Override
    public void onCheckFail(Integer checkType) {
    }

    @Override
    public void reLogin(int type) {

    }

    @Override
    public void uploadSuccess(CredentialsBean accessToken, int index) {

    }

    @Override
    public void uploadFail(int number) {

    }

    /**
     * isScroll 1 marks a whole-list re-fetch: it replaces the data and leaves pageNo alone, while
     * other results replace on page 1, append on later pages and then advance pageNo.
     */
    public void getMyLaboratoryProductListSuccess(Integer isScroll, MyBuyAssayDataBean result) {
        if (result != null) {
            if (result.getTotal() > 0) {
                this.binding.llContent.setVisibility(View.VISIBLE);
                binding.llNoData.setVisibility(View.GONE);
                // The header shows the server's total count, which is kept in mTotal for the
                // end-of-list check.
                binding.tvTotal.setText("共" + result.getTotal() + "条化验产品信息");
                mTotal = result.getTotal();
                if (result.getList() != null) {
                    if (isScroll == 1) {
                        mMyBuyAssayAdapter.setList(result.getList());
                    } else {
                        if (pageNo == 1) {
                            mMyBuyAssayAdapter.setList(result.getList());
                        } else {
                            mMyBuyAssayAdapter.addData(result.getList());
                        }
                        pageNo++;
                    }
                }

                // Example: with a total of 25, twenty loaded items leave paging open and hide the
                // footer; once 25 are loaded, load-more is closed with no more data and the footer
                // shows.
                if (mMyBuyAssayAdapter.getData().size() >=mTotal) {
                    this.binding.srlMyAssayLayout.finishLoadMoreWithNoMoreData();
                    footer_null.setVisibility(View.VISIBLE);
                    // The footer stays hidden when nothing is listed, even with paging closed.
                    if (mMyBuyAssayAdapter.getData().size() == 0) {
                        footer_null.setVisibility(View.INVISIBLE);
                    }
                } else {
                    footer_null.setVisibility(View.INVISIBLE);
                }
            } else {
                this.binding.llContent.setVisibility(View.GONE);
                binding.llNoData.setVisibility(View.VISIBLE);
                // An empty first page or whole-list re-fetch sets isRelaod, so the next visible
                // load starts again from page 1; the message differs for an active search and for
                // a plain empty list.
                if (pageNo == 1||isScroll==1) {
                    this.isRelaod = true;
                    if (!TextUtils.isEmpty(keywords)) {
                        binding.tvNullText.setText("没有搜索到相关化验产品！");
                    } else {
                        binding.tvNullText.setText("空空如也～");
                        // Only tab 0, with no keyword and after a whole-list re-fetch, reports
                        // that the list is empty.
                        if (isScroll==1&&index==0) {
                            EventBus.getDefault().post(new EventBean("LABORATORY_PRO_LIST_NULL"));
                        }
                    }
                }
            }
        }

        // Both indicators stop on every success, including a null result, so the refresh header
        // never keeps spinning.
        this.binding.srlMyAssayLayout.finishRefresh();
        this.binding.srlMyAssayLayout.finishLoadMore();
    }

    public void getMyLaboratoryProductListFail() {
        this.binding.srlMyAssayLayout.finishRefresh();
        this.binding.srlMyAssayLayout.finishLoadMore();
        // A failed first page sets isRelaod so a later visible load retries from page 1; later
        // pages fail silently apart from stopping the indicators.
        if (pageNo == 1) {
            isRelaod = true;
            if (!TextUtils.isEmpty(keywords)) {
                binding.tvNullText.setText("没有搜索到相关化验产品！");
            } else {
                binding.tvNullText.setText("空空如也～");
            }

        }
    }

    public ReleaseLaboratoryProductPresenter initPresenter() {
        // Marks the presenter as created, which unlocks the first-page branch of loadData.
        this.isInit = true;
        return new ReleaseLaboratoryProductPresenter(this);
    }

    public void addLaboratoryProductSuccess(int isType, MyBuyAssayDataBean.ListBean listBean) {
        if (mMyBuyAssayAdapter.getData().size() > 0) {//已含有数据
            // Type 2 is the deletion code that the delete dialog sends to addLaboratoryProduct.
            if (isType == 2) {//删除
                mPresenter.getMyLaboratoryProductList(1, index, keywords, 1, mMyBuyAssayAdapter.getData().size());//无需滚动
                // Tells the other tabs to re-fetch as well; this tab's index is included so its
                // own handler can skip the event.
                EventBus.getDefault().post(new EventBean("REFRESH_LABORATORY_PRO_LIST_DEL", index + ""));
            }
        }
    }

    @Override
    public void addLaboratoryProductFail() {

    }

    @Subscribe(
            sticky = false,
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(EventBean<MyBuyAssayDataBean.ListBean> event) {
        if (event != null) {
            if (event.getId().equals("DELETE_LISTBEAN")) {//删除化验产品
                // Only the visible tab answers a delete request, and an open dialog blocks a
                // second one.
                if (!getUserVisibleHint()) {
                    return;
                }
                if (alertDialog != null && alertDialog.isShowing()) {
                    return;
                }
                alertDialog = new AlertDialog(getContext(), R.style.NormalDialogStyle);
                alertDialog.show();
                alertDialog.setTitle("化验产品删除后将不可恢复，确定要删除吗？", 15.0f, R.color.color_222222);
                // Items with approveStatus 2 get an extra note under the title.
                if (event.getT().getApproveStatus() == 2) {
                    alertDialog.setContent("注：删除后不影响以前购买的用户", 14.0f, R.color.color_A3A5AD);
                }
                alertDialog.setCancelText("暂不删除");
                alertDialog.getContentView().setMedium(false);
                alertDialog.getTitleView().setMedium(false);
                alertDialog.setConfirmText("确定删除", view -> {
                    alertDialog.dismiss();
                    // Dismisses first, then asks the presenter to delete the event's item with
                    // type 2.
                    mPresenter.addLaboratoryProduct(2, event.getT());
                });
            } else if (event.getId().equals("keywords")) {//搜索关键词
                // A new keyword always marks a reload; hidden or not yet initialised tabs keep the
                // flag and load page 1 when next shown.
                this.isRelaod = true;
                this.keywords = event.getValue();
                if (getUserVisibleHint()&&isInit) {
                    loadData();
                }
            } else if (event.getId().equals("no_keywords_reload")) {

                // Only acts when a search is active, so clearing an empty keyword causes no
                // reload.
                if (!TextUtils.isEmpty(keywords)) {
                    this.isRelaod = true;
                    this.keywords = "";
                    if (getUserVisibleHint()&&isInit) {
                        loadData();
                    }
                }

            } else if (event.getId().equals("REFRESH_LABORATORY_PRO_LIST")) {
                binding.rlyMyAssay.scrollToPosition(0);
                // Scrolls to the top, then starts a refresh after a 200 ms delay, which runs
                // onRefresh and reloads from page 1.
                binding.srlMyAssayLayout.autoRefresh(200);
            } else if (event.getId().equals("REFRESH_LABORATORY_PRO_LIST_DEL")) {
                // The tab that started the deletion already re-fetched its list, so only tabs with
                // other indexes reload.
                if (index != Integer.parseInt(event.getValue())) {
                    if (mPresenter != null) {
                        mPresenter.getMyLaboratoryProductList(1, index, keywords, 1, mMyBuyAssayAdapter.getData().size());//无需滚动
                    }
                }
            }
        }
    }

}
