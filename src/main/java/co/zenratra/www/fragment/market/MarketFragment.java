/*
 * Runs the marketplace list screen: one paged RecyclerView that shows either supply listings or
 * purchase requests, with tab switching, search, sorting, filtering, favourites and image sharing.
 * Each user action first updates shared state (the tab's request bean, the asc/desc sort lists,
 * keywords, pageNo) and then calls getData, which sends the tab's bean to the presenter. The
 * presenter answers through the IView callbacks, where the response is split, decrypted, parsed
 * and appended to the list. Saved filters become labels, stored as JSON per tab in SpUtils and
 * shown in an inline strip and in a popup whose height a ValueAnimator expands and collapses.
 */
package co.zenratra.www.fragment.market;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.fragment.market.detail.MarketDetailActivity;
import co.zenratra.www.fragment.market.mvp.MarketController;
import co.zenratra.www.fragment.market.mvp.MarketPresenter;
import co.zenratra.www.fragment.market.submit.SubmitBuyActivity;
import co.zenratra.www.fragment.market.submit.SubmitSupplyActivity;
import co.zenratra.www.main.MainActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.laboratory.adapter.FillterLabelAdapter;
import com.example.laboratory.adapter.LaboratoryCfAdapter;
import com.example.laboratory.base.FillterLabelBean;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.dialog.AlertDialog;
import com.example.laboratory.view.AutoGridView;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.CollectListMainBean;
import com.galvalio.common.bean.ConditionListBean;
import com.galvalio.common.bean.IndustryBean;
import com.galvalio.common.bean.IndustryNameBean;
import com.galvalio.common.bean.IngredientList;
import com.galvalio.common.bean.IngredientsBean;
import com.galvalio.common.bean.KeyWordsBean;
import com.galvalio.common.bean.MarketRequstBean;
import com.galvalio.common.bean.MarketSxBean;
import com.galvalio.common.bean.SupplyListMainBean;
import com.galvalio.common.bean.SupplyListSubBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CallBackFlagForAddressAndHy;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.constants.ShareConstants;
import com.galvalio.common.di.exception.NetErrorException;
import com.galvalio.common.di.module.ResultBean.BaseResponse;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.EncryptUtils;
import com.galvalio.common.utils.GsonUtil;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.view.keyboard.SoftKeyBoardListener;
import com.galvalio.common.widget.DragFrameLayout;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: requests go out through mPresenter and each result or error comes
 * back through one of the overridden IView callbacks, most of which also dismiss the loading
 * dialog.
 */
public class MarketFragment extends BaseMvpFragment<MarketPresenter> implements MarketController.IView {
    public final static String TAG = "MarketFragment";
    private RelativeLayout rlTitle;
    //列表
    private RecyclerView rly_data;
    private LinearLayout llNoData;
    //搜索布局
    private LinearLayout llTopBg;
    private LinearLayout llSupplyTemp;
    private TextView tvSupplyTemp;
    private View viewSupplyTemp;
    private LinearLayout llBuyTemp;
    private TextView tvBuyTemp;
    private View viewBuyTemp;
    private EditText etSearchTemp;
    private ImageView ivClearSearchTemp;
    private TextView tvSearchTemp;
    private LinearLayout llSortTemp;
    private TextView tvSortTemp;
    private ImageView ivSortTemp;
    private TextView tvSortPriceTemp;
    private LinearLayout llSortPriceImgTemp;
    private ImageView ivSortPriceUpTemp;
    private ImageView ivSortPriceDownTemp;
    private TextView tvSortSxTemp;
    private ImageView ivSortSxTemp;
    //提交供采
    private DragFrameLayout fl_submit_supply;
    //回到顶部
    private ImageView ivGoTop;
    private ImageView ivSubmitSupply;

    private int pageNo;
    private int pageSize;
    /**
     * Current tab as an int, changed only by setMarketType; getData, the sort handlers, the submit
     * button and getMyCollect all branch on it.
     */
    private int marketType = 1;//供采类型：1：供应页面    2：采购页面
    //排序参数，用于分页查询列表
    private List<String> ascList = new ArrayList<>();
    /**
     * Field names the list is sorted by; priceSort puts exactly one name into one of the two
     * lists, while resetParams, newSort and the latest/recommend choices empty both. getData
     * copies both lists into the tab's request bean on every request.
     */
    private List<String> descList = new ArrayList<>();
    // 用于最新排序方式：1：最新   2：推荐
    private int sortType = 1;
    //价格排序：1：降序   0：升序
    private int priceSortType;
    //地区id
    private List<String> addressList = new ArrayList<>();
    //行业
    private List<String> industryList = new ArrayList<>();
    /**
     * List handed to the adapter at construction; the success callbacks clear it on page 1 and
     * read it after addData to decide the empty view and the last-item flag.
     */
    private List<SupplyListSubBean> mList = new ArrayList<>();
    //关键词
    private String keywords;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * The tab clicks set it; resetFillterData, haveFillter and the label handlers pick the request
     * bean and the storage key by this value rather than by marketType.
     */
    private String bazaarSign = "0";//0：供应页面  1：采购页面

    /**
     * Set to the live fragment in initView and passed to the list adapter; it stays null until
     * initView has run.
     */
    public static MarketFragment marketFragment;
    //刷新列表标识(true：刷新 false:不刷新)
    public Boolean refreshData = false;
    private MarketAdapters marketAdapters;

    private PopupWindow latestPop;
    private MarketFillterDialog gy_marketFillterDialog;
    private ConstraintLayout included_share;
    private Medium_TextView tv_pricee;
    private TextView tv_prod_amountt;
    private Medium_TextView tv_phonee;
    //化学成分
    private Group group_hx;
    /**
     * Rebuilt on each share request as the chemical-ingredient rows of the share image.
     */
    private List<IngredientList> hyList_share;
    private LaboratoryCfAdapter<IngredientList> cfAdapter_share;
    private AutoGridView cgv_hx_dataa;
    private Group group_wl;
    //物理指标
    private TextView tv_physical_indicators;
    //采购要求
    private Group group_procurement;
    private TextView tv_procurement_requirements;
    //产品简介
    private View v_dot_two;
    private Medium_TextView v_dot_two_right;
    private TextView tv_des;
    private ImageView iv_1, iv_2;//产品参考图
    private Dialog loadingDialog;
    private Dialog sxDialog;
    private Dialog viewPicDialog;

    /**
     * True while the user's collection for the current tab is taken to be empty;
     * setFavoriteSuccess shows the where-to-find-it toast only then. resetParams sets it true and
     * getCollectListSuccess corrects it.
     */
    private boolean isFirstCollect;
    //筛选标签
    private RecyclerView rl_label;

    /**
     * Layout manager of the inline label strip; it never scrolls, so its flex line count tells how
     * many rows the labels need when fully expanded.
     */
    private FlexboxLayoutManager flexboxLayoutManager;
    private List<IngredientsBean> mIngredientsBeans;
    private List<KeyWordsBean> mKeyWordsBeans;

    private FillterLabelAdapter fillterLabelAdapter;

    private AlertDialog alertDialog;

    /**
     * Height of one label row; the popup's label area collapses to it, and refreshLabelStatus adds
     * one extra row of it when working out mLabelMaxH.
     */
    private int mLabelMinH = SizeUtils.dp2px(33);
    /**
     * Expanded height of the popup's label area, recomputed by refreshLabelStatus and capped at
     * 300dp.
     */
    private int mLabelMaxH = SizeUtils.dp2px(300);
    /**
     * Layout params of pop_cl_assay_centre, fetched when showFillter builds the popup; the
     * animator writes each frame's height into them.
     */
    private ConstraintLayout.LayoutParams layoutParams;
    private ConstraintLayout cl_assay_centre;
    /**
     * Animates the popup label area's height from mLabelMinH to mLabelMaxH; start expands and
     * reverse collapses. It is created from the starting field values, and refreshLabelStatus
     * resets its range once the labels have been laid out.
     */
    private ValueAnimator animator = ValueAnimator.ofInt(mLabelMinH, mLabelMaxH);
    private View pop_v_mark;
    private View v_mark_top;
    private ImageView ri_open;
    private ConstraintLayout pop_cl_assay_centre;
    /**
     * Popup twin of rl_label; both lists are given the same fillterLabelAdapter, so one notify
     * refreshes both.
     */
    private RecyclerView pop_rl_label;
    private FlexboxLayoutManager pop_flexboxLayoutManager;
    private ImageView pop_ri_open;
    private View pop_view;
    private TextView pop_tv_del_all_label;
    /**
     * Full-screen popup holding the expandable label area; showFillter builds it once per tab, and
     * the end of the collapse animation dismisses it.
     */
    private PopupWindow videoPop;
    //保存供应，采购筛选的值
    private MarketSxBean gy_marketSxBean = null;
    private MarketSxBean cg_marketSxBean = null;
    //筛选条件的请求bean
    private MarketRequstBean gy_marketRequstBean = new MarketRequstBean();
    /**
     * Per-tab request beans holding the active filter; getData also writes sort, page and keyword
     * into the current one before sending. Several paths replace them with a new bean instead of
     * clearing their lists.
     */
    private MarketRequstBean cg_marketRequstBean = new MarketRequstBean();
    //数据集合bean
    private List<FillterLabelBean> fillterLabelBeans = new ArrayList<>();
    /**
     * Raw JSON last read from storage by refreshLabel.
     */
    private String fillter_label;

    //当前选中列
    private FillterLabelBean mSelectedBean;

    private Dialog guideDialog;
    //当前点击的item
    private int mPosition;
    //所有条件集合的状态判断（0全部 1筛选）
    private int type = 0;

    /**
     * Returns the instance recorded in initView, or null before that.
     */
    public static MarketFragment getMarketFragment() {
        return marketFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_layout;
    }

    @Override
    public void setListener() {

    }

    @Override
    public MarketPresenter initPresenter() {
        return new MarketPresenter(this);
    }

    @Override
    public void initData() {
        // Only creates the label adapter; initFillterView and showFillter attach it to their lists
        // later.
        initFillterAdapter();
    }

    /**
     * Drops the current tab's filter by emptying five lists of its request bean in place; sort,
     * page, keywords and the saved labels are left alone, so callers reset pageNo and call getData
     * themselves.
     */
    public void resetFillterData() {
        if (bazaarSign.equals("0")) {//供应
            gy_marketRequstBean.getNameList().clear();
            gy_marketRequstBean.getKeyWordsBeans().clear();
            gy_marketRequstBean.getIngredientList().clear();
            gy_marketRequstBean.getDistrictIdList().clear();
            gy_marketRequstBean.getIndustryList().clear();
        } else {
            cg_marketRequstBean.getNameList().clear();
            cg_marketRequstBean.getKeyWordsBeans().clear();
            cg_marketRequstBean.getIngredientList().clear();
            cg_marketRequstBean.getDistrictIdList().clear();
            cg_marketRequstBean.getIndustryList().clear();
        }
    }


    private void initFillterAdapter() {
        fillterLabelAdapter = new FillterLabelAdapter(0, getActivity(), fillterLabelBeans, new FillterLabelAdapter.OnItemClickLisener() {
                    @Override
                    public void onItemClick(int position, FillterLabelBean bean) {
                        // A selected label copies its five stored lists (keywords, ingredients,
                        // districts, industries, names) into the tab's request bean and requests
                        // page 1 with the "1111" marker so the filter toast can follow; an
                        // unselected one clears the filter and reloads page 1.
                        if (bean.getIsSelect()) {
                            mSelectedBean = bean;
                            if (bazaarSign.equals("0")) { //供应
                                gy_marketRequstBean.setKeyWordsBeans(mSelectedBean.getKeyWordsBeans());
                                gy_marketRequstBean.setIngredientList(mSelectedBean.getIngredientsBeans());
                                gy_marketRequstBean.setDistrictIdList(mSelectedBean.getAddressIds());
                                gy_marketRequstBean.setIndustryList(mSelectedBean.getIndustrys());
                                gy_marketRequstBean.setNameList(mSelectedBean.getNames());
                                gy_marketRequstBean.setIsSave(true);
                            } else {
                                cg_marketRequstBean.setKeyWordsBeans(mSelectedBean.getKeyWordsBeans());
                                cg_marketRequstBean.setIngredientList(mSelectedBean.getIngredientsBeans());
                                cg_marketRequstBean.setDistrictIdList(mSelectedBean.getAddressIds());
                                cg_marketRequstBean.setIndustryList(mSelectedBean.getIndustrys());
                                cg_marketRequstBean.setNameList(mSelectedBean.getNames());
                                cg_marketRequstBean.setIsSave(true);
                            }
                            // Recolours the filter button from haveFillter before the request goes
                            // out.
                            setTvSortSxColor("N");
                            pageNo = 1;
                            getData("1111");

                        } else {//取消选中
                            resetFillterData();
                            mSelectedBean = null;
                            pageNo = 1;
                            getData("");
                        }
                        // After 200 ms, collapses the popup through its toggle button when the
                        // popup exists and is expanded.
                        cl_assay_centre.postDelayed(() -> {
                            if (null != pop_cl_assay_centre && pop_cl_assay_centre.isSelected()) {
                                pop_ri_open.callOnClick();
                            }
                        }, 200);
                        // Persists the whole label list, selection flags included, under the
                        // current tab's key, so loadData and the tab clicks can restore which
                        // label was active.
                        if (bazaarSign.equals("0")) {
                            SpUtils.putString(getActivity(), "FILLTER_MARKET_GY", GsonUtils.toJson(fillterLabelBeans));

                        } else {
                            SpUtils.putString(getActivity(), "FILLTER_MARKET_CG", GsonUtils.toJson(fillterLabelBeans));

                        }
                    }

                    @Override
                    public void onDeleted(int position, FillterLabelBean bean) {
                        // Only a selected label at index 0 clears the filter and reloads; deleting
                        // any other label just changes the stored list and the strip height.
                        if (bean.getIsSelect() && position == 0) {
                            resetFillterData();
                            mSelectedBean = null;
                            pageNo = 1;
                            getData("");
                        }
                        refreshLabelStatus();
                        if (bazaarSign.equals("0")) {
                            SpUtils.putString(getActivity(), "FILLTER_MARKET_GY", GsonUtils.toJson(fillterLabelBeans));
                        } else {
                            SpUtils.putString(getActivity(), "FILLTER_MARKET_CG", GsonUtils.toJson(fillterLabelBeans));
                        }
                    }
                });
    }

    /**
     * Shows or hides the inline strip by label count and, while labels exist, reschedules the
     * popup's expanded height. It does nothing until initFillterView has created
     * flexboxLayoutManager.
     */
    private void refreshLabelStatus() {
        if (null != flexboxLayoutManager) {
            if (fillterLabelBeans.size() > 0) {
                cl_assay_centre.setVisibility(View.VISIBLE);
                ri_open.setVisibility(View.VISIBLE);
                // The 100 ms delay lets the flexbox lay out the labels before its lines are
                // counted.
                cl_assay_centre.postDelayed(() -> {
                    // One row per flex line plus one spare row, capped at 300dp. Example: 3 lines
                    // of 33dp give 4 × 33 = 132dp; 10 lines would give 363dp and are cut to 300dp.
                    mLabelMaxH = flexboxLayoutManager.getFlexLines().size() * mLabelMinH + mLabelMinH;
                    if (mLabelMaxH > SizeUtils.dp2px(300)) {
                        mLabelMaxH = SizeUtils.dp2px(300);
                    }
                    animator.setIntValues(mLabelMinH, mLabelMaxH);
                }, 100);

            } else {
                // With no labels left the strip disappears; if the popup is showing it is
                // collapsed, and the animation end handler then dismisses it.
                ri_open.setVisibility(View.INVISIBLE);
                cl_assay_centre.setVisibility(View.GONE);
                if (null != videoPop && videoPop.isShowing()) {
                    animator.reverse();
                }
            }
        }
    }

    @Override
    public void initView() {
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        marketFragment = this;
        // Created once here and reused by showLoading and hideLoading; onDestroyView dismisses it
        // and sets it to null.
        loadingDialog = DialogUtils2.showLoadingDialog(getActivity());
        //初始化SharedPreferences
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(getActivity());
        // Views are looked up first because every later step touches them; initMarketAdapter must
        // also come before setMarketType, which calls marketAdapters.setMarketType.
        getViewId();
        setScreenTop();
        initSmartRefreshLayout();
        initClick();
        initMarketAdapter();
        initEdit();
        // resetParams sets isFirstCollect to true, so getMyCollect runs after it and lets the
        // collection result correct the flag.
        resetParams();
        setMarketType(1);
        setSortViewState(1);
        getMyCollect();
        showLoading();
        // The animator's listeners use popup views, so they only act once showFillter or the popup
        // toggle has started it.
        initAnimator();
        initFillterView();

    }

    public void initFillterView() {

        // The inline strip never scrolls; long label lists are viewed in the popup instead.
        flexboxLayoutManager = new FlexboxLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAutoMeasureEnabled(true);
        rl_label.setLayoutManager(flexboxLayoutManager);
        //rl_label
        rl_label.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Labels are spaced vertically only by this 5dp gap below each one.
                outRect.bottom = SizeUtils.dp2px(5);
            }
        });
        rl_label.setLayoutManager(flexboxLayoutManager);
        rl_label.setAdapter(fillterLabelAdapter);
    }


    public void initAnimator() {
        animator.setDuration(400);
        animator.addUpdateListener(animation -> {
            // Each frame sets the popup label area's height and fades the backdrop with alpha =
            // (value − mLabelMinH) / mLabelMaxH, kept to 3 decimals with HALF_DOWN. Example at 3×
            // density: min 99px, max 396px, value 247 gives 148 / 396 = 0.374; at full height 297
            // / 396 = 0.75, so the backdrop never reaches full opacity.
            layoutParams.height = Integer.parseInt(animation.getAnimatedValue().toString());
            pop_cl_assay_centre.setLayoutParams(layoutParams);
            BigDecimal decimal1 = new BigDecimal(animation.getAnimatedValue().toString());
            BigDecimal decimal2 = new BigDecimal(String.valueOf(mLabelMinH));
            BigDecimal bigDecimal1 = decimal1.subtract(decimal2);
            BigDecimal bigDecimal2 = new BigDecimal(bigDecimal1.toString()).divide(new BigDecimal(String.valueOf(mLabelMaxH)), 3, RoundingMode.HALF_DOWN);
            pop_v_mark.setAlpha(bigDecimal2.floatValue());
            // The backdrop ignores clicks while moving; onAnimationEnd enables it again only after
            // an expand.
            pop_v_mark.setEnabled(false);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The selected flag marks the expanded state: ending while selected means a
                // collapse finished, so the popup closes and the strip hides if no labels remain;
                // otherwise an expand finished and the area is marked expanded with delete-all
                // shown.
                if (pop_cl_assay_centre.isSelected()) {
                    pop_cl_assay_centre.setSelected(false);
                    videoPop.dismiss();
                    if (fillterLabelBeans.size() == 0) {
                        cl_assay_centre.setVisibility(View.GONE);
                    }
                } else {
                    pop_cl_assay_centre.setSelected(true);
                    pop_tv_del_all_label.setVisibility(View.VISIBLE);

                    pop_v_mark.setEnabled(true);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // At the start of a collapse the label list jumps back to its first row and
                // delete-all hides; at the start of an expand the area and backdrop are made
                // visible.
                if (pop_cl_assay_centre.isSelected()) {
                    pop_rl_label.scrollToPosition(0);
                    pop_tv_del_all_label.setVisibility(View.GONE);
                } else {
                    pop_cl_assay_centre.clearAnimation();
                    pop_cl_assay_centre.setVisibility(View.VISIBLE);
                    pop_v_mark.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getViewId() {
        rl_label = getContentView().findViewById(R.id.rl_label);
        cl_assay_centre = getContentView().findViewById(R.id.cl_assay_centre);
        ri_open = getContentView().findViewById(R.id.ri_open);
        ivGoTop = getContentView().findViewById(R.id.iv_go_top);
        rlTitle = getContentView().findViewById(R.id.rl_title);
        fl_submit_supply = getContentView().findViewById(R.id.fl_submit_supply);
        ivSubmitSupply = getContentView().findViewById(R.id.iv_submit_supply);
        smartRefreshLayout = getContentView().findViewById(R.id.srl_layout);
        llTopBg = getContentView().findViewById(R.id.ll_top_bg);
        llSupplyTemp = getContentView().findViewById(R.id.ll_supply_title_temp);
        tvSupplyTemp = getContentView().findViewById(R.id.tv_supply_title_temp);
        viewSupplyTemp = getContentView().findViewById(R.id.view_supply_title_temp);
        llBuyTemp = getContentView().findViewById(R.id.ll_buy_title_temp);
        tvBuyTemp = getContentView().findViewById(R.id.tv_buy_title_temp);
        viewBuyTemp = getContentView().findViewById(R.id.view_buy_title_temp);
        etSearchTemp = getContentView().findViewById(R.id.et_search_content_temp);
        tvSearchTemp = getContentView().findViewById(R.id.tv_search_temp);
        tvSortTemp = getContentView().findViewById(R.id.tv_sort_new_temp);
        ivSortTemp = getContentView().findViewById(R.id.iv_sort_new_temp);
        tvSortPriceTemp = getContentView().findViewById(R.id.tv_sort_price_temp);
        llSortPriceImgTemp = getContentView().findViewById(R.id.ll_sort_price_temp);
        ivSortPriceUpTemp = getContentView().findViewById(R.id.iv_price_up_temp);
        ivSortPriceDownTemp = getContentView().findViewById(R.id.iv_price_down_temp);
        tvSortSxTemp = getContentView().findViewById(R.id.tv_sort_sx_temp);
        ivSortSxTemp = getContentView().findViewById(R.id.iv_sort_sx_temp);
        ivClearSearchTemp = getContentView().findViewById(R.id.iv_clear_search_temp);
        llSortTemp = getContentView().findViewById(R.id.ll_sort_temp);
        llNoData = getContentView().findViewById(R.id.ll_no_data);
        rly_data = getContentView().findViewById(R.id.rly_data);

        // The views below belong to an embedded layout that is filled for one listing and captured
        // as the share image.
        included_share = getContentView().findViewById(R.id.included_share);

        tv_pricee = included_share.findViewById(R.id.tv_pricee);
        tv_prod_amountt = included_share.findViewById(R.id.tv_prod_amountt);
        tv_phonee = included_share.findViewById(R.id.tv_phonee);
        group_hx = included_share.findViewById(R.id.group_hx);
        group_wl = included_share.findViewById(R.id.group_wl);
        cgv_hx_dataa = included_share.findViewById(R.id.cgv_hx_dataa);
        tv_physical_indicators = included_share.findViewById(R.id.tv_physical_indicators);
        group_procurement = included_share.findViewById(R.id.group_procurement);
        tv_procurement_requirements = included_share.findViewById(R.id.tv_procurement_requirements);
        v_dot_two = included_share.findViewById(R.id.v_dot_two);
        v_dot_two_right = included_share.findViewById(R.id.v_dot_two_right);
        tv_des = included_share.findViewById(R.id.tv_des);
        iv_1 = included_share.findViewById(R.id.iv_1);
        iv_2 = included_share.findViewById(R.id.iv_2);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //已经在最前端显示出来时调用
        if (!hidden) {
            // Re-reads the collection state whenever the fragment becomes visible again.
            getMyCollect();
            if (refreshData) {
                refreshData = false;
                if (marketAdapters.getData().size() > 0) {
                    // The "refresh_phone" payload is passed to the adapter's partial bind for
                    // every row instead of a full rebind.
                    marketAdapters.notifyItemRangeChanged(0, marketAdapters.getData().size(), "refresh_phone");
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != sharedPreferencesUtil) {
            // Submit screens leave these flags on success; a supply flag wins over a purchase
            // flag, and each switches to its tab, resets sorting and reloads page 1.
            String isSaveMarketSupply = (String) sharedPreferencesUtil.getData("MARKET_SUPPLY_SUBMIT_SUCCESS", "");
            String isSaveMarketBuy = (String) sharedPreferencesUtil.getData("MARKET_BUY_SUBMIT_SUCCESS", "");
            if (StringUtil.isNotEmpty(isSaveMarketSupply)) {
                //刷新产品列表
                resetParams();
                setMarketType(1);
                setSortViewState(1);
                getData("");
            } else if (StringUtil.isNotEmpty(isSaveMarketBuy)) {
                resetParams();
                setMarketType(2);
                setSortViewState(1);
                getData("");
            } else {
                // refreshData is public and cleared here; a logged-out user also gets search and
                // sort parameters reset before the reload.
                if (refreshData) {
                    refreshData = false;
                    pageNo = 1;
                    if (!UserManager.isLogin()) {
                        resetParams();
                    }
                    getData("");
                }
            }
            //重新将数值置空
            sharedPreferencesUtil.saveData("MARKET_BUY_SUBMIT_SUCCESS", "");
            // Both flags are cleared after every resume, so one submission triggers at most one
            // reload.
            sharedPreferencesUtil.saveData("MARKET_SUPPLY_SUBMIT_SUCCESS", "");
        }
    }


    private void setScreenTop() {
        // A fixed 44dp title bar pushed below the status bar by a top margin equal to the status
        // bar height.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getActivity(), 44));
        params.setMargins(0, BusinessUtils.getStatusBarHeight(getActivity()), 0, 0);
        rlTitle.setLayoutParams(params);
    }

    private void initSmartRefreshLayout() {
        //允许刷新
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1; the spinner is finished at once and the
                // loading dialog covers the request instead.
                pageNo = 1;
                smartRefreshLayout.finishRefresh();
                getData("");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                // Load more asks for the next page; the success callbacks append it because pageNo
                // is no longer 1.
                pageNo++;
                getData("");
            }
        });
    }

    /**
     * Blue text and tint when the current tab has an active filter, default dark text and no tint
     * otherwise; the argument is not read.
     */
    private void setTvSortSxColor(String all) {
        if (haveFillter()) {  //添加的筛选值
            tvSortSxTemp.setTextColor(getResources().getColor(R.color.color_3d64ff));
            ivSortSxTemp.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.color_3d64ff)));
        } else {
            ivSortSxTemp.setImageTintList(null);
            tvSortSxTemp.setTextColor(getResources().getColor(R.color.color_222222));

        }
    }

    private void initClick() {
        llTopBg.setOnClickListener(onClick);
        llSupplyTemp.setOnClickListener(onClick);
        llBuyTemp.setOnClickListener(onClick);
        ivClearSearchTemp.setOnClickListener(onClick);
        tvSortTemp.setOnClickListener(onClick);
        ivSortTemp.setOnClickListener(onClick);
        tvSearchTemp.setOnClickListener(onClick);
        tvSortPriceTemp.setOnClickListener(onClick);
        fl_submit_supply.setOnClickListener(onClick);
        tvSortSxTemp.setOnClickListener(onClick);
        ivGoTop.setOnClickListener(onClick);
        // The expand arrow opens the popup label view.
        ri_open.setOnClickListener(view -> showFillter());
    }

    /**
     * One listener for the top bar that tells the clicked view apart by identity.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The search bar's left area opens the purchase submission screen, or routes to
            // sign-in when not logged in.
            if (v == llTopBg) {//搜索左边区域
                if (UserManager.isLogin()) {
                    skipToSubmitBuy();
                } else {
                    //对不起，您还没有登录，请先登录
                    ARouter.getInstance().build("/signIn/SignInActivity").navigation();
                }
            } else if (v == llBuyTemp) {
                // Switching to purchase resets search and sort, refreshes the collection state,
                // restarts at page 1 and clears the labels and selection before restoring this
                // tab's saved ones.
                int filterSize = fillterLabelBeans.size();
                bazaarSign = "1";//处于采购页面
                setMarketType(2);
                resetParams();
                getMyCollect();
                pageNo = 1;
                // Nulling this makes the next showFillter build a new popup.
                pop_flexboxLayoutManager = null;
                fillterLabelBeans.clear();
                mSelectedBean = null;
                // The stored JSON list replaces the labels, and the strip is shown when it holds
                // any.
                String fillter = SpUtils.getString(getActivity(), "FILLTER_MARKET_CG", "");
                if (!TextUtils.isEmpty(fillter)) {
                    List<FillterLabelBean> myData = GsonUtils.fromJson(fillter,
                            new TypeToken<List<FillterLabelBean>>() {
                            }.getType());
                    if (myData.size() > 0) {
                        cl_assay_centre.setVisibility(View.VISIBLE);
                        // Posted so the strip has been measured; each label may take up to half
                        // the strip width less 33dp. Example: 1080px wide at 3× density gives 540
                        // − 99 = 441px.
                        cl_assay_centre.post(() -> {
                            fillterLabelAdapter.setMaxWeight(rl_label.getMeasuredWidth()/2 - SizeUtils.dp2px(33));
                        });
                        // Only the first stored label can be restored as active, which is where
                        // the dialog listener inserts a newly saved selected label.
                        if (myData.get(0).getIsSelect()) {
                            mSelectedBean = myData.get(0);
                        }
                        fillterLabelBeans.addAll(myData);
                        fillterLabelAdapter.notifyDataSetChanged();
                        if (null != mSelectedBean) {
                            // The purchase filter starts from a new request bean filled from the
                            // restored label, while the supply branch below overwrites the
                            // existing bean's lists.
                            cg_marketRequstBean = null;
                            cg_marketRequstBean = new MarketRequstBean();
                            cg_marketRequstBean.setKeyWordsBeans(mSelectedBean.getKeyWordsBeans());
                            cg_marketRequstBean.setIngredientList(mSelectedBean.getIngredientsBeans());
                            cg_marketRequstBean.setDistrictIdList(mSelectedBean.getAddressIds());
                            cg_marketRequstBean.setIndustryList(mSelectedBean.getIndustrys());
                            cg_marketRequstBean.setNameList(mSelectedBean.getNames());
                        }
                    }
                }
                // Recomputes strip visibility and popup height, recolours the filter button, then
                // loads page 1.
                refreshLabelStatus();
                setTvSortSxColor("N");
                getData("");

            } else if (v == llSupplyTemp) {
                bazaarSign = "0";//处于供应页面
                setMarketType(1);
                resetParams();
                getMyCollect();
                pageNo = 1;
                pop_flexboxLayoutManager = null;
                fillterLabelBeans.clear();
                mSelectedBean = null;
                // Same restore as the purchase branch, read from the supply key.
                String fillter = SpUtils.getString(getActivity(), "FILLTER_MARKET_GY", "");
                if (!TextUtils.isEmpty(fillter)) {
                    List<FillterLabelBean> myData = GsonUtils.fromJson(fillter,
                            new TypeToken<List<FillterLabelBean>>() {
                            }.getType());
                    if (myData.size() > 0) {
                        cl_assay_centre.setVisibility(View.VISIBLE);
                        cl_assay_centre.post(() -> {
                            fillterLabelAdapter.setMaxWeight(rl_label.getMeasuredWidth()/2 - SizeUtils.dp2px(33));
                        });
                        if (myData.get(0).getIsSelect()) {
                            mSelectedBean = myData.get(0);
                        }
                        fillterLabelBeans.addAll(myData);
                        fillterLabelAdapter.notifyDataSetChanged();
                        if (null != mSelectedBean) {
                            gy_marketRequstBean.setKeyWordsBeans(mSelectedBean.getKeyWordsBeans());
                            gy_marketRequstBean.setIngredientList(mSelectedBean.getIngredientsBeans());
                            gy_marketRequstBean.setDistrictIdList(mSelectedBean.getAddressIds());
                            gy_marketRequstBean.setIndustryList(mSelectedBean.getIndustrys());
                            gy_marketRequstBean.setNameList(mSelectedBean.getNames());
                        }
                    }
                }
                refreshLabelStatus();
                setTvSortSxColor("N");
                getData("");
            } else if (v == ivClearSearchTemp) {
                // Clearing the box also reruns the search with an empty keyword.
                etSearchTemp.setText("");
                etSearchTemp.setCursorVisible(false);
                startSearch();

            } else if (v == tvSearchTemp) {
                startSearch();
            } else if (v == tvSortTemp || v == ivSortTemp) {//供应和采购选择最新或按品类排序
                // Supply offers latest or recommended in a popup; purchase has only latest,
                // applied directly.
                if (marketType == 1) {
                    showLatestPop();
                } else if (marketType == 2) {
                    newSort();
                }
            } else if (v == tvSortPriceTemp) { //按价格排序
                priceSort();
            } else if (v == fl_submit_supply) {// 提交供应
                // Request code 1002 lets onActivityResult reload the supply tab after a successful
                // submission.
                if (UserManager.isLogin()) {
                    if (marketType == 1) {
                        Intent intent = new Intent(getActivity(), SubmitSupplyActivity.class);
                        startActivityForResult(intent, 1002);
                    } else if (marketType == 2) {
                        skipToSubmitBuy();
                    }
                } else {
                    ARouter.getInstance().build("/signIn/SignInActivity").navigation();
                }
            } else if (v == tvSortSxTemp) {// 筛选
                // Fetches the tab's filter options; the dialog opens in getMarketSxSuccess or
                // getMarketBuySxSuccess.
                showLoading();
                if (marketType == 1) {
                    mPresenter.getMarketSx();
                } else if (marketType == 2) {
                    mPresenter.getMarketBuySx();
                }
            } else if (v == ivGoTop) {
                listSmoothTo(0);
            }
        }
    };


    private void initMarketAdapter() {
        // The lambda runs for a row's share action, with type 0 for supply and anything else for
        // purchase: it fills the embedded share layout with that listing, sizes it, and after a
        // delay captures it as a bitmap.
        marketAdapters = new MarketAdapters(R.layout.item_market_list_layout, mList, marketType, getActivity(), marketFragment, (onClickType, type, bean) -> {
            //生成分享长图
            tv_prod_amountt.setVisibility(View.VISIBLE);
            // Supply shows the formatted price and hides purchase requirements; purchase shows the
            // formatted amount and shows requirements only when a description exists.
            if (type == 0) { //供应
                group_procurement.setVisibility(View.GONE);
                tv_pricee.setText(bean.getFormattedPrice());
                v_dot_two_right.setText("产品简介&参考图");
            } else {// 采购
                tv_pricee.setText(bean.getFormattedAmount());
                group_procurement.setVisibility(View.VISIBLE);
                if (StringUtil.isNotEmpty(bean.getDescribe())) {
                    tv_procurement_requirements.setText(bean.getDescribe());
                } else {
                    group_procurement.setVisibility(View.GONE);
                }
                v_dot_two_right.setText("产品参考图");
            }
            if (StringUtil.isNotEmpty(bean.getSubtitle())) {
                tv_prod_amountt.setText(bean.getSubtitle());
            } else {
                tv_prod_amountt.setVisibility(View.GONE);
            }
            // Owner name followed by the phone number as returned by StringUtil.setPhonetar.
            tv_phonee.setText(bean.getOwnerName() + ": " + StringUtil.setPhonetar(bean.getOwnerMobile()));
            //化学成分列表
            hyList_share = new ArrayList<>();
            // Rows are restyled for the share image: 20sp text, wrap-content heights and 5dp
            // vertical padding on both name and value.
            cfAdapter_share = new LaboratoryCfAdapter<IngredientList>(getActivity(), R.layout.item_laboratory_hy_cf, hyList_share, false) {
                @Override
                public void convert(AAViewHolder holder, IngredientList item) {
                    TextView tv_name = holder.getTV(R.id.tv_name);
                    tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    TextView tv_value = holder.getTV(R.id.tv_value);
                    LinearLayout line = holder.getLine(R.id.ll_value);
                    tv_value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    ViewGroup.LayoutParams layoutParams = tv_name.getLayoutParams();
                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    ViewGroup.LayoutParams layoutParams2 = line.getLayoutParams();
                    layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    tv_name.setLayoutParams(layoutParams);
                    tv_name.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
                    line.setPadding(0, SizeUtils.dp2px(5), 0, SizeUtils.dp2px(5));
                    line.setLayoutParams(layoutParams2);
                    // An empty name or content leaves that text view's text untouched.
                    if (StringUtil.isNotEmpty(item.getName())) {
                        tv_name.setText(item.getName());
                    }
                    if (StringUtil.isNotEmpty(item.getContent())) {
                        tv_value.setText(item.getContent());
                    }
                }
            };
            cgv_hx_dataa.setAdapter(cfAdapter_share);
            //处理中文成分
            if (bean.getOriginChemicalIngredientList() != null && bean.getOriginChemicalIngredientList().size() > 0) {
                group_hx.setVisibility(View.VISIBLE);
                List<IngredientList> listTemp = new ArrayList<>();
                listTemp.addAll(bean.getOriginChemicalIngredientList());
                // Pads the grid with blank entries, as many as getRemainderAbout returns for the
                // item count and 4; a result of -1 adds none.
                if (BusinessUtils.getRemainderAbout(bean.getOriginChemicalIngredientList().size(), 4) != -1) {
                    for (int k = 0; k < BusinessUtils.getRemainderAbout(bean.getOriginChemicalIngredientList().size(), 4); k++) {
                        IngredientList ingredientList = new IngredientList();
                        ingredientList.setName("");
                        ingredientList.setContent("");
                        listTemp.add(ingredientList);
                    }
                }
                cfAdapter_share.resetData(listTemp);
            } else {
                group_hx.setVisibility(View.GONE);
            }
            //物理指标列
            group_wl.setVisibility(View.VISIBLE);
            // Physical indicators prefer the full list text, fall back to the short description,
            // and hide the group when both are empty.
            if (StringUtil.isNotEmpty(bean.getPhysicalIngredientList())) {
                tv_physical_indicators.setText(bean.getPhysicalIngredientList());
            } else {
                if (StringUtil.isNotEmpty(bean.getPhysicalIngredientSimpleDescribe())) {
                    tv_physical_indicators.setText(bean.getPhysicalIngredientSimpleDescribe());
                } else {
                    group_wl.setVisibility(View.GONE);
                }
            }
            //产品简介
            if (StringUtil.isNotEmpty(bean.getDescribe()) && type == 0) {
                tv_des.setText(bean.getDescribe());
                tv_des.setVisibility(View.VISIBLE);
            } else {
                tv_des.setVisibility(View.GONE);
            }

            //产品简介图片
            if (null != bean.getPictureList() && bean.getPictureList().size() > 0) {
                iv_1.setVisibility(View.VISIBLE);
                BusinessUtils.setLoadImgNoDefault(getActivity(), bean.getPictureList().get(0), iv_1);
                // A second picture is shown only when the list has at least two entries.
                if (bean.getPictureList().size() > 1) {
                    BusinessUtils.setLoadImgNoDefault(getActivity(), bean.getPictureList().get(1), iv_2);
                    iv_2.setVisibility(View.VISIBLE);
                } else {
                    iv_2.setVisibility(View.GONE);
                }
            } else {
                iv_1.setVisibility(View.GONE);
                iv_2.setVisibility(View.GONE);
            }
            // The intro heading shows only when the description or at least one picture is
            // visible.
            if (tv_des.getVisibility() == View.GONE && iv_1.getVisibility() == View.GONE && iv_2.getVisibility() == View.GONE) {
                v_dot_two.setVisibility(View.GONE);
                v_dot_two_right.setVisibility(View.GONE);
            } else {
                v_dot_two.setVisibility(View.VISIBLE);
                v_dot_two_right.setVisibility(View.VISIBLE);
            }


            ViewGroup.LayoutParams layoutParams = included_share.getLayoutParams();
            // The share layout's height is set to 80% of its current measured width, e.g. 1000px
            // wide gives 800px.
            layoutParams.height = (int) (included_share.getMeasuredWidth() * 0.8);
            included_share.setLayoutParams(layoutParams);
            showLoading();
            // The 500 ms delay gives the layout pass for the new content and height time to run
            // before the capture.
            included_share.postDelayed(new Runnable() {
                @Override
                public void run() {
                    included_share.setDrawingCacheEnabled(true);
                    included_share.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW);
                    included_share.buildDrawingCache();
                    // Captured at low drawing-cache quality; the cache is turned off again after
                    // the share call.
                    Bitmap bmp = included_share.getDrawingCache();
                    BusinessUtils.shareToWechat(getActivity(), type, bean.getId(), bean.getName(), bmp);
                    included_share.setDrawingCacheEnabled(false);
                    hideLoading();
                }
            }, 500);
        });
        rly_data.setLayoutManager(new LinearLayoutManager(getActivity()));
        rly_data.setAdapter(marketAdapters);
        // Opening a row remembers its index in mPosition so favourite events from the detail
        // screen can update that row.
        marketAdapters.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), MarketDetailActivity.class);
            intent.putExtra("ID", marketAdapters.getData().get(position).getId());
            intent.putExtra("TYPE", marketType);
            mPosition = position;
            startActivityForResult(intent, 1001);
        });

        // Shows the back-to-top button once the first row has scrolled away and hides it at the
        // top; its selected flag records whether it should come back after the keyboard closes.
        rly_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    if (((LinearLayoutManager) manager).findFirstVisibleItemPosition() != 0 && manager.getItemCount() != 0) {
                        if (ivGoTop.getVisibility() == View.INVISIBLE) {
                            ivGoTop.setVisibility(View.VISIBLE);
                            ivGoTop.setSelected(true);
                        }
                    } else {
                        if (ivGoTop.getVisibility() == View.VISIBLE) {
                            ivGoTop.setVisibility(View.INVISIBLE);
                            ivGoTop.setSelected(false);
                        }
                    }
                }
            }
        });
    }


    //拨打电话
    private void callPhone(String phone) {
        // Opens the dialer with the number filled in; ACTION_DIAL places no call itself. An empty
        // number does nothing and any exception is only printed.
        try {
            if (StringUtil.isNotEmpty(phone)) {
                Intent intent = new Intent();
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                intent.setAction(Intent.ACTION_DIAL);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 收藏或取消
     */
    public void startCollectOrUn(int clickButtonType, String id) {
        // Shows the loading dialog; 1 adds a favourite and 2 removes one, and the matching success
        // callback flips the row's flag.
        showLoading();
        //1:收藏 2：取消收藏
        if (clickButtonType == 1) {
            mPresenter.setFavorite(id);
        } else if (clickButtonType == 2) {
            mPresenter.cancelFavorite(id);
        }
    }


    private void initEdit() {
        // Touching the box shows the cursor; returning false leaves the normal touch handling in
        // place so the keyboard still opens.
        etSearchTemp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etSearchTemp.setCursorVisible(true);
                }
                return false;
            }
        });
        // The clear icon is visible only while the box has text.
        etSearchTemp.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);
                if (StringUtil.isNotEmpty(s.toString())) {
                    ivClearSearchTemp.setVisibility(View.VISIBLE);
                } else {
                    ivClearSearchTemp.setVisibility(View.GONE);
                }
            }
        });
        // Keyboard visibility drives the host activity's bottom tab and the back-to-top button,
        // reaching the activity through MainActivity's static instance.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(getActivity());
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int realKeyHeight) {
                //软键盘弹起->隐藏回到顶部
                ivGoTop.setVisibility(View.INVISIBLE);
                MainActivity.instanceMain.getInstanceMain().showOrHideBottomTab(false);
            }
            @Override
            public void keyBoardHide(int realKeyHeight) {
                //软键盘收起->可以显示回到顶部
                if (ivGoTop.isSelected()) {
                    ivGoTop.setVisibility(View.VISIBLE);
                }
                etSearchTemp.setCursorVisible(false);
                MainActivity.instanceMain.getInstanceMain().showOrHideBottomTab(true);
            }
        });
    }


    //重置请求参数
    private void resetParams() {
        // Returns search and sort to defaults: latest sort, empty sort lists and keyword, page 1
        // with 20 rows, and the matching control colours. Filter request beans and saved labels
        // are not touched.
        isFirstCollect = true;
        ascList.clear();
        descList.clear();

        tvSortPriceTemp.setTextColor(getResources().getColor(R.color.color_222222));
        ivSortPriceDownTemp.setImageResource(R.drawable.icon_search_down);
        ivSortPriceUpTemp.setImageResource(R.drawable.icon_search_up);
        etSearchTemp.setText("");
        keywords = "";
        sortType = 1;
        tvSortTemp.setText("最新");
        tvSortTemp.setTextColor(getResources().getColor(R.color.color_3d64ff));
        ivSortTemp.setImageResource(R.mipmap.icon_bottom_arrow_blue_market_list_wxl);
        addressList.clear();
        industryList.clear();
        pageNo = 1;
        pageSize = 20;
    }


    //设置供应/采购顶部tab显示
    private void setMarketType(int marketType) {
        // 1 selects supply (price sort label, supply submit icon, latest/recommend arrow shown); 2
        // selects purchase (amount sort label, purchase icon, arrow hidden). Other values change
        // only the cursor, the adapter type and the scroll.
        if (marketType == 1) {//供应
            tvSortPriceTemp.setText("价格");
            tvSupplyTemp.setTextColor(getResources().getColor(R.color.color_3d64ff));
            viewSupplyTemp.setVisibility(View.VISIBLE);
            tvBuyTemp.setTextColor(getResources().getColor(R.color.color_222222));
            viewBuyTemp.setVisibility(View.INVISIBLE);
            this.marketType = 1;
            ivSubmitSupply.setImageResource(R.mipmap.icon_submit_supply_wxl);
            ivSortTemp.setVisibility(View.VISIBLE);
        } else if (marketType == 2) {//采购
            tvSortPriceTemp.setText("采购量");
            tvSupplyTemp.setTextColor(getResources().getColor(R.color.color_222222));
            viewSupplyTemp.setVisibility(View.INVISIBLE);
            tvBuyTemp.setTextColor(getResources().getColor(R.color.color_3d64ff));
            viewBuyTemp.setVisibility(View.VISIBLE);
            this.marketType = 2;
            ivSubmitSupply.setImageResource(R.mipmap.icon_market_buy_wxl);
            ivSortTemp.setVisibility(View.INVISIBLE);
        }

        etSearchTemp.setCursorVisible(false);
        // Keeps the adapter's row layout in step with the tab before new data arrives.
        marketAdapters.setMarketType(this.marketType);
        //滚动到第一项
        listSmoothTo(0);
    }

    /**
     * velue is a marker echoed back by the presenter: "2" means the recommended sort was chosen,
     * and "1111" means a filter was just applied. The current sort, page and search keywords are
     * written into the tab's request bean just before sending.
     */
    private void getData(String velue) {

        showLoading();
        // type tells the presenter whether a filter is active (1) or not (0); the success
        // callbacks get it back to decide on the filter toast.
        if (haveFillter()) {
            type = 1;
        } else {
            type = 0;
        }
        // Only the current tab's bean is filled and sent.
        if (marketType == 1) {
            gy_marketRequstBean.setDesc(descList);
            gy_marketRequstBean.setAsc(ascList);
            gy_marketRequstBean.setType(sortType);
            gy_marketRequstBean.setPageNo(pageNo);
            gy_marketRequstBean.setKeyword(keywords);
            mPresenter.getSupply(gy_marketRequstBean, velue, type);
        } else if (marketType == 2) {
            cg_marketRequstBean.setDesc(descList);
            cg_marketRequstBean.setAsc(ascList);
            cg_marketRequstBean.setType(sortType);
            cg_marketRequstBean.setPageNo(pageNo);
            cg_marketRequstBean.setKeyword(keywords);
            mPresenter.getBuy(cg_marketRequstBean, velue, type);
        }
    }

    //开始搜索
    private void startSearch() {
        // Searches use whatever text is in the box, even empty, and always restart at page 1.
        listSmoothTo(0);
        keywords = etSearchTemp.getText().toString();
        pageNo = 1;
        getData("");
    }


    //最新排序
    private void newSort() {
        // Used by the purchase tab, which has no recommended option.
        tvSortTemp.setText("最新");
        sortType = 1;
        pageNo = 1;
        ascList.clear();
        descList.clear();
        getData("");
        setSortViewState(1);
    }

    //价格（采购量）排序
    private void priceSort() {
        // Toggles direction on every tap. priceSortType starts at 0, so the first tap sorts
        // descending: supply puts "smc.price" and purchase "smc.amount" into descList; the next
        // tap moves the same name to ascList.
        pageNo = 1;
        //1-降序    0-升序
        if (priceSortType == 0) {
            priceSortType = 1;
            ascList.clear();
            descList.clear();
            if (marketType == 1) {
                descList.add("smc.price");
            } else if (marketType == 2) {
                descList.add("smc.amount");
            }
        } else {
            priceSortType = 0;
            descList.clear();
            ascList.clear();
            if (marketType == 1) {
                ascList.add("smc.price");
            } else if (marketType == 2) {
                ascList.add("smc.amount");
            }
        }
        // Highlights the price control with the arrow for the new direction, which also scrolls to
        // the top.
        setSortViewState(2);
        getData("");
    }


    //筛选dialog
    private void showSxDialog(List<AddressInfoBean> addressDataList, List<IndustryNameBean> hyDataList) {
        // The filter dialog hands back the full address and industry lists with their selection
        // flags.
        sxDialog = DialogUtils2.showSxDialog(getActivity(), addressDataList, hyDataList, bazaarSign, new CallBackFlagForAddressAndHy() {
            @Override
            public void onClick(int pos, List<AddressInfoBean> address_list, List<IndustryNameBean> hy_list) {
                // pos 1 confirms: selected address ids and industry names are collected, and each
                // list is rebuilt only when the dialog returned a non-empty list for it.
                if (pos == 1) {
                    listSmoothTo(0);
                    if (null != address_list && address_list.size() > 0) {
                        addressList.clear();
                        for (int i = 0; i < address_list.size(); i++) {
                            if (address_list.get(i).isSelect()) {
                                addressList.add(address_list.get(i).getId());
                            }
                        }
                    }
                    if (null != hy_list && hy_list.size() > 0) {
                        industryList.clear();
                        for (int j = 0; j < hy_list.size(); j++) {
                            if (hy_list.get(j).isSelect()) {
                                industryList.add(hy_list.get(j).getName());
                            }
                        }
                    }
                    // The selection is stored as a JSON map of both lists under SECREEN_OUT, or as
                    // an empty string when nothing is selected.
                    if (addressList.size() > 0 || industryList.size() > 0) {
                        HashMap<String, List<String>> hashMap = new HashMap<>();
                        hashMap.put("addressList", addressList);
                        hashMap.put("industryList", industryList);
                        sharedPreferencesUtil.saveData(ShareConstants.SECREEN_OUT, JSONObject.toJSONString(hashMap).toString());
                    } else {
                        sharedPreferencesUtil.saveData(ShareConstants.SECREEN_OUT, "");
                    }
                    pageNo = 1;
                    getData("");
                }
            }
        });
    }


    //显示最新/推荐排序Pop
    private void showLatestPop() {
        // A new popup is inflated on each open, so any earlier one is dismissed and dropped first.
        if (null != latestPop) {
            if (latestPop.isShowing()) {
                latestPop.dismiss();
            }
            latestPop = null;
        }
        View popview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_market_new_layout, null);
        latestPop = new PopupWindow(popview);
        TextView tvLatest = popview.findViewById(R.id.tv_latest);
        TextView tvRecommend = popview.findViewById(R.id.tv_recommend);
        // Highlights the current sort choice.
        if (sortType == 1) { //最新
            tvLatest.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tvRecommend.setTextColor(getResources().getColor(R.color.color_222222));
        } else if (sortType == 2) { //推荐
            tvLatest.setTextColor(getResources().getColor(R.color.color_222222));
            tvRecommend.setTextColor(getResources().getColor(R.color.color_3d64ff));
        }

        View viewBottom = popview.findViewById(R.id.view_bottom);
        // Latest applies at once, including the sort control colours.
        tvLatest.setOnClickListener(v -> {
            latestPop.dismiss();
            tvSortTemp.setText("最新");
            sortType = 1;
            pageNo = 1;
            ascList.clear();
            descList.clear();
            getData("");
            setSortViewState(1);
        });
        // Recommended sends the "2" marker; the sort label switches to recommended only when the
        // supply response arrives.
        tvRecommend.setOnClickListener(v -> {
            latestPop.dismiss();
            sortType = 2;
            pageNo = 1;
            ascList.clear();
            descList.clear();
            getData("2");
        });
        viewBottom.setOnClickListener(v -> {
            latestPop.dismiss();
        });
        latestPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        latestPop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        latestPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable and outside-touchable, so outside touches and back dismiss it.
        latestPop.setOutsideTouchable(true);
        latestPop.setFocusable(true);
        latestPop.setContentView(popview);
        // Drops down under the sort bar at full width.
        latestPop.showAsDropDown(llSortTemp, 0, 0);
    }

    /**
     * 设置价格和最新排序的颜色
     *
     * @param type：1:最新   2:价格
     */
    private void setSortViewState(int type) {
        if (type == 1) {//最新，价格重置
            tvSortTemp.setTextColor(getResources().getColor(R.color.color_3d64ff));
            ivSortTemp.setImageResource(R.mipmap.icon_bottom_arrow_blue_market_list_wxl);
            tvSortPriceTemp.setTextColor(getResources().getColor(R.color.color_222222));
            ivSortPriceDownTemp.setImageResource(R.drawable.icon_search_down);
            ivSortPriceUpTemp.setImageResource(R.drawable.icon_search_up);
        } else if (type == 2) {  //价格。最新默认
            tvSortTemp.setTextColor(getResources().getColor(R.color.color_222222));
            ivSortTemp.setImageResource(R.mipmap.icon_bottom_arrow_gray_market_list_wxl);
            tvSortPriceTemp.setTextColor(getResources().getColor(R.color.color_3d64ff));
            // priceSortType 0 lights the up arrow and 1 the down arrow, matching ascending and
            // descending.
            if (priceSortType == 0) {
                ivSortPriceDownTemp.setImageResource(R.drawable.icon_search_down);
                ivSortPriceUpTemp.setImageResource(R.drawable.icon_search_up_select);
            } else if (priceSortType == 1) {
                ivSortPriceDownTemp.setImageResource(R.drawable.icon_search_down_select);
                ivSortPriceUpTemp.setImageResource(R.drawable.icon_search_up);
            }
        }
        // Every sort state change returns the list to the top.
        listSmoothTo(0);
    }

    //获取我的收藏列表  （主要是判断我的收藏是否存在供应、采购）
    private void getMyCollect() {
        // Asks for one item of the user's collection, with flags chosen by tab, only to learn its
        // total; getCollectListSuccess turns that into isFirstCollect.
        if (marketType == 1) {
            mPresenter.getCollectList("", 1, 1, false, true);
        } else if (marketType == 2) {
            mPresenter.getCollectList("", 1, 1, true, false);
        }
    }

    private void showGuideDialog() {
        // Only one guide is shown at a time; it is positioned from the submit button's y
        // coordinate in the window.
        if (null != guideDialog && guideDialog.isShowing()) {
            return;
        }
        //获取提交按钮位置，用于定位引导
        int[] location = new int[2];
        ivSubmitSupply.getLocationInWindow(location);
        guideDialog = DialogUtils2.showMarketGuidelDialog(getActivity(), new CallBackFlag() {
            @Override
            public void onClick(int position, Object value) {
                // The callback stores CLOSE, and getSupplySuccess stops showing the guide once
                // that value is non-empty.
                sharedPreferencesUtil.saveData("CLOSE_MARKET_GUIDE", "CLOSE");
            }
        }, location[1]);
    }

    @Override
    public void loadData() {
        // The first load waits 500 ms, then restores the supply tab's saved labels, rebuilds the
        // supply request bean from the selected one and requests page 1.
        rl_label.postDelayed(() -> {
            String fillter = SpUtils.getString(getActivity(), "FILLTER_MARKET_GY", "");
            if (!TextUtils.isEmpty(fillter)) {
                List<FillterLabelBean> myData = GsonUtils.fromJson(fillter,
                        new TypeToken<List<FillterLabelBean>>() {
                        }.getType());
                if (myData.size() > 0) {
                    cl_assay_centre.setVisibility(View.VISIBLE);
                    cl_assay_centre.post(() -> {
                        fillterLabelAdapter.setMaxWeight(rl_label.getMeasuredWidth()/2 - SizeUtils.dp2px(33));
                    });
                    if (myData.get(0).getIsSelect()) {
                        mSelectedBean = myData.get(0);
                    }
                    fillterLabelBeans.clear();
                    fillterLabelBeans.addAll(myData);
                    fillterLabelAdapter.notifyDataSetChanged();
                    if (null != mSelectedBean) {
                        // The supply filter starts from a new request bean filled from the
                        // restored label.
                        gy_marketRequstBean = null;
                        gy_marketRequstBean = new MarketRequstBean();
                        gy_marketRequstBean.setKeyWordsBeans(mSelectedBean.getKeyWordsBeans());
                        gy_marketRequstBean.setIngredientList(mSelectedBean.getIngredientsBeans());
                        gy_marketRequstBean.setDistrictIdList(mSelectedBean.getAddressIds());
                        gy_marketRequstBean.setIndustryList(mSelectedBean.getIndustrys());
                        gy_marketRequstBean.setNameList(mSelectedBean.getNames());
                    }
                }
            }
            refreshLabelStatus();
            setTvSortSxColor("N");
            getData("");
        }, 500);


    }


    /**
     * Both helpers do nothing once onDestroyView has set the dialog to null.
     */
    private void showLoading() {
        if (null != loadingDialog) {
            loadingDialog.show();
        }
    }

    private void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    //跳转提交采购
    private void skipToSubmitBuy() {
        // Request code 1003 lets onActivityResult reload the purchase tab after a successful
        // submission.
        Intent intent = new Intent(getActivity(), SubmitBuyActivity.class);
        startActivityForResult(intent,1003);
    }

    /**
     * Jumps without animation; scrollToPositionWithOffset pins the row to the top edge. -1 skips
     * the scroll, and the back-to-top button is hidden either way.
     */
    private void listSmoothTo(int position) {
        if (position != -1) {
            rly_data.scrollToPosition(position);
            ((LinearLayoutManager) rly_data.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
        ivGoTop.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts: 1002 reloads the supply tab with latest sort, 1003 the purchase
        // tab with the price/amount control highlighted; other codes, including 1001 from the
        // detail screen, do nothing here.
        if (resultCode== getActivity().RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    resetParams();
                    setMarketType(1);
                    setSortViewState(1);
                    getData("");
                    break;
                case 1003:
                    resetParams();
                    setMarketType(2);
                    setSortViewState(2);
                    getData("");
                    break;
                default:
                    break;
            }
        }
    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses and drops the loading, sort, filter, picture and guide dialogs, then clears
        // the filter dialog data cached in DialogUtils2.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (null != latestPop) {
            latestPop.dismiss();
            latestPop = null;
        }
        if (null != sxDialog) {
            sxDialog.dismiss();
            sxDialog = null;
        }
        if (null != viewPicDialog) {
            viewPicDialog.dismiss();
            viewPicDialog = null;
        }
        if (null != guideDialog) {
            guideDialog.dismiss();
            guideDialog = null;
        }
        DialogUtils2.clearSxData();
    }

    @Override
    public void getSupplySuccess(BaseResponse<String> bean, String velue, int type) {

        // Shows the guide after a supply response until the user has closed it once.
        if (null != sharedPreferencesUtil) {
            String isClickGuide = (String) sharedPreferencesUtil.getData("CLOSE_MARKET_GUIDE", "");
            if (!StringUtil.isNotEmpty(isClickGuide)) {
                showGuideDialog();
            }
        }
        hideLoading();
        // A null response only hides the loading dialog.
        if (bean != null) {
            Log.i("密文：", bean.getData());
            try {
                //解密
                String data1 = bean.getData().substring(0, 20);
                // The payload is split by position: characters 0–20 and from 36 on form the
                // ciphertext, and characters 20–36 go with the response timestamp into
                // EncryptUtils.ivGenerate to produce the key. Example: a 100-character payload
                // gives 20 + 64 = 84 ciphertext characters. Any failure, including a payload
                // shorter than 36, is caught and printed.
                String iv = bean.getData().substring(20, 36);
                String data2 = bean.getData().substring(36, bean.getData().length());
                String key = EncryptUtils.ivGenerate(getActivity(), iv ,bean.getTimestamp());
                String data = EncryptUtils.decrypt(data1 + data2, key);
                Log.i("明文：", data);
                if (StringUtil.isNotEmpty(data)) {
                    SupplyListMainBean mainBean = GsonUtil.gsonToBean(data, SupplyListMainBean.class);
                    if (mainBean != null) {
                        // The "2" marker from the recommended choice relabels the sort button, and
                        // setSortViewState(1) keeps it highlighted as the active sort.
                        if (!TextUtils.isEmpty(velue) && velue.equals("2")) {
                            tvSortTemp.setText("推荐");
                            setSortViewState(1);
                        }
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        marketAdapters.addData(mainBean.getList());
                        if (null != mList && mList.size() > 0) {
                            // The filter toast appears only for a filter applied just now
                            // ("1111"), on page 1, with a filter active and at least one row
                            // returned.
                            if (!TextUtils.isEmpty(velue) && velue.equals("1111") && (pageNo == 1) && type == 1) {
                                ToastUtils.show(getActivity(), "已按照筛选条件过滤信息");
                            }
                            llNoData.setVisibility(View.GONE);
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setLast(false);
                            }
                            // Flags only the final row, and only once every row has loaded.
                            // Example: total 45 with 20 per page gives 20, 40, then 45 rows; only
                            // after the third page does row 45 become last.
                            if (mList.size() == mainBean.getTotal()) {//最后一个Item设置为true，其他是false
                                mList.get(mList.size() - 1).setLast(true);
                            }
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        if (pageNo == 1) {
                            listSmoothTo(0);
                        }
                        // Recolours the filter button from the current filter state.
                        setTvSortSxColor("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void getSupplyFail(Throwable throwable) {
        hideLoading();
        if (throwable instanceof NetErrorException) {
            NetErrorException exception = (NetErrorException) throwable;
            // A network error of type 401 quietly falls back from recommended to latest sort,
            // other network errors are silent, and anything else shows a generic failure toast.
            if (exception.getErrorType() == 401) {
                if (sortType == 2) {
                    sortType = 1;
                }
            }
        } else {
            ToastUtils.show(getActivity(), "数据获取失败");
        }
    }

    @Override
    public void getBuySuccess(BaseResponse<String> bean, String velue, int type) {
        // Same decryption and list handling as getSupplySuccess, without the guide dialog or the
        // recommended marker.
        hideLoading();
        if (bean != null) {
            Log.i("密文：", bean.getData());
            try {
                //解密
                String data1 = bean.getData().substring(0, 20);
                String iv = bean.getData().substring(20, 36);
                String data2 = bean.getData().substring(36, bean.getData().length());
                String key = EncryptUtils.ivGenerate(getActivity(), iv ,bean.getTimestamp());
                String data = EncryptUtils.decrypt(data1 + data2, key);
                Log.i("明文：", data);
                if (StringUtil.isNotEmpty(data)) {
                    SupplyListMainBean mainBean = GsonUtil.gsonToBean(data, SupplyListMainBean.class);
                    if (mainBean != null) {
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        marketAdapters.addData(mainBean.getList());
                        if (null != mList && mList.size() > 0) {
                            if (!TextUtils.isEmpty(velue) && velue.equals("1111") && (pageNo == 1) && type == 1) {
                                ToastUtils.show(getActivity(), "已按照筛选条件过滤信息");
                            }
                            llNoData.setVisibility(View.GONE);
                            for (int i = 0; i < mList.size(); i++) {
                                mList.get(i).setLast(false);
                            }
                            if (mList.size() == mainBean.getTotal()) {//最后一个Item设置为true，其他是false
                                mList.get(mList.size() - 1).setLast(true);
                            }
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        setTvSortSxColor("");
                        if (pageNo == 1) {
                            listSmoothTo(0);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getBuyFail(Throwable throwable) {
        hideLoading();
        // Only errors that are not NetErrorException show a toast.
        if (!(throwable instanceof NetErrorException)) {
            ToastUtils.show(getActivity(), "数据获取失败");
        }
    }

    @Override
    public void getMarketSxSuccess(MarketSxBean bean) {
        // Rebuilds the dialog state from each fresh response: one empty keyword and one ingredient
        // entry as defaults, and the plain industry names turned into unselected IndustryBean
        // entries before the name list is emptied.
        gy_marketSxBean = bean;
        List<KeyWordsBean> keyArray = new ArrayList<>();
        keyArray.add(new KeyWordsBean("", false));
        gy_marketSxBean.setKeyWordsBeans(keyArray);
        List<IngredientsBean> ingredients = new ArrayList<>();
        ingredients.add(new IngredientsBean(true, 0));
        gy_marketSxBean.setIngredientsBeans(ingredients);
        CollectionUtils.forAllDo(bean.getIndustry(), (i, industry) -> {
            gy_marketSxBean.getIndustrys().add(new IndustryBean(industry, false));
        });
        gy_marketSxBean.getIndustry().clear();
        gy_marketFillterDialog = new MarketFillterDialog(getActivity(), R.style.DialogNoTitleStyleTranslucentBgBottom);
        // Marks districts and industries selected when the supply request bean already filters by
        // them, so the dialog reopens showing the active filter.
        CollectionUtils.forAllDo(gy_marketSxBean.getDistrict(), (index, address) -> {
            address.setSelect(false);
            if (gy_marketRequstBean != null && gy_marketRequstBean.getDistrictIdList().size() > 0 && gy_marketRequstBean.getDistrictIdList().contains(address.getId())) {
                address.setSelect(true);
            }
        });
        CollectionUtils.forAllDo(gy_marketSxBean.getIndustrys(), (i, industry) -> {
            industry.setIsSelected(false);
            if (gy_marketRequstBean != null && gy_marketRequstBean.getIndustryList().size() > 0 && gy_marketRequstBean.getIndustryList().contains(industry.getName())) {
                industry.setIsSelected(true);
            }
        });
        // When the request bean exists, its ingredients, keywords and save flag replace the
        // defaults set above.
        if (null != gy_marketRequstBean) {
            gy_marketSxBean.setIngredientsBeans(gy_marketRequstBean.getIngredientList());
            gy_marketSxBean.setKeyWordsBeans(gy_marketRequstBean.getKeyWordsBeans());
            gy_marketSxBean.setIsSave(gy_marketRequstBean.getIsSave());
        }
        hideLoading();
        // 0 is passed for supply here and 1 for purchase in getMarketBuySxSuccess.
        gy_marketFillterDialog.setData(0, gy_marketSxBean);
        // isSave means save as a label and isReset means reset. Every label is deselected
        // first. When saving without resetting, the result is inserted at index 0 as the selected
        // label.
        gy_marketFillterDialog.setLisener((isSave, isReset, sxBean) -> {
            CollectionUtils.forAllDo(fillterLabelBeans, (i, label) -> {
                label.setIsSelect(false);
            });

            if (null != mSelectedBean) {
                mSelectedBean = null;
            }
            // Reset never creates a label; saving without reset builds one from the dialog result,
            // storing districts both as ids and as the matching AddressInfoBean objects picked
            // from the dialog's district list.
            if (!isReset && isSave) {//点击处理结果按钮，isSave：是否保存按钮
                mSelectedBean = new FillterLabelBean();
                mSelectedBean.setIsSelect(true);
                mSelectedBean.setKeyWordsBeans(sxBean.getKeyWordsBeans());
                mSelectedBean.setNames(sxBean.getNames());
                mSelectedBean.setIngredientsBeans(sxBean.getIngredientsBeans());
                List<AddressInfoBean> mData = (List<AddressInfoBean>) CollectionUtils.select(sxBean.getDistrict(), address -> {
                    return sxBean.getDistrictIds().contains(address.getId());
                });
                mSelectedBean.setAddress(mData);
                mSelectedBean.setAddressIds(sxBean.getDistrictIds());
                mSelectedBean.setIndustryBeans(sxBean.getIndustrys());
                mSelectedBean.setIndustrys(sxBean.getIndustry());
                fillterLabelBeans.add(0, mSelectedBean);
            }
            fillterLabelAdapter.notifyDataSetChanged();
            refreshLabelStatus();
            // The list is saved with every label deselected except a newly saved one.
            SpUtils.putString(getActivity(), "FILLTER_MARKET_GY", GsonUtils.toJson(fillterLabelBeans));
            gy_marketRequstBean.setIsSave(isSave);
            // Reset reloads only when a filter was active; otherwise no request is made.
            if (isReset) {//点击重置按钮
                if (null != cg_marketRequstBean && haveFillter()) {
                    resetFillterData();
                    pageNo = 1;
                    getData("");
                }
            } else {
                // Apply clears the old filter first, copies names, keywords, industries, districts
                // and ingredients from the result, marks them selected in the cached options, and
                // reloads page 1 with "1111" so the filter toast can show.
                resetFillterData();
                gy_marketRequstBean.setNameList(sxBean.getNames());
                gy_marketRequstBean.getKeyWordsBeans().clear();
                this.gy_marketRequstBean.getKeyWordsBeans().addAll(sxBean.getKeyWordsBeans());
                gy_marketRequstBean.setIndustryList(sxBean.getIndustry());
                CollectionUtils.forAllDo(gy_marketSxBean.getIndustrys(), (i, industry) -> {
                    if (sxBean.getIndustry().contains(industry.getName())) {
                        industry.setIsSelected(true);
                    }
                });

                gy_marketRequstBean.setDistrictIdList(sxBean.getDistrictIds());
                CollectionUtils.forAllDo(gy_marketSxBean.getDistrict(), (index, address) -> {
                    if (sxBean.getDistrictIds().contains(address.getId())) {
                        address.setSelect(true);
                    }
                });
                gy_marketRequstBean.setIngredientList(sxBean.getIngredientsBeans());
                pageNo = 1;
                getData("1111");
            }

        });
    }

    @Override
    public void getMarketSxFail() {
        hideLoading();
        // The dialog is not opened when the options request fails.
        ToastUtils.show(getActivity(), "数据获取失败");
    }

    @Override
    public void setFavoriteSuccess(Object bean, String id) {

        // The hint toast appears only while the collection is taken to be empty; every row with
        // the same id is flipped and rebound with the "refresh_fav" payload.
        if (isFirstCollect) {
            ToastUtils.show(getActivity(), "收藏成功，可在“我的-我的收藏”中查看");
        }
        hideLoading();
        CollectionUtils.forAllDo(marketAdapters.getData(), (i, item) -> {
            if (item.getId().equals(id)) {
                item.setCollect(true);
                marketAdapters.notifyItemChanged(i, "refresh_fav");
            }
        });
    }

    @Override
    public void setFavoriteFail() {
        hideLoading();
        // Failure toasts are shown only to logged-in users.
        if (UserManager.isLogin()) {
            ToastUtils.show(getActivity(), "收藏失败");
        }
    }

    @Override
    public void cancelFavoriteSuccess(Object bean, String id) {
        hideLoading();
        CollectionUtils.forAllDo(marketAdapters.getData(), (i, item) -> {
            if (item.getId().equals(id)) {
                item.setCollect(false);
                marketAdapters.notifyItemChanged(i, "refresh_fav");
            }
        });
    }

    @Override
    public void cancelFavoriteFail() {
        hideLoading();
        if (UserManager.isLogin()) {
            ToastUtils.show(getActivity(), "收藏取消失败");
        }
    }


    @Override
    public void getMarketBuySxSuccess(MarketSxBean bean) {
        // Purchase options are converted once and reused on later opens; only the selection flags
        // and current filter values are refreshed each time.
        if (null == cg_marketSxBean) {
            cg_marketSxBean = bean;
            List<KeyWordsBean> keyArray = new ArrayList<>();
            keyArray.add(new KeyWordsBean("", false));
            cg_marketSxBean.setKeyWordsBeans(keyArray);
            List<IngredientsBean> ingredients = new ArrayList<>();
            ingredients.add(new IngredientsBean(true, 0));
            cg_marketSxBean.setIngredientsBeans(ingredients);
            CollectionUtils.forAllDo(bean.getIndustry(), (i, industry) -> {
                cg_marketSxBean.getIndustrys().add(new IndustryBean(industry, false));
            });
            cg_marketSxBean.getIndustry().clear();
        }
        // The same dialog field serves both tabs and is recreated on every open.
        gy_marketFillterDialog = new MarketFillterDialog(getActivity(), R.style.DialogNoTitleStyleTranslucentBgBottom);
        CollectionUtils.forAllDo(cg_marketSxBean.getDistrict(), (index, address) -> {
            address.setSelect(false);
            if (cg_marketRequstBean != null && cg_marketRequstBean.getDistrictIdList().size() > 0 && cg_marketRequstBean.getDistrictIdList().contains(address.getId())) {
                address.setSelect(true);
            }
        });
        CollectionUtils.forAllDo(cg_marketSxBean.getIndustrys(), (i, industry) -> {
            industry.setIsSelected(false);
            if (cg_marketRequstBean != null && cg_marketRequstBean.getIndustryList().size() > 0 && cg_marketRequstBean.getIndustryList().contains(industry.getName())) {
                industry.setIsSelected(true);
            }
        });
        if (null != cg_marketRequstBean) {
            cg_marketSxBean.setIngredientsBeans(cg_marketRequstBean.getIngredientList());
            cg_marketSxBean.setKeyWordsBeans(cg_marketRequstBean.getKeyWordsBeans());
            cg_marketSxBean.setIsSave(cg_marketRequstBean.getIsSave());
        }

        hideLoading();
        // 1 opens the dialog in purchase mode.
        gy_marketFillterDialog.setData(1, cg_marketSxBean);
        gy_marketFillterDialog.setLisener((isSave, isReset, sxBean) -> {
            CollectionUtils.forAllDo(fillterLabelBeans, (i, label) -> {
                label.setIsSelect(false);
            });
            if (null != mSelectedBean) {
                mSelectedBean = null;
            }
            if (!isReset && isSave) {//点击处理结果按钮，isSave：是否保存按钮
                mSelectedBean = new FillterLabelBean();
                mSelectedBean.setIsSelect(true);
                mSelectedBean.setKeyWordsBeans(sxBean.getKeyWordsBeans());
                mSelectedBean.setNames(sxBean.getNames());
                mSelectedBean.setIngredientsBeans(sxBean.getIngredientsBeans());
                List<AddressInfoBean> mData = (List<AddressInfoBean>) CollectionUtils.select(sxBean.getDistrict(), address -> {
                    return sxBean.getDistrictIds().contains(address.getId());
                });
                mSelectedBean.setAddress(mData);
                mSelectedBean.setAddressIds(sxBean.getDistrictIds());
                mSelectedBean.setIndustryBeans(sxBean.getIndustrys());
                mSelectedBean.setIndustrys(sxBean.getIndustry());
                fillterLabelBeans.add(0, mSelectedBean);
            }
            fillterLabelAdapter.notifyDataSetChanged();
            refreshLabelStatus();
            // Same label, reset and apply handling as the supply listener, using the purchase key
            // and request bean.
            SpUtils.putString(getActivity(), "FILLTER_MARKET_CG", GsonUtils.toJson(fillterLabelBeans));
            cg_marketRequstBean.setIsSave(isSave);
            if (isReset) {//点击重置按钮
                if (null != cg_marketRequstBean && haveFillter()) {
                    resetFillterData();
                    pageNo = 1;
                    getData("");
                }
            } else {//点击处理结果按钮
                resetFillterData();
                cg_marketRequstBean.setNameList(sxBean.getNames());
                cg_marketRequstBean.getKeyWordsBeans().clear();
                cg_marketRequstBean.getKeyWordsBeans().addAll(sxBean.getKeyWordsBeans());
                cg_marketRequstBean.setIndustryList(sxBean.getIndustry());
                CollectionUtils.forAllDo(cg_marketSxBean.getIndustrys(), (i, industry) -> {
                    if (sxBean.getIndustry().contains(industry.getName())) {
                        industry.setIsSelected(true);
                    }
                });

                cg_marketRequstBean.setDistrictIdList(sxBean.getDistrictIds());
                CollectionUtils.forAllDo(cg_marketSxBean.getDistrict(), (index, address) -> {
                    if (sxBean.getDistrictIds().contains(address.getId())) {
                        address.setSelect(true);
                    }
                });
                cg_marketRequstBean.setIngredientList(sxBean.getIngredientsBeans());
                pageNo = 1;
                getData("1111");
            }
        });
    }

    @Override
    public void getMarketBuySxFail() {
        hideLoading();
        ToastUtils.show(getActivity(), "数据获取失败");

    }

    @Override
    public void getCollectListSuccess(CollectListMainBean mainBean) {
        // A collection total above zero clears isFirstCollect; a null result or zero total sets
        // it.
        if (null != mainBean) {
            if (mainBean.getTotal() > 0) {
                isFirstCollect = false;
            } else {
                isFirstCollect = true;
            }
        } else {
            isFirstCollect = true;
        }
    }

    @Override
    public void getCollectListFail() {
        // A failed lookup is treated as an empty collection.
        isFirstCollect = true;
        Log.e("我的收藏数据", "数据获取失败");
    }
    /**
     * Asks before deleting every saved label of the current tab. Confirming clears the filter and
     * reloads only if the first label was selected, then empties the list, stores an empty string
     * under the tab's key and lets refreshLabelStatus collapse or hide the label views.
     */
    public void showDialog() {
        alertDialog = new AlertDialog(getActivity(), R.style.NormalDialogStyle);
        alertDialog.show();
        alertDialog.setContent("确定要删除全部条件模板吗？")
                .setCancelText("取消")
                .setConfirmText("确定删除", view -> {
                    //delete record data
                    mSelectedBean = null;
                    if (fillterLabelBeans.get(0).getIsSelect()) {
                        resetFillterData();
                        pageNo = 1;
                        getData("");
                    }
                    fillterLabelBeans.clear();
                    if (bazaarSign.equals("0")) {
                        SpUtils.putString(getActivity(), "FILLTER_MARKET_GY", "");
                    } else {
                        SpUtils.putString(getActivity(), "FILLTER_MARKET_CG", "");
                    }
                    fillterLabelAdapter.notifyDataSetChanged();
                    alertDialog.dismiss();
                    refreshLabelStatus();
                });
    }

    @Override
    public void onConditionSuccess(ConditionListBean bean) {

    }
    /**
     * Builds the label popup on first use per tab, then shows it over the inline strip and starts
     * the expand animation. Touching the top mask or the backdrop collapses it through the toggle
     * button.
     */
    public void showFillter() {
        //initpop
        if (null == pop_flexboxLayoutManager) {
            pop_flexboxLayoutManager = new FlexboxLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    // Popup labels scroll only while the area is expanded.
                    return pop_cl_assay_centre.isSelected();
                }
            };

            pop_flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            pop_flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            pop_flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            pop_flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            pop_flexboxLayoutManager.setAutoMeasureEnabled(true);


            pop_view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_market_fillter, null);
            v_mark_top = pop_view.findViewById(R.id.v_mark_top);
            v_mark_top.setOnClickListener(view -> {
                pop_ri_open.callOnClick();
            });
            pop_tv_del_all_label = pop_view.findViewById(R.id.tv_del_all_label);
            // Delete-all asks for confirmation through showDialog.
            pop_tv_del_all_label.setOnClickListener(view -> {
                showDialog();
            });
            pop_v_mark = pop_view.findViewById(R.id.v_mark);
            pop_v_mark.setOnClickListener(view -> pop_ri_open.callOnClick());
            pop_cl_assay_centre = pop_view.findViewById(R.id.cl_assay_centre);
            pop_rl_label = pop_view.findViewById(R.id.rl_label);

            //rl_label
            pop_rl_label.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = SizeUtils.dp2px(5);
                }
            });
            pop_rl_label.setLayoutManager(pop_flexboxLayoutManager);
            pop_rl_label.setAdapter(fillterLabelAdapter);
            fillterLabelAdapter.notifyDataSetChanged();

            pop_ri_open = pop_view.findViewById(R.id.ri_open);
            pop_ri_open.setOnClickListener(view -> {
                // Taps during an animation are ignored so start and reverse cannot overlap;
                // otherwise the toggle expands or collapses according to the selected state.
                if (animator.isRunning()) {
                    return;
                }
                if (pop_cl_assay_centre.isSelected()) {
                    animator.reverse();
                } else {
                    animator.start();
                }
            });
            // Captured for the animator's per-frame height updates.
            layoutParams = (ConstraintLayout.LayoutParams) pop_cl_assay_centre.getLayoutParams();
            // Full-screen and focusable, so touches outside the label area land on the popup's own
            // mask views.
            videoPop = new PopupWindow(pop_view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT, true);
            videoPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoPop.setAnimationStyle(R.style.PPopupAnimation);
            videoPop.setOutsideTouchable(true);
            videoPop.setTouchable(true);
            videoPop.setContentView(pop_view);
            pop_view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // Any dismissal marks the area collapsed, so the next open starts from the collapsed
            // state.
            videoPop.setOnDismissListener(() -> {
                pop_cl_assay_centre.setSelected(false);
            });

        }
        int[] location = new int[2];
        cl_assay_centre.getLocationInWindow(location);
        ViewGroup.LayoutParams top_layoutParams = v_mark_top.getLayoutParams();
        // Top mask height = strip's window y minus status bar height. Example: strip at y 400 with
        // a 75px status bar gives 325px.
        top_layoutParams.height = location[1] - BarUtils.getStatusBarHeight();
        videoPop.showAsDropDown(cl_assay_centre, location[0], location[1], Gravity.CENTER_HORIZONTAL);
        animator.start();
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // Events without an id are ignored.
        if (null == bean || !StringUtil.isNotEmpty(bean.getId())) {
            return;
        }
        if (bean.getId().equals("REFRESH_FILLTER_MARKET_GY")) { //供应
            refreshLabel(0);
            // A value of "true" means a label was deleted elsewhere: the tab's filter is replaced
            // by an empty request bean and page 1 reloads.
            if (bean.getValue().equals("true")) {//删除标签触发
                mSelectedBean = null;
                gy_marketRequstBean = null;
                gy_marketRequstBean = new MarketRequstBean();
                pageNo = 1;
                getData("");
            }
        } else if (bean.getId().equals("REFRESH_FILLTER_MARKET_CG")) { //采购
            refreshLabel(1);
            if (bean.getValue().equals("true")) {//删除标签触发
                mSelectedBean = null;
                cg_marketRequstBean = null;
                cg_marketRequstBean = new MarketRequstBean();
                pageNo = 1;
                getData("");
            }
        }
        //取消收藏
        if (bean.getId().equals("UN_FAV")) {
            // UN_FAV and FAVED update the row last opened from the list, tracked in mPosition.
            mList.get(mPosition).setCollect(false);
            marketAdapters.notifyItemChanged(mPosition, "refresh_fav");
        } else if (bean.getId().equals("FAVED")) {
            mList.get(mPosition).setCollect(true);
            marketAdapters.notifyItemChanged(mPosition, "refresh_fav");
        }
    }

    /**
     * Reloads the label list from the tab's storage key; an empty stored string leaves the current
     * list and views as they are.
     */
    public void refreshLabel(int type) {
        if (type == 0) {
            fillter_label = SpUtils.getString(getActivity(), "FILLTER_MARKET_GY", "");
        } else if (type == 1) {
            fillter_label = SpUtils.getString(getActivity(), "FILLTER_MARKET_CG", "");
        }
        if (StringUtil.isNotEmpty(fillter_label)) {
            List<FillterLabelBean> myData = GsonUtils.fromJson(fillter_label,
                    new TypeToken<List<FillterLabelBean>>() {
                    }.getType());
            fillterLabelBeans.clear();
            fillterLabelBeans.addAll(myData);
            fillterLabelAdapter.notifyDataSetChanged();
            refreshLabelStatus();
        }
    }

    /**
     * True when the current tab's request bean has any names, industries, ingredients or
     * districts; keywords are not counted. The tab is taken from bazaarSign.
     */
    public boolean haveFillter() {

        if (bazaarSign.equals("0")) {  //供应条件判断
            return gy_marketRequstBean.getNameList().size() > 0 || gy_marketRequstBean.getIndustryList().size() > 0
                    || gy_marketRequstBean.getIngredientList().size() > 0 || gy_marketRequstBean.getDistrictIdList().size() > 0;
        } else {
            return cg_marketRequstBean.getNameList().size() > 0 || cg_marketRequstBean.getIndustryList().size() > 0
                    || cg_marketRequstBean.getIngredientList().size() > 0 || cg_marketRequstBean.getDistrictIdList().size() > 0;
        }
    }

    @Override
    public void reLogin(int status) {

    }
}
