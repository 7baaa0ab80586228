/*
 * Shows a paged list of share records and lets the user act on each record through dialogs. The
 * presenter fetches pages through ShareRecordList, and ShareRecordListSuccess either replaces
 * listBeans (page 1) or appends to it, then advances page. Tapping a row opens an action dialog
 * that stores the row in pos. For open, close or delete, that dialog hands itself to the
 * presenter, so the matching success callback can dismiss it and update that row. A second dialog
 * shows the record's QR code and link, and can save the card view as an image after asking for
 * storage permission on the versions that need it.
 */
package co.zenratra.www.ui.data_sharing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.data_sharing.adapter.ShareRecordAdapter;
import co.zenratra.www.ui.data_sharing.mvp.ShareRecordController;
import co.zenratra.www.ui.data_sharing.mvp.ShareRecordPrestener;

import com.bumptech.glide.Glide;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ShareRecordBean;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ShareRecordActivity extends BaseMvpActivity<ShareRecordPrestener>implements ShareRecordController.IView{

    private ImageView iv_back;
    private SmartRefreshLayout srl_layout;
    private RecyclerView rv_record;
    /**
     * Next page to request. It starts at 1 and goes up after each successful load, so the first
     * load asks for page 1 and the load-more after it asks for page 2.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Shared backing list: the adapter is built on it, and every callback reads or edits rows in
     * it by position.
     */
    List<ShareRecordBean.ListBean> listBeans=new ArrayList<>();
    ShareRecordAdapter recordAdapter;
    LinearLayout ll_no_data;
    /**
     * Reassigned each time the QR dialog opens, so a save that waits on a permission prompt
     * captures the most recently opened card.
     */
    LinearLayout ll_save;
    @Override
    public int getLayoutId() {
        return R.layout.activity_share_record;
    }

    @Override
    public void initView() {
        iv_back=findViewById(R.id.iv_back);
        srl_layout=findViewById(R.id.srl_layout);
        rv_record=findViewById(R.id.rv_record);
        ll_no_data=findViewById(R.id.ll_no_data);
        rv_record.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter=new ShareRecordAdapter(R.layout.item_share_record,listBeans);
        rv_record.setAdapter(recordAdapter);
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts over from page 1 and clears any no-more-data state set by an
                // earlier short page, so load-more works again afterwards.
                page=1;
                refreshLayout.resetNoMoreData();
                mPresenter.ShareRecordList(page, pageSize);

            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses page, which the last successful load has already moved past the loaded
                // page.
                mPresenter.ShareRecordList(page, pageSize);
            }
        });
        recordAdapter.getShareListener(new ShareRecordAdapter.ShareListener() {
            @Override
            public void getListener(int position) {
                // The adapter reports only the tapped position; the dialog looks the record up in
                // listBeans.
                shareDialog(position);
            }
        });
    }

    @Override
    public void initData() {

    }
    private void shareDialog(int position){
        // The success callbacks receive only the dialog, so they use this field to find the row to
        // update or remove.
        pos=position;
        Dialog dialog=new Dialog(this,R.style.Dialog);
        View view=View.inflate(this,R.layout.dialog_share_record_item,null);
        ImageView iv_close=view.findViewById(R.id.iv_close);
        TextView tv_record_name=view.findViewById(R.id.tv_record_name);
        TextView tv_watch_scan=view.findViewById(R.id.tv_watch_scan);
        TextView tv_close_share=view.findViewById(R.id.tv_close_share);
        TextView tv_delete_record=view.findViewById(R.id.tv_delete_record);
        // Status 1 shows all three actions, status 2 hides the QR action and relabels the toggle,
        // and status 3 leaves only delete. Any other status keeps the layout's default visibility.
        if(listBeans.get(position).getStatus()==1){
            tv_watch_scan.setVisibility(View.VISIBLE);
            tv_close_share.setVisibility(View.VISIBLE);
            tv_delete_record.setVisibility(View.VISIBLE);
        }
        else if(listBeans.get(position).getStatus()==2){
            tv_close_share.setText("开启分享");
            tv_watch_scan.setVisibility(View.GONE);
            tv_close_share.setVisibility(View.VISIBLE);
            tv_delete_record.setVisibility(View.VISIBLE);
        }
        else if(listBeans.get(position).getStatus()==3){
           tv_watch_scan.setVisibility(View.GONE);
            tv_close_share.setVisibility(View.GONE);
            tv_delete_record.setVisibility(View.VISIBLE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_record_name.setText(listBeans.get(position).getName());
        tv_watch_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowScan(position);
                dialog.dismiss();
            }
        });
        tv_close_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 calls ShareClose and every other status calls ShareOpen. The dialog
                // stays open until a success callback dismisses it.
                if(listBeans.get(position).getStatus()==1){
                    mPresenter.ShareClose(listBeans.get(position).getId(),dialog);
                }
                else {
                    mPresenter.ShareOpen(listBeans.get(position).getId(),dialog);
                }
            }
        });
        tv_delete_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.ShareDelete(listBeans.get(position).getId(),dialog);
            }
        });
        dialog.setContentView(view);
        // Outside taps do not cancel the dialog; the window spans the full width, wraps its height
        // and sits at the bottom of the screen.
        dialog.setCanceledOnTouchOutside(false);
        Window window=dialog.getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity=Gravity.BOTTOM;
        window.setAttributes(params);
        dialog.show();
    }
    private void ShowScan(int position){
        Dialog dialog=new Dialog(this,R.style.Dialog);
        View view=View.inflate(this,R.layout.dialog_share_record_scan,null);
        ll_save=view.findViewById(R.id.ll_save);
         TextView tv_cancel=view.findViewById(R.id.tv_cancel);
        TextView tv_save=view.findViewById(R.id.tv_save);
        ImageView iv_close=view.findViewById(R.id.iv_close);
        TextView tv_share_title=view.findViewById(R.id.tv_share_title);
        TextView tv_ware_name=view.findViewById(R.id.tv_ware_name);
        TextView tv_ware_num=view.findViewById(R.id.tv_ware_num);
        ImageView iv_ware_sacn=view.findViewById(R.id.iv_ware_sacn);
        TextView tv_data_count=view.findViewById(R.id.tv_data_count);
        TextView tv_ware_url=view.findViewById(R.id.tv_ware_url);
        TextView tv_ware_copy=view.findViewById(R.id.tv_ware_copy);
        // Type 1 gets one title and every other type gets the other.
        if(listBeans.get(position).getType()==1){
            tv_share_title.setText("原料库数据分享");
        }
        else {
            tv_share_title.setText("配方库数据分享");
        }
        tv_ware_name.setText(listBeans.get(position).getName());
        // Turns the count into text before it is set.
        tv_ware_num.setText(listBeans.get(position).getDataCount()+"");
        SpannableStringBuilder style=new SpannableStringBuilder();
        SpannableString span=new SpannableString(listBeans.get(position).getValidityDays());
        style.append(span);
        // Colours only the character at index 1, the second one, of the validity text; the rest
        // keeps the view's own colour.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_222222)),1,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_data_count.setText(style);
        tv_ware_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtil.copyTextStr(ShareRecordActivity.this,listBeans.get(position).getUrl());
                ToastUtils.show(ShareRecordActivity.this,"复制成功");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From Android M, below Q, this click only asks for permissions; the image is saved
                // in onRequestPermissionsResult once they are granted. From Q the album takes it
                // with no storage permission, so it is saved at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // CAMERA is requested together with storage, but the result handler ignores
                    // how CAMERA is answered.
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    ActivityCompat.requestPermissions(ShareRecordActivity.this, permissions, 123);
                } else {
                    SaveImageUtils.getBitmapByView(ll_save);
                }


            }
        });
        tv_ware_url.setText(listBeans.get(position).getUrl());
        // The QR image is fetched by Glide from the server base URL plus this record's id, so it
        // is generated remotely rather than locally.
        Glide.with(this).load(UrlManage.getUrl()+"app/share/qr-code?id="+listBeans.get(position).getId()).into(iv_ware_sacn);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window=dialog.getWindow();
        WindowManager.LayoutParams params=window.getAttributes();
        // The dialog is 85% of the screen width; for example, a 1080 px wide screen gives
        // (int)(1080 × 0.85) = 918 px.
        params.width= (int) (ScreenSizeUtils.getInstance(this).getScreenWidth()*0.85f);
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }
    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // save the QR card only when no permission needed for saving was denied, and not after
        // an interrupted request, whose result is empty
        boolean denied = grantResults.length == 0;
        for (int i = 0; i < grantResults.length && i < permissions.length; i++) {
            // Only a non-camera denial counts, so refusing CAMERA alone still lets the save go
            // ahead; the loop stops at the shorter of the two arrays.
            if (!Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                denied = true;
            }
        }
        if (!denied) {
            // Captures whichever card ll_save last pointed to.
            SaveImageUtils.getBitmapByView(ll_save);
        }
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes this screen.
                finish();
            }
        });
    }

    @Override
    protected ShareRecordPrestener initInject() {
        // The base class keeps the returned presenter as mPresenter, which every request in this
        // class goes through.
        return new ShareRecordPrestener(this);
    }

    /**
     * The failure callbacks leave the dialog open and the list unchanged, so the user can retry
     * from the same dialog.
     */
    @Override
    public void ShareOpenFail() {

    }

    @Override
    public void ShareDeleteFail() {

    }
    /**
     * Written by shareDialog and read by the open, close and delete success callbacks.
     */
    int pos;

    @Override
    public void ShareRecordListSuccess(ShareRecordBean bean) {
        // Page 1 comes from the first load or a refresh, so the list is replaced rather than
        // appended to.
        if(page==1){
            listBeans.clear();
            listBeans.addAll(bean.getList());
            recordAdapter.setList(listBeans);
            // An empty first page hides the list, shows the empty view and turns off load-more, so
            // no page 2 is asked for.
            if(listBeans.size()==0){
                srl_layout.finishRefreshWithNoMoreData();
                srl_layout.setEnableLoadMore(false);
                ll_no_data.setVisibility(View.VISIBLE);
                srl_layout.setVisibility(View.GONE);
            }
           else {
                srl_layout.setEnableLoadMore(true);
                srl_layout.setVisibility(View.VISIBLE);
                ll_no_data.setVisibility(View.GONE);
            }
            // Ends whichever indicator is running, because page 1 can come from a pull-to-refresh
            // or from the initial load.
            if(srl_layout!=null){
                srl_layout.finishRefresh();
                srl_layout.finishLoadMore();
            }
        }
        else{
            // A later page that is null or empty marks the end of the data, so the footer stops
            // offering more.
            if(bean.getList()!=null&&bean.getList().size()>0){
                listBeans.addAll(bean.getList());
                recordAdapter.setList(listBeans);
            }
            else {
                if(srl_layout!=null){
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
            }
            if(srl_layout!=null){
                srl_layout.finishLoadMore();
            }
        }
        // Runs in both branches, even for an empty page. For example, after pages 1 and 2 load,
        // page is 3, and the next load-more asks for 3.
        page++;
    }

    @Override
    public void ShareRecordListFail() {

    }

    @Override
    public void ShareOpenSuccess( Dialog dialog) {
        dialog.dismiss();
        // Status 1 makes the next action dialog show the QR action and route the toggle to
        // ShareClose.
        listBeans.get(pos).setStatus(1);
        recordAdapter.notifyItemChanged(pos);
        ToastUtils.show(this,"开启成功");
    }

    @Override
    public void ShareCloseFail() {

    }

    @Override
    public void ShareCloseSuccess( Dialog dialog) {
        dialog.dismiss();
        // Status 2 makes the next action dialog relabel the toggle and route it to ShareOpen.
        listBeans.get(pos).setStatus(2);
        recordAdapter.notifyItemChanged(pos);
        ToastUtils.show(this,"关闭成功");
    }

    @Override
    public void ShareDeleteSuccess(Dialog dialog) {
        dialog.dismiss();
        // Removing the row shifts every later position down by one, so the whole list is rebound
        // instead of a single item.
        listBeans.remove(pos);
        recordAdapter.notifyDataSetChanged();
        ToastUtils.show(this,"删除成功");
    }

    @Override
    public void loadData() {
        // The first request uses page as it stands, which is 1 when the screen starts.
        mPresenter.ShareRecordList(page,pageSize);
    }
}
