/*
 * Shows a ranking with three podium slots, a paged list for the remaining entries, and a header
 * row for the current user's own rank. onCreateView builds the adapter and footer, the layout
 * manager and the listeners, but it sends no request. Loading starts when setUserVisibleHint
 * reports the fragment visible. onRankingListSuccess always redraws the header, returns early when
 * type is 1, and otherwise fills the podium and the list from the top entries. mPageNo advances
 * after each non-empty page, and the end of the list counts the podium entries alongside mList.
 */
package com.example.laboratory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryDetailActivity;
import com.example.laboratory.adapter.RankListAdapter;
import com.example.laboratory.databinding.FragmentRankingListBinding;
import com.example.laboratory.mvp.RankingListController;
import com.example.laboratory.mvp.RankingListPresenter;
import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.RankingListBean;

import java.util.ArrayList;
import java.util.List;

public class RankingListFragment extends BaseMvpFragment<RankingListPresenter> implements RankingListController, RankingListController.IView {
    /**
     * Next page to request: set to 1 by refresh and raised after each non-empty page.
     */
    private Integer mPageNo = 1;
    /**
     * On page 1 this holds only the entries after the first three, which go to the podium fields
     * instead; later pages are appended whole.
     */
    private List<RankingListBean.RankUserBean> mList = new ArrayList<>();
    private RankListAdapter rankListAdapter;

    private FragmentRankingListBinding binding;
    /**
     * Podium entries from page 1, reset to null before each page 1 is applied, so slots left empty
     * by a short list show nothing.
     */
    private RankingListBean.RankUserBean rankUserBeanOne;
    private RankingListBean.RankUserBean rankUserBeanTwo;
    private RankingListBean.RankUserBean rankUserBeanThree;
    /**
     * Footer attached to the adapter; the load-more listener and the success callback switch its
     * visibility.
     */
    private View inflate;

    public static RankingListFragment newInstance() {
        RankingListFragment rankingListFragment = new RankingListFragment();
        Bundle args = new Bundle();
        rankingListFragment.setArguments(args);
        return rankingListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initData runs first because it creates the adapter and the footer that setListener and
        // the result callback use.
        binding = FragmentRankingListBinding.inflate(inflater);
        initData();
        initView();
        setListener();
        return binding.getRoot();


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On the first visible state the list is empty, so a full load runs. After that, becoming
        // visible again sends loadRankingList(1, 1, 1) and leaves the list alone.
        if (isVisibleToUser) {
            if (mList.size() == 0) {
                loadData();
            } else {
                mPresenter.loadRankingList(1, 1, 1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        rankListAdapter = new RankListAdapter(R.layout.item_ranking, mList);
        inflate = LayoutInflater.from(getActivity()).inflate(R.layout.footer_null, null, false);
        binding.recyclerview.setAdapter(rankListAdapter);
        rankListAdapter.setFooterView(inflate);
    }

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.srlLayout.setEnableLoadMore(true);
        // Auto load-more requests the next page as the list nears its end, with no pull needed.
        binding.srlLayout.setEnableAutoLoadMore(true);

    }

    @Override
    public void loadData() {
        // Pages hold 20 entries, and 0 is passed as the first argument for list loads.
        mPresenter.loadRankingList(0, mPageNo, 20);
    }


    @Override
    public void setListener() {
        binding.srlLayout.setOnRefreshListener(refreshLayout -> {
            mPageNo = 1;
            mPresenter.loadRankingList(0, mPageNo, 20);
        });
        binding.srlLayout.setOnLoadMoreListener(refreshLayout -> {
            // The footer hides while a further page loads and is shown again by the result if the
            // end is reached.
            inflate.setVisibility(View.GONE);
            mPresenter.loadRankingList(0, mPageNo, 20);
        });

    }

    @Override
    public RankingListPresenter initPresenter() {
        return new RankingListPresenter(this);
    }

    @Override
    public void onRankingListSuccess(int type, RankingListBean rankingListBean) {
        binding.srlLayout.finishRefresh();
        binding.srlLayout.finishLoadMore();
        // The header shows the user's active count, name and rank in the accent colour. The avatar
        // opens the detail screen with the user's id, and a tap on the name forwards to the
        // avatar.
        if (rankingListBean.getMyself() != null) {
            binding.includedHeeader.clContent.setVisibility(View.VISIBLE);
            binding.includedHeeader.includedContent.tvRank.setText("我");
            binding.includedHeeader.includedContent.tvActivation.setText(rankingListBean.getMyself().getActiveCount() + "");
            binding.includedHeeader.includedContent.tvName.setText(rankingListBean.getMyself().getName());
            binding.includedHeeader.includedContent.tvAddress.setText("排名" + rankingListBean.getMyself().getRank());
            binding.includedHeeader.includedContent.tvAddress.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
            binding.includedHeeader.includedContent.tvRank.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_3d64ff));
            Glide.with(getContext()).load(rankingListBean.getMyself().getAvatarUrl()).into(binding.includedHeeader.includedContent.ivAvatar);
            binding.includedHeeader.includedContent.ivAvatar.setOnClickListener(view -> startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID", rankingListBean.getMyself().getId())));
            binding.includedHeeader.includedContent.tvName.setOnClickListener(view -> binding.includedHeeader.includedContent.ivAvatar.callOnClick());
        } else {
            binding.includedHeeader.clContent.setVisibility(View.GONE);
        }

        // A type 1 reply updates only the header, leaving the list, the podium and mPageNo
        // untouched.
        if (type == 1) {
            return;
        }

        if (mPageNo == 1) {
            mList.clear();
            rankUserBeanOne = null;
            rankUserBeanTwo = null;
            rankUserBeanThree = null;
            if (rankingListBean.getTop().getList() != null && rankingListBean.getTop().getList().size() > 0) {
                mList.addAll(rankingListBean.getTop().getList());
                // For example, a page of 5 entries puts entries 0, 1 and 2 on the podium and
                // leaves entries 3 and 4 in mList after index 0 is removed three times. A page of
                // 2 fills two slots and leaves mList empty.
                if (rankingListBean.getTop().getList().size() >= 3) {
                    rankUserBeanOne = rankingListBean.getTop().getList().get(0);
                    rankUserBeanTwo = rankingListBean.getTop().getList().get(1);
                    rankUserBeanThree = rankingListBean.getTop().getList().get(2);
                    mList.remove(0);
                    mList.remove(0);
                    mList.remove(0);
                } else if (rankingListBean.getTop().getList().size() == 2) {
                    rankUserBeanOne = rankingListBean.getTop().getList().get(0);
                    rankUserBeanTwo = rankingListBean.getTop().getList().get(1);
                    mList.remove(0);
                    mList.remove(0);
                } else if (rankingListBean.getTop().getList().size() == 1) {
                    rankUserBeanOne = rankingListBean.getTop().getList().get(0);
                    mList.remove(0);
                }
            } else {
                inflate.setVisibility(View.INVISIBLE);
            }
            if (rankListAdapter != null) {
                rankListAdapter.notifyDataSetChanged();
            }
            // Each slot is either filled, with a name tap opening the detail screen and an avatar
            // tap forwarding to the name, or fully cleared, so a smaller page 1 does not leave old
            // names or click targets behind.
            if (rankUserBeanOne != null) {
                binding.tvOneName.setText(rankUserBeanOne.getName());
                binding.tvOneActivation.setText("活跃：" + rankUserBeanOne.getActiveCount());
                Glide.with(getContext()).load(rankUserBeanOne.getAvatarUrl()).into(binding.ivAvatarOne);
                binding.tvOneName.setOnClickListener(view -> startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID", rankUserBeanOne.getId())));
                binding.ivAvatarOne.setOnClickListener(view -> binding.tvOneName.callOnClick());
            } else {
                binding.tvOneName.setText("");
                binding.tvOneActivation.setText("");
                Glide.with(getContext()).clear(binding.ivAvatarOne);
                binding.tvOneName.setOnClickListener(null);
                binding.ivAvatarOne.setOnClickListener(null);
            }
            if (rankUserBeanTwo != null) {
                binding.tvTwoName.setText(rankUserBeanTwo.getName());
                binding.tvTwoActivation.setText("活跃：" + rankUserBeanTwo.getActiveCount());
                Glide.with(getContext()).load(rankUserBeanTwo.getAvatarUrl()).into(binding.ivAvatarTwo);
                binding.tvTwoName.setOnClickListener(view -> startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID", rankUserBeanTwo.getId())));
                binding.ivAvatarTwo.setOnClickListener(view -> binding.tvTwoName.callOnClick());
            } else {
                binding.tvTwoName.setText("");
                binding.tvTwoActivation.setText("");
                Glide.with(getContext()).clear(binding.ivAvatarTwo);
                binding.tvTwoName.setOnClickListener(null);
                binding.ivAvatarTwo.setOnClickListener(null);
            }
            if (rankUserBeanThree != null) {
                binding.tvThreeName.setText(rankUserBeanThree.getName());
                binding.tvThreeActivation.setText("活跃：" + rankUserBeanThree.getActiveCount());
                Glide.with(getContext()).load(rankUserBeanThree.getAvatarUrl()).into(binding.ivAvatarThree);
                binding.tvThreeName.setOnClickListener(view -> startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID", rankUserBeanThree.getId())));
                binding.ivAvatarThree.setOnClickListener(view -> binding.tvThreeName.callOnClick());
            } else {
                binding.tvThreeName.setText("");
                binding.tvThreeActivation.setText("");
                Glide.with(getContext()).clear(binding.ivAvatarThree);
                binding.tvThreeName.setOnClickListener(null);
                binding.ivAvatarThree.setOnClickListener(null);
            }

        } else {
            // Later pages append every entry to mList; no podium logic applies.
            if (rankingListBean.getTop().getList() != null) {
                mList.addAll(rankingListBean.getTop().getList());
                if (rankListAdapter != null) {
                    rankListAdapter.notifyDataSetChanged();
                }
            }
        }
        // An empty page leaves mPageNo unchanged, so the next load-more asks for the same page.
        if (rankingListBean.getTop().getList() != null && rankingListBean.getTop().getList().size() > 0) {
            mPageNo++;
        }
        // Adding 3 counts the podium entries that were removed from mList. With a total of 25,
        // page 1 gives 17 + 3 = 20, so loading continues; a page 2 of 5 gives 22 + 3 = 25, which
        // stops loading and shows the footer.
        if (mList.size() + 3 >= rankingListBean.getTop().getTotal()) {
            binding.srlLayout.finishLoadMoreWithNoMoreData();
            inflate.setVisibility(View.VISIBLE);
        } else {
            inflate.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void reLogin(int resultCode) {

    }
}
