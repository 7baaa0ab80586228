/*
 * Shows a list of shareable items the user can check, sends the checked ids to the presenter as a
 * share request, and shows the returned link and QR code in a dialog. The presenter loads the list
 * at startup and on pull-to-refresh and reports back through GetListSuccess, which replaces the
 * contents of listBeans. The item checkbox callback, the select-all toggle and the confirm button
 * all read the check flags on listBeans, while nums and checkType keep the button labels and
 * enabled state in step with those flags. From the dialog the user can copy the link, save the
 * card image (after a storage permission request on some Android versions) and change the link's
 * validity days through the presenter.
 */
package co.zenratra.www.ui.data_sharing;

import android.Manifest;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.data_sharing.adapter.ShareWarePortionAdapter;
import co.zenratra.www.ui.data_sharing.mvp.ShareWarePortionController;
import co.zenratra.www.ui.data_sharing.mvp.ShareWarePortionPrestener;

import com.bumptech.glide.Glide;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareWarePortionBean;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareWarePortionActivity extends BaseMvpActivity<ShareWarePortionPrestener> implements ShareWarePortionController.IView {

    private ImageView back;
    private LinearLayout ll_data;
    private SmartRefreshLayout srl_layout;
    private RecyclerView rv_share;
    private RelativeLayout rl_no_list,rl_bottom;
    private TextView tv_sure_rollIn,tv_check_all;
    LinearLayout ll_save;
    /**
     * The adapter is built on listBeans itself, so flags set on its elements appear after
     * notifyDataSetChanged.
     */
    ShareWarePortionAdapter portionAdapter;
    /**
     * Never incremented here, so every GetList call sends page 1.
     */
    int page = 1;
    /**
     * Passed unchanged to every GetList call.
     */
    int pageSize = -1;
    List<ShareWarePortionBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Ids of checked items, rebuilt from the check flags each time the confirm button is clicked
     * and sent as dataIdList.
     */
    List<Integer> ids = new ArrayList<>();
    /**
     * Ids of checked items, read only for their count in the confirm label and for the select-all
     * comparison.
     */
    List<Integer> nums = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_share_ware_portion;
    }

    @Override
    public void initView() {
        // Starts with no ids and no checked count before the views are bound and the list loads.
        ids.clear();
        nums.clear();
        back =  findViewById(R.id.iv_back);
        ll_data =  findViewById(R.id.ll_data);
        srl_layout =  findViewById(R.id.srl_layout);
        rv_share =  findViewById(R.id.rv_share);
        rl_no_list =  findViewById(R.id.rl_no_list);
        rl_bottom =  findViewById(R.id.rl_bottom);
        tv_sure_rollIn =  findViewById(R.id.tv_sure_rollIn);
        tv_check_all = findViewById(R.id.tv_check_all);
        rv_share.setLayoutManager(new LinearLayoutManager(this));
        // The same list instance is handed over, so later clear/addAll and setCheck calls change
        // what the adapter shows.
        portionAdapter = new ShareWarePortionAdapter(R.layout.item_share_ware_portion,listBeans);
        rv_share.setAdapter(portionAdapter);

        portionAdapter.OnCbCheckListener(new ShareWarePortionAdapter.onCheckListener() {
            @Override
            public void cbCheck() {
                // Recounts from every item's flag instead of tracking single changes, so the count
                // always matches the flags. Example: with 5 items and 2 checked, the label gets
                // the suffix (2), and because 2 < 5 checkType becomes 1.
                nums.clear();
                for (int i=0;i<listBeans.size();i++){
                    if (listBeans.get(i).isCheck()){
                        nums.add(listBeans.get(i).getId());
                    }
                }
                // With nothing checked the confirm button is disabled, so it cannot send an empty
                // id list.
                if (nums.size()==0){
                    tv_sure_rollIn.setText("确定分享");
                    tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                    tv_sure_rollIn.setEnabled(false);
                }else {
                    tv_sure_rollIn.setEnabled(true);
                    tv_sure_rollIn.setText("确定分享("+nums.size()+")");
                    tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                }
                // With an empty list both sizes are 0, so the else branch runs and checkType
                // becomes 2.
                if (nums.size()<listBeans.size()){
                    tv_check_all.setText("全选");
                    checkType = 1;
                }else {
                    tv_check_all.setText("取消全选");
                    checkType = 2;
                }
            }
        });
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restores the unselected button state before the new list arrives.
                // resetNoMoreData clears the no-more-data state that an earlier empty result set.
                page = 1;
                nums.clear();
                tv_sure_rollIn.setEnabled(false);
                refreshLayout.resetNoMoreData();
                mPresenter.GetList(page,pageSize);
                tv_check_all.setText("全选");
                tv_sure_rollIn.setText("确定分享");
                tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                checkType = 1;
            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the same page and size as the first load. GetListSuccess replaces the
                // list rather than appending to it.
                mPresenter.GetList(page,pageSize);
            }
        });
    }
    int checkType = 1; //1 未全选 2全选
    @Override
    public void loadData() {
        // First request. Its result arrives in GetListSuccess.
        mPresenter.GetList(page,pageSize);
    }

    @Override
    public void setListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_sure_rollIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built at click time from the item flags, not copied from nums.
                ids.clear();
                for (int i=0;i<listBeans.size();i++){
                    if (listBeans.get(i).isCheck()){
                        ids.add(listBeans.get(i).getId());
                    }
                }

                // dataType and defaultValidityDays are fixed at 1. The radio buttons in the dialog
                // can change the validity afterwards.
                Map<String,Object> map = new HashMap<>();
                map.put("dataIdList",ids);
                map.put("dataType",1);
                map.put("defaultValidityDays",1);
                mPresenter.ShareWare(map);
            }
        });
        tv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // checkType 1 selects every item and enables confirm with the full count.
                // checkType 2 clears every flag and disables confirm. Both branches redraw the
                // adapter because the flags are changed directly on the beans.
                if (checkType==1){
                    tv_check_all.setText("取消全选");
                    nums.clear();
                    for (int i=0;i<listBeans.size();i++){
                        listBeans.get(i).setCheck(true);
                        nums.add(listBeans.get(i).getId());
                    }
                    portionAdapter.notifyDataSetChanged();
                    tv_sure_rollIn.setEnabled(true);
                    tv_sure_rollIn.setText("确定分享("+nums.size()+")");
                    tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    checkType = 2;
                }else {
                    for (int i=0;i<listBeans.size();i++){
                        listBeans.get(i).setCheck(false);
                    }
                    nums.clear();
                    portionAdapter.notifyDataSetChanged();
                    tv_sure_rollIn.setEnabled(false);
                    tv_sure_rollIn.setText("确定分享");
                    tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                    checkType = 1;
                    tv_check_all.setText("全选");
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected ShareWarePortionPrestener initInject() {
        return new ShareWarePortionPrestener(this);
    }

    @Override
    public void GetListSuccess(ShareWarePortionBean msg) {
        // Replaces the contents of listBeans but keeps the same list object, so the adapter and
        // the click handlers keep working on one list.
        listBeans.clear();
        listBeans.addAll(msg.getList());
        portionAdapter.setList(listBeans);
        if (listBeans.size()==0){
            // An empty result shows the no-list view and hides the data area and the bottom bar.
            srl_layout.finishRefreshWithNoMoreData();
            srl_layout.setEnableLoadMore(false);
            rl_no_list.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
        }else {
            // Load-more is turned off after every successful response, so new data comes only
            // through pull-to-refresh.
            srl_layout.setEnableLoadMore(false);
            ll_data.setVisibility(View.VISIBLE);
            rl_no_list.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.VISIBLE);
        }

        // Ends both animations, because either a refresh or a load-more may have started this
        // request.
        if (srl_layout!=null){
            srl_layout.finishRefresh();
            srl_layout.finishLoadMore();
        }
    }

    @Override
    public void GetListFail() {

    }

    @Override
    public void ShareWareSuccess(ShareAllBean msg) {
        // A successful share request opens the result dialog for the returned share.
        shareWareScanDialog(msg);
    }

    @Override
    public void ShareWareFail() {

    }
    private void shareWareScanDialog(ShareAllBean bean){
        Dialog dialog = new Dialog(this,R.style.NormalDialogStyle);
        View view = View.inflate(this,R.layout.dialog_share_ware_scan,null );
        // Kept in a field so the permission callback can save this view later. Each new dialog
        // overwrites it with its own layout.
        ll_save = view.findViewById(R.id.ll_save);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_ware_name = view.findViewById(R.id.tv_ware_name);
        TextView tv_ware_num = view.findViewById(R.id.tv_ware_num);
        RadioButton rb_one = view.findViewById(R.id.rb_one);
        RadioButton rb_second = view.findViewById(R.id.rb_second);
        RadioButton rb_three = view.findViewById(R.id.rb_three);
        TextView tv_ware_url = view.findViewById(R.id.tv_ware_url);
        TextView tv_ware_copy = view.findViewById(R.id.tv_ware_copy);
        ImageView iv_ware_sacn = view.findViewById(R.id.iv_ware_sacn);
        tv_ware_name.setText(bean.getName());
        tv_ware_num.setText(String.valueOf(bean.getDataCount()));
        tv_ware_url.setText(bean.getUrl());
        // The QR image is fetched from the server base URL plus a path that carries the share id.
        Glide.with(this).load(UrlManage.getUrl()+"app/share/qr-code?id="+bean.getId())
                .into(iv_ware_sacn);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below M no permission request is made, and from Q the album takes the image
                // with no storage permission, so the image is saved at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String[] strings = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    // The image is saved in onRequestPermissionsResult once the result arrives.
                    // That callback does not compare the request code.
                    ActivityCompat.requestPermissions(ShareWarePortionActivity.this, strings, 123);
                } else {
                    SaveImageUtils.getBitmapByView(ll_save);
                }
            }
        });

        tv_ware_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the returned link text to the clipboard, then confirms with a toast.
                StringUtil.copyTextStr(ShareWarePortionActivity.this,bean.getUrl());
                ToastUtils.show(ShareWarePortionActivity.this,"复制成功");
            }
        });

        rb_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each radio button sends the share id with its own validity: 1, 3 or 7 days.
                Map<String,Object> map = new HashMap<>();
                map.put("id",bean.getId());
                map.put("validityDays",1);
                mPresenter.ModifyDate(map);
            }
        });
        rb_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object> map = new HashMap<>();
                map.put("id",bean.getId());
                map.put("validityDays",3);
                mPresenter.ModifyDate(map);
            }
        });

        rb_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,Object> map = new HashMap<>();
                map.put("id",bean.getId());
                map.put("validityDays",7);
                mPresenter.ModifyDate(map);
            }
        });
        dialog.setContentView(view);
        // Touching outside does not close the dialog. The close icon and the cancel text dismiss
        // it.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int screenWidth = ScreenSizeUtils.getInstance(this).getScreenWidth();
        // Width is 85% of the screen. For example, a 1080 px wide screen gives (int)(1080 * 0.85f)
        // = 918 px. The height wraps the content.
        params.width = (int) (screenWidth * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request is made only from M, below Q (see the save button).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // a denied permission shows up as -1 in the serialized results
            // For example, [0,-1,0] contains "-1" and blocks the save. An empty array, from an
            // interrupted request, also blocks it.
            if (grantResults.length > 0 && !new Gson().toJson(grantResults).contains("-1")) {
                // Saves from the save area of the most recently built dialog.
                SaveImageUtils.getBitmapByView(ll_save);
            }
        }


    }
}
