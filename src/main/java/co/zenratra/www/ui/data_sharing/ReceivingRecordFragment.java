/*
 * Shows a paged list of received share records and opens a record's details when a row is tapped.
 * Every fetch goes through the presenter's AcceptRecord(page, pageSize), and the answer arrives in
 * AcceptRecordSuccess. The page counter is shared by all of these: onResume and OnOtherRefresh
 * reset it to 1 and reload, load-more asks for its current value, and each success advances it. A
 * page-1 answer replaces the list and switches between the list and the empty view, while later
 * pages are appended.
 */
package co.zenratra.www.ui.data_sharing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.data_sharing.adapter.ReceivingRecordAdapter;
import co.zenratra.www.ui.data_sharing.mvp.ReceivingRecordController;
import co.zenratra.www.ui.data_sharing.mvp.ReceivingRecordPresenter;

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.AcceptRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReceivingRecordFragment extends BaseMvpFragment<ReceivingRecordPresenter> implements ReceivingRecordController.IView, DataSharingActivity.ListRefreshListener {

    RecyclerView rv_receive;
    SmartRefreshLayout srl_layout;
    LinearLayout ll_no_data;
     ReceivingRecordAdapter recordAdapter;
    /**
     * Next page to request. It starts at 1 and goes up after each successful answer, so once page
     * 1 has loaded, a load-more asks for page 2.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * The adapter is built on this list, and row taps index into it by position, so it must always
     * hold exactly the rows the adapter shows.
     */
    List<AcceptRecordBean.ListBean> listBeans = new ArrayList<>();
    int pos;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_receiveing_record;
    }

    @Override
    public void initView() {
        rv_receive = getContentView().findViewById(R.id.rv_receive);
        srl_layout = getContentView().findViewById(R.id.srl_layout);
        ll_no_data = getContentView().findViewById(R.id.ll_no_data);
        //创建默认的线性LayoutManager
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_receive.setLayoutManager(manager);
        recordAdapter = new ReceivingRecordAdapter(R.layout.item_receive_record, listBeans);
        rv_receive.setAdapter(recordAdapter);

        srl_layout.setEnableHeaderTranslationContent(false);
        // Pull-to-refresh is off, so the only fetch this layout starts is load-more; full reloads
        // come from onResume and OnOtherRefresh.
        srl_layout.setEnableRefresh(false);
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // AcceptRecordSuccess has already moved page past the last loaded page, so this
                // asks for the next one.
                mPresenter.AcceptRecord(page,pageSize);
            }
        });
        recordAdapter.getData(new ReceivingRecordAdapter.WatchDataListener() {
            @Override
            public void getData(int pos) {
                // Stored for later use; the intent below reads the tapped record from listBeans at
                // this position.
                ReceivingRecordFragment.this.pos = pos;
                Intent intent = new Intent(getActivity(),DataShareListActivity.class);
                intent.putExtra("id",listBeans.get(pos).getId());
                intent.putExtra("type",listBeans.get(pos).getType());
                startActivity(intent);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // The cast means the host must be a DataSharingActivity, or attaching throws
        // ClassCastException.
        super.onAttach(activity);
        ((DataSharingActivity)activity).OnListener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void OnRefreshListener() {


    }

    @Override
    public void OnOtherRefresh() {
        // Resetting to 1 makes the answer take the replace branch of AcceptRecordSuccess instead
        // of appending.
        page = 1;
        mPresenter.AcceptRecord(page,pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads from page 1 so the list is replaced rather than appended to.
        page = 1;
        mPresenter.AcceptRecord(page,pageSize);

    }

    @Override
    public ReceivingRecordPresenter initPresenter() {
        return new ReceivingRecordPresenter(this);
    }

    @Override
    public void reLogin(int code) {

    }

    @Override
    public void AcceptRecordSuccess(AcceptRecordBean bean) {

        // A page-1 answer discards the old rows. An empty result hides the refresh layout, shows
        // the no-data view and turns off load-more.
        if (page == 1) {
            listBeans.clear();
            listBeans.addAll(bean.getList());
            recordAdapter.setList(listBeans);
            if (listBeans.size() == 0){
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
                ll_no_data.setVisibility(View.VISIBLE);
                srl_layout.setVisibility(View.GONE);
            }else{
                srl_layout.setEnableLoadMore(true);
                srl_layout.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
            }
            if (srl_layout != null) {
                srl_layout.finishRefresh();//结束刷新
                srl_layout.finishLoadMore();
            }

        }else {
            // On later pages, a null or empty list leaves the rows as they are and marks the
            // layout as having no more data.
            if (bean.getList() != null && bean.getList().size()>0) {
                listBeans.addAll(bean.getList());
                recordAdapter.setList(listBeans);
            }else{
                if (srl_layout != null) {
                    srl_layout.finishLoadMoreWithNoMoreData();//没有更多数据
                }
            }
            if (srl_layout != null) {
                srl_layout.finishLoadMore();//结束加载
            }

        }
        // This runs after every success, including an empty later page; for example, an empty page
        // 3 still moves page to 4.
        page++;

    }

    @Override
    public void AcceptRecordFail() {

    }


}
