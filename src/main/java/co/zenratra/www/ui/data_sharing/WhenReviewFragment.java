package co.zenratra.www.ui.data_sharing;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.data_sharing.adapter.WhenReviewAdapter;
import co.zenratra.www.ui.data_sharing.mvp.WhenReviewController;
import co.zenratra.www.ui.data_sharing.mvp.WhenReviewPresenter;

import com.galvalio.common.base.BaseMvpFragment;
import com.galvalio.common.bean.WhenReviewBean;
import com.galvalio.common.tablayout.SlidingTabLayout;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class WhenReviewFragment extends BaseMvpFragment<WhenReviewPresenter> implements WhenReviewController.IView, DataSharingActivity.ListRefreshListener {

    private SmartRefreshLayout srl_layout;
    private RecyclerView rv_check;
    WhenReviewAdapter reviewAdapter;
    int page = 1;
    int pageSize = 10;
    int pos;
    List<WhenReviewBean.ListBean> listBeans = new ArrayList<>();
    LinearLayout ll_no_data;

    /**
     * The tab layout is passed in so approval and deletion can update its message count.
     */
    public WhenReviewFragment(SlidingTabLayout layout) {
        this.layout =layout;
    }
    SlidingTabLayout layout;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_when_review;
    }

    @Override
    public void initView() {
        ll_no_data =  getContentView().findViewById(R.id.ll_no_data);
        srl_layout =  getContentView().findViewById(R.id.srl_layout);
        rv_check =  getContentView().findViewById(R.id.rv_check);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_check.setLayoutManager(manager);
        reviewAdapter = new WhenReviewAdapter(R.layout.item_when_review,listBeans);
        rv_check.setAdapter(reviewAdapter);

        // Pull-to-refresh is off. Reloads come from onResume and from the activity through
        // OnRefreshListener.
        srl_layout.setEnableRefresh(false);
        srl_layout.setEnableHeaderTranslationContent(false);
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.CheckRecord(page,pageSize);
            }
        });
        reviewAdapter.onCheckLis(new WhenReviewAdapter.CheckListener() {
            @Override
            public void checks(int pos) {
                // Kept in a field because the approve and delete callbacks get only the dialog
                // back, not the row.
                WhenReviewFragment.this.pos = pos;
                ShowCheckDialog(listBeans.get(pos));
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
    public void loadData() {

    }

    @Override
    public WhenReviewPresenter initPresenter() {
        return new WhenReviewPresenter(this);
    }

    @Override
    public void reLogin(int code) {

    }

    @Override
    public void CheckRecordSuccess(WhenReviewBean msg) {
        if (page==1){
            listBeans.clear();
            listBeans.addAll(msg.getList());
            reviewAdapter.setList(listBeans);
            if (listBeans.size()==0){
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
                ll_no_data.setVisibility(View.VISIBLE);
                rv_check.setVisibility(View.GONE);
            }else {
                srl_layout.setEnableLoadMore(true);
                rv_check.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
            }

            if (srl_layout!=null){
                srl_layout.finishRefresh();
                srl_layout.finishLoadMore();
            }
        }else {
            // A null or empty later page ends paging.
            if (msg.getList()!=null&&msg.getList().size()>0){
                listBeans.addAll(msg.getList());
                reviewAdapter.setList(listBeans);
            }else {
                if (srl_layout!=null){
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
            }

            if (srl_layout!=null){
                srl_layout.finishLoadMore();
            }
        }

        // Incremented after every response, including the first page and empty pages, so a
        // load-more after page 1 asks for page 2.
        page++;
    }

    @Override
    public void CheckRecordFail() {

    }

    /**
     * pos is read when the response arrives, so it must still point at the row the dialog was
     * opened for. Type 2 marks the record agreed and any other type marks it refused, matching the
     * 1/2/3 codes used in the dialog.
     */
    @Override
    public void ApproveSuccess(Dialog dialog, int type) {
        dialog.dismiss();
        if(type==2){
            listBeans.get(pos).setApprove(2);
        }else {
            listBeans.get(pos).setApprove(3);
        }

        // The tab message gets the decremented count first, then the static counter is set to the
        // same value, so both stay equal. Each approve or delete lowers the count by one.
        layout.showMsg(1, 1, DataSharingActivity.ShareCount -1);
        DataSharingActivity.ShareCount = DataSharingActivity.ShareCount -1;
        reviewAdapter.notifyItemChanged(pos);
        ToastUtils.show(getActivity(),"操作成功");
    }

    @Override
    public void ApproveFail() {

    }

    @Override
    public void CheckDeleteSuccess(Dialog dialog) {
        dialog.dismiss();
        // Removing a row shifts every later position, so the whole data set is refreshed instead
        // of one item.
        listBeans.remove(pos);
        layout.showMsg(1,1,DataSharingActivity.ShareCount-1);
        DataSharingActivity.ShareCount = DataSharingActivity.ShareCount -1;
        reviewAdapter.notifyDataSetChanged();
        ToastUtils.show(getActivity(),"删除成功");
    }

    @Override
    public void CheckDeleteFail() {

    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        // The host must be DataSharingActivity, since the cast throws ClassCastException
        // otherwise. Registering lets the activity trigger OnRefreshListener.
        super.onAttach(activity);
        ((DataSharingActivity)activity).OnListener(this);
    }

    @Override
    public void OnRefreshListener() {
        page = 1;
        mPresenter.CheckRecord(page,pageSize);
    }

    @Override
    public void OnOtherRefresh() {

    }

    private void ShowCheckDialog(WhenReviewBean.ListBean listBean){
        Dialog dialog = new Dialog(getActivity(),R.style.Dialog);
        View view = View.inflate(getActivity(),R.layout.dialog_when_review,null );
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_check_name = view.findViewById(R.id.tv_check_name);
        TextView tv_agree = view.findViewById(R.id.tv_agree);
        TextView tv_unAgree = view.findViewById(R.id.tv_unAgree);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_content = view.findViewById(R.id.tv_content);
        //1待审批/2已同意/3已拒绝
        if (listBean.getApprove()==1){
            tv_agree.setVisibility(View.VISIBLE);
            tv_unAgree.setVisibility(View.VISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
            tv_content.setVisibility(View.VISIBLE);

        }else {
            // Records already decided can only be deleted. INVISIBLE keeps the content's space, so
            // the sheet keeps its height.
            tv_agree.setVisibility(View.GONE);
            tv_unAgree.setVisibility(View.GONE);
            tv_content.setVisibility(View.INVISIBLE);
            tv_delete.setVisibility(View.VISIBLE);
        }
        tv_check_name.setText(listBean.getName());
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.Approve(listBean.getId(),2,dialog);
            }
        });
        tv_unAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.Approve(listBean.getId(),3,dialog);
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.CheckDeleteRecord(listBean.getId(),dialog);
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment restarts from page 1 and replaces the list.
        page = 1;
        mPresenter.CheckRecord(page,pageSize);
    }
}
