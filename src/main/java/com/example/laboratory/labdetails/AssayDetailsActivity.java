/*
 * Shows one of three paged, keyword-searchable lists of assay records and lets the user add
 * ingredient amounts for an element through a dialog. The "assayStyle" int in the launch bundle
 * picks the list: 1, 2 or 3. initView styles the header for that value, builds the matching
 * adapter and asks for page 1 through getData. The presenter answers through the *Success
 * callbacks, which clear the list on page 1, append on later pages and flag the last row once the
 * list size reaches the reported total. setReplenishElement stores an element id, name and row,
 * and the ingredient reply then opens showReplenishElementDialog, or patches that row after a save
 * on the style-2 list. The dialog edits chemistryList, which checkChemistry validates in a fixed
 * order before it sends the rows through the presenter.
 */
package com.example.laboratory.labdetails;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryProduActivity;
import com.example.laboratory.labdetails.adapter.MyAssayAdapter;
import com.example.laboratory.labdetails.adapter.MyAssayRelationAdapter;
import com.example.laboratory.labdetails.adapter.MyBuyAssayAdapter;
import com.example.laboratory.labdetails.mvp.AssayDetailsController;
import com.example.laboratory.labdetails.mvp.AssayDetailsPrestener;
import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AcquireIngredientMessageBean;
import com.galvalio.common.bean.ElementBean;
import com.galvalio.common.bean.IndexInfoBean;
import com.galvalio.common.bean.IngredientListBean;
import com.galvalio.common.bean.LabMyRelationshipBean;
import com.galvalio.common.bean.MyAssayDataBean;
import com.galvalio.common.bean.MyBuyAssayDataBean;
import com.galvalio.common.bean.SupplementIngredientMessageBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.utils.BigDecimalUtils;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.MyExitLengthFilter;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.CustomDialog;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.CustomListView;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.view.keyboard.KeybordUtil;
import com.galvalio.common.view.keyboard.SoftKeyBoardListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 化验详情页面
 */
public class AssayDetailsActivity extends BaseMvpActivity<AssayDetailsPrestener> implements AssayDetailsController.IView {

    private ConstraintLayout cl_assay_details;
    private RelativeLayout rl_my_assay_title;
    private ImageView iv_my_assay_back;
    private TextView tv_my_assay_title;
    private LinearLayout ll_my_assay_search;
    private EditText et_assay_search_content;
    private ImageView iv_assay_clear_search;
    private LinearLayout ll_my_assay_search_bg;
    private LinearLayout ll_assay_content_bg;
    private TextView tv_my_assay_hint;
    private TextView btn_assya_search;
    private SmartRefreshLayout srl_my_assay_layout;
    private RecyclerView rly_my_assay;
    private LinearLayout ll_no_data;
    private TextView tv_no_data_hint;
    private ImageView iv_go_top;
    /**
     * Set to this activity in initData and handed to the style-2 adapter next to the activity
     * context; it is still null if initAdapter runs before initData.
     */
    private AssayDetailsActivity mAssayDetailsActivity;

    //整理后数据的集合
    private List<ElementBean> chemistryList = new ArrayList<>();
    //适配器
    private AAComAdapter<ElementBean> chemistryAdapter;
    /**
     * Type-picker popup for one dialog row; showSelectIndexPop dismisses and drops any earlier
     * instance before it builds a new one, so only one is kept.
     */
    private PopupWindow indexPop;
    /**
     * Only the adapter for the current assayStyle is created in initAdapter; the other two stay
     * null, and each success callback touches only its own adapter.
     */
    private MyBuyAssayAdapter mMyBuyAssayAdapter;
    private MyAssayRelationAdapter mMyAssayRelationAdapter;
    private MyAssayAdapter mMyAssayAdapter;
    //关键字搜索
    private String keywords = "";
    //输入的关键字
    private String InputKeywords = "";
    //查询分页
    private int pageNo = 1;
    //不同的化验样式，1代表我购买的，2代表@我的，3代表我化验的
    private int assayStyle = 1;
    //获取到的我购买的列表
    private List<MyBuyAssayDataBean.ListBean> mMyBuyAssayList = new ArrayList<>();
    //化验产品，化验@我的化验记录
    private List<LabMyRelationshipBean.listBean> mLabMyRelationshipList = new ArrayList<>();
    //我化验的
    private List<MyAssayDataBean.listBean> mMyAssayList = new ArrayList<>();
    /**
     * Context saved by initChemistry; addChemistry reuses it to rebuild the row adapter without
     * being passed a context.
     */
    private Context context;
    //请求成分量数据
    private String ElementID;
    /**
     * Element name shown as the dialog title when the ingredient reply opens the dialog.
     */
    private String ElementName;
    /**
     * Row of mLabMyRelationshipList that an in-place refresh updates; set together with ElementID
     * in setReplenishElement.
     */
    private int ItemPosition;
    //是否是局部刷新
    private boolean localityRefresh = false;

    /**
     * List view inside the dialog currently shown, kept so addChemistry can attach a fresh adapter
     * to it after a row is added.
     */
    private CustomListView clv_replenish_element_data;
    //成分量信息集合
    private List<IngredientListBean> listBeanList = new ArrayList<>();
    //用于递交
    private List<SupplementIngredientMessageBean.ingredientListBean> addElementList = new ArrayList<>();

    /**
     * Scratch list of names already seen during detectionIngredient's duplicate scan; it is
     * cleared at the start of every scan.
     */
    private List<String> repeatIngredientList = new ArrayList<>();
    //指标集合
    private List<IndexInfoBean> indexList = new ArrayList<>();
    /**
     * Ingredients from the last reply whose owner flag is false; checkIngredientList rejects a row
     * name that matches any of them.
     */
    private List<IngredientListBean> IngredientList = new ArrayList<>();
    /**
     * The presenter is built with this activity as its view, so all list and ingredient replies
     * come back to the callbacks below.
     */
    @Override
    protected AssayDetailsPrestener initInject() {
        return new AssayDetailsPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assay_details;
    }

    @Override
    public void initData() {
        mAssayDetailsActivity = this;
    }

    @Override
    public void initView() {
        // Dark status-bar icons on a transparent bar, black navigation bar, and content fitted
        // inside the system windows.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.transparent).navigationBarColor(R.color.black).fitsSystemWindows(true).init();
        // The launching intent must carry a bundle under "data"; a missing "assayStyle" key falls
        // back to 1, the "bought" list.
        assayStyle = getIntent().getBundleExtra("data").getInt("assayStyle",1);
        cl_assay_details = findViewById(R.id.cl_assay_details);
        rl_my_assay_title = findViewById(R.id.rl_my_assay_title);
        iv_my_assay_back = findViewById(R.id.iv_my_assay_back);
        tv_my_assay_title = findViewById(R.id.tv_my_assay_title);
        ll_my_assay_search = findViewById(R.id.ll_my_assay_search);
        ll_my_assay_search_bg = findViewById(R.id.ll_my_assay_search_bg);
        ll_assay_content_bg = findViewById(R.id.ll_assay_content_bg);
        tv_my_assay_hint = findViewById(R.id.tv_my_assay_hint);
        srl_my_assay_layout = findViewById(R.id.srl_my_assay_layout);
        rly_my_assay = findViewById(R.id.rly_my_assay);
        ll_no_data = findViewById(R.id.ll_no_data);
        tv_no_data_hint = findViewById(R.id.tv_no_data_hint);
        iv_go_top = findViewById(R.id.iv_go_top);
        et_assay_search_content = findViewById(R.id.et_assay_search_content);
        iv_assay_clear_search = findViewById(R.id.iv_assay_clear_search);
        btn_assya_search = findViewById(R.id.btn_assya_search);
        // Order matters: assayStyle is read before setAssayStyle and initAdapter branch on it, and
        // the adapter must exist before getData, because each success callback calls setList on
        // the adapter of the current style.
        setSearch();

        setAssayStyle();
        initSmartRefreshLayout();
        initAdapter();
        //请求列表数据
        getData(keywords);
    }

    /**
     * Typing only copies the text into InputKeywords and toggles the clear icon; no request is
     * sent until the search button copies it into keywords.
     */
    private void setSearch() {
        et_assay_search_content.addTextChangedListener(new CustomTextWatcher(){
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);
                InputKeywords = s.toString();
                // The clear icon is shown only while the box holds text.
                if(TextUtils.isEmpty(s.toString())){
                    iv_assay_clear_search.setVisibility(View.GONE);
                }else {
                    iv_assay_clear_search.setVisibility(View.VISIBLE);
                }
            }
        });

        // Returning false lets the EditText still handle the touch itself (focus, caret
        // placement), while the cursor is switched back on at touch-down.
        et_assay_search_content.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                et_assay_search_content.setCursorVisible(true);
            }
            return false;
        });

        // Pairs with the touch handler: the cursor is hidden whenever the soft keyboard closes,
        // and shown again on the next touch.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                et_assay_search_content.setCursorVisible(false);
            }
        });
    }



    /**
     * Style 1 gets a white page with grey search field and list background; any other value gets
     * the grey page with white panels. Only 2 and 3 set a title, so any other value keeps the
     * layout's own title text.
     */
    private void setAssayStyle(){

        if(assayStyle == 1){
            tv_my_assay_title.setText("我购买的");
            cl_assay_details.setBackgroundColor(getResources().getColor(R.color.white));
            rl_my_assay_title.setBackgroundColor(getResources().getColor(R.color.white));
            ll_my_assay_search.setBackgroundColor(getResources().getColor(R.color.white));
            ll_my_assay_search_bg.setBackground(getResources().getDrawable(R.drawable.shape_25_f6f7fa));
            ll_assay_content_bg.setBackground(getResources().getDrawable(R.drawable.shape_0_f0f2f7));
        }else {

            if(assayStyle == 2){
                tv_my_assay_title.setText("化验产品@我");
            }else if(assayStyle == 3){
                tv_my_assay_title.setText("我化验的");
            }
            cl_assay_details.setBackgroundColor(getResources().getColor(R.color.color_F0F2F7));
            rl_my_assay_title.setBackgroundColor(getResources().getColor(R.color.color_F0F2F7));
            ll_my_assay_search.setBackgroundColor(getResources().getColor(R.color.color_F0F2F7));
            ll_my_assay_search_bg.setBackground(getResources().getDrawable(R.drawable.shape_25_ffffff));
            ll_assay_content_bg.setBackground(getResources().getDrawable(R.drawable.shape_16_ffffff));
        }
    }



    private void initAdapter() {
        rly_my_assay.setLayoutManager(new LinearLayoutManager(AssayDetailsActivity.this));
        // Only styles 1, 2 and 3 get an adapter; every branch opens LaboratoryProduActivity with
        // the tapped record's id under the "ID" extra.
        if(assayStyle == 1){
            //设置我购买的适配器
            mMyBuyAssayAdapter = new MyBuyAssayAdapter(1,R.layout.item_my_assay_buy,mMyBuyAssayList,AssayDetailsActivity.this);
            rly_my_assay.setAdapter(mMyBuyAssayAdapter);
            mMyBuyAssayAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The position indexes the activity's own list, which the success callbacks
                    // fill before handing it to the adapter with setList.
                    startActivity(new Intent(AssayDetailsActivity.this, LaboratoryProduActivity.class).putExtra("ID",mMyBuyAssayList.get(position).getId()));
                }
            });
        }else if(assayStyle == 2){
            //设置化验产品@我的
            mMyAssayRelationAdapter = new MyAssayRelationAdapter(R.layout.item_my_assay_relation,mLabMyRelationshipList,AssayDetailsActivity.this,mAssayDetailsActivity);
            // Style 2 rows get this activity as a second constructor argument next to the context.
            rly_my_assay.setAdapter(mMyAssayRelationAdapter);
            mMyAssayRelationAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    startActivity(new Intent(AssayDetailsActivity.this, LaboratoryProduActivity.class).putExtra("ID",mLabMyRelationshipList.get(position).getId()));
                }
            });
        }else if(assayStyle == 3){
            //设置我的化验
            mMyAssayAdapter = new MyAssayAdapter(R.layout.item_my_assay,mMyAssayList,AssayDetailsActivity.this,AssayDetailsActivity.this);
            rly_my_assay.setAdapter(mMyAssayAdapter);
            mMyAssayAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    startActivity(new Intent(AssayDetailsActivity.this, LaboratoryProduActivity.class).putExtra("ID",mMyAssayList.get(position).getId()));
                }
            });
        }

        // The go-top button appears only when scrolling has stopped away from the first row; while
        // the list is dragged or settling it is hidden and the keyboard is closed.
        rly_my_assay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = null;
                RecyclerView.LayoutManager layout = recyclerView.getLayoutManager();
                if (layout instanceof LinearLayoutManager)
                    linearLayoutManager = (LinearLayoutManager) layout;
                else return;
                // If the layout manager is not a LinearLayoutManager the listener returns early
                // and the button keeps its current state.
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstVisibleItem != 0) {
                        iv_go_top.setVisibility(View.VISIBLE);
                    } else iv_go_top.setVisibility(View.INVISIBLE);
                } else {
                    iv_go_top.setVisibility(View.INVISIBLE);
                    KeybordUtil.closeKeybord(AssayDetailsActivity.this);

                }

            }
        });

    }

    @Override
    public void setListener() {
        // Back arrow simply finishes the activity.
        iv_my_assay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_go_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to row 0 and hides the go-top button.
                listSmoothTo(0);
            }
        });
        //搜索按钮的点击事件
        btn_assya_search.setOnClickListener(view -> {
            // Scrolling to the top and resetting pageNo to 1 before the request makes the reply
            // take the page-1 path, which clears the list instead of appending.
            listSmoothTo(0);
            pageNo = 1;
            // keywords is a snapshot; later pull-to-refresh and load-more reuse it even if the box
            // text changes afterwards, until the next search tap.
            keywords = InputKeywords;
            getData(keywords);
            KeybordUtil.closeKeybord(AssayDetailsActivity.this);
        });
        //清除搜索
        iv_assay_clear_search.setOnClickListener(view -> {
            // Clearing only empties the box and InputKeywords; keywords and the shown list keep
            // the last search until the search button is tapped again.
            iv_assay_clear_search.setVisibility(View.GONE);
            InputKeywords = "";
            et_assay_search_content.setText("");
            et_assay_search_content.setCursorVisible(false);
            KeybordUtil.closeKeybord(AssayDetailsActivity.this);
        });
    }



    @Override
    public void loadData() {

    }

    //这是我购买的列表请求信息
    @Override
    public void getMyBuyAssayDataListSuccess(MyBuyAssayDataBean dataListBean) {
        // A null reply leaves the screen unchanged. A positive total shows the search bar, the
        // count hint and the list; a zero total shows the empty view instead.
        if(dataListBean != null){
            if(dataListBean.getTotal() > 0){

                ll_my_assay_search.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
                tv_my_assay_hint.setVisibility(View.VISIBLE);
                // The hint shows the server's total, not the number of rows loaded so far.
                tv_my_assay_hint.setText("共"+dataListBean.getTotal()+"条购买信息");
                srl_my_assay_layout.setVisibility(View.VISIBLE);

                if(dataListBean.getList() != null){
                    // Page 1 replaces the list; any later page is appended after the existing
                    // rows.
                    if(mMyBuyAssayList != null && pageNo == 1){
                        mMyBuyAssayList.clear();
                    }
                    // The old last row loses its flag before appending, so at most one row carries
                    // it.
                    if(mMyBuyAssayList.size() > 0) {
                        mMyBuyAssayList.get(mMyBuyAssayList.size()-1).setLast(false);
                    }
                    mMyBuyAssayList.addAll(dataListBean.getList());
                    // Example: total 12 with 10 rows already loaded; a page of 2 brings the size
                    // to 12, which equals the total, so row 11 is flagged last. While fewer rows
                    // than the total are loaded no row is flagged.
                    if(mMyBuyAssayList.size() == dataListBean.getTotal()){
                        mMyBuyAssayList.get(mMyBuyAssayList.size()-1).setLast(true);
                    }
                    mMyBuyAssayAdapter.setList(mMyBuyAssayList);
                }
            }else {



                // Zero results hide the hint and the list and show the empty view.
                tv_my_assay_hint.setVisibility(View.GONE);
                srl_my_assay_layout.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);

                // During a keyword search the search bar stays visible so the user can change the
                // query; without keywords the bar is hidden and the "nothing bought" text is
                // shown.
                if (!TextUtils.isEmpty(keywords)){
                    tv_no_data_hint.setText("没有搜索到相关产品！");
                } else {
                    ll_my_assay_search.setVisibility(View.GONE);
                    tv_no_data_hint.setText("当前没有我购买的产品！");
                }
            }
        }
    }

    @Override
    public void getMyBuyAssayDataListFail() {

    }

    //化验产品@我的
    @Override
    public void getLabMyRelationshipListSuccess(LabMyRelationshipBean dataListBean) {
        // Same paging and last-row rules as the style-1 callback, applied to the @-me list.
        if(dataListBean != null){
            if(dataListBean.getTotal() > 0){
                ll_my_assay_search.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
                // This list never shows the count hint, whatever the total.
                tv_my_assay_hint.setVisibility(View.GONE);
                srl_my_assay_layout.setVisibility(View.VISIBLE);

                if(dataListBean.getList() != null){
                    if(mLabMyRelationshipList != null && pageNo == 1){
                        mLabMyRelationshipList.clear();
                    }
                    if(mLabMyRelationshipList.size() > 0) {
                        mLabMyRelationshipList.get(mLabMyRelationshipList.size()-1).setLast(false);
                    }
                    mLabMyRelationshipList.addAll(dataListBean.getList());
                    if(mLabMyRelationshipList.size() == dataListBean.getTotal()){
                        mLabMyRelationshipList.get(mLabMyRelationshipList.size()-1).setLast(true);
                    }
                    // The adapter receives the activity's list object, so later in-place changes
                    // through ItemPosition act on the same rows it shows.
                    mMyAssayRelationAdapter.setList(mLabMyRelationshipList);
                }
            }else {
                tv_my_assay_hint.setVisibility(View.GONE);
                srl_my_assay_layout.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(keywords)){
                    tv_no_data_hint.setText("没有搜索到相关产品！");
                } else {
                    ll_my_assay_search.setVisibility(View.GONE);
                    tv_no_data_hint.setText("当前没有@我的产品！");
                }
            }
        }
    }

    @Override
    public void getLabMyRelationshipListFail() {

    }

    /**
     * 获取化验产品指定元素的成分量
     * @param dataBean 信息
     */
    @Override
    public void getAcquireIngredientMessageListSuccess(AcquireIngredientMessageBean dataBean) {
        //判断刷新的状态
        if (localityRefresh) {//局部刷新
            //还原
            localityRefresh = false;
            // localityRefresh has already been reset by this point, so even a null reply ends the
            // in-place mode and the next reply opens the dialog again.
            if (dataBean != null) {
                if (dataBean.getList() != null) {
                    // Replaces the ingredient list of row ItemPosition and redraws only that row;
                    // ItemPosition is the row stored by the last setReplenishElement call.
                    mLabMyRelationshipList.get(ItemPosition).setIngredientList(dataBean.getList());
                    mMyAssayRelationAdapter.notifyItemChanged(ItemPosition);
                }
            }
        } else {//展示弹窗
            // Without the in-place flag the reply opens the editing dialog; a null reply opens
            // nothing.
            if (dataBean != null) {
                showReplenishElementDialog(AssayDetailsActivity.this, ElementName, dataBean);
            }
        }
    }

    @Override
    public void getAcquireIngredientMessageListFail() {

        // Clearing the flag on failure keeps the next successful reply from patching a row instead
        // of opening the dialog.
        if (localityRefresh) {
            //还原
            localityRefresh = false;
        }
    }

    /**
     * 补充/新增指定元素的成分量的返回
     * @param o 信息
     */
    @Override
    public void SupplementIngredientMessageSuccess(Object o) {
        // Only the @我的 list (style 2) is patched in place. Setting localityRefresh makes the next
        // ingredient reply update row ItemPosition instead of opening the dialog. Other styles
        // reload the list from page 1 with the current keywords, so the reply replaces the rows.
        if ((assayStyle == 2) && (mMyAssayRelationAdapter != null)) {
            //只能是@我的界面采用局部刷新
            localityRefresh = true;
            // Re-requests the ingredients of the element stored by setReplenishElement; the reply
            // then updates row ItemPosition.
            mPresenter.getAcquireIngredientMessageList(ElementID);
        } else {
            pageNo = 1;
            getData(keywords);
        }
    }

    @Override
    public void SupplementIngredientMessageFail() {

    }

    //我化验的请求信息
    @Override
    public void getMyAssayDataBeanListSuccess(MyAssayDataBean dataListBean) {
        // Style-3 reply, using the same null, total, paging and last-row rules as the style-1
        // callback.
        if(dataListBean != null){
            if(dataListBean.getTotal() > 0){
                ll_my_assay_search.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
                tv_my_assay_hint.setVisibility(View.VISIBLE);
                // The count hint reuses the same text pattern as the style-1 list.
                tv_my_assay_hint.setText("共"+dataListBean.getTotal()+"条购买信息");
                srl_my_assay_layout.setVisibility(View.VISIBLE);

                if(dataListBean.getList() != null){
                    if(mMyAssayList != null && pageNo == 1){
                        mMyAssayList.clear();
                    }
                    if(mMyAssayList.size() > 0) {
                        mMyAssayList.get(mMyAssayList.size()-1).setLast(false);
                    }
                    mMyAssayList.addAll(dataListBean.getList());
                    if(mMyAssayList.size() == dataListBean.getTotal()){
                        mMyAssayList.get(mMyAssayList.size()-1).setLast(true);
                    }
                    mMyAssayAdapter.setList(mMyAssayList);
                }
            }else {
                tv_my_assay_hint.setVisibility(View.GONE);
                srl_my_assay_layout.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                // The empty text is the same with or without keywords; only the search bar's
                // visibility depends on whether a search is active.
                tv_no_data_hint.setText("当前没有我化验的产品！");
                if (TextUtils.isEmpty(keywords)){
                    ll_my_assay_search.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void getMyAssayDataBeanListFail() {

    }


    private void initSmartRefreshLayout() {
        //是否启用下拉刷新功能
        srl_my_assay_layout.setEnableRefresh(true);
        //是否启用上拉刷新
        srl_my_assay_layout.setEnableLoadMore(true);
        // Classic header shown while pulling down.
        srl_my_assay_layout.setRefreshHeader(new ClassicsHeader(AssayDetailsActivity.this));
        //下拉刷新
        srl_my_assay_layout.setOnRefreshListener(refreshLayout -> {
            // Page 1 makes the reply replace the list with fresh rows.
            pageNo = 1;
            srl_my_assay_layout.finishRefresh();
            getData(keywords);
        });

        //上拉加载
        srl_my_assay_layout.setOnLoadMoreListener(refreshLayout -> {
            srl_my_assay_layout.finishLoadMore();
            // The page number rises before the request, e.g. from 1 to 2, and the success callback
            // appends that page after the current rows.
            pageNo++;
            getData(keywords);
        });
    }



    /**
     * Routes the request by assayStyle with the given keywords and the current pageNo; a style
     * other than 1 to 3 sends nothing. Callers always pass the keywords field.
     */
    private void getData(String keywords){
        if(assayStyle == 1){
            mPresenter.getMyBuyAssayDataList(keywords,pageNo);
        }else if(assayStyle == 2){
            mPresenter.getLabMyRelationshipList(keywords,pageNo);
        }else if(assayStyle == 3){
            mPresenter.getMyAssayDataBeanList(keywords,pageNo);
        }
    }





    /**
     * 跳到顶部
     *
     * @param pos 条目
     */
    private void listSmoothTo(int pos) {
        // A position of -1 skips scrolling but still hides the go-top button.
        if(pos != -1){
            rly_my_assay.scrollToPosition(pos);
            // 第一个可见的View的位置, item滚动到顶部
            LinearLayoutManager linearLayoutManager=(LinearLayoutManager) rly_my_assay.getLayoutManager();
            // The offset of 0 puts the row flush with the top edge; the cast relies on the
            // LinearLayoutManager set in initAdapter.
            linearLayoutManager.scrollToPositionWithOffset(pos,0);
        }
        iv_go_top.setVisibility(View.INVISIBLE);
    }






    /**
     * 补充元素信息
     * @param elementID 补充某元素的成分量
     */
    public void setReplenishElement(String elementID, String elementName, int itemPosition) {
        // Stores the element, its name and its row before requesting, since both the dialog and an
        // in-place refresh read these fields later. The reply opens the dialog unless
        // localityRefresh is still set from a save.
        ElementID = elementID;
        ElementName = elementName;
        ItemPosition = itemPosition;
        mPresenter.getAcquireIngredientMessageList(ElementID);
    }


    /**
     * 添加产品成分量弹框
     *
     * @param elementName 元素名称
     * @param newdataBean 信息
     * @return Dialog
     */
    public Dialog showReplenishElementDialog(Context context, String elementName, AcquireIngredientMessageBean newdataBean) {
        double hegiht = 0.7;
        // The dialog uses the given style and layout and is centred; it is built new on every
        // reply.
        CustomDialog dialog = new CustomDialog(context,
                R.style.DialogNormalStyle,
                R.layout.dialog_my_assay_replenish_element,
                0,
                hegiht,
                Gravity.CENTER);

        //当前的元素信息
        TextView tv_dialog_element_name = dialog.findViewById(R.id.tv_dialog_element_name);
        //当前的成分量的展示
        CustomGridView cgv_dialog_element_chemistry_data = dialog.findViewById(R.id.cgv_dialog_element_chemistry_data);

        // Kept in a field because addChemistry reattaches a fresh adapter to this list view
        // whenever a row is added.
        clv_replenish_element_data = dialog.findViewById(R.id.clv_replenish_element_data);
        LinearLayout ll_laboratory_add_ingredient = dialog.findViewById(R.id.ll_laboratory_add_ingredient);

        //底部按钮
        TextView tv_dialog_element_ok = dialog.findViewById(R.id.tv_dialog_element_ok);
        TextView tv_dialog_element_reset = dialog.findViewById(R.id.tv_dialog_element_reset);

        //清空成分列表
        chemistryList.clear();

        // Rebuilt from the reply so the name clash check compares against this element's current
        // non-owned ingredients only.
        IngredientList.clear();
        // setaddIngredientList fills the list it is given in place and returns that same object.
        IngredientList = setaddIngredientList(IngredientList,newdataBean.getList());
        //设置当前元素名称
        tv_dialog_element_name.setText(elementName);

        // The grid shows every ingredient in the reply, owned or not, and owned ones are drawn in
        // the highlight colour.
        setChemistryList(context,newdataBean.getList(),cgv_dialog_element_chemistry_data);

        // The type picker starts with index 2 marked as selected.
        setIndexData(2);
        //初始化列表，添加适配器
        initChemistry(context, clv_replenish_element_data);
        //展示产品成分
        if (newdataBean.getOwn().size() == 0) {
            // With no owned rows the dialog opens with one blank editable row.
            addChemistry();
        } else {
            // chemistryList was cleared above, so after this step it holds exactly the owned rows,
            // with ids 0 to n-1.
            chemistryList = addElement(chemistryList,newdataBean.getOwn());
            chemistryAdapter.resetData(chemistryList);
        }

        //添加输入框
        ll_laboratory_add_ingredient.setOnClickListener(v -> {
            // Adds a blank row; addChemistry rebuilds the adapter each time.
            addChemistry();
        });
        //重置
       tv_dialog_element_reset.setOnClickListener(v -> {
           // The reset button only dismisses the dialog; chemistryList keeps its rows until the
           // next dialog clears it.
           dialog.dismiss();
       });

       //确定
       tv_dialog_element_ok.setOnClickListener(v -> {
         // Validation runs first; if any check fails a toast is shown and the dialog stays open
         // with the offending row marked.
         checkChemistry(dialog);
       });

        // A tap outside the dialog closes it without saving.
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消
        dialog.show();
        return dialog;
    }

    /**
     * 设置筛选不是自己的数据
     *
     * @param IngredientList 筛选的列表信息
     * @return List<IngredientListBean>
     */
    private List<IngredientListBean> setaddIngredientList(List<IngredientListBean>IngredientList,List<IngredientListBean> mIngredientListBean) {

        // Clears the target, then copies in only the entries whose owner flag is false, keeping
        // their order.
        IngredientList.clear();
        for (int i = 0; i < mIngredientListBean.size(); i++) {
            if (!mIngredientListBean.get(i).getOwner()){
                IngredientList.add(mIngredientListBean.get(i));
            }
        }
        return IngredientList;
    }




    /**
     * 展示已拥有的成分量数据
     *
     * @param list 信息
     * @return List<ElementBean>
     */
    private List<ElementBean> addElement(List<ElementBean> chemistryList,List<AcquireIngredientMessageBean.ownBean> list) {

        // Turns each owned entry into a row whose id is its index. Type 3 keeps both bounds, type
        // 1 keeps max and sets min to -1, every other type keeps min and sets max to -1. Example:
        // a type 1 entry with max 5 gives a row with max 5 and min -1.
        for (int i = 0; i < list.size(); i++) {
            ElementBean elementBean = new ElementBean();
            elementBean.setId(i);
            elementBean.setName(list.get(i).getName());
            if (list.get(i).getType()==3){
                elementBean.setMax(list.get(i).getMax());
                elementBean.setMin(list.get(i).getMin());
            }else {
                if (list.get(i).getType()==1){
                    elementBean.setMax(list.get(i).getMax());
                    elementBean.setMin(BigDecimalUtils.intToBigDecimal(-1));
                }else {
                    elementBean.setMax(BigDecimalUtils.intToBigDecimal(-1));
                    elementBean.setMin(list.get(i).getMin());
                }
            }
            // The owner flag and type are copied as they are, so the row binder and the upload
            // step see the server's type value.
            elementBean.setOwner(list.get(i).getOwner());
            elementBean.setType(list.get(i).getType());

            chemistryList.add(elementBean);
        }
        return chemistryList;
    }




    /**
     * 成分量list校验
     */
    private void checkChemistry(CustomDialog dialog) {

        //为空的情况筛选
        if (AssaycheckIndexData("0")) {
            // First check: a row that has an amount but no name, or a named range row with a bound
            // still -1, stops the save.
            ToastUtils.show(this, "请输入成分名称");
            return;
        }



        //成分名称重复填写检验,成分名称和已添加成分名称重复校验
        if (checkIngredientList()) {
            // Second check: a row name equal to a non-owned ingredient of this element stops the
            // save.
            ToastUtils.show(this, "成分名称重复，请重新填写");
            return;
        }

        // Third check: two rows with the same non-empty name stop the save.
        if (detectionIngredient()) {
            ToastUtils.show(this, "成分名称重复，请重新填写");
            return;
        }

        //完善含量，不为空
        if (elementContent()) {
            // Fourth check: a named row whose required amount is still -1 stops the save.
            ToastUtils.show(this, "请完善成分含量");
            return;
        }



        //如果元素值数值相等
        if (checkHxZbEqual()) {
            // Fifth check: a range row whose two bounds are equal stops the save.
            ToastUtils.show(this, "化学成分含量值不能相同");
            return;
        }



        //化学指标的下限大于上限时互换
        if (checkHxZb()) {
            // checkHxZb swaps any range whose lower bound is above its upper bound in
            // chemistryList before the rows are packed for upload.
            return;
        }
        // Only rows with a name are sent; the reply goes to SupplementIngredientMessageSuccess,
        // which refreshes the list.
        addElementList = setNeatenUploadingData(addElementList,chemistryList);
        SupplementIngredientMessageBean supplementIngredientMessageBean = new SupplementIngredientMessageBean();
        // The request targets the element stored by setReplenishElement.
        supplementIngredientMessageBean.setId(ElementID);
        supplementIngredientMessageBean.setIngredientList(addElementList);

        mPresenter.SupplementIngredientMessage(supplementIngredientMessageBean);
        // The dialog closes right after sending, without waiting for the server's answer.
        dialog.dismiss();
    }





    /**
     * 整理要上传的数据
     *
     * @param addElementList 存放上传数据的列表
     * @param chemistryList 成分列表
     * @return addElementList
     */
    private List<SupplementIngredientMessageBean.ingredientListBean> setNeatenUploadingData(List<SupplementIngredientMessageBean.ingredientListBean> addElementList,List<ElementBean> chemistryList) {

        // Clears and refills the given list. Rows with an empty name are skipped; types 0 and 2
        // send min only, type 1 sends max only, and any other type sends both.
        addElementList.clear();
        for (int i = 0; i < chemistryList.size(); i++) {
            if (!TextUtils.isEmpty(chemistryList.get(i).getName())) {
                SupplementIngredientMessageBean.ingredientListBean hxfl = new SupplementIngredientMessageBean.ingredientListBean();
                hxfl.setName(chemistryList.get(i).getName());
                if ((chemistryList.get(i).getType() == 0) || (chemistryList.get(i).getType() == 2)) {
                    hxfl.setMax(null);
                    hxfl.setMin(chemistryList.get(i).getMin());
                } else if (chemistryList.get(i).getType() == 1) {
                    // Example: a type 1 row holding 3.5 in max is sent with max 3.5 and a null
                    // min; the type 1 value sits in max because the first input box writes it
                    // there for that type.
                    hxfl.setMax(chemistryList.get(i).getMax());
                    hxfl.setMin(null);
                } else {
                    hxfl.setMax(chemistryList.get(i).getMax());
                    hxfl.setMin(chemistryList.get(i).getMin());
                }
                hxfl.setType(chemistryList.get(i).getType());
                addElementList.add(hxfl);
            }

        }
        return addElementList;
    }


    /**
     * 设置要显示的成分量
     *
     * @param list 信息
     */
    private void setChemistryList(Context context, List<IngredientListBean> list, CustomGridView cgv_dialog_element_chemistry_data) {
        // The grid is padded so its item count is a multiple of five.
        if (list.size() > 0) {
            cgv_dialog_element_chemistry_data.setVisibility(View.VISIBLE);
            // listBeanList is reused across dialogs, so it is emptied before the new items are
            // added.
            if (listBeanList != null) {
                listBeanList.clear();
            }
            if (list.size() > 5) {
                listBeanList.addAll(list);

                // Example: 7 items give a remainder of 2, so 3 filler items are added for 10 in
                // all; exactly 10 items give a remainder of 0 and no filler.
                int residual = list.size() % 5;
                if (residual > 0) {
                    listBeanList = BusinessUtils.replenishElementList(listBeanList, (5 - residual));
                }
            } else {
                listBeanList.addAll(list);
                // Five or fewer items are padded up to five, e.g. 3 items get 2 fillers, and
                // exactly 5 get none.
                int residual = 5 - list.size();
                if (residual > 0) {
                    listBeanList = BusinessUtils.replenishElementList(listBeanList, residual);
                }
            }
            // A new grid adapter is made per dialog; empty names or contents show as blank text,
            // which covers the filler items.
            AAComAdapter<IngredientListBean> adapter = new AAComAdapter<IngredientListBean>(context, R.layout.item_hx_layout, new ArrayList<IngredientListBean>(), false) {
                @Override
                public void convert(final AAViewHolder holder, final IngredientListBean dataBean) {

                    TextView hxZbName = holder.getTV(R.id.tv_name);
                    TextView hxZbConten = holder.getTV(R.id.tv_value);
                    if (StringUtil.isNotEmpty(dataBean.getName())) {
                        hxZbName.setText(dataBean.getName());
                    } else {
                        hxZbName.setText("");
                    }
                    if (StringUtil.isNotEmpty(dataBean.getContent())) {
                        hxZbConten.setText(dataBean.getContent());
                    } else {
                        hxZbConten.setText("");
                    }
                    // Ingredients that carry the owner flag are drawn in the highlight colour, all
                    // others in the normal name and value colours.
                    if (dataBean.getOwner()){
                        hxZbName.setTextColor(mContext.getResources().getColor(R.color.color_3d64ff));
                        hxZbConten.setTextColor(mContext.getResources().getColor(R.color.color_3d64ff));
                    }else {
                        hxZbName.setTextColor(mContext.getResources().getColor(R.color.color_6E717A));
                        hxZbConten.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    }
                }
            };

            cgv_dialog_element_chemistry_data.setAdapter(adapter);
            adapter.resetData(listBeanList);
        } else {
            // INVISIBLE rather than GONE keeps the grid's space in the dialog layout when there
            // are no ingredients.
            cgv_dialog_element_chemistry_data.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 初始化成分列表
     *
     * @param context 上下文
     * @param listView 展示成分的列表
     */
    private void initChemistry(Context context, CustomListView listView) {
        // Builds the row adapter and stores it in chemistryAdapter. Every input in a row writes
        // back into chemistryList at the holder's position, so validation and upload read
        // chemistryList rather than the views.
        this.context = context;
        listView.setAdapter(chemistryAdapter = new AAComAdapter<ElementBean>(context, R.layout.chemistry_item_assay_layout, new ArrayList<ElementBean>(), false) {
            @Override
            public void convert(final AAViewHolder holder, final ElementBean data) {
                EditText etName = holder.getView(R.id.et_name);
                LinearLayout llType = holder.getLine(R.id.ll_type);
                TextView tvType = holder.getTV(R.id.tv_type);
                EditText etMin = holder.getView(R.id.et_min);
                TextView tvDiv = holder.getTV(R.id.tv_div);
                EditText etMax = holder.getView(R.id.et_max);
                ImageView ivDelete = holder.getImage(R.id.iv_delete);
                //赋值
                if (data.isRepetition()) {
                    // The repetition flag, set by the name checks, draws the name box in hint
                    // colour on the red frame.
                    etName.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                    etName.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                } else {
                    etName.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    etName.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }
                //含量输入框标红或复原
                if (data.isFrameRepetition()) {
                    // A range row marks both amount boxes; the other types use only the first box,
                    // so only that one is marked.
                    if (data.getType() == 3) {
                        etMax.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                        etMin.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                        etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                        etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                    } else {
                        etMin.setTextColor(mContext.getResources().getColor(R.color.textColorHint));
                        etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_ff0000));
                    }
                } else {
                    etMax.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    etMin.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                    etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                }

                //监听edittext的焦点
                etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // Gaining focus on the name box drops its red mark; losing focus leaves the
                    // look unchanged.
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            //   输入时，去除标红
                            etName.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                            etName.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                        }
                    }

                });

                //监听edittext的焦点
                etMax.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    // The amount boxes drop their red mark on any focus change, gained or lost.
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        //   输入时，去除标红
                        etMax.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        etMax.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    }

                });

                //监听edittext的焦点
                etMin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        etMin.setBackground(getResources().getDrawable(R.drawable.shape_8_f6f7fa));
                        etMin.setTextColor(mContext.getResources().getColor(R.color.color_222222));
                    }

                });

                etName.setText(data.getName());


                // The label text comes from BusinessUtils for the row's type int.
                tvType.setText(BusinessUtils.getIndexTypeStr(data.getType()));

                // Only a range row shows the second box and the divider; INVISIBLE keeps the row's
                // width steady for the other types.
                if (data.getType() == 3) {
                    tvDiv.setVisibility(View.VISIBLE);
                    etMax.setVisibility(View.VISIBLE);
                } else {
                    tvDiv.setVisibility(View.INVISIBLE);
                    etMax.setVisibility(View.INVISIBLE);
                }

                //初始值不设置极值，即-1是未设置
                if (data.getType() == 3) {
                    // A value of -1 means "not set". For a range row both set bounds are shown in
                    // their own boxes; with only max set, max goes into the first box; with only
                    // min set, min goes there; with neither, both boxes are empty.
                    if ((BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(-1)) != 0) && (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(-1)) != 0)) {

                        etMin.setText(data.getMin().toString());
                        etMax.setText(data.getMax().toString());
                    } else if ((BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(-1)) == 0) && (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(-1)) != 0)) {

                        etMin.setText(data.getMax().toString());
                        etMax.setText("");
                    } else if ((BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(-1)) != 0) && (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(-1)) == 0)) {
                        etMin.setText(data.getMin().toString());
                        etMax.setText("");
                    } else {
                        etMin.setText("");
                        etMax.setText("");
                    }
                } else {
                    // Type 1 shows a single value in the first box: min when both are set,
                    // otherwise whichever bound is set. Min is then reset to -1 in chemistryList,
                    // so only max stays stored for this type.
                    if (data.getType() == 1) {

                        if ((BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(-1)) != 0) && (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(-1)) != 0)) {
                            etMin.setText(data.getMin().toString());
                            chemistryList.get(holder.getPosition()).setMin(BigDecimalUtils.intToBigDecimal(-1));

                        } else if (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(-1)) != 0) {

                            etMin.setText(data.getMax().toString());
                            chemistryList.get(holder.getPosition()).setMin(BigDecimalUtils.intToBigDecimal(-1));
                        } else if (BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(-1)) != 0) {

                            etMin.setText(data.getMin().toString());
                            chemistryList.get(holder.getPosition()).setMin(BigDecimalUtils.intToBigDecimal(-1));
                        } else {
                            etMin.setText("");
                        }
                    } else {

                        // The other single-value types show min when it is set, else max, and
                        // reset max to -1 in chemistryList so only min stays stored.
                        if (BigDecimalUtils.bigCompareTo(data.getMin(), BigDecimalUtils.intToBigDecimal(-1)) != 0) {
                            etMin.setText(data.getMin().toString());
                            chemistryList.get(holder.getPosition()).setMax(BigDecimalUtils.intToBigDecimal(-1));
                        } else if (BigDecimalUtils.bigCompareTo(data.getMax(), BigDecimalUtils.intToBigDecimal(-1)) != 0) {

                            etMin.setText(data.getMax().toString());
                            chemistryList.get(holder.getPosition()).setMax(BigDecimalUtils.intToBigDecimal(-1));
                        } else {

                            etMin.setText("");
                        }
                    }
                }



                // Opens the type picker with this row's type marked; a choice is turned back into
                // a type int, highlight flags are cleared, and the whole list is rebound, so the
                // rules above move values into the slot the new type uses.
                llType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showSelectIndexPop(context, llType, data.getType(), new CallBackFlag() {
                            @Override
                            public void onClick(int flag, Object object) {
                                String indexType = (String) object;
                                // The size check guards against a position that no longer exists
                                // in chemistryList.
                                if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                                    chemistryList.get(holder.getPosition()).setType(BusinessUtils.getIndexTypeInt(indexType));
                                    setRecoverData();
                                    chemistryAdapter.resetData(chemistryList);

                                }
                            }
                        });
                    }
                });


                // The last remaining row is blanked to the defaults addChemistry uses instead of
                // being removed, so the dialog always keeps at least one row.
                ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chemistryList.size() == 1) {
                            chemistryList.get(0).setName("");
                            chemistryList.get(0).setMax(BigDecimalUtils.intToBigDecimal(-1));
                            chemistryList.get(0).setMin(BigDecimalUtils.intToBigDecimal(-1));
                            chemistryList.get(0).setType(2);
                            chemistryList.get(0).setOwner(false);
                            chemistryAdapter.resetData(chemistryList);
                        } else {
                            deleteChemistryList(holder.getPosition());
                        }


                    }
                });

                // The name box gets a length filter built with 8 and a callback that shows the
                // "name length limit reached" toast.
                etName.setFilters(new InputFilter[]{new MyExitLengthFilter(8, context, new CallBackFlag() {
                    @Override
                    public void onClick(int flag, Object object) {
                        ToastUtils.show(context, "成分名称已达字数上限");
                    }
                })});
                etName.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                        CustomTextWatcher.super.onTextChanged(s, start, before, count);
                        // Every change to the name is copied into the row at the holder's current
                        // position.
                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                            chemistryList.get(holder.getPosition()).setName(s.toString());
                        }
                    }
                });

                // Amounts are limited to five characters, decimal point included.
                etMin.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(5)//输入框字数限制
                });
                etMin.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);

                        String inputStr = s.toString();

                        // Input is normalised: ".5" becomes "0.5", and a leading zero on text
                        // without a point is dropped. Each setText runs this watcher again, e.g.
                        // "007" becomes "07" and then "7"; a lone "0" and text such as "0.5" are
                        // left as they are.
                        if (inputStr.contains(".")) {
                            // 以"."开头
                            if (inputStr.startsWith(".")) {
                                inputStr = "0" + inputStr;
                                etMin.setText(inputStr);
                                etMin.setSelection(etMin.getText().toString().length());
                            }
                        }
                        // 0开头不能输入
                        else if ((inputStr.length() > 1) && inputStr.startsWith("0")) {
                            inputStr = inputStr.substring(1, inputStr.length());
                            etMin.setText(inputStr);
                            etMin.setSelection(inputStr.length());
                        }

                        // For type 1 the first box holds the upper limit, so it writes max; for
                        // every other type it writes min. Empty text stores -1, meaning unset.
                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {
                            if (chemistryList.get(holder.getPosition()).getType() == 1) {
                                if (TextUtils.isEmpty(inputStr)) {
                                    chemistryList.get(holder.getPosition()).setMax(BigDecimalUtils.intToBigDecimal(-1));
                                } else {
                                    chemistryList.get(holder.getPosition()).setMax(BigDecimalUtils.strToBigDecimal(inputStr));
                                }
                            } else {
                                if (TextUtils.isEmpty(inputStr)) {
                                    chemistryList.get(holder.getPosition()).setMin(BigDecimalUtils.intToBigDecimal(-1));
                                } else {
                                    chemistryList.get(holder.getPosition()).setMin(BigDecimalUtils.strToBigDecimal(inputStr));
                                }
                            }

                        }
                    }
                });

                etMax.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(5)//输入框字数限制
                });
                // The second box, visible only for range rows, always writes max, with the same
                // normalisation and empty-to-minus-one rule as the first box.
                etMax.addTextChangedListener(new CustomTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        CustomTextWatcher.super.afterTextChanged(s);
                        String inputStr = s.toString();

                        if (inputStr.contains(".")) {

                            // 以"."开头
                            if (inputStr.startsWith(".")) {
                                inputStr = "0" + inputStr;
                                etMax.setText(inputStr);
                                etMax.setSelection(etMax.getText().toString().length());
                            }

                        }
                        // 0开头不能输入
                        else if ((inputStr.length() > 1) && inputStr.startsWith("0")) {
                            inputStr = inputStr.substring(1, inputStr.length());
                            etMax.setText(inputStr);
                            etMax.setSelection(inputStr.length());
                        }


                        if (chemistryList != null && chemistryList.size() > holder.getPosition()) {

                            if (TextUtils.isEmpty(inputStr)) {
                                chemistryList.get(holder.getPosition()).setMax(BigDecimalUtils.intToBigDecimal(-1));

                            } else {
                                chemistryList.get(holder.getPosition()).setMax(BigDecimalUtils.strToBigDecimal(inputStr));
                            }
                        }
                    }
                });
            }
        });
    }



    /**
     * 添加Chemistry
     */
    private void addChemistry() {
        // A new row starts blank and unowned, with type 2 and both bounds at -1.
        ElementBean elementBean = new ElementBean();
        elementBean.setName("");
        elementBean.setMin(BigDecimalUtils.intToBigDecimal(-1));
        elementBean.setMax(BigDecimalUtils.intToBigDecimal(-1));
        elementBean.setType(2);
        elementBean.setOwner(false);

        // Ids continue from the last row's id, e.g. ids 0, 1, 4 give a new id of 5; an empty list
        // starts at 0.
        if (chemistryList.size() == 0) {
            elementBean.setId(0);
        } else {
            elementBean.setId(chemistryList.get(chemistryList.size() - 1).getId() + 1);
        }
        chemistryList.add(elementBean);
        // Clears highlight flags on every row so old red marks do not carry over into the rebuilt
        // list.
        setRecoverData();
        if (chemistryAdapter != null) {
            chemistryAdapter = null;
        }
        // The adapter is replaced with a new one on the stored context and list view, which
        // showReplenishElementDialog must have set before this runs.
        initChemistry(context, clv_replenish_element_data);
        chemistryAdapter.resetData(chemistryList);
    }



    /**
     * 初始化指标选择器
     *
     * @param context  上下文
     * @param anchor   锚点
     * @param position 当前指标类型
     */
    private void showSelectIndexPop(Context context, LinearLayout anchor, int position, CallBackFlag callBackFlag) {
        // Any earlier popup is closed and dropped, so each tap builds a fresh popup over the
        // shared indexList.
        if (indexPop != null) {
            if (indexPop.isShowing()) {
                indexPop.dismiss();
            }
            indexPop = null;
        }
        // Marks the entry whose label matches the row's current type, found by label text through
        // BusinessUtils.
        refreshIndexList(position, -1);
        View mPopView = LayoutInflater.from(context).inflate(R.layout.pop_select_index_layout, null);
        ListView lvIndex = mPopView.findViewById(R.id.lv_index);
        // Selected entries show the highlight colour and the check icon; the others hide the icon.
        AAComAdapter<IndexInfoBean> mIndexAdapter = new AAComAdapter<IndexInfoBean>(context, R.layout.index_item_layout, new ArrayList<IndexInfoBean>(), false) {
            @Override
            public void convert(final AAViewHolder holder, final IndexInfoBean data) {
                TextView indexName = holder.getTV(R.id.tv_type);
                ImageView radioButton = holder.getImage(R.id.iv_type);
                indexName.setText(data.getIndexType());

                if (data.isSelect()) {
                    indexName.setTextColor(getResources().getColor(R.color.color_3d64ff));
                    radioButton.setVisibility(View.VISIBLE);
                } else {
                    indexName.setTextColor(getResources().getColor(R.color.color_222222));
                    radioButton.setVisibility(View.GONE);
                }
            }
        };
        lvIndex.setAdapter(mIndexAdapter);
        mIndexAdapter.resetData(indexList);
        lvIndex.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callBackFlag != null) {
                    // The tapped entry becomes the only selected one, the popup closes, and its
                    // label text, not its index, is passed back to the caller.
                    refreshIndexList(-1, position);
                    indexPop.dismiss();
                    callBackFlag.onClick(1, indexList.get(position).getIndexType());
                }
            }
        });

        indexPop = new PopupWindow(mPopView);
        indexPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        indexPop.setWidth(BusinessUtils.dp2px(context, 150));

        // An all-zero ARGB value is fully transparent; with a background set, outside touch and
        // focus on, a tap outside the popup closes it.
        indexPop.setBackgroundDrawable(new ColorDrawable(0x000000));
        indexPop.setOutsideTouchable(true);
        indexPop.setFocusable(true);
        indexPop.setContentView(mPopView);
        // The popup drops down 10 pixels below the type label of the row, at 150 dp wide.
        indexPop.showAsDropDown(anchor, 0, 10);

    }

    /**
     * 刷新指标列表选择的位置
     *
     * @param position position
     */
    private void refreshIndexList(int position, int refreshPosition) {
        // Exactly one argument is used per call: a type int to select by label, or a list index to
        // select by position. When position is not -1 it wins; with both at -1 nothing changes.
        if (indexList != null && indexList.size() > 0) {


            for (int i = 0; i < indexList.size(); i++) {

                if (position != -1) {
                    if (indexList.get(i).getIndexType().equals(BusinessUtils.getIndexTypeStr(position))) {
                        indexList.get(i).setSelect(true);
                    } else {
                        indexList.get(i).setSelect(false);
                    }
                } else if (refreshPosition != -1) {
                    if (i == refreshPosition) {
                        indexList.get(i).setSelect(true);
                    } else {
                        indexList.get(i).setSelect(false);
                    }
                }

            }
        }
    }

    /**
     * 删除指定位置的成分
     *
     * @param position 位置
     */
    private void deleteChemistryList(int position) {
        // Removes the entry at the given position, scanning from the end; a position outside the
        // list removes nothing, but the list is still rebound.
        if (chemistryList != null && chemistryList.size() > 0) {
            for (int i = chemistryList.size() - 1; i >= 0; i--) {
                if (i == position) {
                    chemistryList.remove(i);
                    break;
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }
    }


    /**
     * 设置指标值
     *
     * @param selectIndexType 选择的下标
     */
    private void setIndexData(int selectIndexType) {
        // Rebuilds the four picker entries in a fixed order, indexes 0 to 3, and marks the one
        // whose index equals the argument; a value outside 0 to 3 marks none.
        indexList.clear();
        for (int i = 0; i < 4; i++) {
            IndexInfoBean indexInfoBean = new IndexInfoBean();
            if (i == 0) {
                indexInfoBean.setIndexType("大于等于 \u2265");
                indexInfoBean.setSelect(selectIndexType == 0);
            } else if (i == 1) {
                indexInfoBean.setIndexType("小于等于 \u2264");
                indexInfoBean.setSelect(selectIndexType == 1);
            } else if (i == 2) {
                indexInfoBean.setIndexType("等于 =");
                indexInfoBean.setSelect(selectIndexType == 2);
            } else if (i == 3) {
                indexInfoBean.setIndexType("区间 “-”");
                indexInfoBean.setSelect(selectIndexType == 3);
            }
            indexList.add(indexInfoBean);
        }
    }

    /**
     * 成分名称重复填写检验
     *
     * @return
     */
    private boolean detectionIngredient() {
        // On the first name seen twice, every row with that name is marked and the list is
        // rebound. Example: rows "Fe", "Cu", "Fe" stop at the third row and mark rows 0 and 2.
        // Empty names are ignored.
        setRecoverData();
        repeatIngredientList.clear();
        for (ElementBean elementBean : chemistryList) {
            if (!TextUtils.isEmpty(elementBean.getName())) {
                if (repeatIngredientList.contains(elementBean.getName())) {
                    for (int i = 0; i < chemistryList.size(); i++) {
                        if (elementBean.getName().equals(chemistryList.get(i).getName())) {
                            chemistryList.get(i).setRepetition(true);
                        }
                    }
                    chemistryAdapter.resetData(chemistryList);
                    return true;
                } else {
                    repeatIngredientList.add(elementBean.getName());
                }
            }
        }
        return false;
    }


    /**
     * 判断成分值是否有相同的
     */
    private boolean checkHxZbEqual() {
        // Checks every range row rather than stopping at the first hit, so all rows with equal
        // bounds are framed red. Example: min 2 and max 2 fail, min 2 and max 3 pass.
        setRecoverData();
        boolean flag = false;
        if (chemistryList != null && chemistryList.size() > 0) {
            for (int i = 0; i < chemistryList.size(); i++) {
                chemistryList.get(i).setRepetition(false);
                if (chemistryList.get(i).getType() == 3) {
                    //如果元素值数值相等
                    if ((BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMin(), chemistryList.get(i).getMax()) == 0)) {
                        //相等的标红
                        chemistryList.get(i).setFrameRepetition(true);
                        flag = true;
                    }
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }
        return flag;
    }


    /**
     * 化学指标的下限大于上限时互换
     */
    private boolean checkHxZb() {
        // Swaps the bounds of any range row where bigCompareTo reports min above max, e.g. min 8
        // and max 2 become min 2 and max 8, then rebinds so the boxes show the new order.
        setRecoverData();
        boolean flag = false;
        if (chemistryList != null && chemistryList.size() > 0) {
            for (int i = 0; i < chemistryList.size(); i++) {
                if (chemistryList.get(i).getType() == 3) {
                    chemistryList.get(i).setFrameRepetition(false);
                    BigDecimal elementMin = chemistryList.get(i).getMin();
                    BigDecimal elementMax = chemistryList.get(i).getMax();
                    if (BigDecimalUtils.bigCompareTo(elementMin, elementMax) == 1) {
                        BigDecimal temporary = elementMin;
                        //下限转上限
                        chemistryList.get(i).setMin(elementMax);
                        //上限转下限
                        chemistryList.get(i).setMax(temporary);
                    }
                }
            }
            chemistryAdapter.resetData(chemistryList);
        }
        return flag;
    }

    /**
     * 筛选为空的做提醒
     *
     * @param value 校验标识
     * @return true 有为空的情况 false没有为空的情况
     */
    public boolean AssaycheckIndexData(String value) {
        // Rows with no name and both bounds at -1 are skipped. A row that has an amount but no
        // name is marked and ends the check. A named range row with a bound still at -1 also ends
        // it, but without marking the row.
        setRecoverData();
        boolean flag = false;
        if (chemistryList.size() > 0) {
            for (int i = 0; i < chemistryList.size(); i++) {
                ElementBean elementBean = chemistryList.get(i);
                elementBean.setFrameRepetition(false);
                BigDecimal maxBig = elementBean.getMax();
                BigDecimal minBig = elementBean.getMin();
                //默认化验初始值
                if ((BigDecimalUtils.bigCompareTo(minBig, BigDecimalUtils.intToBigDecimal(-1)) != 0) || (BigDecimalUtils.bigCompareTo(maxBig, BigDecimalUtils.intToBigDecimal(-1)) != 0)
                || !TextUtils.isEmpty(elementBean.getName())
                ){
                    //填写了含量但未填写成分名称
                    if ((elementBean.getType() == 0) && (BigDecimalUtils.bigCompareTo(minBig, BigDecimalUtils.intToBigDecimal(-1)) != 0) && TextUtils.isEmpty(elementBean.getName())
                    ||(elementBean.getType() == 1) && (BigDecimalUtils.bigCompareTo(maxBig,BigDecimalUtils.intToBigDecimal(-1)) != 0) && TextUtils.isEmpty(elementBean.getName())
                    ||(elementBean.getType() == 2) && (BigDecimalUtils.bigCompareTo(minBig, BigDecimalUtils.intToBigDecimal(-1)) != 0) && TextUtils.isEmpty(elementBean.getName())
                    ||(elementBean.getType() == 3) && (((BigDecimalUtils.bigCompareTo(maxBig, BigDecimalUtils.intToBigDecimal(-1)) != 0) || (BigDecimalUtils.bigCompareTo(minBig, BigDecimalUtils.intToBigDecimal(-1)) != 0)) & TextUtils.isEmpty(elementBean.getName()))){
                            chemistryList.get(i).setRepetition(true);
                            flag = true;
                            chemistryAdapter.resetData(chemistryList);
                            return flag;
                    } else if(elementBean.getType() == 3&& ((!TextUtils.isEmpty(elementBean.getName())&& BigDecimalUtils.bigCompareTo(maxBig, BigDecimalUtils.intToBigDecimal(-1)) == 0) || (BigDecimalUtils.bigCompareTo(minBig, BigDecimalUtils.intToBigDecimal(-1)) == 0))){
                        flag = true;
                        return flag;
                    }


                }

            }
        }
        return flag;
    }

    /**
     * 完善成分含量值
     *
     * @return true 有未填写的含量 false 没有为空
     */
    public boolean elementContent() {
        // Stops at the first named row missing its required amount: min for types 0 and 2, max for
        // type 1. That row's amount box is framed red and the list is rebound.
        setRecoverData();
        boolean flag = false;
        for (int i = 0; i < chemistryList.size(); i++) {
            chemistryList.get(i).setRepetition(false);
            if (!TextUtils.isEmpty(chemistryList.get(i).getName())) {
                if (((chemistryList.get(i).getType() == 0) || (chemistryList.get(i).getType() == 2)) && (BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMin(), BigDecimalUtils.intToBigDecimal(-1)) == 0)) {
                    flag = true;
                    chemistryList.get(i).setFrameRepetition(true);
                    chemistryAdapter.resetData(chemistryList);
                    break;
                } else if ((chemistryList.get(i).getType() == 1) && (BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMax(), BigDecimalUtils.intToBigDecimal(-1)) == 0)) {
                    flag = true;
                    chemistryList.get(i).setFrameRepetition(true);
                    chemistryAdapter.resetData(chemistryList);
                    break;
                } else if ((chemistryList.get(i).getType() == 3) && ((BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMax(), BigDecimalUtils.intToBigDecimal(-1)) == 0) || (BigDecimalUtils.bigCompareTo(chemistryList.get(i).getMax(), BigDecimalUtils.intToBigDecimal(-1)) == 0))) {
                    flag = true;
                    chemistryList.get(i).setFrameRepetition(true);
                    chemistryAdapter.resetData(chemistryList);
                    break;
                }
            }
        }
        return flag;
    }

    /**
     * 工具类，将数据恢复
     */
    private void setRecoverData() {
        // Every check calls this first, so red marks from an earlier failed check never linger
        // into the next one.
        if (chemistryList.size() > 0) {
            for (int i = 0; i < chemistryList.size(); i++) {
                chemistryList.get(i).setRepetition(false);
                chemistryList.get(i).setFrameRepetition(false);
            }
        }
    }

    /**
     * 成分名称和已添加成分名称重复校验
     */
    private boolean checkIngredientList() {
        // Compares each row name with every non-owned ingredient name from the reply; the first
        // match marks that row and ends the check.
        setRecoverData();
        boolean flag = false;
        if (chemistryList.size() > 0) {
            for (int i = 0; i < IngredientList.size(); i++) {
                for (int j = 0; j < chemistryList.size(); j++) {
                    if (chemistryList.get(j).getName().equals(IngredientList.get(i).getName())) {
                        flag = true;
                        chemistryList.get(j).setRepetition(true);
                        chemistryAdapter.resetData(chemistryList);
                        return flag;
                    }
                }
            }
        }
        return flag;
    }

}
