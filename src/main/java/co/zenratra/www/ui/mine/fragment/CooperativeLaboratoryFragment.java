/*
 * Shows one tab of a paged list of cooperating laboratories: the presenter fetches rows, and an
 * adapter built over the shared mList draws them. onCreateView makes the binding and registers for
 * EventBus, then calls initView, initData and setListener in that order, because initData attaches
 * footer_null, which initView creates. Loading starts when the tab becomes visible, on
 * pull-to-refresh or on load-more. getLaboratoryListSuccess then uses mPage and the call type to
 * decide whether to replace, append or show the empty state. Calls pass type 0 for paged loads and
 * type 1 to reload page 1 sized to the rows already shown. A row's more button opens a popup with
 * edit and delete, and a successful delete reloads this tab and posts an event so other tabs
 * reload too.
 */
package co.zenratra.www.ui.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.databinding.FragmentCooperativeLaboratoryBinding;
import co.zenratra.www.ui.mine.AddLaboratoryActivity;
import co.zenratra.www.ui.mine.mvp.CooperativeLaboratoryController;
import co.zenratra.www.ui.mine.mvp.CooperativeLaboratoryPresenter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.activity.LaboratoryDetailActivity;
import com.example.laboratory.bean.EventBean;
import com.example.laboratory.dialog.AlertDialog;
import com.example.laboratory.dialog.LaboratoryAuditResultsDialog;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.AddressInfoBean;
import com.galvalio.common.bean.CooperativeLaboratoryListBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.LaboratoryListApplyBean;
import com.galvalio.common.bean.request.AddLaboratoryBean;
import com.galvalio.common.bean.response.AddLaboratoryRespnese;
import com.galvalio.common.view.ToastUtils;
import com.kproduce.roundcorners.RoundConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合作化验室
 * 包含所有 合作化验室 数据
 */
public class CooperativeLaboratoryFragment extends BaseMvpFragment<CooperativeLaboratoryPresenter> implements CooperativeLaboratoryController.IView {

    /**
     * Created in onCreateView; every view access in this class goes through it, so none of the
     * other methods can run before it exists.
     */
    private FragmentCooperativeLaboratoryBinding binding;

    /**
     * True until the tab first becomes visible; setUserVisibleHint uses it to make the first load
     * a delayed loadData call.
     */
    private boolean isFirst = true;
    /**
     * Next page to request on type 0 loads; pull-to-refresh resets it to 1, and it only advances
     * after a type 0 response that had rows.
     */
    private int mPage = 1;
    /**
     * Tab index sent with every presenter request and compared with the value of refresh events;
     * only index 0 shows the add button and posts "VIS_GONE" when empty.
     */
    private int index = 0;
    /**
     * Footer inflated in initView and attached in initData; shown only when all rows are loaded
     * and the list is not empty.
     */
    private View footer_null;

    /**
     * Kept so an already open popup is dismissed before a new one is built.
     */
    private PopupWindow popLaboratoryGuidPop;
    private AddLaboratoryBean addLaboratoryBean;
    /**
     * Both dialogs are kept so a click while one is showing returns instead of opening a second.
     */
    private AlertDialog alertDialog;
    private LaboratoryAuditResultsDialog laboratoryAuditResultsDialog;//审核结果


    /**
     * Row data handed to the adapter in initData; the success handler clears or extends it and
     * then notifies the adapter, and showGuidePop reads rows from it by position.
     */
    private List<CooperativeLaboratoryListBean.CooperativeLaboratoryBean> mList = new ArrayList<>();

    /**
     * Writes the index both to the field and to the arguments, so onCreateView can read it again
     * when the fragment is rebuilt with the no-argument constructor.
     */
    public CooperativeLaboratoryFragment(int index) {
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    /** Android makes a restored tab through this one; onCreateView takes its index from the arguments. */
    public CooperativeLaboratoryFragment() {
    }

    @Override
    public int getLayoutId() {
        //不使用 layoutId，由 binding 创建 view
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reads the index from the arguments rather than trusting the field, which is still 0 on a
        // restored instance.
        index = getArguments().getInt("index");
        binding = FragmentCooperativeLaboratoryBinding.inflate(inflater);

        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
        initData();
        setListener();

        return binding.getRoot();
    }


    /**
     * 获取合作化验室数据成功
     *
     * @param bean
     */
    @Override
    public void getLaboratoryListSuccess(int type, CooperativeLaboratoryListBean bean) {

        // Both spinners are stopped because the same callback answers refresh, load-more and type
        // 1 reloads.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();

        // Made visible on every success, since the empty type 1 branch below can hide it.
        binding.recyclerview.setVisibility(View.VISIBLE);

        // mPage == 1 means a first load or pull-to-refresh, so the list is replaced instead of
        // extended; a response with no list leaves it empty.
        if (mPage == 1) {
            //下拉刷新
            mList.clear();
            if (bean.getList() != null)
                mList.addAll(bean.getList());

            binding.recyclerview.getAdapter().notifyDataSetChanged();

            // Empty first page shows the empty layout (tab 0 also posts "VIS_GONE"); any tab with
            // rows posts "VIS_ADD".
            if (mList.size() == 0) {
                if (index == 0)
                    EventBus.getDefault().post("VIS_GONE");
                binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
            } else {
                EventBus.getDefault().post("VIS_ADD");
                binding.llNoAssayCentreData.setVisibility(View.GONE);
            }

        } else if (bean.getList() != null && bean.getList().size() > 0) {
            // Reached when mPage > 1: e.g. after two pages of 10, mPage is 3, and a type 1 reload
            // asks for page 1 with size 20, so the adapter's list is set to those 20 rows.
            if (type == 1) {//列表刷新
                ((BaseQuickAdapter) binding.recyclerview.getAdapter()).setList(bean.getList());
            } else {
                mList.addAll(bean.getList());

                // Insert range starts at the old size: 10 rows plus 10 new gives an insert at
                // position 10 with count 10.
                binding.recyclerview.getAdapter().notifyItemRangeInserted(mList.size() - bean.getList().size(), bean.getList().size());
            }
        } else {
            // Later page with no rows: a type 1 reload means everything is gone, so the empty
            // state shows; an empty type 0 load-more leaves the list as is.
            if (type == 1) {//列表刷新
                if (index == 0)
                    EventBus.getDefault().post("VIS_GONE");
                binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
                binding.recyclerview.setVisibility(View.GONE);
            }
        }

        // Only type 0 results move the page, so type 1 reloads never skip a page; e.g. the first
        // load takes mPage from 1 to 2.
        if (bean.getList() != null && bean.getList().size() > 0 && type == 0) {
            mPage++;
        }

        // Stops load-more once mList reaches the total: with total 23, after pages of 10, 10 and 3
        // the size is 23, so no more data is set and the footer shows; with total 0 and no rows
        // the footer stays hidden.
        if (mList.size() >= bean.getTotal()) {
            binding.srlLayout.finishLoadMoreWithNoMoreData();
            footer_null.setVisibility(View.VISIBLE);
            if (mList.size() == 0) {
                footer_null.setVisibility(View.INVISIBLE);
            }
        } else {
            footer_null.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This and the apply, choose, add-failure, address, upload and re-login callbacks below are
     * left empty in this tab.
     */
    @Override
    public void getLaboratoryListApplySuccess(LaboratoryListApplyBean data) {

    }

    @Override
    public void getLaboratoryListApplyFail() {

    }

    @Override
    public void chooseLaboratorySuccess() {

    }

    @Override
    public void chooseLaboratoryFail() {

    }


    @Override
    public void addLaboratorySuccess(int type, AddLaboratoryBean laboratoryBean, AddLaboratoryRespnese respnese) {

        // Type 2 is the delete sent from the popup's confirm button; the tab then reloads as many
        // rows as it currently holds, from page 1, as a type 1 call.
        if (mList.size() > 0 && type == 2) {

            ToastUtils.show(requireContext(), "删除化验室成功");
            // Posts its own index as the value; onEvent ignores events whose value matches the
            // tab's own index, so tabs with other indexes reload.
            this.mPresenter.getLaboratoryList(1, index, 1, mList.size());

            //删除之后需要通知其他化验室列表
            EventBus.getDefault().post(new EventBean<>("REFRESHLABORATORY_LIST", String.valueOf(index)));
        }
    }


    @Override
    public void addLaboratoryFail() {

    }


    @Override
    public void getAddressSuccess(List<AddressInfoBean> list) {

    }

    @Override
    public void getAddressFail() {

    }

    @Override
    public void uploadSuccess(CredentialsBean bean, int type) {

    }

    @Override
    public void uploadFail() {

    }

    @Override
    public void reLogin(int i) {

    }


    /**
     * 获取合作化验室数据失败
     */
    @Override
    public void getLaboratoryListFail() {

        // Only stops the spinners; mList and mPage stay as they were, so the next load-more asks
        // for the same page again.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The first time the tab is visible, loadData runs 100 ms later on a Handler bound to the
        // calling thread's looper; later visits load the current page if empty, or else reload the
        // rows already shown.
        if (isVisibleToUser) {
            if (isFirst) {
                isFirst = false;
                new Handler().postDelayed(() -> loadData(), 100);
            } else {
                if (mList.size() == 0) {
                    loadData();
                } else {
                    this.mPresenter.getLaboratoryList(1, index, 1, mList.size());
                }
            }
        }

        System.out.println("setUserVisibleHint   "+index +"   "+isVisibleToUser);
    }


    @Override
    public void initData() {
        // Cleared before the adapter is built on it, so a rebuilt view starts with no rows.
        mList.clear();
        //初始化 recyclerView
        binding.recyclerview.setAdapter(new BaseQuickAdapter<CooperativeLaboratoryListBean.CooperativeLaboratoryBean, BaseViewHolder>(R.layout.item_laboratory_black_list, mList) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            protected void convert(BaseViewHolder holder, CooperativeLaboratoryListBean.CooperativeLaboratoryBean item) {
                // Binds one row; every view's visibility and colour is set on each bind in both
                // directions, since holders are reused for other items.
                RoundConstraintLayout clContent = holder.getView(R.id.cl_content);
                //我的
                holder.setGone(R.id.tv_ismine, !item.getHost());
                //状态
                holder.setGone(R.id.tv_statis, !item.getOperation());
                // Rows the user cannot operate show neither the status label nor the more button.
                holder.setGone(R.id.iv_more, !item.getOperation());
                //"我的"颜色
                if (item.getHost()) {
                    // Stroke highlights host rows; the status branch below may reset it to
                    // transparent for statuses 1 and 3.
                    clContent.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
                } else {
                    clContent.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                }
                //跳转详情页面
                clContent.setOnClickListener(view -> {
                    // Detail page receives the row id and its approve status.
                    startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID", item.getId()).putExtra("TYPE", item.getApproveStatus()));
                });

                //更多
                ImageView ivMore = holder.getView(R.id.iv_more);
                //联系人
                TextView tvContacts = holder.getView(R.id.tv_contacts);

                tvContacts.setVisibility(View.VISIBLE);
                // Joins contacts and mobile with four spaces: contacts "A" and mobile "1" gives "A
                // 1"; empty contacts gives just the mobile, both empty gives "".
                tvContacts.setText((StringUtils.isEmpty(item.getContacts()) ? "" : item.getContacts() + "    ") + (StringUtils.isEmpty(item.getMobile()) ? "" : item.getMobile()));
                //审核未通过详情
                TextView tvGoDetail = holder.getView(R.id.tv_go_detail);
                // Both links are hidden on each bind; only status 3 shows the reject-detail link
                // again, and the cancel link stays hidden.
                tvGoDetail.setVisibility(View.GONE);
                //取消化验室
                TextView tvCancleLab = holder.getView(R.id.tv_cancel_lab);
                tvCancleLab.setVisibility(View.GONE);
                //审核结果
                TextView tvStatis = holder.getView(R.id.tv_statis);
                //化验室地址
                TextView tvAddress = holder.getView(R.id.tv_address);
                LinearLayout llAddress = holder.getView(R.id.ll_address);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) llAddress.getLayoutParams();
                // Margins are set on every bind: 3 dp top and 67 dp right, replacing whatever the
                // layout gave.
                params.setMargins(0, SizeUtils.dp2px(3), SizeUtils.dp2px(67), 0);
                llAddress.setLayoutParams(params);
                //头像
                ImageView ivAvatar = holder.getView(R.id.iv_avatar);

                // setGone(true) hides the cl_ghs block and setGone(false) shows cl_hys, so each
                // row uses the cl_hys section.
                holder.setGone(R.id.cl_ghs, true);
                holder.setGone(R.id.cl_hys, false);


                tvGoDetail.setOnClickListener(v -> {
                    // Dialog opens only when the row has a reject message, and not while one is
                    // already showing.
                    if (!TextUtils.isEmpty(item.getRejectMessage())) {
                        if (laboratoryAuditResultsDialog != null && laboratoryAuditResultsDialog.isShowing()) {
                            return;
                        }
                        laboratoryAuditResultsDialog = new LaboratoryAuditResultsDialog(getActivity(), R.style.DialogNoTitleStyleTranslucentBgBottom);
                        laboratoryAuditResultsDialog.show();
                        laboratoryAuditResultsDialog.setData(0, item.getRejectMessage());
                    }
                });

                ivMore.setOnClickListener(view -> {
                    // The position is looked up when the button is clicked, not fixed at bind
                    // time, and the popup uses it to index mList.
                    showGuidePop(getActivity(), getItemPosition(item), item, ivMore);
                });

                Glide.with(getActivity()).load(item.getAvatarUrl())
                        .placeholder(R.mipmap.icon_default_photo_1)
                        .into(ivAvatar);

                //名称
                holder.setText(R.id.tv_name, item.getName());
                // Address is passed through toDBC when present; the address row is hidden when the
                // resulting text is empty.
                tvAddress.setText(!StringUtils.isEmpty(item.getFormattedDistrict()) ? StringUtils.toDBC(item.getFormattedDistrict()) : "");

                llAddress.setVisibility(StringUtils.isEmpty(tvAddress.getText().toString()) ? View.GONE : View.VISIBLE);
                //审核状态
                if (item.getOperation()) {
                    // For operable rows, a null status hides the label; 1 shows "审核中" (orange), 2
                    // "已通过" (blue), and 3 "未通过" (red) plus the reject-detail link.
                    if (item.getApproveStatus() != null) {
                        if (item.getApproveStatus() == 1) {//审核中
                            tvStatis.setText("审核中");
                            tvStatis.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_change_left_ffa449_right_ff8c1b));
                            clContent.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                        } else if (item.getApproveStatus() == 2) {//已通过 3D91FF->3D64FF
                            tvStatis.setText("已通过");
                            tvStatis.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_change_left_3d91ff_right_3d64ff));
                        } else if (item.getApproveStatus() == 3) {//未通过
                            tvStatis.setText("未通过");
                            tvGoDetail.setVisibility(View.VISIBLE);
                            tvStatis.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_change_left_ff6565_right_ef2d2d));
                            clContent.setStrokeColor(ContextCompat.getColor(getActivity(), R.color.transparent));
                        }
                    } else {
                        tvStatis.setVisibility(View.GONE);
                    }

                }
                // The level icon is hidden for every row.
                holder.setGone(R.id.iv_level, true);
            }
        });

        ((BaseQuickAdapter) binding.recyclerview.getAdapter()).setFooterView(footer_null);
    }

    @Override
    public void initView() {
        // Tab 0 gets its own empty message and is the only tab showing the add button.
        binding.ivNullBg.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.icon_hys_null_bg));
        binding.tvNullText.setText(index == 0 ? "当前没有任何合作化验室！" : "空空如也～");
        binding.llAddLaboratory.setVisibility(index == 0 ? View.VISIBLE : View.GONE);

        //初始化 recyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // Inflated with no parent; initData later attaches it as the adapter footer.
        @SuppressLint("InflateParams") View footer = LayoutInflater.from(getActivity()).inflate(R.layout.footer_null, null, false);
        footer_null = footer;
        //开启加载更多
        binding.srlLayout.setEnableLoadMore(true);
    }


    /**
     * 加载当前页数据
     */
    @Override
    public void loadData() {
        // Plain paged load: type 0, current mPage, page size 10.
        if (mPresenter != null) {
            mPresenter.getLaboratoryList(0, index, mPage, 10);
        }
    }

    @Override
    public void setListener() {
        //去新增 合作化验室
        binding.llAddLaboratory.setOnClickListener(view -> {
            // Opens the add screen with no extras; the popup's edit path passes TYPE 1 and the row
            // as DATA.
            startActivity(new Intent(getActivity(), AddLaboratoryActivity.class));
        });
        //回到顶部
        binding.ivGoTop.setOnClickListener(view -> binding.recyclerview.scrollToPosition(0));
        //刷新
        binding.srlLayout.setOnRefreshListener(refreshLayout -> {
            // Resets to page 1 before the request, so the success handler replaces the list.
            mPage = 1;
            if (mPresenter != null) {
                mPresenter.getLaboratoryList(0, index, mPage, 10);
            }
        });
        //加载更多功能
        binding.srlLayout.setOnLoadMoreListener(refreshLayout -> mPresenter.getLaboratoryList(0, index, mPage, 10));
        //recyclerView 滚动时 显示或隐藏回到顶部按钮
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Go-top shows once the first visible row is past position 0 and rows exist; it
                // only switches between INVISIBLE and VISIBLE, so a GONE button stays hidden.
                if (layoutManager instanceof LinearLayoutManager) {
                    int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                    if (mList.size() <= 0 || firstVisibleItemPosition == 0 || layoutManager.getItemCount() == 0) {
                        //隐藏
                        if (binding.ivGoTop.getVisibility() == View.VISIBLE) {
                            binding.ivGoTop.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        //显示
                        if (binding.ivGoTop.getVisibility() == View.INVISIBLE) {
                            binding.ivGoTop.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 创建 MvpPresenter 对象 进行数据交互
     */
    @Override
    public CooperativeLaboratoryPresenter initPresenter() {
        return new CooperativeLaboratoryPresenter(this);
    }


    /**
     * Builds a fresh popup anchored to the row's more button; position indexes mList, and the edit
     * and delete actions read their row through it.
     */
    public void showGuidePop(final Context mContext, final int position, CooperativeLaboratoryListBean.CooperativeLaboratoryBean data, ImageView view) {
        if (view == null) {
            return;
        }
        // Only one popup is open at a time.
        if (popLaboratoryGuidPop != null && popLaboratoryGuidPop.isShowing()) {
            popLaboratoryGuidPop.dismiss();
        }
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_my_sub_more, null);
        popLaboratoryGuidPop = new PopupWindow(contentView);
        View v_div = contentView.findViewById(R.id.v_div);

        //编辑
        TextView tvPause = contentView.findViewById(R.id.tv_pause);
        tvPause.setText("编辑");
        tvPause.setOnClickListener((v) -> {
            // Edit sends TYPE 1 with the row at the popup's position and closes the popup.
            startActivity(new Intent(getActivity(), AddLaboratoryActivity.class).putExtra("TYPE", 1).putExtra("DATA", mList.get(position)));
            popLaboratoryGuidPop.dismiss();
        });

        //删除
        TextView tvDel = contentView.findViewById(R.id.tv_delete);
        tvDel.setOnClickListener((v) -> {
            // Delete asks for confirmation; when the row has products, the message includes their
            // count, styled by setSpan.
            if (alertDialog != null && alertDialog.isShowing()) {
                return;
            }
            alertDialog = new AlertDialog(getActivity(), R.style.NormalDialogStyle);
            alertDialog.show();
            alertDialog.setTitle("确定要删除该化验室吗？");
            if (mList.get(position).getProductCount() != null && mList.get(position).getProductCount() > 0) {
                alertDialog.setContent(setSpan("该化验室下的 " + mList.get(position).getProductCount() + " 个化验产品将一并删除"), 13, R.color.color_3d64ff);
            }
            alertDialog.setCancelText("暂不删除");
            alertDialog.setConfirmText("确定删除", view1 -> {
                // Confirm sends a request holding only the row id as type 2; the result comes back
                // in addLaboratorySuccess.
                addLaboratoryBean = new AddLaboratoryBean();
                addLaboratoryBean.setId(mList.get(position).getId());
                mPresenter.addLaboratory(2, addLaboratoryBean);
                alertDialog.dismiss();
            });
            // The popup closes as soon as the dialog opens.
            popLaboratoryGuidPop.dismiss();
        });

        // Editing is offered only for rejected (3) and editable entries; a null status is neither.
        if (data.getApproveStatus() != null && data.getApproveStatus() == 3 && data.getEditable()) {
            v_div.setVisibility(View.VISIBLE);
            tvPause.setVisibility(View.VISIBLE);
        } else {
            v_div.setVisibility(View.GONE);
            tvPause.setVisibility(View.GONE);
        }

        // Tapping the popup's own content also closes it.
        contentView.setOnClickListener((v) -> popLaboratoryGuidPop.dismiss());

        ImageView iJtTop = contentView.findViewById(R.id.iv_jt_top);
        ImageView iJtBot = contentView.findViewById(R.id.iv_jt_bot);

        popLaboratoryGuidPop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popLaboratoryGuidPop.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);

        popLaboratoryGuidPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击popwindow外屏幕其它地方消失
        popLaboratoryGuidPop.setOutsideTouchable(true);
        // Focusable with outside touch enabled, so a tap outside or the back key closes it.
        popLaboratoryGuidPop.setFocusable(true);
        popLaboratoryGuidPop.setContentView(contentView);

        // 计算xoff ， yoff 坐标
        int[] location = new int[2];
        // Measuring with spec 0 (UNSPECIFIED) gives the popup's natural height. If the anchor
        // bottom plus that height passes the app screen height, the popup shows above with the
        // bottom arrow; otherwise it shows below with the top arrow. E.g. anchor at y 1800, height
        // 60, popup 300, screen 2000: 2160 > 2000, so y = 1500.
        view.getLocationOnScreen(location);
        //如果窗口位置超过屏幕高度，则显示在上面
        contentView.measure(0, 0);
        contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        if ((location[1] + view.getMeasuredHeight()) + popupHeight > ScreenUtils.getAppScreenHeight()) {
            iJtTop.setVisibility(View.INVISIBLE);
            iJtBot.setVisibility(View.VISIBLE);
            // 显示窗口
            popLaboratoryGuidPop.showAtLocation(view, Gravity.NO_GRAVITY,
                    (location[0] - (view.getMeasuredWidth() / 2) - SizeUtils.dp2px(21)), location[1] - popupHeight);
        } else {
            iJtTop.setVisibility(View.VISIBLE);
            iJtBot.setVisibility(View.INVISIBLE);
            // 显示窗口
            popLaboratoryGuidPop.showAtLocation(view, Gravity.NO_GRAVITY,
                    (location[0] - (view.getMeasuredWidth() / 2) - SizeUtils.dp2px(21)), location[1] + view.getMeasuredHeight());
        }
    }


    /**
     * 接收刷新化验室列表的通知
     *
     * @param bean
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        // Events without an id are ignored.
        if (bean == null || TextUtils.isEmpty(bean.getId())) {
            return;
        }

        // Scrolls to the top, then starts the layout's refresh after 200 ms; the refresh listener
        // from setListener resets mPage and reloads.
        if (bean.getId().equals("REFRESH_LABORATORY_LIST")) {
            //刷新列表
            if (mPresenter != null) {
                binding.recyclerview.scrollToPosition(0);
                binding.srlLayout.autoRefresh(200);
            }
        } else if (bean.getId().equals("REFRESHLABORATORY_LIST")) {

            // Value is the sending tab's index as posted by addLaboratorySuccess; the tab that
            // deleted already reloaded itself, so it returns here.
            if (TextUtils.isEmpty(bean.getValue())) return;
            if (Integer.parseInt(bean.getValue()) == index) return;

            if (mPresenter != null) {
                // Other tabs reload as many rows as they already show, from page 1, as type 1.
                this.mPresenter.getLaboratoryList(1, index, 1, mList.size());
            }
        }
    }


    /**
     * Colours the fixed text of the delete message: "该化验室下的 " is 7 characters and " 个化验产品将一并删除" is
     * 11. So for count 5 (length 19), spans cover 0–7 and 8–19, leaving the digit at 7 outside
     * both.
     */
    private SpannableString setSpan(String content) {
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_222222));
        spannableString.setSpan(foregroundColorSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_222222));
        spannableString.setSpan(foregroundColorSpan2, content.length() - 11, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }
}
