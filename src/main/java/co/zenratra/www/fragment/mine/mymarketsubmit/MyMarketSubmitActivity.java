/*
 * Lists the listings that getMySupply or getMyBuy return for one market type, supply (1) or
 * purchase (2), read from the "marketType" intent extra. It splits them across three tabs held in
 * sortType: active (1), paused (2) and drafts (0). Requests go through the presenter with pageNo,
 * pageSize and sortType, and results come back through the IView callbacks, where showData merges
 * each page into dataList and re-binds the ListView adapter. Row buttons pause, delete, refresh or
 * edit a listing; pauses and refreshes reload page 1, while deletes remove the row at Position.
 * The draft count is fetched next to loads and drawn as a badge on the drafts tab, and initView
 * must run after mPresenter exists because initIntent already calls it.
 */
package co.zenratra.www.fragment.mine.mymarketsubmit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import co.zenratra.www.fragment.market.detail.MarketDetailActivity;
import co.zenratra.www.fragment.market.submit.SubmitBuyActivity;
import co.zenratra.www.fragment.market.submit.SubmitSupplyActivity;
import co.zenratra.www.ui.picture.ViewPictureActivity;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galvalio.common.adapter.ProImgAdapter;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.MarketCgxCountsBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.bean.SupplyListMainBean;
import com.galvalio.common.bean.SupplyListSubBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.DragFrameLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the IView callbacks of MyMarketSubmitController, so each presenter result for lists,
 * draft counts, deletes, pauses and refreshes lands in one of the callback methods near the end of
 * the class.
 */
public class MyMarketSubmitActivity extends BaseMvpActivity<MyMarketSubmitPresenter> implements
        MyMarketSubmitController.IView {

    private ImageView iv_null_bg, ivMarketType, ivBack, ivGoTop;
    private TextView tvNoDataTips, tvCgxCounts, tvCgx, tvPause, tvSupply, tvTitle;
    private TextView tvSingular;
    private LinearLayout llNoData, llSingularRedDot;
    private SmartRefreshLayout smartRefreshLayout;
    private ListView lvData;
    private RelativeLayout rlCgx, rlTitle;
    private LinearLayout llPause, llSupply;
    /**
     * Created once in initAdapter; rows read sortType and marketType at bind time, so changing
     * either field and re-binding restyles every row.
     */
    private AAComAdapter<SupplyListSubBean> adapter;
    private DragFrameLayout fl_market_submit;

    /**
     * Holds the confirm dialog from the latest showDeleteDialog call; each delete tap replaces it.
     */
    private Dialog deleteDialog;
    
    // 排序，1供应中，2已暂停，0草稿箱
    private int sortType;
    /**
     * All rows loaded so far for the current tab, across pages; showData fills it and hands it to
     * adapter.resetData, and every tab switch clears it.
     */
    private List<SupplyListSubBean> dataList = new ArrayList<>();
    private Dialog loadingDialog;
    /**
     * pageNo is the 1-based page to request next, pageSize is set to 20 by resetParams, and
     * marketType is 1 for supply or 2 for purchase; request paths act only on those two values.
     */
    private int pageNo, pageSize, marketType;
    /**
     * Index in dataList of the row whose delete was last tapped; deleteSupplySuccess and
     * deleteBuySuccess remove the row at this index.
     */
    private int Position;
    private Dialog viewPicDialog;
    /**
     * The "more" popup for active rows, kept so that opening it for another row can first dismiss
     * the one already showing.
     */
    private PopupWindow popLaboratoryGuidPop;
    private View viewSupply, viewCgx, viewPause;

    /**
     * True until initView runs; onResume reloads only once it is false.
     */
    private boolean FirstInto = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_market_submit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned after super.onCreate returns, so showLoading and hideLoading do nothing while
        // this is still null.
        loadingDialog = DialogUtils2.showLoadingDialog(MyMarketSubmitActivity.this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected MyMarketSubmitPresenter initInject() {
        return new MyMarketSubmitPresenter(MyMarketSubmitActivity.this);
    }

    @Override
    public void initView() {
        // Cleared first so any onResume from now on reloads the list.
        FirstInto = false;
        // Must come before the other steps, which all use the view fields it fills.
        getViewId();
        setScreenTop();
        // Must precede getData, which picks the supply or purchase request from marketType.
        initIntent();
        // Starts on the active tab at page 1 with 20 rows per page; setTopTitleState styles the
        // tabs from this sortType.
        resetParams();
        setTopTitleState();
        initSmartRefreshLayout();
        // The adapter must exist before the first response reaches showData, which calls
        // adapter.resetData.
        initAdapter();
        getData("");
        initClick();
    }

    private void getViewId() {
        iv_null_bg = findViewById(R.id.iv_null_bg);
        tvNoDataTips = findViewById(R.id.tv_no_data_tips);
        llNoData = findViewById(R.id.ll_no_data);
        ivMarketType = findViewById(R.id.iv_market_submit);
        fl_market_submit = findViewById(R.id.fl_market_submit);
        ivGoTop = findViewById(R.id.iv_go_top);
        lvData = findViewById(R.id.lv_data);
        smartRefreshLayout = findViewById(R.id.srl_layout);
        tvCgxCounts = findViewById(R.id.tv_cgx_count);
        viewCgx = findViewById(R.id.view_cgx);
        tvCgx = findViewById(R.id.tv_cgx);
        rlCgx = findViewById(R.id.rl_cgx);
        viewPause = findViewById(R.id.view_pause);
        tvPause = findViewById(R.id.tv_pause);
        llPause = findViewById(R.id.ll_pause);
        viewSupply = findViewById(R.id.view_supply);
        tvSupply = findViewById(R.id.tv_supply);
        llSupply = findViewById(R.id.ll_supply);
        ivBack = findViewById(R.id.iv_back);
        rlTitle = findViewById(R.id.rl_title);
        tvTitle = findViewById(R.id.tv_title);
        llSingularRedDot = findViewById(R.id.ll_singular_red_dot);
        tvSingular = findViewById(R.id.tv_singular);
    }

    private void setScreenTop() {
        // Gives the 50dp title bar a top margin equal to the status bar height so it sits below
        // the status bar.
        LinearLayout.LayoutParams linearParam = new LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(), 50.0f));
        linearParam.setMargins(0, BusinessUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
        rlTitle.setLayoutParams(linearParam);
    }

    private void resetParams() {
        sortType = 1;
        pageNo = 1;
        pageSize = 20;
        dataList.clear();
    }

    /**
     * 设置上面的标题状态
     */
    private void setTopTitleState() {
        // The selected tab gets color_3d64ff 16sp text, a VISIBLE underline and setTxtFold(true);
        // the other two get color_222222 14sp text and an INVISIBLE underline, which keeps its
        // space so the tab row does not shift. A sortType other than 0, 1 or 2 leaves the styling
        // unchanged.
        if (sortType == 1) {
            tvSupply.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tvSupply.setTextSize(16);
            viewSupply.setVisibility(View.VISIBLE);
            BusinessUtils.setTxtFold(tvSupply, true);

            tvPause.setTextColor(getResources().getColor(R.color.color_222222));
            tvPause.setTextSize(14);
            viewPause.setVisibility(View.INVISIBLE);
            BusinessUtils.setTxtFold(tvPause, false);

            tvCgx.setTextColor(getResources().getColor(R.color.color_222222));
            tvCgx.setTextSize(14);
            viewCgx.setVisibility(View.INVISIBLE);
            BusinessUtils.setTxtFold(tvCgx, false);
        } else if (sortType == 2) {
            tvSupply.setTextColor(getResources().getColor(R.color.color_222222));
            tvSupply.setTextSize(14);
            viewSupply.setVisibility(View.INVISIBLE);
            BusinessUtils.setTxtFold(tvSupply, false);

            tvPause.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tvPause.setTextSize(16);
            viewPause.setVisibility(View.VISIBLE);
            BusinessUtils.setTxtFold(tvPause, true);

            tvCgx.setTextColor(getResources().getColor(R.color.color_222222));
            tvCgx.setTextSize(14);
            viewCgx.setVisibility(View.INVISIBLE);
            BusinessUtils.setTxtFold(tvCgx, false);
        } else if (sortType == 0) {
            tvSupply.setTextColor(getResources().getColor(R.color.color_222222));
            tvSupply.setTextSize(14);
            viewSupply.setVisibility(View.INVISIBLE);
            BusinessUtils.setTxtFold(tvSupply, false);

            tvPause.setTextColor(getResources().getColor(R.color.color_222222));
            tvPause.setTextSize(14);
            viewPause.setVisibility(View.INVISIBLE);
            BusinessUtils.setTxtFold(tvPause, false);

            tvCgx.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tvCgx.setTextSize(16);
            viewCgx.setVisibility(View.VISIBLE);
            BusinessUtils.setTxtFold(tvCgx, true);
        }
    }

    /**
     * 刷新列表和加载更多
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(MyMarketSubmitActivity.this));
        smartRefreshLayout.setEnableLoadMore(true);
        // A pull-down resets to page 1 and a pull-up asks for the next page; showData clears
        // dataList only when pageNo is 1, so a load-more appends.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                // The empty extra parameter means showData removes no row after this load.
                getData("");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // If this page fails, getMySupplyFail or getMyBuyFail steps pageNo back so the
                // next pull asks for the same page; for example, a failed page 3 leaves pageNo at
                // 2.
                pageNo = pageNo + 1;
                getData("");
            }
        });
    }

    private void initAdapter() {
        adapter = new AAComAdapter<SupplyListSubBean>(MyMarketSubmitActivity.this, R.layout.market_my_submit_item_layout
                , new ArrayList<>(), false) {
            // Rows are recycled, so convert sets tab-dependent visibility, text, background and
            // click listeners on each bind rather than relying on inflated defaults.
            @Override
            public void convert(AAViewHolder holder, SupplyListSubBean data) {
                LinearLayout llMain = holder.getLine(R.id.ll_main);
                ImageView ivItemType = holder.getImage(R.id.iv_market_type);
                TextView tvName = holder.getTV(R.id.tv_name);
                TextView tvPrice = holder.getTV(R.id.tv_price);
                RecyclerView rvProImg = holder.getRecyclerView(R.id.rv_pro_img);
                LinearLayout llProImg = holder.getLine(R.id.ll_pro_img);
                ImageView ivSeeCounts = holder.getImage(R.id.iv_see_counts);
                TextView tvSeeCounts = holder.getTV(R.id.tv_see_counts);
                ImageView ivCollect = holder.getImage(R.id.iv_collect);
                TextView tvCollect = holder.getTV(R.id.tv_collect);
                TextView tvSubmitOrEdit = holder.getTV(R.id.tv_submit_or_edit);
                TextView tvDelete = holder.getTV(R.id.tv_delete);
                LinearLayout llReasonTips = holder.getLine(R.id.ll_reason_tips);
                TextView tvReasonTips = holder.getTV(R.id.tv_reason_tips);
                TextView tvTime = holder.getTV(R.id.tv_time);
                TextView tvPause = holder.getTV(R.id.tv_pause);
                TextView tvNoMore = holder.getTV(R.id.tv_no_more);
                View viewDiv = holder.getView(R.id.view_div);
                RelativeLayout rlOther = holder.getView(R.id.rl_otner);
                ConstraintLayout clType1 = holder.getView(R.id.cl_type_1);
                TextView tvRefresh = holder.getTV(R.id.tv_refresh);
                TextView tvEdit = holder.getTV(R.id.tv_edit);
                RoundImageView ivMore = holder.getView(R.id.iv_more);

                tvName.setText(data.getName());
                // Defaults to the plain rlOther layout; only the active tab swaps in clType1
                // below.
                rlOther.setVisibility(View.VISIBLE);
                clType1.setVisibility(View.GONE);

                // Paused rows show the platform stop-reason title, when present, in llReasonTips
                // and switch llMain to shape_12_white_half_top; without a reason the row uses
                // shape_white_12 and hides the banner.
                if (sortType == 2) {
                    // 停用原因
                    if (StringUtil.isNotEmpty(data.getStopByPlatformMessageTitle())) {
                        llReasonTips.setVisibility(View.VISIBLE);
                        llMain.setBackground(getResources().getDrawable(R.drawable.shape_12_white_half_top));
                        tvReasonTips.setText(data.getStopByPlatformMessageTitle());
                    } else {
                        llMain.setBackground(getResources().getDrawable(R.drawable.shape_white_12));
                        llReasonTips.setVisibility(View.GONE);
                    }

                    tvDelete.setVisibility(View.VISIBLE);
                    tvPause.setVisibility(View.GONE);
                    tvSubmitOrEdit.setVisibility(View.VISIBLE);
                    // Paused rows offer republishing through the same editor launch used for
                    // editing, with State 2 in the bundle.
                    tvSubmitOrEdit.setText("重新发布");
                    ivCollect.setVisibility(View.VISIBLE);
                    ivSeeCounts.setVisibility(View.VISIBLE);
                    tvCollect.setVisibility(View.VISIBLE);
                    tvSeeCounts.setVisibility(View.VISIBLE);
                    viewDiv.setVisibility(View.GONE);
                } else {
                    llMain.setBackground(getResources().getDrawable(R.drawable.shape_white_12));
                    llReasonTips.setVisibility(View.GONE);
                    if (sortType == 1) {
                        // Active rows use the clType1 layout, which carries its own edit, more and
                        // refresh buttons.
                        rlOther.setVisibility(View.GONE);
                        clType1.setVisibility(View.VISIBLE);

                        // Opens the matching editor with the tab's sortType as "State" and the id
                        // as a string under "ID". Request code 1001 makes onActivityResult reload
                        // the active tab when the editor returns RESULT_OK.
                        tvEdit.setOnClickListener(v -> {
                            if (marketType == 1) {
                                Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitSupplyActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("State", sortType);
                                bundle.putString("ID", data.getId() + "");
                                intent.putExtra("data", bundle);
                                startActivityForResult(intent, 1001);
                            } else if (marketType == 2) {
                                Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitBuyActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt("State", sortType);
                                bundle.putString("ID", data.getId() + "");
                                intent.putExtra("data", bundle);
                                startActivityForResult(intent, 1001);
                            }
                        });

                        // Anchors the pause/delete popup to this row's more icon and passes the
                        // holder's position, so a delete from the popup can set Position.
                        ivMore.setOnClickListener(v -> showGuidePop(MyMarketSubmitActivity.this, holder.getPosition(), data.getId(), ivMore));

                        // Calls the presenter's refresh for this id; the success callbacks reload
                        // page 1 and scroll to the top.
                        tvRefresh.setOnClickListener(v -> {
                            if (marketType == 1) {
                                mPresenter.commoditySupplyRefresh(data.getId());
                            } else if (marketType == 2) {
                                mPresenter.commodityPurchaseRefresh(data.getId());
                            }
                        });

                        tvDelete.setVisibility(View.VISIBLE);
                        tvPause.setVisibility(View.VISIBLE);
                        tvSubmitOrEdit.setVisibility(View.VISIBLE);
                        tvSubmitOrEdit.setText("编辑");
                        ivCollect.setVisibility(View.VISIBLE);
                        ivSeeCounts.setVisibility(View.VISIBLE);
                        tvCollect.setVisibility(View.VISIBLE);
                        tvSeeCounts.setVisibility(View.VISIBLE);
                        viewDiv.setVisibility(View.GONE);
                    } else if (sortType == 0) {
                        // Draft rows hide the view and collect counts and show the divider
                        // instead.
                        tvDelete.setVisibility(View.VISIBLE);
                        tvPause.setVisibility(View.GONE);
                        tvSubmitOrEdit.setVisibility(View.VISIBLE);
                        tvSubmitOrEdit.setText("编辑");
                        ivCollect.setVisibility(View.GONE);
                        ivSeeCounts.setVisibility(View.GONE);
                        tvCollect.setVisibility(View.GONE);
                        tvSeeCounts.setVisibility(View.GONE);
                        viewDiv.setVisibility(View.VISIBLE);
                    }
                }

                // The time label depends on the tab: drafts use the creation time, paused rows the
                // update time with the paused icon, and active rows the publish time with a supply
                // or buy icon. A non-empty value must parse as a long, or Long.parseLong throws
                // NumberFormatException; a null or empty value gives an empty label.
                if (sortType == 0) {
                    ivItemType.setVisibility(View.GONE);
                    if (!StringUtils.isEmpty(data.getOriginCreateTime())) {
                        tvTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(data.getOriginCreateTime())
                                , "yyyy.M.d HH:mm") + "创建");
                    } else {
                        tvTime.setText("");
                    }
                } else {
                    ivItemType.setVisibility(View.VISIBLE);
                    if (sortType == 2) {
                        ivItemType.setImageResource(R.mipmap.icon_market_pause_wxl);
                        if (!StringUtils.isEmpty(data.getOriginUpdateTime())) {
                            tvTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(data.getOriginUpdateTime())
                                    , "yyyy.M.d HH:mm") + "暂停");
                        } else {
                            tvTime.setText("");
                        }
                    } else {
                        if (!StringUtils.isEmpty(data.getOriginPublishTime())) {
                            tvTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(data.getOriginPublishTime())
                                    , "yyyy.M.d HH:mm") + "发布");
                        } else {
                            tvTime.setText("");
                        }

                        if (marketType == 1) {
                            ivItemType.setImageResource(R.mipmap.icon_market_supplying_wxl);
                        } else if (marketType == 2) {
                            ivItemType.setImageResource(R.mipmap.icon_market_buying_wxl);
                        }
                    }
                }

                // Supply rows show the formatted price and purchase rows the formatted amount; any
                // other marketType leaves the text from the previous bind.
                if (marketType == 1) {
                    tvPrice.setText(data.getFormattedPrice());
                } else if (marketType == 2) {
                    tvPrice.setText(data.getFormattedAmount());
                }

                // showData sets isLast on the final row only once the whole server total is
                // loaded, and that flag turns on the no-more footer.
                if (data.isLast()) {
                    tvNoMore.setVisibility(View.VISIBLE);
                } else {
                    tvNoMore.setVisibility(View.GONE);
                }

                // Each bind builds a new horizontal ProImgAdapter for the row's pictures; rows
                // with a null or empty picture list hide the strip.
                if (data.getPictureList() != null && data.getPictureList().size() > 0) {
                    llProImg.setVisibility(View.VISIBLE);
                    rvProImg.setLayoutManager(new LinearLayoutManager(MyMarketSubmitActivity.this, RecyclerView.HORIZONTAL, false));
                    ProImgAdapter proImgAdapter = new ProImgAdapter(MyMarketSubmitActivity.this, false, new CallBackFlag() {
                        @Override
                        public void onClick(int flag, Object object) {
                            // The callback passes the tapped index as its Object argument. It goes
                            // to ViewPictureActivity with the full picture list, wrapped as
                            // ImgInfoBean entries that have only the path set.
                            int position = (int) object;
                            List<ImgInfoBean> imgs = new ArrayList<>();
                            for (int i = 0; i < data.getPictureList().size(); i++) {
                                ImgInfoBean imgInfoBean = new ImgInfoBean();
                                imgInfoBean.setPhotoPath(data.getPictureList().get(i));
                                imgInfoBean.setBitmap(null);
                                imgInfoBean.setUri(null);
                                imgs.add(imgInfoBean);
                            }
                            Intent intent = new Intent(MyMarketSubmitActivity.this, ViewPictureActivity.class);
                            intent.putExtra("position", position);
                            // The cast selects the Serializable overload of putExtra; ArrayList is
                            // Serializable.
                            intent.putExtra("imgs", (Serializable) imgs);
                            startActivity(intent);
                        }
                    });
                    rvProImg.setAdapter(proImgAdapter);
                    // Display entries carry only the URL and hide the upload icon.
                    List<ProImgInfoBean> imgs = new ArrayList<>();
                    for (int i = 0; i < data.getPictureList().size(); i++) {
                        ProImgInfoBean proImgInfoBean = new ProImgInfoBean();
                        proImgInfoBean.setImgUrl(data.getPictureList().get(i));
                        proImgInfoBean.setShowUploadIcon(false);
                        imgs.add(proImgInfoBean);
                    }
                    proImgAdapter.setData(imgs);
                } else {
                    llProImg.setVisibility(View.GONE);
                }

                tvSeeCounts.setText(String.valueOf(data.getViewCount()));
                tvCollect.setText(String.valueOf(data.getCollectCount()));

                // Debounced so a rapid double tap opens one confirm dialog; the row position is
                // saved first because the delete callbacks remove by index.
                ClickUtils.applySingleDebouncing(tvDelete, v -> {
                    Position = holder.getPosition();
                    showDeleteDialog(data.getId());
                });

                // Pausing sends state 2; for a marketType other than 1 or 2 no request is made, so
                // the loading dialog is hidden at once.
                tvPause.setOnClickListener(v -> {
                    showLoading();
                    if (marketType == 1) {
                        mPresenter.modifySupplyState(data.getId(), 2);
                    } else if (marketType == 2) {
                        // 采购
                        mPresenter.modifyBuyState(data.getId(), 2);
                    } else {
                        hideLoading();
                    }
                });

                // Same editor launch as tvEdit, used to edit drafts and active rows and to
                // republish paused rows.
                tvSubmitOrEdit.setOnClickListener(v -> {
                    if (marketType == 1) {
                        Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitSupplyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("State", sortType);
                        bundle.putString("ID", data.getId() + "");
                        intent.putExtra("data", bundle);
                        startActivityForResult(intent, 1001);
                    } else if (marketType == 2) {
                        Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitBuyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("State", sortType);
                        bundle.putString("ID", data.getId() + "");
                        intent.putExtra("data", bundle);
                        startActivityForResult(intent, 1001);
                    }
                });
            }
        };
        lvData.setAdapter(adapter);

        // Tapping an active or paused row opens its detail page with ID and TYPE; tapping a draft
        // opens the editor with request code 1001, like the edit button.
        lvData.setOnItemClickListener((parent, view, position, id) -> {
            if (sortType != 0) {
                Intent intent = new Intent(MyMarketSubmitActivity.this, MarketDetailActivity.class);
                intent.putExtra("ID", adapter.getItem(position).getId());
                intent.putExtra("TYPE", marketType);
                startActivity(intent);
            } else {
                if (marketType == 1) {
                    Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitSupplyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("State", sortType);
                    bundle.putString("ID", adapter.getItem(position).getId() + "");
                    intent.putExtra("data", bundle);
                    startActivityForResult(intent, 1001);
                } else if (marketType == 2) {
                    Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitBuyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("State", sortType);
                    bundle.putString("ID", adapter.getItem(position).getId() + "");
                    intent.putExtra("data", bundle);
                    startActivityForResult(intent, 1001);
                }
            }
        });

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The go-top button is updated only when scrolling stops: hidden when the first
                // row is at the top, shown otherwise. It only flips between VISIBLE and INVISIBLE,
                // so a GONE button stays GONE.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (lvData.getFirstVisiblePosition() == 0) {
                        if (ivGoTop.getVisibility() == View.VISIBLE) {
                            ivGoTop.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        if (ivGoTop.getVisibility() == View.INVISIBLE) {
                            ivGoTop.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 显示是否确认删除的dialog
     */
    private void showDeleteDialog(String id) {
        deleteDialog = DialogUtils2.showDeleteMarketDialog(MyMarketSubmitActivity.this, marketType, new CallBackFlag() {
            @Override
            public void onClick(int flag, Object object) {
                // Only flag 1, the confirm choice, sends the delete; any other flag leaves the
                // list untouched.
                if (flag == 1) {
                    // 确定
                    showLoading();
                    if (marketType == 1) {
                        mPresenter.deleteSupply(id);
                    } else if (marketType == 2) {
                        mPresenter.deleteBuy(id);
                    } else {
                        hideLoading();
                    }
                }
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(String otherParams) {
        // Shows loading, then requests pageNo of the current tab; otherParams goes to the
        // presenter unchanged, and the pause callbacks pass the paused id through it. Only
        // marketType 1 and 2 send a request.
        showLoading();
        if (marketType == 1) {
            mPresenter.getMySupply(pageNo, pageSize, sortType, otherParams);
        } else if (marketType == 2) {
            mPresenter.getMyBuy(pageNo, pageSize, sortType, otherParams);
        }
    }

    private void initIntent() {
        // type 1:供应，2:采购
        marketType = getIntent().getIntExtra("marketType", 1);
        if (marketType == 1) {
            tvTitle.setText("我的供应");
            tvSupply.setText("供应中");
            ivMarketType.setImageResource(R.mipmap.icon_submit_supply_wxl);
            mPresenter.getCgxCounts();
        } else if (marketType == 2) {
            tvTitle.setText("我的采购");
            tvSupply.setText("采购中");
            ivMarketType.setImageResource(R.mipmap.icon_market_buy_wxl);
            mPresenter.getCgxCountsForBuy();
        }
    }

    /**
     * 当数据为空时候显示的样子
     */
    private void showNoDataView() {
        // Hides the list and shows the empty panel with a tip for the current tab and type; the
        // drafts tab sets only the tip and keeps whatever image was there.
        smartRefreshLayout.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        if (sortType == 1) {
            if (marketType == 1) {
                tvNoDataTips.setText("当前没有任何供应！");
                iv_null_bg.setImageDrawable(ContextCompat.getDrawable(MyMarketSubmitActivity.this,R.mipmap.icon_suplly_null_bg));
            } else if (marketType == 2) {
                iv_null_bg.setImageDrawable(ContextCompat.getDrawable(MyMarketSubmitActivity.this,R.mipmap.icon_buy_null_bg));
                tvNoDataTips.setText("当前没有任何采购！");
            }
        } else if (sortType == 2) {
            if (marketType == 1) {
                tvNoDataTips.setText("当前没有已暂停的供应！");
                iv_null_bg.setImageDrawable(ContextCompat.getDrawable(MyMarketSubmitActivity.this,R.mipmap.icon_suplly_null_bg));
            } else if (marketType == 2) {
                tvNoDataTips.setText("当前没有已暂停的采购！");
                iv_null_bg.setImageDrawable(ContextCompat.getDrawable(MyMarketSubmitActivity.this,R.mipmap.icon_buy_null_bg));
            }
        } else if (sortType == 0) {
            tvNoDataTips.setText("当前没有任何草稿！");
        }
    }

    private void initClick() {
        // All six views share one listener, which tells them apart by identity.
        ivBack.setOnClickListener(onClick);
        llSupply.setOnClickListener(onClick);
        llPause.setOnClickListener(onClick);
        rlCgx.setOnClickListener(onClick);
        fl_market_submit.setOnClickListener(onClick);
        ivGoTop.setOnClickListener(onClick);
    }

    private void showData(SupplyListMainBean bean, String deleteId) {
        // 隐藏loading
        hideLoading();
        // Both animations are finished because the response may come from either a pull-down or a
        // pull-up.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (bean != null) {
            // A page replaces the list when pageNo is 1 and is appended otherwise.
            // An empty page on page 1 leaves dataList empty.
            if (pageNo == 1) {
                dataList.clear();
            }
            if (bean.getList() != null && bean.getList().size() > 0) {
                dataList.addAll(bean.getList());
            }

            if (dataList != null && dataList.size() > 0) {
                smartRefreshLayout.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);

                // After a pause, page 1 is reloaded with the paused id, and at most one row with
                // that id is dropped here, the last match, found by searching from the end.
                if (StringUtil.isNotEmpty(deleteId)) {
                    for (int i = dataList.size() - 1; i >= 0; i--) {
                        if (deleteId.equals(dataList.get(i).getId())) {
                            dataList.remove(i);
                            break;
                        }
                    }
                }

                // Every row's isLast is cleared, then the final row is marked only when the loaded
                // count equals the server total. With a total of 45 and 20 per page, the sizes run
                // 20, 40, 45, so only the third page marks its last row. If the removal above
                // emptied the list, the empty view is shown.
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setLast(false);
                    }
                    if (dataList.size() == bean.getTotal()) {
                        dataList.get(dataList.size() - 1).setLast(true);
                    }
                } else {
                    showNoDataView();
                }

                adapter.resetData(dataList);

                // Each non-empty load refreshes the draft badge; any marketType other than 1 uses
                // the purchase count.
                if (marketType == 1) {
                    mPresenter.getCgxCounts();
                } else {
                    mPresenter.getCgxCountsForBuy();
                }
            } else {
                // 当数据为空
                showNoDataView();
            }
        }
    }

    private void showCgxCounts(MarketCgxCountsBean bean) {
        // Counts 1 to 9 go in the single-digit red dot and 10 or more in tvCgxCounts, so 7 shows
        // the dot with 7 and 12 shows tvCgxCounts with 12. Zero or less hides both, and a null
        // bean changes nothing.
        if (bean != null) {
            if (bean.getDraftCount() > 0) {
                if (bean.getDraftCount() < 10) {
                    tvCgxCounts.setVisibility(View.GONE);
                    llSingularRedDot.setVisibility(View.VISIBLE);
                    tvSingular.setText(String.valueOf(bean.getDraftCount()));
                } else {
                    tvCgxCounts.setVisibility(View.VISIBLE);
                    llSingularRedDot.setVisibility(View.GONE);
                    tvCgxCounts.setText(String.valueOf(bean.getDraftCount()));
                }
            } else {
                tvCgxCounts.setVisibility(View.GONE);
                llSingularRedDot.setVisibility(View.GONE);
            }
        }
    }

    private void listSmoothTo(int index) {
        // setSelection jumps at once; 100 ms later, if the first visible row is still past 0,
        // smoothScrollToPosition scrolls the rest of the way.
        lvData.setSelection(index);
        lvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (lvData.getFirstVisiblePosition() > 0) {
                    lvData.smoothScrollToPosition(index);
                }
            }
        }, 100);
    }

    private void showLoading() {
        // Null before onCreate assigns the dialog and after onDestroy clears it.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {

    }

    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tab tap resets to page 1, empties dataList, restyles the tabs and reloads; the
            // tab is not compared with the current one, so tapping the selected tab reloads it
            // too.
            if (v == ivBack) {
                // 返回
                finish();
            } else if (v == llSupply) {
                // 供应中
                sortType = 1;
                pageNo = 1;
                dataList.clear();
                setTopTitleState();
                getData("");
            } else if (v == llPause) {
                // 已暂停
                sortType = 2;
                pageNo = 1;
                dataList.clear();
                setTopTitleState();
                getData("");
            } else if (v == rlCgx) {
                // 草稿箱
                sortType = 0;
                pageNo = 1;
                dataList.clear();
                setTopTitleState();
                getData("");
            } else if (v == ivGoTop) {
                ivGoTop.setVisibility(View.INVISIBLE);
                listSmoothTo(0);
            } else if (v == fl_market_submit) {
                // 发布供应或采购
                if (marketType == 1) {
                    Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitSupplyActivity.class);
                    startActivity(intent);
                } else if (marketType == 2) {
                    Intent intent = new Intent(MyMarketSubmitActivity.this, SubmitBuyActivity.class);
                    startActivity(intent);
                }
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity and still passes the event on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an editor opened with request 1001 that returns RESULT_OK lands here. It restores
        // the header for marketType, refreshes the draft count and reloads the active tab from
        // page 1.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (marketType == 1) {
                tvTitle.setText("我的供应");
                tvSupply.setText("供应中");
                ivMarketType.setImageResource(R.mipmap.icon_submit_supply_wxl);
                mPresenter.getCgxCounts();
            } else if (marketType == 2) {
                tvTitle.setText("我的采购");
                tvSupply.setText("采购中");
                ivMarketType.setImageResource(R.mipmap.icon_market_buy_wxl);
                mPresenter.getCgxCountsForBuy();
            }
            resetParams();
            setTopTitleState();
            getData("");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both dialogs are dismissed and dropped so they do not outlive the activity's window.
        if (viewPicDialog != null) {
            viewPicDialog.dismiss();
            viewPicDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void getMySupplySuccess(SupplyListMainBean bean, String deleteId) {
        // Supply and purchase lists share one bean type and are both merged by showData.
        showData(bean, deleteId);
    }

    @Override
    public void getMySupplyFail() {
        hideLoading();
        // Undoes the increment from a failed load-more so the next pull retries that page; a
        // failed page 1 stays at 1.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(MyMarketSubmitActivity.this,"数据获取失败");
    }

    @Override
    public void getMyBuySuccess(SupplyListMainBean bean, String deleteId) {
        showData(bean, deleteId);
    }

    @Override
    public void getMyBuyFail() {
        hideLoading();
        // Same page rollback as getMySupplyFail.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(MyMarketSubmitActivity.this,"数据获取失败");
    }

    @Override
    public void getCgxCountsSuccess(MarketCgxCountsBean bean) {
        // Supply and purchase draft counts both feed the same badge.
        showCgxCounts(bean);
    }

    @Override
    public void getCgxCountsFail() {
        ToastUtils.show(MyMarketSubmitActivity.this,"草稿箱数据获取失败");
    }

    @Override
    public void getCgxCountsForBuySuccess(MarketCgxCountsBean bean) {
        showCgxCounts(bean);
    }

    @Override
    public void getCgxCountsForBuyFail() {
        ToastUtils.show(MyMarketSubmitActivity.this,"草稿箱数据获取失败");
    }

    @Override
    public void deleteSupplySuccess(Object object, String id) {
        hideLoading();
        // Removes the row at the index saved in Position when delete was tapped, then re-binds; an
        // emptied list switches to the empty view.
        dataList.remove(Position);
        adapter.resetData(dataList);
        ToastUtils.show(MyMarketSubmitActivity.this,"删除成功");
        if (dataList.size() == 0) {
            showNoDataView();
        }
    }

    @Override
    public void deleteSupplyFail() {
        hideLoading();
        ToastUtils.show(MyMarketSubmitActivity.this,"删除失败");
    }

    @Override
    public void deleteBuySuccess(Object object, String id) {
        hideLoading();
        // Same index-based removal as deleteSupplySuccess.
        dataList.remove(Position);
        adapter.resetData(dataList);
        ToastUtils.show(MyMarketSubmitActivity.this,"删除成功");
        if (dataList.size() == 0) {
            showNoDataView();
        }
    }

    @Override
    public void deleteBuyFail() {
        hideLoading();
        ToastUtils.show(MyMarketSubmitActivity.this,"删除失败");
    }

    @Override
    public void modifySupplyStateSuccess(Object object, String id) {
        // Reloads page 1 with the paused id so showData removes that entry from the current
        // tab.
        hideLoading();
        ToastUtils.show(MyMarketSubmitActivity.this,"该供应暂停成功");
        pageNo = 1;
        getData(id);
    }

    @Override
    public void modifySupplyStateFail() {
        hideLoading();
        ToastUtils.show(MyMarketSubmitActivity.this,"该供应暂停失败");
    }

    @Override
    public void modifyBuyStateSuccess(Object object, String id) {
        // Same page-1 reload with the paused id as modifySupplyStateSuccess, for purchases.
        hideLoading();
        ToastUtils.show(MyMarketSubmitActivity.this,"该采购暂停成功");
        pageNo = 1;
        getData(id);
    }

    @Override
    public void modifyBuyStateFail() {
        hideLoading();
        ToastUtils.show(MyMarketSubmitActivity.this,"该采购暂停失败");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // FirstInto becomes false as soon as initView runs, so from then on every onResume reloads
        // the current tab from page 1.
        if (!FirstInto) {
            pageNo = 1;
            getData("");
        }
    }

    @Override
    public void commoditySupplyRefreshSuccess() {
        ToastUtils.show(MyMarketSubmitActivity.this,"该供应刷新成功");
        // Reloads page 1 and brings the list back to the top.
        pageNo = 1;
        getData("");
        listSmoothTo(0);
    }

    @Override
    public void commodityPurchaseRefreshSuccess() {
        ToastUtils.show(MyMarketSubmitActivity.this,"该采购刷新成功");
        // Same reload and scroll as commoditySupplyRefreshSuccess, for purchases.
        pageNo = 1;
        getData("");
        listSmoothTo(0);
    }

    /**
     * 显示更多的弹出选项 （暂停/删除）
     */
    public void showGuidePop(Context context, int position, String id, ImageView imageView) {
        // A null anchor gives no position for the popup, so nothing is shown.
        if (imageView == null) {
            return;
        }
        // Closes a popup still open from another row before building a new one.
        if (popLaboratoryGuidPop != null && popLaboratoryGuidPop.isShowing()) {
            popLaboratoryGuidPop.dismiss();
        }
        View view = LayoutInflater.from(context).
                inflate(R.layout.pop_my_sub_more, null);
        popLaboratoryGuidPop = new PopupWindow(view);
        TextView tvPause = view.findViewById(R.id.tv_pause);
        TextView tvDelete = view.findViewById(R.id.tv_delete);
        // The popup pause sends state 2, using the purchase call for marketType 2 and the supply
        // call for any other value; the loading dialog is hidden as soon as the call returns.
        tvPause.setOnClickListener(v -> {
            showLoading();
            if (marketType == 2) {
                mPresenter.modifyBuyState(id, 2);
            } else {
                mPresenter.modifySupplyState(id, 2);
            }
            hideLoading();
            popLaboratoryGuidPop.dismiss();
        });

        tvDelete.setOnClickListener(v -> {
            // Saves the row position first because the delete callbacks remove by index, then asks
            // for confirmation.
            Position = position;
            showDeleteDialog(id);
            popLaboratoryGuidPop.dismiss();
        });

        // Tapping the popup's own content also closes it.
        view.setOnClickListener(v -> {
            popLaboratoryGuidPop.dismiss();
        });

        ImageView ivJtTop = view.findViewById(R.id.iv_jt_top);
        ImageView ivJtBot = view.findViewById(R.id.iv_jt_bot);

        popLaboratoryGuidPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popLaboratoryGuidPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null transparent background together with outside touch lets a tap outside dismiss
        // the popup, and focusable lets the back key close it.
        popLaboratoryGuidPop.setBackgroundDrawable(new ColorDrawable(0));
        // 设置弹出窗体可点击
        popLaboratoryGuidPop.setOutsideTouchable(true);
        popLaboratoryGuidPop.setFocusable(true);
        // 设置pop的位置和大小
        popLaboratoryGuidPop.setContentView(view);
        // Measures with unspecified constraints to get the popup's natural size, which has to be
        // known before it is placed.
        view.measure(0, 0);
        int width = view.getMeasuredWidth();           //pop的宽度
        int height = view.getMeasuredHeight();         //pop的高度
        int[] arr = new int[2];
        imageView.getLocationOnScreen(arr);
        // Writes the app screen height and the computed bottom edge to standard output.
        System.out.println(ScreenUtils.getAppScreenHeight());
        System.out.println(arr[1] + imageView.getMeasuredHeight() + height);
        // If the popup would run past the bottom of the app screen, it opens above the icon with
        // the lower arrow; otherwise it opens below with the upper arrow. For an icon top of 1800,
        // icon height 60, popup height 200 and screen 2000, the sum is 2060 > 2000, so y = 1800 -
        // 200 = 1600. In both cases x is the icon's left minus its width plus 8.5dp.
        if (arr[1] + imageView.getMeasuredHeight() + height > ScreenUtils.getAppScreenHeight()) {
            ivJtTop.setVisibility(View.INVISIBLE);
            ivJtBot.setVisibility(View.VISIBLE);
            popLaboratoryGuidPop.showAtLocation(imageView, Gravity.NO_GRAVITY,
                    arr[0] - imageView.getMeasuredWidth() + SizeUtils.dp2px(8.5f), arr[1] - height);
        } else {
            ivJtTop.setVisibility(View.VISIBLE);
            ivJtBot.setVisibility(View.INVISIBLE);
            popLaboratoryGuidPop.showAtLocation(imageView, Gravity.NO_GRAVITY,
                    arr[0] - imageView.getMeasuredWidth() + SizeUtils.dp2px(8.5f), arr[1] + imageView.getMeasuredHeight());
        }
    }
}
