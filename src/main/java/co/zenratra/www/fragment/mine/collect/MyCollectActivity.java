/*
 * Shows the user's collected supply and purchase entries as a paged, searchable list, and lets the
 * user open or remove an entry. Requests go through MyCollectPresenter, which answers on the IView
 * callbacks. Every query reads the shared pageNo, pageSize, keyword, isBuy and isSupply fields, so
 * each handler changes these first and then calls getData. A success on page 1 replaces the
 * accumulated dataList, later pages append to it, and the adapter is reset with the whole list
 * each time. A delete records the entry id, and the page-1 reload after a successful delete drops
 * that row locally before display.
 */
package co.zenratra.www.fragment.mine.collect;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.fragment.market.MarketFragment;
import co.zenratra.www.fragment.market.detail.MarketDetailActivity;
import co.zenratra.www.ui.picture.ViewPictureActivity;

import com.galvalio.common.adapter.AAComAdapter;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.adapter.CollectAdapter;
import com.galvalio.common.adapter.ProImgAdapter;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.CollectListMainBean;
import com.galvalio.common.bean.CollectListSubBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.view.keyboard.KeybordUtil;
import com.galvalio.common.view.keyboard.SoftKeyBoardListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view for MyCollectPresenter; initInject builds the presenter with this activity as
 * its view, and getLayoutId supplies the content layout.
 */
public class MyCollectActivity extends BaseMvpActivity<MyCollectPresenter> implements MyCollectController.IView {

    private ImageView ivBack;
    private RelativeLayout rlTitle;
    private EditText etSearch;
    private TextView tvSupplyTitle;
    private TextView tvBuyTitle;
    private SmartRefreshLayout smartRefreshLayout;
    private ListView lvData;
    private LinearLayout llNoData;
    private TextView tvClearSearch;

    private CollectAdapter collectAdapter;

    /**
     * Page to request, starting at 1; refresh, search and filter changes reset it to 1, and
     * load-more increments it.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Current search text, replaced on every edit of etSearch and sent with each query.
     */
    private String keyword;
    /**
     * Id of the entry being deleted; it is set just before a delete request and cleared once the
     * next list load removes that row, or when the delete fails.
     */
    private String deleteCollectId;
    private String goodsId;

    /**
     * Rows accumulated over all loaded pages; cleared when a page-1 result arrives.
     */
    private List<CollectListSubBean> dataList = new ArrayList<>();
    private AAComAdapter<CollectListSubBean> adapter;

    /**
     * Filter flags for supply and purchase entries; the title handlers keep at most one of them
     * true.
     */
    private boolean isSupply;
    private boolean isBuy;

    private Dialog loadingDialog;

    /**
     * Only one delete popup is kept; showDeleteItemPop dismisses the previous one before creating
     * another.
     */
    private PopupWindow deletePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*加载等待框*/
        loadingDialog = DialogUtils2.showLoadingDialog(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected MyCollectPresenter initInject() {
        return new MyCollectPresenter(this);
    }

    @Override
    public void initView() {
        // Order matters: views are looked up before anything uses them, paging and filter fields
        // are reset before the first request reads them, and the adapter exists before the list
        // callback fills it.
        getViewId();
        setScreenTop();
        resetParams();
        initSmartRefreshLayout();
        initCollectAdapter();
        getData();
        initClick();
    }


    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
    }

    @Override
    public void loadData() {
    }

    private void getViewId() {
        ivBack = findViewById(R.id.iv_back);
        rlTitle = findViewById(R.id.rl_title);
        etSearch = findViewById(R.id.et_search_content);
        tvSupplyTitle = findViewById(R.id.tv_supply_title);
        tvBuyTitle = findViewById(R.id.tv_buy_title);
        smartRefreshLayout = findViewById(R.id.srl_layout);
        lvData = findViewById(R.id.lv_data);
        llNoData = findViewById(R.id.ll_no_data);
        tvClearSearch = findViewById(R.id.tv_clear_search);
    }

    /**
     * 设置顶部布局的样式
     */
    private void setScreenTop() {
        // Fixes the title bar at 50dp high and pushes it down by the status bar height, so it
        // starts below the status bar; the params class must match the title's parent layout.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                BusinessUtils.dp2px(getApplicationContext(),50f));
        layoutParams.setMargins(0,BusinessUtils.getStatusBarHeight(getApplicationContext()),0,0);
        rlTitle.setLayoutParams(layoutParams);
    }

    private void resetParams(){
        // Initial state: first page, 20 rows per page, no keyword and no filter.
        pageNo = 1;
        pageSize = 20;
        keyword = "";
        isSupply = false;
        isBuy = false;
    }

    /**
     * 初始化下拉刷新布局
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setEnableLoadMore(true);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1, so the success callback clears the list
                // before adding.
                pageNo = 1;
                getData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page, and the success callback appends because
                // pageNo is no longer 1.
                pageNo = pageNo + 1;
                getData();
            }
        });

    }

    /**
     * 初始化收藏adpter
     */
    private void initCollectAdapter() {
        // The adapter starts with an empty list; rows arrive later from getCollectListSuccess
        // through resetData, and convert binds one row.
        adapter = new AAComAdapter<CollectListSubBean>(this,R.layout.my_collect_item_layout,new ArrayList<CollectListSubBean>(),false) {
            @Override
            public void convert(AAViewHolder holder, CollectListSubBean data) {
                TextView tvType = holder.getTV(R.id.tv_type);
                TextView tvName = holder.getTV(R.id.tv_name);
                TextView tvPrice = holder.getTV(R.id.tv_price);
                RecyclerView rvProImg = holder.getRecyclerView(R.id.rv_pro_img);
                TextView tvTime = holder.getTV(R.id.tv_time);
                LinearLayout llProImg = holder.getLine(R.id.ll_pro_img);
                LinearLayout llContent = holder.getLine(R.id.ll_content);
                LinearLayout llDelete = holder.getLine(R.id.ll_delete);
                TextView tvNoMore = holder.getTV(R.id.tv_no_more);

                // Type 1 is labelled as a purchase in orange and type 2 as supply in blue; other
                // types leave the label untouched.
                if (data.getType() == 1){
                    tvType.setBackground(mContext.getDrawable(R.drawable.shape_3_ff8011));
                    tvType.setText("采购");
                }else if (data.getType() == 2){
                    tvType.setBackground(mContext.getDrawable(R.drawable.shape_3_3d64ff));
                    tvType.setText("供应");
                }

                tvName.setText(data.getName());

                // Names over 10 characters cap the price width at 4 ems; for shorter names,
                // setMaxWidth with Integer.MAX_VALUE replaces any ems cap with no limit.
                if (data.getName().length() > 10){
                    tvPrice.setMaxEms(4);
                }else {
                    tvPrice.setMaxWidth(Integer.MAX_VALUE);
                }

                tvPrice.setText(data.getFormatPriceOrAmount());
                // The collect time is parsed as a long and formatted as a year-month-day date; a
                // non-numeric value makes Long.parseLong throw NumberFormatException.
                tvTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(data.getOriginCollectTime()),"yyyy年MM月dd日"));

                // Only the row that getCollectListSuccess flagged as last shows the no-more
                // footer.
                if (data.isLast()){
                    tvNoMore.setVisibility(View.VISIBLE);
                }else {
                    tvNoMore.setVisibility(View.GONE);
                }


                /**
                 * 图片列表的点击处理
                 */
                if ((data.getPictureList() != null) && (data.getPictureList().size() > 0)){

                    // Pictures show in a horizontal strip with its own adapter, built anew on each
                    // bind; with no pictures the strip is hidden.
                    llProImg.setVisibility(View.VISIBLE);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
                    rvProImg.setLayoutManager(layoutManager);
                    ProImgAdapter proImgAdapter = new ProImgAdapter(mContext, false, new CallBackFlag() {
                        @Override
                        public void onClick(int position, Object obj) {

                            // The image adapter passes the tapped index as obj; the full picture
                            // list is then sent to the viewer together with that index under
                            // "position".
                            int checkImgPosition = (int)obj;

                            List<ImgInfoBean> imgList = new ArrayList<>();

                            for (int i = 0;i < data.getPictureList().size();i++){
                                ImgInfoBean imgInfoBean = new ImgInfoBean();

                                imgInfoBean.setPhotoPath(data.getPictureList().get(i));
                                // Each image carries only its path; bitmap and uri stay null.
                                imgInfoBean.setBitmap(null);
                                imgInfoBean.setUri(null);

                                imgList.add(imgInfoBean);

                            }

                            Intent toViewPicture = new Intent(MyCollectActivity.this, ViewPictureActivity.class);
                            toViewPicture.putExtra("position",checkImgPosition);
                            toViewPicture.putExtra("imgs", (Serializable) imgList);
                            startActivity(toViewPicture);
                        }
                    });
                    rvProImg.setAdapter(proImgAdapter);

                    List<ProImgInfoBean> proImgInfoList = new ArrayList<>();

                    for (int i = 0;i < data.getPictureList().size();i++){
                        ProImgInfoBean proImgInfoBean = new ProImgInfoBean();
                        proImgInfoBean.setImgUrl(data.getPictureList().get(i));
                        proImgInfoBean.setShowUploadIcon(false);

                        proImgInfoList.add(proImgInfoBean);
                    }

                    proImgAdapter.setData(proImgInfoList);


                }else {
                    llProImg.setVisibility(View.GONE);
                }


                /**
                 * 滑动删除
                 */

                downX = 0;
                // The gesture fields are shared by every row's listener, and each bind zeroes
                // them.
                moveX = 0;

                beginTime = 0;
                endTime = 0;

                // Touches on the row content are sorted into three gestures by the horizontal
                // distance and time between down and up, with a 50 px distance threshold and a 500
                // ms time limit.
                llContent.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()){

                            //手指按下去
                            case MotionEvent.ACTION_DOWN:
                                downX = (int) event.getX();
                                beginTime = new Date().getTime();
                                break;

                            //手指滑动
                            case MotionEvent.ACTION_MOVE:
                                moveX = (int) event.getX();
                                endTime = new Date().getTime();

                                // Moving more than 50 px shows the delete button when the finger
                                // went left and hides it when it went right. For example, down at
                                // 300 and a move to 200 gives 100 leftward, so delete appears; a
                                // move of exactly 50 px changes nothing.
                                if (Math.abs(moveX - downX) > 50){
                                    if (moveX < downX ) {
                                        llDelete.setVisibility(View.VISIBLE);
                                    }else {
                                        llDelete.setVisibility(View.GONE);
                                    }

                                }
                                break;

                            //手指抬起来
                            case MotionEvent.ACTION_UP:
                                moveX = (int) event.getX();
                                endTime = new Date().getTime();

                                // A quick tap (under 500 ms and under 50 px) opens the detail
                                // screen: down at x=300 and up at x=310 after 200 ms qualifies.
                                // The same spot held for 800 ms fails the time test and falls to
                                // the popup branch, while moves of 50 px or more open nothing.
                                if (((endTime - beginTime) < 500) && (Math.abs(moveX - downX) < 50)){
                                    Intent intent  = new Intent(MyCollectActivity.this, MarketDetailActivity.class);

                                    intent.putExtra("ID",data.getCommodityId());

                                    // The detail TYPE is the inverse of the item type: 1 sends 2,
                                    // 2 sends 1, and any other type sends no TYPE.
                                    if (data.getType() == 1){
                                        intent.putExtra("TYPE",2);
                                    }else if (data.getType() == 2){
                                        intent.putExtra("TYPE",1);
                                    }

                                    startActivityForResult(intent,1001);
                                }else if (Math.abs(moveX - downX) < 50){

                                    showDeleteItemPop(llContent,data);

                                }

                                // Cleared after each gesture so the next one starts from zero.
                                beginTime = 0;
                                endTime = 0;
                                downX = 0;
                                moveX = 0;
                                break;
                        }
                        // Returning true consumes ACTION_DOWN, which is what keeps the MOVE and UP
                        // events coming to this listener.
                        return true;
                    }
                });

                // Every bind starts with the delete button hidden until a leftward swipe reveals
                // it.
                llDelete.setVisibility(View.GONE);

                llDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both ids are stored so the reload after a successful delete can drop
                        // this row by deleteCollectId.
                        goodsId = data.getCommodityId();
                        deleteCollectId = data.getId();
                        mPresenter.deleteCollect(goodsId,deleteCollectId);
                    }
                });

            }
        };
        lvData.setAdapter(adapter);
    }

    /**
     * 获取收藏列表
     */
    private void getData() {
        // Sends the current keyword, page, page size and filter flags; results come back on
        // getCollectListSuccess or getCollectListFail.
        mPresenter.getCollectList(keyword,pageNo,pageSize,isBuy,isSupply);
    }

    /**
     * 删除收藏
     */
    public void deleteCollect(String commodityId,String id) {
        // Unlike the row and popup handlers, this does not set deleteCollectId, so the reload
        // after a success removes no row locally.
        mPresenter.deleteCollect(commodityId,id);
    }

    private void initClick(){
        // All four views share the onClick listener, which tells them apart by identity.
        ivBack.setOnClickListener(onClick);
        tvSupplyTitle.setOnClickListener(onClick);
        tvBuyTitle.setOnClickListener(onClick);
        tvClearSearch.setOnClickListener(onClick);

        /**
         * 点击edittext，使光标重新出现
         */
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Showing the cursor on touch down pairs with keyBoardHide hiding it; returning
                // false lets the EditText still handle focus and the keyboard.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    etSearch.setCursorVisible(true);
                }
                return false;
            }
        });

        /**
         * 监听搜索栏的搜索内容变化
         */
        etSearch.addTextChangedListener(new CustomTextWatcher(){

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CustomTextWatcher.super.onTextChanged(s, start, before, count);

                // The clear button shows only while there is text.
                if (StringUtil.isNotEmpty(s.toString())){
                    tvClearSearch.setVisibility(View.VISIBLE);
                }else {
                    tvClearSearch.setVisibility(View.GONE);
                }

                // Each edit, including clearing, restarts at page 1 and sends a query at once, so
                // typing a word sends one request per change.
                keyword = s.toString();
                pageNo = 1;
                getData();
            }
        });

        /**
         * 软键盘显示/隐藏事件处理
         */
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        // Only the hide event is handled: the cursor is hidden when the keyboard closes.
        softKeyBoardListener.setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

                etSearch.setCursorVisible(false);
            }
        });

    }


    /**
     * Shared click handler for the back button, the two filter titles and the clear-search button.
     */
    View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ivBack){
                finish();
            } else if (v == tvSupplyTitle) {
                // The supply title toggles: on an active filter it returns both titles to neutral
                // (state 0) and turns supply off, otherwise it highlights supply (state 1). Either
                // way buy is cleared and page 1 is reloaded, so at most one filter is ever active.
                if (isSupply){
                    setTitleViewState(0);
                    isSupply = false;
                }else {
                    setTitleViewState(1);
                    isSupply = true;
                }
                pageNo = 1;
                isBuy = false;
                getData();
            } else if (v == tvBuyTitle) {
                // The same toggle for buy: state 2 highlights it, state 0 clears both titles, and
                // supply is always turned off.
                if (isBuy){
                    setTitleViewState(0);
                    isBuy = false;
                }else {
                    setTitleViewState(2);
                    isBuy = true;
                }
                pageNo = 1;
                isSupply = false;
                getData();
            } else if (v == tvClearSearch) {
                // Emptying the text fires the watcher, which hides this button and reloads page 1
                // with an empty keyword.
                etSearch.setText("");
                etSearch.setCursorVisible(false);
                KeybordUtil.closeKeybord(MyCollectActivity.this);
            }
        }
    };

    /**
     * Touch tracking for row gestures; these values carry from one event to the next within a
     * single gesture.
     */
    private float downX,moveX;
    private long beginTime,endTime;

    /**
     * 弹出删除项的pop
     * @param llItem 弹出处
     */
    public void showDeleteItemPop(LinearLayout llItem,CollectListSubBean data){

        // Any earlier popup is dismissed and dropped, so only one is on screen.
        if (deletePop != null){
            if (deletePop.isShowing()){
                deletePop.dismiss();
            }
            deletePop = null;
        }

        View view = LayoutInflater.from(this).inflate(R.layout.pop_delete_collect_layout, null);
        deletePop = new PopupWindow(view);

        LinearLayout llDeletePop = view.findViewById(R.id.ll_delete_pop);
        llDeletePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the same ids as the row's delete button, so the reload after a success
                // drops the row.
                goodsId = data.getCommodityId();
                deleteCollectId = data.getId();
                mPresenter.deleteCollect(goodsId,deleteCollectId);
                deletePop.dismiss();
            }
        });

        // 设置弹出窗体的高
        deletePop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的宽
        deletePop.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的背景
        deletePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置PopupWindow是否能响应外部点击事件
        deletePop.setOutsideTouchable(true);
        // 设置PopupWindow是否能获取焦点
        deletePop.setFocusable(true);

        deletePop.setContentView(view);

        // 设置popupWindow的位置（相对 View 作为参考的位置）
        // 测量弹窗内容的高度、宽度
        view.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
        );

        // The content is measured unconstrained first, because the popup wraps its content and its
        // size is needed for positioning before it is shown.
        int height = view.getMeasuredHeight();
        int width = view.getMeasuredWidth();

        // 获取控件在屏幕上的绝对坐标
        int[] location = new int[2];
        // The popup is centred horizontally over the row and placed just above it: x = left +
        // rowWidth/2 - popupWidth/2, y = top - popupHeight. A row at (0, 600) that is 1080 wide,
        // with a 200x80 popup, gives (440, 520).
        llItem.getLocationOnScreen(location);


        // 显示在指定控件的上方
        deletePop.showAtLocation(llItem, Gravity.NO_GRAVITY, location[0] + (llItem.getWidth() / 2) - width/2, location[1] - height);

    }

    /**
     * 设置标题栏的状态（字体颜色/背景）
     */
    private void setTitleViewState(int tag){
        // State 1 highlights supply, 2 highlights buy and 0 makes both neutral; any other value
        // changes nothing.
        if (tag == 1){
            tvSupplyTitle.setBackground(getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
            tvSupplyTitle.setTextColor(getResources().getColor(R.color.color_3d64ff));

            tvBuyTitle.setBackground(getResources().getDrawable(R.drawable.shape_6_f4f5f9));
            tvBuyTitle.setTextColor(getResources().getColor(R.color.color_222222));
        }else if (tag == 2){
            tvBuyTitle.setBackground(getResources().getDrawable(R.drawable.shape_6_3d64ff_143d64ff));
            tvBuyTitle.setTextColor(getResources().getColor(R.color.color_3d64ff));

            tvSupplyTitle.setBackground(getResources().getDrawable(R.drawable.shape_6_f4f5f9));
            tvSupplyTitle.setTextColor(getResources().getColor(R.color.color_222222));
        }else if (tag == 0){
            tvBuyTitle.setBackground(getResources().getDrawable(R.drawable.shape_6_f4f5f9));
            tvBuyTitle.setTextColor(getResources().getColor(R.color.color_222222));

            tvSupplyTitle.setBackground(getResources().getDrawable(R.drawable.shape_6_f4f5f9));
            tvSupplyTitle.setTextColor(getResources().getColor(R.color.color_222222));
        }
    }

    private void showLoading(){
        if (loadingDialog != null){
            loadingDialog.show();
        }
    }

    private void hideLoading(){
        // The null check covers callbacks that arrive after onDestroy has cleared the dialog.
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击"返回"按回退键
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // Back finishes the activity, and the event still goes on to super.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Both windows are dismissed and released so neither outlives the activity.
        if (loadingDialog != null){
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (deletePop != null){
            deletePop.dismiss();
            deletePop = null;
        }
    }

    /**
     * 获取我的收藏列表回调
     */
    @Override
    public void getCollectListSuccess(CollectListMainBean data) {
        hideLoading();
        // Both finish calls run, whichever of refresh or load-more triggered this request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        // Page 1 replaces the list, and later pages append to it.
        if (pageNo == 1){
            dataList.clear();
        }

        if (data != null){
            dataList.addAll(data.getList());

            // When nothing has been accumulated, the no-data view replaces the list.
            if ((dataList != null) && (dataList.size() > 0)){
                smartRefreshLayout.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);

                //取出要删除的id即从循环中移除
                if (StringUtil.isNotEmpty(deleteCollectId)){

                    // Scans from the end and removes the first row whose id matches, then clears
                    // both ids so later loads keep every row.
                    for (int i = dataList.size() - 1;i >= 0;i--){

                        if (dataList.get(i).getId().equals(deleteCollectId)){
                            dataList.remove(i);
                            break;
                        }
                    }

                    deleteCollectId = "";
                    goodsId = "";
                }

                // Last flags are recomputed from scratch, and only a list that holds all total
                // rows marks its final row. With 23 in total and pages of 20, page 1 gives 20 rows
                // and no footer; page 2 brings the list to 23 and marks row 23.
                for (int i = 0;i < dataList.size();i++){
                    dataList.get(i).setLast(false);
                }

                if (dataList.size() == data.getTotal()){
                    dataList.get(dataList.size() -1).setLast(true);
                }

                // The adapter receives the whole accumulated list each time.
                adapter.resetData(dataList);
            }else {
                smartRefreshLayout.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }

        }else {
            // A null response also shows the no-data view.
            smartRefreshLayout.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取我的收藏列表失败回调
     */
    @Override
    public void getCollectListFail() {
        hideLoading();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        ToastUtils.show(this,"数据获取失败");

        // Any failure replaces the list with the no-data view, whatever page was requested.
        smartRefreshLayout.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
    }

    /**
     * 删除收藏成功
     */
    @Override
    public void deleteCollectSuccess(Object data) {
        // Flags the market list for reload, if one exists, then reloads from page 1, where
        // the deleted row is dropped.
        if (MarketFragment.getMarketFragment() != null) {
            MarketFragment.getMarketFragment().refreshData = true;
        }
        ToastUtils.show(this,"取消收藏成功");
        pageNo = 1;
        getData();
    }

    /**
     * 删除收藏失败
     */
    @Override
    public void deleteCollectFail() {
        ToastUtils.show(this,"取消收藏失败");
        // The ids are cleared so a later list load does not remove the row that stayed collected.
        deleteCollectId = "";
        goodsId = "";
    }
}
