/*
 * Shows a paged, pull-to-refresh list of blocked entries in one of two tabs: index 0 lists blocked
 * suppliers, any other index lists blocked laboratories. onCreateView reads the tab index, then
 * runs initView, initData, setListener and loadData in that order. initView must come first
 * because it inflates the footer that initData attaches, and loadData's autoRefresh fires the
 * refresh listener that setListener registers. The listeners ask the presenter for pages of 10,
 * and onLaboratoryBlackListsSuccess fills the shared mList and advances mPage. Unblocking goes
 * through a confirmation dialog, and onDeleteLaboratoryBlackList then drops the remembered entry
 * from mList.
 */
package com.example.laboratory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryDetailActivity;
import com.example.laboratory.databinding.FragementBlackListBinding;
import com.example.laboratory.dialog.DeleteBlackListDialog;
import com.example.laboratory.mvp.LaboratoryDetailController;
import com.example.laboratory.mvp.LaboratoryDetailPresenter;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.LaboratoryBlackListsBean;
import com.galvalio.common.bean.LaboratoryDetailBean;
import com.galvalio.common.utils.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LaboratoryBlackListFragment extends BaseMvpFragment<LaboratoryDetailPresenter> implements LaboratoryDetailController.IView {
    private FragementBlackListBinding binding;
    private DeleteBlackListDialog deleteBlackListDialog;
    /**
     * Tab selector: 0 means suppliers, anything else laboratories. It also picks the list type
     * sent to the presenter (2 or 1) and the empty-state art.
     */
    private int index;
    /**
     * Footer shown once every page is loaded. It stays invisible while the list is empty, so it
     * never appears beside the empty-state view.
     */
    private View footer_null;
    /**
     * Entry whose unblock was last confirmed. onDeleteLaboratoryBlackList removes this object, so
     * it is set just before each presenter delete call.
     */
    private LaboratoryBlackListsBean.LaboratoryBlack mLaboratoryBlack;

    /**
     * Puts the index in the arguments as well as the field, because onCreateView reads it from the
     * arguments.
     */
    public LaboratoryBlackListFragment(int index) {
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    /** Android makes a restored tab through this one; onCreateView takes its index from the arguments. */
    public LaboratoryBlackListFragment() {
    }

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place, never replaced, so
     * the adapter keeps seeing the same list.
     */
    private List<LaboratoryBlackListsBean.LaboratoryBlack> mList = new ArrayList<>();
    /**
     * Next page to request. While it is 1, the next response replaces the list instead of
     * appending to it.
     */
    private int mPage = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Overwrites the field from the arguments, so both constructors end with the same tab
        // index.
        index = getArguments().getInt("index");
        binding = FragementBlackListBinding.inflate(inflater);
        initView();
        initData();
        setListener();
        loadData();
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        // The view comes from the binding in onCreateView, so no layout id is supplied.
        return 0;
    }

    @Override
    public void initData() {
        // Empties the shared list before the new adapter is bound, so it starts with no rows.
        mList.clear();
        binding.recyclerview.setAdapter(new BaseQuickAdapter<LaboratoryBlackListsBean.LaboratoryBlack, BaseViewHolder>(R.layout.item_laboratory_black_list, mList) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, LaboratoryBlackListsBean.LaboratoryBlack laboratoryBlack) {
                // Supplier rows show only the supplier group, labelled with the entry's mobile
                // number. Their cancel button unblocks by entry id.
                if (index == 0) {
                    holder.setGone(R.id.cl_ghs,false);
                    holder.setGone(R.id.cl_hys,true);
                    holder.setText(R.id.tv_item_name,"供货商："+laboratoryBlack.getMobile());
                    ((TextView) holder.getView(R.id.tv_cancel)).setOnClickListener(v -> {
                        // A new dialog is made per tap and kept in the field, so the delete
                        // callback can dismiss the dialog that is showing.
                        deleteBlackListDialog = new DeleteBlackListDialog(getActivity(), R.style.NormalDialogStyle);
                        deleteBlackListDialog.show();
                        deleteBlackListDialog.setData(0, new DeleteBlackListDialog.OnCallBack() {
                            @Override
                            public void onConfirm() {
                                mLaboratoryBlack = laboratoryBlack;
                                // Supplier unblocks pass an empty laboratory id and the entry id.
                                // Laboratory unblocks below do the reverse.
                                mPresenter.deleteLaboratoryBlackList("", laboratoryBlack.getId());
                            }
                        });
                    });
                } else {
                    // A row tap opens the laboratory detail screen with the laboratory id as "ID". A row
                    // whose entry has no laboratory takes no tap and hides the laboratory group, so a
                    // recycled row keeps nothing of the entry bound before.
                    holder.getView(R.id.cl_content).setOnClickListener(laboratoryBlack.getLaboratory() == null ? null : new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getContext().startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID",laboratoryBlack.getLaboratory().getId()));
                        }
                    });
                    TextView textView = holder.getView(R.id.tv_cancel_lab);
                    ImageView imageView = holder.getView(R.id.iv_avatar);
                    holder.setGone(R.id.cl_ghs,true);
                    // Hides the laboratory group when the entry has no laboratory, so no stale
                    // avatar or name from a recycled row shows.
                    holder.setGone(R.id.cl_hys,laboratoryBlack.getLaboratory() == null);
                    if (laboratoryBlack.getLaboratory() != null) {
                        textView.setOnClickListener(v -> {
                            deleteBlackListDialog = new DeleteBlackListDialog(getActivity(), R.style.NormalDialogStyle);
                            deleteBlackListDialog.show();
                            deleteBlackListDialog.setData(1, new DeleteBlackListDialog.OnCallBack() {
                                @Override
                                public void onConfirm() {
                                    mLaboratoryBlack = laboratoryBlack;
                                    // Reads the laboratory again at confirm time. The button is
                                    // only wired when the laboratory was present at bind time.
                                    mPresenter.deleteLaboratoryBlackList(laboratoryBlack.getLaboratory().getId(), "");
                                }
                            });
                        });
                        Glide.with(getActivity()).load(laboratoryBlack.getLaboratory().getAvatarUrl()).into(imageView);
                        holder.setText(R.id.tv_name, laboratoryBlack.getLaboratory().getName());
                        TextView tvAddress = holder.getView(R.id.tv_address);
                        LinearLayout llAddress = holder.getView(R.id.ll_address);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llAddress.getLayoutParams();
                        // The address is kept to one ellipsized line, and the 120dp right margin
                        // keeps it clear of the row's right-hand side.
                        tvAddress.setMaxLines(1);
                        tvAddress.setEllipsize(TextUtils.TruncateAt.END);
                        layoutParams.setMargins(0, 0, SizeUtils.dp2px(120), 0);
                        llAddress.setLayoutParams(layoutParams);
                        tvAddress.setText(laboratoryBlack.getLaboratory().getDistrictName());
                        holder.setGone(R.id.iv_level, true);
                    }
                }
            }

        });
        ((BaseQuickAdapter) binding.recyclerview.getAdapter()).setFooterView(footer_null);

    }

    @Override
    public void initView() {

        // Chooses the empty-state image and message by tab.
        if (index == 0) {
            binding.ivNullBg.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.icon_gong_null_bg));
            binding.tvNullText.setText("当前没有屏蔽任何供货商！");
        }else{
            binding.ivNullBg.setImageDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.icon_hys_null_bg));
            binding.tvNullText.setText("当前没有屏蔽任何化验室！");
        }


        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerview.setLayoutManager(manager);
        // Inflated here because initData, which runs next, attaches this footer to the adapter.
        footer_null = LayoutInflater.from(getActivity()).inflate(R.layout.footer_null, null, false);
        binding.srlLayout.setEnableLoadMore(true);
    }


    @Override
    public void loadData() {
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a pull-to-refresh.
        binding.srlLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        // Slides the go-top button in once the first fully visible item is at position 4 or later,
        // and out 55dp sideways below that. For example, position 5 shows it and position 2 hides
        // it. The visibility checks stop each scroll event from restarting the animation.
        binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerview.getLayoutManager();
                if (layoutManager != null) {
                    int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstVisiblePosition >= 4) {
                        if (binding.ivGoTop.getVisibility() == View.GONE) {
                            // The button becomes VISIBLE as the slide-in starts and GONE only
                            // after the slide-out ends, so both animations can be seen.
                            binding.ivGoTop.animate().translationX(0f).setDuration(220).withStartAction(() -> binding.ivGoTop.setVisibility(View.VISIBLE)).start();
                        }
                    } else {
                        if (binding.ivGoTop.getVisibility() == View.VISIBLE) {
                            binding.ivGoTop.animate().translationX(AppUtils.dp2px(getActivity(), 55)).setDuration(220).withEndAction(() -> binding.ivGoTop.setVisibility(View.GONE)).start();
                        }
                    }
                }
            }
        });

        binding.ivGoTop.setOnClickListener(view -> {
            // Jumps straight to the top without a smooth scroll.
            binding.recyclerview.scrollToPosition(0);
        });

        binding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1, so the response replaces the list.
                mPage = 1;
                // Requests 10 per page, with type 2 for the suppliers tab and 1 for the
                // laboratories tab.
                mPresenter.laboratoryBlackLists(mPage, 10,index == 0?2:1);
            }
        });
        binding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Leaves mPage alone, because the success callback advances it.
                mPresenter.laboratoryBlackLists(mPage, 10,index == 0?2:1);

            }
        });
    }

    @Override
    public LaboratoryDetailPresenter initPresenter() {
        // The presenter reports results back through this fragment's IView methods.
        return new LaboratoryDetailPresenter(this);
    }


    @Override
    public void onLaboratoryDetail(LaboratoryDetailBean detailBean) {

    }

    @Override
    public void onLaboratoryDetailFail(Throwable t) {

    }

    @Override
    public void onDeleteLaboratoryBlackList() {
        if (deleteBlackListDialog != null) {
            deleteBlackListDialog.dismiss();
        }
        // The position is looked up while the entry is still in mList, and the list is then
        // rebound in full.
        binding.recyclerview.getAdapter().notifyItemRemoved(mList.lastIndexOf(mLaboratoryBlack));
        binding.recyclerview.getAdapter().notifyDataSetChanged();
        mList.remove(mLaboratoryBlack);
        // Once the last entry is removed, the empty-state view shows and the footer is hidden.
        if (mList.size() == 0) {
            binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
            footer_null.setVisibility(View.INVISIBLE);
        }else{
            binding.llNoAssayCentreData.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLaboratoryBlackListSuccess() {

    }

    @Override
    public void onLaboratoryBlackListsSuccess(LaboratoryBlackListsBean laboratoryBlackListsBean) {
        // A response may answer either a refresh or a load-more, so both spinners are stopped.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
        // On the first page, a null list counts as empty and decides whether the empty-state view
        // shows.
        if (mPage == 1) {
            mList.clear();
            if (laboratoryBlackListsBean.getList() != null) {
                mList.addAll(laboratoryBlackListsBean.getList());
            }
            binding.recyclerview.getAdapter().notifyDataSetChanged();
            if (mList.size() == 0) {
                binding.llNoAssayCentreData.setVisibility(View.VISIBLE);
            }else{
                binding.llNoAssayCentreData.setVisibility(View.GONE);
            }
        } else {
            // On later pages a null list leaves the rows unchanged.
            if (laboratoryBlackListsBean.getList() != null) {
                mList.addAll(laboratoryBlackListsBean.getList());
                binding.recyclerview.getAdapter().notifyDataSetChanged();
            }
        }
        // The page advances only for a non-empty page, so an empty reply makes the next load-more
        // ask for the same page again.
        if (laboratoryBlackListsBean.getList() != null && laboratoryBlackListsBean.getList().size() > 0) {
            mPage++;
        }
        // Stops load-more once the loaded count reaches the server total. With a total of 23, page
        // 1 leaves 10 rows, so the footer stays hidden and mPage becomes 2; page 3 brings 23 rows,
        // so load-more ends and the footer shows.
        if (mList.size() >= laboratoryBlackListsBean.getTotal()) {
            binding.srlLayout.finishLoadMoreWithNoMoreData();
            footer_null.setVisibility(View.VISIBLE);
            if (mList.size()==0){
                footer_null.setVisibility(View.INVISIBLE);
            }
        } else {
            footer_null.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onLaboratoryBlackListsFail() {
        // Only the spinners stop. The list and mPage keep their values, so the next pull retries
        // the same page.
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
    }

    @Override
    public void reLogin(int resultCode) {

    }
}
