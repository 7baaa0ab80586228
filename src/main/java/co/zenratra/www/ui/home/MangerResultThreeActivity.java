/*
 * Shows the results of a formula computation identified by a token. It polls the computation
 * status every 3 s, then pages in result formulas under three tabs and lets the user inspect,
 * edit, save, restore and share each one. Control starts in loadData, which runs
 * mTimeCounterRunnable. Each tick asks the presenter for the status; MangerStatusSuccess records
 * it and requests the current page, and MangerResultSuccess fills the tab's lists and writes two
 * stored snapshots of them, one through SpUtils and one through SpUtilsSame. Nearly every handler
 * branches on the static type field to pick RecommList, PriceList or NearList, and edits change
 * the beans in those lists in place. The modify, restore and share paths read the snapshots back
 * to undo edits or restore prices, so a snapshot has to hold the rows at the same positions as the
 * list on screen.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.adapter.MangerResultTwoAdapter;
import co.zenratra.www.ui.home.adapter.ResultBarTwoAdapter;
import co.zenratra.www.ui.home.adapter.ResultChengfenAdapter;
import co.zenratra.www.ui.home.adapter.ResultExtraAdapter;
import co.zenratra.www.ui.home.adapter.ResultMainAdapter;
import co.zenratra.www.ui.home.adapter.ResultModifyTwoAdapter;
import co.zenratra.www.ui.home.mvp.MangerResultTwoController;
import co.zenratra.www.ui.home.mvp.MangerResultTwoPrestener;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.MangerResultTwoBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.MyViewPager;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsNames;
import com.galvalio.common.utils.SpUtilsSame;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.MyPagerAdapter;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.dialog.MangerLoadingDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description: 功能需求：接口返回结果后以list形式展示，一条数据对应一个list一条数据content
 */
public class MangerResultThreeActivity extends BasePhotoMVPActivity<MangerResultTwoPrestener> implements MangerResultTwoController.IView {

    /**
     * Static, so a value set by an earlier instance survives until initView sets it back to 1. The
     * three tab buttons change it, every list handler branches on it, and MangerResultSuccess
     * drops any answer whose tab argument differs from it.
     */
    public static int type = 1;//1:推荐配方、2:最低价配方、3:特殊位件
    ResultMainAdapter mainAdapter;//组分匹配成功后加载的已使用成分列表
    /**
     * Shows the extra ingredients of the row open in the modify dialog. It is built over
     * extraIngredientListBeans and refreshed with notifyDataSetChanged after the seekbar listener
     * rebuilds that list in place.
     */
    ResultExtraAdapter extraAdapter;
    /**
     * Drives the seekbar list in the modify dialog over the edited row's raw materials. Its
     * SeekbarListener reports a material index and a value back to showModifyDialog, and the
     * dialog's restore button swaps its list for the stored one.
     */
    ResultBarTwoAdapter barAdapter;
    ResultChengfenAdapter fenAdapter; //配方组成成分
    TextView tv_goback;
    /**
     * Both are filled in showShare from the channel1 entries coded weChat and wxCircle. wxBean's
     * code is sent to getScore after a share succeeds, and its value is the number ScoreDialog
     * shows.
     */
    ChannelListBean wxBean,CircleBean;
    /**
     * status is the last value MangerStatusSuccess received: 2 blocks tab switches, and only 5
     * lets load-more fetch. dissType is 1 while a modify session should be discarded on dismiss
     * and 2 once a save path has started. index is the row a share was requested for, kept so the
     * permission result can use it later.
     */
    int status, dissType, index;
    /**
     * Static, so the ids outlive this screen. Every save path appends the row's id without a
     * duplicate check, so saving the same row twice adds its id twice. Nothing in this class
     * removes entries.
     */
    public static List<String> idList = new ArrayList<>(); //   创建一个装载保存的ID集合
    private TextView tv_again;
    /**
     * Read once in initData from the stored CHANNEL list. showShare walks it by code each time the
     * share sheet opens, so it must be non-null by then.
     */
    List<ChannelListBean> channel1;
    private ImageView iv_back, iv_exception, iv_no_result;
    /**
     * The ingredients the user entered, passed in under the data extra. Blank-named entries are
     * removed in initView and again in showModifyDialog. Its names are the reference set that
     * splits recomputed ingredients into main and extra.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Starts on RecommList and is pointed at the active tab's list by setList in
     * MangerResultSuccess. Its ll_data_manger view is what both image paths capture.
     */
    private MangerResultTwoAdapter resultTwoAdapter;
    private RecyclerView rv_result, rv_result_chengfen;
    private RelativeLayout rl_data, rl_record_up, rl_exception;
    /**
     * token identifies the computation in every status, result and save request. name is the
     * formula title shown and sent as the saved name. shareText is rebuilt by the copy button.
     */
    String token, name, shareText;
    private ScrollView rl_no_list;
    // 下拉刷新
    private SmartRefreshLayout srl_layout;
    // bottom 箭头
    private ClassicsFooter cf_bottom;
    private TextView tv_back, tv_back_go, tv_check, tv_text, tv_exception, tv_formula_name;
    private TextView tv_result_first, tv_result_second, tv_result_third, rtv_msg_tip_first, rtv_msg_tip_second, rtv_msg_tip_three;
    /**
     * Shown from initData and kept up while the status is pending. onResume reads its visibility
     * to decide whether to resume polling, so dismissing it also marks the wait as over.
     */
    private MangerLoadingDialog loadingDialog;
    /**
     * page is the next page to request: it resets to 1 on a tab tap and goes up by one after an
     * applied page. Load-more refuses once page exceeds 10, so with pageSize 10 the list stops at
     * 100 rows. nameType counts saves made from the info and name dialogs.
     */
    int page = 1, pageSize = 10, nameType = 0;
    private String bucketObjectKey;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Tab indicators of the modify dialog's pager. They are reassigned each time the dialog is
     * built and toggled by onPageChangeListener.
     */
    View view_one, view_two;

    List<TwoResultBean.ResultBean.ListBean> RecommList = new ArrayList<>();//   推荐配方集合
    /**
     * RecommList is the list shown and edited; TwoRecommList gathers the same pages and is what
     * later pages write to the snapshots. addAll copies references, so a bean edited through one
     * list is the same object in the other. PriceList/TwoPriceList and NearList/TwoNearList pair
     * the same way for tabs 2 and 3.
     */
    List<TwoResultBean.ResultBean.ListBean> TwoRecommList = new ArrayList<>();//   推荐配方集合
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();//   最低价配方集合
    List<TwoResultBean.ResultBean.ListBean> TwoPriceList = new ArrayList<>();//   最低价配方集合
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();//   特殊位件配方集合
    List<TwoResultBean.ResultBean.ListBean> TwoNearList = new ArrayList<>();//   特殊位件配方集合
    /**
     * Scratch list for the ingredient totals rebuilt on each seekbar change before they are copied
     * into ingredientListBeans.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    /**
     * Main ingredients of the row open in the modify dialog. After the seekbar listener runs, the
     * row bean holds this very list, so the next clear() and refill change the row as well.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Extra ingredients of the edited row. OnModify seeds it from the tapped row, and the seekbar
     * listener clears and refills it, then hands it to the row bean.
     */
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraIngredientListBeans = new ArrayList<>();

    /**
     * Reads the channel list and puts up the loading dialog, which stays until a status or result
     * handler dismisses it. When there is no network at that moment, the full-screen exception
     * dialog opens on top of it.
     */
    @Override
    public void initData() {
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        loadingDialog = new MangerLoadingDialog(this);
        loadingDialog.show();
        if (!NetWorkUtils.isNetConnected()) {
            showExceptionDialog();
        }

    }

    /**
     * Reads the token, data and name extras, wires the entered-ingredient grid and the results
     * list, and registers the refresh, load-more, row-action and scroll listeners. The status and
     * result handlers later rely on the views and adapters set up here.
     */
    @Override
    public void initView() {
        // Resets the static field so a new screen always opens on the recommend tab, whatever tab
        // an earlier instance left selected.
        type = 1;
        token = getIntent().getStringExtra("token");
        // The caller must pass a serializable List<MangerItemBean> under data. Without it addBean
        // is null and the filter loop below fails on size().
        addBean = (List<MangerItemBean>) getIntent().getSerializableExtra("data");
        name = getIntent().getStringExtra("name");
        rv_result_chengfen = findViewById(R.id.rv_result_chengfen);
        tv_result_first = findViewById(R.id.tv_result_first);
        tv_result_second = findViewById(R.id.tv_result_second);
        tv_result_third = findViewById(R.id.tv_result_third);
        rtv_msg_tip_first = findViewById(R.id.rtv_msg_tip_first);
        rtv_msg_tip_second = findViewById(R.id.rtv_msg_tip_second);
        rtv_msg_tip_three = findViewById(R.id.rtv_msg_tip_three);

        rl_data = findViewById(R.id.rl_data);
        rl_no_list = findViewById(R.id.rl_no_list);
        iv_no_result = findViewById(R.id.iv_no_result);
        tv_text = findViewById(R.id.tv_text);
        tv_back = findViewById(R.id.tv_back);
        rl_exception = findViewById(R.id.rl_exception);
        iv_exception = findViewById(R.id.iv_exception);
        tv_exception = findViewById(R.id.tv_exception);
        tv_check = findViewById(R.id.tv_check);
        tv_back_go = findViewById(R.id.tv_back_go);
        tv_again = findViewById(R.id.tv_again);
        rl_record_up = findViewById(R.id.rl_record_up);
        iv_back = findViewById(R.id.iv_back);
        srl_layout = findViewById(R.id.srl_layout);
        rv_result = findViewById(R.id.rv_result);
        cf_bottom = findViewById(R.id.cf_bottom);
        tv_formula_name = findViewById(R.id.tv_formula_name);
        tv_goback = findViewById(R.id.tv_goback);
        rl_exception = findViewById(R.id.rl_exception);

        tv_formula_name.setText(name);

        // Three-column grid of the entered ingredients, shown above the result list.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this, 3));
        fenAdapter = new ResultChengfenAdapter(addBean, this);
        rv_result_chengfen.setAdapter(fenAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rv_result.setLayoutManager(mLinearLayoutManager);
        // Removes entries whose name is null or empty. After a removal, i-- steps back so the
        // element that slid into slot i is checked too. Example: [A, "", B] keeps A at i=0, the
        // inner pass removes "", and the list ends as [A, B].
        for (int i = 0; i < addBean.size(); i++) {
            if (TextUtils.isEmpty(addBean.get(i).getName())) {
                addBean.remove(i--);
            }
            for (int k = 0; k < addBean.size(); k++) {
                if (TextUtils.isEmpty(addBean.get(k).getName())) {
                    addBean.remove(k--);
                }
            }
        }
        // The adapter starts on RecommList itself, so appending to that list shows up once the
        // adapter is notified. addBean is passed so rows can be compared with the entered
        // ingredients.
        resultTwoAdapter = new MangerResultTwoAdapter(R.layout.item_forlula_result, RecommList, addBean);
        rv_result.setAdapter(resultTwoAdapter);
        // Pull-to-refresh sends no request: it ends the animation at once and shows the bottom
        // footer.
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                srl_layout.finishRefresh();
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });
        // Load-more asks for the current page of the current tab. The result handler appends it
        // and advances page, so every successful pull moves one page further.
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after ten applied pages page is 11, so the next pull shows the 100-row
                // toast instead of fetching.
                if (page > 10) {
                    srl_layout.finishLoadMore();
                    ToastUtils.show(MangerResultThreeActivity.this, "当前结果量大于100，仅展示前100条哦~");
                } else {
                    // Only status 5 allows fetching more. With 2, or with no status yet (0), the
                    // user is told the computation is still running.
                    if (status != 5) {
                        ToastUtils.show(MangerResultThreeActivity.this, "正在计算，请稍后");
                    } else {
                        cf_bottom.setVisibility(View.VISIBLE);
                        mSubPresenter.MangerResult(page, pageSize, type, token, status);
                    }
                }
            }
        });
        // Row actions from the results adapter. Each callback gets the row's position in the list
        // of the current tab.
        resultTwoAdapter.BtnClick(new MangerResultTwoAdapter.MangerResultList() {
            @Override
            public void OnShare(int postion, TextView txt, LinearLayout linearLayout) {
                // Stored in the field because, from API 23 to 28, the share sheet opens later from
                // onRequestPermissionsResult, which reads index rather than this argument.
                index = postion;
                // From API 23 to 28 the share sheet opens only from onRequestPermissionsResult,
                // once storage and camera are granted. Below that nothing is requested, and from
                // API 29 the album takes the saved image with no storage permission, so it opens
                // at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    requestPermissions(PERMISSIONS, 123);
                } else {
                    showShare(index);
                }
            }

            @Override
            public void OnModify(int postion) {
                // Returns at once when NoDoubleClickUtils reports a repeated tap, so one tap opens
                // one modify dialog.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Extras are copied from the tapped item into a fresh list. After that, the list
                // changes only through the seekbar listener, which clears and rebuilds it.
                extraIngredientListBeans = new ArrayList<>();
                if (type == 1) {
                    extraIngredientListBeans.addAll(RecommList.get(postion).getExtraIngredientList());
                } else if (type == 2) {
                    extraIngredientListBeans.addAll(PriceList.get(postion).getExtraIngredientList());
                } else if (type == 3) {
                    extraIngredientListBeans.addAll(NearList.get(postion).getExtraIngredientList());
                }
                showModifyDialog(postion);
            }

            // Picks the current tab's row. A row whose tye is 3, which showInfoDialog sets once it
            // sends a save, opens AllFormulaActivity with request code 2020. Any other row opens
            // the info dialog.
            @Override
            public void OnSave(int postion) {
                if (type == 1) {
                    if (RecommList.get(postion).getTye() == 3) {
                        Intent intent = new Intent(MangerResultThreeActivity.this, AllFormulaActivity.class);
                        startActivityForResult(intent, 2020);
                    } else {
                        showInfoDialog(postion);
                    }
                } else if (type == 2) {
                    if (PriceList.get(postion).getTye() == 3) {
                        Intent intent = new Intent(MangerResultThreeActivity.this, AllFormulaActivity.class);
                        startActivityForResult(intent, 2020);
                    } else {
                        showInfoDialog(postion);
                    }
                } else if (type == 3) {
                    if (NearList.get(postion).getTye() == 3) {
                        Intent intent = new Intent(MangerResultThreeActivity.this, AllFormulaActivity.class);
                        startActivityForResult(intent, 2020);
                    } else {
                        showInfoDialog(postion);
                    }
                }
            }

            @Override
            public void OnAgain(int postion) {
                // Reads the SpUtilsSame snapshot, which holds the items as loaded, and puts the
                // stored item for this position in place of the row, in both the tab list and the
                // adapter's list, keeping the row's saved mark. A snapshot without this position
                // leaves the row unchanged.
                List<TwoResultBean.ResultBean.ListBean> allBeanList = new ArrayList<>();
                if (type == 1) {
                    allBeanList = SpUtilsSame.getTwoSeekbarLists("RECOMMENDSEEKBARS");
                } else if (type == 2) {
                    allBeanList = SpUtilsSame.getTwoPriceLists("PRICESEEKBARS");
                } else if (type == 3) {
                    allBeanList = SpUtilsSame.getTwoNearLists("NEARSEEKBARS");
                }
                if (allBeanList != null && allBeanList.size() > postion) {
                    List<TwoResultBean.ResultBean.ListBean> tab = type == 1 ? RecommList : type == 2 ? PriceList : NearList;
                    allBeanList.get(postion).setTye(tab.get(postion).getTye());
                    tab.set(postion, allBeanList.get(postion));
                    resultTwoAdapter.setData(postion, allBeanList.get(postion));
                }
            }
        });
        // Shows the back-to-top button whenever the first visible row is past position 0,
        // whichever way the list scrolls. The button is hidden again only when row 0 is the first
        // visible.
        rv_result.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount(); //当前屏幕所看到的子项个数
                    int totalItemCount = mLinearLayoutManager.getItemCount(); //当前RecyclerView的所有子项个数
                    int pastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition(); //当前看到的子项中第一个item的Position
                    if (pastVisibleItem > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                } else {
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Runs the runnable once directly. It requests the status now and schedules itself every 3 s
     * on the main looper until a handler removes it.
     */
    @Override
    public void loadData() {
        //开始轮询计算状态
        mTimeCounterRunnable.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在页面不可见时，取消请求; onResume posts it again while the loading dialog still waits.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling resumes only while the loading dialog is still up, that is, while no final
        // status has come. removeCallbacks runs first so exactly one 3 s chain exists after a
        // pause and resume.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            mHandler.removeCallbacks(mTimeCounterRunnable);
            mHandler.postDelayed(mTimeCounterRunnable, 3000);
        }
    }

    @Override
    public void setListener() {
        // Opens MainActivity and finishes this screen, unlike tv_back and iv_back, which only
        // finish it.
        tv_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MangerResultThreeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Scrolls back to the first row and hides the footer that the refresh and load-more paths
        // show.
        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_result.smoothScrollToPosition(0);
                cf_bottom.setVisibility(View.GONE);
            }
        });

        // Tab 1. Blocked while the status is 2. Otherwise it sets type, highlights this tab,
        // clears the no-more-data flag, resets page to 1 and requests page 1, which the result
        // handler treats as a full replacement of the tab's list.
        tv_result_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 2) {
                    ToastUtils.show(MangerResultThreeActivity.this, "正在计算，请稍后");
                } else {
                    type = 1;
                    tv_result_first.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_3d64ff));
                    tv_result_first.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_production_selected));
                    tv_result_second.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_222222));
                    tv_result_second.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_third.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_222222));
                    tv_result_third.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_white_7));
                    // A finishLoadMoreWithNoMoreData from another tab would otherwise keep
                    // load-more off for this one.
                    srl_layout.setNoMoreData(false);
                    cf_bottom.setVisibility(View.GONE);
                    page = 1;
                    mSubPresenter.MangerResult(page, pageSize, type, token, status);
                    rv_result.scrollToPosition(0);
                }
            }
        });

        // Tab 2 (lowest price), same sequence as tab 1. Its answers come back with tab 2 and fill
        // PriceList.
        tv_result_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 2) {
                    ToastUtils.show(MangerResultThreeActivity.this, "正在计算，请稍后");
                } else {
                    type = 2;
                    tv_result_first.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_222222));
                    tv_result_first.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_second.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_3d64ff));
                    tv_result_second.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_production_selected));
                    tv_result_third.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_222222));
                    tv_result_third.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_white_7));
                    srl_layout.setNoMoreData(false);
                    cf_bottom.setVisibility(View.GONE);
                    page = 1;
                    mSubPresenter.MangerResult(page, pageSize, type, token, status);
                    rv_result.scrollToPosition(0);
                }
            }
        });

        // Tab 3, same sequence as the other tabs. Its answers fill NearList.
        tv_result_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status == 2) {
                    ToastUtils.show(MangerResultThreeActivity.this, "正在计算，请稍后");
                } else {
                    type = 3;
                    tv_result_first.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_222222));
                    tv_result_first.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_second.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_222222));
                    tv_result_second.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_third.setTextColor(MangerResultThreeActivity.this.getResources().getColor(R.color.color_3d64ff));
                    tv_result_third.setBackground(MangerResultThreeActivity.this.getResources().getDrawable(R.drawable.shape_production_selected));
                    srl_layout.setNoMoreData(false);
                    cf_bottom.setVisibility(View.GONE);
                    page = 1;
                    mSubPresenter.MangerResult(page, pageSize, type, token, status);
                    rv_result.scrollToPosition(0);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_two;
    }

    @Override
    protected MangerResultTwoPrestener initSubInject() {
        return new MangerResultTwoPrestener(this);
    }

    /**
     * Builds the upload key from the avatar/ prefix and a time string from DateTimeUtils and keeps
     * it in bucketObjectKey. initMediaResult calls this once per upload, so each upload gets the
     * key of its own moment.
     */
    @Override
    protected String setBucketObjectKey() {
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    /**
     * Opens the full-screen edit dialog for one row of the current tab. Ingredients come from the
     * stored SpUtils snapshot, raw materials and price from the live row. Seekbar moves change the
     * live row's ratios and recompute the total, the price and the ingredient contents. Back,
     * cancel and a dismiss while dissType is 1 replace the tab list with the snapshot, so unsaved
     * edits are discarded. Save is enabled only when the ratios total exactly 100.
     */
    private void showModifyDialog(int position) {
        List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
        if (type == 1) {
            SEEKBARlListBeans = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", this);
        } else if (type == 2) {
            SEEKBARlListBeans = SpUtils.getTwoPriceList("PRICESEEKBAR", this);
        } else if (type == 3) {
            SEEKBARlListBeans = SpUtils.getTwoNearList("NEARSEEKBAR", this);
        }
        // When a snapshot exists, the row's ingredients are taken from it, so the dialog opens on
        // the stored ingredient contents rather than ones left by an earlier discarded edit.
        if (SEEKBARlListBeans != null && SEEKBARlListBeans.size() > 0) {
            ingredientListBeans.clear();
            ingredientListBeans = SEEKBARlListBeans.get(position).getIngredientList();
        }
        // Marks the session as unsaved, so the dismiss listener below restores the tab list from
        // the snapshot.
        dissType = 1;
        View ingredientListView;
        View extraIngredientListView;
        // viewArrayList is a field reused by every dialog, so it is emptied before this dialog's
        // two pages are added.
        viewArrayList.clear();
        Dialog dialog = new Dialog(this, R.style.TransDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_modify_two, null);
        TextView tv_config = view.findViewById(R.id.tv_config);
        LinearLayout ll_match_confit = view.findViewById(R.id.ll_match_confit);
        TextView tv_save, tv_price, tv_cancel, tv_again;
        tv_save = view.findViewById(R.id.tv_save);
        tv_price = view.findViewById(R.id.tv_price);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_again = view.findViewById(R.id.tv_again);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        MyViewPager viewPager = view.findViewById(R.id.viewPager);
        view_one = view.findViewById(R.id.view_one);
        view_two = view.findViewById(R.id.view_two);
        // Page 0 holds the main ingredient grid, page 1 the extra ingredient grid. The pager
        // listener toggles view_one and view_two to match.
        ingredientListView = LayoutInflater.from(MangerResultThreeActivity.this).inflate(R.layout.item_view_page_first, null);
        extraIngredientListView = LayoutInflater.from(MangerResultThreeActivity.this).inflate(R.layout.item_view_page_second, null);

        RecyclerView rv_chengfen_first = ingredientListView.findViewById(R.id.rv_result_chengfen);
        RecyclerView rv_chengfen_extra = extraIngredientListView.findViewById(R.id.rv_result_chengfen_extra);

        viewArrayList.add(ingredientListView);
        viewArrayList.add(extraIngredientListView);
        myPagerAdapter = new MyPagerAdapter(viewArrayList);
        viewPager.setOffscreenPageLimit(viewArrayList.size() - 1);//缓存全部页，防止多次创建View
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);

        // Back replaces the current tab's list with the SpUtils snapshot, dropping the edited
        // beans, then closes the dialog 300 ms later.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                if (type == 1) {
                    RecommList = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultThreeActivity.this);
                } else if (type == 2) {
                    PriceList = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultThreeActivity.this);
                } else if (type == 3) {
                    NearList = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultThreeActivity.this);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });

        // Shows the live row price, which the seekbar listener rewrites on each change.
        if (type == 1) {
            tv_price.setText(RecommList.get(position).getPrice());
        } else if (type == 2) {
            tv_price.setText(PriceList.get(position).getPrice());
        } else if (type == 3) {
            tv_price.setText(NearList.get(position).getPrice());
        }

        // Cancel does the same as back: it reloads the tab list from the snapshot and closes the
        // dialog after 300 ms.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                if (type == 1) {
                    RecommList = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultThreeActivity.this);
                } else if (type == 2) {
                    PriceList = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultThreeActivity.this);
                } else if (type == 3) {
                    NearList = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultThreeActivity.this);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });

        // The button's label picks the path. The save label sends the edited formula; any other
        // label lists the names stored under UpName in CFDialog. mainAdapter is given tv_save when
        // it is built.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_save.getText().toString().equals("保存到配方库")) {
                    // dissType 2 stops the dismiss listener from reloading the snapshot; this path
                    // reloads it itself further down, after the request map is built.
                    dissType = 2;
                    StringList = new ArrayList<>();
                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> materialBeans2 = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", name);
                    if (type == 1) {
                        for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            resultBean.setId(RecommList.get(position).getRawMaterialList().get(i).getId());
                            // Ratios are stored with a percent sign and sent without it. Example:
                            // "35%" is sent as "35".
                            resultBean.setRatio(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            materialBeans2.add(resultBean);
                        }
                        // Only non-empty ingredient names go into ingredientNameList.
                        for (int i = 0; i < RecommList.get(position).getIngredientList().size(); i++) {
                            if (!TextUtils.isEmpty(RecommList.get(position).getIngredientList().get(i).getName())) {
                                StringList.add(RecommList.get(position).getIngredientList().get(i).getName());
                            }
                        }
                        idList.add(RecommList.get(position).getId());
                    } else if (type == 2) {
                        for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            resultBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                            resultBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            materialBeans2.add(resultBean);
                        }
                        for (int i = 0; i < PriceList.get(position).getIngredientList().size(); i++) {
                            if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(i).getName())) {
                                StringList.add(PriceList.get(position).getIngredientList().get(i).getName());
                            }
                        }
                        idList.add(PriceList.get(position).getId());
                    } else if (type == 3) {
                        for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            resultBean.setId(NearList.get(position).getRawMaterialList().get(i).getId());
                            resultBean.setRatio(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            materialBeans2.add(resultBean);
                        }
                        for (int i = 0; i < NearList.get(position).getIngredientList().size(); i++) {
                            if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(i).getName())) {
                                StringList.add(NearList.get(position).getIngredientList().get(i).getName());
                            }
                        }
                        idList.add(NearList.get(position).getId());
                    }
                    // Request body: the formula name, the id and ratio of each raw material, the
                    // ingredient names, source 1 and the token.
                    map.put("rawMaterialList", materialBeans2);
                    map.put("ingredientNameList", StringList);
                    map.put("source", 1);
                    map.put("token", token);
                    // The modify dialog and the row position go along, so ModifySaveSuccess can
                    // open FormulaIntentDialog over this dialog.
                    mSubPresenter.ModifySaveInfo(map, dialog, position);
                    List<TwoResultBean.ResultBean.ListBean> seekbarLists = new ArrayList<>();
                    // The map already holds copies of the edited ids, ratios and names, so the
                    // request carries the edits while the tab list goes back to the stored values.
                    if (type == 1) {
                        RecommList = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultThreeActivity.this);
                    } else if (type == 2) {
                        PriceList = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultThreeActivity.this);
                    } else if (type == 3) {
                        NearList = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultThreeActivity.this);
                    }
                } else {
                    List<String> list = new ArrayList<>();
                    // When no names are stored under UpName, the tap has no effect.
                    list = SpUtilsNames.getStringList("UpName", MangerResultThreeActivity.this);
                    if (list.size() > 0) {
                        CFDialog(ManagerActivity.arrayToStr(list), position, dialog);
                    }
                }
            }
        });
        // 成分
        rv_chengfen_first.setLayoutManager(new GridLayoutManager(this, 3));
        // Only names equal to "" are removed, so every ingredient name here must be non-null.
        // Stepping i back after a removal rechecks the element that moved into slot i.
        for (int i = 0; i < ingredientListBeans.size(); i++) {
            if (ingredientListBeans.get(i).getName().equals("")) {
                ingredientListBeans.remove(i--);
                for (int k = 0; k < ingredientListBeans.size(); k++) {
                    if (ingredientListBeans.get(k).getName().equals("")) {
                        ingredientListBeans.remove(k--);
                    }
                }
            }
        }
        // Same blank-name filter as in initView, so addBean carries only named ingredients into
        // mainAdapter and the seekbar listener.
        for (int i = 0; i < addBean.size(); i++) {
            if (TextUtils.isEmpty(addBean.get(i).getName())) {
                addBean.remove(i--);
            }
            for (int k = 0; k < addBean.size(); k++) {
                if (TextUtils.isEmpty(addBean.get(k).getName())) {
                    addBean.remove(k--);
                }
            }
        }
        // mainAdapter gets addBean, the row's main ingredients and tv_save, the button whose label
        // decides the save path.
        mainAdapter = new ResultMainAdapter(addBean, ingredientListBeans, tv_save, this);
        rv_chengfen_first.setAdapter(mainAdapter);

        // 成分
        rv_chengfen_extra.setLayoutManager(new GridLayoutManager(this, 3));
        // Same empty-name filter for the extras seeded in OnModify.
        for (int i = 0; i < extraIngredientListBeans.size(); i++) {
            if (extraIngredientListBeans.get(i).getName().equals("")) {
                extraIngredientListBeans.remove(i--);
                for (int k = 0; k < extraIngredientListBeans.size(); k++) {
                    if (extraIngredientListBeans.get(k).getName().equals("")) {
                        extraIngredientListBeans.remove(k--);
                    }
                }
            }
        }
        extraAdapter = new ResultExtraAdapter(extraIngredientListBeans, this);
        rv_chengfen_extra.setAdapter(extraAdapter);

        RecyclerView rv_seekbar = view.findViewById(R.id.rv_seekbar);
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));

        // The adapter holds the live row's raw-material list, the same list the seekbar listener
        // writes ratios into, so each row of sliders edits a bean of the current tab.
        if (type == 1) {
            barAdapter = new ResultBarTwoAdapter(R.layout.item_formula_modify, RecommList.get(position).getRawMaterialList(), this, dialog);
        } else if (type == 2) {
            barAdapter = new ResultBarTwoAdapter(R.layout.item_formula_modify, PriceList.get(position).getRawMaterialList(), this, dialog);
        } else if (type == 3) {
            barAdapter = new ResultBarTwoAdapter(R.layout.item_formula_modify, NearList.get(position).getRawMaterialList(), this, dialog);
        }
        rv_seekbar.setAdapter(barAdapter);
        List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> list = new ArrayList<>();
        if (type == 1) {
            list.addAll(RecommList.get(position).getRawMaterialList());
        } else if (type == 2) {
            list.addAll(PriceList.get(position).getRawMaterialList());
        } else if (type == 3) {
            list.addAll(NearList.get(position).getRawMaterialList());
        }

        // Restores the dialog to stored values. When the row's tye is 1 and a save has started
        // (dissType 2), the source is the in-memory tab list. Otherwise it is the SpUtils
        // snapshot. The row at this position then feeds the seekbar list and the ingredient grids.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                if (type == 1) {
                    if (RecommList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultThreeActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(RecommList);
                        }
                    } else {
                        SEEKBARlListBeans = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultThreeActivity.this);
                    }
                } else if (type == 2) {
                    if (PriceList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultThreeActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(PriceList);
                        }
                    } else {
                        SEEKBARlListBeans = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultThreeActivity.this);
                    }
                } else if (type == 3) {
                    if (NearList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultThreeActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(NearList);
                        }
                    } else {
                        SEEKBARlListBeans = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultThreeActivity.this);
                    }
                }
                Log.i("FXR", "SEEKBARlListBeans: " + SEEKBARlListBeans.size());
                // The chosen list must hold an item at position. Its raw materials replace the
                // seekbar adapter's list, and its ingredients become ingredientListBeans and the
                // main grid's data.
                if (SEEKBARlListBeans != null && SEEKBARlListBeans.size() > 0) {
                    barAdapter.setList(SEEKBARlListBeans.get(position).getRawMaterialList());
                    barAdapter.notifyDataSetChanged();
                    ingredientListBeans.clear();
                    ingredientListBeans = SEEKBARlListBeans.get(position).getIngredientList();
                    mainAdapter.addDatas(ingredientListBeans);
                    mainAdapter.notifyDataSetChanged();
                    extraAdapter.notifyDataSetChanged();

                }
            }
        });

        // Reused by every seekbar callback and cleared at its start, so it holds one whole-number
        // ratio per raw material of the edited row.
        List<Integer> numbers = new ArrayList<>();//求总配比
        // Called with a raw-material index and a slider value. It writes the rounded ratio into
        // the live row, then recomputes the ratio total, the price, and each ingredient's content,
        // and pushes them to the dialog's views and adapters.
        barAdapter.onListenerSeekbar(new ResultBarTwoAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int index, float value) {
                numbers.clear();
                Log.i("FXR", "ListenerBar: " + Math.round(value));
                if (type == 1) {
                    // Math.round keeps ratios whole. Example: a slider at 34.6 gives "35%".
                    RecommList.get(position).getRawMaterialList().get(index).setRatio(String.valueOf(Math.round(value)) + "%");
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(RecommList.get(position).getRawMaterialList().get(i).getRatio())) {
                            // An empty ratio counts as 0. Other ratios must be whole-number text
                            // once "%" is removed, or Integer.valueOf throws.
                            numbers.add(Integer.valueOf(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));

                        } else {
                            numbers.add(0);
                        }
                    }
                } else if (type == 2) {
                    PriceList.get(position).getRawMaterialList().get(index).setRatio(String.valueOf(Math.round(value)) + "%");
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getRawMaterialList().get(i).getRatio())) {
                            numbers.add(Integer.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));

                        } else {
                            numbers.add(0);
                        }
                    }
                } else if (type == 3) {
                    NearList.get(position).getRawMaterialList().get(index).setRatio(String.valueOf(Math.round(value)) + "%");
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getRawMaterialList().get(i).getRatio())) {
                            numbers.add(Integer.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));
                        } else {
                            numbers.add(0);
                        }
                    }
                }
                int sum = 0;
                // Streams need API 24. Below that the total label and the save button keep their
                // current state.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sum = numbers.stream().reduce((x, y) -> x + y).orElse(0);
                    tv_config.setText(sum + "%");
                    // Example: ratios 40%, 35% and 25% total 100, so the device vibrates and save
                    // is enabled. Moving 35 to 30 gives 95 and disables it again.
                    if (sum == 100) {// 总配比等于100%才可保存
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        tv_save.setEnabled(true);
                    } else {
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_save.setEnabled(false);
                    }
                }
                // Each raw material with a known price adds ratio times unit price. Materials
                // priced 未知 are left out of the total. Example: 40% at 2000 and 60% at 3000 add
                // 80000 and 180000 for 260000.
                List<Double> price2 = new ArrayList<>();
                if (type == 1) {
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        if (!RecommList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            price2.add(Double.valueOf(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) * Double.valueOf(RecommList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                } else if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        if (!PriceList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            price2.add(Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) * Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        if (!NearList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            price2.add(Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) * Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                }
                Log.i("FXR", "ListenerBar: " + price2);
                double sum2 = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    sum2 = price2.stream().reduce((x, y) -> x + y).orElse(0.00);
                    // The sum is divided by 100 to undo the percent scale, so 260000 shows as
                    // 2600.00. The #.00 pattern drops a leading zero: 0.5 formats as ".50".
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                    // A total of zero shows as a bare 0 instead of ".00".
                    if (sum2 == 0 || sum2 == 0.00) {
                        tv_price.setText("0");
                    } else {
                        // Example: a sum of 50 gives 0.5, formatted ".50", which parses below 1,
                        // so "0" is prefixed and "0.50" is shown.
                        if (Double.valueOf(decimalFormat.format(sum2 / 100)) < 1) {
                            tv_price.setText("0" + decimalFormat.format(sum2 / 100));
                        } else {
                            tv_price.setText("" + decimalFormat.format(sum2 / 100));
                        }
                    }
                    // The row keeps the formatted price without the "0" prefix, so a sub-1 price
                    // is stored as ".50".
                    if (type == 1) {
                        RecommList.get(position).setPrice("" + decimalFormat.format(sum2 / 100));
                    } else if (type == 2) {
                        PriceList.get(position).setPrice("" + decimalFormat.format(sum2 / 100));
                    } else if (type == 3) {
                        NearList.get(position).setPrice("" + decimalFormat.format(sum2 / 100));
                    }
                }
                // Each ingredient's content in a raw material is scaled by that material's ratio
                // and summed by name across materials. Example: N at 10 in material A at 60% and N
                // at 20 in B at 40% gives 6 + 8 = 14.
                Map<String, Double> Summap = new HashMap<>();
                //当前配比成分要乘以百分比
                if (type == 1) {
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        for (int k = 0; k < RecommList.get(position).getRawMaterialList().get(i).getIngredientList().size(); k++) {
                            String key = RecommList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getName();
                            Double amount = Double.valueOf(RecommList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getContent()) * Double.valueOf(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) / 100.00;
                            Double previous = Summap.get(RecommList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getName());
                            if (previous == null) {
                                previous = 0.0;
                            }
                            Summap.put(key, amount + previous);
                        }
                    }
                } else if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        for (int k = 0; k < PriceList.get(position).getRawMaterialList().get(i).getIngredientList().size(); k++) {
                            String key = PriceList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getName();
                            Double amount = Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getContent()) * Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) / 100.00;
                            Double previous = Summap.get(PriceList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getName());
                            if (previous == null) {
                                previous = 0.0;
                            }
                            Summap.put(key, amount + previous);
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        for (int k = 0; k < NearList.get(position).getRawMaterialList().get(i).getIngredientList().size(); k++) {
                            String key = NearList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getName();
                            Double amount = Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getContent()) * Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) / 100.00;
                            Double previous = Summap.get(NearList.get(position).getRawMaterialList().get(i).getIngredientList().get(k).getName());
                            if (previous == null) {
                                previous = 0.0;
                            }
                            Summap.put(key, amount + previous);
                        }
                    }
                }
                // Both lists are emptied and rebuilt from the totals map. HashMap gives no fixed
                // order, so the main grid is reordered by addBean further down.
                materialBeans.clear();
                ingredientListBeans.clear();
                for (String key : Summap.keySet()) {
                    TwoResultBean.ResultBean.ListBean.IngredientListBean ingredient = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + Summap.get(key));
                    ingredient.setName(key);
                    // Contents are kept to two decimals. Example: 14 is stored as "14.00".
                    ingredient.setContent(String.valueOf(new DecimalFormat("0.00").format(Summap.get(key))));
                    materialBeans.add(ingredient);
                }
                Log.i("FXR", "materialBeansmaterialBeans: " + new Gson().toJson(materialBeans));
                ingredientListBeans.addAll(materialBeans);
                //remaining 为 ingredientListBeans 的Name集合
                List<String> remaining = new ArrayList<>();
                for (TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientBean : ingredientListBeans) {
                    remaining.add(ingredientBean.getName());
                }
                // Every entered ingredient is listed even when no raw material supplies it.
                // Example: if addBean has P and N but only N has a total, P is added with content
                // 0.
                for (MangerItemBean mil : addBean) { //addBean中缺失的成分以含量0补入ingredientListBeans
                    if (!remaining.contains(mil.getName())) {
                        TwoResultBean.ResultBean.ListBean.IngredientListBean ingredient = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                        ingredient.setName(mil.getName());
                        ingredient.setContent("0");
                        ingredientListBeans.add(ingredient);
                    }
                }
                // if成分不存在addBean中,则添加到extraIngredientListBeans中
                // 取别名列表,用于筛选ingredientListBeans中不包含在混料成分中的数据
                List<String> aliasList2 = new ArrayList<>();
                // Names of the entered ingredients, used to split the totals into main ingredients
                // and extras.
                aliasList2.clear();
                for (int i = 0; i < addBean.size(); i++) {
                    aliasList2.add(addBean.get(i).getName());
                }

                // Ingredients whose name is not among the entered ones become extras, carrying
                // their computed content.
                extraIngredientListBeans.clear();
                for (int i = 0; i < ingredientListBeans.size(); i++) {
                    if (!aliasList2.contains(ingredientListBeans.get(i).getName())) {
                        TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean bean = new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                        bean.setContent(ingredientListBeans.get(i).getContent());
                        bean.setName(ingredientListBeans.get(i).getName());
                        extraIngredientListBeans.add(bean);
                    }
                }

                // Drops the same non-entered names from the main list, so each total ends up in
                // exactly one of the two lists.
                for (int i = 0; i < ingredientListBeans.size(); i++) {//删除ingredientListBeans中不在配方中aliasList的成分
                    if (!aliasList2.contains(ingredientListBeans.get(i).getName())) {
                        ingredientListBeans.remove(i--);
                    }
                    for (int k = 0; k < ingredientListBeans.size(); k++) {
                        if (!aliasList2.contains(ingredientListBeans.get(k).getName())) {
                            ingredientListBeans.remove(k--);
                        }
                    }
                }

                // Removes entries with a null or empty name left in the main list.
                for (int i = 0; i < ingredientListBeans.size(); i++) {
                    if (TextUtils.isEmpty(ingredientListBeans.get(i).getName()) || ingredientListBeans.get(i).getName().equals("")) {
                        ingredientListBeans.remove(i--);
                    }
                    for (int k = 0; k < ingredientListBeans.size(); k++) {
                        if (TextUtils.isEmpty(ingredientListBeans.get(k).getName()) || ingredientListBeans.get(k).getName().equals("")) {
                            ingredientListBeans.remove(k--);
                        }
                    }
                }
                // The row bean now holds these field lists themselves, so later saves and copies
                // read the recomputed contents from the row.
                if (type == 1) {
                    RecommList.get(position).setIngredientList(ingredientListBeans);
                    RecommList.get(position).setExtraIngredientList(extraIngredientListBeans);
                } else if (type == 2) {
                    PriceList.get(position).setIngredientList(ingredientListBeans);
                    PriceList.get(position).setExtraIngredientList(extraIngredientListBeans);
                } else if (type == 3) {
                    NearList.get(position).setIngredientList(ingredientListBeans);
                    NearList.get(position).setExtraIngredientList(extraIngredientListBeans);
                }
                // Orders the main ingredients as the user entered them. Example: addBean [P, N]
                // and totals in order N, P give [P, N].
                List<TwoResultBean.ResultBean.ListBean.IngredientListBean> fordataList = new ArrayList<>();
                for (MangerItemBean item : addBean) {
                    for (TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean : ingredientListBeans) {
                        if (item.getName().equals((ingredientListBean.getName()))) {
                            fordataList.add(ingredientListBean);
                        }
                    }
                }
                mainAdapter.addDatas(fordataList);
                mainAdapter.notifyDataSetChanged();
                extraAdapter.notifyDataSetChanged();
            }
        });
        // Touching outside does not close the dialog; it closes only through its buttons or a
        // programmatic dismiss.
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // While no save has started, every dismissal reloads the tab list from the
                // snapshot, so edits never outlive the dialog.
                if (dissType == 1) {
                    List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                    if (type == 1) {
                        RecommList = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultThreeActivity.this);
                    } else if (type == 2) {
                        PriceList = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultThreeActivity.this);
                    } else if (type == 3) {
                        NearList = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultThreeActivity.this);
                    }
                    dialog.dismiss();
                }
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置弹窗尺寸充满屏幕
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Shown when a modified formula is saved. Both buttons close it and the modify dialog, and set
     * dissType to 1 first so the modify dialog's dismiss listener reloads the stored list. Save
     * also opens AllFormulaActivity with request code 2020.
     */
    private void FormulaIntentDialog(int position, Dialog dialog2) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_three, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;
                dialog.dismiss();
                dialog2.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;
                Intent intent = new Intent(MangerResultThreeActivity.this, AllFormulaActivity.class);
                startActivityForResult(intent, 2020);
                dialog.dismiss();
                dialog2.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Centered, 85% of the screen width, with the height wrapping the content.
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Shows aliasContent, the UpName names joined by ManagerActivity.arrayToStr. The first button
     * only closes it. The save button sends the same modified-formula request as the modify
     * dialog's save path.
     */
    private void CFDialog(String aliasContent, int position, Dialog dialog2) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_cf, null);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_save_formula = view.findViewById(R.id.tv_save_formula);
        tv_text.setText(aliasContent);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same body as the modify dialog's save: name, raw-material ids with plain ratios,
                // non-empty ingredient names, source 1 and the token. The row's id is appended to
                // idList.
                dissType = 2;
                StringList = new ArrayList<>();
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> materialBeans2 = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", name);
                if (type == 1) {
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(RecommList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                    for (int i = 0; i < RecommList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(RecommList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(RecommList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    idList.add(RecommList.get(position).getId());
                } else if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                    for (int i = 0; i < PriceList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(PriceList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    idList.add(PriceList.get(position).getId());
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(NearList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                    for (int i = 0; i < NearList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(NearList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    idList.add(NearList.get(position).getId());
                }
                map.put("rawMaterialList", materialBeans2);
                map.put("ingredientNameList", StringList);
                map.put("source", 1);
                map.put("token", token);
                // dialog2 is the modify dialog, so ModifySaveSuccess opens FormulaIntentDialog
                // over it, not over this one.
                mSubPresenter.ModifySaveInfo(map, dialog2, position);
                List<TwoResultBean.ResultBean.ListBean> seekbarLists = new ArrayList<>();
                // Reloading after the map is built keeps the edits in the request while the tab
                // list returns to the snapshot.
                if (type == 1) {
                    RecommList = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultThreeActivity.this);
                } else if (type == 2) {
                    PriceList = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultThreeActivity.this);
                } else if (type == 3) {
                    NearList = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultThreeActivity.this);
                }
                // Closes after 300 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Read-only summary of one row: price, formula name and raw-material list. Its save button
     * sends the row to the formula library. The copy button only closes the dialog.
     */
    private void showInfoDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        ResultModifyTwoAdapter modifyTwoAdapter = null;
        View view = View.inflate(this, R.layout.dialog_manger_result_save, null);
        RecyclerView rv_formula = view.findViewById(R.id.rv_formula);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_price = view.findViewById(R.id.tv_price);
        if (type == 1) {
            tv_price.setText(RecommList.get(position).getPrice());
        } else if (type == 2) {
            tv_price.setText(PriceList.get(position).getPrice());
        } else if (type == 3) {
            tv_price.setText(NearList.get(position).getPrice());
        }
        if (nameType == 0) {
            tv_name.setText(name);
        } else {
            tv_name.setText(name);
        }
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Builds the same body as the modify save, using the name shown in the dialog.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameType++;
                StringList = new ArrayList<>();
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> materialBeans2 = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", tv_name.getText().toString());
                if (type == 1) {
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(RecommList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                    for (int i = 0; i < RecommList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(RecommList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(RecommList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    idList.add(RecommList.get(position).getId());
                } else if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                    for (int i = 0; i < PriceList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(PriceList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    idList.add(PriceList.get(position).getId());
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(NearList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                    for (int i = 0; i < NearList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(NearList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    idList.add(NearList.get(position).getId());
                }
                // The row is marked tye 3 before the request answers. From then on, OnSave for
                // this row opens AllFormulaActivity, and OnAgain carries the mark into the
                // restored item.
                if (type == 1) {
                    RecommList.get(position).setTye(3);
                } else if (type == 2) {
                    PriceList.get(position).setTye(3);
                } else if (type == 3) {
                    NearList.get(position).setTye(3);
                }
                // Redraws just this row so it reflects the new mark.
                resultTwoAdapter.notifyItemChanged(position);
                map.put("rawMaterialList", materialBeans2);
                map.put("ingredientNameList", StringList);
                map.put("source", 1);
                map.put("token", token);
                // On success saveFormulaInfoSuccess shows a toast and closes this dialog.
                mSubPresenter.saveFormulaInfo(map, dialog);
            }
        });

        rv_formula.setLayoutManager(new LinearLayoutManager(this));
        // Lists the current tab's raw materials for this row.
        if (type == 1) {
            modifyTwoAdapter = new ResultModifyTwoAdapter(R.layout.item_formula, RecommList.get(position).getRawMaterialList());
        } else if (type == 2) {
            modifyTwoAdapter = new ResultModifyTwoAdapter(R.layout.item_formula, PriceList.get(position).getRawMaterialList());
        } else if (type == 3) {
            modifyTwoAdapter = new ResultModifyTwoAdapter(R.layout.item_formula, NearList.get(position).getRawMaterialList());
        }
        rv_formula.setAdapter(modifyTwoAdapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Confirmation dialog for saving a row under the displayed name. Its body carries the raw
     * materials only, without ingredient names. It closes itself right after sending, and a
     * successful save closes dialog2 through saveFormulaInfoSuccess.
     */
    private void showSaveDialog(Dialog dialog2, int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_formula_save, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        if (nameType == 0) {
            tv_name.setText(name);
        } else {
            tv_name.setText(name);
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
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> materialBeans2 = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", tv_name.getText().toString());
                if (type == 1) {
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(RecommList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                } else if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean resultBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        resultBean.setId(NearList.get(position).getRawMaterialList().get(i).getId());
                        resultBean.setRatio(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialBeans2.add(resultBean);
                    }
                }
                map.put("rawMaterialList", materialBeans2);
                map.put("source", 1);
                map.put("token", token);
                mSubPresenter.saveFormulaInfo(map, dialog2);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }


    /**
     * Full-screen dialog for a failed or unreachable computation. The back icon finishes this
     * screen, and the back-home button opens MainActivity while leaving this screen open.
     */
    private void showExceptionDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_manger_exception_loading, null);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        TextView tv_back, tv_again;
        tv_back = view.findViewById(R.id.tv_back);
        tv_again = view.findViewById(R.id.tv_again);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MangerResultThreeActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Retry closes this dialog and puts the loading dialog back, so onResume will restart
        // polling while the loading dialog is up.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                loadingDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    // 计算状态
    @Override
    public void MangerStatusSuccess(MangerResultTwoBean req) {
        // Stored before branching because the tab buttons and load-more read status to decide
        // whether they may fetch.
        status = req.getStatus();
        // Status 5 ends the wait: the loading dialog closes, polling stops, the tab badges are
        // set, and the current page is requested.
        if (req.getStatus() == 5) {
            loadingDialog.dismiss();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            // A badge is hidden for a count of 0 and capped at "99+". Example: 150 shows "99+", 7
            // shows "7".
            if (req.getRecommendCount() != 0) {
                rtv_msg_tip_first.setVisibility(View.VISIBLE);
                if (req.getRecommendCount() > 99) {
                    rtv_msg_tip_first.setText("99+");
                } else {
                    rtv_msg_tip_first.setText("" + req.getRecommendCount());
                }
            } else {
                rtv_msg_tip_first.setVisibility(View.GONE);
            }
            if (req.getMinPriceCount() != 0) {
                rtv_msg_tip_second.setVisibility(View.VISIBLE);
                if (req.getMinPriceCount() > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText("" + req.getMinPriceCount());
                }
            } else {
                rtv_msg_tip_second.setVisibility(View.GONE);
            }
            if (req.getLimitIngredientCount() != 0) {
                rtv_msg_tip_three.setVisibility(View.VISIBLE);
                if (req.getLimitIngredientCount() > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText("" + req.getLimitIngredientCount());
                }
            } else {
                rtv_msg_tip_three.setVisibility(View.GONE);
            }
            mSubPresenter.MangerResult(page, pageSize, type, token, req.getStatus());
        } else if (req.getStatus() == 2) {
            if (req.getRecommendCount() != 0) {
                rtv_msg_tip_first.setVisibility(View.VISIBLE);
                if (req.getRecommendCount() > 99) {
                    rtv_msg_tip_first.setText("99+");
                } else {
                    rtv_msg_tip_first.setText("" + req.getRecommendCount());
                }
            } else {
                rtv_msg_tip_first.setVisibility(View.GONE);
            }
            if (req.getMinPriceCount() != 0) {
                rtv_msg_tip_second.setVisibility(View.VISIBLE);
                if (req.getMinPriceCount() > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText("" + req.getMinPriceCount());
                }
            } else {
                rtv_msg_tip_second.setVisibility(View.GONE);
            }
            if (req.getLimitIngredientCount() != 0) {
                rtv_msg_tip_three.setVisibility(View.VISIBLE);
                if (req.getLimitIngredientCount() > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText("" + req.getLimitIngredientCount());
                }
            } else {
                rtv_msg_tip_three.setVisibility(View.GONE);
            }
            // Polling keeps running on this branch, so each 3 s tick that returns status 2
            // requests the current page again.
            mSubPresenter.MangerResult(page, pageSize, type, token, req.getStatus());
        } else if (req.getStatus() == 3) {
            loadingDialog.dismiss();
            showExceptionDialog();
            mHandler.removeCallbacks(mTimeCounterRunnable);
        } else if (req.getStatus() == 4) {
            loadingDialog.dismiss();
            rl_no_list.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(mTimeCounterRunnable);
        } else {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Pages of the modify dialog's pager. showModifyDialog clears it and adds the main and extra
     * ingredient pages.
     */
    private ArrayList<View> viewArrayList = new ArrayList<>();
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int pos, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Page 0 shows the first indicator and page 1 the second, matching the two pages of
            // the modify dialog.
            if (pos == 0) {
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.INVISIBLE);

            } else {
                view_one.setVisibility(View.INVISIBLE);
                view_two.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * A failed status call changes nothing. The runnable has already scheduled its next run, so
     * the next tick asks again.
     */
    @Override
    public void MangerStatusFail() {

    }

    // 保存修改后的配方
    @Override
    public void ModifySaveInfoFail(String message) {

    }

    /**
     * Opens FormulaIntentDialog over the modify dialog that sent the save.
     */
    @Override
    public void ModifySaveSuccess(Dialog dialog, int position) {
        FormulaIntentDialog(position, dialog);
    }

    /**
     * StringList holds the ingredient names of the save being built; each save path gives it a new
     * list before filling it. list and contentList are reused by the copy button and cleared at
     * each use.
     */
    List<String> StringList = new ArrayList<>();
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    // 循环调用计算状态接口
    private Handler mHandler = new Handler(Looper.getMainLooper());
    //计时器
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Asks for the status and reposts itself 3000 ms later. The chain ends only when a
            // handler or onPause removes the callback.
            mSubPresenter.MangerStatus(token);
            //重复调用
            mHandler.postDelayed(this, 3000);
        }
    };

    /**
     * A failed page request leaves the lists and page unchanged.
     */
    @Override
    public void MangerResultFail() {

    }

    @Override
    public void MangerResultSuccess(TwoResultBean req, int type1, int pageNo, int tab) {
        // An answer asked for by another tab or page than the one now shown (a tab tapped before
        // it came) is dropped, so each tab's list holds only its own pages.
        if (tab != type || pageNo != page) {
            return;
        }
        // Only the recommend tab (type 1) inspects type1. The other two tabs treat every response
        // as final: they stop polling and advance the page.
        if (type == 1) {
            // For the recommend tab, type1 5 closes the loading dialog, stops polling, applies the
            // page and advances page.
            if (type1 == 5) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mTimeCounterRunnable);
                // Page 1 replaces everything. Both snapshots are overwritten with this page, both
                // lists are cleared and refilled, and the adapter is pointed at RecommList.
                if (page == 1) {
                    SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", req.getResult().getList(), this);
                    SpUtilsSame.setTwoSeekbarLists("RECOMMENDSEEKBARS", req.getResult().getList());
                    RecommList.clear();
                    TwoRecommList.clear();
                    RecommList.addAll(req.getResult().getList());
                    TwoRecommList.addAll(req.getResult().getList());
                    resultTwoAdapter.setList(RecommList);
                    // An empty first page hides the list, shows rl_no_list and turns load-more
                    // off. Otherwise load-more is turned back on and the list is shown.
                    if (RecommList.size() == 0) {
                        srl_layout.finishRefreshWithNoMoreData();
                        srl_layout.setEnableLoadMore(false);//展示空布局时不显示上拉加载更多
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
                    // A non-empty later page is appended, and the snapshots are rewritten from
                    // TwoRecommList so they cover every page loaded. Example: after pages 1 and 2
                    // of 10 rows each, both snapshots hold 20 rows in the same order as
                    // RecommList.
                    if (req.getResult().getList() != null && req.getResult().getList().size() > 0) {
                        RecommList.addAll(req.getResult().getList());
                        TwoRecommList.addAll(req.getResult().getList());
                        SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", TwoRecommList, this);
                        SpUtilsSame.setTwoSeekbarLists("RECOMMENDSEEKBARS", TwoRecommList);
                        resultTwoAdapter.setList(RecommList);
                        srl_layout.setVisibility(View.VISIBLE);
                        rl_no_list.setVisibility(View.GONE);
                    } else {
                        if (RecommList.size() == 0) {
                            srl_layout.setVisibility(View.GONE);
                            rl_no_list.setVisibility(View.VISIBLE);
                        } else {
                            srl_layout.setVisibility(View.VISIBLE);
                            rl_no_list.setVisibility(View.GONE);
                        }
                        // An empty later page marks no more data, so load-more stays off until a
                        // tab tap calls setNoMoreData(false).
                        srl_layout.finishLoadMoreWithNoMoreData();
                    }
                    if (srl_layout != null) {
                        srl_layout.finishLoadMore();
                    }
                }
                // Only the type1 5 branch advances page; the type1 2 branch keeps it, so the next
                // request asks for the same page.
                page++;
            } else if (type1 == 2) {
                loadingDialog.dismiss();
                if (page == 1) {
                    SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", req.getResult().getList(), this);
                    SpUtilsSame.setTwoSeekbarLists("RECOMMENDSEEKBARS", req.getResult().getList());
                    RecommList.clear();
                    TwoRecommList.clear();
                    RecommList.addAll(req.getResult().getList());
                    TwoRecommList.addAll(req.getResult().getList());
                    resultTwoAdapter.setList(RecommList);
                    if (RecommList.size() == 0) {
                        srl_layout.finishRefreshWithNoMoreData();
                        srl_layout.setEnableLoadMore(false);//展示空布局时不显示上拉加载更多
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
                    if (req.getResult().getList() != null && req.getResult().getList().size() > 0) {
                        RecommList.addAll(req.getResult().getList());
                        TwoRecommList.addAll(req.getResult().getList());
                        SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", TwoRecommList, this);
                        SpUtilsSame.setTwoSeekbarLists("RECOMMENDSEEKBARS", TwoRecommList);
                        resultTwoAdapter.setList(RecommList);
                        srl_layout.setVisibility(View.VISIBLE);
                        rl_no_list.setVisibility(View.GONE);
                    } else {
                        if (RecommList.size() == 0) {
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
            } else if (type1 == 4) {
                loadingDialog.dismiss();
                rl_no_list.setVisibility(View.VISIBLE);
                mHandler.removeCallbacks(mTimeCounterRunnable);
            } else if (type1 == 3) {
                showExceptionDialog();
                mHandler.removeCallbacks(mTimeCounterRunnable);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
        } else if (type == 2) {
            // The price tab ignores type1. Every answer closes the loading dialog, stops polling,
            // is applied like the recommend path and advances page.
            loadingDialog.dismiss();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            if (page == 1) {
                // This tab has its own snapshot keys, PRICESEEKBAR and PRICESEEKBARS, which the
                // modify, restore and share paths read when type is 2.
                SpUtils.setTwoPriceList("PRICESEEKBAR", req.getResult().getList(), this);
                SpUtilsSame.setTwoPriceLists("PRICESEEKBARS", req.getResult().getList());
                PriceList.clear();
                TwoPriceList.clear();
                PriceList.addAll(req.getResult().getList());
                TwoPriceList.addAll(req.getResult().getList());
                resultTwoAdapter.setList(PriceList);
                if (PriceList.size() == 0) {
                    srl_layout.finishRefreshWithNoMoreData();
                    srl_layout.setEnableLoadMore(false);//展示空布局时不显示上拉加载更多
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
                if (req.getResult().getList() != null && req.getResult().getList().size() > 0) {
                    PriceList.addAll(req.getResult().getList());
                    TwoPriceList.addAll(req.getResult().getList());
                    SpUtils.setTwoPriceList("PRICESEEKBAR", TwoPriceList, this);
                    SpUtilsSame.setTwoPriceLists("PRICESEEKBARS", TwoPriceList);
                    resultTwoAdapter.setList(PriceList);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                } else {
                    if (PriceList.size() == 0) {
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
            page++;
        } else if (type == 3) {
            // The third tab follows the price tab's steps with its own keys, NEARSEEKBAR and
            // NEARSEEKBARS, and its own lists.
            loadingDialog.dismiss();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            if (page == 1) {
                SpUtils.setTwoNearList("NEARSEEKBAR", req.getResult().getList(), this);
                SpUtilsSame.setTwoNearLists("NEARSEEKBARS", req.getResult().getList());
                NearList.clear();
                TwoNearList.clear();
                NearList.addAll(req.getResult().getList());
                TwoNearList.addAll(req.getResult().getList());
                resultTwoAdapter.setList(NearList);
                if (NearList.size() == 0) {
                    srl_layout.finishRefreshWithNoMoreData();
                    srl_layout.setEnableLoadMore(false);//展示空布局时不显示上拉加载更多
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
                if (req.getResult().getList() != null && req.getResult().getList().size() > 0) {
                    NearList.addAll(req.getResult().getList());
                    TwoNearList.addAll(req.getResult().getList());
                    SpUtils.setTwoNearList("NEARSEEKBAR", TwoNearList, this);
                    SpUtilsSame.setTwoNearLists("NEARSEEKBARS", TwoNearList);
                    resultTwoAdapter.setList(NearList);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                } else {
                    if (NearList.size() == 0) {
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
            page++;
        }
    }

    /**
     * A failed library save does nothing, so the dialog that sent it stays open.
     */
    @Override
    public void saveFormulaInfoFail(String message) {

    }

    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        // Confirms the save and closes the dialog handed to saveFormulaInfo: the info dialog, or
        // dialog2 from the name dialog.
        ToastUtils.show(this, "配方已存至配方库");
        dialog.dismiss();
    }

    @Override
    public void getScoreFail() {

    }

    @Override
    public void getScoreSuccess() {
        // Shows wxBean's value, so showShare must have found a weChat channel before the share
        // that led here.
        ScoreDialog(wxBean.getValue());

    }

    /**
     * Full-screen score animation. After 1.6 s the main animation is hidden and the second is
     * shown, and 2 s after that the dialog closes, 3.6 s after it opened.
     */
    public void ScoreDialog(int score) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_score, null);
        GifImageView giv_score_main = view.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = view.findViewById(R.id.giv_score_down);
        TextView tv_score = view.findViewById(R.id.tv_score);
        tv_score.setText(score + "");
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
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked. Any result with no denied permission opens the share
        // sheet for the stored index. Below API 23 and from API 29 the sheet opens without
        // coming here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String res = new Gson().toJson(grantResults);
            // A denied permission is reported as -1 (PERMISSION_DENIED). The grants are serialized
            // as JSON and searched for "-1". For example, [0,-1,0] blocks sharing and [0,0,0]
            // allows it. An empty result, from an interrupted request, blocks it too.
            boolean denied = grantResults.length == 0 || res.contains("-1");
            if (!denied) {
                // 动态申请到授权后
                showShare(index);
            }
        }
    }

    /**
     * Share sheet for one row of the current tab. The SpUtilsSame snapshot of that tab supplies
     * the stored prices. The sheet offers a WeChat image share, a text copy and an image save, and
     * a checkbox replaces the row's prices with dashes. On dismiss the stored prices are written
     * back into the row.
     */
    private void showShare(int index) { //传入当前点击index
        //修改价格后，请求获取取消分享待传入finalListItems
        List<TwoResultBean.ResultBean.ListBean> listItems = new ArrayList<>();
        if (type == 1) {
            listItems = SpUtilsSame.getTwoSeekbarLists("RECOMMENDSEEKBARS");
        } else if (type == 2) {
            listItems = SpUtilsSame.getTwoPriceLists("PRICESEEKBARS");
        } else if (type == 3) {
            listItems = SpUtilsSame.getTwoNearLists("NEARSEEKBARS");
        }
        // A final local so the listeners below can read the snapshot. Each of them expects an
        // entry at index with at least as many raw materials as the live row.
        List<TwoResultBean.ResultBean.ListBean> finalListItems = listItems;
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_share, null);
        ImageView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_wx = view.findViewById(R.id.tv_wx);
        TextView tv_moment = view.findViewById(R.id.tv_moment);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_save = view.findViewById(R.id.tv_save);
        CheckBox cb_check = view.findViewById(R.id.cb_check);
        LinearLayout ll_wx = view.findViewById(R.id.ll_wx);
        TextView ll_wx_num = view.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = view.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = view.findViewById(R.id.tv_wx_circle_num);
        // The checkbox was just inflated, so this reads its initial state from the layout. When
        // unchecked, the live row takes the stored prices before anything is captured.
        if (!cb_check.isChecked()) { //点击分享时未勾选，则获取修改之后的价格
            if (type == 1) {//初始价格images 修改后的价格list
                for (int i = 0; i < RecommList.get(index).getRawMaterialList().size(); i++) {
                    RecommList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                }
                RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
            } else if (type == 2) {
                for (int i = 0; i < PriceList.get(index).getRawMaterialList().size(); i++) {
                    PriceList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                }
                PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
            } else if (type == 3) {
                for (int i = 0; i < NearList.get(index).getRawMaterialList().size(); i++) {
                    NearList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                }
                NearList.get(index).setPrice(finalListItems.get(index).getPrice());
            }
            resultTwoAdapter.notifyItemChanged(index);
        }
        // Copies code, status, type and value of the matching entries into fresh beans. If a code
        // appears twice, the later entry wins.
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
        // WeChat sharing is offered only for channel status 1, labelled with "+" and the channel
        // value. Without a weChat entry the option keeps its layout visibility.
        if (wxBean != null) {
            if (wxBean.getStatus() == 1) {
                ll_wx.setVisibility(View.VISIBLE);
                ll_wx_num.setText("+" + wxBean.getValue());
            } else {
                ll_wx.setVisibility(View.GONE);
            }
        }

        // Checked puts "-" in place of every raw-material price and the total. Unchecked writes
        // back the snapshot prices. The row is redrawn either way so the captured view matches the
        // choice.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 选中时
                    if (type == 1) {//初始价格images 修改后的价格list
                        for (int i = 0; i < RecommList.get(index).getRawMaterialList().size(); i++) {
                            RecommList.get(index).getRawMaterialList().get(i).setPrice("-");
                        }
                        RecommList.get(index).setPrice("-");
                    } else if (type == 2) {
                        for (int i = 0; i < PriceList.get(index).getRawMaterialList().size(); i++) {
                            PriceList.get(index).getRawMaterialList().get(i).setPrice("-");
                        }
                        PriceList.get(index).setPrice("-");
                    } else if (type == 3) {
                        for (int i = 0; i < NearList.get(index).getRawMaterialList().size(); i++) {
                            NearList.get(index).getRawMaterialList().get(i).setPrice("-");
                        }
                        NearList.get(index).setPrice("-");
                    }
                } else { //取消勾选时
                    if (type == 1) {//初始价格images 修改后的价格list
                        for (int i = 0; i < RecommList.get(index).getRawMaterialList().size(); i++) {
                            RecommList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                        }
                        RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 2) {
                        for (int i = 0; i < PriceList.get(index).getRawMaterialList().size(); i++) {
                            PriceList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                        }
                        PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 3) {
                        for (int i = 0; i < NearList.get(index).getRawMaterialList().size(); i++) {
                            NearList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                        }
                        NearList.get(index).setPrice(finalListItems.get(index).getPrice());
                    }
                }
                resultTwoAdapter.notifyItemChanged(index);
            }
        });
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat path captures the row through the adapter's ll_data_manger
                // view. This is the row most recently bound there, not necessarily the one at
                // index.
                getBitmapByViewwx(resultTwoAdapter.ll_data_manger);
                dialog.dismiss();
            }
        });
        // The moments option only closes the sheet.
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制图文信息
                list.clear();
                // The copied text has three parts: the formula name, the price line, the raw
                // materials as "name  ratio  price元/吨", and the final contents as "name:content".
                // Example: material X at 40% priced 2000 gives "X  40%  2000元/吨". A 未知 price is
                // copied as it is, without a unit.
                contentList.clear();
                if (type == 1) {
                    for (int i = 0; i < RecommList.get(index).getRawMaterialList().size(); i++) {
                        String item = RecommList.get(index).getRawMaterialList().get(i).getName() + "  " +
                                RecommList.get(index).getRawMaterialList().get(i).getRatio() + "  " +
                                (RecommList.get(index).getRawMaterialList().get(i).getPrice().equals("未知") ? RecommList.get(index).getRawMaterialList().get(i).getPrice() : RecommList.get(index).getRawMaterialList().get(i).getPrice() + "元/吨");
                        list.add(item);
                    }
                    for (int i = 0; i < RecommList.get(index).getIngredientList().size(); i++) {
                        String aliasContent = RecommList.get(index).getIngredientList().get(i).getName() + ":" + RecommList.get(index).getIngredientList().get(i).getContent();
                        // Only an entry whose name and content are both empty strings yields
                        // exactly ":" and is left out. A null name or content appears as the text
                        // null.
                        if (!TextUtils.isEmpty(aliasContent) && !aliasContent.equals(":")) {
                            contentList.add(aliasContent);
                        }
                    }
                    shareText = name + "\n合成价格：" + RecommList.get(index).getPrice() + "\n" + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + ManagerActivity.arrayToStrWithComma(contentList);
                } else if (type == 2) {
                    for (int i = 0; i < PriceList.get(index).getRawMaterialList().size(); i++) {
                        String item = PriceList.get(index).getRawMaterialList().get(i).getName() + "  " +
                                PriceList.get(index).getRawMaterialList().get(i).getRatio() + "  " +
                                (PriceList.get(index).getRawMaterialList().get(i).getPrice().equals("未知") ? PriceList.get(index).getRawMaterialList().get(i).getPrice() : PriceList.get(index).getRawMaterialList().get(i).getPrice() + "元/吨");
                        list.add(item);
                    }
                    for (int i = 0; i < PriceList.get(index).getIngredientList().size(); i++) {
                        String aliasContent = PriceList.get(index).getIngredientList().get(i).getName() + ":" + PriceList.get(index).getIngredientList().get(i).getContent();
                        if (!TextUtils.isEmpty(aliasContent) && !aliasContent.equals(":")) {
                            contentList.add(aliasContent);
                        }
                    }
                    shareText = name + "\n合成价格：" + PriceList.get(index).getPrice() + "\n" + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + ManagerActivity.arrayToStrWithComma(contentList);
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(index).getRawMaterialList().size(); i++) {
                        String item = NearList.get(index).getRawMaterialList().get(i).getName() + "  " +
                                NearList.get(index).getRawMaterialList().get(i).getRatio() + "  " +
                                (NearList.get(index).getRawMaterialList().get(i).getPrice().equals("未知") ? NearList.get(index).getRawMaterialList().get(i).getPrice() : NearList.get(index).getRawMaterialList().get(i).getPrice() + "元/吨");
                        list.add(item);
                    }
                    for (int i = 0; i < NearList.get(index).getIngredientList().size(); i++) {
                        String aliasContent = NearList.get(index).getIngredientList().get(i).getName() + ":" + NearList.get(index).getIngredientList().get(i).getContent();
                        if (!TextUtils.isEmpty(aliasContent) && !aliasContent.equals(":")) {
                            contentList.add(aliasContent);
                        }
                    }
                    shareText = name + "\n合成价格：" + NearList.get(index).getPrice() + "\n" + ProductionListFragment.arrayToStrWithComma(list) + "\n最终含量：" + ManagerActivity.arrayToStrWithComma(contentList);
                }
                // Puts the text on the clipboard through StringUtil, confirms with a toast and
                // closes the sheet.
                StringUtil.copyTextStr(MangerResultThreeActivity.this, shareText);
                ToastUtils.show(MangerResultThreeActivity.this, "配方信息复制成功");
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                if (!cb_check.isChecked()) { //点击时未勾选隐藏价格按钮, 则获取修改之后的价格
                    if (type == 1) {//初始价格images 修改后的价格list
                        for (int i = 0; i < RecommList.get(index).getRawMaterialList().size(); i++) {
                            RecommList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                        }
                        RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 2) {
                        for (int i = 0; i < PriceList.get(index).getRawMaterialList().size(); i++) {
                            PriceList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                        }
                        PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 3) {
                        for (int i = 0; i < NearList.get(index).getRawMaterialList().size(); i++) {
                            NearList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                        }
                        NearList.get(index).setPrice(finalListItems.get(index).getPrice());
                    }
                    resultTwoAdapter.notifyItemChanged(index);
                }
                // Saving captures the adapter's ll_data_manger view, the same view the WeChat path
                // captures.
                SaveImageUtils.getBitmapByView(resultTwoAdapter.ll_data_manger);
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // One second after the sheet closes, the snapshot prices are written back into the
                // row and the row is redrawn. This also undoes dashes left by the checkbox.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {//初始价格images 修改后的价格list
                            for (int i = 0; i < RecommList.get(index).getRawMaterialList().size(); i++) {
                                RecommList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                            }
                            RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
                        } else if (type == 2) {
                            for (int i = 0; i < PriceList.get(index).getRawMaterialList().size(); i++) {
                                PriceList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                            }
                            PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
                        } else if (type == 3) {
                            for (int i = 0; i < NearList.get(index).getRawMaterialList().size(); i++) {
                                NearList.get(index).getRawMaterialList().get(i).setPrice(finalListItems.get(index).getRawMaterialList().get(i).getPrice());
                            }
                            NearList.get(index).setPrice(finalListItems.get(index).getPrice());
                        }
                        resultTwoAdapter.notifyItemChanged(index);
                    }
                }, 1000);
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

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the activity.
     */
    private Handler mHandlers = new Handler();

    /**
     * Captures the given row view as an image after a one-second delay and passes it to
     * SaveTitmapToCache, which starts the upload and share.
     */
    public void getBitmapByViewwx(LinearLayout mLinearLayout) {
        //按规定尺寸绘制，避免转bitmap时获取到的图片变形
        mLinearLayout.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        mLinearLayout.setDrawingCacheEnabled(true);
        mLinearLayout.buildDrawingCache();
        // The capture waits 1000 ms so the row can be redrawn with the prices chosen in the share
        // sheet before it is read.
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = mLinearLayout.getDrawingCache();
                // When the drawing cache is unavailable, the view is drawn into a new bitmap of
                // its current size. Example: a 1080 by 600 view gives an ARGB_8888 bitmap of 1080
                // × 600 × 4 = 2,592,000 bytes.
                if (bitmap == null) {
                    // createBitmap throws for a zero width or height, so the view must already be
                    // laid out when this runs.
                    bitmap = Bitmap.createBitmap(mLinearLayout.getWidth(), mLinearLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    //利用bitmap生成画布
                    Canvas canvas = new Canvas(bitmap);
                    //调用mLinearLayout所在的onDraw方法将mLinearLayout中的内容画到canvas上，也就是bitmap上
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        // Remeasures the view at exactly its current size and lays it out at its
                        // current position, so drawing keeps its on-screen geometry.
                        mLinearLayout.measure(View.MeasureSpec.makeMeasureSpec(mLinearLayout.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(mLinearLayout.getHeight(), View.MeasureSpec.EXACTLY));
                        mLinearLayout.layout((int) mLinearLayout.getX(), (int) mLinearLayout.getY(), (int) mLinearLayout.getX() + mLinearLayout.getMeasuredWidth(), (int) mLinearLayout.getY() + mLinearLayout.getMeasuredHeight());
                    } else {
                        mLinearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        mLinearLayout.layout(0, 0, mLinearLayout.getMeasuredWidth(), mLinearLayout.getMeasuredHeight());
                    }
                    mLinearLayout.draw(canvas);
                }
                // The drawing cache is destroyed after the file is written, because the bitmap may
                // belong to it.
                SaveTitmapToCache(bitmap);
                //清理和销毁bitmap
                mLinearLayout.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * Writes the bitmap to a file in the app cache directory, named with the current time in
     * milliseconds, and starts the upload. It returns the file path, or null on a write failure.
     */
    public String SaveTitmapToCache(Bitmap bitmap) {
        File file = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");
        try (BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file))) {
            // Compresses as JPEG at quality 100 through a buffered stream that try-with-resources
            // closes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (IOException e) {
            // On a write failure the stack trace is printed, the user is told, the partial file is
            // deleted and no upload starts.
            e.printStackTrace();
            ToastUtils.show(MangerResultThreeActivity.this, "图片保存失败，请重试");
            file.delete();
            return null;
        }
        // tempPathList grows with each capture, and initMediaResult uploads only its last entry.
        tempPathList.add(file.getPath());
        initMediaResult(tempPathList);//传入文件路径，先传到阿里云，获取网络地址
        return file.getPath();
    }

    /**
     * Uploads the newest path with a fresh object key and shares the uploaded image to WeChat. A
     * null or empty list, or an empty last path, returns without showing progress.
     */
    @Override
    public void initMediaResult(List<String> mediaResultSelectList) {
        if (mediaResultSelectList == null || mediaResultSelectList.size() <= 0)
            return;
        String url = mediaResultSelectList.get(mediaResultSelectList.size() - 1);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        showProgress("正在上传图片，请稍候");

        // Progress shows before the upload and is hidden in both the success and the failure
        // callback.
        uploadAliOss(setBucketObjectKey(), url, new AliOssUploadCallBack() {
            @Override
            public void onSuccessUpload(PutObjectResult put, String bucketName, String objectKey) {

                // The shared image is addressed by a fixed host prefix plus the object key
                // returned by the upload. The same remote image also serves as its own thumbnail.
                String path2 = "https://feedback-bucket.example/" + objectKey;
                //图片分享文件
                UMImage image2 = new UMImage(MangerResultThreeActivity.this, path2);//网络图片
                //缩略图文件
                UMImage thumb2 = new UMImage(MangerResultThreeActivity.this, path2);
                image2.setThumb(thumb2);
                // Shares through the Umeng ShareAction to SHARE_MEDIA.WEIXIN, reporting back to
                // shareListener.
                new ShareAction(MangerResultThreeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withMedia(image2)//分享内容
                        .setCallback(shareListener)//回调监听器
                        .share();//执行分享

                hideProgress();
            }

            @Override
            public void onFailedUpload(String errorMsg) {
                ToastUtils.show(MangerResultThreeActivity.this, "上传失败，请重试");
                hideProgress();
            }

            @Override
            public void onUploadProgress(long progress) {
            }
        });

    }

    /**
     * 友盟分享回调
     */
    public UMShareListener shareListener = new UMShareListener() {
        // Every ShareAction built in initMediaResult reports here. Only onResult acts; the other
        // callbacks only log.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.i("FXR", "分享onStart: " + platform.getName());
        }

        // A successful share asks the presenter for a score with wxBean's code, and
        // getScoreSuccess then shows ScoreDialog. Only showShare assigns wxBean, and only when it
        // finds an entry coded weChat.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            //分享成功回调函数
            Log.i("FXR", "分享onResult: " + platform.getName());
            mSubPresenter.getScore(wxBean.getCode());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            //分享失败回调函数
            Log.i("FXR", "分享onError: " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            //分享取消回调函数
            Log.i("FXR", "分享onCancel: " + platform.getName());
        }
    };
}
