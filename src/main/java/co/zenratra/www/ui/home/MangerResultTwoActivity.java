/*
 * Shows the formula results the server computes for the ingredient selection passed in the intent.
 * It polls a status call every 3000 ms and then pages results ten at a time into three tab lists,
 * RecommList, PriceList and NearList. The field type selects the tab, and the click handlers and
 * presenter callbacks use it to index the matching list, while page, status and dissType carry
 * paging, server state and the modify dialog's state between callbacks. Each page is also stored
 * through SpUtils and SpUtilsSame, so dialogs and the share sheet can restore ratios and prices by
 * row position. A row can be tuned with seekbars that recompute total, price and ingredient
 * contents, saved to the formula library, copied as text, or captured as an image that is uploaded
 * through OSS and shared with the Umeng share API, after which the presenter is asked for a score.
 */
package co.zenratra.www.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.adapter.BestModifyResultTwoAdapter;
import co.zenratra.www.ui.home.adapter.MangerResultTwoAdapter;
import co.zenratra.www.ui.home.adapter.ResultBarTwoAdapter;
import co.zenratra.www.ui.home.adapter.ResultChengfenAdapter;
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
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsNames;
import com.galvalio.common.utils.SpUtilsSame;
import com.galvalio.common.utils.StringUtil;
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import pl.droidsonroids.gif.GifImageView;

/**
 * The IView callbacks below answer requests sent through mSubPresenter. They share type, page and
 * status with the click handlers, so a tab click made between a request and its answer changes
 * what the answer must update. That is why MangerResultSuccess compares the tab and page it was
 * asked for with the current ones before it touches any list.
 */
public class MangerResultTwoActivity extends BasePhotoMVPActivity<MangerResultTwoPrestener> implements MangerResultTwoController.IView {
    private RecyclerView rv_result_chengfen;
    private RecyclerView rv_result;
    private TextView tv_result_first, rtv_msg_tip_first, rtv_msg_tip_second, rtv_msg_tip_three, tv_result_second, tv_result_third,
            tv_text, tv_back, tv_exception, tv_check, tv_back_go, tv_again, tv_formula_name, tv_goback;
    private ImageView iv_back, iv_no_result, iv_exception;
    private RelativeLayout rl_record_up, rl_data, rl_exception;
    private ScrollView rl_no_list;
    private SmartRefreshLayout srl_layout;
    private ClassicsFooter cf_bottom;
    /**
     * Last OSS object key made by setBucketObjectKey. It is rewritten on each call, so it holds
     * the key of the most recent upload only.
     */
    private String bucketObjectKey;
    /**
     * Ingredient selection from the intent extra "data", replaced in initView by a copy sorted by
     * name on API 24 and up. The modify dialog keeps only ingredient names found here, and adds
     * any selected name that no material supplies with content "0", so this list decides which
     * rows the content grid shows.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    ResultChengfenAdapter fenAdapter;
    ResultBarTwoAdapter barAdapter;
    /**
     * Next page to request for the current tab, starting at 1. Tab clicks reset it to 1. An
     * accepted answer advances it, except a tab 1 answer with status 2. After pages 1 to 10 have
     * arrived it is 11, which the load-more handler refuses.
     */
    int page = 1;
    /**
     * Rows per page. Together with the page > 10 check in load-more this caps each tab at 10 × 10
     * = 100 rows, the number named in that toast.
     */
    int pageSize = 10;
    /**
     * Selected tab: 1 for RecommList, 2 for PriceList, 3 for NearList. It is sent as the tab
     * argument of MangerResult, and MangerResultSuccess drops any answer whose tab differs from
     * the value it has now.
     */
    int type = 1;
    private MangerResultTwoAdapter resultTwoAdapter;
    String token;
    /**
     * Count of library saves made on this screen. At 0 the save dialog proposes the plain formula
     * name; after n saves it proposes name + "(n)", e.g. "Mix(2)" after two saves, so repeated
     * saves of one selection get different names.
     */
    int nameType = 0;
    /**
     * Rows of each tab as shown by the adapter. MangerResultSuccess fills these three lists and
     * the dialogs edit their rows in place, so a ratio or price changed in a dialog is what the
     * list row, the share text and the save request read. Each Two* list below receives the same
     * rows as its partner.
     */
    List<TwoResultBean.ResultBean.ListBean> RecommList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoRecommList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoPriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoNearList = new ArrayList<>();
    /**
     * Scratch list for the recomputed contents. It is cleared on each seekbar move and filled from
     * the per-name sums before being copied into ingredientListBeans.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    /**
     * Ingredient contents shown in the modify dialog. OnModify fills it from the row,
     * showModifyDialog removes blanks and sorts it, and each seekbar move rebuilds it. The sort on
     * API 24 and up assigns a new list object, so code must read this field each time rather than
     * keep an earlier reference.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Formula name from the intent extra "name". It is shown in the header, is the base of the
     * proposed save name and is the first line of the copied share text.
     */
    String name;
    /**
     * Shown from initData until a status or result answer dismisses it. onResume reads isShowing()
     * to decide whether the status poll must be restarted after the screen returns.
     */
    private MangerLoadingDialog loadingDialog;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Status poll. Each run sends one MangerStatus request and posts itself again 3000 ms later,
     * so it repeats until removeCallbacks is called: in onPause, or by the status and result
     * handlers that stop it.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            mSubPresenter.MangerStatus(token);
            mHandler.postDelayed(this, 3000);
        }
    };
    /**
     * Position of the row being shared. It is stored before the permission request because the
     * share continues in onRequestPermissionsResult, which receives no position of its own.
     */
    int index;
    /**
     * Row of the last save from showInfoDialog and its tye before that save marked it saved.
     */
    TwoResultBean.ResultBean.ListBean saveRow;
    int saveTye;
    TextView tv_pricess;
    /**
     * State of the open modify dialog: 1 while its edits are unsaved, 2 once a save has run. On
     * dismiss, 1 restores the row from the SpUtils copy and 2 keeps the edits; the again button
     * also reads it for rows whose tye is 1.
     */
    int dissType;
    /**
     * Ingredient names for the save request. A new list is filled on every save in showInfoDialog.
     */
    List<String> StringList = new ArrayList<>();
    /**
     * Lines of the copied share text: material lines in list, ingredient lines in contentList.
     * Both are cleared at the start of each copy, so the text never mixes rows.
     */
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    String shareText;
    /**
     * Share channel settings read once in initData from SpUtilsChannel under "CHANNEL". showShare
     * scans them for the "weChat" and "wxCircle" codes and calls size() on the list, so the stored
     * list must exist before a share.
     */
    List<ChannelListBean> channel1;
    /**
     * Copies of the matching channel entries. wxBean also supplies the code for getScore in
     * shareListener and the number shown by getScoreSuccess, so both rely on showShare having
     * found a "weChat" entry first.
     */
    ChannelListBean wxBean, CircleBean;
    /**
     * Last status from MangerStatusSuccess. Load-more sends a request only at 5, and the tab
     * clicks are refused only at 2. It starts at 0, so before the first poll answer load-more
     * shows a toast instead of a request while tab clicks still go through.
     */
    int status;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_two;
    }

    @Override
    public void initData() {
        // Read once here. The list is scanned later by showShare on every share sheet, so changes
        // to the stored channels reach this screen only when it is created again.
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        loadingDialog = new MangerLoadingDialog(this);
        // The dialog stays up while the status poll runs. It is closed by the status or result
        // handlers, and its showing state is what onResume uses to decide whether polling
        // continues.
        loadingDialog.show();
        // With no connection the error view opens on top of the loading dialog at once, without
        // waiting for a poll answer. Its retry button dismisses itself and shows the loading
        // dialog again.
        if (!NetWorkUtils.isNetConnected()) {
            showExceptionDialog();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // token identifies the computation. It is sent with the status, result and save requests
        // of this screen, so it must be present for any of them to work.
        token = getIntent().getStringExtra("token");
        // The extra must be present and hold MangerItemBean items: the sort below, both adapters
        // and the content recomputation read this list.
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

        // Three-column grid of the selected ingredients at the top of the screen.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this, 3));
        // Streams need API 24, so on older versions the selection keeps intent order. The same
        // guard wraps the other sorts and the total and price sums in this class, so on those
        // versions those steps are skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addBean = addBean.stream().sorted(Comparator.comparing(MangerItemBean::getName)).collect(Collectors.toList());
        }
        fenAdapter = new ResultChengfenAdapter(addBean, MangerResultTwoActivity.this);
        rv_result_chengfen.setAdapter(fenAdapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rv_result.setLayoutManager(mLinearLayoutManager);
        // The adapter starts on the empty RecommList. MangerResultSuccess later calls setList with
        // whichever tab list answered, so the rows shown follow the last accepted answer.
        resultTwoAdapter = new MangerResultTwoAdapter(R.layout.item_forlula_result, RecommList, addBean);
        rv_result.setAdapter(resultTwoAdapter);

        // Pull-to-refresh does not reload anything: it ends the refresh at once and shows the
        // load-more footer again.
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                srl_layout.finishRefresh();
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });

        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is the next page to ask for, so it reaches 11 after ten pages of 10 rows.
                // For example, with 100 rows shown page is 11, and the toast appears instead of a
                // request.
                if (page > 10) {
                    srl_layout.finishLoadMore();
                    ToastUtils.show(MangerResultTwoActivity.this, "当前结果量大于100，仅展示前100条哦~");
                } else {
                    // Results are paged only after the last status answer was 5. At any other
                    // status, including the initial 0, the handler shows a toast and sends no
                    // request.
                    if (status != 5) {
                        ToastUtils.show(MangerResultTwoActivity.this, "正在计算，请稍后");
                    } else {
                        cf_bottom.setVisibility(View.VISIBLE);
                        // The answer arrives in MangerResultSuccess, which appends the rows to the
                        // tab list, extends the stored copies and advances page.
                        mSubPresenter.MangerResult(page, pageSize, type, token, status);
                    }
                }
            }
        });

        // Row buttons of the list adapter. position is an adapter position and is used as an index
        // into the current tab's list, so it is correct only while the adapter shows that same
        // list.
        resultTwoAdapter.BtnClick(new MangerResultTwoAdapter.MangerResultList() {
            @Override
            public void OnShare(int position, TextView tv_price, LinearLayout ll_share) {
                // tv_pricess is set from the row's price view along with the position, before any
                // permission dialog can appear.
                index = position;
                tv_pricess = tv_price;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String[] permissions = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                    };
                    // Share continues in onRequestPermissionsResult with request code 123. Below
                    // API 23 no request is made, and from API 29 the album takes the saved image
                    // with no storage permission, so the share sheet opens at once.
                    requestPermissions(permissions, 123);
                } else {
                    showShare(index);
                }
            }

            @Override
            public void OnModify(int position) {
                // The row's own ingredient list is copied into the shared list before the dialog
                // opens, because showModifyDialog removes blanks from ingredientListBeans and
                // sorts it, and the row's list must not be changed by that.
                ingredientListBeans.clear();
                if (type == 1) {
                    ingredientListBeans.addAll(RecommList.get(position).getIngredientList());
                } else if (type == 2) {
                    ingredientListBeans.addAll(PriceList.get(position).getIngredientList());
                } else if (type == 3) {
                    ingredientListBeans.addAll(NearList.get(position).getIngredientList());
                }
                showModifyDialog(position);
            }

            @Override
            public void OnSave(int position) {
                // Rows marked 3 by a library save open AllFormulaActivity instead of the save
                // dialog, so one row cannot be offered for saving twice from this list. Rows with
                // any other mark open showInfoDialog.
                if (type == 1) {
                    if (RecommList.get(position).getTye() == 3) {
                        Intent intent = new Intent(MangerResultTwoActivity.this, AllFormulaActivity.class);
                        startActivity(intent);
                    } else {
                        showInfoDialog(position);
                    }
                } else if (type == 2) {
                    if (PriceList.get(position).getTye() == 3) {
                        Intent intent = new Intent(MangerResultTwoActivity.this, AllFormulaActivity.class);
                        startActivity(intent);
                    } else {
                        showInfoDialog(position);
                    }
                } else if (type == 3) {
                    if (NearList.get(position).getTye() == 3) {
                        Intent intent = new Intent(MangerResultTwoActivity.this, AllFormulaActivity.class);
                        startActivity(intent);
                    } else {
                        showInfoDialog(position);
                    }
                }
            }

            @Override
            public void OnAgain(int position) {
                // Restores the row's ratios and prices in place from the untouched SpUtilsSame
                // snapshot of the current tab, so the tab list keeps the same row and its saved
                // mark. The snapshot must contain this position.
                List<TwoResultBean.ResultBean.ListBean> Lists = new ArrayList<>();
                if (type == 1) {
                    Lists = SpUtilsSame.getTwoSeekbarLists("RECOMMENDSEEKBARS");
                } else if (type == 2) {
                    Lists = SpUtilsSame.getTwoPriceLists("PRICESEEKBARS");
                } else if (type == 3) {
                    Lists = SpUtilsSame.getTwoNearLists("NEARSEEKBARS");
                }
                // restoreRow copies ratios and prices by material index, so the snapshot row must
                // have at least as many materials as the shown row. The row object itself stays in
                // the tab list.
                restoreRow(resultTwoAdapter.getData().get(position), Lists.get(position));
                resultTwoAdapter.notifyItemChanged(position);
            }
        });

        // Shows the back-to-top button once the first visible row is past position 0 and hides it
        // at the top, in either scroll direction; both branches apply the same rule.
        rv_result.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //向下滚动
                    int childCount = mLinearLayoutManager.getChildCount();
                    int itemCount = mLinearLayoutManager.getItemCount();
                    int firstVisiblePosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (firstVisiblePosition > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                } else {
                    //向上滚动
                    if (mLinearLayoutManager.findFirstVisibleItemPosition() > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Runs the first status poll at once instead of after 3000 ms; the runnable then posts
        // itself again for the following polls.
        mTimeCounterRunnable.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while the screen is not in the foreground. Pending status callbacks from
        // requests already sent can still arrive. onResume posts it again while the loading
        // dialog still waits.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Removing before posting leaves a single pending poll even if one was still queued,
            // so two 3000 ms loops cannot run side by side after repeated resumes.
            mHandler.removeCallbacks(mTimeCounterRunnable);
            mHandler.postDelayed(mTimeCounterRunnable, 3000);
        }
    }

    @Override
    public void setListener() {
        // Opens MainActivity and closes this screen. tv_back and iv_back close the screen without
        // starting anything.
        tv_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MangerResultTwoActivity.this, MainActivity.class);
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
        // Back-to-top: scrolls smoothly to row 0 and hides the load-more footer.
        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rv_result.smoothScrollToPosition(0);
                cf_bottom.setVisibility(View.GONE);
            }
        });
        tv_result_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab click. It is refused only while status is 2. Otherwise the tab becomes
                // current, its colors change, the no-more-data flag is cleared and page 1 is
                // requested. The adapter keeps its previous list until MangerResultSuccess accepts
                // the answer for this tab.
                if (status == 2) {
                    ToastUtils.show(MangerResultTwoActivity.this, "正在计算，请稍后");
                } else {
                    type = 1;
                    tv_result_first.setTextColor(getResources().getColor(R.color.color_3d64ff));
                    tv_result_first.setBackground(getResources().getDrawable(R.drawable.shape_production_selected));
                    tv_result_second.setTextColor(getResources().getColor(R.color.color_222222));
                    tv_result_second.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_third.setTextColor(getResources().getColor(R.color.color_222222));
                    tv_result_third.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                    srl_layout.setNoMoreData(false);
                    cf_bottom.setVisibility(View.GONE);
                    page = 1;
                    // The current status goes along with the request, and the answer carries it
                    // back into the status branches of MangerResultSuccess.
                    mSubPresenter.MangerResult(page, pageSize, type, token, status);
                    rv_result.scrollToPosition(0);
                }
            }
        });
        tv_result_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first tab, for tab 2 and PriceList.
                if (status == 2) {
                    ToastUtils.show(MangerResultTwoActivity.this, "正在计算，请稍后");
                } else {
                    type = 2;
                    tv_result_first.setTextColor(getResources().getColor(R.color.color_222222));
                    tv_result_first.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_second.setTextColor(getResources().getColor(R.color.color_3d64ff));
                    tv_result_second.setBackground(getResources().getDrawable(R.drawable.shape_production_selected));
                    tv_result_third.setTextColor(getResources().getColor(R.color.color_222222));
                    tv_result_third.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                    srl_layout.setNoMoreData(false);
                    cf_bottom.setVisibility(View.GONE);
                    page = 1;
                    mSubPresenter.MangerResult(page, pageSize, type, token, status);
                    rv_result.scrollToPosition(0);
                }
            }
        });
        tv_result_third.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the first tab, for tab 3 and NearList.
                if (status == 2) {
                    ToastUtils.show(MangerResultTwoActivity.this, "正在计算，请稍后");
                } else {
                    type = 3;
                    tv_result_first.setTextColor(getResources().getColor(R.color.color_222222));
                    tv_result_first.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_second.setTextColor(getResources().getColor(R.color.color_222222));
                    tv_result_second.setBackground(getResources().getDrawable(R.drawable.shape_white_7));
                    tv_result_third.setTextColor(getResources().getColor(R.color.color_3d64ff));
                    tv_result_third.setBackground(getResources().getDrawable(R.drawable.shape_production_selected));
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
    protected MangerResultTwoPrestener initSubInject() {
        return new MangerResultTwoPrestener(this);
    }

    @Override
    protected String setBucketObjectKey() {
        // initMediaResult calls this for each upload, so each capture gets a fresh key under
        // avatar/ built from the time of the call.
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    /**
     * Full-screen editor for one row of the current tab. Seekbars change the row's material ratios
     * in place, and each move recomputes the total percentage, the row price and the ingredient
     * contents. Save is enabled only when the total is exactly 100. Closing without a save
     * restores the row from the SpUtils copy of the tab, while a save stores the edited tab list
     * there.
     */
    @SuppressLint("SetTextI18n")
    private void showModifyDialog(int position) {
        // Marks the dialog unsaved. The save paths set 2 before dismissing, so the dismiss
        // listener keeps the edits only after a save.
        dissType = 1;
        Dialog dialog = new Dialog(this, R.style.TransDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_modify, null);
        TextView tv_config = view.findViewById(R.id.tv_config);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_share = view.findViewById(R.id.tv_share);
        TextView tv_again = view.findViewById(R.id.tv_again);
        ImageView iv_back = view.findViewById(R.id.iv_back);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (type == 1) {
            tv_price.setText(RecommList.get(position).getPrice());
        } else if (type == 2) {
            tv_price.setText(PriceList.get(position).getPrice());

        } else if (type == 3) {
            tv_price.setText(NearList.get(position).getPrice());
        }

        LinearLayout layout = view.findViewById(R.id.ll_s);
        tv_pricess = tv_price;

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A Dialog holds one dismiss listener, so this empty one is replaced by the restoring
        // listener set before show().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = position;
                // Same permission path as OnShare in the list. The share reads the row as it now
                // stands, including ratios and prices changed in this dialog but not yet saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String[] permissions = {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                    };
                    requestPermissions(permissions, 123);
                } else {
                    showShare(index);
                }
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = tv_save.getText().toString();
                // The button text picks the path: "保存" marks the row and stores the tab list; any
                // other text opens CFDialog with the names stored under "UpName".
                if (text.equals("保存")) {
                    dissType = 2;
                    if (type == 1) {
                        // A row already marked 3 keeps 3; any other row becomes 2. The whole tab
                        // list is then stored, so the SpUtils copy that later restores and shares
                        // read holds the new ratios and price.
                        if (RecommList.get(position).getTye() == 3) {
                            RecommList.get(position).setTye(3);
                        } else {
                            RecommList.get(position).setTye(2);
                        }
                        SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", RecommList, MangerResultTwoActivity.this);
                    } else if (type == 2) {
                        if (PriceList.get(position).getTye() == 3) {
                            PriceList.get(position).setTye(3);
                        } else {
                            PriceList.get(position).setTye(2);
                        }
                        SpUtils.setTwoPriceList("PRICESEEKBAR", PriceList, MangerResultTwoActivity.this);
                    } else if (type == 3) {
                        if (NearList.get(position).getTye() == 3) {
                            NearList.get(position).setTye(3);
                        } else {
                            NearList.get(position).setTye(2);
                        }
                        SpUtils.setTwoNearList("NEARSEEKBAR", NearList, MangerResultTwoActivity.this);
                    }
                    resultTwoAdapter.notifyItemChanged(position);
                    dialog.dismiss();
                } else {
                    List<String> stringList = SpUtilsNames.getStringList("UpName", MangerResultTwoActivity.this);
                    // With no names stored under "UpName" nothing happens, and the dialog stays
                    // open with its edits.
                    if (stringList.size() > 0) {
                        String name = ManagerActivity.arrayToStr(stringList);
                        CFDialog(name, position, dialog);
                    }
                }

            }
        });

        RecyclerView rv_result_chengfen = view.findViewById(R.id.rv_result_chengfen);
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this, 3));
        // Drops ingredients with empty names. i-- checks again the element that moved into the
        // removed slot: with names [A, "", "", B], removing index 1 moves the second blank to
        // index 1, which is then removed too.
        for (int i = 0; i < ingredientListBeans.size(); i++) {
            if (ingredientListBeans.get(i).getName().equals("")) {
                ingredientListBeans.remove(i);
                i--;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ingredientListBeans = ingredientListBeans.stream().sorted(Comparator.comparing(TwoResultBean.ResultBean.ListBean.IngredientListBean::getName)).collect(Collectors.toList());
        }
        BestModifyResultTwoAdapter modifyAdapter = new BestModifyResultTwoAdapter(R.layout.item_result_modify_chengfen, addBean, ingredientListBeans, tv_save, MangerResultTwoActivity.this);
        rv_result_chengfen.setAdapter(modifyAdapter);


        RecyclerView rv_formula = view.findViewById(R.id.rv_formula);
        rv_formula.setLayoutManager(new LinearLayoutManager(this));
        ResultModifyTwoAdapter formulaAdapter = null;
        if (type == 1) {
            // The formula list and the seekbars below are built on the row's own material objects,
            // so a ratio set by a seekbar shows in the formula list after notifyDataSetChanged
            // without copying anything back.
            formulaAdapter = new ResultModifyTwoAdapter(R.layout.item_formula, RecommList.get(position).getRawMaterialList());
        } else if (type == 2) {
            formulaAdapter = new ResultModifyTwoAdapter(R.layout.item_formula, PriceList.get(position).getRawMaterialList());
        } else if (type == 3) {
            formulaAdapter = new ResultModifyTwoAdapter(R.layout.item_formula, NearList.get(position).getRawMaterialList());
        }
        rv_formula.setAdapter(formulaAdapter);

        RecyclerView rv_seekbar = view.findViewById(R.id.rv_seekbar);
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));
        if (type == 1) {
            barAdapter = new ResultBarTwoAdapter(R.layout.item_result_seekbar, RecommList.get(position).getRawMaterialList(), MangerResultTwoActivity.this, dialog);
        } else if (type == 2) {
            barAdapter = new ResultBarTwoAdapter(R.layout.item_result_seekbar, PriceList.get(position).getRawMaterialList(), MangerResultTwoActivity.this, dialog);
        } else if (type == 3) {
            barAdapter = new ResultBarTwoAdapter(R.layout.item_result_seekbar, NearList.get(position).getRawMaterialList(), MangerResultTwoActivity.this, dialog);
        }
        rv_seekbar.setAdapter(barAdapter);
        List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> listBeans = new ArrayList<>();
        if (type == 1) {
            listBeans.addAll(RecommList.get(position).getRawMaterialList());
        } else if (type == 2) {
            listBeans.addAll(PriceList.get(position).getRawMaterialList());
        } else if (type == 3) {
            listBeans.addAll(NearList.get(position).getRawMaterialList());
        }
        // Resets the seekbars to a source row at the same position. A row with tye 1 uses the
        // stored SpUtils list while unsaved (dissType 1) and the in-memory tab list after a save;
        // rows with any other tye use the stored list. Only the bar adapter's data changes here,
        // so the total, price and content views keep their last values.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                if (type == 1) {
                    if (RecommList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultTwoActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(RecommList);
                        }
                    } else {
                        SEEKBARlListBeans = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultTwoActivity.this);
                    }
                } else if (type == 2) {
                    if (PriceList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultTwoActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(PriceList);
                        }
                    } else {
                        SEEKBARlListBeans = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultTwoActivity.this);
                    }
                } else if (type == 3) {
                    if (NearList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultTwoActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(NearList);
                        }
                    } else {
                        SEEKBARlListBeans = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultTwoActivity.this);
                    }
                }
                Log.i("FXR", "SEEKBARlListBeans: " + SEEKBARlListBeans.size());
                // The source list must have a row at this position. The stored lists grow page by
                // page with the tab list, so a row shown on screen has a stored entry at the same
                // index.
                barAdapter.setList(SEEKBARlListBeans.get(position).getRawMaterialList());
                barAdapter.notifyDataSetChanged();
            }
        });
        List<Integer> number = new ArrayList<>();
        ResultModifyTwoAdapter finalFormulaAdapter = formulaAdapter;
        // p is the index of the moved material and process the seekbar value in percent. It is
        // rounded and stored with a percent sign, e.g. 37.6 becomes "38%", which the three
        // recomputations below then read.
        barAdapter.onListenerSeekbar(new ResultBarTwoAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int p, float process) {
                // number collects each material's ratio as a whole percent for the total. A blank
                // ratio counts as 0, so materials never set do not block the sum.
                number.clear();
                Log.i("FXR", "ListenerBar: " + Math.round(process));
                if (type == 1) {
                    RecommList.get(position).getRawMaterialList().get(p).setRatio(String.valueOf(Math.round(process)) + "%");
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(RecommList.get(position).getRawMaterialList().get(i).getRatio())) {
                            // The ratio must be a whole number once "%" is removed, as the values
                            // written above are.
                            number.add(Integer.valueOf(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));
                        } else {
                            number.add(0);
                        }
                    }
                } else if (type == 2) {
                    PriceList.get(position).getRawMaterialList().get(p).setRatio(String.valueOf(Math.round(process)) + "%");
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getRawMaterialList().get(i).getRatio())) {
                            number.add(Integer.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));
                        } else {
                            number.add(0);
                        }
                    }
                } else if (type == 3) {
                    NearList.get(position).getRawMaterialList().get(p).setRatio(String.valueOf(Math.round(process)) + "%");
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getRawMaterialList().get(i).getRatio())) {
                            number.add(Integer.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));
                        } else {
                            number.add(0);
                        }
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // For example 40% + 35% + 25% = 100 enables save with a 300 ms vibration and a
                    // green total, while 40% + 35% + 20% = 95 greys save out and disables it.
                    // Below API 24 this block does not run.
                    int total = number.stream().reduce(Integer::sum).orElse(0);
                    tv_config.setText(total + "%");
                    if (total == 100) {
                        Vibrator vibrator = (Vibrator) getSystemService(getApplication().VIBRATOR_SERVICE);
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

                // Row price: the sum of ratio × unit price over materials with a known price,
                // divided by 100 below. For example 60% at 3000 and 40% at 5000 give 180000 +
                // 200000 = 380000, shown as 3800.00. Materials priced 未知 are skipped, and every
                // other price must parse as a number.
                List<Double> decimals = new ArrayList<>();
                if (type == 1) {
                    for (int i = 0; i < RecommList.get(position).getRawMaterialList().size(); i++) {
                        if (!RecommList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            decimals.add(Double.valueOf(RecommList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) * Double.valueOf(RecommList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                } else if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        if (!PriceList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            decimals.add(Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) * Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        if (!NearList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            decimals.add(Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) * Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                }
                Log.i("FXR", "ListenerBar: " + decimals);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double totalPrice = decimals.stream().reduce(Double::sum).orElse(Double.valueOf(0));
                    DecimalFormat decimalFormat = new DecimalFormat("#.00");
                    // A zero sum, also reached when every price is 未知, shows "0". The shown text
                    // is then written back as the row price, which the list row, the share text
                    // and later restores read.
                    if (totalPrice != Double.valueOf(0) && totalPrice != 0.0) {
                        tv_price.setText("" + decimalFormat.format(totalPrice / 100));
                    } else {
                        tv_price.setText("0");
                    }
                    if (type == 1) {
                        RecommList.get(position).setPrice(tv_price.getText().toString());
                    } else if (type == 2) {
                        PriceList.get(position).setPrice(tv_price.getText().toString());
                    } else if (type == 3) {
                        NearList.get(position).setPrice(tv_price.getText().toString());
                    }

                }

                // Final content per ingredient name: each material's ingredient content × that
                // material's ratio / 100, summed over materials. For example N at 10 in a material
                // at 60% and at 5 in one at 40% gives 6 + 2 = 8, stored as "8.00". HashMap order
                // is arbitrary, so the list is sorted before display.
                Map<String, Double> map = new HashMap<>();
                if (type == 1) {
                    for (int j = 0; j < RecommList.get(position).getRawMaterialList().size(); j++) {
                        for (int i = 0; i < RecommList.get(position).getRawMaterialList().get(j).getIngredientList().size(); i++) {
                            String name = RecommList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getName();
                            Double content = Double.valueOf(RecommList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getContent()) * Double.valueOf(RecommList.get(position).getRawMaterialList().get(j).getRatio().replace("%", "")) / 100;
                            Double aDouble = map.get(RecommList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getName());
                            if (aDouble == null) {
                                aDouble = 0.0;
                            }
                            map.put(name, content + aDouble);
                        }
                    }
                } else if (type == 2) {
                    for (int j = 0; j < PriceList.get(position).getRawMaterialList().size(); j++) {
                        for (int i = 0; i < PriceList.get(position).getRawMaterialList().get(j).getIngredientList().size(); i++) {
                            String name = PriceList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getName();
                            Double content = Double.valueOf(PriceList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getContent()) * Double.valueOf(PriceList.get(position).getRawMaterialList().get(j).getRatio().replace("%", "")) / 100;
                            Double aDouble = map.get(PriceList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getName());
                            if (aDouble == null) {
                                aDouble = 0.0;
                            }
                            map.put(name, content + aDouble);
                        }
                    }
                } else if (type == 3) {
                    for (int j = 0; j < NearList.get(position).getRawMaterialList().size(); j++) {
                        for (int i = 0; i < NearList.get(position).getRawMaterialList().get(j).getIngredientList().size(); i++) {
                            String name = NearList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getName();
                            Double content = Double.valueOf(NearList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getContent()) * Double.valueOf(NearList.get(position).getRawMaterialList().get(j).getRatio().replace("%", "")) / 100;
                            Double aDouble = map.get(NearList.get(position).getRawMaterialList().get(j).getIngredientList().get(i).getName());
                            if (aDouble == null) {
                                aDouble = 0.0;
                            }
                            map.put(name, content + aDouble);
                        }
                    }
                }
                // Both lists are emptied before refilling, so contents from the previous seekbar
                // move do not linger.
                materialBeans.clear();
                ingredientListBeans.clear();
                for (String key : map.keySet()) {
                    TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean1 = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    ingredientListBean1.setName(key);
                    ingredientListBean1.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                    materialBeans.add(ingredientListBean1);
                }
                Log.i("FXR", "materialBeansmaterialBeans: " + new Gson().toJson(materialBeans));
                ingredientListBeans.addAll(materialBeans);

                List<String> strings = new ArrayList<>();
                for (TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientBean : ingredientListBeans) {
                    strings.add(ingredientBean.getName());
                }
                // Selected ingredients that no material supplies are added with content "0", so
                // each selected name still appears in the grid.
                for (MangerItemBean itemBean : addBean) {
                    if (!strings.contains(itemBean.getName())) {
                        TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                        ingredientListBean.setName(itemBean.getName());
                        ingredientListBean.setContent("0");
                        ingredientListBeans.add(ingredientListBean);
                    }
                }
                List<String> stringList = new ArrayList<>();
                stringList.clear();
                for (int i = 0; i < addBean.size(); i++) {
                    stringList.add(addBean.get(i).getName());
                }
                // Names outside the selection are then removed, with the same i-- step as above,
                // so the grid holds exactly the selected names.
                for (int i = 0; i < ingredientListBeans.size(); i++) {
                    if (!stringList.contains(ingredientListBeans.get(i).getName())) {
                        ingredientListBeans.remove(i);
                        i--;
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ingredientListBeans = ingredientListBeans.stream().sorted(Comparator.comparing(TwoResultBean.ResultBean.ListBean.IngredientListBean::getName)).collect(Collectors.toList());
                }
                // The recomputed contents go to the grid adapter, and the formula list is redrawn
                // to show the new ratios.
                modifyAdapter.addDatas(ingredientListBeans);
                finalFormulaAdapter.notifyDataSetChanged();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Only an unsaved dialog restores the row from the stored list when closed. A save
        // already persisted the edited list.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dissType == 1) {
                    List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                    if (type == 1) {
                        SEEKBARlListBeans = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", MangerResultTwoActivity.this);
                        // The stored row must exist at this position. restoreRow puts back its
                        // ratios and prices, undoing seekbar moves that were written straight into
                        // the shared material objects.
                        restoreRow(RecommList.get(position), SEEKBARlListBeans.get(position));
                    } else if (type == 2) {
                        SEEKBARlListBeans = SpUtils.getTwoPriceList("PRICESEEKBAR", MangerResultTwoActivity.this);
                        restoreRow(PriceList.get(position), SEEKBARlListBeans.get(position));
                    } else if (type == 3) {
                        SEEKBARlListBeans = SpUtils.getTwoNearList("NEARSEEKBAR", MangerResultTwoActivity.this);
                        restoreRow(NearList.get(position), SEEKBARlListBeans.get(position));
                    }
                    Log.i("FXR", "SEEKBARlListBeans: " + SEEKBARlListBeans.size());
                    resultTwoAdapter.notifyItemChanged(position);
                    barAdapter.notifyDataSetChanged();
                }

            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full screen, and touches outside do not close it, so closing goes through the back key
        // or a dialog button. Each of these passes through the dismiss listener above.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

    /**
     * Copies each material's ratio and price by index from source into row, then the row total.
     * Row keeps its own objects and its tye, so references held by adapters and the saved mark
     * survive. source must have at least as many materials as row.
     */
    private void restoreRow(TwoResultBean.ResultBean.ListBean row, TwoResultBean.ResultBean.ListBean source) {
        for (int j = 0; j < row.getRawMaterialList().size(); j++) {
            row.getRawMaterialList().get(j).setRatio(source.getRawMaterialList().get(j).getRatio());
            row.getRawMaterialList().get(j).setPrice(source.getRawMaterialList().get(j).getPrice());
        }
        row.setPrice(source.getPrice());
    }

    /**
     * Returns a new list holding the stored rows followed by the page rows, skipping a null part.
     * Page 1 passes null as stored, so the copy starts over; later pages append, e.g. 20 stored
     * rows plus 10 new give 30, which keeps stored index equal to list position.
     */
    private List<TwoResultBean.ResultBean.ListBean> withEarlierPages(List<TwoResultBean.ResultBean.ListBean> stored, List<TwoResultBean.ResultBean.ListBean> pageList) {
        List<TwoResultBean.ResultBean.ListBean> all = new ArrayList<>();
        if (stored != null) {
            all.addAll(stored);
        }
        if (pageList != null) {
            all.addAll(pageList);
        }
        return all;
    }

    /**
     * Confirmation shown over the modify dialog with the names joined from "UpName". Closing it
     * leaves the modify dialog open with its edits. Saving marks and stores the row like the plain
     * save, then closes both dialogs.
     */
    private void CFDialog(String name, int position, Dialog dialogs) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_cf, null);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_save_formula = view.findViewById(R.id.tv_save_formula);
        tv_text.setText(name);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the modify dialog is dismissed, so its dismiss listener sees 2 and
                // keeps the edits.
                dissType = 2;
                if (type == 1) {
                    if (RecommList.get(position).getTye() == 3) {
                        RecommList.get(position).setTye(3);
                    } else {
                        RecommList.get(position).setTye(2);
                    }
                    SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", RecommList, MangerResultTwoActivity.this);
                } else if (type == 2) {
                    if (PriceList.get(position).getTye() == 3) {
                        PriceList.get(position).setTye(3);
                    } else {
                        PriceList.get(position).setTye(2);
                    }
                    SpUtils.setTwoPriceList("PRICESEEKBAR", PriceList, MangerResultTwoActivity.this);
                } else if (type == 3) {
                    if (NearList.get(position).getTye() == 3) {
                        NearList.get(position).setTye(3);
                    } else {
                        NearList.get(position).setTye(2);
                    }
                    SpUtils.setTwoNearList("NEARSEEKBAR", NearList, MangerResultTwoActivity.this);
                }
                resultTwoAdapter.notifyItemChanged(position);
                dialog.dismiss();
                dialogs.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

    /**
     * 保存配方
     */
    @SuppressLint("Range")
    private void showInfoDialog(int position) {
        // Library save dialog for one row of the current tab. It shows the row price, the proposed
        // name and the materials, and its save button sends the row to saveFormulaInfo.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_manger_result_save, null);
        RecyclerView rvFomular = inflate.findViewById(R.id.rv_formula);
        ImageView iv_close = inflate.findViewById(R.id.iv_close);
        TextView tvCopy = inflate.findViewById(R.id.tv_copy);
        TextView tvSave = inflate.findViewById(R.id.tv_save);
        TextView tvName = inflate.findViewById(R.id.tv_name);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        ResultModifyTwoAdapter adapter = null;
        if (type == 1) {
            tv_price.setText(RecommList.get(position).getPrice());
        } else if (type == 2) {
            tv_price.setText(PriceList.get(position).getPrice());

        } else if (type == 3) {
            tv_price.setText(NearList.get(position).getPrice());
        }
        // The proposed name carries the save count, e.g. "Mix(2)" after two saves. nameType rises
        // when save is pressed, before the server answers, so a failed save still moves the count
        // on.
        if (nameType == 0) {
            tvName.setText(name);
        } else {
            tvName.setText(name + "(" + nameType + ")");
        }
        // tvCopy closes the dialog without saving.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameType++;
                StringList = new ArrayList<>();
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> RaList = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", tvName.getText().toString());
                if (type == 1) {
                    for (int j = 0; j < RecommList.get(position).getRawMaterialList().size(); j++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(RecommList.get(position).getRawMaterialList().get(j).getId());
                        // Each material is sent as its id and its ratio with "%" removed, e.g.
                        // "38%" goes out as "38".
                        rawMaterialListBean.setRatio(RecommList.get(position).getRawMaterialList().get(j).getRatio().replace("%", ""));
                        RaList.add(rawMaterialListBean);
                    }
                    for (int i = 0; i < RecommList.get(position).getIngredientList().size(); i++) {
                        // Ingredient names of the row, without empty ones, form ingredientNameList
                        // in the request.
                        if (!TextUtils.isEmpty(RecommList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(RecommList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                } else if (type == 2) {
                    for (int j = 0; j < PriceList.get(position).getRawMaterialList().size(); j++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(PriceList.get(position).getRawMaterialList().get(j).getId());
                        rawMaterialListBean.setRatio(PriceList.get(position).getRawMaterialList().get(j).getRatio().replace("%", ""));
                        RaList.add(rawMaterialListBean);
                    }
                    for (int i = 0; i < PriceList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(PriceList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                } else if (type == 3) {
                    for (int j = 0; j < NearList.get(position).getRawMaterialList().size(); j++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(NearList.get(position).getRawMaterialList().get(j).getId());
                        rawMaterialListBean.setRatio(NearList.get(position).getRawMaterialList().get(j).getRatio().replace("%", ""));
                        RaList.add(rawMaterialListBean);
                    }
                    for (int i = 0; i < NearList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(NearList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                }
                // The row is marked saved before the server answers. OnSave then routes it to
                // AllFormulaActivity instead of this dialog. saveFormulaInfoFail puts the old mark
                // back.
                if (type == 1) {
                    saveRow = RecommList.get(position);
                } else if (type == 2) {
                    saveRow = PriceList.get(position);
                } else if (type == 3) {
                    saveRow = NearList.get(position);
                }
                saveTye = saveRow.getTye();
                saveRow.setTye(3);
                resultTwoAdapter.notifyItemChanged(position);
                // Request body: name, materials, ingredient names, source 1 and token. The dialog
                // is passed along so saveFormulaInfoSuccess can close it; on failure it stays
                // open.
                map.put("rawMaterialList", RaList);
                map.put("ingredientNameList", StringList);
                map.put("source", 1);
                map.put("token", token);
                mSubPresenter.saveFormulaInfo(map, dialog);

            }
        });

        rvFomular.setLayoutManager(new LinearLayoutManager(this));
        if (type == 1) {
            adapter = new ResultModifyTwoAdapter(R.layout.item_formula, RecommList.get(position).getRawMaterialList());
        } else if (type == 2) {
            adapter = new ResultModifyTwoAdapter(R.layout.item_formula, PriceList.get(position).getRawMaterialList());
        } else if (type == 3) {
            adapter = new ResultModifyTwoAdapter(R.layout.item_formula, NearList.get(position).getRawMaterialList());
        }
        rvFomular.setAdapter(adapter);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 85% of the screen width, e.g. 918 px on a 1080 px screen; the height follows the
        // content.
        attributes.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

    private void showSaveDialog(Dialog dialogs, int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_formula_save, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_name = view.findViewById(R.id.tv_name);
        if (nameType == 0) {
            tv_name.setText(name);
        } else {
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
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> RaList = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", tv_name.getText().toString());
                if (type == 1) {
                    for (int j = 0; j < RecommList.get(position).getRawMaterialList().size(); j++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(RecommList.get(position).getRawMaterialList().get(j).getId());
                        rawMaterialListBean.setRatio(RecommList.get(position).getRawMaterialList().get(j).getRatio().replace("%", ""));
                        RaList.add(rawMaterialListBean);
                    }
                } else if (type == 2) {
                    for (int j = 0; j < PriceList.get(position).getRawMaterialList().size(); j++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(PriceList.get(position).getRawMaterialList().get(j).getId());
                        rawMaterialListBean.setRatio(PriceList.get(position).getRawMaterialList().get(j).getRatio().replace("%", ""));
                        RaList.add(rawMaterialListBean);
                    }
                } else if (type == 3) {
                    for (int j = 0; j < NearList.get(position).getRawMaterialList().size(); j++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(NearList.get(position).getRawMaterialList().get(j).getId());
                        rawMaterialListBean.setRatio(NearList.get(position).getRawMaterialList().get(j).getRatio().replace("%", ""));
                        RaList.add(rawMaterialListBean);
                    }
                }
                map.put("rawMaterialList", RaList);
                map.put("source", 1);
                map.put("token", token);
                mSubPresenter.saveFormulaInfo(map, dialogs);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

    /**
     * 网络异常
     */
    private void showExceptionDialog() {
        // Full-screen error view. It opens from initData when there is no connection and from the
        // status and result handlers on status 3.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_manger_exception_loading, null);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        TextView tv_back = view.findViewById(R.id.tv_back);
        TextView tv_again = view.findViewById(R.id.tv_again);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity without finishing, so this screen stays in the back stack
                // beneath it.
                Intent intent = new Intent(MangerResultTwoActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry closes the error view and shows the loading dialog again.
                dialog.dismiss();
                MangerResultTwoActivity.this.loadingDialog.show();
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
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }


    /**
     * Handles each poll answer by status: 5 stops polling and requests results, 2 requests results
     * while polling goes on, 3 shows the error view, 4 shows the empty view, and any other value
     * keeps the loading dialog. 5 and 2 also refresh the three tab badges.
     */
    @Override
    public void MangerStatusSuccess(MangerResultTwoBean bean) {
        // Stored before any branch, so load-more and the tab clicks act on the newest status.
        status = bean.getStatus();
        if (bean.getStatus() == 5) {
            loadingDialog.dismiss();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            // Badge rule for the three tabs: 0 hides the badge, 1 to 99 shows the number, above 99
            // shows "99+". For example 120 gives "99+" and 42 gives "42".
            if (bean.getRecommendCount() != 0) {
                rtv_msg_tip_first.setVisibility(View.VISIBLE);
                if (bean.getRecommendCount() > 99) {
                    rtv_msg_tip_first.setText("99+");
                } else {
                    rtv_msg_tip_first.setText(bean.getRecommendCount() + "");
                }
            } else {
                rtv_msg_tip_first.setVisibility(View.GONE);
            }

            if (bean.getMinPriceCount() != 0) {
                rtv_msg_tip_second.setVisibility(View.VISIBLE);
                if (bean.getMinPriceCount() > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(bean.getMinPriceCount() + "");
                }
            } else {
                rtv_msg_tip_second.setVisibility(View.GONE);
            }

            if (bean.getLimitIngredientCount() != 0) {
                rtv_msg_tip_three.setVisibility(View.VISIBLE);
                if (bean.getLimitIngredientCount() > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(bean.getLimitIngredientCount() + "");
                }
            } else {
                rtv_msg_tip_three.setVisibility(View.GONE);
            }
            // The answer's status is passed on, so for tab 1 MangerResultSuccess takes its
            // status-5 branch, which ends polling and advances page.
            mSubPresenter.MangerResult(page, pageSize, type, token, bean.getStatus());
        } else if (bean.getStatus() == 2) {
            // Polling is not stopped here. For tab 1 the status-2 result dismisses the loading
            // dialog but does not advance page, so each following poll loads page 1 again and
            // replaces the tab list; tabs 2 and 3 treat the result as final and stop polling.
            if (bean.getRecommendCount() != 0) {
                rtv_msg_tip_first.setVisibility(View.VISIBLE);
                if (bean.getRecommendCount() > 99) {
                    rtv_msg_tip_first.setText("99+");
                } else {
                    rtv_msg_tip_first.setText(bean.getRecommendCount() + "");
                }
            } else {
                rtv_msg_tip_first.setVisibility(View.GONE);
            }

            if (bean.getMinPriceCount() != 0) {
                rtv_msg_tip_second.setVisibility(View.VISIBLE);
                if (bean.getMinPriceCount() > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(bean.getMinPriceCount() + "");
                }
            } else {
                rtv_msg_tip_second.setVisibility(View.GONE);
            }

            if (bean.getLimitIngredientCount() != 0) {
                rtv_msg_tip_three.setVisibility(View.VISIBLE);
                if (bean.getLimitIngredientCount() > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(bean.getLimitIngredientCount() + "");
                }
            } else {
                rtv_msg_tip_three.setVisibility(View.GONE);
            }

            mSubPresenter.MangerResult(page, pageSize, type, token, bean.getStatus());
        } else if (bean.getStatus() == 3) {
            loadingDialog.dismiss();
            showExceptionDialog();
            mHandler.removeCallbacks(mTimeCounterRunnable);
        } else if (bean.getStatus() == 4) {
            loadingDialog.dismiss();
            rl_no_list.setVisibility(View.VISIBLE);
            mHandler.removeCallbacks(mTimeCounterRunnable);
        } else {
            // Any other status keeps or reopens the loading dialog while the poll continues.
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void MangerStatusFail() {
    }

    /**
     * The status parameter shadows the field and holds the value passed to the request. Tab 1
     * branches on it, while tabs 2 and 3 handle every status as a finished page. Each page is
     * written twice: once through SpUtils as the editable copy, and once through SpUtilsSame as
     * the untouched snapshot that "again" restores from.
     */
    @Override
    public void MangerResultSuccess(TwoResultBean bean, int status, int pageNo, int tab) {
        // An answer asked for by another tab or page than the one now shown is dropped.
        if (tab != type || pageNo != page) {
            return;
        }
        if (type == 1) {
            if (status == 5) {
                // page > 1 means earlier pages are already stored, so this page is appended; page
                // 1 starts the stored copy over. Stored index thus matches tab list position,
                // which restoreRow, the again button and showShare rely on.
                SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", withEarlierPages(page > 1 ? SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", this) : null, bean.getResult().getList()), this);
                SpUtilsSame.setTwoSeekbarLists("RECOMMENDSEEKBARS", withEarlierPages(page > 1 ? SpUtilsSame.getTwoSeekbarLists("RECOMMENDSEEKBARS") : null, bean.getResult().getList()));
                loadingDialog.dismiss();
                mHandler.removeCallbacks(mTimeCounterRunnable);
                // Page 1 replaces the tab list, since a tab click or a repeated status-2 poll asks
                // page 1 again. An empty first page turns load-more off and shows the empty view.
                if (page == 1) {
                    RecommList.clear();
                    TwoRecommList.clear();
                    RecommList.addAll(bean.getResult().getList());
                    TwoRecommList.addAll(bean.getResult().getList());
                    resultTwoAdapter.setList(RecommList);
                    if (RecommList.size() == 0) {
                        srl_layout.finishRefreshWithNoMoreData();//加载完成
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
                    // Later pages append. An empty or null page sets no-more-data, and the empty
                    // view appears only if the tab holds no rows at all.
                    if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                        RecommList.addAll(bean.getResult().getList());
                        TwoRecommList.addAll(bean.getResult().getList());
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
                        srl_layout.finishLoadMoreWithNoMoreData();//加载完成
                    }
                    if (srl_layout != null) {
                        srl_layout.finishLoadMore();
                    }
                }
                // page advances only after an accepted answer, so a request that ends in
                // MangerResultFail is asked again for the same page on the next load-more.
                page++;
            } else if (status == 2) {
                // Same storing and list handling as status 5, but polling keeps running and page
                // stays where it is.
                SpUtils.setTwoSeekbarList("RECOMMENDSEEKBAR", withEarlierPages(page > 1 ? SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", this) : null, bean.getResult().getList()), this);
                SpUtilsSame.setTwoSeekbarLists("RECOMMENDSEEKBARS", withEarlierPages(page > 1 ? SpUtilsSame.getTwoSeekbarLists("RECOMMENDSEEKBARS") : null, bean.getResult().getList()));
                loadingDialog.dismiss();
                if (page == 1) {
                    RecommList.clear();
                    TwoRecommList.clear();
                    RecommList.addAll(bean.getResult().getList());
                    TwoRecommList.addAll(bean.getResult().getList());
                    resultTwoAdapter.setList(RecommList);
                    if (RecommList.size() == 0) {
                        srl_layout.finishRefreshWithNoMoreData();//加载完成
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
                    if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                        RecommList.addAll(bean.getResult().getList());
                        TwoRecommList.addAll(bean.getResult().getList());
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
                        srl_layout.finishLoadMoreWithNoMoreData();//加载完成
                    }
                    if (srl_layout != null) {
                        srl_layout.finishLoadMore();
                    }
                }
            } else if (status == 4) {
                // Status 4 shows the empty view and ends polling; status 3 shows the error view
                // and ends polling; any other value reopens the loading dialog.
                loadingDialog.dismiss();
                rl_no_list.setVisibility(View.VISIBLE);
                mHandler.removeCallbacks(mTimeCounterRunnable);
            } else if (status == 3) {
                showExceptionDialog();
                mHandler.removeCallbacks(mTimeCounterRunnable);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
        } else if (type == 2) {
            // Tab 2 has no status branches: every accepted answer is stored, ends polling and
            // advances page.
            SpUtils.setTwoPriceList("PRICESEEKBAR", withEarlierPages(page > 1 ? SpUtils.getTwoPriceList("PRICESEEKBAR", this) : null, bean.getResult().getList()), this);
            SpUtilsSame.setTwoPriceLists("PRICESEEKBARS", withEarlierPages(page > 1 ? SpUtilsSame.getTwoPriceLists("PRICESEEKBARS") : null, bean.getResult().getList()));
            loadingDialog.dismiss();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            if (page == 1) {
                PriceList.clear();
                TwoPriceList.clear();
                PriceList.addAll(bean.getResult().getList());
                TwoPriceList.addAll(bean.getResult().getList());
                resultTwoAdapter.setList(PriceList);
                if (PriceList.size() == 0) {
                    srl_layout.finishRefreshWithNoMoreData();//加载完成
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
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    PriceList.addAll(bean.getResult().getList());
                    TwoPriceList.addAll(bean.getResult().getList());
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
                    srl_layout.finishLoadMoreWithNoMoreData();//加载完成
                }
                if (srl_layout != null) {
                    srl_layout.finishLoadMore();
                }
            }
            page++;
        } else if (type == 3) {
            // Same steps as tab 2, with NearList and the NEAR keys.
            SpUtils.setTwoNearList("NEARSEEKBAR", withEarlierPages(page > 1 ? SpUtils.getTwoNearList("NEARSEEKBAR", this) : null, bean.getResult().getList()), this);
            SpUtilsSame.setTwoNearLists("NEARSEEKBARS", withEarlierPages(page > 1 ? SpUtilsSame.getTwoNearLists("NEARSEEKBARS") : null, bean.getResult().getList()));
            loadingDialog.dismiss();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            if (page == 1) {
                NearList.clear();
                TwoNearList.clear();
                NearList.addAll(bean.getResult().getList());
                TwoNearList.addAll(bean.getResult().getList());
                resultTwoAdapter.setList(NearList);
                if (NearList.size() == 0) {
                    srl_layout.finishRefreshWithNoMoreData();//加载完成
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
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    NearList.addAll(bean.getResult().getList());
                    TwoNearList.addAll(bean.getResult().getList());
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
                    srl_layout.finishLoadMoreWithNoMoreData();//加载完成
                }
                if (srl_layout != null) {
                    srl_layout.finishLoadMore();
                }
            }
            page++;
        }
    }

    @Override
    public void MangerResultFail() {
        // finishLoadMore(false) ends the footer as failed. page is unchanged, so the next
        // load-more asks the same page.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore(false);
    }

    @Override
    public void ModifySaveSuccess(Dialog dialog, int types) {

    }

    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        // dialog is the save dialog passed to saveFormulaInfo. The tye 3 mark set before the
        // request stays on the row.
        ToastUtils.show(this, "配方已存至配方库");
        dialog.dismiss();
    }

    @Override
    public void saveFormulaInfoFail(String msg) {
        // MySubscriber has already shown the error. The row is no longer shown as saved.
        saveRow.setTye(saveTye);
        // The whole list is redrawn because the row's position is not kept with saveRow.
        resultTwoAdapter.notifyDataSetChanged();
    }

    @Override
    public void ModifySaveInfoFail(String msg) {

    }

    @Override
    public void getScoreSuccess() {
        // Shows the reward value of the "weChat" entry that showShare copied into wxBean.
        ScoreDialog(wxBean.getValue());
    }

    @Override
    public void getScoreFail() {

    }

    /**
     * Score animation with num shown: 1600 ms after it opens the main GIF is hidden and the second
     * one shown, and 2000 ms after that the dialog closes, about 3600 ms in all.
     */
    public void ScoreDialog(int num) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_score, null);
        GifImageView giv_score_main = inflate.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = inflate.findViewById(R.id.giv_score_down);
        TextView tv_score = inflate.findViewById(R.id.tv_score);
        tv_score.setText(num + "");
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
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        dialog.show();
    }

    /**
     * Continues the share started from a row or from the adjustment dialog. Any denied permission
     * is serialized as -1, so "-1" in the JSON blocks sharing. An empty result, from an interrupted
     * request, blocks it too. Below API 23 and from API 29 the share sheet opens without
     * coming here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // For example, grants [0, -1, 0] become "[0,-1,0]", which contains "-1".
            String response = new Gson().toJson(grantResults);
            if (grantResults.length > 0 && !response.contains("-1")) {
                showShare(index);
            }
        }
    }

    /**
     * Share sheet for row `index` of the current tab. It can hide prices, share a captured image
     * of the row, copy the formula as text or save the image. Prices are restored from a copy of
     * the row taken on open, so prices recomputed in the modify dialog stay. A row still masked
     * with "-" takes the saved prices of the stored SpUtils copy instead, which must hold at least
     * index + 1 rows in the same order as the tab list.
     */
    private void showShare(int index) {
        List<TwoResultBean.ResultBean.ListBean> Lists = new ArrayList<>();
        if (type == 1) {
            Lists = SpUtils.getTwoSeekbarList("RECOMMENDSEEKBAR", this);
        } else if (type == 2) {
            Lists = SpUtils.getTwoPriceList("PRICESEEKBAR", this);
        } else if (type == 3) {
            Lists = SpUtils.getTwoNearList("NEARSEEKBAR", this);
        }
        // Any type other than 1 and 2 reads NearList, which is tab 3.
        TwoResultBean.ResultBean.ListBean shown = type == 1 ? RecommList.get(index) : type == 2 ? PriceList.get(index) : NearList.get(index);
        if (!"-".equals(shown.getPrice())) {
            // The Gson round trip makes a deep copy, so masking the shown row with "-" later
            // cannot change the copy its prices are restored from.
            Lists.set(index, new Gson().fromJson(new Gson().toJson(shown), TwoResultBean.ResultBean.ListBean.class));
        }
        List<TwoResultBean.ResultBean.ListBean> finalListItems = Lists;
        Dialog dialogs = new Dialog(this, R.style.NormalDialogStyle);
        View view1 = View.inflate(this, R.layout.dialog_result_share, null);
        ImageView tv_cancel = view1.findViewById(R.id.tv_cancel);
        TextView tv_wx = view1.findViewById(R.id.tv_wx);
        TextView tv_moment = view1.findViewById(R.id.tv_moment);
        TextView tv_copy = view1.findViewById(R.id.tv_copy);
        TextView tv_save = view1.findViewById(R.id.tv_save);
        CheckBox cb_check = view1.findViewById(R.id.cb_check);
        LinearLayout ll_wx = view1.findViewById(R.id.ll_wx);
        TextView ll_wx_num = view1.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = view1.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = view1.findViewById(R.id.tv_wx_circle_num);
        // A freshly inflated checkbox is normally unchecked, so the row's prices are first
        // restored from the copy. A previous "-" masking does not carry over.
        if (!cb_check.isChecked()) {
            if (type == 1) {
                for (int j = 0; j < RecommList.get(index).getRawMaterialList().size(); j++) {
                    RecommList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                }
                RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
            } else if (type == 2) {
                for (int j = 0; j < PriceList.get(index).getRawMaterialList().size(); j++) {
                    PriceList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                }
                PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
            } else if (type == 3) {
                for (int j = 0; j < NearList.get(index).getRawMaterialList().size(); j++) {
                    NearList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                }
                NearList.get(index).setPrice(finalListItems.get(index).getPrice());
            }
            resultTwoAdapter.notifyItemChanged(index);
        }
        // The last entry with each code wins. wxBean and CircleBean are fields, so a list without
        // a "weChat" entry keeps the copy from an earlier share and leaves ll_wx as laid out.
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
        if (wxBean != null) {
            if (wxBean.getStatus() == 1) {
                ll_wx.setVisibility(View.VISIBLE);
                // The reward is shown as "+value", e.g. value 5 gives "+5".
                ll_wx_num.setText("+" + wxBean.getValue());
            } else {
                ll_wx.setVisibility(View.GONE);
            }
        }
        // Checked replaces every price in the row with "-" so the captured image hides them.
        // Unchecked restores them from the copy.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (type == 1) {
                        for (int j = 0; j < RecommList.get(index).getRawMaterialList().size(); j++) {
                            RecommList.get(index).getRawMaterialList().get(j).setPrice("-");
                        }
                        RecommList.get(index).setPrice("-");
                    } else if (type == 2) {
                        for (int j = 0; j < PriceList.get(index).getRawMaterialList().size(); j++) {
                            PriceList.get(index).getRawMaterialList().get(j).setPrice("-");
                        }
                        PriceList.get(index).setPrice("-");
                    } else if (type == 3) {
                        for (int j = 0; j < NearList.get(index).getRawMaterialList().size(); j++) {
                            NearList.get(index).getRawMaterialList().get(j).setPrice("-");
                        }
                        NearList.get(index).setPrice("-");
                    }
                } else {
                    if (type == 1) {
                        for (int j = 0; j < RecommList.get(index).getRawMaterialList().size(); j++) {
                            RecommList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                        }
                        RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 2) {
                        for (int j = 0; j < PriceList.get(index).getRawMaterialList().size(); j++) {
                            PriceList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                        }
                        PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 3) {
                        for (int j = 0; j < NearList.get(index).getRawMaterialList().size(); j++) {
                            NearList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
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
                // The capture runs 1000 ms later (see getBitmapByViewwx), while the row still
                // shows whatever masking is set. It reads the adapter's ll_data_manger, so
                // the row to capture must be the one that static refers to.
                getBitmapByViewwx(resultTwoAdapter.ll_data_manger);
                dialogs.dismiss();
            }
        });
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        // Builds the text from the in-memory row, so unsaved ratios and any "-" masking set by the
        // checkbox appear in it.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                contentList.clear();
                if (type == 1) {
                    for (int j = 0; j < RecommList.get(index).getRawMaterialList().size(); j++) {
                        // One line per material: name, ratio and price followed by 元/吨, e.g. "A
                        // 40%  3000元/吨". A price of 未知 is written without the unit.
                        String s = RecommList.get(index).getRawMaterialList().get(j).getName() + "  " + RecommList.get(index).getRawMaterialList().get(j).getRatio() + "  " +
                                (RecommList.get(index).getRawMaterialList().get(j).getPrice().equals("未知") ? RecommList.get(index).getRawMaterialList().get(j).getPrice() : RecommList.get(index).getRawMaterialList().get(j).getPrice() + "元/吨");
                        list.add(s);
                    }
                    for (int j = 0; j < RecommList.get(index).getIngredientList().size(); j++) {
                        String s = RecommList.get(index).getIngredientList().get(j).getName() + ":" + RecommList.get(index).getIngredientList().get(j).getContent();
                        // An ingredient with empty name and content would give ":", and such lines
                        // are left out.
                        if (!TextUtils.isEmpty(s) && !s.equals(":")) {
                            contentList.add(s);
                        }
                    }
                    // Four parts separated by line breaks: the formula name, the price line, the
                    // material lines joined by arrayToStrWithComma, and the final-content line.
                    shareText =
                            name + "\n" +
                                    "合成价格：" + RecommList.get(index).getPrice()
                                    + "\n" +
                                    ProductionListFragment.arrayToStrWithComma(list)
                                    + "\n" +
                                    "最终含量：" +
                                    ManagerActivity.arrayToStrWithComma(contentList);

                } else if (type == 2) {
                    for (int j = 0; j < PriceList.get(index).getRawMaterialList().size(); j++) {
                        String s = PriceList.get(index).getRawMaterialList().get(j).getName() + "  " + PriceList.get(index).getRawMaterialList().get(j).getRatio() + "  " +
                                (PriceList.get(index).getRawMaterialList().get(j).getPrice().equals("未知") ? PriceList.get(index).getRawMaterialList().get(j).getPrice() : PriceList.get(index).getRawMaterialList().get(j).getPrice() + "元/吨");
                        list.add(s);
                    }
                    for (int j = 0; j < PriceList.get(index).getIngredientList().size(); j++) {
                        String s = PriceList.get(index).getIngredientList().get(j).getName() + ":" + PriceList.get(index).getIngredientList().get(j).getContent();
                        if (!TextUtils.isEmpty(s) && !s.equals(":")) {
                            contentList.add(s);
                        }
                    }
                    shareText =
                            name + "\n" +
                                    "合成价格：" + PriceList.get(index).getPrice()
                                    + "\n" +
                                    ProductionListFragment.arrayToStrWithComma(list)
                                    + "\n" +
                                    "最终含量：" +
                                    ManagerActivity.arrayToStrWithComma(contentList);

                } else if (type == 3) {
                    for (int j = 0; j < NearList.get(index).getRawMaterialList().size(); j++) {
                        String s = NearList.get(index).getRawMaterialList().get(j).getName() + "  " + NearList.get(index).getRawMaterialList().get(j).getRatio() + "  " +
                                (NearList.get(index).getRawMaterialList().get(j).getPrice().equals("未知") ? NearList.get(index).getRawMaterialList().get(j).getPrice() : NearList.get(index).getRawMaterialList().get(j).getPrice() + "元/吨");
                        list.add(s);
                    }
                    for (int j = 0; j < NearList.get(index).getIngredientList().size(); j++) {
                        String s = NearList.get(index).getIngredientList().get(j).getName() + ":" + NearList.get(index).getIngredientList().get(j).getContent();
                        if (!TextUtils.isEmpty(s) && !s.equals(":")) {
                            contentList.add(s);
                        }
                    }
                    shareText =
                            name + "\n" +
                                    "合成价格：" + NearList.get(index).getPrice()
                                    + "\n" +
                                    ProductionListFragment.arrayToStrWithComma(list)
                                    + "\n" +
                                    "最终含量：" +
                                    ManagerActivity.arrayToStrWithComma(contentList);

                }
                StringUtil.copyTextStr(MangerResultTwoActivity.this, shareText);
                ToastUtils.show(MangerResultTwoActivity.this, "配方信息复制成功");
                dialogs.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked means prices should show, so they are restored before the image is
                // saved; checked leaves the "-" masking in the captured row.
                if (!cb_check.isChecked()) {
                    if (type == 1) {
                        for (int j = 0; j < RecommList.get(index).getRawMaterialList().size(); j++) {
                            RecommList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                        }
                        RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 2) {
                        for (int j = 0; j < PriceList.get(index).getRawMaterialList().size(); j++) {
                            PriceList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                        }
                        PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
                    } else if (type == 3) {
                        for (int j = 0; j < NearList.get(index).getRawMaterialList().size(); j++) {
                            NearList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                        }
                        NearList.get(index).setPrice(finalListItems.get(index).getPrice());
                    }
                    resultTwoAdapter.notifyItemChanged(index);
                }
                SaveImageUtils.getBitmapByView(resultTwoAdapter.ll_data_manger);
                dialogs.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogs.dismiss();
            }
        });
        dialogs.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 1000 ms after the sheet closes, the row's prices are restored from the copy
                // whatever the checkbox state. The tv_wx capture is posted before the dismiss, so
                // its own 1000 ms delay ends first and the image still shows the masking.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {
                            for (int j = 0; j < RecommList.get(index).getRawMaterialList().size(); j++) {
                                RecommList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                            }
                            RecommList.get(index).setPrice(finalListItems.get(index).getPrice());
                        } else if (type == 2) {
                            for (int j = 0; j < PriceList.get(index).getRawMaterialList().size(); j++) {
                                PriceList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                            }
                            PriceList.get(index).setPrice(finalListItems.get(index).getPrice());
                        } else if (type == 3) {
                            for (int j = 0; j < NearList.get(index).getRawMaterialList().size(); j++) {
                                NearList.get(index).getRawMaterialList().get(j).setPrice(finalListItems.get(index).getRawMaterialList().get(j).getPrice());
                            }
                            NearList.get(index).setPrice(finalListItems.get(index).getPrice());
                        }
                        resultTwoAdapter.notifyItemChanged(index);
                    }
                }, 1000);
            }
        });
        dialogs.setContentView(view1);
        dialogs.setCanceledOnTouchOutside(false);
        Window window = dialogs.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom sheet: full width, height from its content.
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        dialogs.show();
    }


    /**
     * Sets a white background, builds the drawing cache and, 1000 ms later, reads the bitmap and
     * passes it to SaveTitmapToCache, which writes it and starts the upload and share. The delay
     * lets the row redraw after notifyItemChanged before it is captured.
     */
    public void getBitmapByViewwx(LinearLayout view) {
        view.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        // The cache is built now and read in the delayed run. If it comes back null, the view is
        // measured and drawn into a new ARGB_8888 bitmap of its current size instead.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = view.getDrawingCache();
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(view.getWidth(),
                            view.getHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    if (Build.VERSION.SDK_INT < 11) {
                        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        view.layout(0, 0, view.getMeasuredWidth(),
                                view.getMeasuredHeight());
                    } else {
                        view.measure(View.MeasureSpec.makeMeasureSpec(
                                view.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(view.getHeight(),
                                        View.MeasureSpec.EXACTLY));
                        view.layout((int) view.getX(), (int) view.getY(),
                                (int) view.getX() + view.getMeasuredWidth(),
                                (int) view.getY() + view.getMeasuredHeight());
                    }
                    view.draw(canvas);
                }
                SaveTitmapToCache(bitmap);
                // The cache is released after SaveTitmapToCache has compressed the bitmap into the
                // file, so nothing reads it afterwards.
                view.destroyDrawingCache();
            }
        }, 1000);

    }

    /**
     * Writes the bitmap to a file named by the current millisecond and queues its path for upload.
     * The path is returned even if writing failed, but a failed file is not queued for upload.
     */
    public String SaveTitmapToCache(Bitmap bitmap) {
        // 首先保存图片
        File file = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(MangerResultTwoActivity.this, "图片保存失败，请重试");
            return file.getPath();
        }
        // tempPathList holds only the latest capture, which initMediaResult uploads.
        tempPathList.clear();
        tempPathList.add(file.getPath());
        initMediaResult(tempPathList);
        return file.getPath();
    }

    @Override
    public void initMediaResult(List<String> photoList) {
        // A null or empty list does nothing; only the first path is uploaded.
        if (null == photoList || photoList.size() <= 0) {
            return;
        }
        String path = photoList.get(0);
        if (!TextUtils.isEmpty(path)) {
            showProgress("正在上传图片，请稍候");
            // Each upload gets a new key from setBucketObjectKey. On success the image URL is
            // built from the returned object key and shared to SHARE_MEDIA.WEIXIN with
            // shareListener. The progress view is hidden after success and after failure alike.
            uploadAliOss(setBucketObjectKey(), path, new AliOssUploadCallBack() {
                @SuppressLint("WrongConstant")
                @Override
                public void onSuccessUpload(PutObjectResult putObjectResult, String bucketName, String objectKey) {
                    String imgUrl = "https://media-bucket.oss.example/" + objectKey;
                    UMImage umImage = new UMImage(MangerResultTwoActivity.this, imgUrl);
                    // The same remote image serves as its own thumbnail.
                    UMImage thumb = new UMImage(MangerResultTwoActivity.this, imgUrl);
                    umImage.setThumb(thumb);
                    new ShareAction(MangerResultTwoActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umImage).setCallback(shareListener).share();
                    hideProgress();
                }

                @Override
                public void onFailedUpload(String objectKey) {
                    ToastUtils.show(MangerResultTwoActivity.this, "上传失败，请重试");
                    hideProgress();
                }

                @Override
                public void onUploadProgress(long progress) {

                }
            });
        }
    }

    /**
     * Created with the activity on the main thread, so the delayed capture in getBitmapByViewwx
     * runs on that thread's looper.
     */
    private final Handler mHandlers = new Handler();
    /**
     * Share callbacks. A finished share asks the presenter for the score of the "weChat" channel,
     * which getScoreSuccess then shows; start, error and cancel are only logged.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onStart: " + platform.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onResult: " + platform.getName());
            // Needs wxBean, which showShare sets when it finds a "weChat" entry in the channel
            // list.
            mSubPresenter.getScore(wxBean.getCode());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("FXR", "分享onError: " + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onCancel: " + platform.getName());
        }
    };

}
