/*
 * Shows a list of recommended formula results fetched page by page through the presenter. The same
 * request is repeated every 3000 ms on the main looper until a response has status 5, 4 or 3, the
 * request fails or the page pauses. A status-5 response fills listBeans, which the list adapter is
 * built on, and stores the list for the seek-bar reset. A card's share callback saves its
 * position, price view and layout in index, tv_pricess and llData before the permission request,
 * because onRequestPermissionsResult later opens showShare from that state. From a result the user
 * can share an image, copy its text, or open dialogs that change ratios with seek bars, recompute
 * price and ingredient contents and save the formula; a successful share then asks the presenter
 * for a score.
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
import co.zenratra.www.ui.home.mvp.RecommendResultController;
import co.zenratra.www.ui.home.mvp.RecommendResultPresenter;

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
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the view side of RecommendResultController, so the presenter built in initSubInject
 * reports list, save, score and credential results back through the callbacks below. The photo
 * base class supplies uploadAliOss, the progress display and mSubPresenter.
 */
public class RecommendResultFragment extends BasePhotoMvpFragment<RecommendResultPresenter> implements RecommendResultController.IView {

    /**
     * Shown by initData until a status-5 response has stored ISFIRST. It is dismissed on status 5
     * or 4, and shown again for statuses other than 3, 4 and 5 and when the exception dialog's
     * retry is tapped.
     */
    private MangerLoadingDialog loadingDialog;
    private RecyclerView recyclerView;
    SmartRefreshLayout srl_layout;
    private formulaMangerResultAdapter resultAdapter;
    private RelativeLayout rl_no_list,rl_list;
    private RelativeLayout rl_record_up;
    /**
     * Backing list handed to resultAdapter. A status-5 response on page 1 replaces its contents
     * and later pages append to it. Positions from the adapter callbacks index into it, and
     * seek-bar edits write new ratios straight into its raw material beans.
     */
    List<MangerResultBean.ResultBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Ingredient rows shown in the modify dialog's grid. OnModify loads the chosen result's
     * ingredients into it, and each seek-bar move rebuilds it from the computed contents and then
     * replaces the field with a sorted copy.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Scratch list for the contents computed in the seek-bar listener. It is cleared and refilled
     * on each move, then copied into ingredientListBeans.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    /**
     * Next page to request. It starts at 1, goes up by one after each status-5 response and is set
     * back to 1 by onRefresh. Polling and load-more both send its current value.
     */
    int page =1;
    /**
     * Page size sent with every result request.
     */
    int pageSize =100;
    /**
     * Sent unchanged with every result request; nothing in this class assigns it again.
     */
    int type = 1;
    String token;
    TextView tv_back;
    SlidingTabLayout tabLayout;
    /**
     * Copies of the channel1 entries coded weChat and wxCircle, made in showShare. They decide
     * whether the share rows are visible, and they supply the code that shareListener sends for a
     * score.
     */
    ChannelListBean wxBean,CircleBean;
    /**
     * Channel of the last successful share. shareListener.onResult sets it and getScoreSuccess
     * reads its value for the points shown.
     */
    ChannelListBean scoreBean;
    /**
     * Price text of the result being shared. The share dialog's check box writes "-" into it, and
     * the dialog's dismiss listener writes the price back.
     */
    TextView tv_pricess;
    /**
     * Layout that the share buttons turn into an image. It points at either a list card or the
     * modify dialog's content, depending on where the share started.
     */
    LinearLayout llData;
    /**
     * Items the formula was built from. showModifyDialog swaps in a copy sorted by name, and the
     * seek-bar listener adds any of these names that are absent from the computed ingredients,
     * with content 0.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Formula name used in the copied text and as the default name in both save dialogs.
     */
    String name;
    /**
     * Count of save clicks on this page. When it is above 0 the save dialogs show it in
     * parentheses, so name A after two clicks is offered as A(2).
     */
    int nameType = 0;
    /**
     * Position in listBeans of the result being shared. showShare reads it, and so do its check
     * box, copy and dismiss handlers.
     */
    int index;
    /**
     * Scratch lists for the copy button, holding the raw material lines and the non-empty
     * ingredient contents. Both are cleared on each copy.
     */
    List<String > list = new ArrayList<>();
    List<String > contentList = new ArrayList<>();
    /**
     * Channel list scanned by showShare. It comes from the constructor or, for a restored page,
     * from SpUtilsChannel under CHANNEL.
     */
    List<ChannelListBean> channel1;
    /**
     * Footer that refresh and load-more make visible and the back-to-top button hides.
     */
    private ClassicsFooter cf_bottom;

    /**
     * Used when the host builds the page itself. A non-null tabLayout passed here is what makes
     * initView skip reading these values from the host screen.
     */
    public RecommendResultFragment(String token,List<MangerItemBean> addBean,String name,SlidingTabLayout tabLayout,List<ChannelListBean> channel1){
        this.token = token;
        this.addBean = addBean;
        this.name = name;
        this.tabLayout = tabLayout;
        this.channel1 = channel1;
    }

    /** Android makes a restored page through this one; initView then takes the rest from the host screen. */
    public RecommendResultFragment() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_result;
    }

    /**
     * Runs two start-up checks; neither one starts or stops polling.
     */
    @Override
    public void initData() {
        loadingDialog = new MangerLoadingDialog(getActivity());
        // ISFIRST defaults to false, so opens before any status-5 response has been stored show
        // the loader.
        boolean ISFIRST = SPUtils.getInstance().getBoolean("ISFIRST",false);
        if(!ISFIRST){
            loadingDialog.show();
        }
        // Being offline at start opens the exception dialog, and a loader shown above stays up
        // beneath it.
        if (!NetWorkUtils.isNetConnected()) {
            showExceptionDialog();
        }
    }

    /**
     * Reads the constructor values from the host screen when the page was restored, binds the
     * views, and wires the list's refresh, load-more, card and scroll callbacks.
     */
    @Override
    public void initView() {
        // A null tabLayout marks a page built with the no-argument constructor, or one given a
        // null tab strip.
        if (tabLayout == null) {
            // A restored page: the host screen's extras, tab strip and channels, as its pager passes them.
            token = getActivity().getIntent().getStringExtra("token");
            // The extra must be a List or the cast throws ClassCastException; the element type is
            // not checked here.
            addBean = (List<MangerItemBean>) getActivity().getIntent().getSerializableExtra("data");
            name = getActivity().getIntent().getStringExtra("name");
            // The strip's id depends on whether the host is ResultActivity.
            tabLayout = getActivity().findViewById(getActivity() instanceof ResultActivity ? R.id.stl_tab_like : R.id.tl_2);
            channel1 = SpUtilsChannel.getDataList("CHANNEL");
        }
        rl_record_up= getContentView().findViewById(R.id.rl_record_up);
        recyclerView= getContentView().findViewById(R.id.rv);
        srl_layout = getContentView().findViewById(R.id.srl_layout);
        rl_no_list = getContentView().findViewById(R.id.rl_no_list);
        rl_list = getContentView().findViewById(R.id.rl_list);
        tv_back = getContentView().findViewById(R.id.tv_back);
        cf_bottom = getContentView().findViewById(R.id.cf_bottom);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The adapter is handed listBeans itself, so MangerResultSuccess changes that list and
        // then calls setList with it.
        resultAdapter = new formulaMangerResultAdapter(R.layout.item_forlula_result, listBeans);
        recyclerView.setAdapter(resultAdapter);
        srl_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more sends the current page, which the last status-5 response has already
                // moved one past the last page loaded. For example, once page 1 has arrived, page
                // is 2.
                mSubPresenter.MangerResult(page,pageSize,token,type);
                cf_bottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the status-5 branch replace listBeans instead of
                // appending to it, and resetNoMoreData undoes an earlier
                // finishLoadMoreWithNoMoreData.
                page =1;
                refreshlayout.resetNoMoreData();
                mSubPresenter.MangerResult(page,pageSize,token,type);
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });

        // Card callbacks: share goes through the permission request, modify opens the ratio
        // editor, and save opens the info dialog.
        resultAdapter.BtnClick(new formulaMangerResultAdapter.MangerResultList() {
            @Override
            public void OnShare(int index, TextView tv_pricess, LinearLayout llData) {
                // Saved in fields because the share dialog opens later, from a callback that
                // receives only the request code and grant results.
                RecommendResultFragment.this.index = index;
                RecommendResultFragment.this.tv_pricess = tv_pricess;
                RecommendResultFragment.this.llData = llData;
                // The share dialog is opened from onRequestPermissionsResult, which gets request
                // code 123. Below API 23 no request is made here and the dialog opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                        requestPermissions(perms, 123);

                } else {
                    showShare(index);
                }

            }

            @Override
            public void OnModify(int position) {
                // The chosen result's ingredients are copied into ingredientListBeans before
                // showModifyDialog builds its grid adapter on that list.
                ingredientListBeans.clear();
                ingredientListBeans.addAll(listBeans.get(position).getIngredientList());
                showModifyDialog(position);
            }

            @Override
            public void OnSave(int position) {
                // Saves the result at this position as it stands, including any ratios already
                // changed by the seek bars.
                showInfoDialog(position);
            }

        });
        // Shows the back-to-top button whenever the first visible row is past position 0; both
        // scroll directions run the same test.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy>0){
                    mLinearLayoutManager.getChildCount();
                    mLinearLayoutManager.getItemCount();
                    if(mLinearLayoutManager.findFirstVisibleItemPosition()>0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    }else{
                        rl_record_up.setVisibility(View.GONE);
                    }

                }else {
                    if(mLinearLayoutManager.findFirstVisibleItemPosition()>0){
                        rl_record_up.setVisibility(View.VISIBLE);
                    }else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                }
            }
        });


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The share dialog opens whatever was granted, since the capture is written to the cache
        // directory. The request code is not checked, so both share buttons land here.
        showShare(index);

    }
    /**
     * Builds the bottom share dialog for the result at index, whose card and price views the
     * caller stored in llData and tv_pricess. It sets the WEIXIN and WEIXIN_CIRCLE rows from
     * channel1, then wires image share, copy, save and cancel. Every way of closing runs the
     * dismiss listener, which restores the price text.
     */
    private void showShare(int index) {
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_result_share,null);
        ImageView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tv_wx = view.findViewById(R.id.tv_wx);
        TextView tv_moment = view.findViewById(R.id.tv_moment);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_save = view.findViewById(R.id.tv_save);
        CheckBox cb_check = view.findViewById(R.id.cb_check);

        LinearLayout ll_wx = view.findViewById(R.id.ll_wx);
        TextView ll_wx_num = view.findViewById(R.id.ll_wx_num);



        LinearLayout ll_wx_circle = view.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = view.findViewById(R.id.tv_wx_circle_num);



        // If several entries share a code, the last one wins. The beans are fields and are not
        // cleared here, so a bean found on an earlier call stays in use when channel1 no longer
        // has it.
        for(int i = 0;i<channel1.size();i++){

            if(channel1.get(i).getCode().equals("weChat")){
                wxBean = new ChannelListBean();
                wxBean.setCode(channel1.get(i).getCode());
                wxBean.setStatus(channel1.get(i).getStatus());
                wxBean.setType(channel1.get(i).getType());
                wxBean.setValue(channel1.get(i).getValue());
            }
            if(channel1.get(i).getCode().equals("wxCircle")){
                CircleBean = new ChannelListBean();
                CircleBean.setCode(channel1.get(i).getCode());
                CircleBean.setStatus(channel1.get(i).getStatus());
                CircleBean.setType(channel1.get(i).getType());
                CircleBean.setValue(channel1.get(i).getValue());
            }
        }
        // If no "weChat" or "wxCircle" channel was found, its row keeps the visibility it has in
        // the layout.
        if(wxBean!=null){
            // Status 1 shows the row with the channel value after a plus sign, so value 5 shows
            // +5; any other status hides the row.
            if(wxBean.getStatus()==1){
                ll_wx.setVisibility(View.VISIBLE);
                ll_wx_num.setText("+"+wxBean.getValue());
            }else{
                ll_wx.setVisibility(View.GONE);
            }
        }
        if(CircleBean!=null){
            if(CircleBean.getStatus()==1){
                ll_wx_circle.setVisibility(View.VISIBLE);
                tv_wx_circle_num.setText("+"+CircleBean.getValue());
            }else{
                ll_wx_circle.setVisibility(View.GONE);
            }
        }





        // Checking hides the price by writing "-" into the stored price view before an image is
        // taken; unchecking puts back the price from listBeans.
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

        // Image share to WEIXIN: the card is captured after 1000 ms, written to the cache and
        // uploaded, and the share uses the uploaded address.
        tv_wx.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getBitmapByViewwx(llData);
                dialog.dismiss();
            }
        });

        // Image share to WEIXIN_CIRCLE: the captured bitmap goes straight to ShareAction without
        // an upload.
        tv_moment.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                getBitmapByViews(llData);
                dialog.dismiss();
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Both scratch lists are cleared so that text from an earlier copy is not
                // repeated.
                list.clear();
                contentList.clear();
                for(int i =0;i<listBeans.get(index).getRawMaterialList().size();i++){
                    // One line per raw material, with the name and ratio separated by two spaces,
                    // for example A  60%.
                    String powder = listBeans.get(index).getRawMaterialList().get(i).getName()+ "  " + listBeans.get(index).getRawMaterialList().get(i).getRatio();
                    list.add(powder);

                }
                for(int j =0;j<listBeans.get(index).getIngredientList().size();j++){
                    String content = listBeans.get(index).getIngredientList().get(j).getContent();
                    if(!TextUtils.isEmpty(content)){
                        contentList.add(content);
                    }
                }
                // The text has the name, a price line, the raw material lines and the ingredient
                // contents, each list joined by the arrayToStrWithComma helpers of
                // ProductionListFragment and ManagerActivity.
                String contents = name+"\n"+"价格："+listBeans.get(index).getPrice() + "\n"+ ProductionListFragment.arrayToStrWithComma(list)+ "\n"+"最终含量："+ManagerActivity.arrayToStrWithComma(contentList);
                StringUtil.copyTextStr(getActivity(), contents);
                ToastUtils.show(getActivity(), "配方信息复制成功");
                dialog.dismiss();
            }
        });

        // Hands the card view to SaveImageUtils.getBitmapByView; no upload or share follows.
        tv_save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SaveImageUtils.getBitmapByView(llData);
                dialog.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true); // 外部点击取消

        // Runs however the dialog closes, so a price hidden by the check box is shown again once
        // the dialog is gone.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                tv_pricess.setText(listBeans.get(index).getPrice());
            }
        });
        // 设置宽度为屏宽, 靠近屏幕底部。
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        dialog.show();
    }
    /**
     * Starts polling: the first request goes out at once and the runnable then reposts itself
     * every 3000 ms.
     */
    @Override
    public void loadData() {

        mTimeCounterRunnable.run();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while the page is paused. Apart from the runnable itself, only loadData
        // and the exception dialog's retry post it.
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

        rl_record_up.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Jumping to the top also hides the footer that refresh or load-more made visible.
                recyclerView.smoothScrollToPosition(0);
                cf_bottom.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Object key for an upload: avatar/ followed by the current time as DateTimeUtils formats it
     * for OSS. initMediaResult calls this for each upload, so each upload gets a key for its own
     * moment, and the field keeps the latest one.
     */
    @Override
    protected String setBucketObjectKey() {
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    protected RecommendResultPresenter initSubInject() {
        // The presenter receives this fragment as its view and answers through the IView callbacks
        // in this class.
        return new RecommendResultPresenter(this);
    }


    /**
     * Main-looper handler used for polling, so the polling runnable runs on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    // Polls the result every 3 seconds until a final status arrives
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {

            // Every tick sends the same page, size, token and type; page changes only in
            // MangerResultSuccess or onRefresh.
            mSubPresenter.MangerResult(page,pageSize,token,type);
            // Reposting keeps polling alive until removeCallbacks is called by onPause, by the
            // status-5, 4 or 3 branches, or by the failure handler.
            mHandler.postDelayed(this, 3000);
        }
    };

    /**
     * Opens the ratio editor for the result at position. The grid shows ingredient contents, and
     * the formula and seek-bar lists share the result's raw material beans. A seek-bar move
     * therefore writes its ratio straight into listBeans, then recomputes the total ratio, the
     * price and each ingredient's content. The method also points the share state at this dialog,
     * so its share button captures the dialog instead of the list card.
     */
    private void showModifyDialog(int position) {



        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_result_modify,null);
        TextView tv_config = view.findViewById(R.id.tv_config);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tv_share = view.findViewById(R.id.tv_share);
        TextView tv_again = view.findViewById(R.id.tv_again);

        tv_price.setText(listBeans.get(position).getPrice());


        // The share state now refers to this dialog's ll_s layout and price view, and the share
        // button below uses them through showShare.
        llData = view.findViewById(R.id.ll_s);
        tv_pricess = tv_price;
        index = position;
        tvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 23) {
                    String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                        requestPermissions(perms, 123);

                } else {
                    showShare(index);
                }
            }
        });
        // Passes this editor dialog to showSaveDialog, which hands it to the presenter, so
        // saveFormulaInfoSuccess closes the editor.
        tv_save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showSaveDialog(dialog,position);
            }
        });

        RecyclerView rv_result_chengfen = view.findViewById(R.id.rv_result_chengfen);
        // Four ingredient cells per row.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // compareTo throws if any name is null. The sorted copy replaces the field, so the later
        // loop over addBean also runs in name order.
        addBean = new ArrayList<>(addBean);
        Collections.sort(addBean, (c1, c2) -> c1.getName().compareTo(c2.getName()));
        // The grid receives the sorted items, the ingredient list filled in OnModify, and tv_save.
        BestModifyResultAdapter resultAdapter = new BestModifyResultAdapter(R.layout.item_result_modify_chengfen, addBean,ingredientListBeans,tv_save);
        rv_result_chengfen.setAdapter(resultAdapter);


        RecyclerView rv_formula = view.findViewById(R.id.rv_formula);
        rv_formula.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built on the result's own raw material list, so notifyDataSetChanged after a seek-bar
        // move shows the new ratios.
        ResultModifyAdapter resulta = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(position).getRawMaterialList());
        rv_formula.setAdapter(resulta);

        RecyclerView rv_seekbar = view.findViewById(R.id.rv_seekbar);
        rv_seekbar.setLayoutManager(new LinearLayoutManager(getContext()));


        // The seek bars edit the same raw material list that rv_formula shows.
        ResultSeekBarAdapter seekBarla = new ResultSeekBarAdapter(R.layout.item_result_seekbar, listBeans.get(position).getRawMaterialList());
        rv_seekbar.setAdapter(seekBarla);
        List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> ingredientList = new ArrayList<>();
        ingredientList.addAll(listBeans.get(position).getRawMaterialList());

        // Reset reads the list stored under RECOMMENDSEEKBAR by MangerResultSuccess and gives the
        // seek bars the raw materials stored at the same position. listBeans itself is not changed
        // here.
        tv_again.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                List<MangerResultBean.ResultBean.ListBean> lis = SpUtils.getSeekbarList("RECOMMENDSEEKBAR",getActivity());
                Log.i(TAG, "SEEKBARlListBeans: "+lis.size());
                seekBarla.setList(lis.get(position).getRawMaterialList());
                seekBarla.notifyDataSetChanged();
            }
        });
        // Integer ratios of all raw materials, rebuilt on each move; an empty ratio counts as 0.
        List<Integer> number = new ArrayList<>();
        seekBarla.onListenerSeekbar(new ResultSeekBarAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int position1, float listRatio,CheckBox textView) {
                // Each move runs four steps in order: store the new ratio, total the ratios, total
                // the price and recompute the ingredient contents. The later steps read the ratio
                // written first.
                number.clear();
                Log.i(TAG, "ListenerBar: "+Math.round(listRatio));
                // The dragged value is rounded and stored with a percent sign, so 33.6 becomes
                // 34%. position1 is the row within this result, and position is the result.
                listBeans.get(position).getRawMaterialList().get(position1).setRatio(String.valueOf(Math.round(listRatio)) + "%");

                for(int i = 0;i<listBeans.get(position).getRawMaterialList().size();i++){

                    if(!TextUtils.isEmpty(listBeans.get(position).getRawMaterialList().get(i).getRatio())) {

                        String sRatio=  listBeans.get(position).getRawMaterialList().get(i).getRatio();
                        // The percent sign is stripped before parsing, so 34% adds 34.
                        number.add(Integer.valueOf(sRatio.replace("%","")));
                    }else  {
                        number.add(0);
                    }
                }

                // Stream reduce needs API 24; below it the total, its colour and the save button
                // are left as they are.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    int sc = number.stream().reduce((sum, item)->sum + item).orElse(0);
                    tv_config.setText(sc + "%");
                    // Only a total of exactly 100 vibrates for 300 ms, turns the total green and
                    // enables saving. For example, 34 and 66 give 100, while 34 and 65 leave
                    // saving disabled.
                    if(sc == 100){
                        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        tv_config.setTextColor(Color.parseColor("#09C667"));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        tv_save.setEnabled(true);
                    }else {
                        tv_config.setTextColor(getResources().getColor(R.color.color_222222));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_save.setEnabled(false);
                    }
                }

                // Price: each raw material with a known price adds its ratio times its price, and
                // materials priced 未知 are left out. For example, 34% at 10 and 66% at 5 give 340 +
                // 330 = 670.
                List listPrice = new ArrayList<Double>();

                for(int r= 0;r<listBeans.get(position).getRawMaterialList().size();r++){
                    if(!listBeans.get(position).getRawMaterialList().get(r).getPrice().equals("未知")) {
                        String ratiol = listBeans.get(position).getRawMaterialList().get(r).getRatio();
                        // An empty ratio counts as 0, as in the integer loop above.
                        double ratios = parseOrZero(ratiol);
                        String prices = listBeans.get(position).getRawMaterialList().get(r).getPrice();
                        // Double.valueOf throws NumberFormatException for a price that is neither
                        // 未知 nor a number.
                        double price = Double.valueOf(prices);
                        Double aDouble = ratios * price;
                        listPrice.add(aDouble);
                    }
                }
                Log.i(TAG, "ListenerBar: "+listPrice);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // The list is raw, so each element is cast to double; an empty list reduces to
                    // 0.00.
                    double sc = (double) listPrice.stream().reduce((sum, item)->(double)sum +(double)item).orElse(0.00);
                    // The "0.00" pattern keeps the leading zero, so a total of 0.5 shows as "0.50".
                    // A zero total shows "0".
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    if(sc !=0&&sc !=0.0){
                        // The sum is in percent times price, so dividing by 100 gives the price:
                        // 670 shows as 6.70.
                        tv_price.setText(""+ decimalFormat.format(sc/100));
                    }else {
                        tv_price.setText("0");
                    }

                }

                // 创建容器Map
                Map<String, Double> map=new HashMap<>();
                // Ingredient contents: each ingredient's content in a raw material is weighted by
                // that material's ratio divided by 100, and the results are summed by name. For
                // example, X at 10 in a 60% material and at 20 in a 40% material gives 6 + 8 = 14,
                // shown as 14.00.
                for (int i = 0; i < listBeans.get(position).getRawMaterialList().size(); i++) {

                    for (int j = 0; j < listBeans.get(position).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                        String ingredientListName = listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName();
                        double  ingredientListContent = parseOrZero(listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getContent())* parseOrZero(listBeans.get(position).getRawMaterialList().get(i).getRatio())/100;
                        Double aDouble = map.get(listBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName());
                        // The first time a name is seen, its sum starts from 0.
                        if(aDouble==null){
                            aDouble = 0.0;
                        }
                        map.put(ingredientListName,ingredientListContent+aDouble);
                    }
                }

                // The HashMap has no fixed order; the list is sorted by name further down.
                materialBeans.clear();
                ingredientListBeans.clear();
                for (String key : map.keySet()) {
                    MangerResultBean.ResultBean.ListBean.IngredientListBean bean = new MangerResultBean.ResultBean.ListBean.IngredientListBean();

                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    bean.setName(key);
                    DecimalFormat decimalFormat = new DecimalFormat("0.00");
                    bean.setContent(String.valueOf(decimalFormat.format(map.get(key))));
                    materialBeans.add(bean);

                }
                String s = new Gson().toJson(materialBeans);
                Log.i(TAG, "materialBeansmaterialBeans: "+s);
                ingredientListBeans.addAll(materialBeans);

                List<String> collect = new ArrayList<>();
                for (MangerResultBean.ResultBean.ListBean.IngredientListBean ingredientBean : ingredientListBeans) {
                    collect.add(ingredientBean.getName());
                }

                // Chosen items that the formula does not contain are added with content 0, so the
                // grid lists every item in addBean.
                for(MangerItemBean bean :addBean){
                    if(!collect.contains(bean.getName())){
                        MangerResultBean.ResultBean.ListBean.IngredientListBean bean1 = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                        bean1.setName(bean.getName());
                        bean1.setContent("0");
                        ingredientListBeans.add(bean1);
                    }
                }
                // Sorted by name on a new list, which becomes the field. resultAdapter on the next
                // line is the grid adapter declared in this method, not the list adapter field.
                ingredientListBeans = new ArrayList<>(ingredientListBeans);
                Collections.sort(ingredientListBeans, (c1, c2) -> c1.getName().compareTo(c2.getName()));
                resultAdapter.addDatas(ingredientListBeans);
                resulta.notifyDataSetChanged();

            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 85% of the screen in both directions.
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        lp.height = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenHeight() * 0.85f);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Parses a number that may carry percent signs: 34% gives 34.0, and null or empty gives 0.
     * Double.valueOf throws NumberFormatException for any other non-numeric text.
     */
    private static double parseOrZero(String value) {
        return TextUtils.isEmpty(value) ? 0 : Double.valueOf(value.replace("%", ""));
    }

    /**
     * Dialog that saves the result at position as a formula. Save sends the shown name, each raw
     * material's id with its ratio minus the percent sign, and the result's non-empty ingredient
     * names. It passes this dialog so that saveFormulaInfoSuccess can close it.
     */
    private void showInfoDialog(int position) {
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_manger_result_save,null);
        RecyclerView rv_formula = view.findViewById(R.id.rv_formula);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        tv_price.setText(listBeans.get(position).getPrice());
        // Same naming rule as showSaveDialog: the click count is appended once at least one save
        // has been clicked.
        if(nameType==0){
            tv_name.setText(name);
        }else {
            tv_name.setText(name+"("+nameType+")");
        }
        // tv_copy here only closes the dialog.
        tv_copy.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The count rises on the click, before the presenter answers, so the next dialog
                // offers a new suffix even if this save fails.
                nameType++;
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> raw = new ArrayList<>();
                Map<String,Object> map = new HashMap<>();
                map.put("name",tv_name.getText().toString());
                for(int j = 0;j<listBeans.get(position).getRawMaterialList().size();j++){
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean bean = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    bean.setId(listBeans.get(position).getRawMaterialList().get(j).getId());
                    // Ratios go out as bare numbers, so 34% is sent as 34.
                    bean.setRatio(listBeans.get(position).getRawMaterialList().get(j).getRatio().replace("%",""));
                    raw.add(bean);
                }
                map.put("rawMaterialList",raw);

                // StringList is a field, so it is cleared before the names are collected.
                StringList.clear();
                for(int i = 0;i<listBeans.get(position).getIngredientList().size();i++){
                    if(!TextUtils.isEmpty(listBeans.get(position).getIngredientList().get(i).getName())){
                        StringList.add(listBeans.get(position).getIngredientList().get(i).getName());
                    }
                }

                map.put("ingredientNameList",StringList);
                mSubPresenter.saveFormulaInfo(map,dialog);
            }
        });

        // Read-only list of the result's raw materials and their ratios.
        rv_formula.setLayoutManager(new LinearLayoutManager(getActivity()));
        ResultModifyAdapter resulta = new ResultModifyAdapter(R.layout.item_formula, listBeans.get(position).getRawMaterialList());
        rv_formula.setAdapter(resulta);

        iv_close.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }
    /**
     * Ingredient names sent by showInfoDialog's save, rebuilt on each click.
     */
    List<String> StringList = new ArrayList<>();
    /**
     * Names and saves the formula from the ratio editor. Unlike showInfoDialog it sends no
     * ingredient names. It passes the editor dialog, dialogs, to the presenter, so a successful
     * save closes the editor, while this small dialog closes at once.
     */
    private void showSaveDialog(Dialog dialogs, int position) {
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_formula_save,null);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        if(nameType==0){
            tv_name.setText(name);
        }else {
            tv_name.setText(name+"("+nameType+")");
        }
        tvCancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                nameType++;
                List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> raw = new ArrayList<>();
                Map<String,Object> map = new HashMap<>();
                map.put("name",tv_name.getText().toString());
                for(int j = 0;j<listBeans.get(position).getRawMaterialList().size();j++){
                    MangerResultBean.ResultBean.ListBean.RawMaterialListBean bean = new MangerResultBean.ResultBean.ListBean.RawMaterialListBean();
                    bean.setId(listBeans.get(position).getRawMaterialList().get(j).getId());
                    bean.setRatio(listBeans.get(position).getRawMaterialList().get(j).getRatio().replace("%",""));
                    raw.add(bean);
                }
                map.put("rawMaterialList",raw);
                mSubPresenter.saveFormulaInfo(map, dialogs);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(getActivity()).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * 异常弹窗
     */
    private void showExceptionDialog() {
        // Full-screen error dialog shown when offline at start, on status 3 and on a failed
        // request. The image button finishes the host activity, and the text button opens
        // MainActivity without dismissing this dialog.
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_manger_exception_loading,null);
        ImageView ivBack = view.findViewById(R.id.iv_back);
        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvAgain = view.findViewById(R.id.tv_again);
        ivBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                getActivity().finish();
            }
        });

        tvBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);

            }
        });

        // Retry closes this dialog and resumes polling after 3000 ms, so a non-final status is
        // asked for again.
        tvAgain.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadingDialog.show();
                 mHandler.removeCallbacks(mTimeCounterRunnable);
                 mHandler.postDelayed(mTimeCounterRunnable, 3000);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void MangerResultStart() {
    }

    /**
     * Handles each poll or page response by status. Status 5 fills the list, 4 shows the empty
     * view and 3 shows the error dialog, and all three stop polling; any other status shows the
     * loader and lets polling go on.
     */
    @Override
    public void MangerResultSuccess(MangerResultBean bean) {

        // Status 5 stores ISFIRST, so later opens skip the loading dialog in initData. It saves
        // the list (later pages appended) for the seek bar reset and stops polling.
        if(bean.getStatus()==5){
            if(bean.getResult().getTotal() != 0){
                // Badge on tab 2 with the total count; a total of 0 leaves the badge as it was.
                tabLayout.showMsg(2,0,bean.getResult().getTotal());
                tabLayout.setMsgMargin(0,10,12);
            }
            SPUtils.getInstance().put("ISFIRST",true);
            // Page 1 overwrites the stored list and later pages extend a copy of it, so index i of
            // the store matches index i of listBeans.
            if(page == 1){
                SpUtils.setSeekbarList("RECOMMENDSEEKBAR", bean.getResult().getList(),getActivity());
            }else if(bean.getResult().getList()!=null&& bean.getResult().getList().size()>0){
                List<MangerResultBean.ResultBean.ListBean> seekbarList = new ArrayList<>(SpUtils.getSeekbarList("RECOMMENDSEEKBAR",getActivity()));
                seekbarList.addAll(bean.getResult().getList());
                SpUtils.setSeekbarList("RECOMMENDSEEKBAR", seekbarList,getActivity());
            }
            loadingDialog.dismiss();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            // Page 1 replaces the list. An empty first page turns off load-more and shows the
            // empty view instead of the list.
            if(page == 1){
                listBeans.clear();
                listBeans.addAll(bean.getResult().getList());
                resultAdapter.setList(listBeans);
                if(listBeans.size() == 0){
                    srl_layout.finishRefreshWithNoMoreData();
                    srl_layout.setEnableLoadMore(false);
                    rl_list.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                }else {
                    if(srl_layout!=null){
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                    }
                    srl_layout.setEnableLoadMore(true);
                    rl_list.setVisibility(View.VISIBLE) ;
                    rl_no_list.setVisibility(View.GONE);
                }

                if(srl_layout!=null){
                    srl_layout.finishRefresh();
                    srl_layout.finishLoadMore();
                }
            }else {
                // A later page appends to the list. An empty or null page marks no more data and
                // shows whichever view fits what is already loaded.
                if(bean.getResult().getList()!=null&& bean.getResult().getList().size()>0){
                    listBeans.addAll(bean.getResult().getList());
                    resultAdapter.setList(listBeans);
                    rl_list.setVisibility(View.VISIBLE) ;
                    rl_no_list.setVisibility(View.GONE);
                }else {
                    if(listBeans.size() == 0){
                        rl_list.setVisibility(View.GONE) ;
                        rl_no_list.setVisibility(View.VISIBLE);
                    }else {
                        rl_list.setVisibility(View.VISIBLE) ;
                        rl_no_list.setVisibility(View.GONE);
                    }

                    srl_layout.finishLoadMoreWithNoMoreData();
                }

                if(srl_layout!=null){
                    srl_layout.finishLoadMore();
                }
            }
            // Advanced after every status-5 response, even an empty one; for example, loading page
            // 1 sets it to 2 for the next load-more.
            page++;
        }else if(bean.getStatus()==4){
            // Status 4 stops polling with the empty view shown; rl_list keeps its visibility.
            loadingDialog.dismiss();
            rl_no_list.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(mTimeCounterRunnable);
        }else  if(bean.getStatus()==3){
            showExceptionDialog();
            mHandler.removeCallbacks(mTimeCounterRunnable);
        }else {
            // Polling keeps running here, and the loader is shown again in case it was closed.
            if(loadingDialog!=null){
                loadingDialog.show();
            }

        }
    }

    @Override
    public void MangerResultFail() {
        // A failed request also stops polling. The exception dialog's retry resumes it.
        showExceptionDialog();
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void reLogin(int code) {

    }

    /**
     * Closes whichever dialog was given to saveFormulaInfo: the info dialog, or the ratio editor
     * when saving from showSaveDialog.
     */
    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        ToastUtils.show(getActivity(), "配方已存至配方库");
        dialog.dismiss();
    }

    /**
     * Shows the presenter's message and leaves the dialog open for another try.
     */
    @Override
    public void saveFormulaInfoFail(String message) {
        ToastUtils.show(getActivity(), message);
    }


    @Override
    public void getScoreSuccess() {
        // The score shown is the value of the channel the share went to.
        ScoreDialog(scoreBean.getValue());
    }

    @Override
    public void getScoreFail() {

    }

    /**
     * Shows the points won for a share. After 1600 ms the main animation is swapped for the second
     * one, and 2000 ms later the dialog closes, about 3.6 s after opening unless the user taps
     * outside first.
     */
    public void ScoreDialog(int score) {
        final Dialog dialog = new Dialog(getActivity(), R.style.NormalDialogStyle);
        View view = View.inflate(getActivity(), R.layout.dialog_score,null);
        GifImageView giv_score_main = view.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = view.findViewById(R.id.giv_score_down);
        TextView tv_score = view.findViewById(R.id.tv_score);
        tv_score.setText(""+score);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                giv_score_main.setVisibility(View.GONE);
                giv_score_down.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {

                        dialog.dismiss();
                    }
                }, 2000);
            }
        }, 1600);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }




    /**
     * Turns saveImage into a bitmap and shares it to WEIXIN_CIRCLE. The view gets a white
     * background so the image has one; the cache is built now, read 1000 ms later and destroyed
     * after the share call.
     */
    public void getBitmapByViews(LinearLayout saveImage) {
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the drawing cache is empty, the view is measured and laid out at its current
                // size and drawn into a new ARGB_8888 bitmap of that size.
                Bitmap bitmap = saveImage.getDrawingCache();
                //判断此时的缓存里面是否有bitmap对象
                if (bitmap == null) {
                    //创建一个新的bitmap对象
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    //创建一个画图对象
                    Canvas canvas = new Canvas(bitmap);
                    // From API 11 the view keeps its size and position; below that it is measured
                    // unconstrained and placed at 0,0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(),
                                        View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(),
                                        View.MeasureSpec.EXACTLY));

                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                                (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(), saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);
                }

                // shareListener receives the outcome, and a successful one leads to the score
                // request.
                UMImage image = new UMImage(getActivity(), bitmap);
                new ShareAction(getActivity())
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(image)
                        .setCallback(shareListener)
                        .share();

                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }
    /**
     * Captures saveImage the same way as getBitmapByViews, but instead of sharing the bitmap it
     * writes it to the cache. That starts the upload that ends in a WEIXIN share.
     */
    public void getBitmapByViewwx(LinearLayout saveImage) {
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = saveImage.getDrawingCache();
                //判断此时的缓存里面是否有bitmap对象
                if (bitmap == null) {
                    //创建一个新的bitmap对象
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    //创建一个画图对象
                    Canvas canvas = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(),
                                        View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(),
                                        View.MeasureSpec.EXACTLY));

                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                                (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(), saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);
                }

                SaveTitmapToCache(bitmap);



                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }
    /**
     * Created during field initialisation with the no-argument constructor, so it uses the looper
     * of the thread that built the fragment; both capture methods post to it.
     */
    private Handler mHandlers = new Handler();

    /**
     * Writes the bitmap as JPEG at quality 100 to a file in the app cache named by the current
     * time in milliseconds, then starts the upload with that path. On an IOException it shows a
     * toast, deletes the file and returns null, so no upload starts.
     */
    public String SaveTitmapToCache(Bitmap bitmap){
        File cacheDir = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis()+ ".png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(cacheDir))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(MainApplication.getContext(), "图片保存失败，请重试");
            cacheDir.delete();
            return null;
        }
        // tempPathList holds only the latest capture, which initMediaResult uploads.
        tempPathList.clear();
        tempPathList.add(cacheDir.getPath());
        initMediaResult(tempPathList);
        return cacheDir.getPath();
    }
    /**
     * Latest key built by setBucketObjectKey.
     */
    private String bucketObjectKey;
    /**
     * Uploads the first path of result to OSS under a fresh key, showing a progress message until
     * the upload ends either way. On success the image is shared to WEIXIN by address, with the
     * same address as its thumbnail. A null or empty list, or an empty first path, does nothing.
     */
    @Override
    public void initMediaResult(List<String> result) {

        if (result != null && result.size() > 0) {
            String path = result.get(0);
            if (!TextUtils.isEmpty(path)) {
                showProgress("正在上传图片，请稍候");
                uploadAliOss(setBucketObjectKey(), path, new BasePhotoMVPActivity.AliOssUploadCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult result, String bucket, String objectKey) {

                        // The address is a fixed base followed by the uploaded object key.
                        String url = "https://media-bucket.oss.example/"+objectKey;
                        UMImage image = new UMImage(getActivity(), url);
                        image.setThumb(new UMImage(getActivity(), url));


                        new ShareAction(getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image).setCallback(shareListener).share();

                        hideProgress();

                    }

                    @Override
                    public void onFailedUpload(String message) {
                        ToastUtils.show(getActivity(), "上传失败，请重试");
                        hideProgress();
                    }

                    @Override
                    public void onUploadProgress(long popProgress) {

                    }
                });
            }
        }
    }

    /**
     * Builds the OSS client from the temporary credentials on a CommonTaskManager task, then runs
     * the base upload with it. Null credentials do nothing, and any progress message stays shown.
     */
    @Override
    public void initAliOssTokenInfo(CredentialsBean resultInfo) {
        if (resultInfo != null) {
            CommonTaskManager.getInstance().submit(new Runnable() {
                @Override
                public void run() {
                    ossService = AliOSSManage.getInstance().initOSS(resultInfo.getAccessKeyId(),
                            resultInfo.getAccessKeySecret(),
                            resultInfo.getSecurityToken());

                    uploadAliOss(ossService);
                }
            });
        }
    }

    /**
     * A credential failure ends the upload attempt with a toast and hides the progress message.
     */
    @Override
    public void initAliOssTokenInfoError(String message) {
        ToastUtils.show(getActivity(), "上传失败，请重试");
        hideProgress();
    }

    /**
     * Listener for both image shares. Only onResult leads anywhere: it picks the channel bean for
     * the platform and asks the presenter for a score. Start, error and cancel are only logged.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.i(TAG, "分享onStart: "+platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i(TAG, "分享onResult: "+share_media.getName());
            // A share result asks for a score using the code of the channel shared to, when
            // showShare found that channel.
            scoreBean = share_media == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            // No score is requested when showShare never found that channel.
            if(scoreBean != null){
                mSubPresenter.getScore(scoreBean.getCode());
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable t) {
            Log.i(TAG, "分享onError: "+t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消的回调
            Log.i(TAG, "分享onCancel: "+platform.getName());
        }
    };
}
