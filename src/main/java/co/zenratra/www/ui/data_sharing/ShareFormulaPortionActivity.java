/*
 * Lists formula portion entries with check boxes, lets the user pick some or all of them, and
 * shares the picked ids through the presenter. loadData and pull-to-refresh call
 * mPresenter.getList, and the presenter answers through getListSuccess or getListFail, which
 * refill listBeans and switch between the list and the empty view. The adapter's check callback
 * and the select-all button both keep nums, checkType and the share button's label and enabled
 * state in step. The share button calls ShareWare, and ShareWareSuccess opens a dialog with the
 * link, its QR code and a validity choice. Saving that dialog as an image may wait for
 * onRequestPermissionsResult.
 */
package co.zenratra.www.ui.data_sharing;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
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
import co.zenratra.www.ui.data_sharing.adapter.ShareFormulaPortionAdatper;
import co.zenratra.www.ui.data_sharing.mvp.ShareFormulaPortionController;
import co.zenratra.www.ui.data_sharing.mvp.ShareFormulaPortionPrestener;

import com.bumptech.glide.Glide;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ShareAllBean;
import com.galvalio.common.bean.ShareFormulaPortionBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter made in initInject is reached as mPresenter, and it reports back through the IView
 * methods below.
 */
public class ShareFormulaPortionActivity extends BaseMvpActivity<ShareFormulaPortionPrestener> implements ShareFormulaPortionController.IView {

    private ImageView iv_back;
    private LinearLayout ll_data;
    private RecyclerView rv_share;
    private SmartRefreshLayout srl_layout;
    private RelativeLayout rl_no_list;
    private RelativeLayout rl_bottom;
    private TextView tv_check_all;
    private TextView tv_sure_rollIn;
    /**
     * Built over listBeans itself, so listBeans must be changed in place, never replaced, for the
     * adapter to keep showing it.
     */
    ShareFormulaPortionAdatper portionAdatper;
    int page = 1;
    int pageSize = -1;
    /**
     * Each bean carries its own check flag, which is read to build ids and nums.
     */
    List<ShareFormulaPortionBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Filled only when the share button is pressed, from the beans' check flags, and sent as
     * dataIdList.
     */
    List<Integer> ids = new ArrayList<>();//选中添加的id
    /**
     * Holds the ids of the checked beans, like ids. Only its size is read, for the count on the
     * share button and the select-all state.
     */
    List<Integer> nums = new ArrayList<>();//选中添加的个数
    /**
     * Kept as a field because onRequestPermissionsResult saves it after the dialog's click handler
     * has returned. It points to the view of the most recent dialog.
     */
    LinearLayout ll_save;

    @Override
    protected ShareFormulaPortionPrestener initInject() {
        return new ShareFormulaPortionPrestener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_share_formula_fortion;
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        ll_data = findViewById(R.id.ll_data);
        rv_share = findViewById(R.id.rv_share);
        srl_layout = findViewById(R.id.srl_layout);
        rl_no_list = findViewById(R.id.rl_no_list);
        rl_bottom = findViewById(R.id.rl_bottom);
        tv_check_all = findViewById(R.id.tv_check_all);
        tv_sure_rollIn = findViewById(R.id.tv_sure_rollIn);
        rv_share.setLayoutManager(new LinearLayoutManager(this));
        portionAdatper = new ShareFormulaPortionAdatper(R.layout.item_formula_share_portion, listBeans);
        rv_share.setAdapter(portionAdatper);

        // Runs when a row is checked or unchecked, and rebuilds nums from every bean rather than
        // adding or removing one id.
        portionAdatper.OnCbCheckListener(new ShareFormulaPortionAdatper.onCheckListener() {
            @Override
            public void cbCheck() {
                nums.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck()) {
                        nums.add(listBeans.get(i).getId());
                    }
                }
                // With nothing checked the button is disabled and shows no count. With, say, 3
                // checked it reads 确定分享(3).
                if (nums.size() == 0) {
                    tv_sure_rollIn.setText("确定分享");
                    tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                    tv_sure_rollIn.setEnabled(false);
                } else {
                    tv_sure_rollIn.setEnabled(true);
                    tv_sure_rollIn.setText("确定分享(" + nums.size() + ")");
                    tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                }
                // With 5 rows and 3 checked, 3 < 5, so the label offers select-all and checkType
                // is 1. With all 5 checked it offers to clear and checkType is 2. An empty list
                // gives 0 < 0 false, so checkType becomes 2.
                if (nums.size() < listBeans.size()) {
                    tv_check_all.setText("全选");
                    checkType = 1;
                } else {
                    tv_check_all.setText("取消全选");
                    checkType = 2;
                }
            }
        });

        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // page goes back to 1, and resetNoMoreData lifts a no-more-data state set earlier
                // by finishRefreshWithNoMoreData.
                page = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getList(page, pageSize);
                // Resets the buttons at once, not in getListSuccess, because the new list replaces
                // the beans whose checks set the old state.
                tv_check_all.setText("全选");
                tv_sure_rollIn.setText("确定分享");
                tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                tv_sure_rollIn.setEnabled(false);
                checkType = 1;

            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks again for the page held in page. Only a refresh sets page.
                mPresenter.getList(page, pageSize);


            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // The first request. The result arrives later in getListSuccess or getListFail.
        mPresenter.getList(page, pageSize);
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_sure_rollIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the check flags at click time, so ids matches what the rows show, however
                // they were checked.
                ids.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).isCheck()) {
                        ids.add(listBeans.get(i).getId());
                    }
                }
                // The request sends the checked ids, a dataType of 2 and a default validity of 1
                // day. The radio buttons in the dialog can change that validity later.
                Map<String, Object> map = new HashMap<>();
                map.put("dataIdList", ids);
                map.put("dataType", 2);
                map.put("defaultValidityDays", 1);
                mPresenter.ShareWare(map);

            }
        });
        tv_check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkType picks the action. At 1 every bean is checked and nums gets every id,
                // so the count equals the list size. At 2 every check is cleared.
                if (checkType == 1) {
                    tv_check_all.setText("取消全选");
                    nums.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setCheck(true);
                        nums.add(listBeans.get(i).getId());
                    }

                    // The beans change in place, so the adapter must be told to rebind the rows.
                    portionAdatper.notifyDataSetChanged();
                    tv_sure_rollIn.setEnabled(true);
                    tv_sure_rollIn.setText("确定分享(" + nums.size() + ")");
                    tv_sure_rollIn.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    checkType = 2;

                } else {
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setCheck(false);
                    }
                    nums.clear();
                    portionAdatper.notifyDataSetChanged();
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
    public void getListSuccess(ShareFormulaPortionBean shareBean) {
        // The new list replaces the old contents, and the same list object is handed to setList.
        List<ShareFormulaPortionBean.ListBean> list = shareBean.getList();
        listBeans.clear();
        listBeans.addAll(list);
        portionAdatper.setList(listBeans);
        // Empty: the list and the bottom bar are hidden and the empty view is shown, with no more
        // data marked. In both branches loading more is switched off after a load.
        if (listBeans.size() == 0) {
            srl_layout.finishRefreshWithNoMoreData();
            srl_layout.setEnableLoadMore(false);
            ll_data.setVisibility(View.GONE);
            rl_bottom.setVisibility(View.GONE);
            rl_no_list.setVisibility(View.VISIBLE);
        } else {
            srl_layout.setEnableLoadMore(false);
            ll_data.setVisibility(View.VISIBLE);
            rl_bottom.setVisibility(View.VISIBLE);
            rl_no_list.setVisibility(View.GONE);
        }
        // Both finish calls stop whichever indicator, refresh or load more, started the request.
        if (srl_layout != null) {
            srl_layout.finishRefresh();//结束刷新
            srl_layout.finishLoadMore();
        }
    }

    @Override
    public void getListFail() {
        // Passing false ends the refresh or load-more indicator as failed, and the list is left as
        // it was.
        if (srl_layout != null) {
            srl_layout.finishRefresh(false);
            srl_layout.finishLoadMore(false);
        }
    }

    @Override
    public void ShareWareSuccess(ShareAllBean bean) {

        // Opens the dialog for the new share. The id in the bean is used later for the QR image
        // and for validity changes.
        shareWareScanDialog(bean);

    }

    @Override
    public void ShareWareFail() {

    }

    /**
     * 1 means the select-all button will check every row, and 2 means it will clear them. The
     * check callback, refresh and the button itself set it.
     */
    int checkType = 1;


    /**
     * Builds a new dialog from the returned share. Its buttons close it, save the ll_save area as
     * an image, copy the URL, or change the validity through ModifyDate.
     */
    private void shareWareScanDialog(ShareAllBean shareAll) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_ware_scan, null);
        // Overwrites the field, so a later permission result saves this dialog's view.
        ll_save = view.findViewById(R.id.ll_save);

        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSave = view.findViewById(R.id.tv_save);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvWareName = view.findViewById(R.id.tv_ware_name);
        TextView tvWareNum = view.findViewById(R.id.tv_ware_num);
        RadioButton rbOne = view.findViewById(R.id.rb_one);
        RadioButton rbSecond = view.findViewById(R.id.rb_second);
        RadioButton rbThree = view.findViewById(R.id.rb_three);
        TextView tvWareUrl = view.findViewById(R.id.tv_ware_url);
        TextView tvWareCopy = view.findViewById(R.id.tv_ware_copy);
        ImageView ivWareScan = view.findViewById(R.id.iv_ware_sacn);


        tvWareName.setText(shareAll.getName());
        tvWareNum.setText(String.valueOf(shareAll.getDataCount()));
        tvWareUrl.setText(shareAll.getUrl());

        // The QR image is loaded by URL from the server base, with the share id as the id query
        // parameter.
        Glide.with(this).load(UrlManage.getUrl() + "app/share/qr-code?id=" + shareAll.getId()).into(ivWareScan);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 23, and from Q where the album takes the image with no storage
                // permission, the image is saved at once. Otherwise it is saved in
                // onRequestPermissionsResult, after this request with code 123 returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,};
                    ActivityCompat.requestPermissions(ShareFormulaPortionActivity.this, mPermissionList, 123);
                } else {
                    SaveImageUtils.getBitmapByView(ll_save);
                }

            }
        });
        tvWareCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the same URL that the dialog shows in tvWareUrl.
                StringUtil.copyTextStr(ShareFormulaPortionActivity.this, shareAll.getUrl());
                ToastUtils.show(ShareFormulaPortionActivity.this, "复制成功");

            }
        });

        // The three radio buttons send the share id with 1, 3 or 7 validity days. Each click sends
        // its own ModifyDate request.
        rbOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", shareAll.getId());
                map.put("validityDays", 1);
                mPresenter.ModifyDate(map);

            }
        });
        rbSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", shareAll.getId());
                map.put("validityDays", 3);
                mPresenter.ModifyDate(map);

            }
        });
        rbThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", shareAll.getId());
                map.put("validityDays", 7);
                mPresenter.ModifyDate(map);

            }
        });

        dialog.setContentView(view);

        // Only the close and cancel controls dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);//点击外部不会销毁对话框
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        ScreenSizeUtils screenSizeUtils = ScreenSizeUtils.getInstance(this);
        int width = screenSizeUtils.getScreenWidth();
        // 85% of the screen width, with the cast dropping the fraction. A 1080-pixel screen gives
        // 918 pixels.
        p.width = (int) (width * 0.85f);    //宽度设置为屏幕的0.85
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;//高度  包裹内容
        p.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(p);     //设置生效
        dialog.show();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request is made only from M, below Q (see the save button).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A denied storage permission skips the save, as does an empty result from an
            // interrupted request. The camera result is not needed for it.
            boolean granted = grantResults.length > 0;
            // Only a denied non-camera result clears granted. For example, storage granted and
            // camera denied still saves, while a denied read or write storage result does not.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !Manifest.permission.CAMERA.equals(permissions[i])) {
                    granted = false;
                }
            }
            if (granted) {
                SaveImageUtils.getBitmapByView(ll_save);

            }
        }

    }
}
