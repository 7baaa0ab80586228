/*
 * Lists system messages for one bodyId in pages of ten, using pull-to-refresh and load-more.
 * onResume and refresh reset page to 1, and load-more requests the current page.
 * MessageDetailSuccess either replaces or appends to listBeans, then advances page. listBeans is
 * shared by the adapter, the adapter's delete and read callbacks and the presenter callbacks.
 * Delete stores the index in pos, and the list item is only removed when MessageDeleteSuccess
 * arrives. Tapping a message marks it read and opens DataSharingActivity on tab 1 or 0, depending
 * on its template code.
 */
package co.zenratra.www.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.data_sharing.DataSharingActivity;
import co.zenratra.www.ui.home.adapter.SystemMessageAdapter;
import co.zenratra.www.ui.home.mvp.SystemMessageController;
import co.zenratra.www.ui.home.mvp.SystemMessagePrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.MessageDetailBean;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseMvpActivity<SystemMessagePrestener> implements SystemMessageController.IView {
    private RecyclerView rv_system;
    /**
     * Read from the Intent in initData, defaulting to 0, and sent with every page request.
     */
    int bodyId;
    private LinearLayout ll_no_data;
    private SmartRefreshLayout srl_layout;
    /**
     * The next page to request. It starts at 1 and is incremented after every successful load, so
     * after the first page arrives, load-more asks for page 2.
     */
    int page = 1;
    /**
     * Index of the message awaiting delete confirmation. The list must not shift between the
     * request and MessageDeleteSuccess, or the wrong row is removed.
     */
    int pos;
    int pageSize = 10;
    SystemMessageAdapter  messageAdapter;
    List<MessageDetailBean.ListBean> listBeans = new ArrayList<MessageDetailBean.ListBean>();
    private ImageView iv_back;
    @Override
    protected SystemMessagePrestener initInject() {
        return new SystemMessagePrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initData() {
        bodyId = getIntent().getIntExtra("bodyId",0);

    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        srl_layout = findViewById(R.id.srl_layout);
        rv_system = findViewById(R.id.rv_system);
        ll_no_data = findViewById(R.id.ll_no_data);

        rv_system.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same listBeans instance that the callbacks below index into.
        messageAdapter = new SystemMessageAdapter(R.layout.item_system_message,listBeans);
        rv_system.setAdapter(messageAdapter);

        messageAdapter.OnMessageDelete(new SystemMessageAdapter.SystemMessageDelete() {
            @Override
            public void OnDelete(int pos) {
                // Saved before the request because MessageDeleteSuccess receives no position.
                SystemMessageActivity.this.pos = pos;
                mPresenter.MessageDelete(listBeans.get(pos).getId());
            }

            @Override
            public void OnRead(int position) {
                mPresenter.MessageRead(listBeans.get(position).getId());
                // Marked read locally and redrawn right away, without waiting for the server
                // reply.
                listBeans.get(position).setConfirm(true);
                messageAdapter.notifyItemChanged(position);

                // Share-application messages open DataSharingActivity with index 1; all others
                // open it with index 0.
                if (listBeans.get(position).getTemplateCode().equals("ss-share-apply")){
                    Intent intent = new Intent(SystemMessageActivity.this, DataSharingActivity.class);
                    intent.putExtra("index",1);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SystemMessageActivity.this, DataSharingActivity.class);
                    intent.putExtra("index",0);
                    startActivity(intent);
                }
            }
        });

        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.MessageDetail(bodyId,page,pageSize);
            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Does not change page itself; it asks for the page that the last success advanced
                // to.
                mPresenter.MessageDetail(bodyId,page,pageSize);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads from page 1 and clears the no-more-data state, like a
        // refresh.
        page = 1;
        srl_layout.resetNoMoreData();
        mPresenter.MessageDetail(bodyId,page,pageSize);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void MessageDetailSuccess(MessageDetailBean bean) {
        List<MessageDetailBean.ListBean> list = bean.getList();
        // A first page replaces the whole list. An empty result hides the list, shows the no-data
        // panel and disables load-more.
        if(page == 1){
            listBeans.clear();
            listBeans.addAll(list);
            messageAdapter.setList(listBeans);
            if(listBeans.size() == 0){
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
                srl_layout.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
            }else{
                srl_layout.setEnableLoadMore(true);
                srl_layout.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
            }
            // Both refresh and load-more indicators are stopped, since a page-1 reply can follow
            // either a refresh or onResume.
            if(srl_layout != null){
                srl_layout.finishRefresh();
                srl_layout.finishLoadMore();
            }
        }else {
            // A non-empty later page is appended. A null or empty one marks that there is no more
            // data, which stops further load-more requests.
            if(list != null && list.size() > 0){
                listBeans.addAll(list);
                messageAdapter.setList(listBeans);
            }else {
                if (srl_layout != null){
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
            }
            if(srl_layout != null){
                srl_layout.finishLoadMore();
            }
        }
        // Runs after both branches, even when a later page added nothing.
        page++;
    }

    @Override
    public void MessageDetailFail() {

    }

    @Override
    public void MessageDeleteSuccess() {
        // Removes the row saved in pos and animates only that removal, rather than reloading the
        // list.
        listBeans.remove(pos);
        messageAdapter.notifyItemRemoved(pos);
        ToastUtils.show(this,"删除成功");
    }

    @Override
    public void MessageDeleteFail() {

    }
}
