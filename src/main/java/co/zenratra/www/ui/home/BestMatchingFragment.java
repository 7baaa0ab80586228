/*
 * Polls a presenter for computed formula results and shows them in a refreshable list where each
 * result can be modified, saved, copied or shared. loadData starts a main-thread loop that
 * requests the current page every 3000 ms. The loop stops on statuses 5, 4 and 3, on a failed
 * request and on pause; any other status keeps it running behind the loading dialog. listBeans
 * holds every loaded result, and every dialog reads its item by index. The fields index,
 * tv_pricess and llData are set by the list's share button or by the modify dialog, and they tell
 * showShare what to capture. A WeChat share saves the capture, uploads it to OSS and shares the
 * URL; a Moments share sends the bitmap itself. A successful share asks the presenter for the
 * channel's score and then shows it in a timed dialog.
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
import co.zenratra.www.ui.home.mvp.BestMatchingController;
import co.zenratra.www.ui.home.mvp.BestMatchingPrestener;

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
 * 智能配方
 */

public class BestMatchingFragment extends BasePhotoMvpFragment<BestMatchingPrestener> implements BestMatchingController.IView{

    /**
     * Session token, passed with every MangerResult request.
     */
    String token;
    /**
     * Copies of the "weChat" and "wxCircle" entries of channel1, rebuilt in showShare; scoreBean
     * is whichever one the last successful share used, read by getScoreSuccess.
     */
    ChannelListBean wxBean;
    ChannelListBean CircleBean;
    ChannelListBean scoreBean;
    /**
     * List of results, backed by listBeans through resultAdapter.
     */
    private RecyclerView recyclerView;
    private formulaMangerResultAdapter resultAdapter;
    /**
     * Empty-state view, shown in place of srl_layout when no results are loaded.
     */
    private RelativeLayout rl_no_list;
    /**
     * Created in initData before any poll can run; shown on retry and for any status other than 5,
     * 4 or 3, and dismissed on status 5 or 4.
     */
    private MangerLoadingDialog  loadingDialog;
    SmartRefreshLayout srl_layout;
    TextView tv_back;
    /**
     * Price view and layout that the next share captures. OnShare sets them to a list row's views;
     * showModifyDialog sets them to its own.
     */
    TextView tv_pricess;
    LinearLayout llData;
    /**
     * Every loaded result in load order. Page 1 replaces the contents and later pages append to
     * them, and the adapter index of a row matches its position here.
     */
    List<MangerResultBean.ResultBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Last OSS object key built by setBucketObjectKey.
     */
    private String bucketObjectKey;
    /**
     * Ingredient rows shown in the modify dialog's grid. OnModify fills it from the chosen result,
     * and each seek bar move replaces it with a recomputed, name-sorted list.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Scratch list of the recomputed ingredient contents, rebuilt on each seek bar move.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    /**
     * Position in listBeans of the result that the next share uses.
     */
    int index;
    /**
     * Page to request next. It starts at 1, goes back to 1 on pull-to-refresh and goes up by one
     * after each status-5 response. With pageSize 100, the second load-more asks for rows 101 to
     * 200.
     */
    int page = 1;
    int pageSize = 100;
    /**
     * Request type sent with every MangerResult call.
     */
    int type=4;
    String name;
    /**
     * Ingredients the user picked. The modify dialog sorts them by name, and any picked name that
     * the recomputation does not produce is added to the grid with content "0".
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Save counter appended to the formula name. The first save dialog shows "name", and after one
     * save click the next shows "name(1)".
     */
    int nameType = 0;
    /**
     * Scratch lists for the copy button: materials as "name  ratio", and the non-empty final
     * contents.
     */
    List<String> list=new ArrayList<>();
    List<String> contentList=new ArrayList<>();
    /**
     * Handler on the main looper, so each poll and its reschedule run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run requests the current page and then schedules itself 3000 ms later. Only
     * removeCallbacks ends the chain, so every stopping point removes this runnable.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses page, pageSize, token and type as they stand when the run happens.
            mSubPresenter.MangerResult(page, pageSize,token,type);
            mHandler.postDelayed(this, 3000 );
        }
    };
    /**
     * Non-empty ingredient names sent with a save from the modify dialog. The list is cleared and
     * refilled on each save.
     */
    List<String> StringList =new ArrayList<>();

    /**
     * Tab strip whose badge shows the result total. When it is null after construction, the
     * no-argument constructor made the page.
     */
    SlidingTabLayout tabLayout;
    /**
     * Share channels with code, status, type and value. showShare scans them for the two WeChat
     * codes.
     */
    List<ChannelListBean> channel1 ;

    // 设置分享监听
    public UMShareListener shareListener = new UMShareListener() {
        // 分享准备执行回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The start, error and cancel callbacks only log. Only onResult leads to a score
            // request.
            Log.i(TAG, "分享onStart: " + platform.getName());
        }

        // 分享执行成功回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i(TAG, "分享onResult: " + platform.getName());
            // A successful share reports the code of the channel that was used, when showShare
            // has set it. getScoreSuccess then shows that channel's value.
            scoreBean = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            // No score request is made when showShare never found the channel's code.
            if (scoreBean != null) {
                mSubPresenter.getScore(scoreBean.getCode());
            }
        }

        // 分享执行出错回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i(TAG, "分享onError: " + t.getMessage());
        }

        // 分享执行取消回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i(TAG, "分享onCancel: " + platform.getName());
        }
    };


    /**
     * The loading dialog must exist before any poll or retry uses it. Without a network, the
     * exception dialog opens at once, and its retry button is the way to start polling again.
     */
    @Override
    public void initData() {
        loadingDialog = new MangerLoadingDialog(getActivity());
        if(!NetWorkUtils.isNetConnected()){
            showExceptionDialog();
        }
    }

    /**
     * All shared state comes in through this constructor: the token, selected ingredients, formula
     * name, tab bar and share channels. A restored page takes the same from the host screen.
     */
    public BestMatchingFragment(String token,List<MangerItemBean> addBean,String name,SlidingTabLayout tabLayout,List<ChannelListBean> channel) {
        // Only stores the values; views are looked up later in initView.
        this.token=token;
        this.addBean=addBean;
        this.name=name;
        this.tabLayout=tabLayout;
        this.channel1 = channel;
    }

    /** Android makes a restored page through this one; initView then takes the rest from the host screen. */
    public BestMatchingFragment() {
    }

    /**
     * Finds the views, wires pull-to-refresh and load-more to the presenter, and connects the row
     * buttons for share, modify and save to the dialogs below.
     */
    @Override
    public void initView() {
        // A non-null tab strip means the page came with its arguments, so the host screen is not
        // read.
        if (tabLayout == null) {
            // A restored page: the host screen's extras, tab strip and channels, as its pager passes them.
            token = getActivity().getIntent().getStringExtra("token");
            addBean = (List<MangerItemBean>) getActivity().getIntent().getSerializableExtra("data");
            name = getActivity().getIntent().getStringExtra("name");
            tabLayout = getActivity().findViewById(R.id.stl_tab_like);
            channel1 = SpUtilsChannel.getDataList("CHANNEL");
        }
        recyclerView = getContentView().findViewById(R.id.rv);
        srl_layout = getContentView().findViewById(R.id.srl_layout);
        rl_no_list = getContentView().findViewById(R.id.rl_no_list);
        tv_back = getContentView().findViewById(R.id.tv_back);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given listBeans itself, and later setList calls pass that same list back.
        resultAdapter = new formulaMangerResultAdapter(R.layout.item_forlula_result, listBeans);
        recyclerView.setAdapter(resultAdapter);
        // Load-more asks for the page after the last successful one, because MangerResultSuccess
        // has already raised page. Refresh starts again at page 1 and clears the footer's
        // no-more-data state.
        srl_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mSubPresenter.MangerResult(page, pageSize, token,type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                refreshLayout.resetNoMoreData();
                mSubPresenter.MangerResult(page, pageSize, token,type);
            }
        });

        resultAdapter.BtnClick(new formulaMangerResultAdapter.MangerResultList() {
            @Override
            public void OnShare(int index, TextView tv_pricess, LinearLayout llData) {
                // Kept in fields because the share sheet may only open later, in
                // onRequestPermissionsResult.
                BestMatchingFragment.this.index=index;
                BestMatchingFragment.this.tv_pricess=tv_pricess;
                BestMatchingFragment.this.llData=llData;
                //动态权限申请
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] strings =  { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    // Request code 123 is not checked in onRequestPermissionsResult, so any
                    // permission result opens the sheet.
                    BestMatchingFragment.this.requestPermissions(strings, 123);
                } else {
                    showShare(index);
                }


            }

            @Override
            public void OnModify(int index) {
                // The grid starts from the server's ingredient contents for this result, copied so
                // that clearing the list later does not touch the result itself.
                ingredientListBeans.clear();
                ingredientListBeans.addAll(listBeans.get(index).getIngredientList());
                showModifyDialog(index);
            }

            @Override
            public void OnSave(int index) {
                // Save from the list shows the result's materials and sends them unchanged.
                showInfoDialog(index);
            }
        });


    }
    // 权限全部授予后弹出分享框
    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share sheet opens whatever was granted, since the capture is written to the cache
        // directory. The sheet uses the index stored by the last OnShare call or modify dialog.
        showShare(index);
    }



    /**
     * Bottom share sheet for listBeans at index. It shows the reward rows for the two WeChat
     * channels and works on tv_pricess and llData as the last OnShare or modify dialog set them.
     */
    private void showShare(int index) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_result_share, null);
        ImageView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_wx = contentView.findViewById(R.id.tv_wx);
        TextView tv_moment = contentView.findViewById(R.id.tv_moment);
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        TextView tv_save = contentView.findViewById(R.id.tv_save);
        CheckBox cb_check = contentView.findViewById(R.id.cb_check);
        LinearLayout ll_wx = contentView.findViewById(R.id.ll_wx);
        TextView ll_wx_num = contentView.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = contentView.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = contentView.findViewById(R.id.tv_wx_circle_num);
        // Each match replaces the earlier copy, so the last entry with the code wins. A bean that
        // is not found keeps its value from an earlier call, or stays null.
        for (int i = 0; i < channel1.size(); i++) {
            if(channel1.get(i).getCode().equals("weChat")){
                wxBean=new ChannelListBean();
                wxBean.setCode(channel1.get(i).getCode());
                wxBean.setStatus(channel1.get(i).getStatus());
                wxBean.setType(channel1.get(i).getType());
                wxBean.setValue(channel1.get(i).getValue());
            }
            if(channel1.get(i).getCode().equals("wxCircle")){
                CircleBean=new ChannelListBean();
                CircleBean.setCode(channel1.get(i).getCode());
                CircleBean.setStatus(channel1.get(i).getStatus());
                CircleBean.setType(channel1.get(i).getType());
                CircleBean.setValue(channel1.get(i).getValue());
            }

        }

        // The reward rows are shown only for status 1, as "+value". If a bean is null, the
        // layout's default visibility stays.
        if(wxBean!=null){
            // A status of 1 shows the reward; any other status hides the row.
            if(wxBean.getStatus()==1){
                ll_wx.setVisibility(View.VISIBLE);
                ll_wx_num.setText("+"+wxBean.getValue());
            }else {
                ll_wx.setVisibility(View.GONE);
            }
        }
        if(CircleBean!=null){
            if(CircleBean.getStatus()==1){
                ll_wx_circle.setVisibility(View.VISIBLE);
                tv_wx_circle_num.setText("+"+CircleBean.getValue());
            }else {
                ll_wx_circle.setVisibility(View.GONE);
            }
        }

        // Checking the box hides the price in the captured layout by showing "-"; unchecking puts
        // the result's price back.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    tv_pricess.setText("-");
                }else {

                    tv_pricess.setText(listBeans.get(index).getPrice());
                }
            }
        });
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // WeChat path: the capture is saved to the cache and uploaded, and the uploaded
                // URL is shared.
                getBitmapByViewwx(llData);

                dialog.dismiss();
            }
        });
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moments path: the bitmap is shared directly, with no upload.
                getBitmapByViews(llData);
                dialog.dismiss();
            }
        });
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lists are cleared first, since they are fields that keep the previous copy's
                // lines.
                list.clear();
                contentList.clear();
                for (int i = 0; i < listBeans.get(index).getRawMaterialList().size(); i++) {
                    // One line per raw material, name and ratio as stored, for example "A  60%".
                    String s = listBeans.get(index).getRawMaterialList().get(i).getName() + "  " +  listBeans.get(index).getRawMaterialList().get(i).getRatio();
                    list.add(s);
                }
                for (int i = 0; i < listBeans.get(index).getIngredientList().size(); i++) {
                    String content = listBeans.get(index).getIngredientList().get(i).getContent();
                    // Ingredients with empty content are left out of the final-content line.
                    if(!TextUtils.isEmpty(content)){
                        contentList.add(content);
                    }
                }
                // The text has the name, the price, the material lines and the final contents,
                // each list joined by a static helper of another screen.
                String copyContent = name+"\n价格："+listBeans.get(index).getPrice()+"\n"
                        + ProductionListFragment.arrayToStrWithComma(list)+"\n最终含量："+ ManagerActivity.arrayToStrWithComma(contentList);
                StringUtil.copyTextStr(getActivity(), copyContent);

                ToastUtils.show(getActivity(),"配方信息复制成功");
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving the image is handed to SaveImageUtils with the same layout.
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
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        // Any way of closing the sheet puts the real price back, so a "-" set by the checkbox
        // never stays on the page.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tv_pricess.setText(listBeans.get(index).getPrice());
            }
        });
        // Full-width sheet pinned to the bottom of the screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void loadData() {
        // Runs the first poll at once; the runnable then schedules the rest itself.
        mTimeCounterRunnable.run();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending poll so no request is scheduled while the page is paused.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void setListener() {
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_best_matching;
    }

    @Override
    protected BestMatchingPrestener initSubInject() {
        return new BestMatchingPrestener(this);
    }

    /**
     * Builds a new key from the current time on every call, and initMediaResult calls it for each
     * upload.
     */
    @Override
    protected String setBucketObjectKey() {
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    /**
     * Modify dialog for one result. Seek bars set each material's percentage, and each move
     * recomputes the total percentage, the price and the ingredient contents. The save button is
     * enabled only when the total is exactly 100.
     */
    private void showModifyDialog(int index) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_result_modify, null);
        TextView tv_config = contentView.findViewById(R.id.tv_config);
        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_share = contentView.findViewById(R.id.tv_share);
        TextView tv_again = contentView.findViewById(R.id.tv_again);
        // Opens with the server price. The seek bar listener rewrites it on each move.
        tv_price.setText(listBeans.get(index).getPrice());
        LinearLayout ll_s = contentView.findViewById(R.id.ll_s);
        // Points the share capture at this dialog's item, price view and layout.
        // onRequestPermissionsResult then opens the share sheet over them.
        tv_pricess=tv_price;
        llData=ll_s;
        // Also set so that a share from inside this dialog uses this result.
        BestMatchingFragment.this.index=index;

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Same permission gate as the list's share button, now pointed at this dialog's views.
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] strings =  { Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA};
                    BestMatchingFragment.this.requestPermissions(strings, 123);
                } else {
                    showShare(index);
                }


            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modify dialog is passed along so that a successful save closes it too.
                showSaveDialog(dialog,index);
            }
        });
        RecyclerView rv_result_chengfen = contentView.findViewById(R.id.rv_result_chengfen);
        // Four ingredient cells per row.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The picked ingredients are sorted by name and stored back, so later dialogs and the
        // zero-filled rows use the same order.
        List<MangerItemBean> collect = addBean.stream().sorted(Comparator.comparing(MangerItemBean::getName)).collect(Collectors.toList());
        addBean=collect;
        // tv_save is given to the grid adapter as well as being managed by the seek bar listener
        // below.
        BestModifyResultAdapter resultAdapter = new BestModifyResultAdapter(R.layout.item_result_modify_chengfen, collect,ingredientListBeans,tv_save);
        rv_result_chengfen.setAdapter(resultAdapter);


        //结果修改配方
        RecyclerView rv_formula = contentView.findViewById(R.id.rv_formula);
        rv_formula.setLayoutManager(new LinearLayoutManager(getContext()));
        // The material list and the seek bars get the same list that the result holds, so ratio
        // changes made through the seek bars are written into listBeans.
        ResultModifyAdapter modifyAdapter = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(index).getRawMaterialList());
        rv_formula.setAdapter(modifyAdapter);

        RecyclerView rv_seekbar = contentView.findViewById(R.id.rv_seekbar);
        rv_seekbar.setLayoutManager(new LinearLayoutManager(getContext()));
        ResultSeekBarAdapter seekBarAdapter = new ResultSeekBarAdapter(R.layout.item_result_seekbar, listBeans.get(index).getRawMaterialList());
        rv_seekbar.setAdapter(seekBarAdapter);
        List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> Beans = new ArrayList<>();
        Beans.addAll(listBeans.get(index).getRawMaterialList());
        // Resets only the seek bars to the cached server ratios at the same index. Both the cache
        // and listBeans list results in load order, so the positions match.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<MangerResultBean.ResultBean.ListBean> SEEKBARlListBeans = SpUtils.getMatchSeekbarList("MATCHSEEKBAR", getActivity());
                Log.i(TAG, "SEEKBARlListBeans: "+SEEKBARlListBeans.size());
                seekBarAdapter.setList(SEEKBARlListBeans.get(index).getRawMaterialList());
                seekBarAdapter.notifyDataSetChanged();
            }
        });

        // Reused on each move and cleared first, so it holds one ratio per material.
        List<Integer> numbers = new ArrayList<>();
        seekBarAdapter.onListenerSeekbar(new ResultSeekBarAdapter.SeekbarListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void ListenerBar(int position, float progress, CheckBox cb_check) {
                numbers.clear();
                Log.i(TAG, "ListenerBar: "+ Math.round(progress));
                listBeans.get(index).getRawMaterialList().get(position).setRatio(String.valueOf(Math.round(progress)) + "%");
                // Each ratio is parsed without its "%", and an empty ratio counts as 0.
                for (int i = 0; i < listBeans.get(index).getRawMaterialList().size(); i++) {
                    if(!TextUtils.isEmpty(listBeans.get(index).getRawMaterialList().get(i).getRatio())){
                        numbers.add(Integer.valueOf(listBeans.get(index).getRawMaterialList().get(i).getRatio().replace("%","")));
                    }else {
                        numbers.add(0);
                    }

                }
                // These updates only run on API 24 and up, where streams are available.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Integer sum = numbers.stream().reduce(Integer::sum).orElse(0);
                    tv_config.setText(sum + "%");
                    // For example, 60 and 40 give 100, so the phone vibrates for 300 ms, the total
                    // turns green and save is enabled. 60 and 30 give 90, which leaves save
                    // disabled.
                    if (sum == 100) {
                        //开始震动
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

                //价格实时变动
                List<Double> priceBeans = new ArrayList<>();
                for (int i = 0; i < listBeans.get(index).getRawMaterialList().size(); i++) {
                    if (!listBeans.get(index).getRawMaterialList().get(i).getPrice().equals("未知") && !TextUtils.isEmpty(listBeans.get(index).getRawMaterialList().get(i).getRatio())){
                        // Materials priced "未知" or with an empty ratio are left out. Each other material adds its
                        // percentage times its unit price, for example 60 × 10 + 40 × 5 = 800.
                        priceBeans.add(Double.valueOf(listBeans.get(index).getRawMaterialList().get(i).getRatio().replace("%", ""))* Double.valueOf(listBeans.get(index).getRawMaterialList().get(i).getPrice()));

                    }
                }
                Log.i(TAG, "ListenerBar: " + priceBeans);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double sum = priceBeans.stream().reduce(Double::sum).orElse(Double.valueOf(0));
                    DecimalFormat df = new DecimalFormat("0.00");//保留2位小数
                    // A zero sum, for instance when every material is priced "未知", shows "0"
                    // rather than "0.00".
                    if (sum != 0 && sum != Double.valueOf(0)) {
                        // The summed percentage-weighted price is divided by 100, so 800 becomes
                        // "8.00". With pattern "0.00", a value below 1 keeps its leading zero,
                        // so 0.5 becomes "0.50".
                        tv_price.setText("" + df.format(sum / 100));
                    } else {
                        tv_price.setText("0");
                    }
                }

                //成分含量实时变动
                Map<String, Double> map = new HashMap<>();
                for (int i = 0; i < listBeans.get(index).getRawMaterialList().size(); i++) {
                    // Materials without a ratio add nothing. An empty ingredient content counts as
                    // 0.
                    if (TextUtils.isEmpty(listBeans.get(index).getRawMaterialList().get(i).getRatio())) {
                        continue;
                    }
                    for (int j = 0; j < listBeans.get(index).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                        String name = listBeans.get(index).getRawMaterialList().get(i).getIngredientList().get(j).getName();
                        Double amount = (TextUtils.isEmpty(listBeans.get(index).getRawMaterialList().get(i).getIngredientList().get(j).getContent()) ? 0 : Double.valueOf(listBeans.get(index).getRawMaterialList().get(i).getIngredientList().get(j).getContent())) * Double.valueOf(listBeans.get(index).getRawMaterialList().get(i).getRatio().replace("%", "")) / 100;
                        Double aDouble = map.get(listBeans.get(index).getRawMaterialList().get(i).getIngredientList().get(j).getName());
                        map.put(name, amount + (aDouble == null ? 0 : aDouble));
                    }
                }
                materialBeans.clear();
                ingredientListBeans.clear();
                // HashMap order is not fixed, so the rows are sorted by name further down.
                for (String key : map.keySet()) {
                    MangerResultBean.ResultBean.ListBean.IngredientListBean ingredientBean = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；" + "value= " + map.get(key));
                    ingredientBean.setName(key);
                    // Stored to two decimals, so 8 becomes "8.00".
                    ingredientBean.setContent(String.valueOf(new DecimalFormat("0.00").format((map.get(key)))));
                    materialBeans.add(ingredientBean);

                }
                String toJson = new Gson().toJson(materialBeans);
                Log.i(TAG, "materialBeansmaterialBeans: "+toJson);
                // The grid list is cleared above and refilled here, so it holds only recomputed
                // rows plus the zero rows added next.
                ingredientListBeans.addAll(materialBeans);
                List<String> collect1 = ingredientListBeans.stream().map(MangerResultBean.ResultBean.ListBean.IngredientListBean::getName).collect(Collectors.toList());
                // A picked ingredient that no material supplies still gets a cell, with content
                // "0".
                for (MangerItemBean addBean1 : addBean) {
                    if (!collect1.contains(addBean1.getName())){
                        MangerResultBean.ResultBean.ListBean.IngredientListBean ingredientBean1 = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                        ingredientBean1.setName(addBean1.getName());
                        ingredientBean1.setContent("0");
                        ingredientListBeans.add(ingredientBean1);
                    }
                }
                List<MangerResultBean.ResultBean.ListBean.IngredientListBean> collect2 = ingredientListBeans.stream().sorted(Comparator.comparing(MangerResultBean.ResultBean.ListBean.IngredientListBean::getName)).collect(Collectors.toList());
                // The field now points to a new sorted list, and the grid is handed that list
                // below.
                ingredientListBeans=collect2;
                // This is the dialog's local grid adapter, which shadows the fragment field of the
                // same name.
                resultAdapter.addDatas(ingredientListBeans);

                // Refreshes the material list so it shows the ratios written above.
                modifyAdapter.notifyDataSetChanged();
            }
        });

        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 85% of the screen width and height.
        params.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        params.height = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.85f);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Confirmation dialog for saving a result from the list. It shows the numbered name, the price
     * and the materials, and it sends each material's id and ratio as stored.
     */
    private void showInfoDialog(int index) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_manger_result_save, null);
        RecyclerView rv_formula = contentView.findViewById(R.id.rv_formula);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView tv_copy = contentView.findViewById(R.id.tv_copy);
        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        TextView tv_price = contentView.findViewById(R.id.tv_price);
        tv_price.setText(listBeans.get(index).getPrice());

        // The counter suffix is left off until a save has been clicked once.
        if(nameType==0){
            tv_name.setText(name );
        }else {
            tv_name.setText(name + "(" + nameType + ")");
        }
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button only closes the dialog.
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The counter goes up on each click, before the request, whatever the outcome.
                nameType++;
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialListBeans = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", tv_name.getText().toString());
                for (int i = 0; i < listBeans.get(index).getRawMaterialList().size(); i++) {
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialList = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    rawMaterialList.setId(listBeans.get(index).getRawMaterialList().get(i).getId());
                    // The server gets the bare number, so "60%" is sent as "60".
                    rawMaterialList.setRatio(listBeans.get(index).getRawMaterialList().get(i).getRatio().replace("%", ""));
                    rawMaterialListBeans.add(rawMaterialList);
                }
                map.put("rawMaterialList", rawMaterialListBeans);
                // The presenter gets this dialog so that saveFormulaInfoSuccess can close it.
                mSubPresenter.saveFormulaInfo(map,dialog);

            }
        });
        rv_formula.setLayoutManager(new LinearLayoutManager(getActivity()));
        ResultModifyAdapter modifyAdapter = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(index).getRawMaterialList());
        rv_formula.setAdapter(modifyAdapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Confirmation for saving a modified result. It sends the name, the materials' ids and ratios
     * as set by the seek bars, and the names from the result's ingredient list.
     */
    private void showSaveDialog(Dialog modifyDialog,int index) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_formula_save, null);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);
        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_name = contentView.findViewById(R.id.tv_name);

        if(nameType==0){
            tv_name.setText(name );
        }else {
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
                nameType++;
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialListBeans = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", tv_name.getText().toString());
                for (int i = 0; i < listBeans.get(index).getRawMaterialList().size(); i++) {
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialList = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    rawMaterialList.setId(listBeans.get(index).getRawMaterialList().get(i).getId());
                    rawMaterialList.setRatio(listBeans.get(index).getRawMaterialList().get(i).getRatio().replace("%", ""));
                    rawMaterialListBeans.add(rawMaterialList);
                }
                map.put("rawMaterialList", rawMaterialListBeans);
                StringList.clear();
                // The names come from the result's own ingredient list, not from the recomputed
                // grid rows, and empty names are skipped.
                for (int i = 0; i < listBeans.get(index).getIngredientList().size(); i++) {
                    if(!TextUtils.isEmpty(listBeans.get(index).getIngredientList().get(i).getName())){
                        StringList.add(listBeans.get(index).getIngredientList().get(i).getName());
                    }
                }
                map.put("ingredientNameList",StringList);
                // The modify dialog is the one closed on success; this dialog closes right after
                // sending.
                mSubPresenter.saveFormulaInfo(map,modifyDialog);
                dialog.dismiss();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Full-screen error page. Back closes the screen, the second button opens MainActivity, and
     * retry restarts polling behind the loading dialog.
     */
    private void showExceptionDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_manger_exception_loading, null);
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        TextView tv_back = contentView.findViewById(R.id.tv_back);
        TextView tv_again = contentView.findViewById(R.id.tv_again);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing this screen.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadingDialog.show();
                // Retry waits 3000 ms, then restarts polling with mTimeCounterRunnable.
                mHandler.removeCallbacks(mTimeCounterRunnable);
                mHandler.postDelayed(mTimeCounterRunnable, 3000);

            }
        });
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }
    /**
     * 开始请求
     */
    @Override
    public void MangerResultStart() {

    }


    /**
     * Handles one poll response. Only status 5 fills the list, caches it and advances the page; 4
     * shows the empty view, 3 shows the error page, and any other status leaves the loop running
     * behind the loading dialog. The status is compared as a double.
     */
    @Override
    public void MangerResultSuccess(MangerResultBean resultBean) {
        if (resultBean.getStatus() == 5.0) {
            if(resultBean.getResult().getTotal()!=0){
                // The total is shown as a badge on tab 2; a total of 0 leaves the badge as it was.
                tabLayout.showMsg(2, 3, resultBean.getResult().getTotal());
                tabLayout.setMsgMargin(3, 10, 12);
            }
            //智能配方缓存
            List<MangerResultBean.ResultBean.ListBean> seekbarCache = new ArrayList<>();
            if (page != 1) {
                // On later pages the earlier cached pages are kept, so the cache matches listBeans
                // position by position.
                seekbarCache.addAll(SpUtils.getMatchSeekbarList("MATCHSEEKBAR", getActivity()));
            }
            if (resultBean.getResult().getList() != null) {
                seekbarCache.addAll(resultBean.getResult().getList());
            }
            SpUtils.setMatchSeekbarList("MATCHSEEKBAR", seekbarCache, getActivity());
            // The lists of all loaded pages are cached under "MATCHSEEKBAR" before anything else, so
            // tv_again in the modify dialog can restore the server ratios later.
            loadingDialog.dismiss();
            // Polling ends once results arrive; later pages come only from load-more.
            mHandler.removeCallbacks(mTimeCounterRunnable);
            if (page == 1) {
                listBeans.clear();
                // Page 1 replaces every earlier result.
                listBeans.addAll(resultBean.getResult().getList());
                resultAdapter.setList(listBeans);
                if (listBeans.size() == 0) {
                    // An empty first page turns off load-more and shows the empty view.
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
                if (resultBean.getResult().getList() != null && resultBean.getResult().getList().size() > 0) {
                    // A later page with rows is added to the end of the list.
                    listBeans.addAll(resultBean.getResult().getList());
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
                    // An empty later page marks the end of the data and keeps whatever is already
                    // shown.
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
                if (srl_layout != null) {
                    srl_layout.finishLoadMore();
                }
            }
            // Raised after every status-5 response, even an empty one.
            page++;
        } else if (resultBean.getStatus() == 4.0) {
            //配方结果为空
            loadingDialog.dismiss();
            // No formula results: the empty view is shown and polling stops.
            rl_no_list.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(mTimeCounterRunnable);
        } else if (resultBean.getStatus() == 3.0) {
            //炼金炉异常
            showExceptionDialog();
            // The error page's retry is the way to start polling again.
            mHandler.removeCallbacks(mTimeCounterRunnable);
        } else {
            if (loadingDialog != null) {
                // Still computing: the loading dialog stays up while the runnable keeps polling.
                loadingDialog.show();
            }

        }
    }

    @Override
    public void MangerResultFail() {
        // A failed request stops polling and offers a retry through the error page.
        showExceptionDialog();
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        ToastUtils.show(getActivity(), "配方已存至配方库");
        // Closes whichever dialog the save call was given: the save dialog from the list, or the
        // modify dialog.
        dialog.dismiss();
    }

    @Override
    public void saveFormulaInfoFail(String ex) {
        // Shows the error text from the presenter; the dialogs stay open so the user can try
        // again.
        ToastUtils.show(getActivity(), ex);
    }

    @Override
    public void getScoreSuccess() {
        // scoreBean is the channel chosen in shareListener.onResult, so the dialog shows that
        // channel's value.
        ScoreDialog(scoreBean.getValue());
    }

    @Override
    public void getScoreFail() {

    }

    /**
     * Full-screen reward animation. The main GIF plays for 1600 ms, then the second GIF shows, and
     * 2000 ms later the dialog closes, 3600 ms after it opened.
     */
    public void ScoreDialog(int value) {
        Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View contentView = View.inflate(getActivity(), R.layout.dialog_score, null);
        GifImageView giv_score_main = contentView.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = contentView.findViewById(R.id.giv_score_down);
        TextView tv_score = contentView.findViewById(R.id.tv_score);
        tv_score.setText(value+"");

        Handler handler;
        (handler = new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                    giv_score_main.setVisibility(View.GONE);
                giv_score_down.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable(){
                    @Override
                    public void run(){

                        dialog.dismiss();

                    }

                } , 2000);
            }

        } , 1600);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Captures the layout as a bitmap and shares it to WeChat Moments. The background is set to
     * white first so the capture is not transparent.
     */
    public void getBitmapByViews(final LinearLayout saveImage) {

        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        // The capture waits 1000 ms so the white background and the cache can be drawn before the
        // bitmap is read.
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap=saveImage.getDrawingCache();
                // When the drawing cache gives nothing, the view is measured and laid out at its
                // current size and drawn onto a new ARGB_8888 bitmap.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(),
                                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(saveImage
                                .getHeight(), View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(), (int) saveImage
                                .getX() + saveImage.getMeasuredWidth(), (int) saveImage.getY() + saveImage
                                .getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(),
                                saveImage.getMeasuredHeight());
                    }

                    saveImage.draw(canvas);
                }
                // Moments shares report back through shareListener, which requests the circle
                // channel's score.
                UMImage image = new UMImage(getActivity(), bitmap);//bitmap文件

                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .withMedia(image)
                        .setCallback(shareListener)//回调监听器
                        .share();
                // Frees the cached bitmap after the share has been handed off.
                saveImage.destroyDrawingCache();
            }
        } , 1000);
    }

    /**
     * Second Handler, created with the fragment, used only for the 1000 ms capture delay.
     */
    private Handler mHandlers = new Handler();

    /**
     * Captures the layout the same way as getBitmapByViews, but for WeChat the bitmap goes through
     * the cache file and the OSS upload rather than straight to the share.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void getBitmapByViewwx(final LinearLayout saveImage) {

        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap=saveImage.getDrawingCache();
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(),
                                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(saveImage
                                .getHeight(), View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(), (int) saveImage
                                .getX() + saveImage.getMeasuredWidth(), (int) saveImage.getY() + saveImage
                                .getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(),
                                saveImage.getMeasuredHeight());
                    }

                    saveImage.draw(canvas);
                }
                // The saved file path replaces tempPathList, and initMediaResult uploads it.
                SaveTitmapToCache(bitmap);
                saveImage.destroyDrawingCache();
            }
        } , 1000);
    }

    /**
     * Writes the bitmap into the app cache under a millisecond-timestamp name, as JPEG data at
     * quality 100, then starts the upload of that file and returns its path.
     */
    public String SaveTitmapToCache(Bitmap bitmap) {
        // The name is the current time in milliseconds, so captures made at different times get
        // different files.
        File file = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");
        //获取文件输出流对象
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            //压缩bitmap到输出流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            // If writing fails, the stream is closed, a toast is shown, the file is removed,
            // nothing is uploaded and null is returned.
            e.printStackTrace();
            ToastUtils.show(MainApplication.getContext(), "图片保存失败，请重试");
            file.delete();
            return null;
        }
        // tempPathList holds only the latest capture, which initMediaResult uploads.
        tempPathList.clear();
        tempPathList.add(file.getPath());
        initMediaResult(tempPathList);

        return file.getPath();
    }

    /**
     * Uploads the first path only, with a progress message. On success it shares the public URL to
     * WeChat, using the image as its own thumbnail; on failure it shows a toast. Both paths hide
     * the progress.
     */
    @Override
    public void initMediaResult(List<String> tempPathList) {
        // A null or empty list, or an empty first path, does nothing.
        if (tempPathList != null && tempPathList.size() > 0) {
            String tempPath = tempPathList.get(0);
            if (!TextUtils.isEmpty(tempPath)) {
                showProgress("正在上传图片，请稍候");
                uploadAliOss(setBucketObjectKey(), tempPath, new BasePhotoMVPActivity.AliOssUploadCallBack() {
                    @Override
                    public void onUploadProgress(long fileSize) {

                    }

                    @Override
                    public void onSuccessUpload(PutObjectResult putObjectResult, String bucket, String filePath) {
                        // The public URL is a fixed host prefix followed by the uploaded file
                        // path.
                        String url = "https://images.oss.example/" + filePath;

                        UMImage image = new UMImage(getActivity(), url);
                        UMImage thumb =  new UMImage(getActivity(), url);
                        image.setThumb(thumb);

                        // WeChat shares report back through shareListener, which requests the
                        // weChat channel's score.
                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                                .withMedia(image)
                                .setCallback(shareListener)//回调监听器
                                .share();
                        hideProgress();
                    }

                    @Override
                    public void onFailedUpload(String ex) {
                        ToastUtils.show(getActivity(), "上传失败，请重试");
                        hideProgress();
                    }
                });
            }
        }

    }

    /**
     * With the temporary credentials, builds the OSS client on a pool thread and passes it to the
     * base-class upload. A null result does nothing.
     */
    @Override
    public void initAliOssTokenInfo(CredentialsBean resultInfo) {
        if (resultInfo != null) {
            CommonTaskManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    ossService = AliOSSManage.getInstance().initOSS(resultInfo.getAccessKeyId(), resultInfo.getAccessKeySecret(), resultInfo.getSecurityToken());
                    uploadAliOss(ossService);
                }
            });
        }
    }

    @Override
    public void initAliOssTokenInfoError(String ex) {
        // Credential failure: a toast is shown and the upload progress is hidden.
        ToastUtils.show(getActivity(), "上传失败，请重试");
        hideProgress();
    }
    /**
     * Required by the view interface; this page does nothing when asked to log in again.
     */
    @Override
    public void reLogin(int status) {

    }
}
