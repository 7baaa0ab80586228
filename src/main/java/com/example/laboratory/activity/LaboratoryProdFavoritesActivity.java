/*
 * Shows a paged, searchable list of the user's favorited laboratory products and lets the user
 * remove favorites through the presenter. onCreate sets up the RecyclerView, binds a
 * WeSwipeProxyAdapter over mList, wires the scroll, refresh, load-more and search listeners, then
 * requests the first page. Results arrive in onLoadListsSuccess, which replaces or appends to
 * mList depending on mPage and the isDeleted flag. Deleting from the row's delete icon or the
 * long-press popup first records mPosition, so onUnFavoriteSuccess can drop that row, post an
 * EventBus notice and reload enough items to refill the list. A tap outside the focused search box
 * hides the keyboard.
 */
package com.example.laboratory.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipe;
import cn.we.swipe.helper.WeSwipeProxyAdapter;

import com.example.laboratory.R;
import com.example.laboratory.adapter.LaboratoryCfAdapter;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.databinding.ActivityFavoritesBinding;
import com.example.laboratory.mvp.LaboratoryProdFavoriteController;
import com.example.laboratory.mvp.LaboratoryProdFavoritePresenter;
import com.example.laboratory.view.SlideViewHolder;
import com.galvalio.common.adapter.AAViewHolder;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.IngredientList;
import com.galvalio.common.bean.LaboratoryFavoriteBean;
import com.galvalio.common.bean.LaboratoryFavoriteBean.LaboratoryProductFavorite;
import com.galvalio.common.utils.AppUtils;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LaboratoryProdFavoritesActivity extends BaseMvpActivity<LaboratoryProdFavoritePresenter> implements LaboratoryProdFavoriteController.IView{

    private ActivityFavoritesBinding binding;

    /**
     * Backing list for the adapter; every bind and click reads rows from here by adapter position,
     * so it must change together with a notify call.
     */
    private List<LaboratoryProductFavorite> mList = new ArrayList<>();// 收藏列表
    /**
     * Number of the next page to request; reset to 1 for refresh or a new search and advanced
     * after each normal load.
     */
    private int mPage = 1;// 当前页 默认1
    private int mPageSize = 10;// 每页数量
    /**
     * Index of the row a pending unfavorite request targets; set before the request so
     * onUnFavoriteSuccess knows which row to remove.
     */
    private int mPosition = 0;// 当前位置
    private  PopupWindow deletePop;
    /**
     * Set after a successful unfavorite so the following list response replaces mList outright and
     * leaves mPage untouched.
     */
    private boolean isDeleted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFavoritesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // initView attaches the layout manager and WeSwipe before initData sets the adapter;
        // loadData runs last, once listeners are in place to receive results.
        initView();
        initData();
        setListener();
        loadData();
    }

    @Override
    public void initData() {

        // Each item view comes from item_layboratory_favorites wrapped in a SlideViewHolder, whose
        // cl_content card and iv_right_del icon are used below.
        binding.recyclerview.setAdapter(new WeSwipeProxyAdapter<SlideViewHolder>() {
            @Override
            public SlideViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                View itemView = LayoutInflater.from(LaboratoryProdFavoritesActivity.this).inflate(R.layout.item_layboratory_favorites, viewGroup, false);
                return new SlideViewHolder(itemView);
            }

            @Override
            public void onBindViewHolder(SlideViewHolder holder, int position) {
                // 黑盒
                List<IngredientList> dataList = new ArrayList<>();
                // A fresh ingredient adapter is built on every bind and filled further down only
                // when the product has ingredients.
                LaboratoryCfAdapter<IngredientList> hxAdapter = new LaboratoryCfAdapter<IngredientList>(LaboratoryProdFavoritesActivity.this, R.layout.item_laboratory_hy_cf, dataList, false) {
                    @Override
                    public void convert(AAViewHolder holder, IngredientList hxData) {
                        TextView textViewName = holder.getTV(R.id.tv_name);
                        TextView textViewValue = holder.getTV(R.id.tv_value);
                        if (StringUtil.isNotEmpty(hxData.getName())) {
                            textViewName.setText(hxData.getName());
                        }
                        if (StringUtil.isNotEmpty(hxData.getContent())) {
                            textViewValue.setText(hxData.getContent());
                        }
                        // Entries whose getOwner is true get color_3d64ff for name and value; the
                        // rest get the grey name and dark value colors.
                        if (hxData.getOwner()) {
                            textViewName.setTextColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_3d64ff));
                            textViewValue.setTextColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_3d64ff));
                        } else {
                            textViewName.setTextColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_6E717A));
                            textViewValue.setTextColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_222222));
                        }
                    }
                };
                Group group_hy_ff = holder.itemView.findViewById(R.id.group_hy_ff);
                TextView tv_hyfs = holder.itemView.findViewById(R.id.tv_hyfs);
                TextView tv_unlock_time = holder.itemView.findViewById(R.id.tv_unlock_time);
                TextView tv_fav_time = holder.itemView.findViewById(R.id.tv_fav_time);
                TextView tv_price = holder.itemView.findViewById(R.id.tv_item_price);
                TextView tv_name = holder.itemView.findViewById(R.id.tv_item_name);
                TextView tv_number = holder.itemView.findViewById(R.id.tv_amount);
                CustomGridView cgvHxData = holder.itemView.findViewById(R.id.cgv_hx_data);
                cgvHxData.setAdapter(hxAdapter);

                // 设置位点点击
                holder.cl_content.setOnClickListener(v -> {
                    // The position is read when the click happens, so the product opened matches
                    // the row's current place even after earlier rows were removed.
                    startActivity(new Intent(LaboratoryProdFavoritesActivity.this, LaboratoryProduActivity.class).putExtra("ID", mList.get(holder.getBindingAdapterPosition()).getProductId()));
                });
                // gv点击
                View v_gv = holder.itemView.findViewById(R.id.v_gv);
                // The overlay over the ingredient grid forwards taps to the card and shows the
                // same delete popup on long press, so the grid area acts like the card.
                v_gv.setOnClickListener(v -> holder.cl_content.callOnClick());
                v_gv.setOnLongClickListener(view -> {
                    mPosition = holder.getBindingAdapterPosition();
                    showDeleteItemPop(holder.cl_content, mList.get(holder.getBindingAdapterPosition()));
                    return true;
                });
                //  设置黑盒数据
                if (mList.get(holder.getBindingAdapterPosition()).getIngredientList() != null && !mList.get(holder.getBindingAdapterPosition()).getIngredientList().isEmpty()) {
                    cgvHxData.setVisibility(View.VISIBLE);
                    List<IngredientList> dataList2 = new ArrayList<>();
                    dataList2.addAll(mList.get(holder.getBindingAdapterPosition()).getIngredientList());
                    // When the helper returns anything other than -1 for the ingredient count and
                    // 5, that many entries with empty name and content are appended after the real
                    // ones; with -1 the list is shown as is.
                    if (BusinessUtils.getRemainderAbout(mList.get(holder.getBindingAdapterPosition()).getIngredientList().size(), 5) != -1) {
                        for (int i = 0; i < BusinessUtils.getRemainderAbout(mList.get(holder.getBindingAdapterPosition()).getIngredientList().size(), 5); i++) {
                            IngredientList hxData2 = new IngredientList();
                            hxData2.setName("");
                            hxData2.setContent("");
                            dataList2.add(hxData2);
                        }
                    }
                    // dataList2 is a copy, so appending placeholders never changes the product's
                    // own ingredient list.
                    hxAdapter.resetData(dataList2);
                } else {
                    cgvHxData.setVisibility(View.GONE);
                }
                // 删除设置点击
                holder.iv_right_del.setOnClickListener(view -> {
                    mPosition = holder.getBindingAdapterPosition();
                    mPresenter.laboratoryproductUnfavorites(mList.get(holder.getBindingAdapterPosition()).getId(), "");
                });
                holder.cl_content.setOnLongClickListener(view -> {
                    mPosition = holder.getBindingAdapterPosition();
                    showDeleteItemPop(holder.cl_content, mList.get(holder.getBindingAdapterPosition()));

                    return true;
                });

                // 解锁判断
                if (StringUtil.isNotEmpty(mList.get(holder.getBindingAdapterPosition()).getUnlockTime())) {
                    holder.cl_content.setStrokeColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_3d64ff));
                    tv_name.setTextColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_3d64ff));
                    if (tv_unlock_time != null) {
                        // The unlock time is parsed with Long.parseLong, so it must be a decimal
                        // timestamp string, or a NumberFormatException is thrown during bind.
                        String timeStampToStr = BusinessUtils.getTimeStampToStr(Long.parseLong(mList.get(holder.getBindingAdapterPosition()).getUnlockTime()), "yyyy.MM.dd HH:mm");
                        tv_unlock_time.setText("解锁时间：" + timeStampToStr);
                        tv_unlock_time.setVisibility(View.VISIBLE);
                    }
                    holder.cl_content.setBackgroundColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_eff2ff));
                } else {
                    tv_name.setTextColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_222222));
                    holder.cl_content.setBackgroundColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.color_EEF1F8));
                    holder.cl_content.setStrokeColor(ContextCompat.getColor(LaboratoryProdFavoritesActivity.this, R.color.transparent));
                    tv_unlock_time.setVisibility(View.GONE);
                }
                if (tv_fav_time != null) {
                    if (StringUtil.isNotEmpty(mList.get(holder.getBindingAdapterPosition()).getCreateTime())) {

                        // The creation time follows the same rule: a numeric timestamp string,
                        // shown with the date only.
                        String timeStampToStr = BusinessUtils.getTimeStampToStr(Long.parseLong(mList.get(holder.getBindingAdapterPosition()).getCreateTime()), "yyyy.MM.dd");
                        tv_fav_time.setText("收藏：" + timeStampToStr);
                    } else {
                        tv_fav_time.setText("");
                    }
                }
                if (tv_price != null) {

                    if (StringUtil.isNotEmpty(mList.get(holder.getBindingAdapterPosition()).getFormattedPrice())) {
                        tv_price.setText(mList.get(holder.getBindingAdapterPosition()).getFormattedPrice());
                    } else {
                        // A missing formatted price shows the same fallback text as a missing
                        // amount.
                        tv_price.setText("面议");
                    }

                }
                if (tv_name != null) {
                    if (StringUtil.isNotEmpty(mList.get(holder.getBindingAdapterPosition()).getName())) {
                        tv_name.setText(mList.get(holder.getBindingAdapterPosition()).getName());
                    } else {
                        tv_name.setText("");
                    }
                }
                if (tv_number != null) {
                    if (StringUtil.isNotEmpty(mList.get(holder.getBindingAdapterPosition()).getFormattedAmount())){
                        tv_number.setText("数量："+(mList.get(holder.getBindingAdapterPosition()).getFormattedAmount()));
                    }else {
                        tv_number.setText("面议");
                    }
                }
                // The assay method text and its label are shown or hidden together through the
                // group; an empty name hides both.
                if (group_hy_ff != null) {
                    if (StringUtil.isNotEmpty(mList.get(holder.getBindingAdapterPosition()).getFormattedAssayMethodName())) {
                        tv_hyfs.setText(mList.get(holder.getBindingAdapterPosition()).getFormattedAssayMethodName());
                        group_hy_ff.setVisibility(View.VISIBLE);
                    } else {
                        group_hy_ff.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

        // Dark status bar icons on a transparent status bar, black navigation bar, and content
        // laid out to fit the system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerview.setLayoutManager(linearLayoutManager);

        // Attaching WeSwipe here, before any adapter exists, gives the proxy adapter set in
        // initData its swipe handling.
        WeSwipe.attach(binding.recyclerview);

    }

    @Override
    public void loadData() {
        // First load always asks for page 1 with no keyword; mPage is already 1, so the success
        // callback takes the replace branch and moves mPage to 2.
        mPresenter.onLoadLists("", 1, mPageSize);
    }

    @Override
    public void setListener() {

        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the back-to-top button once the first fully visible row has index 4 or
                // more (the fifth row) and hides it below that.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerview.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisibleItem >= 4) {
                        // The visibility checks keep each scroll event from restarting the
                        // animation; the button slides in to translationX 0 and becomes visible as
                        // the animation starts.
                        if (binding.ivGoTop.getVisibility() == View.GONE) {
                            binding.ivGoTop.animate()
                                    .translationX(0)
                                    .setDuration(220)
                                    .withStartAction(() -> binding.ivGoTop.setVisibility(View.VISIBLE))
                                    .start();
                        }
                    } else {
                        if (binding.ivGoTop.getVisibility() == View.VISIBLE) {
                            // Sliding out moves the button 55dp right over 220 ms and sets it GONE
                            // only when the animation ends, so the exit stays visible.
                            binding.ivGoTop.animate()
                                    .translationX(AppUtils.dp2px(LaboratoryProdFavoritesActivity.this, 55))
                                    .setDuration(220)
                                    .withEndAction(() -> binding.ivGoTop.setVisibility(View.GONE))
                                    .start();
                        }
                    }
                }
            }
        });

        binding.ivGoTop.setOnClickListener(view -> {
            binding.recyclerview.scrollToPosition(0);
        });

        binding.ivBack.setOnClickListener(view -> finish());

        binding.srlLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts from page 1 with the current trimmed search text, so
            // onLoadListsSuccess replaces the list.
            mPage = 1;
            mPresenter.onLoadLists(binding.edSearch.getText().toString().trim(), mPage, mPageSize);
        });

        binding.srlLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps mPage, which already points at the next page after the previous
            // success, and keeps the current search text.
            mPresenter.onLoadLists(binding.edSearch.getText().toString().trim(), mPage, mPageSize);
        });

        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPage = 1;
                mPresenter.onLoadLists(binding.edSearch.getText().toString().trim(), mPage, mPageSize);
            }
        });


        binding.edSearch.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Search or an unspecified IME action clears focus, hides the keyboard and restarts
            // from page 1; returning false leaves the event unconsumed in both branches.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                binding.edSearch.clearFocus();
                KeyBoardUtil.hiddenKeyBoard(LaboratoryProdFavoritesActivity.this,binding.edSearch);
                mPage = 1;
                mPresenter.onLoadLists(binding.edSearch.getText().toString().trim(), mPage, mPageSize);
                return false;
            }
            return false;
        });


    }

    @Override
    protected LaboratoryProdFavoritePresenter initInject() {
        // The presenter is built with this activity as its view, so its results come back through
        // the callbacks below.
        return new LaboratoryProdFavoritePresenter(this);
    }

    @Override
    public void onLoadListsSuccess(LaboratoryFavoriteBean bean) {
        // Both finish calls run because the same callback answers initial loads, refreshes,
        // load-mores and the reload after a delete.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
        if (isDeleted) {
            isDeleted = false;
            // After a delete the response covers the whole list from page 1, so mList is replaced
            // and mPage is not advanced: the reload spans the same items already loaded.
            mList.clear();
            if (bean.getList() != null) {
                mList.addAll(bean.getList());
            }
            ((WeSwipeProxyAdapter) binding.recyclerview.getAdapter()).notifyDataSetChanged();
        } else {
            if (mPage == 1) {
                mList.clear();
                if (bean.getList() != null) {
                    mList.addAll(bean.getList());
                }
                binding.recyclerview.getAdapter().notifyDataSetChanged();
                // An empty first page with a search term shows the no-results message but keeps
                // the search bar; with no search term the search controls are hidden too and the
                // no-favorites message shows.
                if (mList.size() == 0) {
                    if (StringUtil.isNotEmpty(binding.edSearch.getText().toString().trim())){
                        binding.tvNullText.setText("没有搜索到相关产品！");
                        binding.srlLayout.setVisibility(View.INVISIBLE);
                    }else {
                        binding.edSearch.setVisibility(View.INVISIBLE);
                        binding.tvSearch.setVisibility(View.INVISIBLE);
                        binding.tvNullText.setText("当前没有任何收藏！");
                        binding.ivSearch.setVisibility(View.INVISIBLE);
                        binding.srlLayout.setVisibility(View.INVISIBLE);
                    }

                    binding.llNull.setVisibility(View.VISIBLE);
                } else {
                    binding.srlLayout.setVisibility(View.VISIBLE);
                    binding.edSearch.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                    binding.tvNullText.setText("");
                    binding.ivSearch.setVisibility(View.VISIBLE);
                    binding.llNull.setVisibility(View.GONE);

                }
            } else {
                if (bean.getList() != null) {
                    mList.addAll(bean.getList());
                    binding.recyclerview.getAdapter().notifyDataSetChanged();
                }
            }
            // Each normal success advances mPage: after page 1 it is 2, and the next load-more
            // asks for page 2.
            mPage++;
        }


        // Stops further load-more once the loaded count reaches the server total; with a total of
        // 23 and size 10, loads give 10, 20 and 23, and the third stops it.
        if (mList.size() >= bean.getTotal()) {
            binding.srlLayout.finishLoadMoreWithNoMoreData();
        }

    }

    @Override
    public void onLoadListsFail() {
        // Clearing the flag on failure keeps a failed post-delete reload from turning the next
        // normal response into a full replace.
        isDeleted = false;
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
    }

    @Override
    public void onUnFavoriteSuccess() {
        ToastUtils.show(LaboratoryProdFavoritesActivity.this, "取消收藏成功");
        // The bounds check protects mList.get and remove if the list changed after mPosition was
        // recorded.
        if (mPosition >= 0 && mPosition < mList.size()) {
            if (deletePop != null && deletePop.isShowing()) {
                deletePop.dismiss();
            }
            //发送的事件
            EventBus.getDefault().post(new EventBean<>("Favorite", false, mList.get(mPosition).getProductId()));
            isDeleted = true;
            mList.remove(mPosition);
            ((WeSwipeProxyAdapter) binding.recyclerview.getAdapter()).notifyItemRemoved(mPosition);
            // Reloads page 1 with a page size one larger than what remains, e.g. 10 loaded, 1
            // removed, so 9 remain and 10 are requested, refilling the gap from the server.
            mPresenter.onLoadLists(binding.edSearch.getText().toString().trim(), 1, mList.size() + 1);
        }
        // With nothing left, the same no-favorites state as an empty first load is shown; it is
        // set here and not left to the reload's response.
        if (mList.size() == 0) {
            binding.edSearch.setVisibility(View.INVISIBLE);
            binding.tvSearch.setVisibility(View.INVISIBLE);
            binding.tvNullText.setText("当前没有任何收藏！");
            binding.ivSearch.setVisibility(View.INVISIBLE);
            binding.srlLayout.setVisibility(View.INVISIBLE);
            binding.llNull.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 显示删除收藏
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showDeleteItemPop(ConstraintLayout view, LaboratoryProductFavorite favorite) {
        // Only one popup exists at a time: any earlier one is dismissed and dropped before a new
        // one is built.
        if (deletePop != null) {
            if (deletePop.isShowing()) {
                deletePop.dismiss();
            }
            deletePop = null;
        }
        View layout = LayoutInflater.from(LaboratoryProdFavoritesActivity.this).inflate(R.layout.pop_delete_collect_layout, null);
        deletePop = new PopupWindow(layout);
        LinearLayout ll_delete_pop = layout.findViewById(R.id.ll_delete_pop);
        ll_delete_pop.setOnClickListener(view2 -> {
            // The popup's delete action unfavorites the product passed in; mPosition was already
            // set by the caller before the popup opened.
            mPresenter.laboratoryproductUnfavorites(favorite.getId(),"");
        });
        deletePop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        deletePop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        deletePop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the popup dismiss it.
        deletePop.setOutsideTouchable(true);// 点击区域外消失
        deletePop.setFocusable(true);
        deletePop.setContentView(layout);
        // 设置popwindow显示位置：居中显示在条目上方
        layout.measure(0, 0);
        int popupWidth = layout.getMeasuredWidth();

        int popupHeight = layout.getMeasuredHeight();
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Centers the popup horizontally over the card and places it just above: card at x 40,
        // width 600, popup width 200 gives x 240; card top 500 with popup height 120 gives y 380.
        deletePop.showAtLocation(view, Gravity.NO_GRAVITY, (location[0] + view.getWidth() / 2) - popupWidth / 2, location[1] - popupHeight);
    }


    /**
     * 点击输入框以外隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press-down is checked for hiding the keyboard; it then goes through normal
        // dispatch so the touched view still gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, event)) {
                // The manager is fetched only for the null check; hiding goes through
                // KeyBoardUtil, and clearing focus stops the box from keeping the caret.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    KeyBoardUtil.hiddenKeyBoard(this,view);
                    if (view != null) {
                        view.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {

        // Returns true only when the focused view is an EditText and the touch lies outside its
        // window bounds; a null or non-EditText focus returns false.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Bounds come from the box's window location and size: left 40, top 200, width 500,
            // height 80 give right 540 and bottom 280, so a tap at (600, 240) returns true.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside and
            // hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
