/*
 * Shows a paged list of formula results fetched through the presenter, and lets the user share,
 * adjust or save each row. loadData runs a Runnable that calls MangerResult and posts itself again
 * every 3000 ms on the main looper. MangerResultSuccess stops that poll when status 5, 4 or 3
 * arrives; on status 5 it also merges the page into listBeans, caches every loaded page under
 * "PRICESEEKBAR" and advances page. Row buttons reach the fragment through the adapter callback:
 * share opens a bottom sheet, modify opens a dialog that recomputes ratio total, price and
 * ingredient content on each seekbar move, and save sends the name plus material ids and ratios to
 * saveFormulaInfo. The fields index, tv_pricess and llData carry the chosen row between the
 * dialogs, the permission callback and the share handlers.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.aliyun.AliOSSManage;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.base.BasePhotoMvpFragment;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.adapter.BestModifyResultAdapter;
import co.zenratra.www.ui.home.adapter.ResultModifyAdapter;
import co.zenratra.www.ui.home.adapter.ResultSeekBarAdapter;
import co.zenratra.www.ui.home.adapter.formulaMangerResultAdapter;
import co.zenratra.www.ui.home.mvp.BestPriceController;
import co.zenratra.www.ui.home.mvp.BestPricePrestener;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.CredentialsBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.MangerResultBean;
import com.galvalio.common.tablayout.SlidingTabLayout;
import com.galvalio.common.threadpool.CommonTaskManager;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.dialog.MangerLoadingDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the presenter's view: the presenter from initSubInject calls back into
 * MangerResultSuccess, MangerResultFail, the save callbacks and the score callbacks, and the OSS
 * upload helpers come from BasePhotoMvpFragment.
 */
public class BestPriceFragment extends BasePhotoMvpFragment<BestPricePrestener> implements BestPriceController.IView {
    private RecyclerView recyclerView;
    private formulaMangerResultAdapter resultAdapter;
    /**
     * Every row loaded so far, across all pages. The list adapter is built over this same list
     * object, and the modify dialog writes new ratio strings straight into its items, so edits
     * stay in the rows until a page-1 reload replaces them.
     */
    List<MangerResultBean.ResultBean.ListBean> listBeans = new ArrayList<>();
    private MangerLoadingDialog loadingDialog;
    private RelativeLayout rl_no_list;
    SmartRefreshLayout srl_layout;
    String token;
    /**
     * Next page to request. It starts at 1, goes up by one after each status-5 response and goes
     * back to 1 on pull-to-refresh.
     */
    int page = 1;
    /**
     * Rows asked for per request; together with type it is sent unchanged on every MangerResult
     * call.
     */
    int pageSize = 100;
    int type = 2;
    /**
     * Ingredient items the modify dialog must always show. They come from the constructor or from
     * the "data" extra. showModifyDialog replaces the field with a copy sorted by name, and
     * ListenerBar adds a "0" entry for each of them missing from the computed content.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Ingredient content the modify dialog's grid adapter is given. OnModify fills it from the
     * tapped row, and ListenerBar rebuilds it and later points the field at a new sorted list.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Scratch list rebuilt on every seekbar move, with one entry per ingredient name holding its
     * summed content as a two-decimal string.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();//主材集合
    /**
     * Bound to the main looper, so the poll and its MangerResult calls run on the UI thread. The
     * same Runnable is removed in onPause, on statuses 3, 4 and 5, and on failure.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run sends one request and then schedules itself again, so polling goes on until some
     * path calls removeCallbacks. loadData calls run() directly, so the first request goes out at
     * once and later ones follow 3000 ms apart.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            //定义要完成的任务
            mSubPresenter.MangerResult(page, pageSize, token, type);
            //延时3秒,每隔3秒执行一次mRunnable,run()方法
            mHandler.postDelayed(this, 3000);
        }
    };

    @Override
    public void initData() {
        // The loading dialog is created here, before any response. MangerResultSuccess shows it
        // for statuses it does not handle and dismisses it on statuses 4 and 5.
        loadingDialog = new MangerLoadingDialog(getActivity());
        // With no connection the full-screen error dialog appears at once. Its retry button
        // restarts the poll.
        if (!NetWorkUtils.isNetConnected()) {
            showExceptionDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_best_price;
    }

    @Override
    public void initView() {
        if (tabLayout == null) {
            // A restored page: the host screen's extras, tab strip and channels, as its pager passes them.
            token = getActivity().getIntent().getStringExtra("token");
            addBean = (List<MangerItemBean>) getActivity().getIntent().getSerializableExtra("data");
            name = getActivity().getIntent().getStringExtra("name");
            tabLayout = getActivity().findViewById(getActivity() instanceof ResultActivity ? R.id.stl_tab_like : R.id.tl_2);
            channel1 = SpUtilsChannel.getDataList("CHANNEL");
        }
        // These view lookups must follow the restore branch above and come before setListener,
        // which uses tv_back.
        recyclerView = getContentView().findViewById(R.id.rv);
        srl_layout = getContentView().findViewById(R.id.srl_layout);
        rl_no_list = getContentView().findViewById(R.id.rl_no_list);
        tv_back = getContentView().findViewById(R.id.tv_back);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shares the listBeans object, so later setList calls pass it the same list it
        // already holds.
        resultAdapter = new formulaMangerResultAdapter(R.layout.item_forlula_result, listBeans);
        recyclerView.setAdapter(resultAdapter);
        // Load-more sends the current page, which already points one past the last page received.
        // Refresh first resets page to 1 and clears the no-more-data state so load-more can run
        // again later.
        srl_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                mSubPresenter.MangerResult(page, pageSize, token, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                page = 1;
                layout.resetNoMoreData();
                mSubPresenter.MangerResult(page, pageSize, token, type);
            }
        });
        // Registers the three row callbacks. Each one receives the row's position in listBeans.
        resultAdapter.BtnClick(new formulaMangerResultAdapter.MangerResultList() {
            @Override
            public void OnShare(int index, TextView tv_pricess, LinearLayout llData) {
                // These fields carry the tapped row into the permission callback and the
                // share-sheet handlers. showModifyDialog overwrites all three.
                BestPriceFragment.this.index = index;
                BestPriceFragment.this.tv_pricess = tv_pricess;
                BestPriceFragment.this.llData = llData;
                // From API 23 the share sheet is reached through the permission result; below that
                // it opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    requestPermissions(mPermissionList, 123);
                } else {
                    showShare(index);
                }
            }

            @Override
            public void OnModify(int position) {
                // The row's ingredient list is copied into the shared field before the dialog is
                // built, because BestModifyResultAdapter is constructed over that field's list.
                ingredientListBeans.clear();
                ingredientListBeans.addAll(listBeans.get(position).getIngredientList());
                showModifyDialog(position);
            }

            @Override
            public void OnSave(int position) {
                // Save from the list opens the read-only summary dialog. It takes the row's
                // current ratios, including any changed in the modify dialog.
                showInfoDialog(position);
            }
        });
    }

    /**
     * Position of the row the share sheet acts on. OnShare and showModifyDialog set it, and the
     * permission callback, the check box and the copy button read it.
     */
    int index;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share sheet opens whatever was granted, since the capture is written to the cache
        // directory. The request code is not checked, so both share buttons land here.
        showShare(index);
    }

    /**
     * Reward channels copied from channel1 in showShare, matched by the codes "weChat" and
     * "wxCircle". They keep their last value between calls, so a later channel list that lacks a
     * code does not clear the old bean.
     */
    ChannelListBean wxBean;
    ChannelListBean CircleBean;
    /**
     * Channel picked in onResult whose code is sent to getScore and whose value getScoreSuccess
     * shows.
     */
    ChannelListBean scoreBean;

    /**
     * Builds the bottom share sheet for one row. Its parameter has the same value as the index
     * field. The sheet shows a reward line for each enabled channel and wires five actions: two
     * share targets, copy text, save image and cancel. Every action dismisses the sheet, and
     * dismissal restores the row's price text.
     */
    private void showShare(int index) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_result_share, null);
        ImageView ivCancel = view.findViewById(R.id.tv_cancel);
        TextView tvWx = view.findViewById(R.id.tv_wx);
        TextView tvMoment = view.findViewById(R.id.tv_moment);
        TextView tvCopy = view.findViewById(R.id.tv_copy);
        TextView tvSave = view.findViewById(R.id.tv_save);
        CheckBox cbCheck = view.findViewById(R.id.cb_check);
        LinearLayout llWx = view.findViewById(R.id.ll_wx);
        TextView tvWxNum = view.findViewById(R.id.ll_wx_num);
        LinearLayout llWxCircle = view.findViewById(R.id.ll_wx_circle);
        TextView tvWxCircleNum = view.findViewById(R.id.tv_wx_circle_num);
        // Each match creates a fresh bean with the channel's code, status, type and value. If a
        // code appears more than once, the last entry wins.
        for (int i = 0; i < channel1.size(); i++) {
            if (channel1.get(i).getCode().equals("weChat")) {
                wxBean = new ChannelListBean();
                wxBean.setCode(channel1.get(i).getCode());
                wxBean.setStatus(channel1.get(i).getStatus());
                wxBean.setType(channel1.get(i).getType());
                wxBean.setValue(channel1.get(i).getValue());
            }
            if (channel1.get(i).getCode().equals("wxCircle")) {
                CircleBean = new ChannelListBean();
                CircleBean.setCode(channel1.get(i).getCode());
                CircleBean.setStatus(channel1.get(i).getStatus());
                CircleBean.setType(channel1.get(i).getType());
                CircleBean.setValue(channel1.get(i).getValue());
            }
        }
        // Status 1 shows the reward line as "+value", and any other status hides it. When no bean
        // exists, the layout's own visibility is kept.
        if (wxBean != null) {
            if (wxBean.getStatus() == 1) {
                llWx.setVisibility(View.VISIBLE);
                tvWxNum.setText("+" + wxBean.getValue());
            } else {
                llWx.setVisibility(View.GONE);
            }
        }
        if (CircleBean != null) {
            if (CircleBean.getStatus() == 1) {
                llWxCircle.setVisibility(View.VISIBLE);
                tvWxCircleNum.setText("+" + CircleBean.getValue());
            } else {
                llWxCircle.setVisibility(View.GONE);
            }
        }
        // While the box is checked, the shared price view reads "-" in place of the row's price.
        // Unchecking puts listBeans.get(index).getPrice() back.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    tv_pricess.setText("-");
                } else {
                    tv_pricess.setText(listBeans.get(index).getPrice());
                }
            }
        });
        // This target goes through the upload path. The capture is saved to a cache file,
        // uploaded, and the remote image is shared to WEIXIN. The capture itself runs 1000 ms
        // after this tap.
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //微信
                getBitmapByViewwx(llData);

                dialog.dismiss();

            }
        });
        // This target skips the upload and shares the captured bitmap directly to WEIXIN_CIRCLE,
        // again after a 1000 ms delay.
        tvMoment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmapByViews(llData);

                dialog.dismiss();
            }

        });
        // Builds the clipboard text from the row's name, price, one "name  ratio" entry per raw
        // material and every non-empty ingredient content. The list and contentList fields are
        // cleared first, so each copy holds only this row.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                contentList.clear();
                for (int j = 0; j < listBeans.get(index).getRawMaterialList().size(); j++) {
                    String materialRow = listBeans.get(index).getRawMaterialList().get(j).getName() +
                            "  " + listBeans.get(index).getRawMaterialList().get(j).getRatio();
                    list.add(materialRow);
                }
                for (int i = 0; i < listBeans.get(index).getIngredientList().size(); i++) {
                    String ingredientContent = listBeans.get(index).getIngredientList().get(i).getContent();
                    if (!TextUtils.isEmpty(ingredientContent)) {
                        contentList.add(ingredientContent);
                    }
                }
                String ingredientList = ManagerActivity.arrayToStrWithComma(contentList);
                String rawMaterialList = ProductionListFragment.arrayToStrWithComma(list);
                // Layout of the copied text: the name, then the price line, then the joined
                // material entries, then the joined content values, with each part on its own
                // line.
                String content = name + "\n" + "价格：" + listBeans.get(index).getPrice() + "\n" + rawMaterialList + "\n" + "最终含量：" + ingredientList;
                StringUtil.copyTextStr(getActivity(), content);
                ToastUtils.show(getActivity(), "配方信息复制成功");
                dialog.dismiss();
            }
        });
        // Stores a capture of the shared llData view through SaveImageUtils. This path does not
        // upload or share.
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存
                SaveImageUtils.getBitmapByView(llData);
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Runs on every dismissal, whichever button caused it. This undoes the "-" set by the
        // check box.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                tv_pricess.setText(listBeans.get(index).getPrice());
            }
        });
        // Full width, height fitted to content, pinned to the bottom edge.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Title used in the dialogs, the copied text and the save requests. After the first save the
     * dialogs append "(n)" to it.
     */
    String name;
    /**
     * Host tab strip that gets a badge with the result total. It is null only when the no-argument
     * constructor was used, which is how initView spots a restored page.
     */
    SlidingTabLayout tabLayout;
    /**
     * Channel list read by showShare for reward lines and codes.
     */
    List<ChannelListBean> channel1;

    /**
     * Used by the host pager to pass in the token, the selected ingredients, the title, the tab
     * strip and the channels.
     */
    public BestPriceFragment(String token, List<MangerItemBean> addBean, String name, SlidingTabLayout tabLayout, List<ChannelListBean> channel1) {
        this.token = token;
        this.addBean = addBean;
        this.name = name;
        this.tabLayout = tabLayout;
        this.channel1 = channel1;
    }

    /** Android makes a restored page through this one; initView then takes the rest from the host screen. */
    public BestPriceFragment() {
    }

    /**
     * Starts the poll with an immediate request rather than waiting 3000 ms.
     */
    @Override
    public void loadData() {
        mTimeCounterRunnable.run();
    }

    /**
     * Pausing cancels any pending poll. In this file polling starts again only through loadData or
     * the retry button.
     */
    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    TextView tv_back;

    @Override
    public void setListener() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * Most recent upload object key, as built by setBucketObjectKey.
     */
    private String bucketObjectKey;

    @Override
    protected BestPricePrestener initSubInject() {
        return new BestPricePrestener(this);
    }

    /**
     * Makes a new key of "avatar/" plus the formatted current time each time it is called.
     * initMediaResult calls it once per upload.
     */
    @Override
    protected String setBucketObjectKey() {
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    /**
     * Only the first path is uploaded. A null or empty list, or a blank first path, returns before
     * the progress dialog is shown.
     */
    @Override
    public void initMediaResult(List<String> pathList) {
        if (pathList == null || pathList.size() <= 0) return;
        String headImage = pathList.get(0);
        if (TextUtils.isEmpty(headImage)) return;
        showProgress("正在上传图片，请稍候");
        uploadAliOss(setBucketObjectKey(), headImage, new BasePhotoMVPActivity.AliOssUploadCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult result, String bucketName, final String setBucketObjectKey) {
                // The shared address is the fixed host joined to the uploaded object key with a
                // slash. The same address serves as both image and thumbnail.
                String NetworkpicIll = "https://share-bucket.example" + "/" + setBucketObjectKey;
                //网络图
                UMImage image = new UMImage(getActivity(), NetworkpicIll);
                UMImage thumb = new UMImage(getActivity(), NetworkpicIll);
                image.setThumb(thumb);
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image)
                        .setCallback(shareListener)
                        .share();
                // Progress is hidden right after the share is started, without waiting for
                // shareListener.
                hideProgress();
            }

            @Override
            public void onFailedUpload(String errorMsg) {
                // Upload failure ends the chain with a toast. Nothing is shared and no score is
                // requested.
                ToastUtils.show(getActivity(), "上传失败，请重试");
                hideProgress();
            }

            @Override
            public void onUploadProgress(long currentSize) {

            }
        });

    }

    /**
     * 分享结果回调
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i(TAG, "分享" + "onStart: " + platform.getName());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i(TAG, "分享" + "onResult: " + platform.getName());
            // A share reports the code of the channel that was used, when showShare has set it.
            // getScoreSuccess then shows that channel's value.
            scoreBean = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            // Stays null if showShare has not yet found the chosen channel code, and then no score
            // request is made.
            if (scoreBean != null) {
                mSubPresenter.getScore(scoreBean.getCode());
            }
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i(TAG, "分享" + "onError: " + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i(TAG, "分享" + "onCancel: " + platform.getName());
        }
    };

    /**
     * Turns fresh credentials into an OSS client on the shared thread pool, then continues the
     * upload with that client. A null bean is ignored, so no upload follows.
     */
    @Override
    public void initAliOssTokenInfo(CredentialsBean credentialsBean) {
        if (credentialsBean == null) return;
        //线程池去初始化
        final CredentialsBean resultInfo = credentialsBean;
        CommonTaskManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                // The client is stored in ossService, which the upload helper reads when the
                // Runnable continues.
                ossService = AliOSSManage.getInstance().initOSS(resultInfo.getAccessKeyId(), resultInfo.getAccessKeySecret(), resultInfo.getSecurityToken());
                uploadAliOss(ossService);
            }
        });
    }

    /**
     * Credential errors end the upload the same way a failed upload does.
     */
    @Override
    public void initAliOssTokenInfoError(String message) {
        ToastUtils.show(getActivity(), "上传失败，请重试");
        hideProgress();
    }

    /**
     * Opens the edit dialog for one row. It points the shared share fields at this dialog, fills
     * three lists: ingredient grid, final formula and seekbars, and recomputes everything each
     * time a seekbar moves. Save stays disabled until the ratios add up to exactly 100%.
     */
    private void showModifyDialog(int position) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_result_modify, null);
        TextView tv_config = view.findViewById(R.id.tv_config);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout llData = view.findViewById(R.id.ll_s);
        TextView tvShare = view.findViewById(R.id.tv_share);
        TextView tvAgain = view.findViewById(R.id.tv_again);
        // From here on, the share button, the share sheet's check box and the sheet's dismiss
        // listener act on this dialog's price view and its ll_s area, not on the list row.
        tv_price.setText(listBeans.get(position).getPrice());
        tv_pricess = tv_price;
        this.llData = llData;
        index = position;
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] mPermissionList = new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    requestPermissions(mPermissionList, 123);
                } else {
                    showShare(index);
                }
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog(dialog, position);
            }
        });
        RecyclerView rvChengfen = view.findViewById(R.id.rv_result_chengfen);
        GridLayoutManager mlayoutManager = new GridLayoutManager(getContext(), 4);
        rvChengfen.setLayoutManager(mlayoutManager);
        addBean = addBean.stream().sorted(Comparator.comparing(MangerItemBean::getName)).collect(Collectors.toList());
        // The grid adapter also gets the save button and the content list that ListenerBar later
        // swaps through addDatas.
        BestModifyResultAdapter resultAdapter = new BestModifyResultAdapter(R.layout.item_result_modify_chengfen, addBean, ingredientListBeans, tv_save);
        rvChengfen.setAdapter(resultAdapter);
        //  最终配方
        RecyclerView rvFormula = view.findViewById(R.id.rv_formula);
        LinearLayoutManager formulaLayoutManager = new LinearLayoutManager(getContext());
        rvFormula.setLayoutManager(formulaLayoutManager);
        // Both this adapter and the seekbar adapter show the row's live raw material list.
        // ListenerBar edits ratios in that list and then refreshes this adapter.
        ResultModifyAdapter modifyAdapter = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(position).getRawMaterialList());
        rvFormula.setAdapter(modifyAdapter);
        //滑动条配方
        RecyclerView recyclerviewBar = view.findViewById(R.id.rv_seekbar);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerviewBar.setLayoutManager(mLayoutManager);
        ResultSeekBarAdapter barAdapter = new ResultSeekBarAdapter(R.layout.item_result_seekbar, listBeans.get(position).getRawMaterialList());
        recyclerviewBar.setAdapter(barAdapter);
        List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> SEEKBARlListBeans = new ArrayList<>();
        SEEKBARlListBeans.addAll(listBeans.get(position).getRawMaterialList());
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local listBeans shadows the field. It reads the list of all loaded pages
                // stored under "PRICESEEKBAR". Only the seekbar adapter is
                // reset; the ratios already written into the field's items are left as they are.
                List<MangerResultBean.ResultBean.ListBean> listBeans = SpUtils.getPriceSeekbarList("PRICESEEKBAR", getActivity());
                Log.i(TAG, "SEEKBARlListBeans: " + listBeans.size());
                barAdapter.setList(listBeans.get(position).getRawMaterialList());
                barAdapter.notifyDataSetChanged();
            }
        });
        // Reused across callbacks and cleared at the start of each one, so it holds one value per
        // material for the current move only.
        List<Integer> numbers = new ArrayList<>();
        barAdapter.onListenerSeekbar(new ResultSeekBarAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int materialIndex, float SeekBar, CheckBox checkBox) {
                numbers.clear();
                Log.i(TAG, "ListenerBar: " + Math.round(SeekBar));//四舍五入取整
                // Example: a bar value of 42.6 rounds to 43 and is stored as "43%".
                listBeans.get(position).getRawMaterialList().get(materialIndex).setRatio(Math.round(SeekBar) + "%");
                // Materials with an empty ratio count as 0 through this constant. Example: "60%",
                // "" and "40%" give 60, 0 and 40, a total of 100.
                Integer sum = 0;
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getRawMaterialList().get(i).getRatio())) {
                        numbers.add(Integer.valueOf(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));
                    } else {
                        numbers.add(sum);
                    }
                }
                // The total, its colour and the save button state only change on API 24 and above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    int totalNum = numbers.stream().reduce((a, b) -> a + b).orElse(sum);
                    tv_config.setText(totalNum + "%");
                    // An exact total of 100 enables save, vibrates for 300 ms and turns the total
                    // green. Any other total, such as 99 or 101, disables save.
                    if (totalNum == 100) {
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        tv_config.setTextColor(Color.parseColor("#09C667"));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        tv_save.setEnabled(true);
                    } else {
                        tv_config.setTextColor(getResources().getColor(R.color.color_222222));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_save.setEnabled(false);
                    }
                }
                // Price is the sum of ratio × unit price over materials whose price is not "未知",
                // divided by 100. Example: 60% at 2.50 plus 40% at 4.00 gives 150 + 160 = 310,
                // shown as "3.10". The "0.00" pattern keeps the leading zero, so 0.5 shows as
                // "0.50". Materials with an empty ratio are left out.
                List<Double> prices = new ArrayList<>();
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    if (!listBeans.get(position).getRawMaterialList().get(i).getPrice().equals("未知") && !TextUtils.isEmpty(listBeans.get(position).getRawMaterialList().get(i).getRatio())) {
                        double ratio = Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        double price = Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getPrice());
                        prices.add(ratio * price);
                    }
                }
                Log.i(TAG, "ListenerBar: " + prices);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double total = prices.stream().reduce((a, b) -> a + b).orElse(0d);
                    DecimalFormat df = new DecimalFormat("0.00");
                    // A zero total shows "0" rather than "0.00".
                    if (total != 0 || total != 0d) {//未知为0
                        tv_price.setText("" + df.format(total / 100));
                    } else {
                        tv_price.setText("0");
                    }
                }
                // 按原料比例累计各成分含量
                Map<String, Double> contentList = new HashMap<String, Double>();//新的集合
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    if (TextUtils.isEmpty(listBeans.get(position).getRawMaterialList().get(i).getRatio())) {
                        continue;
                    }
                    for (int j = 0; j < listBeans.get(position).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                        String ingredientName = listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName();
                        // A material's ingredient with empty content adds 0 to that ingredient's
                        // sum.
                        Double amount = ((TextUtils.isEmpty(listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getContent()) ? 0 : Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getContent())) * Double.valueOf(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) / 100);
                        Double previous = contentList.get(listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName());
                        if (null == previous) {
                            previous = 0d;
                        }
                        contentList.put(ingredientName, amount + previous);
                    }
                }
                materialBeans.clear();
                ingredientListBeans.clear();
                Iterator<String> iterator = contentList.keySet().iterator();
                while (iterator.hasNext()) {
                    //遍历map的key
                    MangerResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                    String key = iterator.next();
                    Double value = contentList.get(key);
                    System.out.println("key= " + key + " ；value= " + value);
                    ingredientListBean.setName(key);
                    DecimalFormat df1 = new DecimalFormat("0.00");
                    // Sums are written as two-decimal strings, for example 7.5 becomes "7.50".
                    ingredientListBean.setContent(String.valueOf(df1.format(value)));
                    materialBeans.add(ingredientListBean);
                }//主材
                String materialBeansString = new Gson().toJson(materialBeans);
                Log.i(TAG, "materialBeansmaterialBeans: " + materialBeansString);
                //最终含量
                ingredientListBeans.addAll(materialBeans);
                // Names already in the computed content. Each selected ingredient not among them
                // is added with content "0", so the grid always shows every item in addBean.
                List<String> rawMaterialListBeans = ingredientListBeans.stream().map(MangerResultBean.ResultBean.ListBean.IngredientListBean::getName).collect(Collectors.toList());
                for (MangerItemBean bean1 : addBean) {
                    if (!rawMaterialListBeans.contains(bean1.getName())) {
                        MangerResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean2 = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                        ingredientListBean2.setName(bean1.getName());
                        ingredientListBean2.setContent("0");
                        ingredientListBeans.add(ingredientListBean2);
                    }
                }
                // The field now points to a new sorted list, which is the one passed on to the
                // grid adapter below.
                ingredientListBeans = ingredientListBeans.stream().sorted(Comparator.comparing(MangerResultBean.ResultBean.ListBean.IngredientListBean::getName)).collect(Collectors.toList());
                resultAdapter.addDatas(ingredientListBeans);
                modifyAdapter.notifyDataSetChanged();//调用adapter的刷新功能
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度占屏幕0.85*总宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85F);
        //高度占屏幕0.85*总高度
        lp.height = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.85F);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Counts save taps in this fragment. It is added to before each request whatever the result,
     * so after two saves the title reads name + "(2)".
     */
    int nameType = 0;
    /**
     * Scratch lists for the copy action, one for raw material entries and one for ingredient
     * contents.
     */
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    /**
     * Price view and capture area of the row or dialog being shared. OnShare and showModifyDialog
     * set them, and the share sheet and capture methods read them.
     */
    TextView tv_pricess;
    LinearLayout llData;

    /**
     * Summary dialog for a list row showing title, price and raw materials. Its save button sends
     * only the name and material ratios, with no ingredient names. The close icon and the copy
     * button both just dismiss it.
     */
    private void showInfoDialog(int position) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_manger_result_save, null);
        RecyclerView rvFormula = view.findViewById(R.id.rv_formula);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        TextView tvCopy = view.findViewById(R.id.tv_copy);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText(listBeans.get(position).getPrice());
        if (nameType == 0) {
            tv_name.setText(name);
        } else {
            tv_name.setText(name + "(" + nameType + ")");
        }
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                nameType = nameType + 1;
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> materialList = new ArrayList<>();
                Map<String, Object> param = new HashMap<String, Object>();
                // The name sent is the title as shown, including any "(n)" suffix.
                param.put("name", tv_name.getText().toString());
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean materialBean = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    materialBean.setId(listBeans.get(position).getRawMaterialList().get(i).getId());
                    // Ratios are sent as bare numbers, for example "43%" becomes "43".
                    materialBean.setRatio(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));//去掉%
                    materialList.add(materialBean);
                }
                param.put("rawMaterialList", materialList);
                // The dialog is passed along so saveFormulaInfoSuccess can dismiss it. On failure
                // it stays open.
                mSubPresenter.saveFormulaInfo(param, dialog);
            }
        });
        //  最终配方
        rvFormula.setLayoutManager(new LinearLayoutManager(getActivity()));
        ResultModifyAdapter modifyAdapter = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(position).getRawMaterialList());
        rvFormula.setAdapter(modifyAdapter);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度占屏幕0.85*总宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Ingredient names for the save request, cleared and refilled on each confirm.
     */
    List<String> StringList = new ArrayList<>();

    /**
     * Confirms a save started from the modify dialog. dialogs is that modify dialog, which
     * saveFormulaInfoSuccess dismisses. The confirm dialog itself closes right after the request
     * is sent.
     */
    private void showSaveDialog(Dialog dialogs, int position) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_formula_save, null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSave = view.findViewById(R.id.tv_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        if (nameType == 0) {
            tv_name.setText(name);
        } else {
            tv_name.setText(name + "(" + nameType + ")");
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                nameType = nameType + 1;
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> materialList = new ArrayList<>();
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("name", tv_name.getText().toString());
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean materialBean = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    materialBean.setId(listBeans.get(position).getRawMaterialList().get(i).getId());
                    materialBean.setRatio(listBeans.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));//去掉%
                    materialList.add(materialBean);
                }
                param.put("rawMaterialList", materialList);
                StringList.clear();
                // Names come from the row's own ingredient list, not from the content recomputed
                // by ListenerBar. Empty names are skipped.
                for (int i = 0; i < listBeans.get(position).getIngredientList().size(); i++) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getIngredientList().get(i).getName())) {
                        StringList.add(listBeans.get(position).getIngredientList().get(i).getName());
                    }
                }
                param.put("ingredientNameList", StringList);
                mSubPresenter.saveFormulaInfo(param, dialogs);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //宽度占屏幕0.85*总宽度
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Nothing is done when a request starts. The loading dialog is controlled from initData and
     * MangerResultSuccess.
     */
    @Override
    public void MangerResultStart() {
    }

    /**
     * Full-screen error view with three ways out. The back icon finishes the host activity, the
     * back text opens MainActivity without finishing this one, and retry closes the dialog and
     * restarts polling.
     */
    private void showExceptionDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_manger_exception_loading, null);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvAgain = view.findViewById(R.id.tv_again);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });
        tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The loading dialog stays up until a status-5 or status-4 response dismisses it.
                loadingDialog.show();
                // Retry restarts the periodic poll after 3000 ms.
                mHandler.removeCallbacks(mTimeCounterRunnable);
                mHandler.postDelayed(mTimeCounterRunnable, 3000);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 配方列表
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void MangerResultSuccess(MangerResultBean bean) {
        // Status 5 handles the list, status 4 shows the empty view, status 3 shows the error
        // dialog, and each of these stops the poll. Any other status only shows the loading
        // dialog, so polling continues.
        if (bean.getStatus() == 5) {
            int disSiz = bean.getResult().getTotal();
            // The tab badge is set only for a non-zero total, and an earlier badge is not cleared
            // when the total is zero.
            if (disSiz != 0) {
                tabLayout.showMsg(2, 1, bean.getResult().getTotal());
                tabLayout.setMsgMargin(1, 10, 12);
            }
            // Stores the list of all pages loaded so far so the modify dialog's reset button can
            // restore its ratios.
            List<MangerResultBean.ResultBean.ListBean> seekbarList = new ArrayList<>();
            // Page 1 starts the cache afresh, and later pages add to the stored list. Example: 100
            // rows from page 1 and 40 from page 2 leave 140 cached rows, so cache positions match
            // listBeans.
            if (page != 1) {
                seekbarList.addAll(SpUtils.getPriceSeekbarList("PRICESEEKBAR", getActivity()));
            }
            if (bean.getResult().getList() != null) {
                seekbarList.addAll(bean.getResult().getList());
            }
            SpUtils.setPriceSeekbarList("PRICESEEKBAR", seekbarList, getActivity());
            loadingDialog.dismiss();
            // The poll stops once a status-5 page arrives. Later pages are fetched only by
            // load-more.
            mHandler.removeCallbacks(mTimeCounterRunnable);
            if (page == 1) {
                listBeans.clear();
                listBeans.addAll(bean.getResult().getList());
                resultAdapter.setList(listBeans);
                // An empty first page hides the list, turns off load-more and shows the empty
                // view.
                if (listBeans.size() == 0) {
                    srl_layout.finishRefreshWithNoMoreData();
                    srl_layout.setEnableLoadMore(false);//禁止加载更多
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    if (srl_layout != null) {
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                    }
                    // Load-more is turned back on here, because an earlier empty first page or
                    // refresh may have turned it off.
                    srl_layout.setEnableLoadMore(true);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null) {
                    srl_layout.finishRefresh();
                    srl_layout.finishLoadMore();
                }
            } else {
                // A later page with rows adds them to the list. An empty one marks the end of the
                // data, and the empty view appears only if no rows have loaded at all.
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    listBeans.addAll(bean.getResult().getList());
                    resultAdapter.setList(listBeans);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                } else {
                    if (listBeans.size() == 0) {
                        srl_layout.setVisibility(View.GONE);
                        rl_no_list.setVisibility(View.VISIBLE);
                    } else {
                        srl_layout.setVisibility(View.VISIBLE);
                        rl_no_list.setVisibility(View.GONE);
                    }
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
                if (srl_layout != null) {
                    srl_layout.finishLoadMore();
                }
            }
            // This runs for every status-5 response, including an empty one, so the next load-more
            // asks for the page after it.
            page++;
        } else if (bean.getStatus() == 4) {
            mHandler.removeCallbacks(mTimeCounterRunnable);
            loadingDialog.dismiss();
            // Status 4 leaves the list as it is and shows the empty view over it.
            rl_no_list.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 3) {
            showExceptionDialog();
            mHandler.removeCallbacks(mTimeCounterRunnable);
        } else {
            // The poll keeps running here, so a later response with another status can end the
            // wait.
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    /**
     * A failed request shows the error dialog and stops polling until the user retries.
     */
    @Override
    public void MangerResultFail() {
        showExceptionDialog();
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    /**
     * 保存配方到配方库 - 成功
     */
    @Override
    public void saveFormulaInfoSuccess(Dialog dialogs) {
        ToastUtils.show(getActivity(), "配方已存至配方库");
        dialogs.dismiss();
    }

    /**
     * 保存配方到配方库 - 失败
     */
    @Override
    public void saveFormulaInfoFail(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void reLogin(int code) {

    }

    /**
     * Shows the value of the channel picked in onResult for the share that just succeeded.
     */
    @Override
    public void getScoreSuccess() {
        //金币dialog
        ScoreDialog(scoreBean.getValue());
    }

    @Override
    public void getScoreFail() {

    }

    /**
     * Full-screen reward animation. The main GIF plays for 1600 ms, then the second GIF shows for
     * 2000 ms, then the dialog closes, about 3600 ms in all.
     */
    public void ScoreDialog(int score) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_score, null);
        GifImageView gifImageMain = view.findViewById(R.id.giv_score_main);
        GifImageView gifImageDown = view.findViewById(R.id.giv_score_down);
        TextView tvScore = view.findViewById(R.id.tv_score);
        tvScore.setText("" + score);
        // A Handler made without a looper uses the looper of the thread that calls ScoreDialog.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gifImageMain.setVisibility(View.GONE);
                gifImageDown.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        }, 1600);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Delays the captures. Created without a looper, so it uses the looper of the thread that
     * builds the fragment.
     */
    private Handler mHandlers = new Handler();


    /**
     * 获取图片
     *
     * @param saveImage 需要截图得 View
     */
    public void getBitmapByViews(final LinearLayout saveImage) {
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        // 利用Handler延迟更新
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = saveImage.getDrawingCache();
                // With no cached bitmap, the view is drawn into a new ARGB_8888 bitmap of its
                // current size. A view of width or height 0 cannot produce one.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);

                    // On API 11 and above the view is re-measured at exactly its current size and
                    // laid out at its current position. Below that it is measured without limits
                    // and laid out at the origin.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(
                                View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(),
                                        View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(),
                                        View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                                (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(),
                                saveImage.getMeasuredHeight());
                    }

                    saveImage.draw(canvas);
                }
                UMImage umImage = new UMImage(getActivity(), bitmap);
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .withMedia(umImage)
                        .setCallback(shareListener)//回调监听器
                        .share();
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * 获取图片
     *
     * @param saveImage 需要截图得 View
     */
    public void getBitmapByViewwx(final LinearLayout saveImage) {
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        // 利用Handler延迟更新
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = saveImage.getDrawingCache();
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(
                                View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(),
                                        View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(),
                                        View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                                (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(),
                                saveImage.getMeasuredHeight());
                    }

                    saveImage.draw(canvas);
                }
                SaveTitmapToCache(bitmap);
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * 保存图片
     */
    public String SaveTitmapToCache(Bitmap bitmap) {
        File file = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");//这里把图片文件保存在缓存目录
        // Try-with-resources closes the stream on both paths before the catch block runs.
        try (BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            // The stream is closed, a toast is shown, the file is removed, nothing is uploaded and
            // null is returned.
            ToastUtils.show(MainApplication.getContext(), "图片保存失败，请重试");
            file.delete();
            return null;
        }
        // tempPathList holds only the latest capture, which initMediaResult uploads.
        tempPathList.clear();
        tempPathList.add(file.getPath());
        // This call starts the upload chain: initMediaResult, then uploadAliOss, then on success
        // the WEIXIN share through shareListener.
        initMediaResult(tempPathList);
        return file.getPath();
    }
}
