/*
 * Polls, through the presenter, the status of a formula calculation identified by the intent's
 * token: loadData sends a request every 3 seconds, and status 5 stops the polling, fills the
 * counts for the six filter tabs and requests the first page of result rows. Rows are kept in
 * PriceList for type 2 or NearList for type 3. Each page also rewrites two snapshots of the list,
 * one under PRICESEEKBAR or NEARSEEKBAR through MangerSpUtils and one under PRICESEEKBARS or
 * NEARSEEKBARS through SpUtilsSame. A row can be shared as text, saved as an image, uploaded and
 * shared, edited with sliders in a modify dialog that recomputes its ratio total, price and
 * ingredient contents in place, or saved through the presenter, whose success callbacks mark it
 * with Tye 3. The snapshots undo unsaved slider edits and restore prices hidden for sharing. The
 * static fields type, ClickStatus and idList are shared by every instance, so initView resets the
 * first two.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import co.zenratra.www.ui.home.adapter.ResultExtraFourAdapter;
import co.zenratra.www.ui.home.adapter.ResultMainFourAdapter;
import co.zenratra.www.ui.home.mvp.ManagerResultFourController;
import co.zenratra.www.ui.home.mvp.ManagerResultFourPrestener;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.MangerLoadingTipsBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.MangerSpUtils;
import com.galvalio.common.utils.MyViewPager;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsNames;
import com.galvalio.common.utils.SpUtilsSame;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.MyPagerAdapter;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.dialog.MangerLoadingFourDialog;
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
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the presenter's view callbacks for status, result pages, saves, score and loading
 * tips, and uses the inherited mSubPresenter, uploadAliOss and tempPathList. Every request sent
 * through mSubPresenter answers in one of the callbacks below, which then update the views and the
 * row lists.
 */
public class ManagerResultFourActivity extends BasePhotoMVPActivity<ManagerResultFourPrestener> implements ManagerResultFourController.IView {
    private ImageView iv_back, iv_exception;
    private TextView tv_all_cang,tv_check, tv_cang_one, tv_cang_two, tv_cang_three, tv_cang_four, tv_cang_five,
            tv_cang_one_tips, tv_cang_two_tips, tv_cang_three_tips, tv_cang_four_tips, tv_cang_five_tips,tv_cang_all_tips;
    private RelativeLayout rl_cang_five, rl_cang_one, rl_cang_two, rl_cang_three, rl_cang_four,
            rl_data, rl_exception;
    private LinearLayout ll_price, ll_near;
    private RecyclerView rv_result, rv_result_chengfen;
    private MangerResultTwoAdapter resultTwoAdapter;
    private SmartRefreshLayout srl_layout;
    private RelativeLayout rl_record_up, rl_price, rl_near;
    private ScrollView rl_no_list;
    private ImageView iv_no_result;
    private TextView tv_text, tv_back, tv_exception, tv_back_go, tv_again;
    private TextView tv_result_second, tv_result_third, rtv_msg_tip_second, rtv_msg_tip_three;
    private ClassicsFooter cf_bottom;
    /**
     * Per-tab result flags, read from entries "0" to "5" of v3.count when a poll reports status 5.
     * Each one shows or hides the tips view of its own tab.
     */
    boolean hasResultAll, hasResultOne, hasResultTwo, hasResultThree, hasResultFour, hasResultFive;
    /**
     * Per-tab counts shown on rtv_msg_tip_three, set in the same status-5 pass. Values above 99
     * show as "99+", so 120 displays "99+" and 99 displays "99". They stay 0 until a status-5 poll
     * arrives.
     */
    int limitIngredientCountAll, limitIngredientCountOne, limitIngredientCountTwo, limitIngredientCountThree,
            limitIngredientCountFour, limitIngredientCountFive;
    /**
     * Last status value received from a poll. The branches in MangerStatusSuccess read the status
     * from the JSON again rather than from this field.
     */
    private int ManagerStatus;
    /**
     * Per-tab counts shown on rtv_msg_tip_second with the same 99+ cap. A tab click copies its own
     * pair of counts onto the two badges.
     */
    int minPriceCountAll, minPriceCountOne, minPriceCountTwo, minPriceCountThree,
            minPriceCountFour, minPriceCountFive;
    /**
     * Selected tab, 0 to 5, sent as the filter on every result request. It is static, so it
     * outlives this activity, and initView resets it to 0.
     */
    public static int ClickStatus;
    /**
     * Result mode. 2 shows PriceList and uses the price snapshots, 3 shows NearList and the near
     * snapshots, and any other value matches no branch in the list callbacks. Being static it
     * outlives this activity, which is why initView sets it back to 2.
     */
    public static int type = 2;
    /**
     * Share channels read from SpUtilsChannel in initData. showShare loops over it directly, so
     * initData has to have run before a share dialog opens.
     */
    List<ChannelListBean> channel1;
    /**
     * Copies of the matching channels, made in showShare. wxBean's value is shown in the share
     * dialog and the score dialog, and its code goes with the score request after a share. A later
     * showShare call replaces them only when the channel list still holds those codes.
     */
    ChannelListBean wxBean, CircleBean;
    /**
     * Ingredients passed in as the "data" extra. Their names decide which computed ingredients
     * count as main, named here, and which go to the extra list. They also set the order of the
     * main grid in the modify dialog.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    TextView tv_goback;
    /**
     * The "size" extra, used only to build the loading dialog.
     */
    int Size;
    /**
     * Token from the intent, sent with every poll, result page and save request.
     */
    String token;
    /**
     * Next page to request. Filter and type clicks set it to 1, and MangerResultSuccess increments
     * it after every type 2 or 3 response, so a load-more after the first page asks for page 2.
     */
    int page = 1;
    int pageSize = 10;
    /**
     * Rows shown for type 2. Slider edits, share masking and save marks change these row objects
     * in place, and restoreSnapshot refills the list from PRICESEEKBAR.
     */
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    /**
     * Every type-2 row received since the last first page. On later pages this whole list is
     * written into both snapshots, so snapshot positions match PriceList positions across all
     * loaded pages.
     */
    List<TwoResultBean.ResultBean.ListBean> TwoPriceList = new ArrayList<>();
    /**
     * NearList and TwoNearList play the same roles for type 3, with the NEARSEEKBAR keys.
     */
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoNearList = new ArrayList<>();
    ResultChengfenAdapter fenAdapter;
    /**
     * Scratch list that the slider handler refills with one entry per computed ingredient name
     * before they are copied into ingredientListBeans.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    /**
     * Main ingredients of the row open in the modify dialog. showModifyDialog takes them from the
     * row, and the slider handler rebuilds them and stores them back on the row.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Extra ingredients of the row being edited. OnModify copies them from the row, and the slider
     * handler rebuilds them from computed names that are missing from addBean.
     */
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraIngredientListBeans = new ArrayList<>();
    /**
     * Handler on the main looper that carries the status poll. onPause and the terminal statuses
     * remove the runnable from it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    ResultMainFourAdapter mainAdapter;
    ResultExtraFourAdapter extraAdapter;
    /**
     * Modify-dialog state. 1 means the edits are not saved, so dismissing the dialog restores the
     * snapshot. 2, set just before a save dialog opens, keeps the edits. tv_again also reads it to
     * choose between the snapshot and the live list.
     */
    int dissType;
    // Polls the calculation status every 3 seconds
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run requests the status and schedules the next run 3000 ms later on the main
            // looper. Only onPause and statuses 5, 3 and 4 in MangerStatusSuccess remove it.
            mSubPresenter.MangerStatus(token);
            mHandler.postDelayed(this, 3000);
        }
    };
    private MyPagerAdapter myPagerAdapter;
    /**
     * Pages of the modify dialog's pager. Each time the dialog opens, the list is cleared and
     * filled with exactly two views.
     */
    private ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * Page indicators of the modify dialog. onPageChangeListener shows view_one on page 0 and
     * view_two on any other page.
     */
    View view_one, view_two;
    /**
     * Zero-ratio flag for the modify dialog's save button, passed on as CFDialog's Status. 0 means
     * no material is at "0%". 1 means a zero ratio was found on the path that also lists the
     * UpName names. 2 means a zero ratio was found on the direct-save path.
     */
    int hasZero=0;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.INVISIBLE);
            } else {
                view_one.setVisibility(View.INVISIBLE);
                view_two.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Slider adapter of the open modify dialog. It is rebuilt for each dialog and reports slider
     * moves through ListenerBar.
     */
    ResultBarTwoAdapter barAdapter;
    /**
     * Last text built by the share dialog's copy action.
     */
    String str;
    /**
     * Row whose save started last, from OnSave or ShowSaveDialogs. The save success callbacks and
     * the permission result use it.
     */
    int index;
    /**
     * Created with the no-arg Handler constructor, so it posts to the looper of the thread that
     * built the activity. It holds the 1000 ms delay before a view capture for sharing.
     */
    private Handler mHandlers = new Handler();
    /**
     * Ingredient names sent as ingredientNameList. Both save dialogs clear and refill it, so only
     * the names of the latest request remain.
     */
    List<String> StringList = new ArrayList<>();
    /**
     * Material, main-ingredient and extra-ingredient lines gathered by the copy action. Each copy
     * clears them first.
     */
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    List<String> extraList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_four;
    }

    @Override
    public void initView() {
        // type and ClickStatus are static, so values left by an earlier instance would otherwise
        // reach this instance's first requests.
        type = 2;
        ClickStatus = 0;
        token = getIntent().getStringExtra("token");
        // The "data" extra has to be present, because the loops below call addBean.size() on it
        // directly.
        addBean = (List<MangerItemBean>) getIntent().getSerializableExtra("data");
        ll_price = findViewById(R.id.ll_price);
        rl_price = findViewById(R.id.rl_price);
        ll_near = findViewById(R.id.ll_near);
        rl_near = findViewById(R.id.rl_near);
        rl_cang_one = findViewById(R.id.rl_cang_one);
        rl_cang_two = findViewById(R.id.rl_cang_two);
        rl_cang_three = findViewById(R.id.rl_cang_three);
        rl_cang_four = findViewById(R.id.rl_cang_four);
        rl_cang_five = findViewById(R.id.rl_cang_five);
        tv_cang_all_tips = findViewById(R.id.tv_cang_all_tips);
        tv_all_cang = findViewById(R.id.tv_all_cang);
        tv_cang_one = findViewById(R.id.tv_cang_one);
        tv_cang_one_tips = findViewById(R.id.tv_cang_one_tips);
        tv_cang_two = findViewById(R.id.tv_cang_two);
        tv_cang_two_tips = findViewById(R.id.tv_cang_two_tips);
        tv_cang_three = findViewById(R.id.tv_cang_three);
        tv_cang_three_tips = findViewById(R.id.tv_cang_three_tips);
        tv_cang_four = findViewById(R.id.tv_cang_four);
        tv_cang_four_tips = findViewById(R.id.tv_cang_four_tips);
        tv_cang_five = findViewById(R.id.tv_cang_five);
        tv_cang_five_tips = findViewById(R.id.tv_cang_five_tips);
        rv_result_chengfen = findViewById(R.id.rv_result_chengfen);
        tv_result_second = findViewById(R.id.tv_result_second);
        tv_result_third = findViewById(R.id.tv_result_third);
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
        tv_goback = findViewById(R.id.tv_goback);
        rl_exception = findViewById(R.id.rl_exception);
        // Ingredient grid of the page: four columns with a vertical divider, fed from addBean.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this, 4));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_divider));
        rv_result_chengfen.addItemDecoration(itemDecoration);
        fenAdapter = new ResultChengfenAdapter(addBean, this);
        rv_result_chengfen.setAdapter(fenAdapter);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rv_result.setLayoutManager(mLinearLayoutManager);

        // Drops entries with an empty or null name. Each removal steps the index back, so an
        // entry that shifted into the removed index is checked too.
        for (int i = 0; i < addBean.size(); i++) {
            if (TextUtils.isEmpty(addBean.get(i).getName())) {
                addBean.remove(i--);
            }
            for (int j = 0; j < addBean.size(); j++) {
                if (TextUtils.isEmpty(addBean.get(j).getName())) {
                    addBean.remove(j--);
                }
            }
        }

        // The main list starts on PriceList because type was just set to 2. Later type and tab
        // clicks switch lists through setList in the result callback.
        resultTwoAdapter = new MangerResultTwoAdapter(R.layout.item_forlula_result, PriceList, addBean);
        rv_result.setAdapter(resultTwoAdapter);
        // Pull-to-refresh only ends the refresh animation and sends no request. New rows come from
        // the type and tab clicks and from load-more.
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                srl_layout.finishRefresh();
                cf_bottom.setVisibility(View.VISIBLE);
            }
        });
        // Load-more requests the stored page. MangerResultSuccess increments page afterwards, so
        // repeated load-mores walk through pages 2, 3 and so on.
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                cf_bottom.setVisibility(View.VISIBLE);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
            }
        });

        resultTwoAdapter.BtnClick(new MangerResultTwoAdapter.MangerResultList() {
            @Override
            public void OnShare(int Index, TextView viewSave, LinearLayout ll_data_manger) {
                if (type == 2) {
                    Intent intent = new Intent(ManagerResultFourActivity.this, SmartShareDetailActivity.class);
                    intent.putExtra("ListBean", PriceList.get(Index));
                    intent.putExtra("addBean", (Serializable) addBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ManagerResultFourActivity.this, SmartShareDetailActivity.class);
                    intent.putExtra("ListBean", NearList.get(Index));
                    intent.putExtra("addBean", (Serializable) addBean);
                    startActivity(intent);
                }
            }

            @Override
            public void OnModify(int position) {
                // Copies the chosen row's extras into a new extraIngredientListBeans. This runs
                // before the double-click check, so a rejected second tap still replaces it.
                if (type == 2) {
                    extraIngredientListBeans = new ArrayList<>(PriceList.get(position).getExtraIngredientList());
                } else if (type == 3) {
                    extraIngredientListBeans = new ArrayList<>(NearList.get(position).getExtraIngredientList());
                }
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                showModifyDialog(position);
            }

            // index is stored first because the save callbacks and the permission result read the
            // field, not a parameter. A row with Tye 3 was already saved, as set by the success
            // callbacks, so the tap opens AllFormulaActivity with request code 2020 instead of
            // saving again.
            @Override
            public void OnSave(int Index) {
                index = Index;
                if (type == 2) {
                    if (PriceList.get(Index).getTye() == 3) {
                        Intent intent = new Intent(ManagerResultFourActivity.this, AllFormulaActivity.class);
                        startActivityForResult(intent, 2020);
                    } else {
                        ShowSaveDialog(Index);
                    }
                } else if (type == 3) {
                    if (NearList.get(Index).getTye() == 3) {
                        Intent intent = new Intent(ManagerResultFourActivity.this, AllFormulaActivity.class);
                        startActivityForResult(intent, 2020);
                    } else {
                        ShowSaveDialog(Index);
                    }
                }
            }

            // Takes the row at the same position from the SpUtilsSame snapshot of the current type
            // and hands it to the adapter's addData. An empty or missing snapshot leaves the list
            // as it is. The snapshot must hold at least position + 1 rows.
            @Override
            public void OnAgain(int position) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                if (type == 2) {
                    SEEKBARlListBeans = SpUtilsSame.getTwoPriceLists("PRICESEEKBARS");
                } else if (type == 3) {
                    SEEKBARlListBeans = SpUtilsSame.getTwoNearLists("NEARSEEKBARS");
                }

                if (SEEKBARlListBeans != null && SEEKBARlListBeans.size() > 0) {
                    resultTwoAdapter.addData(position, SEEKBARlListBeans.get(position));
                    resultTwoAdapter.notifyDataSetChanged();
                }
            }
        });

        rv_result.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            // rl_record_up, the back-to-top control, shows whenever the first visible row is past
            // position 0. Both scroll directions apply this same rule.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    int visibleItemCount = mLinearLayoutManager.getChildCount();
                    int totalItemCount = mLinearLayoutManager.getItemCount();
                    int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();

                    if (firstVisibleItemPosition > 0) {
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

    @Override
    public void initData() {
        // Loads the share channels and the loading dialog's size, then asks for loading tips, so
        // loadingDialog exists only after MangerTipsSuccess answers. With no network the exception
        // dialog opens at once.
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        Size = getIntent().getIntExtra("size", 0);
        mSubPresenter.MangerTips();
        if (!NetWorkUtils.isNetConnected()) {
            showExceptionDialog();
        }
    }

    @Override
    public void loadData() {
        // Calling run() directly sends the first poll now instead of 3 seconds later, and run()
        // schedules the next one itself.
        mTimeCounterRunnable.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while paused. onResume posts it again while the loading dialog still waits.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling resumes only while the loading dialog is still showing, that is, before a
        // terminal status has arrived. removeCallbacks comes first to keep a single chain:
        // otherwise two runnables could stay queued and the status would be polled twice every 3
        // seconds.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            mHandler.removeCallbacks(mTimeCounterRunnable);
            mHandler.postDelayed(mTimeCounterRunnable, 3000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grant results are serialized to JSON and searched for "-1", which is
            // PackageManager.PERMISSION_DENIED. Any denied permission skips sharing. The stream
            // needs API 24, so below it sharing never opens from here. An empty result, from an
            // interrupted request, skips it too.
            List<Integer> permissionList = Arrays.asList(Arrays.stream(grantResults).boxed().toArray(Integer[]::new));
            String PermissionString = new Gson().toJson(permissionList);
            if (grantResults.length > 0 && !PermissionString.contains("-1")) {
                showShare(index);
            }
        }

    }

    @Override
    public void setListener() {
        // Opens MainActivity and finishes this screen, while tv_back and iv_back only finish it.
        tv_goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ManagerResultFourActivity.this, MainActivity.class);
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

        rl_record_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to row 0 with no offset and hides the load-more footer.
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) rv_result.getLayoutManager();
                mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
                cf_bottom.setVisibility(View.GONE);
            }
        });

        // Every tab handler runs the same steps with its own index. It sets ClickStatus,
        // highlights its tab and dims the others, clears the no-more-data state, requests page 1,
        // scrolls to the top, and then copies its stored counts onto the two badges.
        tv_all_cang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatus = 0;
                tv_all_cang.setTextColor(getResources().getColor(R.color.white));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                // A filter that ran out of pages leaves the layout in the no-more-data state,
                // which would block load-more for the new filter, so that state is cleared here.
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                // page 1 makes MangerResultSuccess take its first-page branch, which replaces the
                // list and rewrites the snapshots instead of appending.
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                // Badge example: minPriceCountAll 150 shows "99+" and 12 shows "12". The counts
                // come from the last status-5 poll, so before it both badges show 0.
                if (minPriceCountAll > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(String.valueOf(minPriceCountAll));
                }

                if (limitIngredientCountAll > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountAll));
                }
            }
        });

        // Tab 1 runs the same sequence with ClickStatus 1 and the One counts.
        rl_cang_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatus = 1;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.white));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (minPriceCountOne > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(String.valueOf(minPriceCountOne));
                }

                if (limitIngredientCountOne > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountOne));
                }

            }
        });

        // Tab 2 runs the same sequence with ClickStatus 2 and the Two counts.
        rl_cang_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatus = 2;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.white));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (minPriceCountTwo > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(String.valueOf(minPriceCountTwo));
                }

                if (limitIngredientCountTwo > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountTwo));
                }
            }
        });

        // Tab 3 runs the same sequence with ClickStatus 3 and the Three counts.
        rl_cang_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatus = 3;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.white));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (minPriceCountThree > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(String.valueOf(minPriceCountThree));
                }

                if (limitIngredientCountThree > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountThree));
                }
            }
        });

        // Tab 4 runs the same sequence with ClickStatus 4 and the Four counts.
        rl_cang_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatus = 4;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.white));
                tv_cang_five.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_select);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (minPriceCountFour > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(String.valueOf(minPriceCountFour));
                }

                if (limitIngredientCountFour > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountFour));
                }
            }
        });

        // Tab 5 runs the same sequence with ClickStatus 5 and the Five counts.
        rl_cang_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickStatus = 5;
                tv_all_cang.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_one.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_two.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_three.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_four.setTextColor(getResources().getColor(R.color.color_6E717A));
                tv_cang_five.setTextColor(getResources().getColor(R.color.white));
                tv_all_cang.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_one.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_two.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_three.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_four.setBackgroundResource(R.drawable.shape_four_manger_unselect);
                rl_cang_five.setBackgroundResource(R.drawable.shape_four_manger_select);
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);

                if (minPriceCountFive > 99) {
                    rtv_msg_tip_second.setText("99+");
                } else {
                    rtv_msg_tip_second.setText(String.valueOf(minPriceCountFive));
                }

                if (limitIngredientCountFive > 99) {
                    rtv_msg_tip_three.setText("99+");
                } else {
                    rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountFive));
                }
            }
        });

        // Type 2 selects PriceList and the PRICESEEKBAR snapshots. The text is 16 dp
        // when selected, 15 dp when not.
        ll_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_result_second.setTypeface(Typeface.DEFAULT_BOLD);
                tv_result_second.setTextColor(getResources().getColor(R.color.color_3d64ff));
                rl_price.setBackgroundResource(R.drawable.icon_four_manger_tips);
                rtv_msg_tip_second.setTextColor(ContextCompat.getColor(ManagerResultFourActivity.this, R.color.white));
                tv_result_third.setTextColor(getResources().getColor(R.color.color_222222));
                tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_result_third.setTypeface(Typeface.DEFAULT);
                rl_near.setBackgroundResource(R.drawable.icon_manger_near);
                rtv_msg_tip_three.setTextColor(ContextCompat.getColor(ManagerResultFourActivity.this, R.color.color_3d64ff));
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
            }
        });

        // Switches to type 3, mirrors the styling of the ll_price handler, and reloads page 1 of
        // NearList for the current tab. The badge numbers stay the same; only their colours swap,
        // white on the selected item and the accent colour on the other.
        ll_near.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_result_second.setTextColor(getResources().getColor(R.color.color_222222));
                tv_result_second.setTypeface(Typeface.DEFAULT);
                rl_price.setBackgroundResource(R.drawable.icon_manger_near);
                rtv_msg_tip_second.setTextColor(ContextCompat.getColor(ManagerResultFourActivity.this, R.color.color_3d64ff));
                tv_result_third.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_result_third.setTypeface(Typeface.DEFAULT_BOLD);
                rl_near.setBackgroundResource(R.drawable.icon_four_manger_tips);
                rtv_msg_tip_three.setTextColor(ContextCompat.getColor(ManagerResultFourActivity.this, R.color.white));
                srl_layout.setNoMoreData(false);
                cf_bottom.setVisibility(View.GONE);
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
            }
        });
    }

    @Override
    protected ManagerResultFourPrestener initSubInject() {
        // The presenter gets this activity as its view, so its responses arrive in the callbacks
        // of this class.
        return new ManagerResultFourPrestener(this);
    }

    /**
     * Full-screen dialog shown for status 3 or when there is no network. iv_back finishes the
     * activity, tv_back opens MainActivity without finishing it, and tv_again retries.
     */
    private void showExceptionDialog() {
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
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
                Intent intent = new Intent(ManagerResultFourActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });

        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry shows the loading dialog again if it exists and restarts polling with an
                // immediate request. The runnable is removed first so that a chain still queued
                // doesn't run alongside the new one.
                dialog.dismiss();
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                mHandler.removeCallbacks(mTimeCounterRunnable);
                mTimeCounterRunnable.run();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                    }
                }, 3000);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Opens the full-screen modify dialog for one row of the current list. It holds a pager with
     * the main and extra ingredient grids, one slider per raw material, the price, the ratio
     * total, and save, reset and cancel buttons. Slider moves edit the row in place, and the
     * snapshot written at the start is what cancel, back and a dismissal with dissType 1 restore.
     */
    private void showModifyDialog(int position) {
        List<TwoResultBean.ResultBean.ListBean> TwoPriceLists = new ArrayList<>();
        Log.i("FXR", "showModifyDialog: "+PriceList);
        // The current list is written to the PRICESEEKBAR or NEARSEEKBAR snapshot before any edit,
        // so the snapshot holds the values from before this dialog.
        if (type == 2) {
            MangerSpUtils.setTwoPriceList("PRICESEEKBAR", PriceList, this);
            MangerSpUtils.getTwoPriceList("PRICESEEKBAR", this);
        } else if (type == 3) {
            MangerSpUtils.getTwoNearList("NEARSEEKBAR", this);
            MangerSpUtils.setTwoNearList("NEARSEEKBAR", NearList, this);
        }
        // ingredientListBeans takes the chosen row's ingredient list. When the current list is
        // empty, the field keeps its previous value.
        if (type == 2 && PriceList != null && PriceList.size() > 0) {
            ingredientListBeans = PriceList.get(position).getIngredientList();
        } else if (type == 3 && NearList != null && NearList.size() > 0) {
            ingredientListBeans = NearList.get(position).getIngredientList();
        }
        // Marks a new, unsaved edit session, so dismissing the dialog restores the snapshot until
        // a save path sets 2.
        dissType = 1;
        // The field is reused across dialogs, so it is cleared before the two new pages are added.
        viewArrayList.clear();
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.TransDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_modify_two, null);
        TextView tv_config = view.findViewById(R.id.tv_config);
        LinearLayout ll_match_confit = view.findViewById(R.id.ll_match_confit);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_again = view.findViewById(R.id.tv_again);
        ImageView iv_back = view.findViewById(R.id.iv_back);
        MyViewPager viewPager = view.findViewById(R.id.viewPager);
        view_one = view.findViewById(R.id.view_one);
        view_two = view.findViewById(R.id.view_two);

        View inflate_one = LayoutInflater.from(ManagerResultFourActivity.this).inflate(R.layout.item_view_page_first, null);
        View inflate_two = LayoutInflater.from(ManagerResultFourActivity.this).inflate(R.layout.item_view_page_second, null);
        RecyclerView rv_result_chengfen = inflate_one.findViewById(R.id.rv_result_chengfen);
        RecyclerView rv_result_chengfen_extra = inflate_two.findViewById(R.id.rv_result_chengfen_extra);
        viewArrayList.add(inflate_one);
        viewArrayList.add(inflate_two);
        myPagerAdapter = new MyPagerAdapter(viewArrayList);

        // A limit of size − 1, here 1, keeps the other page attached while one is shown, so both
        // grids stay built.
        viewPager.setOffscreenPageLimit(viewArrayList.size() - 1);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);

        // Restores the list from the snapshot, then dismisses 300 ms later.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                restoreSnapshot();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });

        // Shows the row's stored price until a slider move recomputes it.
        if (type == 2) {
            if (PriceList != null && PriceList.size() > 0) {
                tv_price.setText(PriceList.get(position).getPrice());
            }
        } else if (type == 3) {
            if (NearList != null && NearList.size() > 0) {
                tv_price.setText(NearList.get(position).getPrice());
            }
        }

        // Cancel does the same as back: it restores the snapshot into the list and dismisses the
        // dialog 300 ms later.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                restoreSnapshot();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });

        // The save button takes one of two paths, chosen by its current text. With the fixed save
        // label, any raw material at exactly "0%" (say ratios 40%, 60%, 0%) sets hasZero to 2 and
        // opens CFDialog with only the zero notice; otherwise dissType becomes 2 and the name
        // dialog opens. With any other text, a non-empty UpName list opens CFDialog with those
        // names, and hasZero 1 adds the zero notice. An empty UpName list does nothing.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset on every tap so that a zero found on an earlier tap doesn't carry over
                // after a slider has moved.
                hasZero=0;
                if (tv_save.getText().toString().equals("保存到配方库")) {
                    List<String> UpName = SpUtilsNames.getStringList("UpName", ManagerResultFourActivity.this);
                    if (type == 2) {
                        if (PriceList != null && PriceList.size() > 0) {
                            for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                                if (PriceList.get(position).getRawMaterialList().get(i).getRatio().equals("0%")){
                                    hasZero = 2;
                                }
                            }
                        }
                        if (hasZero==2){
                            CFDialog(ManagerActivity.arrayToStr(UpName), position, dialog, hasZero);
                            return;
                        }
                    } else if (type == 3) {
                        if (NearList != null && NearList.size() > 0) {
                            for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                                if (NearList.get(position).getRawMaterialList().get(i).getRatio().equals("0%")){
                                    hasZero = 2;
                                }
                            }
                        }
                        if (hasZero==2){
                            CFDialog(ManagerActivity.arrayToStr(UpName), position, dialog, hasZero);
                            return;
                        }
                    }
                    // dissType is set to 2 before the save dialog opens, so the slider edits stay
                    // if the modify dialog is dismissed afterwards.
                    dissType = 2;
                    ShowSaveDialogs(position, dialog);
                } else {
                    List<String> UpName = SpUtilsNames.getStringList("UpName", ManagerResultFourActivity.this);
                    if (UpName.size() > 0) {
                        if (type == 2) {
                            if (PriceList != null && PriceList.size() > 0) {
                                for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                                    if (PriceList.get(position).getRawMaterialList().get(i).getRatio().equals("0%")){
                                        hasZero = 1;
                                    }
                                }
                            }
                            CFDialog(ManagerActivity.arrayToStr(UpName), position, dialog, hasZero);
                        } else if (type == 3) {
                            if (NearList != null && NearList.size() > 0) {
                                for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                                    if (NearList.get(position).getRawMaterialList().get(i).getRatio().equals("0%")){
                                        hasZero = 1;
                                    }
                                }
                            }
                            CFDialog(ManagerActivity.arrayToStr(UpName), position, dialog, hasZero);
                        }
                    }
                }
            }
        });
        // Main ingredient grid with three columns.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this, 3));
        // Removes entries whose name equals the empty string, stepping back after each removal so
        // that shifted entries are checked too.
        for (int i = 0; i < ingredientListBeans.size(); i++) {
            if (ingredientListBeans.get(i).getName().equals("")) {
                ingredientListBeans.remove(i--);
                for (int j = 0; j < ingredientListBeans.size(); j++) {
                    if (ingredientListBeans.get(j).getName().equals("")) {
                        ingredientListBeans.remove(j--);
                    }
                }
            }
        }

        // addBean is filtered again with the same empty-or-null rule as in initView before it goes
        // to the adapter.
        for (int i = 0; i < addBean.size(); i++) {
            if (TextUtils.isEmpty(addBean.get(i).getName())) {
                addBean.remove(i--);
            }
            for (int j = 0; j < addBean.size(); j++) {
                if (TextUtils.isEmpty(addBean.get(j).getName())) {
                    addBean.remove(j--);
                }
            }
        }

        // mainAdapter gets tv_save along with addBean and the row's ingredients.
        mainAdapter = new ResultMainFourAdapter(addBean, ingredientListBeans, tv_save, this);
        rv_result_chengfen.setAdapter(mainAdapter);

        rv_result_chengfen_extra.setLayoutManager(new GridLayoutManager(this, 3));
        // The same empty-name removal, applied to the extra ingredients copied in OnModify.
        for (int i = 0; i < extraIngredientListBeans.size(); i++) {
            if (extraIngredientListBeans.get(i).getName().equals("")) {
                extraIngredientListBeans.remove(i--);
                for (int j = 0; j < extraIngredientListBeans.size(); j++) {
                    if (extraIngredientListBeans.get(j).getName().equals("")) {
                        extraIngredientListBeans.remove(j--);
                    }
                }
            }
        }
        extraAdapter = new ResultExtraFourAdapter(extraIngredientListBeans, this);
        rv_result_chengfen_extra.setAdapter(extraAdapter);

        // One slider row per raw material of the chosen row. barAdapter also gets the dialog.
        RecyclerView rv_seekbar = view.findViewById(R.id.rv_seekbar);
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));
        if (type == 2) {
            if (PriceList != null && PriceList.size() > 0) {
                barAdapter = new ResultBarTwoAdapter(R.layout.item_formula_modify, PriceList.get(position).getRawMaterialList(), this, dialog);
            }
        } else if (type == 3) {
            if (NearList != null && NearList.size() > 0) {
                barAdapter = new ResultBarTwoAdapter(R.layout.item_formula_modify, NearList.get(position).getRawMaterialList(), this, dialog);
            }
        }
        rv_seekbar.setAdapter(barAdapter);
        List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> SEEKBARlListBeans = new ArrayList<>();
        if (type == 2) {
            SEEKBARlListBeans.addAll(PriceList.get(position).getRawMaterialList());
        } else if (type == 3) {
            SEEKBARlListBeans.addAll(NearList.get(position).getRawMaterialList());
        }
        // Reset reloads the row's values. A row with Tye 1 uses the snapshot when dissType is 1
        // and the live list otherwise; a row with any other Tye always uses the snapshot. The
        // chosen list's row at position then feeds the sliders and the main grid, so that list
        // must hold the position.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                if (type == 2) {
                    if (PriceList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = MangerSpUtils.getTwoPriceList("PRICESEEKBAR", ManagerResultFourActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(PriceList);
                        }
                    } else {
                        SEEKBARlListBeans = MangerSpUtils.getTwoPriceList("PRICESEEKBAR", ManagerResultFourActivity.this);
                    }
                } else if (type == 3) {
                    if (NearList.get(position).getTye() == 1) {
                        if (dissType == 1) {
                            SEEKBARlListBeans = MangerSpUtils.getTwoNearList("NEARSEEKBAR", ManagerResultFourActivity.this);
                        } else {
                            SEEKBARlListBeans.addAll(NearList);
                        }
                    } else {
                        SEEKBARlListBeans = MangerSpUtils.getTwoNearList("NEARSEEKBAR", ManagerResultFourActivity.this);
                    }
                }
                Log.i("FXR", "SEEKBARlListBeans: " + SEEKBARlListBeans.size());
                if (SEEKBARlListBeans != null && SEEKBARlListBeans.size() > 0) {
                    barAdapter.setList(SEEKBARlListBeans.get(position).getRawMaterialList());
                    barAdapter.notifyDataSetChanged();
                    // The old list object is cleared before the field is pointed at the
                    // ingredients of the source row.
                    ingredientListBeans.clear();
                    ingredientListBeans = SEEKBARlListBeans.get(position).getIngredientList();
                    mainAdapter.addDatas(ingredientListBeans);
                    mainAdapter.notifyDataSetChanged();
                    extraAdapter.notifyDataSetChanged();

                }
            }
        });
        // Integer ratios of all raw materials, rebuilt on each slider move to compute the total.
        List<Integer> isList = new ArrayList<>();
        // Runs on every slider move and recomputes everything from the row's ratios. It updates
        // the total and the save button state, the price, each ingredient's content, the split
        // into main and extra ingredients, and both grids. The results are written into the row
        // itself, which is why cancel has to restore a snapshot.
        barAdapter.onListenerSeekbar(new ResultBarTwoAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int index, float progress) {
                isList.clear();
                Log.i("FXR", "ListenerBar: " + Math.round(progress));
                if (type == 2) {
                    // The moved slider's progress is rounded and stored with a percent sign, so
                    // 33.6 becomes "34%".
                    PriceList.get(position).getRawMaterialList().get(index).setRatio(String.valueOf(Math.round(progress)) + "%");
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getRawMaterialList().get(i).getRatio())) {
                            // Each ratio is parsed after "%" is stripped, and an empty ratio
                            // counts as 0.
                            isList.add(Integer.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));
                        } else {
                            isList.add(0);
                        }
                    }
                } else if (type == 3) {
                    NearList.get(position).getRawMaterialList().get(index).setRatio(String.valueOf(Math.round(progress)) + "%");
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getRawMaterialList().get(i).getRatio())) {
                            isList.add(Integer.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")));
                        } else {
                            isList.add(0);
                        }
                    }
                }

                // Sums the ratios. Only a total of exactly 100 vibrates for 300 ms and enables
                // save: 30 + 30 + 40 = 100 shows "100%" and enables the button, while 30 + 30 + 39
                // = 99 disables it. Below API 24 this block is skipped, so the total and the
                // button stay unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Integer integer = isList.stream()
                            .reduce(Integer::sum).orElse(0);
                    tv_config.setText(integer + "%");
                    if (integer == 100) {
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

                // The price sums ratio times price over the materials whose price isn't the
                // unknown marker. Ratios 40 and 60 with prices 2500 and 3000 give 100000 + 180000
                // = 280000, and dividing by 100 shows 2800.00.
                List<Double> isLists = new ArrayList<>();
                if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        if (!PriceList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            isLists.add((Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""))) * Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        if (!NearList.get(position).getRawMaterialList().get(i).getPrice().equals("未知")) {
                            isLists.add((Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""))) * Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getPrice()));
                        }
                    }
                }
                Log.i("FXR", "ListenerBar: " + isLists);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Double isListDou = isLists.stream()
                            .reduce(Double::sum).orElse(0.00);
                    // The pattern "#.00" drops the leading zero, so 0.5 formats as ".50"; values
                    // below 1 therefore get a "0" prefix and show "0.50". A zero sum shows "0".
                    // The price stored on the row is the format without the prefix, so 0.5 is
                    // stored as ".50".
                    DecimalFormat df = new DecimalFormat("#.00");
                    if (isListDou != 0 && isListDou != 0.00) {
                        if (Double.valueOf(df.format(isListDou / 100)) < 1) {
                            tv_price.setText("0" + df.format(isListDou / 100) + "");
                        } else {
                            tv_price.setText(df.format(isListDou / 100) + "");
                        }
                    } else {
                        tv_price.setText("0");
                    }
                    if (type == 2) {
                        PriceList.get(position).setPrice(df.format(isListDou / 100) + "");
                    } else if (type == 3) {
                        NearList.get(position).setPrice(df.format(isListDou / 100) + "");
                    }

                }

                // Per-ingredient totals: each ingredient's content is weighted by its material's
                // ratio and summed by name. Material A at 40% with X content 10 and material B at
                // 60% with X content 20 give 4 + 12 = 16. A name found in several materials ends
                // up as one entry.
                Map<String, Double> map = new HashMap<>();
                if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < PriceList.get(position).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                            String key = PriceList.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName();
                            Double value = Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getContent())
                                    * Double.valueOf(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) / 100;
                            Double existingValue = map.get(PriceList.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName());
                            map.put(key, (value + (existingValue == null ? 0.00 : existingValue)));
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < NearList.get(position).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                            String key = NearList.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName();
                            Double value = Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getContent())
                                    * Double.valueOf(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", "")) / 100;
                            Double existingValue = map.get(NearList.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName());
                            map.put(key, (value + (existingValue == null ? 0.00 : existingValue)));
                        }
                    }
                }

                materialBeans.clear();
                ingredientListBeans.clear();
                // HashMap order is arbitrary, so materialBeans comes out unordered. The addBean
                // pass further down sets the order the grid shows.
                for (String key : map.keySet()) {
                    TwoResultBean.ResultBean.ListBean.IngredientListBean ingredient = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    ingredient.setName(key);
                    // The pattern "0.00" keeps a leading zero and two decimals, so 16 becomes
                    // "16.00" and 0.5 becomes "0.50".
                    ingredient.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                    materialBeans.add(ingredient);
                }

                Log.i("FXR", "materialBeansmaterialBeans: " + new Gson().toJson(materialBeans));
                ingredientListBeans.addAll(materialBeans);
                // Adds every addBean name that no material contributed, with content "0", so the
                // grid keeps a cell for each requested ingredient. Below API 24 the missing names
                // stay absent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    List<String> nameListA = ingredientListBeans.stream()
                            .map(TwoResultBean.ResultBean.ListBean.IngredientListBean::getName)
                            .collect(Collectors.toList());
                    for (MangerItemBean b : addBean) {
                        boolean exists = nameListA.contains(b.getName());
                        if (!exists) {
                            TwoResultBean.ResultBean.ListBean.IngredientListBean ingB = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                            ingB.setName(b.getName());
                            ingB.setContent("0");
                            ingredientListBeans.add(ingB);
                        }
                    }
                }
                // Names from addBean decide which computed ingredients are main. The rest go to
                // the extra list.
                List<String> ingredientList = new ArrayList<>();
                ingredientList.clear();
                for (int i = 0; i < addBean.size(); i++) {
                    ingredientList.add(addBean.get(i).getName());
                }
                // The extra list is cleared and rebuilt, so extras from before this move don't
                // remain.
                extraIngredientListBeans.clear();
                for (int i = 0; i < ingredientListBeans.size(); i++) {
                    if (!ingredientList.contains(ingredientListBeans.get(i).getName())) {
                        TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean extra = new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                        extra.setContent(ingredientListBeans.get(i).getContent());
                        extra.setName(ingredientListBeans.get(i).getName());
                        extraIngredientListBeans.add(extra);
                    }
                }
                // Keeps only ingredients named in addBean. Each removal steps the index back, so a
                // run of unclaimed names is removed whole.
                for (int i = 0; i < ingredientListBeans.size(); i++) {
                    if (!ingredientList.contains(ingredientListBeans.get(i).getName())) {
                        ingredientListBeans.remove(i--);
                    }
                    for (int j = 0; j < ingredientListBeans.size(); j++) {
                        if (!ingredientList.contains(ingredientListBeans.get(j).getName())) {
                            ingredientListBeans.remove(j--);
                        }
                    }
                }


                // Two-pass removal for entries with an empty or null name, stepping the index
                // back after each removal.
                for (int i = 0; i < ingredientListBeans.size(); i++) {
                    if (TextUtils.isEmpty(ingredientListBeans.get(i).getName()) || ingredientListBeans.get(i).getName().equals("")) {
                        ingredientListBeans.remove(i--);
                    }
                    for (int j = 0; j < ingredientListBeans.size(); j++) {
                        if (TextUtils.isEmpty(ingredientListBeans.get(j).getName()) || ingredientListBeans.get(j).getName().equals("")) {
                            ingredientListBeans.remove(j--);
                        }
                    }
                }

                // The rebuilt lists become the row's lists, so sharing, copying and saving read
                // the edited values.
                if (type == 2) {
                    PriceList.get(position).setIngredientList(ingredientListBeans);
                    PriceList.get(position).setExtraIngredientList(extraIngredientListBeans);
                } else if (type == 3) {
                    NearList.get(position).setIngredientList(ingredientListBeans);
                    NearList.get(position).setExtraIngredientList(extraIngredientListBeans);
                }

                // Orders the main list by addBean: for each addBean name in turn, the matching
                // ingredients are added.
                List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeanList = new ArrayList<>();
                for (MangerItemBean b : addBean) {
                    for (TwoResultBean.ResultBean.ListBean.IngredientListBean a : ingredientListBeans) {
                        if (b.getName().equals(a.getName())) {
                            ingredientListBeanList.add(a);
                        }
                    }
                }

                mainAdapter.addDatas(ingredientListBeanList);
                mainAdapter.notifyDataSetChanged();
                extraAdapter.notifyDataSetChanged();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // A dismissal while dissType is 1, meaning no save has started, restores the snapshot and
        // so drops the slider edits.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dissType == 1) {
                    List<TwoResultBean.ResultBean.ListBean> SEEKBARlListBeans = new ArrayList<>();
                    restoreSnapshot();
                    dialog.dismiss();
                }
            }
        });
        // The window fills the parent in both dimensions.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Reloads the current tab's list from its snapshot and shows it, which discards slider edits.
     */
    private void restoreSnapshot() {
        if (type == 2) {
            PriceList.clear();
            PriceList.addAll(MangerSpUtils.getTwoPriceList("PRICESEEKBAR", ManagerResultFourActivity.this));
            resultTwoAdapter.setList(PriceList);
        } else if (type == 3) {
            NearList.clear();
            NearList.addAll(MangerSpUtils.getTwoNearList("NEARSEEKBAR", ManagerResultFourActivity.this));
            resultTwoAdapter.setList(NearList);
        }
    }

    /**
     * Follow-up dialog shown by ModifySaveSuccess. Both buttons set dissType back to 1 before
     * dismissing mDialog, so the modify dialog's dismiss listener, if it fires, restores the
     * snapshot. tv_save also opens AllFormulaActivity with request code 2020.
     */
    private void FormulaIntentDialog(int position, Dialog mDialog) {
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_three, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;
                dialog.dismiss();
                mDialog.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;
                Intent intent = new Intent(ManagerResultFourActivity.this, AllFormulaActivity.class);
                startActivityForResult(intent, 2020);
                dialog.dismiss();
                mDialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog width is 85% of the screen width reported by ScreenSizeUtils, for example 918
        // px on a 1080 px screen.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Warning shown before a save from the modify dialog. Status 0 shows the names in result and a
     * content message, and 1 adds the zero-ratio notice. Any other value, such as the 2 passed on
     * the direct-save path, hides the names and message and shows only the zero notice.
     * tv_save_formula still continues to the name dialog with dissType 2, so the edits survive,
     * and closes this dialog 300 ms later.
     */
    private void CFDialog(String result, int position, Dialog pDialog, int Status) {
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.diaolog_cf_four, null);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_content_zero = view.findViewById(R.id.tv_content_zero);
        TextView tv_save_formula = view.findViewById(R.id.tv_save_formula);

        if (Status==0){
            tv_text.setText(result);
            tv_content.setText("成分的含量不符合要求!");
            tv_content_zero.setVisibility(View.GONE);
        }else if (Status==1){
            tv_text.setText(result);
            tv_content.setText("成分的含量不符合要求；");
            tv_content_zero.setVisibility(View.VISIBLE);
        }else {
            tv_text.setVisibility(View.GONE);
            tv_content.setVisibility(View.GONE);
            tv_content_zero.setVisibility(View.VISIBLE);
        }

        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 2;
                ShowSaveDialogs(position, pDialog);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 300);
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Name dialog for a save from the modify dialog. It sends name, rawMaterialList,
     * ingredientNameList, source 1 and token through saveFormulaInfos. rawMaterialList carries
     * each id and its ratio with "%" removed, so "34%" is sent as "34"; ingredientNameList holds
     * the non-empty names of the row's ingredients. Both dialogs are passed on, and they reach
     * saveFormulaInfoSuccesss.
     */
    private void ShowSaveDialogs(int position, Dialog mDialog) {
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_manger_four_save, null);

        EditText et_manger_name = view.findViewById(R.id.et_manger_name);
        et_manger_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows only a toast from 16 characters up; the text itself is not cut.
                if (s.length() >= 16) {
                    ToastUtils.show(ManagerResultFourActivity.this, "最多可输入16个字");
                }
            }
        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tv_production = view.findViewById(R.id.tv_production);
        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name stops the save with a toast. A name of spaces alone is not empty
                // for TextUtils.isEmpty and goes through.
                if (TextUtils.isEmpty(et_manger_name.getText().toString())) {
                    ToastUtils.show(ManagerResultFourActivity.this, "配方名称不能为空");
                    return;
                }
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> materialListBeans = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", et_manger_name.getText().toString());
                StringList.clear();
                // index is set here because saveFormulaInfoSuccesss marks the row at index, not at
                // position.
                index = position;
                if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                        rawMaterialListBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialListBeans.add(rawMaterialListBean);
                    }
                    for (int i = 0; i < PriceList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(PriceList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(NearList.get(position).getRawMaterialList().get(i).getId());
                        rawMaterialListBean.setRatio(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialListBeans.add(rawMaterialListBean);
                    }
                    for (int i = 0; i < NearList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(NearList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                }
                map.put("rawMaterialList", materialListBeans);
                map.put("ingredientNameList", StringList);
                map.put("source", 1);
                map.put("token", token);
                mSubPresenter.saveFormulaInfos(map, dialog, mDialog);
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Name dialog for a save tapped on a list row. It builds the same request as ShowSaveDialogs
     * but sends it through saveFormulaInfo with only this dialog, and the success callback relies
     * on index as set by OnSave.
     */
    private void ShowSaveDialog(int position) {
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_manger_four_save, null);

        EditText et_manger_name = view.findViewById(R.id.et_manger_name);
        et_manger_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 16) {
                    ToastUtils.show(ManagerResultFourActivity.this, "最多可输入16个字");
                }
            }
        });

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tv_production = view.findViewById(R.id.tv_production);
        tv_production.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_manger_name.getText().toString())) {
                    ToastUtils.show(ManagerResultFourActivity.this, "配方名称不能为空");
                    return;
                }
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> materialListBeans = new ArrayList<>();
                Map<String, Object> map = new HashMap<>();
                map.put("name", et_manger_name.getText().toString());
                StringList.clear();
                if (type == 2) {
                    for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                        rawMaterialListBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialListBeans.add(rawMaterialListBean);
                    }
                    for (int i = 0; i < PriceList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(PriceList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    // The row id joins the static idList when the request is sent, before any
                    // reply arrives.
                    idList.add(PriceList.get(position).getId());
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(position).getRawMaterialList().size(); i++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(NearList.get(position).getRawMaterialList().get(i).getId());
                        rawMaterialListBean.setRatio(NearList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                        materialListBeans.add(rawMaterialListBean);
                    }
                    for (int i = 0; i < NearList.get(position).getIngredientList().size(); i++) {
                        if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(i).getName())) {
                            StringList.add(NearList.get(position).getIngredientList().get(i).getName());
                        }
                    }
                    idList.add(NearList.get(position).getId());
                }
                map.put("rawMaterialList", materialListBeans);
                map.put("ingredientNameList", StringList);
                map.put("source", 1);
                map.put("token", token);
                mSubPresenter.saveFormulaInfo(map, dialog);
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Handles one status poll. Status 5 ends polling, reads per-tab counts from v3.count and
     * requests a result page. Status 3 shows the exception dialog, and status 4 shows the empty
     * view. Any other value keeps the loading dialog up. Statuses 5, 3 and 4 remove the runnable,
     * so polling stops there.
     */
    @Override
    public void MangerStatusSuccess(Object o) {
        // The poll response arrives as a map and is wrapped for typed access. status must be
        // present, because each comparison with an int unboxes it.
        JSONObject jsonObject = new JSONObject((Map<String, Object>) o);
        ManagerStatus = jsonObject.getInteger("status");
        if (jsonObject.getInteger("status") == 5) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(mTimeCounterRunnable);
            // For status 5, v3 has to be present. When its count is missing, the tab pass is
            // skipped and the results are still requested.
            JSONObject v3 = jsonObject.getJSONObject("v3");
            JSONObject countV3 = v3.getJSONObject("count");
            if (countV3 != null) {
                // Entry "0" is the only one that also writes the two badges here. Entries 1 to 5
                // only store counts, which the tab clicks copy onto the badges.
                JSONObject zeroV3 = countV3.getJSONObject("0");
                if (zeroV3 != null) {
                    hasResultAll = zeroV3.getBoolean("hasResult");
                    limitIngredientCountAll = zeroV3.getInteger("limitIngredientCount");
                    minPriceCountAll = zeroV3.getInteger("minPriceCount");

                    if (hasResultAll) {
                        tv_cang_all_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_all_tips.setVisibility(View.GONE);
                    }

                    if (minPriceCountAll > 99) {
                        rtv_msg_tip_second.setText("99+");
                    } else {
                        rtv_msg_tip_second.setText(String.valueOf(minPriceCountAll));
                    }

                    if (limitIngredientCountAll > 99) {
                        rtv_msg_tip_three.setText("99+");
                    } else {
                        rtv_msg_tip_three.setText(String.valueOf(limitIngredientCountAll));
                    }
                }

                JSONObject oneV3 = countV3.getJSONObject("1");
                if (oneV3 != null) {
                    hasResultOne = oneV3.getBoolean("hasResult");
                    limitIngredientCountOne = oneV3.getInteger("limitIngredientCount");
                    minPriceCountOne = oneV3.getInteger("minPriceCount");

                    if (hasResultOne) {
                        tv_cang_one_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_one_tips.setVisibility(View.GONE);
                    }
                }

                JSONObject twoV3 = countV3.getJSONObject("2");
                if (twoV3 != null) {
                    hasResultTwo = twoV3.getBoolean("hasResult");
                    limitIngredientCountTwo = twoV3.getInteger("limitIngredientCount");
                    minPriceCountTwo = twoV3.getInteger("minPriceCount");
                    if (hasResultTwo) {
                        tv_cang_two_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_two_tips.setVisibility(View.GONE);
                    }
                }

                JSONObject threeV3 = countV3.getJSONObject("3");
                if (threeV3 != null) {
                    hasResultThree = threeV3.getBoolean("hasResult");
                    limitIngredientCountThree = threeV3.getInteger("limitIngredientCount");
                    minPriceCountThree = threeV3.getInteger("minPriceCount");
                    if (hasResultThree) {
                        tv_cang_three_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_three_tips.setVisibility(View.GONE);
                    }
                }

                JSONObject fourV3 = countV3.getJSONObject("4");
                if (fourV3 != null) {
                    hasResultFour = fourV3.getBoolean("hasResult");
                    limitIngredientCountFour = fourV3.getInteger("limitIngredientCount");
                    minPriceCountFour = fourV3.getInteger("minPriceCount");
                    if (hasResultFour) {
                        tv_cang_four_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_four_tips.setVisibility(View.GONE);
                    }
                }

                JSONObject fiveV3 = countV3.getJSONObject("5");
                if (fiveV3 != null) {
                    hasResultFive = fiveV3.getBoolean("hasResult");
                    limitIngredientCountFive = fiveV3.getInteger("limitIngredientCount");
                    minPriceCountFive = fiveV3.getInteger("minPriceCount");
                    if (hasResultFive) {
                        tv_cang_five_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_five_tips.setVisibility(View.GONE);
                    }
                }
            }
            // Requests the current page for the current type and tab. The rows arrive in
            // MangerResultSuccess.
            mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
        } else if (jsonObject.getInteger("status") == 3) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(mTimeCounterRunnable);
            showExceptionDialog();
        } else if (jsonObject.getInteger("status") == 4) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            mHandler.removeCallbacks(mTimeCounterRunnable);
            // Status 4 shows the empty-result view.
            rl_no_list.setVisibility(View.VISIBLE);
        } else {
            // loadingDialog is created only in MangerTipsSuccess, so it can still be null if
            // status arrives first. Every branch checks it before use.
            if (loadingDialog != null) {
                loadingDialog.show();
            }
        }

    }

    @Override
    public void MangerStatusFail() {

    }

    /**
     * 去掉重复的名字，保留第一次出现的顺序
     */
    public static List<String> removeDuplicate1(List<String> list) {
        return new ArrayList<>(new LinkedHashSet<>(list));
    }

    /**
     * Static list of the ids of saved rows, shared by every instance. ShowSaveDialog and
     * saveFormulaInfoSuccess append to it.
     */
    public static List<String> idList = new ArrayList<>();

    /**
     * Applies one result page to the list of the current type. Page 1 writes both snapshots,
     * replaces the list and switches between the list and the empty view. Later pages append,
     * rewrite both snapshots with every row so far, and end load-more with no more data when a
     * page comes back empty. page is incremented in both cases, for example from 1 to 2 after the
     * first page.
     */
    @Override
    public void MangerResultSuccess(TwoResultBean twoResultBean) {
        if (type == 2) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // The first page's list is used without a null check, so the response has to carry a
            // list, possibly empty.
            if (page == 1) {
                // Two snapshots of the same rows. PRICESEEKBAR, through MangerSpUtils with a
                // context, is what the modify dialog restores; PRICESEEKBARS, through SpUtilsSame,
                // is what sharing and OnAgain read.
                MangerSpUtils.setTwoPriceList("PRICESEEKBAR", twoResultBean.getResult().getList(), this);
                SpUtilsSame.setTwoPriceLists("PRICESEEKBARS", twoResultBean.getResult().getList());
                PriceList.clear();
                TwoPriceList.clear();
                PriceList.addAll(twoResultBean.getResult().getList());
                TwoPriceList.addAll(twoResultBean.getResult().getList());
                // An empty first page disables load-more and replaces the list with the empty
                // view.
                if (PriceList.size() == 0) {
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
                resultTwoAdapter.setList(PriceList);
            } else {
                if (twoResultBean.getResult().getList() != null && twoResultBean.getResult().getList().size() > 0) {
                    PriceList.addAll(twoResultBean.getResult().getList());
                    TwoPriceList.addAll(twoResultBean.getResult().getList());
                    // The whole accumulated list, not just this page, goes into both snapshots, so
                    // positions in them match positions in PriceList.
                    MangerSpUtils.setTwoPriceList("PRICESEEKBAR", TwoPriceList, this);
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
                    // An empty later page ends paging. The empty view shows only when nothing has
                    // been loaded at all.
                    srl_layout.finishLoadMoreWithNoMoreData();
                }
                if (srl_layout != null) {
                    srl_layout.finishLoadMore();
                }
            }
            page++;
        } else if (type == 3) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            if (page == 1) {
                // Type 3 follows the same steps with NearList, TwoNearList and the NEAR keys.
                MangerSpUtils.setTwoNearList("NEARSEEKBAR", twoResultBean.getResult().getList(), this);
                SpUtilsSame.setTwoNearLists("NEARSEEKBARS", twoResultBean.getResult().getList());
                NearList.clear();
                TwoNearList.clear();
                NearList.addAll(twoResultBean.getResult().getList());
                TwoNearList.addAll(twoResultBean.getResult().getList());
                if (NearList.size() == 0) {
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
                resultTwoAdapter.setList(NearList);
            } else {
                if (twoResultBean.getResult().getList() != null && twoResultBean.getResult().getList().size() > 0) {
                    NearList.addAll(twoResultBean.getResult().getList());
                    TwoNearList.addAll(twoResultBean.getResult().getList());
                    MangerSpUtils.setTwoNearList("NEARSEEKBAR", TwoNearList, this);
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

    @Override
    public void MangerResultFail() {
        // Ends both indicators and marks load-more as failed. page is unchanged, so the next
        // load-more asks for the same page again.
        srl_layout.finishRefresh();
        srl_layout.finishLoadMore(false);
    }

    /**
     * Success for a save from the modify dialog. Marks the row at index as saved (Tye 3) and
     * writes the list to the snapshot, so later restores keep the mark. index is the field that
     * ShowSaveDialogs sets to the edited position before saving.
     */
    @Override
    public void saveFormulaInfoSuccesss(Dialog dialog, Dialog mDialog) {
        // toggleSoftInput flips the keyboard's state, which hides it while the name field still
        // has it open.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        if (type == 2) {
            PriceList.get(index).setTye(3);
            MangerSpUtils.setTwoPriceList("PRICESEEKBAR", PriceList, this);
        } else if (type == 3) {
            NearList.get(index).setTye(3);
            MangerSpUtils.setTwoNearList("NEARSEEKBAR", NearList, this);
        }
        dialog.dismiss();
        // Shows the success dialog and passes it the save dialog and the modify dialog.
        saveSuccessDialog(dialog, mDialog);

    }

    /**
     * Success prompt after a save from the modify dialog. Cancel closes it along with both earlier
     * dialogs; tv_watch does the same after opening AllFormulaActivity with request code 2020.
     */
    private void saveSuccessDialog(Dialog PDialog, Dialog nDialog) {
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_save_success, null);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_watch = view.findViewById(R.id.tv_watch);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PDialog.dismiss();
                nDialog.dismiss();
            }
        });

        tv_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With dissType 1, the modify dialog's dismissal restores the snapshot. The edits
                // survive that, because saveFormulaInfoSuccesss has already written the edited
                // list into the snapshot.
                dissType = 1;
                Intent intent = new Intent(ManagerResultFourActivity.this, AllFormulaActivity.class);
                startActivityForResult(intent, 2020);
                dialog.dismiss();
                PDialog.dismiss();
                nDialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Success for a save tapped on a list row. It marks the row at index with Tye 3, so the next
     * OnSave on that row opens AllFormulaActivity instead, adds the row's id to idList, writes the
     * list into the snapshot so restores keep the mark, and redraws only that row.
     */
    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        if (type == 2) {
            PriceList.get(index).setTye(3);
            idList.add(PriceList.get(index).getId());
            MangerSpUtils.setTwoPriceList("PRICESEEKBAR", PriceList, this);
        } else if (type == 3) {
            NearList.get(index).setTye(3);
            idList.add(NearList.get(index).getId());
            MangerSpUtils.setTwoNearList("NEARSEEKBAR", NearList, this);
        }
        resultTwoAdapter.notifyItemChanged(index);
        ToastUtils.show(ManagerResultFourActivity.this, "配方已存至配方库");
        dialog.dismiss();
    }

    @Override
    public void saveFormulaInfoFail(String msg) {

    }

    @Override
    public void ModifySaveSuccess(Dialog dialog, int position) {
        // Passes the dialog and position from the presenter on to FormulaIntentDialog.
        FormulaIntentDialog(position, dialog);
    }

    @Override
    public void ModifySaveInfoFail(String msg) {

    }

    @Override
    public void getScoreSuccess() {
        // showShare sets wxBean before any share can finish, and shareListener asks for the score
        // with wxBean's code, so the bean is filled by the time this runs.
        ScoreDialog(wxBean.getValue());
    }

    private String bucketObjectKey;

    @Override
    protected String setBucketObjectKey() {
        // Builds a new key on each call, "avatar/" followed by the current time formatted by
        // DateTimeUtils. initMediaResult calls it once per upload.
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    @Override
    public void getScoreFail() {

    }

    @Override
    public void MangerTipsSuccess(MangerLoadingTipsBean mangerLoadingTipsBeans) {
        // Each tips response replaces loadingDialog with a new dialog built from Size and the
        // tips, and shows it. Until the first response, loadingDialog is null.
        loadingDialog = new MangerLoadingFourDialog(this, Size, mangerLoadingTipsBeans);
        loadingDialog.show();
    }

    @Override
    public void MangerTipsFail() {

    }

    private MangerLoadingFourDialog loadingDialog;

    /**
     * Score animation. The score text shows at once, the first animation gives way to the second
     * after 1600 ms, and the dialog closes 2000 ms after that, 3.6 s in all.
     */
    public void ScoreDialog(int score) {
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_score, null);
        GifImageView iv_one = view.findViewById(R.id.giv_score_main);
        GifImageView iv_two = view.findViewById(R.id.giv_score_down);
        TextView tv_score = view.findViewById(R.id.tv_score);

        tv_score.setText("" + score);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                iv_one.setVisibility(View.GONE);
                iv_two.setVisibility(View.VISIBLE);
                handler.postDelayed(new Runnable() {
                    public void run() {
                        dialog.dismiss();
                    }
                }, 2000);
            }
        }, 1600);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Bottom share dialog for the row at Position. The SpUtilsSame snapshot of the current type
     * holds the original prices. The checkbox swaps the row's prices with "-" and back, and
     * dismissal restores them from the snapshot 1000 ms later. The actions copy text, save an
     * image, or capture, upload and share one.
     */
    private void showShare(int Position) {
        List<TwoResultBean.ResultBean.ListBean> listItems = new ArrayList<>();
        if (type == 2) {
            listItems = SpUtilsSame.getTwoPriceLists("PRICESEEKBARS");
        } else if (type == 3) {
            listItems = SpUtilsSame.getTwoNearLists("NEARSEEKBARS");
        }
        // Effectively final copy for the listeners below. It must hold a row at Position with at
        // least as many materials as the live row, since prices are copied index by index.
        List<TwoResultBean.ResultBean.ListBean> finalListItems = listItems;
        Dialog dialog = new Dialog(ManagerResultFourActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_result_share, null);
        ImageView iv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_wx = view.findViewById(R.id.tv_wx);
        TextView tv_moment = view.findViewById(R.id.tv_moment);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_save = view.findViewById(R.id.tv_save);
        CheckBox cb_check = view.findViewById(R.id.cb_check);
        LinearLayout ll_wx = view.findViewById(R.id.ll_wx);
        TextView ll_wx_num = view.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = view.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = view.findViewById(R.id.tv_wx_circle_num);
        // When the box is unchecked on opening, the row's prices are first restored from the
        // snapshot, which undoes a price set by the modify dialog's sliders.
        if (!cb_check.isChecked()) {
            if (type == 2) {
                for (int i = 0; i < PriceList.get(Position).getRawMaterialList().size(); i++) {
                    PriceList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                }
                PriceList.get(Position).setPrice(finalListItems.get(Position).getPrice());
            } else if (type == 3) {
                for (int i = 0; i < NearList.get(Position).getRawMaterialList().size(); i++) {
                    NearList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                }
                NearList.get(Position).setPrice(finalListItems.get(Position).getPrice());
            }
            resultTwoAdapter.notifyItemChanged(Position);
        }

        // When several entries share a code, the last one wins. A missing code leaves the bean
        // from an earlier call in place.
        for (int k = 0; k < channel1.size(); k++) {
            if (channel1.get(k).getCode().equals("weChat")) {
                wxBean = new ChannelListBean();
                wxBean.setCode(channel1.get(k).getCode());
                wxBean.setStatus(channel1.get(k).getStatus());
                wxBean.setType(channel1.get(k).getType());
                wxBean.setValue(channel1.get(k).getValue());
            }
            if (channel1.get(k).getCode().equals("wxCircle")) {
                CircleBean = new ChannelListBean();
                CircleBean.setCode(channel1.get(k).getCode());
                CircleBean.setStatus(channel1.get(k).getStatus());
                CircleBean.setType(channel1.get(k).getType());
                CircleBean.setValue(channel1.get(k).getValue());
            }
        }

        // A weChat channel with status 1 shows its value as a label, so value 5 shows "+5". Any
        // other status hides it.
        if (wxBean != null) {
            if (wxBean.getStatus() == 1) {
                ll_wx.setVisibility(View.VISIBLE);
                ll_wx_num.setText("+" + wxBean.getValue());
            } else {
                ll_wx.setVisibility(View.GONE);
            }
        }

        // Checking replaces every material price and the row price with "-", and unchecking copies
        // them back from the snapshot. notifyItemChanged redraws the row, so a capture shows its
        // current state.
        cb_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (type == 2) {
                        for (int i = 0; i < PriceList.get(Position).getRawMaterialList().size(); i++) {
                            PriceList.get(Position).getRawMaterialList().get(i).setPrice("-");
                        }
                        PriceList.get(Position).setPrice("-");
                    } else if (type == 3) {
                        for (int i = 0; i < NearList.get(Position).getRawMaterialList().size(); i++) {
                            NearList.get(Position).getRawMaterialList().get(i).setPrice("-");
                        }
                        NearList.get(Position).setPrice("-");
                    }
                } else {
                    if (type == 2) {
                        for (int i = 0; i < PriceList.get(Position).getRawMaterialList().size(); i++) {
                            PriceList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                        }
                        PriceList.get(Position).setPrice(finalListItems.get(Position).getPrice());
                    } else if (type == 3) {
                        for (int i = 0; i < NearList.get(Position).getRawMaterialList().size(); i++) {
                            NearList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                        }
                        NearList.get(Position).setPrice(finalListItems.get(Position).getPrice());
                    }
                }
                resultTwoAdapter.notifyItemChanged(Position);
            }
        });

        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the view in the adapter's ll_data_manger after 1000 ms, then
                // uploads and shares it.
                getBitmapByViewwx(resultTwoAdapter.ll_data_manger);
                dialog.dismiss();
            }
        });

        // tv_moment only closes the dialog, and the dismiss listener still restores the prices.
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Builds the clipboard text for the row: a price line, then one part per material with
        // name, ratio and price, then the main and extra ingredients as name:content. A known
        // price gets a unit suffix, while the unknown marker is kept as it is.
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.clear();
                contentList.clear();
                extraList.clear();
                if (type == 2) {
                    for (int i = 0; i < PriceList.get(Position).getRawMaterialList().size(); i++) {
                        String s = PriceList.get(Position).getRawMaterialList().get(i).getName() + "  " +
                                PriceList.get(Position).getRawMaterialList().get(i).getRatio() + "  " +
                                (PriceList.get(Position).getRawMaterialList().get(i).getPrice().equals("未知") ?
                                        PriceList.get(Position).getRawMaterialList().get(i).getPrice() :
                                        PriceList.get(Position).getRawMaterialList().get(i).getPrice() + "元/吨");
                        list.add(s);
                    }

                    for (int i = 0; i < PriceList.get(Position).getIngredientList().size(); i++) {
                        String s = PriceList.get(Position).getIngredientList().get(i).getName()
                                + ":" + PriceList.get(Position).getIngredientList().get(i).getContent();
                        // An entry whose name and content are both empty yields ":" and is
                        // skipped.
                        if (!TextUtils.isEmpty(s) && !s.equals(":")) {
                            contentList.add(s);
                        }
                    }

                    if (PriceList.get(Position).getExtraIngredientList() != null && PriceList.get(Position).getExtraIngredientList().size() > 0) {
                        for (int i = 0; i < PriceList.get(Position).getExtraIngredientList().size(); i++) {
                            String m = PriceList.get(Position).getExtraIngredientList().get(i).getName()
                                    + ":" + PriceList.get(Position).getExtraIngredientList().get(i).getContent();
                            if (!TextUtils.isEmpty(m) && !m.equals(":")) {
                                extraList.add(m);
                            }
                        }
                    }

                    str = "合成价格：" + PriceList.get(Position).getPrice() + "\n" +
                            ProductionListFragment.arrayToStrWithComma(list) + "\n" +
                            "最终含量：" + ManagerActivity.arrayToStrWithComma(contentList) + "\n" +
                            "更多合成含量：" + ManagerActivity.arrayToStrWithComma(extraList);
                } else if (type == 3) {
                    for (int i = 0; i < NearList.get(Position).getRawMaterialList().size(); i++) {
                        String s = NearList.get(Position).getRawMaterialList().get(i).getName() + "  " +
                                NearList.get(Position).getRawMaterialList().get(i).getRatio() + "  " +
                                (NearList.get(Position).getRawMaterialList().get(i).getPrice().equals("未知") ?
                                        NearList.get(Position).getRawMaterialList().get(i).getPrice() :
                                        NearList.get(Position).getRawMaterialList().get(i).getPrice() + "元/吨");
                        list.add(s);
                    }

                    for (int i = 0; i < NearList.get(Position).getIngredientList().size(); i++) {
                        String s = NearList.get(Position).getIngredientList().get(i).getName()
                                + ":" + NearList.get(Position).getIngredientList().get(i).getContent();
                        if (!TextUtils.isEmpty(s) && !s.equals(":")) {
                            contentList.add(s);
                        }
                    }

                    if (NearList.get(Position).getExtraIngredientList() != null && NearList.get(Position).getExtraIngredientList().size() > 0) {
                        for (int i = 0; i < NearList.get(Position).getExtraIngredientList().size(); i++) {
                            String m = NearList.get(Position).getExtraIngredientList().get(i).getName()
                                    + ":" + NearList.get(Position).getExtraIngredientList().get(i).getContent();
                            if (!TextUtils.isEmpty(m) && !m.equals(":")) {
                                extraList.add(m);
                            }
                        }
                    }

                    str = "合成价格：" + NearList.get(Position).getPrice() + "\n" +
                            ProductionListFragment.arrayToStrWithComma(list) + "\n" +
                            "最终含量：" + ManagerActivity.arrayToStrWithComma(contentList) + "\n" +
                            "更多合成含量：" + ManagerActivity.arrayToStrWithComma(extraList);
                }
                StringUtil.copyTextStr(ManagerResultFourActivity.this, str);
                ToastUtils.show(ManagerResultFourActivity.this, "配方信息复制成功");
                dialog.dismiss();
            }
        });

        // The image save restores the prices first when the box is unchecked, then SaveImageUtils
        // captures the adapter's ll_data_manger.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cb_check.isChecked()) {
                    if (type == 2) {
                        for (int i = 0; i < PriceList.get(Position).getRawMaterialList().size(); i++) {
                            PriceList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                        }
                        PriceList.get(Position).setPrice(finalListItems.get(Position).getPrice());
                    } else if (type == 3) {
                        for (int i = 0; i < NearList.get(Position).getRawMaterialList().size(); i++) {
                            NearList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                        }
                        NearList.get(Position).setPrice(finalListItems.get(Position).getPrice());
                    }
                    resultTwoAdapter.notifyItemChanged(Position);
                }

                SaveImageUtils.getBitmapByView(resultTwoAdapter.ll_data_manger);
                dialog.dismiss();
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The restore waits 1000 ms. getBitmapByViewwx posts its capture earlier with the
                // same delay on the main thread, so the capture runs first and still sees the "-"
                // prices when the box was checked.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (type == 2) {
                            for (int i = 0; i < PriceList.get(Position).getRawMaterialList().size(); i++) {
                                PriceList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                            }
                            PriceList.get(Position).setPrice(finalListItems.get(Position).getPrice());
                        } else if (type == 3) {
                            for (int i = 0; i < NearList.get(Position).getRawMaterialList().size(); i++) {
                                NearList.get(Position).getRawMaterialList().get(i).setPrice(finalListItems.get(Position).getRawMaterialList().get(i).getPrice());
                            }
                            NearList.get(Position).setPrice(finalListItems.get(Position).getPrice());
                        }
                        resultTwoAdapter.notifyItemChanged(Position);
                    }
                }, 1000);

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Anchored to the bottom at full width and content height.
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Captures saveImage for sharing. The background is painted white first, and the drawing cache
     * is read 1000 ms later.
     */
    public void getBitmapByViewwx(LinearLayout saveImage) {
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true);
        saveImage.buildDrawingCache();
        mHandlers.postDelayed(new Runnable() {
            public void run() {
                // 获取内存中Bitmap
                Bitmap bitmap = saveImage.getDrawingCache();
                // Without a cache, the view is measured exactly at its current size, laid out at
                // its current position, and drawn into a new ARGB_8888 bitmap of that size.
                if (null == bitmap) {
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    // 利用bitmap生成画布
                    Canvas canvas = new Canvas(bitmap);
                    if (android.os.Build.VERSION.SDK_INT >= 11) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(),
                                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                                saveImage.getHeight(), View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(), (int) saveImage.getY()
                                        + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,
                                        View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(),
                                saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);
                }
                // The bitmap is written to the cache file and uploaded before the drawing cache is
                // destroyed.
                SaveTitmapToCache(bitmap);
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * Writes the bitmap to the app cache directory, named by the current time in milliseconds and
     * compressed as JPEG at quality 100. It then uploads the newest entry of tempPathList. When
     * writing fails, the stream is closed, a toast is shown, the file is removed, nothing is
     * uploaded and null is returned.
     */
    public String SaveTitmapToCache(Bitmap bmp) {
        File cacheDir = MainApplication.getContext().getCacheDir();
        File file = new File(cacheDir, System.currentTimeMillis() + ".png");
        // 保存Bitmap
        try (BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(file))) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.show(ManagerResultFourActivity.this, "图片保存失败，请重试");
            file.delete();
            return null;
        }
        tempPathList.add(file.getPath());
        initMediaResult(tempPathList);
        return file.getPath();
    }

    @Override
    public void initMediaResult(List<String> tempPaths) {
        // Only the newest path is uploaded, so earlier captures still in tempPathList are not sent
        // again.
        if (tempPaths != null && tempPaths.size() > 0) {
            String tempPath = tempPaths.get(tempPaths.size() - 1);
            if (!TextUtils.isEmpty(tempPath)) {
                showProgress("正在上传图片，请稍候");
                // Uploads under a fresh key. On success, the image address is a fixed base address
                // followed by objectKey, and it serves as both the image and its thumbnail. The
                // image is shared to the WEIXIN platform with shareListener. The progress view is
                // hidden after both success and failure.
                uploadAliOss(setBucketObjectKey(), tempPath, new AliOssUploadCallBack() {

                    @Override
                    public void onSuccessUpload(PutObjectResult putObjectResult, String bucket, String objectKey) {
                        String imgUrl = "https://feedback-bucket.example/" + objectKey;
                        UMImage image = new UMImage(ManagerResultFourActivity.this, imgUrl);
                        UMImage thumb = new UMImage(ManagerResultFourActivity.this, imgUrl);
                        image.setThumb(thumb);
                        new ShareAction(ManagerResultFourActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(image)
                                .setCallback(shareListener)
                                .share();
                        hideProgress();
                    }

                    @Override
                    public void onFailedUpload(String msg) {
                        ToastUtils.show(ManagerResultFourActivity.this, "上传失败，请重试");
                        hideProgress();
                    }

                    @Override
                    public void onUploadProgress(long currentSize) {

                    }
                });
            }
        }
    }

    /**
     * Share callbacks. A finished share asks the presenter for the weChat score, whose success
     * opens ScoreDialog; start, error and cancel only log.
     */
    public UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.i("FXR", "分享onStart: " + share_media.getName());
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.i("FXR", "分享onResult: " + share_media.getName());
            mSubPresenter.getScore(wxBean.getCode());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Log.i("FXR", "分享onError: " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.i("FXR", "分享onCancel: " + share_media.getName());
        }
    };
}
