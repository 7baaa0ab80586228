/*
 * Shows the recycle bin of raw materials in a paged, pull-to-refresh RecyclerView, and lets the
 * user restore or permanently delete an entry after a confirmation dialog. Every list request goes
 * to the presenter's getWareListInCrash with a page number, a page size and the trimmed search
 * text. The reply comes back through the IView callbacks, mainly getWareListInCrashSuccess, which
 * merges the rows into listBeans, the same list the adapter was built on. Two fields hold state
 * that the handlers share: page is the next page to fetch, and OpenOrClose decides whether
 * incoming rows arrive folded or unfolded.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.databinding.ActivityWareRecycleBinBinding;
import co.zenratra.www.ui.home.adapter.WareHouseAdapter;
import co.zenratra.www.ui.home.mvp.WareHouseController;
import co.zenratra.www.ui.home.mvp.WareHousePrestener;

import com.blankj.utilcode.util.StringUtils;
import com.example.laboratory.dialog.AlertDialog;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.LiveGuideResponse;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.WareLinkBean;
import com.galvalio.common.callback.CustomTextWatcher;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view half of the presenter pair. Callbacks that belong to the main warehouse screen
 * (top, copy, live guide, plain list) are left empty here, because only the bin-specific ones
 * drive this screen.
 */
public class WareRecycleBinActivity extends BaseMvpActivity<WareHousePrestener> implements WareHouseController.IView {

    private ActivityWareRecycleBinBinding binding;
    private Dialog loadingDialog;
    /**
     * Backing list that is shared with the adapter. It is cleared on a first-page load and
     * appended to on load-more.
     */
    private List<WareHouseListBean.ListBean> listBeans = new ArrayList<>();
    private WareHouseAdapter wareHouseAdapter;
    private AlertDialog dialog;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    private int popupHeight;
    private int popupWidth;
    /**
     * Next page to request. It starts at 1, moves to 2 after a successful first page, and goes up
     * by one on each non-empty load-more.
     */
    int page = 1;
    int size = 20;
    //0 代表默认都打开
    int OpenOrClose = 0;
    /**
     * Footer added to the adapter. It is shown only when every row is loaded and at least one
     * exists.
     */
    private View footer_null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWareRecycleBinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView must come first: it sets the layout manager and creates loadingDialog and
        // footer_null, which initData and the success callback rely on.
        initView();
        initData();
        setListener();
        loadData();
    }

    /**
     * Returns 0 because the content view is set from the view binding in onCreate.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected WareHousePrestener initInject() {
        return new WareHousePrestener(this);
    }

    @Override
    public void getWareListSuccess(WareHouseListBean wareHouseListBean, int pageNum) {


    }

    @Override
    public void getWareListInCrashSuccess(WareHouseListBean listBean) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (binding.srlRefresh != null) {
            //停止刷新
            binding.srlRefresh.finishRefresh();
            binding.srlRefresh.finishLoadMore();
        }
        //显示总条数
        if (listBean.getTotal() != 0) {
            binding.tvNum.setText("共" + listBean.getTotal() + "种原料");
            binding.tvNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvNum.setVisibility(View.INVISIBLE);
        }
        List<WareHouseListBean.ListBean> records = listBean.getList();
        // First page: replace the whole list, apply the current fold state, and jump back to the
        // top so a new search does not leave the view scrolled mid-list.
        if (page == 1) {
            listBeans.clear();
            if (OpenOrClose == 0) {
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).setFold(false);//设置全部打开
                }
            } else {
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).setFold(true);//设置全部关闭
                }
            }
            listBeans.addAll(records);
            wareHouseAdapter.setList(listBeans);
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvWare.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0, 0);
            if (listBeans.size() == 0) {
                binding.rlList.setVisibility(View.GONE);
                binding.rlNoList.setVisibility(View.VISIBLE);
                binding.llTopInfo.setVisibility(View.GONE);
                //直接从回收站
                if (StringUtils.isEmpty(binding.etWareSearch.getText().toString().trim())) {
                    binding.llSearch.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(binding.etWareSearch.getText().toString().trim())) {
                    binding.tvNoResultContent.setText("没有搜索到相关原料！");
                } else {
                    binding.llSearch.setVisibility(View.GONE);
                    binding.tvNoResultContent.setText("空空如也～");
                }
            } else {
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.llTopInfo.setVisibility(View.VISIBLE);
                binding.rlList.setVisibility(View.VISIBLE);
                binding.rlNoList.setVisibility(View.GONE);
                footer_null.setVisibility(View.VISIBLE);
            }
            // After page 1 loads, the next load-more asks for page 2.
            page = page + 1;
        } else {
            //这部分是上传下拉效果
            if (records != null && records.size() > 0) {
                if (OpenOrClose == 0) {
                    for (int i = 0; i < records.size(); i++) {
                        records.get(i).setFold(false);//设置全部打开
                    }
                } else {
                    for (int i = 0; i < records.size(); i++) {
                        records.get(i).setFold(true);//设置全部关闭
                    }
                }
                // page moves on only if rows were already present. A load-more that lands on an
                // empty list appends without moving page.
                if (listBeans.size() > 0) {
                    page = page + 1;
                }
                listBeans.addAll(records);
                wareHouseAdapter.setList(listBeans);
                footer_null.setVisibility(View.INVISIBLE);
            } else {
                //如果没有搜索到数据
                if (listBeans.size() == 0) {
                    binding.rlList.setVisibility(View.GONE);
                    binding.rlNoList.setVisibility(View.VISIBLE);
                    binding.llTopInfo.setVisibility(View.GONE);
                    //直接从回收站
                    if (!StringUtils.isEmpty(binding.etWareSearch.getText().toString().trim())) {
                        binding.llSearch.setVisibility(View.VISIBLE);
                        binding.tvNoResultContent.setText("没有搜索到相关原料！");
                    } else {
                        binding.llSearch.setVisibility(View.GONE);
                        binding.tvNoResultContent.setText("空空如也～");
                    }
                }
            }
        }
        // All rows are loaded once the local count reaches the server total. For example, 20 rows
        // with a total of 20 stop load-more and show the footer. With 0 rows and a total of 0 the
        // footer stays hidden because the empty state is shown instead.
        if (listBeans.size() >= listBean.getTotal()) {
            binding.srlRefresh.finishLoadMoreWithNoMoreData();
            footer_null.setVisibility(View.VISIBLE);
            if (listBeans.size() == 0) {
                footer_null.setVisibility(View.INVISIBLE);
            }
        } else {
            footer_null.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getWareListFail() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        binding.srlRefresh.finishRefresh();
        binding.srlRefresh.finishLoadMore();
    }

    @Override
    public void getLiveGuideSuccess(LiveGuideResponse response) {

    }

    @Override
    public void getLiveGuideFail() {

    }

    @Override
    public void WareTopSuccess(int top, int position) {

    }

    @Override
    public void WareTopFail(Throwable throwable) {

    }

    @Override
    public void DeleteItemFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void DeleteItemSuccess(boolean deleteFlag, int position) {
        ToastUtils.show(WareRecycleBinActivity.this, "原材料删除成功");
        loadingDialog.dismiss();
        //进入回收站
        mPresenter.getWareListInCrash(1, listBeans.size(), binding.etWareSearch.getText().toString().trim());
        //刷新
        listBeans.clear();
        wareHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void WareLinkSuccess(WareLinkBean wareLinkBean, int type) {
        showTipsDialog(wareLinkBean, type);
    }

    @Override
    public void WareLinkFail() {

    }


    @Override
    public void wareRecoverSuccess(Boolean aBoolean) {
        ToastUtils.show(WareRecycleBinActivity.this, "原材料恢复成功");
        loadingDialog.dismiss();
        //刷新
        EventBus.getDefault().post("ADD_REFRESH");
        //进入回收站
        mPresenter.getWareListInCrash(1, listBeans.size(), binding.etWareSearch.getText().toString().trim());
        //刷新
        listBeans.clear();
        wareHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void wareRecoverFail() {
        loadingDialog.dismiss();
    }

    @Override
    public void initData() {
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(WareRecycleBinActivity.this);
        // The adapter is given listBeans itself, so later changes to that list reach the adapter
        // through setList or notifyDataSetChanged.
        wareHouseAdapter = new WareHouseAdapter(1, R.layout.item_ware_house_two, listBeans);
        binding.rvWare.setAdapter(wareHouseAdapter);
        wareHouseAdapter.setFooterView(footer_null);
        wareHouseAdapter.WareCopy(new WareHouseAdapter.ModifyListener() {
            @Override
            public void OnCopy(int position) {

            }

            @Override
            public void OnTop(int position, TextView textView) {

            }

            @Override
            public void OnUnTop(int position, TextView textView) {

            }

            @Override
            public void onModify(int position) {

            }

            @Override
            public void onReverse(WareHouseListBean.ListBean bean) {
                dialog = new AlertDialog(WareRecycleBinActivity.this, R.style.NormalDialogStyle);
                dialog.show();
                dialog.setTitle("确定要恢复当前原材料吗？", 17, R.color.color_222222);
                dialog.getContentView().setMedium(false);
                dialog.setContent(setSpan("• 原材料：" + bean.getName()), 15, R.color.color_222222);
                // Shows the loading dialog only if it is not already up, then asks the presenter
                // to restore by id. The result arrives in wareRecoverSuccess or wareRecoverFail,
                // and both of them dismiss the dialog.
                dialog.setConfirmText("确定恢复", v -> {
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                    mPresenter.wareRecover(bean.getId());
                    dialog.dismiss();
                });
                dialog.setCancelText("取消");

            }

            @Override
            public void onDeleted(WareHouseListBean.ListBean bean) {
                dialog = new AlertDialog(WareRecycleBinActivity.this, R.style.NormalDialogStyle);
                dialog.show();
                dialog.setTitle("彻底删除当前原材料吗？", 17, R.color.color_222222);
                dialog.getContentView().setMedium(false);
                dialog.setContent(setSpan("• 原材料：" + bean.getName()), 15, R.color.color_222222);
                dialog.setConfirmText("彻底删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                        }
                        // The adapter position is looked up from the bean at click time, so it is
                        // correct even if rows shifted after the dialog opened. It is passed along
                        // with the id and true, and the presenter returns it in DeleteItemSuccess.
                        mPresenter.DeleteItem(wareHouseAdapter.getItemPosition(bean), true, bean.getId());
                        dialog.dismiss();
                    }
                });
                dialog.setCancelText("取消");

            }

            @Override
            public void Source(ImageView imageView, int position) {
                click1(imageView, position);
            }

            @Override
            public void More(TextView textView, int position) {

            }

            @Override
            public void goToBottom(int position) {
                int length = wareHouseAdapter.getData().size() - 1 - position;
                if (length <= 1) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvWare.getLayoutManager();
                    layoutManager.scrollToPositionWithOffset(wareHouseAdapter.getData().size() - 1, 0);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.rvWare.setLayoutManager(new LinearLayoutManager(this));
        loadingDialog = DialogUtils2.showLoadingDialog(WareRecycleBinActivity.this);
        // The footer is inflated with a null parent, so it carries no parent layout params until
        // the adapter attaches it.
        binding.srlRefresh.setEnableLoadMore(true);
        footer_null = LayoutInflater.from(this).inflate(R.layout.footer_null, null, false);
    }

    @Override
    public void loadData() {
        // The first load always asks for page 1 with the standard page size of 20.
        mPresenter.getWareListInCrash(1, size, binding.etWareSearch.getText().toString().trim());
    }

    @Override
    public void setListener() {
        // The add screen is opened with request code 203. onActivityResult treats result code 204
        // from it as a successful add.
        binding.ivAdd.setOnClickListener(view -> {
            Intent intent = new Intent(this, MaterialInActivity.class);
            startActivityForResult(intent, 203);
        });
        binding.ivAddGroup.setOnClickListener(view -> {
            mPresenter.WareLink(1);
        });
        binding.tvWareSearch.setOnClickListener(v -> binding.etWareSearch.setText(""));
        binding.etWareSearch.addTextChangedListener(new CustomTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including the clear button's setText(""), resets page to 1 and
                // reruns the search. This means each keystroke sends a new first-page request.
                CustomTextWatcher.super.afterTextChanged(s);
                if (!StringUtils.isEmpty(binding.etWareSearch.getText().toString().trim())) {
                    binding.tvWareSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.tvWareSearch.setVisibility(View.GONE);
                }
                //查询原材料列表
                page = 1;
                //进入回收站
                mPresenter.getWareListInCrash(page, size, binding.etWareSearch.getText().toString().trim());
            }
        });
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more uses whatever page the last success left, with the same search text.
                mPresenter.getWareListInCrash(page, size, binding.etWareSearch.getText().toString().trim());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh resets the fold state to unfolded and reloads from the first
                // page.
                OpenOrClose = 0;
                page = 1;
                mPresenter.getWareListInCrash(page, size, binding.etWareSearch.getText().toString().trim());
            }
        });
        binding.ivBack.setOnClickListener(v -> finish());
        // Toggles between fold-all and unfold-all. It swaps the label and the end icon, sets every
        // loaded row's fold flag, and redraws the whole list.
        binding.tvOpen.setOnClickListener(v -> {
            // 打开
            if (OpenOrClose == 0) {
                binding.tvOpen.setText("全部收起");
                Drawable drawable = ContextCompat.getDrawable(WareRecycleBinActivity.this, R.drawable.icon_manger_ware_close);
                // Compound drawables need explicit bounds when set through setCompoundDrawables;
                // the bounds here are the drawable's intrinsic minimum size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvOpen.setCompoundDrawables(null, null, drawable, null);
                OpenOrClose = 1;
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).setFold(true);
                }
            } else {
                binding.tvOpen.setText("全部展开");
                Drawable drawable = ContextCompat.getDrawable(WareRecycleBinActivity.this, R.drawable.icon_manger_ware_open);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvOpen.setCompoundDrawables(null, null, drawable, null);
                OpenOrClose = 0;
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).setFold(false);
                }
            }
            wareHouseAdapter.notifyDataSetChanged();
        });
        binding.rlRecordUp.setOnClickListener(v -> {
            if (listBeans.size() > 0) {
                binding.rvWare.scrollToPosition(0);
            }
        });
        binding.rvWare.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                    //第一个可见的item位置
                    int firstVisibleItem = linearManager.findFirstVisibleItemPosition();
                    //获取屏幕可见Item最后一个可见的位置
                    linearManager.findLastVisibleItemPosition();
                    // The back-to-top button appears once the first visible row is no longer row
                    // 0, and it is hidden again when the list returns to the top or becomes empty.
                    if (listBeans.size() > 0 && firstVisibleItem != 0 && layoutManager.getItemCount() != 0) {
                        if (binding.rlRecordUp.getVisibility() != View.VISIBLE) {
                            binding.rlRecordUp.setVisibility(View.VISIBLE);
                        }
                    } else if (binding.rlRecordUp.getVisibility() == View.VISIBLE) {
                        binding.rlRecordUp.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
    }

    /**
     * Shows a small popup above the tapped source icon, with a label for row i's source value.
     * Values 1 and 6 share one label, values 2 and 3 share another, value 4 includes the sharer's
     * mobile number, and any other value falls to the last label.
     */
    public void click1(View v, int i) {
        View mPopView = LayoutInflater.from(this).inflate(R.layout.dialog_ware_source, null);
        final PopupWindow mPopupWindow = new PopupWindow(mPopView);
        RelativeLayout rlDelete = mPopView.findViewById(R.id.rl_delete);
        TextView tvDelete = mPopView.findViewById(R.id.tv_delete);
        if (listBeans.get(i).getSource() == 1 || listBeans.get(i).getSource() == 6) {
            tvDelete.setText("手机输入");
        } else if ((listBeans.get(i).getSource() == 2)) {
            tvDelete.setText("电脑输入");
        } else if ((listBeans.get(i).getSource() == 3)) {
            tvDelete.setText("电脑输入");
        } else if ((listBeans.get(i).getSource() == 4)) {
            tvDelete.setText("转入（分享人：" + listBeans.get(i).getSharerMobile() + "）");
        } else {
            tvDelete.setText("小程序输入");
        }
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(mPopView);
        // 计算弹窗宽高
        mPopView.measure(300, 300);
        //设置弹框高度
        popupHeight = mPopView.getMeasuredHeight();
        popupWidth = mPopView.getMeasuredWidth();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Centers the popup horizontally over the view and puts its bottom edge at the view's top.
        // For example, a view at x=100 with width 40 and a popup 120 wide gives x = 100 + 20 − 60
        // = 60.
        mPopupWindow.showAtLocation(v, Gravity.NO_GRAVITY, location[0] + v.getWidth() / 2 - popupWidth / 2, location[1] - popupHeight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 204 from the add screen tells other subscribers to refresh. This bin list is
        // not reloaded, since a newly added item is not in the bin.
        if (requestCode == 203 && resultCode == 204) {
            EventBus.getDefault().post("ADD_REFRESH");
        }
    }

    /**
     * Shows the link from wareLinkBean with a copy button. Type 1 hides the checkbox row. Type 2
     * shows it and, on "know", stores is_first_start as 1 if checked or 0 if not.
     */
    private void showTipsDialog(WareLinkBean wareLinkBean, int type) {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);

        View view = View.inflate(this, R.layout.dialgo_show_tips, null);
        CheckBox cb = view.findViewById(R.id.cb);
        TextView tvUrl = view.findViewById(R.id.tv_ware_url);
        TextView tvKnow = view.findViewById(R.id.tv_know);
        TextView tvCopy = view.findViewById(R.id.tv_ware_copy);
        LinearLayout llCheck = view.findViewById(R.id.ll_check);
        //设置内容
        tvUrl.setText(wareLinkBean.getValue());
        if (type == 1) {
            llCheck.setVisibility(View.GONE);
        } else {
            llCheck.setVisibility(View.VISIBLE);
        }
        tvKnow.setOnClickListener(v -> {
            if (type == 2) {
                if (cb.isChecked()) {
                    sharedPreferencesUtil.saveData("is_first_start", 1);
                    dialog.dismiss();
                } else {
                    sharedPreferencesUtil.saveData("is_first_start", 0);
                    dialog.dismiss();
                }
            } else {
                dialog.dismiss();
            }
        });
        tvCopy.setOnClickListener(v -> {
            StringUtil.copyTextStr(WareRecycleBinActivity.this, wareLinkBean.getValue());
            ToastUtils.show(WareRecycleBinActivity.this, "复制成功");
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        //设置弹窗位置
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 85% of the screen width; a 1080-pixel-wide screen gives 918 pixels.
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();


    }

    /**
     * Colors only the first character, range [0,1), which in the callers is the leading bullet, so
     * the material name keeps the dialog's text color.
     */
    private SpannableString setSpan(String name) {
        // 创建一个 SpannableString对象
        SpannableString sp = new SpannableString(name);
        // 设置高亮样式一
        sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_3d64ff)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 点击空白取消editText焦点
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // On each finger-down, the keyboard is hidden and focus is cleared when the touch falls
        // outside the focused EditText. The event is then passed on normally, so the touch still
        // reaches its target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    KeyBoardUtil.hiddenKeyBoard(this, v);
                    if (v != null) {
                        v.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        // Returns true only when v is an EditText and the touch lies outside its rectangle. The
        // comparisons are strict, so a touch exactly on an edge counts as outside, and a null or
        // non-EditText focus never hides the keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
