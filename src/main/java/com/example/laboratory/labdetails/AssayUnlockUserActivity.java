/*
 * Shows a paged list of users who unlocked a given item, with pull-to-refresh and load-more.
 * initData reads the item id and requests the current page. Refresh and load-more change pageNo
 * before fetching. The success callback merges each page into one shared list and marks its final
 * item once the list reaches the reported total. A failed load rolls pageNo back so the same page
 * is requested again.
 */
package com.example.laboratory.labdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.laboratory.R;
import com.example.laboratory.labdetails.adapter.AssayUnlockUserAdapter;
import com.example.laboratory.labdetails.mvp.AssayUnlockUserController;
import com.example.laboratory.labdetails.mvp.AssayUnlockUserPrestener;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.MyAssayUnlockedUserBean;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AssayUnlockUserActivity extends BaseMvpActivity<AssayUnlockUserPrestener> implements AssayUnlockUserController.IView {

    /**
     * Page to fetch next, starting at 1. It is reset by refresh, raised by load-more and lowered
     * on failure, and the success callback reads it to decide whether to clear or append.
     */
    private int pageNo = 1;
    private String id;
    private ImageView iv_assay_unlock_user_back;
    private SmartRefreshLayout srl_assay_unlock_user_layout;
    private RecyclerView rly_assay_unlock_user;
    private AssayUnlockUserAdapter mAssayUnlockUserAdapter;

    /**
     * Single backing list shared with the adapter; pages are appended here, and it is passed back
     * to the adapter after each merge.
     */
    private List<MyAssayUnlockedUserBean.listBean> unlockUserList = new ArrayList<>();

    @Override
    protected AssayUnlockUserPrestener initInject() {
        return new AssayUnlockUserPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assay_unlock_user;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData() {
        // Expects the launching intent to carry a bundle under "data"; without an "Id" string in
        // it, nothing is fetched.
        Bundle bundle = getIntent().getBundleExtra("data");
        id = bundle.getString("Id");
        if (!TextUtils.isEmpty(id)) {
            getData();
        }
    }

    private void getData() {
        // The id is passed together with the page number that is current at call time, so callers
        // must set pageNo before calling.
        mPresenter.getMyAssayUnlockedUserList(id, pageNo);
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();

        iv_assay_unlock_user_back = findViewById(R.id.iv_assay_unlock_user_back);
        srl_assay_unlock_user_layout = findViewById(R.id.srl_assay_unlock_user_layout);
        rly_assay_unlock_user = findViewById(R.id.rly_assay_unlock_user);
        initSmartRefreshLayout();
        rly_assay_unlock_user.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with the same list object that the success callback later fills.
        mAssayUnlockUserAdapter = new AssayUnlockUserAdapter(R.layout.item_assay_unlock_user, unlockUserList);
        rly_assay_unlock_user.setAdapter(mAssayUnlockUserAdapter);

    }

    @Override
    public void setListener() {
        iv_assay_unlock_user_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void getMyAssayUnlockedUserListSuccess(MyAssayUnlockedUserBean myAssayUnlockedUserBean) {
        // A null response or null list leaves the list and pageNo unchanged.
        if (myAssayUnlockedUserBean != null && myAssayUnlockedUserBean.getList() != null) {
            // Page 1 replaces the contents, so a refresh drops old rows instead of appending
            // duplicates.
            if (unlockUserList != null && pageNo == 1) {
                unlockUserList.clear();
            }
            // only the final item of the complete list is flagged as last
            if (unlockUserList.size() > 0) {
                // Clears the flag from the previous tail before new rows are appended after it.
                unlockUserList.get(unlockUserList.size() - 1).setLast(false);
            }
            unlockUserList.addAll(myAssayUnlockedUserBean.getList());
            // Exact equality is required. With a total of 25 and pages of 10, the sizes go 10, 20,
            // 25, and only after the third page is item 25 flagged. A size above the total flags
            // nothing.
            if (!unlockUserList.isEmpty() && unlockUserList.size() == myAssayUnlockedUserBean.getTotal()) {
                unlockUserList.get(unlockUserList.size() - 1).setLast(true);
            }
            mAssayUnlockUserAdapter.setList(unlockUserList);
        }
    }

    @Override
    public void getMyAssayUnlockedUserListFail() {
        // Undoes the increment made by load-more, so the next load-more asks for the failed page
        // again. Page 1 is never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    private void initSmartRefreshLayout() {
        srl_assay_unlock_user_layout.setEnableRefresh(true);
        srl_assay_unlock_user_layout.setEnableLoadMore(true);
        srl_assay_unlock_user_layout.setRefreshHeader(new ClassicsHeader(this));
        srl_assay_unlock_user_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                // The header closes at once, before the response arrives, so no spinner is shown
                // while the request is in flight.
                srl_assay_unlock_user_layout.finishRefresh();
                getData();
            }
        });
        srl_assay_unlock_user_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is dismissed before the fetch, and pageNo is raised before getData so
                // that the request uses the new page.
                srl_assay_unlock_user_layout.finishLoadMore();
                pageNo++;
                getData();
            }
        });

    }
}
