/*
 * Polls the presenter every 3000 ms for a paged list of formula results and stops once a response
 * carries a final status; the rows are then shown with pull-to-refresh and load-more paging. Each
 * row can be shared, tuned or saved. Sharing captures a row's layout as an image and either sends
 * the bitmap straight to WeChat Moments, or writes it to the cache directory, uploads it to OSS
 * and shares the resulting address to WeChat, after which a share reward is requested and shown.
 * The modify dialog edits the row's raw-material ratios in place through seekbars and recomputes
 * total percent, price and per-ingredient content, while the save dialogs post the ratios to the
 * presenter. The dialog callbacks share state through fields: index, tv_pricess and llData mark
 * what is being shared, nameType numbers saved names, and the CLOSESEEKBAR cache holds unedited
 * rows for resetting.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import co.zenratra.www.ui.home.mvp.CloseToContentController;
import co.zenratra.www.ui.home.mvp.CloseToContentPrestener;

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
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the view in the presenter contract. The presenter answers through
 * MangerResultSuccess/MangerResultFail, saveFormulaInfoSuccess/Fail, getScoreSuccess/Fail and the
 * OSS token callbacks. The inherited base supplies mSubPresenter, uploadAliOss, ossService,
 * tempPathList and the progress helpers that the upload path relies on.
 */
public class CloseToContentFragment extends BasePhotoMvpFragment<CloseToContentPrestener> implements CloseToContentController.IView {
    SmartRefreshLayout srl_layout;
    private RelativeLayout rl_no_list;
    private RecyclerView recyclerView;
    /**
     * Rows shown by the list adapter, appended page by page. The modify dialog's seekbar listener
     * writes new ratio strings straight into these row objects, so edits live in memory and are
     * not reloaded from the server.
     */
    List<MangerResultBean.ResultBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Per-ingredient totals for the modify dialog's grid. The field is rebuilt and then replaced
     * by a sorted copy on every seekbar move.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Scratch list for one seekbar move; it holds only the ingredients that appear in the computed
     * map, before the zero-content names from addBean are added.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    /**
     * Page sent with the next request. It starts at 1, is reset to 1 by pull-to-refresh and goes
     * up by one after every status-5 response, including an empty one.
     */
    int page = 1;
    /**
     * pageSize and type go unchanged into every MangerResult request, whether it comes from
     * polling, load-more or refresh.
     */
    int pageSize = 100;
    int type = 3;
    String token;
    private formulaMangerResultAdapter resultAdapter;
    /**
     * Copies of the Moments and WeChat channel entries made by showShare. Because they are fields,
     * a later scan that finds no entry leaves the earlier copy in place. shareListener reads them
     * to choose which reward code to request.
     */
    ChannelListBean CircleBean;
    ChannelListBean scoreBean;
    TextView tv_back;
    /**
     * Price view of the row or dialog that is being shared. The share sheet's checkbox and its
     * dismiss listener both write to it, and the modify dialog points it at its own price view.
     */
    TextView tv_pricess;
    ChannelListBean wxBean;
    /**
     * Ingredient names used by the modify dialog. It is sorted by name there, and any name missing
     * from the computed totals is added to the grid with content "0".
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Layout captured as the share image. OnShare sets it to the tapped row, and showModifyDialog
     * sets it to that dialog's summary block.
     */
    LinearLayout llData;
    /**
     * Count of saves made in this fragment. When it is above zero, both save dialogs show the name
     * with the count in parentheses, so after one save the name "X" is offered as "X(1)".
     */
    int nameType = 0 ;
    String name;
    SlidingTabLayout tabLayout;
    /**
     * Row position used by onRequestPermissionsResult, which receives no row of its own, to open
     * the share sheet for the right row.
     */
    int index;
    /**
     * Scratch lists for the copy button. Both are cleared before each copy, so text from an
     * earlier copy never carries over.
     */
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    private MangerLoadingDialog loadingDialog;

    /**
     * Runs the polling runnable on the main thread, so the request and the UI updates in the
     * callbacks stay on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The runnable both sends the request and schedules itself again, so one run() call starts a
     * loop that lasts until something removes the callback.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // The repost comes after the request is made, so a response that arrives before the
            // 3000 ms delay ends cancels the run that is still pending.
            mSubPresenter.MangerResult(page, pageSize, token, type);
            mHandler.postDelayed(this, 3000);
        }
    };
    /**
     * Used when the host builds the page. It receives the tab strip and channel list directly; the
     * no-argument constructor fills the same fields in initView instead.
     */
    public CloseToContentFragment(String token,List<MangerItemBean> addBean,String name,SlidingTabLayout tabLayout,List<ChannelListBean> channel) {
        this.token = token;
        this.addBean = addBean;
        this.name = name;
        this.tabLayout = tabLayout;
        this.channel1 = channel;
    }

    /** Android makes a restored page through this one; initView then takes the rest from the host screen. */
    public CloseToContentFragment() {
    }

    @Override
    public void initData() {
        // Created before any poll starts, because the pending-status branch and the retry button
        // both show this dialog.
        loadingDialog = new MangerLoadingDialog(getActivity());
        // When offline, the retry dialog is shown at once; its retry button starts polling again
        // after 3000 ms.
        if (NetWorkUtils.isNetConnected() == false) {
            showExceptionDialog();
        }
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
        recyclerView = getContentView().findViewById(R.id.rv);
        srl_layout = getContentView().findViewById(R.id.srl_layout);
        rl_no_list = getContentView().findViewById(R.id.rl_no_list);
        tv_back = getContentView().findViewById(R.id.tv_back);
        // The list adapter is given listBeans itself, which later setList calls pass back in.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        resultAdapter = new formulaMangerResultAdapter(R.layout.item_forlula_result, listBeans);
        recyclerView.setAdapter(resultAdapter);
        srl_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the current page, which the last status-5 response has
                // already advanced, so with page 1 loaded this asks for page 2.
                mSubPresenter.MangerResult(page, pageSize, token, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and resetNoMoreData undoes an earlier
                // finishLoadMoreWithNoMoreData so that load-more works again.
                page = 1;
                refreshLayout.resetNoMoreData();
                mSubPresenter.MangerResult(page, pageSize, token, type);
            }
        });
        resultAdapter.BtnClick(new formulaMangerResultAdapter.MangerResultList() {
            @Override
            public void OnShare(int i, TextView tv_price,LinearLayout llDate) {
                // Saves the row, its price view and its layout in fields, because the permission
                // callback that opens the share sheet gets none of them.
                index = i;
                tv_pricess = tv_price;
                llData = llDate;
                // Below API 23 no request is made, so the share sheet opens at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    // The sheet opens from onRequestPermissionsResult, whatever the user decides.
                    requestPermissions(mPermissionList, 123);
                } else {
                    showShare(index);
                }
            }

            @Override
            public void OnModify(int i) {
                // Opens the ratio editor for row i; its save path goes through showSaveDialog.
                showModifyDialog(i);
            }

            @Override
            public void OnSave(int i) {
                // Opens the read-only save dialog for row i, which posts the row as it stands.
                showInfoDialog(i);
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share sheet opens whatever was granted, since the capture is written to the cache
        // directory. The request code is not checked.
        showShare(index);
    }

    /**
     * Builds the bottom share sheet for row i. It first finds the WeChat and Moments channel
     * entries to show their reward values, then connects the five actions: WeChat
     * upload-and-share, Moments bitmap share, copy as text, save image and cancel.
     */
    private void showShare(int i) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_result_share, null);
        ImageView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_wx = v.findViewById(R.id.tv_wx);
        TextView tv_moment = v.findViewById(R.id.tv_moment);
        TextView tv_copy = v.findViewById(R.id.tv_copy);
        TextView tv_save = v.findViewById(R.id.tv_save);
        CheckBox cb_check = v.findViewById(R.id.cb_check);
        LinearLayout ll_wx = v.findViewById(R.id.ll_wx);
        TextView ll_wx_num = v.findViewById(R.id.ll_wx_num);
        LinearLayout l_wx_circle = v.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = v.findViewById(R.id.tv_wx_circle_num);
        // If the list holds several entries with the same code, the last one wins, because each
        // match makes a new copy.
        for (int j = 0; j < channel1.size(); j++) {
            if (channel1.get(j).getCode().equals("weChat")){
                wxBean = new ChannelListBean();
                wxBean.setCode(channel1.get(j).getCode());
                wxBean.setStatus(channel1.get(j).getStatus());
                wxBean.setType(channel1.get(j).getType());
                wxBean.setValue(channel1.get(j).getValue());
            }
            if (channel1.get(j).getCode().equals("wxCircle")) {
                CircleBean = new ChannelListBean();
                CircleBean.setCode(channel1.get(j).getCode());
                CircleBean.setStatus(channel1.get(j).getStatus());
                CircleBean.setType(channel1.get(j).getType());
                CircleBean.setValue(channel1.get(j).getValue());
            }
        }
        // The WeChat and Moments options are shown with their reward value only when the channel
        // status is 1. Their visibility is left unchanged if no entry was ever found.
        if (wxBean != null){
            if (wxBean.getStatus() == 1){
                ll_wx.setVisibility(View.VISIBLE);
                ll_wx_num.setText("+" + wxBean.getValue());
            }else{
                ll_wx.setVisibility(View.GONE);
            }
        }
        if (CircleBean != null){
            if (CircleBean.getStatus() == 1){
                l_wx_circle.setVisibility(View.VISIBLE);
                tv_wx_circle_num.setText("+" + CircleBean.getValue());
            }else{
                l_wx_circle.setVisibility(View.GONE);
            }
        }

        // Checking the box sets the price to "-" before capture, and unchecking it puts back the
        // row's price, so the shared image can hide the price.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    tv_pricess.setText("-");
                }else {
                    tv_pricess.setText(listBeans.get(i).getPrice());
                }

            }
        });
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat path: after a 1000 ms delay the layout is captured, written to the cache
                // directory and uploaded, and the share starts only after the upload succeeds.
                getBitmapByViewwx(llData);
                dialog.dismiss();
            }
        });
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moments path: the captured bitmap is shared directly, with no upload.
                getBitmapByViews(llData);
                dialog.dismiss();
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are cleared first, because they are fields shared by every copy.
                list.clear();
                contentList.clear();
                for (int j = 0; j < listBeans.get(i).getRawMaterialList().size(); j++) {
                    String  chengfen1 = listBeans.get(i).getRawMaterialList().get(j).getName() + "  " + listBeans.get(i).getRawMaterialList().get(j).getRatio();
                    list.add(chengfen1);
                }
                for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                    String chengfen1 = listBeans.get(i).getIngredientList().get(j).getContent();
                    if (!TextUtils.isEmpty(chengfen1)){
                        contentList.add(chengfen1);
                    }
                }
                // Gives the name, a labeled price line, the raw materials as "name  ratio" items
                // joined by the helper, and then the non-empty ingredient contents. For a row
                // priced 12 with raw materials A at 40% and B at 60%, the second line is the price
                // label followed by 12.
                String text = name + "\n价格：" + listBeans.get(i).getPrice() + "\n" + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + ManagerActivity.arrayToStrWithComma(contentList);
                StringUtil.copyTextStr(getActivity(), text);
                ToastUtils.show(getActivity(), "配方信息复制成功");
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving goes through the shared image helper and does not use the cache-file and
                // upload path.
                SaveImageUtils.getBitmapByView(llData);
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        // Every way of closing the sheet puts back the real price, so a checked box never leaves
        // "-" on the row.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tv_pricess.setText(listBeans.get(i).getPrice());
            }
        });
        // The sheet spans the full width and sits at the bottom of the screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    public void loadData() {
        // The first request goes out at once, and the runnable then schedules its own repeats.
        mTimeCounterRunnable.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops polling. In this class only loadData and the retry button start it again.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void setListener() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_close_to_content;
    }

    @Override
    protected CloseToContentPrestener initSubInject() {
        return new CloseToContentPrestener(this);
    }

    @Override
    protected String setBucketObjectKey() {
        // The key is "avatar/" plus a formatted time, built anew for each upload and kept in the
        // field.
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    /**
     * Channel entries that showShare scans. They come from the constructor, or from the channel
     * cache on a restored page.
     */
    List<ChannelListBean> channel1;

    /**
     * Opens the ratio editor for row j. Seekbars write into listBeans.get(j) in place, and each
     * move recomputes the percent total, the price and the ingredient grid. Save is enabled only
     * while the ratios add up to exactly 100, the share button reuses the permission and share
     * path, and "again" reloads the row's seekbars from the CLOSESEEKBAR cache.
     */
    private void showModifyDialog(int j) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_result_modify, null);
        TextView tv_config = v.findViewById(R.id.tv_config);
        TextView tv_save = v.findViewById(R.id.tv_save);
        TextView tv_price = v.findViewById(R.id.tv_price);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_share = v.findViewById(R.id.tv_share);
        TextView tv_again = v.findViewById(R.id.tv_again);
        tv_price.setText(listBeans.get(j).getPrice());
        LinearLayout ll_s = v.findViewById(R.id.ll_s);
        // From here on, sharing captures this dialog's summary block and price rather than the
        // list row.
        tv_pricess = tv_price;
        llData = ll_s;
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the row index before the permission request, because
                // onRequestPermissionsResult reads it.
                index = j;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] mPermissionList = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    requestPermissions(mPermissionList, 123);
                } else {
                    showShare(index);
                }
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this dialog along so that a successful save dismisses the editor and not
                // only the name prompt.
                showSaveDialog(dialog, j);
            }
        });

        //配方结果
        RecyclerView rv_result_chengfen = v.findViewById(R.id.rv_result_chengfen);
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The field is replaced with a copy sorted by name, so both the grid and later
        // missing-name checks see the sorted order.
        addBean = addBean.stream().sorted(Comparator.comparing(MangerItemBean::getName)).collect(Collectors.toList());
        // This local adapter hides the list adapter field of the same name, so resultAdapter
        // inside the listener below refers to the grid.
        BestModifyResultAdapter resultAdapter = new BestModifyResultAdapter(R.layout.item_result_modify_chengfen, addBean, ingredientListBeans, tv_save);
        rv_result_chengfen.setAdapter(resultAdapter);

        RecyclerView rv_formula = v.findViewById(R.id.rv_formula);
        rv_formula.setLayoutManager(new LinearLayoutManager(getContext()));
        // Formula rows and seekbars share the same raw-material list object, so notifying
        // formuladapter after a move shows the new ratios.
        ResultModifyAdapter formuladapter = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(j).getRawMaterialList());
        rv_formula.setAdapter(formuladapter);

        RecyclerView rv_seekbar = v.findViewById(R.id.rv_seekbar);
        rv_seekbar.setLayoutManager(new LinearLayoutManager(getContext()));
        ResultSeekBarAdapter barAdapter = new ResultSeekBarAdapter(R.layout.item_result_seekbar, listBeans.get(j).getRawMaterialList());
        rv_seekbar.setAdapter(barAdapter);
        List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> list1 = new ArrayList<>();
        list1.addAll(listBeans.get(j).getRawMaterialList());
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the unedited rows saved by MangerResultSuccess. Position j matches because
                // the cache is built in the same order as listBeans.
                List<MangerResultBean.ResultBean.ListBean> closeSeekbarList1 = SpUtils.getCloseSeekbarList("CLOSESEEKBAR", getActivity());
                Log.i(TAG, "SEEKBARlListBeans: " + closeSeekbarList1.size());
                barAdapter.setList(closeSeekbarList1.get(j).getRawMaterialList());
                barAdapter.notifyDataSetChanged();
            }
        });
        List<Integer> listNum = new ArrayList<>();
        // Called for each seekbar move, with the material position i and its progress.
        barAdapter.onListenerSeekbar(new ResultSeekBarAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int i, float progress, CheckBox checkBox) {
                listNum.clear();
                Log.i(TAG, "ListenerBar: " + Math.round(progress));
                // The ratio is stored as a rounded string with a percent sign, so progress 33.6
                // becomes "34%".
                listBeans.get(j).getRawMaterialList().get(i).setRatio(String.valueOf(Math.round(progress)) + "%");
                for (int k = 0; k < listBeans.get(j).getRawMaterialList().size(); k++) {
                    if (!TextUtils.isEmpty(listBeans.get(j).getRawMaterialList().get(k).getRatio())) {
                        // An empty ratio counts as 0, so the total covers every material. For
                        // ratios 40%, 35% and 25% the total is 100.
                        listNum.add(Integer.valueOf(listBeans.get(j).getRawMaterialList().get(k).getRatio().replace("%", "")));
                    } else {
                        listNum.add(0);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The total and the save-button state change only on API 24 and later; on
                    // earlier devices save keeps its last state.
                    int result = listNum.stream().reduce(Integer::sum).orElse(0);
                    tv_config.setText(result + "%");
                    // Only an exact 100 enables saving and vibrates for 300 ms, so 99 or 101
                    // leaves the button disabled.
                    if (result == 100) {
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

                // Weighted price: ratio times unit price for each material that has a ratio and
                // whose price is not the fixed text marker.
                List<Double> priceList = new ArrayList<>();
                for (int k = 0; k < listBeans.get(j).getRawMaterialList().size(); k++) {
                    if (!listBeans.get(j).getRawMaterialList().get(k).getPrice().equals("未知")
                            && !TextUtils.isEmpty(listBeans.get(j).getRawMaterialList().get(k).getRatio())) {
                        // For 40% at unit price 12 and 60% at 5, this gives 480 and 300; their sum
                        // 780 divided by 100 is shown as 7.80.
                        priceList.add(Double.valueOf(Double.valueOf(listBeans.get(j).getRawMaterialList().get(k).getRatio().replace("%", "")) * Double.valueOf(listBeans.get(j).getRawMaterialList().get(k).getPrice())));
                    }
                }

                Log.i(TAG, "ListenerBar: " + priceList);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double result = priceList.stream().reduce(Double::sum).orElse(0D);
                    // The "0.00" pattern keeps the leading zero below 1, so 0.5 is shown as
                    // "0.50". A zero total is shown as "0".
                    DecimalFormat df4 = new DecimalFormat("0.00");
                    if (result != 0 && result != 0.0){
                        tv_price.setText("" + df4.format(result / 100));
                    }else{
                        tv_price.setText("0");
                    }
                }
                // Total ingredient content by name across all materials that have a ratio, each
                // content scaled by its material's ratio.
                Map<String, Double> map = new HashMap<>();
                for (int k = 0; k < listBeans.get(j).getRawMaterialList().size(); k++) {
                    if (TextUtils.isEmpty(listBeans.get(j).getRawMaterialList().get(k).getRatio())) {
                        continue;
                    }
                    for (int l = 0; l < listBeans.get(j).getRawMaterialList().get(k).getIngredientList().size(); l++) {
                        String name = listBeans.get(j).getRawMaterialList().get(k).getIngredientList().get(l).getName();
                        // An ingredient with content 10 in a material at 50% adds 5; the same name
                        // with content 20 in a material at 30% adds 6, so the map holds 11, stored
                        // as "11.00". Empty content counts as 0.
                        Double amount = (TextUtils.isEmpty(listBeans.get(j).getRawMaterialList().get(k).getIngredientList().get(l).getContent()) ? 0 : Double.valueOf(listBeans.get(j).getRawMaterialList().get(k).getIngredientList().get(l).getContent())) * Double.valueOf(listBeans.get(j).getRawMaterialList().get(k).getRatio().replace("%", "")) / 100;
                        // Adds to any earlier amount for the same name, so an ingredient found in
                        // several materials gets one total.
                        Double previous = map.get(listBeans.get(j).getRawMaterialList().get(k).getIngredientList().get(l).getName());
                        if (previous == null) {
                            previous = 0.0;
                        }
                        map.put(name, amount + previous);
                    }
                }
                materialBeans.clear();
                ingredientListBeans.clear();
                // HashMap order is not fixed; the sort by name further down gives the grid a
                // stable order.
                for (String key : map.keySet()) {
                    MangerResultBean.ResultBean.ListBean.IngredientListBean materialBean = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    materialBean.setName(key);
                    materialBean.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                    materialBeans.add(materialBean);
                }
                String toJson = new Gson().toJson(materialBeans);
                Log.i(TAG, "materialBeansmaterialBeans: " + toJson);
                ingredientListBeans.addAll(materialBeans);

                // Every name in addBean appears in the grid. Names that no current material
                // supplies are added with content "0", so their cells stay visible at zero.
                List<String> nameList = ingredientListBeans.stream()
                        .map(MangerResultBean.ResultBean.ListBean.IngredientListBean::getName).collect(Collectors.toList());
                for (int l = 0; l < addBean.size(); l++) {
                    if (!nameList.contains(addBean.get(l).getName())) {
                        MangerResultBean.ResultBean.ListBean.IngredientListBean materialBean = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                        materialBean.setName(addBean.get(l).getName());
                        materialBean.setContent("0");
                        ingredientListBeans.add(materialBean);
                    }
                }

                // Replaces the field with a new sorted list before handing it to the grid adapter.
                ingredientListBeans = ingredientListBeans.stream().sorted(Comparator.comparing(MangerResultBean.ResultBean.ListBean.IngredientListBean::getName)).collect(Collectors.toList());
                resultAdapter.addDatas(ingredientListBeans);
                formuladapter.notifyDataSetChanged();

            }
        });
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The editor takes 85% of the screen's width and height and is centered.
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        layoutParams.height = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.85f);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Opens a read-only summary of row j with its current name and price, and lets the user save
     * it as a formula with its raw-material ratios and ingredient names.
     */
    private void showInfoDialog(int j) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_manger_result_save, null);
        RecyclerView rv_formula = v.findViewById(R.id.rv_formula);
        ImageView iv_close = v.findViewById(R.id.iv_close);
        TextView tv_copy = v.findViewById(R.id.tv_copy);
        TextView tv_save = v.findViewById(R.id.tv_save);
        TextView tv_name = v.findViewById(R.id.tv_name);
        TextView tv_price = v.findViewById(R.id.tv_price);
        tv_price.setText(listBeans.get(j).getPrice());
        // Adds the save count in parentheses after the first save, so each saved copy gets its own
        // name.
        if (nameType == 0){
            tv_name.setText(name);
        }else{
            tv_name.setText(name + "(" + nameType + ")");
        }

        // This button only closes the dialog.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count goes up before the request is sent, so a failed save still moves the
                // next suggested name on by one.
                nameType = nameType + 1;
                // The field is cleared on each save, so names from an earlier row are not sent
                // again.
                StringList.clear();
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> listMangerBeans = new ArrayList<>();
                Map<String, Object> params = new HashMap<>();
                params.put("name", tv_name.getText().toString());
                for (int l = 0; l < listBeans.get(j).getRawMaterialList().size(); l++) {
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean list = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    list.setId(listBeans.get(j).getRawMaterialList().get(l).getId());
                    // The ratio is sent without its percent sign, so "40%" goes out as "40".
                    list.setRatio(listBeans.get(j).getRawMaterialList().get(l).getRatio().replace("%", ""));
                    listMangerBeans.add(list);
                }
                params.put("rawMaterialList", listMangerBeans);

                // Only non-empty ingredient names are sent.
                for (int l = 0; l < listBeans.get(j).getIngredientList().size(); l++) {
                    if (!TextUtils.isEmpty(listBeans.get(j).getIngredientList().get(l).getName())) {
                        StringList.add(listBeans.get(j).getIngredientList().get(l).getName());
                    }
                }
                params.put("ingredientNameList", StringList);
                // This dialog is passed to the presenter, and saveFormulaInfoSuccess dismisses it;
                // on failure it stays open with a toast.
                mSubPresenter.saveFormulaInfo(params, dialog);
            }
        });
        rv_formula.setLayoutManager(new LinearLayoutManager(getActivity()));
        ResultModifyAdapter modifyAdapter = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(j).getRawMaterialList());
        rv_formula.setAdapter(modifyAdapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Ingredient names for the request sent by showInfoDialog, refilled on each save.
     */
    List<String> StringList = new ArrayList<>();

    /**
     * Name prompt shown from the editor. It sends the edited ratios with no ingredient list and
     * hands the editor dialog to the presenter, so a successful save closes the editor.
     */
    private void showSaveDialog(Dialog saveDialog, int j) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_formula_save, null);
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_save = v.findViewById(R.id.tv_save);
        TextView tv_name = v.findViewById(R.id.tv_name);
        if (nameType == 0){
            tv_name.setText(name);
        }else{
            tv_name.setText(name + "(" + nameType + ")");
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in showInfoDialog, the name sent is the one shown before this increment.
                nameType++;
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> listMangerBeans = new ArrayList<>();
                Map<String, Object> params = new HashMap<>();
                params.put("name", tv_name.getText().toString());
                for (int l = 0; l < listBeans.get(j).getRawMaterialList().size(); l++) {
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean list = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    list.setId(listBeans.get(j).getRawMaterialList().get(l).getId());
                    list.setRatio(listBeans.get(j).getRawMaterialList().get(l).getRatio().replace("%", ""));
                    listMangerBeans.add(list);
                }
                params.put("rawMaterialList", listMangerBeans);
                // The editor dialog is passed, not this prompt; the prompt closes on the next line
                // whatever the result.
                mSubPresenter.saveFormulaInfo(params, saveDialog);
                dialog.dismiss();
            }
        });
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Full-screen dialog shown when offline, on status 3 and on a failed request, with three ways
     * out: finish the activity, open MainActivity, or retry.
     */
    private void showExceptionDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_manger_exception_loading, null);
        ImageView iv_back = v.findViewById(R.id.iv_back);
        TextView tv_back = v.findViewById(R.id.tv_back);
        TextView tv_again = v.findViewById(R.id.tv_again);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Opens MainActivity on top without closing this dialog or finishing the current activity.
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadingDialog.show();
                // Retry waits 3000 ms and then restarts the polling runnable. The loading dialog
                // stays up until a status-5 or status-4 response dismisses it.
                mHandler.removeCallbacks(mTimeCounterRunnable);
                mHandler.postDelayed(mTimeCounterRunnable, 3000);
            }
        });
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Handles each poll or paging response by its status. Status 5 stores the rows, updates the
     * list and paging state, stops polling and advances the page. Status 4 and status 3 stop
     * polling and show the empty view or the retry dialog. Any other status shows the loading
     * dialog and lets polling continue.
     */
    @Override
    public void MangerResultSuccess(MangerResultBean mangerResultBean) {
        if (mangerResultBean.getStatus() == 5){
            if (mangerResultBean.getResult().getTotal() != 0){
                // Puts the result total as a mark on the tab strip, and only when the total is not
                // zero.
                tabLayout.showMsg(2 , 2 , mangerResultBean.getResult().getTotal());
                tabLayout.setMsgMargin(2 ,10 ,12);
            }
            // Keeps an untouched copy of every row loaded so far so the "again" button in the
            // modify dialog can reset the seekbars to these values.
            List<MangerResultBean.ResultBean.ListBean> seekbarCache = new ArrayList<>();
            if (page != 1) {
                seekbarCache.addAll(SpUtils.getCloseSeekbarList("CLOSESEEKBAR", getActivity()));
            }
            if (mangerResultBean.getResult().getList() != null) {
                seekbarCache.addAll(mangerResultBean.getResult().getList());
            }
            // Page 1 replaces the cache and later pages append to it: a 100-row first page and a
            // 40-row second page leave 140 cached rows, lined up with listBeans.
            SpUtils.setCloseSeekbarList("CLOSESEEKBAR",seekbarCache, getActivity());
            loadingDialog.dismiss();
            // A status-5 response ends polling, so any run that is already pending does not fetch
            // again.
            mHandler.removeCallbacks(mTimeCounterRunnable);
            // Page 1 replaces the rows; an empty first page turns off load-more and swaps the list
            // for the empty view.
            if (page == 1) {
                listBeans.clear();
                listBeans.addAll(mangerResultBean.getResult().getList());
                resultAdapter.setList(listBeans);
                if (listBeans.size() == 0) {
                    srl_layout.finishRefreshWithNoMoreData();
                    srl_layout.setEnableLoadMore(false);
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    if (srl_layout != null) {
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                    }
                    srl_layout.setEnableLoadMore(true);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null) {
                    srl_layout.finishRefresh();
                    srl_layout.finishLoadMore();
                }
            } else {
                // A later page adds its rows. An empty later page keeps what is shown and marks
                // load-more as having no more data.
                if (mangerResultBean.getResult().getList() != null && mangerResultBean.getResult().getList().size() > 0) {
                    listBeans.addAll(mangerResultBean.getResult().getList());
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
            // Advances even after an empty page, so the next load-more asks for the page after it.
            page++;
        }else if (mangerResultBean.getStatus() == 4){
            // Status 4 stops polling and shows the empty view without changing the rows.
            loadingDialog.dismiss();
            rl_no_list.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(mTimeCounterRunnable);
        }else if (mangerResultBean.getStatus() == 3){
            // Status 3 stops polling and offers the retry dialog.
            showExceptionDialog();
            mHandler.removeCallbacks(mTimeCounterRunnable);
        }else{
            if (loadingDialog != null){
                // Any other status leaves polling running, so the next request follows 3000 ms
                // after the last one.
                loadingDialog.show();
            }
        }
    }

    @Override
    public void MangerResultFail() {
        // A failed request stops polling and offers the same retry as status 3.
        showExceptionDialog();
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        ToastUtils.show(getActivity(), "配方已存至配方库");
        dialog.dismiss();
    }

    @Override
    public void saveFormulaInfoFail(String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void MangerResultStart() {

    }

    @Override
    public void getScoreSuccess() {
        // The score dialog shows the shared channel's value, not a value from the score response.
        ScoreDialog(scoreBean.getValue());
    }

    @Override
    public void getScoreFail() {

    }

    /**
     * Shows the awarded value full screen. After 1600 ms the first animation is swapped for the
     * second, and 2000 ms later the dialog closes itself, 3600 ms after it opened.
     */
    public void ScoreDialog(int num) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View v = View.inflate(getActivity(), R.layout.dialog_score, null);
        GifImageView giv_score_main = v.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = v.findViewById(R.id.giv_score_down);
        TextView tv_score = v.findViewById(R.id.tv_score);
        tv_score.setText("" + num);

        // The no-argument Handler uses the looper of the calling thread; here that is the main
        // thread, since the score callback updates views.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                giv_score_main.setVisibility(View.GONE);
                giv_score_down.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        }, 1600);

        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        dialog.show();
    }


    private String bucketObjectKey;

    /**
     * Handler bound to the looper of the thread that constructs the fragment; both capture methods
     * use it for their 1000 ms delay.
     */
    private Handler mHandlers = new Handler();

    /**
     * Moments share: paints the layout white, builds its drawing cache and after 1000 ms shares
     * the captured bitmap to WeChat Moments with shareListener as the callback.
     */
    public void getBitmapByViews(LinearLayout saveImage) {
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        // The white background keeps transparent areas from showing as black in the captured
        // image.
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = saveImage.getDrawingCache();
                // If the cache is empty, the view is measured and laid out at its current size and
                // drawn into a new ARGB_8888 bitmap of that size.
                if (bitmap == null) {
                    //如果缓存没有，就放这个。
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // Exact specs keep the current width and height, so the layout pass does
                        // not resize the view that is on screen.
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(), View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(), (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(), saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);
                }
                // The bitmap goes to the share SDK directly, so this path needs neither the cache
                // file nor the upload.
                UMImage shareImage = new UMImage(getActivity(), bitmap);
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(shareImage)
                        .setCallback(shareListener).share();
                // The cache is freed after the share call, and the bitmap has already been passed
                // on.
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * WeChat share: captures the layout like getBitmapByViews, but writes the bitmap to a cache
     * file, whose upload then shares an address to WeChat.
     */
    public void getBitmapByViewwx(LinearLayout saveImage) {
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = saveImage.getDrawingCache();
                if (bitmap == null) {
                    //如果缓存没有，就放这个。
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(), View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(), (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(), saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);
                }
                // This call also starts the upload through initMediaResult, so the share begins
                // from the upload callback and not from here.
                SaveTitmapToCache(bitmap);
                saveImage.destroyDrawingCache();

            }
        }, 1000);
    }

    /**
     * Runs inside the delayed capture of the WeChat path. It returns the file path, which
     * initMediaResult has already received by then.
     */
    public String SaveTitmapToCache(Bitmap bm) {
        // The file gets a timestamp name ending in ".png" but holds JPEG data at quality 100.
        // On an IOException the stream is closed, a toast is shown, the file is removed, nothing is
        // uploaded and null is returned.
        File file = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(MainApplication.getContext(), "图片保存失败，请重试");
            file.delete();
            return null;
        }
        // The path replaces the inherited path list, and the upload then starts from that list.
        tempPathList.clear();
        tempPathList.add(file.getPath());
        initMediaResult(tempPathList);
        return file.getPath();
    }

    /**
     * Shared by both share paths, so a completed share on either channel ends in the same reward
     * request.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
            Log.i(TAG, "分享onStart: " + media.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Log.i(TAG, "分享onResult: " + media.getName());
            // Asks for the share reward using the code of the channel that was used, when
            // showShare has set it. getScoreSuccess then shows that channel's value.
            scoreBean = media == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            if (scoreBean != null) {
                mSubPresenter.getScore(scoreBean.getCode());
            }
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            Log.i(TAG, "分享onError: " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Log.i(TAG, "分享onCancel: " + media.getName());
        }
    };


    /**
     * Uploads the first path in the list and, on success, shares the uploaded image to WeChat. An
     * empty list or an empty first path returns without showing progress.
     */
    @Override
    public void initMediaResult(List<String> mediaResult) {
        if (mediaResult == null || mediaResult.size() <= 0) {
            return;
        }
        String s = mediaResult.get(0);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        showProgress("正在上传图片，请稍候");
        // A new object key is made for each upload, so every shared image gets its own key.
        uploadAliOss(setBucketObjectKey(), s, new BasePhotoMVPActivity.AliOssUploadCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult result, String localFile, String objectKey) {
                // The public address is the fixed bucket prefix followed by the object key; the
                // same address serves as both the image and its thumbnail.
                String ossFilePath = "https://media-bucket.example/" + objectKey;
                UMImage image = new UMImage(getActivity(), ossFilePath);
                image.setThumb(new UMImage(getActivity(), ossFilePath));
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(image).setCallback(shareListener).share();
                hideProgress();
            }

            @Override
            public void onFailedUpload(String localFile) {
                // A failed upload shows a toast and hides the progress, and nothing is shared.
                ToastUtils.show(getActivity(), "上传失败，请重试");
                hideProgress();
            }

            @Override
            public void onUploadProgress(long currentSize) {

            }

        });
    }

    /**
     * Receives temporary OSS credentials. The client is set up on a pool thread and the inherited
     * upload continues there; a null result does nothing.
     */
    @Override
    public void initAliOssTokenInfo(CredentialsBean resultInfo) {
        if (resultInfo != null) {
            CommonTaskManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    // The client is built from the access key id, the secret and the session
                    // token, and the inherited upload then runs with it.
                    ossService = AliOSSManage.getInstance().initOSS(resultInfo.getAccessKeyId(),
                            resultInfo.getAccessKeySecret(), resultInfo.getSecurityToken());
                    uploadAliOss(ossService);
                }
            });
        }
    }

    @Override
    public void initAliOssTokenInfoError(String message) {
        // If no credentials can be fetched, the progress started in initMediaResult is closed and
        // nothing is shared.
        ToastUtils.show(getActivity(), "上传失败，请重试");
        hideProgress();
    }

    @Override
    public void reLogin(int code) {
    }
}
