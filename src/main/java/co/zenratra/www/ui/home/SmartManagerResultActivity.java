/*
 * Polls a presenter every three seconds for the status of the entry picked by token, behind a
 * loading dialog, then shows that entry's paged results. When a status reply reports 5, the screen
 * stores per-tab counts for keys "0" to "5", fills the two badges and requests a result page;
 * MangerResultSuccess puts each page into PriceList or NearList according to the static type (2 or
 * 3). The all-warehouses tab, warehouse tabs one to five and the price and near tabs set page back
 * to 1 and request again with the current ClickStatus and type. Each result row can be shared,
 * opened in SmartModifyActivity or saved through the presenter. A full-screen raw-material picker,
 * built when getYuanListSuccess arrives, lets the user choose up to ten materials and rewrites the
 * row last opened for editing. The static type and idList belong to the class, not the instance,
 * so their values outlive a single screen.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.main.MainActivity;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.FollowConfigDrawerRightAdapter;
import co.zenratra.www.ui.home.adapter.ResultChengfenAdapter;
import co.zenratra.www.ui.home.adapter.ResultExtraFourAdapter;
import co.zenratra.www.ui.home.adapter.ResultMainFourAdapter;
import co.zenratra.www.ui.home.adapter.SmartManagerAdapter;
import co.zenratra.www.ui.home.adapter.SmartManagerResultAdapter;
import co.zenratra.www.ui.home.adapter.SmartResultTwoAdapter;
import co.zenratra.www.ui.home.mvp.SmartManagerResultController;
import co.zenratra.www.ui.home.mvp.SmartManagerResultPrestener;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.SmartManagerDialogBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.MangerSpUtils;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.RxTextTool;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsSearch;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.view.MyPagerAdapter;
import com.galvalio.common.view.ToastUtils;
import com.galvalio.common.widget.DragFrameLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Smart manager result screen: holds the view, adapter and data-list state,
 * a page-change listener, a status polling runnable, and the initial data
 * load, which shows an exception dialog when offline.
 */
public class SmartManagerResultActivity extends BasePhotoMVPActivity<SmartManagerResultPrestener> implements SmartManagerResultController.View {
    /**
     * Selects the active result list: 2 means PriceList and 3 means NearList. It is static, so
     * initView sets it back to 2 on every start. checkData, the two list tabs and
     * MangerStatusSuccess change it, and MangerResultSuccess, the row callbacks, the save dialogs
     * and the picker all branch on it.
     */
    public static int type = 2;
    /**
     * Static list to which ShowSaveDialog adds the id of each saved row. Only additions happen in
     * this class, so ids collect across saves and across instances of the screen.
     */
    public static List<String> idList = new ArrayList<>();
    public static int deleteType = 0;
    /**
     * Main result list, backed by resultTwoAdapter and a vertical LinearLayoutManager whose first
     * visible position drives the back-to-top button.
     */
    private RecyclerView rv_result;
    /**
     * Four-column grid that shows the cleaned addBean list.
     */
    private RecyclerView rv_result_chengfen;
    /**
     * Tapping it opens MainActivity and finishes this screen.
     */
    DragFrameLayout fl_living;

    private SmartRefreshLayout srl_layout;
    private RelativeLayout rl_back;
    private TextView tv_back;
    private Medium_TextView tv_result_second;
    private Medium_TextView tv_result_third;
    private RelativeLayout rl_near;
    /**
     * Adapter of the horizontal entry strip. It shares SmartList, so selection flags set on the
     * beans appear after notifyDataSetChanged.
     */
    SmartManagerAdapter managerAdapter;
    /**
     * Item beans from the starting Intent extra data. After empty names are removed, the grid and
     * the result adapter both use this list, and the modify, share and save paths pass it on.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Next result page to request. Each tab click and each status-5 reply on the all tab set it to
     * 1, and load-more raises it before its request. MangerResultSuccess replaces the list when it
     * is 1 and appends for any other value.
     */
    int page = 1;
    /**
     * Rows asked for per request. If every page returns 10 rows, the list reaches the 100-row cap
     * in MangerResultSuccess on page 10.
     */
    int pageSize = 10;
    /**
     * Selected warehouse filter: 0 for the all tab and 1 to 5 for tabs one to five. It goes with
     * each MangerResult request and decides which count block of a status reply writes the two
     * badges.
     */
    public int ClickStatus = 0;
    private LinearLayout ll_near;
    private RelativeLayout rl_price;
    private LinearLayout ll_price;
    private LinearLayout ll_cang;
    private RelativeLayout rl_data;
    private RelativeLayout rl_exception;
    private ImageView iv_exception;
    private TextView tv_exception;
    private TextView tv_again;
    private ImageView iv_back;
    private TextView tv_check;
    private TextView tv_back_go;
    private RelativeLayout rl_cang_one;
    private TextView tv_cang_one;
    private RelativeLayout rl_cang_two;
    private TextView tv_cang_two;
    private RelativeLayout rl_cang_three;
    private TextView tv_cang_three;
    private RelativeLayout rl_cang_four;
    private TextView tv_cang_four;
    private RelativeLayout rl_cang_five;
    private TextView tv_cang_five;
    private TextView tv_cang_one_tips;
    private TextView tv_cang_two_tips;
    private TextView tv_cang_three_tips;
    private TextView tv_cang_four_tips;
    private TextView tv_cang_five_tips;
    private TextView tv_all_cang;
    private TextView tv_cang_all_tips;
    private RecyclerView rv_smart_top;
    SmartResultTwoAdapter barAdapter;
    private RelativeLayout rl_record_up;
    private TextView tv_formula_name;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Empty-state view. It replaces the list when a page-1 reply is empty, when status 4 arrives
     * or when the selected entry has no token.
     */
    private ScrollView rl_no_list;
    private ImageView iv_manager_guide;
    /**
     * Badge on the price tab; it shows the min-price count of the selected warehouse tab, with
     * values above 99 shown as 99+.
     */
    private TextView rtv_msg_tip_second;
    /**
     * Badge on the near tab; it shows the limit-ingredient count of the selected warehouse tab,
     * capped the same way as the price badge.
     */
    private TextView rtv_msg_tip_three;

    /**
     * Reads the stored channel list under key CHANNEL and checks the network once. Result data is
     * not requested here; that starts when initView calls showHistoryDailog.
     */
    @Override
    public void initData() {
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        if (!NetWorkUtils.isNetConnected()) {
            showExceptionDialog();
        }
    }
    RecyclerView rv_seekbar;
    /**
     * Footer of the result adapter. MangerResultSuccess makes it visible once no further pages
     * will load and invisible while more can come.
     */
    private View footer_null;

    /**
     * Group list adapter of the picker; initLeftRv builds a new one each time the picker opens.
     */
    private AdapterLeft adapterLeft;
    /**
     * Material list adapter of the picker, built by initRightRv over listBeans. The sort, search
     * and reset handlers swap or refresh its list.
     */
    private FollowConfigDrawerRightAdapter adapterRight;
    RecyclerView rvLeft;
    RecyclerView rvRight;
    /**
     * One adapter serves both result lists. MangerResultSuccess moves it between PriceList and
     * NearList with setList, so row positions from its callbacks index into the list of the
     * current type.
     */
    private SmartManagerResultAdapter resultTwoAdapter;
    ResultMainFourAdapter mainAdapter;
    ResultExtraFourAdapter extraAdapter;
    ResultChengfenAdapter fenAdapter;
    int Size;
    /**
     * Last status code handled by MangerStatusSuccess (5, 3 or 4), or 4 set by initView when the
     * first entry has no token. Tab clicks show stored counts only when it is 5 and write 0 to
     * both badges for any other value.
     */
    int dataContent;
    EditText et_search;
    TextView tv_all_clear;
    TextView tv_open;
    TextView tv_save;
    /**
     * Loading dialog created by showHistoryDailog. Status replies dismiss it, and onResume checks
     * whether it is showing. The local dialog variables in the other methods hide this field
     * inside those methods.
     */
    Dialog dialog;
    RelativeLayout rl_ware_price,rl_ware_cf;
    ImageView iv_ware_up_price,iv_ware_down_price;
    TextView tv_ware_price;
    View view_one,view_two;
    ImageView iv_cf_up,iv_cf_down;
    TextView tv_price,tv_cf;

    /**
     * Token of the selected entry. Polling stops on its own when it is empty, and every tab click
     * returns before its request when it is empty.
     */
    String token;
    /**
     * Token from the starting Intent. Save requests and SmartModifyActivity receive it no matter
     * which entry is selected.
     */
    String oldToken;
    /**
     * Search text of the picker while the box has text, or null after it is cleared. initLeftRv
     * filters a newly tapped group by it when it is set.
     */
    String editString;
    /**
     * Handler on the main looper, so each status request and its rescheduling run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    // Polls the manager status every 3 seconds while a token is present
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // The runnable schedules itself again only after it has sent a request, so an empty
            // token ends the chain without a separate stop. Status replies 3, 4 and 5 also remove
            // the pending post.
            if(!TextUtils.isEmpty(token)){
                mSubPresenter.MangerStatus(token);
                mHandler.postDelayed(this, 3000);
            }

        }
    };

    int status;
    private ArrayList<View> viewArrayList = new ArrayList<>();

    /**
     * Row of the last OnSave tap. saveFormulaInfoSuccess marks that row and refreshes it after the
     * request returns.
     */
    int index;
    /**
     * Row of the last OnModify tap. getYuanListSuccess reads that row's materials, and the
     * picker's save writes new lists into it.
     */
    int location;
    /**
     * Index in SmartList of the selected entry. Status replies 4 and 5 set or clear that entry's
     * data flag through it.
     */
    int positions;
    int dissType;
    int allSizeOne;
    int allSizeTow;
    int hasZero = 0;
    int saveType = 0;

    List<ChannelListBean> channel1;
    /**
     * Name of the group last tapped in the picker, cut at its first "(". For groups other than the
     * first, the ingredient sort looks this name up in each material.
     */
    String ClickName;

    /**
     * Per-tab results of the last status-5 reply. A hasResult flag shows or hides the tab's
     * bubble, minPriceCount feeds the price badge and the price count of checkData, and
     * limitIngredientCount feeds the near badge and the near count.
     */
    boolean hasResultOne;
    boolean hasResultTwo;
    boolean hasResultThree;
    boolean hasResultFour;
    boolean hasResultFive;
    boolean hasResultAll;
    /**
     * Limit-ingredient counts for tabs one to five and the all tab. The matching tab click passes
     * them to checkData as the near count, and they stay at their last values when a reply lacks a
     * key.
     */
    int limitIngredientCountOne;
    int limitIngredientCountTwo;
    int limitIngredientCountThree;
    int limitIngredientCountFour;
    int limitIngredientCountFive;
    int limitIngredientCountAll;
    /**
     * Min-price counts for tabs one to five and the all tab. checkData picks the near list only
     * when the selected one is 0.
     */
    int minPriceCountOne;
    int minPriceCountTwo;
    int minPriceCountThree;
    int minPriceCountFour;
    int minPriceCountFive;
    int minPriceCountAll;
    /**
     * Content of the ClickName ingredient found during the last scan of the ingredient sort. It is
     * written into each material's master ingredient before sorting.
     */
    String clickContent;
    /**
     * Rows shown for type 2. TwoPriceList gets the same pages, and after an appended page it is
     * what gets written to storage.
     */
    List<TwoResultBean.ResultBean.ListBean> PriceList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoPriceList = new ArrayList<>();
    /**
     * Rows shown for type 3. TwoNearList gets the same pages and is what gets written to storage
     * after an appended page.
     */
    List<TwoResultBean.ResultBean.ListBean> NearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean> TwoNearList = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    /**
     * Ingredient list of the row being modified. OnModify points it at the row's own list, and the
     * picker's save clears it and fills it again from the chosen materials.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraIngredientListBeans = new ArrayList<>();
    /**
     * Entries for the top strip, from the Intent extra SmartList. The selection and data flags are
     * kept on these beans.
     */
    List<SmartManagerDialogBean> SmartList = new ArrayList<>();
    /**
     * Set to 1 when initView finds an entry whose data flag is set. initView returns right after
     * setting it, so the fallback below that loop runs only when no entry is flagged.
     */
    int SmartType = 0;
private String bucketObjectKey;
    /**
     * History extra from the Intent. A value of 0 hides the text that leads back to
     * ManagerTwoActivity.
     */
    int History;


    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Page 0 shows view_one and every other page shows view_two, so exactly one indicator
            // is visible after each selection.
            if (i==0){
                view_one.setVisibility(View.VISIBLE);
                view_two.setVisibility(View.INVISIBLE);
            }else {


                view_one.setVisibility(View.INVISIBLE);
                view_two.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
    /**
     * Ingredient names for a save request. Both save dialogs clear this shared field and fill it
     * again, and the request map holds the field itself, not a copy.
     */
    List<String> StringList = new ArrayList<>();
    /**
     * Materials last written under SEARCHBEAN. The search box loads them again on each edit.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    /**
     * Materials that match the search text. While the search box has text, the checkbox positions
     * of the right list index into this list.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    int pos = 0;
    /**
     * Materials chosen in the picker. The checkbox handler keeps it at ten or fewer, and the save
     * button refuses an empty list or more than ten entries.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> CacheList = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> WareingredientListBeans = new ArrayList<>();
    /**
     * Averaged ingredient contents that the picker's save builds again from selectBean.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();
    /**
     * Material groups of the last getYuanListSuccess reply; the left list shows them.
     */
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    /**
     * Materials of the current group in display order. The right adapter starts on this list, and
     * both sorts rebuild it.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    /**
     * Priced materials of the current group. listBeansTwo holds the ones whose price is the text
     * 未知, so a price sort can put them after the priced ones.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();
    /**
     * 0 while ingredients are collapsed and 1 while they are expanded; tv_open flips it and passes
     * it to the right adapter.
     */
    int OpenOrClose = 0;
    int TimeType = 0;
    int NameType = 0;
    /**
     * Price sort state: 0 unsorted, 1 ascending, 2 descending. Clicking the ingredient sort sets
     * it back to 0.
     */
    int PriceType = 0;
    /**
     * Ingredient sort state with the same codes as PriceType. Clicking the price sort sets it back
     * to 0, so at most one of the two is non-zero.
     */
    int cfType = 0;

    /**
     * Reads the Intent extras, binds the views and adapters, connects the strip, paging, row and
     * scroll callbacks, then selects an entry. It takes the first entry whose data flag is set, or
     * else the first entry, and starts polling for it when its token is not empty.
     */
    @Override
    public void initView() {
        // Resets the static selector, which a previous screen may have left at 3. The result
        // adapter below is built for the value set here.
        SmartManagerResultActivity.type =2;
        History=getIntent().getIntExtra("History",0);
        token = getIntent().getStringExtra("token");
        oldToken= getIntent().getStringExtra("oldToken");
        // Unchecked cast of the Serializable extra; it must hold MangerItemBean objects. The
        // cleanup below checks for null before it touches the list.
        addBean=(List<MangerItemBean>) getIntent().getSerializableExtra("data");//强制转换list
        SmartList=(List<SmartManagerDialogBean>) getIntent().getSerializableExtra("SmartList");
        rv_smart_top=findViewById(R.id.rv_smart_top);
        rv_smart_top.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        footer_null= LayoutInflater.from(this).inflate(R.layout.footer_null,null,false);
        // The strip adapter and this screen share SmartList, so flags changed here appear after
        // notifyDataSetChanged.
        managerAdapter =new SmartManagerAdapter(R.layout.item_result_smart_top,SmartList);
        rv_smart_top.setAdapter(managerAdapter);
        managerAdapter.setSmartButtonClickListener(new SmartManagerAdapter.SmartButtonClickListener() {
            @Override
            public void getSmartButtonClickListener(int positions) {
                // A tap selects an entry by name: beans whose name equals the tapped one are
                // marked and all others are cleared. The filter then goes back to the all tab, and
                // the entry's token either starts polling or, when empty, shows the empty state.
                SmartManagerResultActivity.this.positions=positions;
                token=SmartList.get(positions).getToken();
                for (int i = 0; i < SmartList.size() ; i++) {
                        // The comparison uses names, not positions, so two entries with the same
                        // name are both marked selected.
                        if (SmartList.get(positions).getName().equals(SmartList.get(i).getName())){
                            SmartList.get(i).setSelect(true);
                        }else {
                            SmartList.get(i).setSelect(false);
                        }
                }
            managerAdapter.notifyDataSetChanged();
            // Returns the filter to the all tab and styles the six tab buttons to match, as
            // tv_all_cang's click does, but sends no result request.
            ClickStatus=0;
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

               // A non-empty token opens the loading dialog, whose first status request goes out
               // at once. MangerStatusSuccess then sets the badges and asks for results.
               if (!TextUtils.isEmpty(token)){
                   showHistoryDailog();
               }else {
                   // Without a token no request can be sent, so the empty state replaces the list,
                   // every bubble is hidden and both badges read 0.
                   srl_layout.setVisibility(View.GONE);
                   rl_record_up.setVisibility(View.GONE);
                   rl_no_list.setVisibility(View.VISIBLE);
                   tv_cang_all_tips.setVisibility(View.GONE);
                   tv_cang_one_tips.setVisibility(View.GONE);
                   tv_cang_two_tips.setVisibility(View.GONE);
                   tv_cang_three_tips.setVisibility(View.GONE);
                   tv_cang_four_tips.setVisibility(View.GONE);
                   tv_cang_five_tips.setVisibility(View.GONE);
                   rtv_msg_tip_second.setText("0");
                   rtv_msg_tip_three.setText("0");
               }
            }
        });

        iv_manager_guide=findViewById(R.id.iv_manager_guide);
        ll_cang=findViewById(R.id.ll_cang);
        ll_price=findViewById(R.id.ll_price);
        rl_price=findViewById(R.id.rl_price);
        ll_near=findViewById(R.id.ll_near);
        rl_near=findViewById(R.id.rl_near);
//---------------------------数字控件----------------------------------------------------------
        rl_cang_one=findViewById(R.id.rl_cang_one);
        rl_cang_two=findViewById(R.id.rl_cang_two);
        rl_cang_three=findViewById(R.id.rl_cang_three);
        rl_cang_four=findViewById(R.id.rl_cang_four);
        rl_cang_five=findViewById(R.id.rl_cang_five);
        //全仓数字气泡
        tv_cang_all_tips=findViewById(R.id.tv_cang_all_tips);
        //全仓
        tv_all_cang=findViewById(R.id.tv_all_cang);
        tv_cang_one=findViewById(R.id.tv_cang_one);
        tv_cang_one_tips=findViewById(R.id.tv_cang_one_tips);
        tv_cang_two=findViewById(R.id.tv_cang_two);
        tv_cang_two_tips=findViewById(R.id.tv_cang_two_tips);
        tv_cang_three=findViewById(R.id.tv_cang_three);
        tv_cang_three_tips=findViewById(R.id.tv_cang_three_tips);
        tv_cang_four=findViewById(R.id.tv_cang_four);
        tv_cang_four_tips=findViewById(R.id.tv_cang_four_tips);
        tv_cang_five=findViewById(R.id.tv_cang_five);
        tv_cang_five_tips=findViewById(R.id.tv_cang_five_tips);
        rv_result_chengfen=findViewById(R.id.rv_result_chengfen);
        tv_result_second=findViewById(R.id.tv_result_second);
        tv_result_third=findViewById(R.id.tv_result_third);

        rtv_msg_tip_second=findViewById(R.id.rtv_msg_tip_second);
        rtv_msg_tip_three=findViewById(R.id.rtv_msg_tip_three);
        rl_data=findViewById(R.id.rl_data);
        rl_back=findViewById(R.id.rl_back);
        rl_no_list=findViewById(R.id.rl_no_list);//暂无仓库
        tv_back=findViewById(R.id.tv_back);
        // INVISIBLE keeps the space of the text in the layout; it only hides it when the screen
        // did not come from history.
        if (History==0){
            tv_back.setVisibility(View.INVISIBLE);
        }
        rl_exception=findViewById(R.id.rl_exception);
        iv_exception=findViewById(R.id.iv_exception);
        tv_exception=findViewById(R.id.tv_exception);
        tv_check=findViewById(R.id.tv_check);
        tv_back_go=findViewById(R.id.tv_back_go);
        tv_again=findViewById(R.id.tv_again);

        rl_record_up=findViewById(R.id.rl_record_up);//回到顶部
        iv_back=findViewById(R.id.iv_back);//返回
        srl_layout=findViewById(R.id.srl_layout);
        rv_result=findViewById(R.id.rv_result);
        fl_living=findViewById(R.id.fl_living);
        rl_exception=findViewById(R.id.rl_exception);
        // Four columns per row. The two decorations draw the horizontal and vertical lines between
        // the cells.
        rv_result_chengfen.setLayoutManager(new GridLayoutManager(this,4));
        DividerItemDecoration decoration_vertical = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);//垂直
        decoration_vertical.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_divider_vertical));
        DividerItemDecoration decoration_hor = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        decoration_hor.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_divider_horizontal));
        rv_result_chengfen.addItemDecoration(decoration_hor);
        rv_result_chengfen.addItemDecoration(decoration_vertical);

        // Entries with an empty name are dropped before addBean reaches either adapter. Each
        // removal shifts later items down by one index, and the index steps back with them.
        if (addBean != null && addBean.size()>0) {//去掉名称为空的项
            for (int i = 0; i < addBean.size(); i++) {
                if (StringUtils.isEmpty(addBean.get(i).getName())) {
                    addBean.remove(i--);
                }
                for (int component = 0; component < addBean.size(); component++) {
                    if (StringUtils.isEmpty(addBean.get(component).getName())) {
                        addBean.remove(component--);
                    }
                }
            }
        }
        // The grid and the result adapter both hold this cleaned addBean list.
        fenAdapter=new ResultChengfenAdapter(addBean,this);
        rv_result_chengfen.setAdapter(fenAdapter);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        rv_result.setLayoutManager(mLinearLayoutManager);
        // type is 2 here because initView set it above, so the adapter starts on PriceList.
        // MangerResultSuccess later moves it to NearList with setList when type is 3.
        if (SmartManagerResultActivity.type == 2) {
            resultTwoAdapter = new SmartManagerResultAdapter(R.layout.item_forlula_result, PriceList, addBean);
        } else if (SmartManagerResultActivity.type == 3) {
            resultTwoAdapter = new SmartManagerResultAdapter(R.layout.item_forlula_result, NearList, addBean);
        }
        rv_result.setAdapter(resultTwoAdapter);
        // The footer is attached once. After that, MangerResultSuccess only toggles its visibility
        // to mark the end of paging.
        resultTwoAdapter.setFooterView(footer_null);

        //刷新
        srl_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes its indicator and requests nothing. New results
                // arrive only through load-more, tab clicks or a status reply.
                srl_layout.finishRefresh();
            }
        });
        srl_layout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so MangerResultSuccess sees a value above 1
                // and appends. MangerResultFail leaves page as it is.
                page++;
                mSubPresenter.MangerResult(page, pageSize, SmartManagerResultActivity.type, token, ClickStatus);
            }
        });

        //查看料方，分享列表／
        resultTwoAdapter.BtnClick(new SmartManagerResultAdapter.MangerResultList() {
            // Row callbacks: OnShare opens the name dialog, OnModify sends the row to
            // SmartModifyActivity, and OnSave saves the row or, when its tye is 3, opens
            // AllFormulaActivity.
            @Override
            public void OnShare(int position, TextView txt_detail, LinearLayout ll_layout) {
                ShareDialog(position);
            }

            @Override
            public void OnModify(int position) {
                // Kept for getYuanListSuccess and the picker's save, which later read and rewrite
                // this same row.
                SmartManagerResultActivity.this.location = position;
//                文字修改 传入料方bean
                if (SmartManagerResultActivity.type == 2) {
                    // ingredientListBeans now points at the row's own list, not a copy.
                    ingredientListBeans = PriceList.get(position).getIngredientList();//料方数据
                    // A copy of the tapped row's own extras, so each row sends its own.
                    extraIngredientListBeans = new ArrayList<>(PriceList.get(position).getExtraIngredientList());//添加料方数据
                } else if (SmartManagerResultActivity.type == 3) {
                    ingredientListBeans = NearList.get(position).getIngredientList();//料方数据
                    extraIngredientListBeans = new ArrayList<>(NearList.get(position).getExtraIngredientList());//添加料方数据
                }
                // The double-tap guard runs after the row's lists are taken, so a rejected second
                // tap still updates location and the two ingredient fields.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Both list types send the same extras: the whole list with loca as the row index,
                // addBean, the row's raw materials, its ingredient shares, the copied extras and
                // oldToken.
                Intent intent=new Intent(SmartManagerResultActivity.this,SmartModifyActivity.class);
                if (SmartManagerResultActivity.type ==2) {
                    intent.putExtra("data",(Serializable)PriceList );
                    intent.putExtra("loca",position );
                    intent.putExtra("addBean",(Serializable)addBean );
                    intent.putExtra("listbean", (Serializable) PriceList.get(position).getRawMaterialList());//具体原料品种信息
                    intent.putExtra("contentListBeans",(Serializable) ingredientListBeans);//里面有各项占比
                    intent.putExtra("extraListBeans",(Serializable) extraIngredientListBeans);
                    intent.putExtra("token",oldToken);
                }else if (SmartManagerResultActivity.type ==3){
                    intent.putExtra("data",(Serializable)NearList );
                    intent.putExtra("loca",position );
                    intent.putExtra("addBean",(Serializable)addBean );
                    intent.putExtra("listbean", (Serializable) NearList.get(position).getRawMaterialList());
                    intent.putExtra("contentListBeans",(Serializable) ingredientListBeans);
                    intent.putExtra("extraListBeans",(Serializable) extraIngredientListBeans);
                    intent.putExtra("token",oldToken);
                }
                // Started for a result under request code 2003.
                startActivityForResult(intent,2003);
            }

            @Override
            public void OnSave(int position) {
                // index lets saveFormulaInfoSuccess mark the same row once the save returns.
                SmartManagerResultActivity.this.index=position;
                if (SmartManagerResultActivity.type == 2) {
                    // saveFormulaInfoSuccess sets tye 3 after a save. A row with tye 3 therefore
                    // opens AllFormulaActivity under request code 2020 and does not show the save
                    // dialog.
                    if(PriceList.get(position).getTye()==3){//不能存
                        Intent intent =new Intent(SmartManagerResultActivity.this,AllFormulaActivity.class);
                        startActivityForResult(intent,2020);
                    }else {
                        ShowSaveDialog(position);
                    }
                }else if (SmartManagerResultActivity.type == 3){
                    if(NearList.get(position).getTye()==3){//不能存
                        Intent intent =new Intent(SmartManagerResultActivity.this,AllFormulaActivity.class);
                        startActivityForResult(intent,2020);
                    }else {
                        ShowSaveDialog(position);
                    }
                }}
        });
//        滑动监听
        rv_result.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both directions run the same check: the back-to-top button shows while the first
                // visible position is above 0 and hides at position 0.
                if (dy > 0) {//往下滑
                    int visibleItemCount = mLinearLayoutManager.getChildCount();//已经显示的条目数
                    int totalItemCount = mLinearLayoutManager.getItemCount();//所有的条目数
//                    pastVisibleItem 表示当前列表顶端的itemposition
                    int pastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
//顶端不是第一条时显示回到顶部按钮
                    if (pastVisibleItem > 0){
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {//在顶部，不显示置顶按钮
                        rl_record_up.setVisibility(View.GONE);
                    }
                } else {//往上滑
                    int pastVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                    if (pastVisibleItem > 0) {
                        rl_record_up.setVisibility(View.VISIBLE);
                    } else {
                        rl_record_up.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Initial selection: the first entry with its data flag set is marked, its token is
        // polled, and the method returns there.
        if (SmartList!=null &&SmartList.size()>0) {
            for (int i = 0; i <SmartList.size() ; i++) {
                    if (SmartList.get(i).isData()){
                        positions=i;
                        token=SmartList.get(i).getToken();
                        SmartList.get(i).setSelect(true);
                        managerAdapter.notifyDataSetChanged();
                        showHistoryDailog();
                        SmartType=1;
                        return;
                    }}
            // Fallback when no entry is flagged: the first entry is selected and its data flag
            // cleared. An empty token sets dataContent to 4 and shows the empty state without
            // polling.
            if (SmartType==0) {
                token=SmartList.get(0).getToken();
                SmartList.get(0).setData(false);
                SmartList.get(0).setSelect(true);
                managerAdapter.notifyDataSetChanged();
                if (StringUtils.isEmpty(token)){
                    dataContent=4;
                    if (dialog!=null){
                        dialog.dismiss();
                    }
                    rl_no_list.setVisibility(View.VISIBLE);
                }else {
                    showHistoryDailog();
                }
            }
        }
    }

    /**
     * Asks for a name and then opens SmartShareDetailActivity with the row at position, addBean
     * and the typed name. It reads PriceList when type is 2 and NearList for any other type.
     */
    private void ShareDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_share_config, null);
        EditText et_formula_name = view.findViewById(R.id.et_formula_name);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        et_formula_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only shows a toast once the text reaches 16 characters; it does not
                // shorten the text.
                if (s.length() >= 16) {
                    ToastUtils.show(SmartManagerResultActivity.this, "你已到达字数上限");
                }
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
                if (type == 2) {
                    Intent intent = new Intent(SmartManagerResultActivity.this, SmartShareDetailActivity.class);
                    // The row bean is passed as an extra directly, so its type must be
                    // Serializable or Parcelable for putExtra to take it.
                    intent.putExtra("ListBean", PriceList.get(position));
                    intent.putExtra("addBean", (Serializable) addBean);
                    intent.putExtra("name", et_formula_name.getText().toString());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SmartManagerResultActivity.this, SmartShareDetailActivity.class);
                    intent.putExtra("ListBean", NearList.get(position));
                    intent.putExtra("addBean", (Serializable) addBean);
                    intent.putExtra("name", et_formula_name.getText().toString());
                    startActivity(intent);
                }
                // The dialog closes after the share screen has been started.
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 85% of the screen width; for example, a screen 1080 pixels wide gives
        // (int)(1080 * 0.85) = 918 pixels.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Asks for a name and sends the row at position through saveFormulaInfo. An empty name only
     * shows a toast. Otherwise the request map holds name, rawMaterialList with id and ratio for
     * each material, ingredientNameList, source 1 and oldToken.
     */
    private void ShowSaveDialog(int position) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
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
                    ToastUtils.show(SmartManagerResultActivity.this, "最多可输入16个字");
                }
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtil.hideSoftInput(et_manger_name);
                dialog.dismiss();
            }
        });
        TextView tv_save = view.findViewById(R.id.tv_production);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_manger_name.getText().toString())) {
                    ToastUtils.show(SmartManagerResultActivity.this, "配方名称不能为空");
                } else {
                    // StringList is a field shared with ShowSaveDialogs, so it is cleared before
                    // each fill, and the map below refers to it directly.
                    StringList.clear();
                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", et_manger_name.getText().toString());
                    if (type == 2) {
                        for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                            // Each material becomes a new bean with only id and ratio, and every %
                            // is removed from the ratio. For example, a ratio of 12.5% is sent as
                            // 12.5.
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                            einputBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        // Ingredient names are collected in list order. Empty names are skipped
                        // and repeated names are kept.
                        for (int j = 0; j < PriceList.get(position).getIngredientList().size(); j++) {
                            if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(j).getName())) {
                                StringList.add(PriceList.get(position).getIngredientList().get(j).getName());
                            }
                        }
                        // The row's id goes into the static idList before the request is sent, so
                        // it is recorded whatever the request's outcome.
                        idList.add(PriceList.get(position).getId());
                    } else if (type == 3) {
                        for (int n = 0; n < NearList.get(position).getRawMaterialList().size(); n++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(NearList.get(position).getRawMaterialList().get(n).getId());
                            einputBean.setRatio(NearList.get(position).getRawMaterialList().get(n).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        for (int g = 0; g < NearList.get(position).getIngredientList().size(); g++) {
                            if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(g).getName())) {
                                StringList.add(NearList.get(position).getIngredientList().get(g).getName());
                            }
                        }
                        idList.add(NearList.get(position).getId());
                    }
                    map.put("rawMaterialList", rawMaterialList);
                    map.put("ingredientNameList", StringList);
                    // Both save dialogs send source as the fixed value 1.
                    map.put("source", 1);
                    map.put("token", oldToken);
                    // The dialog goes along with the request; saveFormulaInfoSuccess dismisses the
                    // dialog it receives.
                    mSubPresenter.saveFormulaInfo(map, dialog);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Same form and request body as ShowSaveDialog, but idList is left unchanged and modifyDialog
     * is passed on to saveFormulaInfos. saveFormulaInfoSuccesss then closes the name dialog, and
     * saveSuccessDialog closes modifyDialog.
     */
    private void ShowSaveDialogs(int position, Dialog modifyDialog) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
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
                    ToastUtils.show(SmartManagerResultActivity.this, "最多可输入16个字");
                }
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtil.hideSoftInput(et_manger_name);
                dialog.dismiss();
            }
        });
        TextView tv_save = view.findViewById(R.id.tv_production);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_manger_name.getText().toString())) {
                    ToastUtils.show(SmartManagerResultActivity.this, "配方名称不能为空");
                } else {
                    StringList.clear();
                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", et_manger_name.getText().toString());
                    if (type == 2) {
                        for (int i = 0; i < PriceList.get(position).getRawMaterialList().size(); i++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(PriceList.get(position).getRawMaterialList().get(i).getId());
                            einputBean.setRatio(PriceList.get(position).getRawMaterialList().get(i).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        for (int j = 0; j < PriceList.get(position).getIngredientList().size(); j++) {
                            if (!TextUtils.isEmpty(PriceList.get(position).getIngredientList().get(j).getName())) {
                                StringList.add(PriceList.get(position).getIngredientList().get(j).getName());
                            }
                        }
                    } else if (type == 3) {
                        for (int n = 0; n < NearList.get(position).getRawMaterialList().size(); n++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean einputBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                            einputBean.setId(NearList.get(position).getRawMaterialList().get(n).getId());
                            einputBean.setRatio(NearList.get(position).getRawMaterialList().get(n).getRatio().replace("%", ""));
                            rawMaterialList.add(einputBean);
                        }
                        for (int g = 0; g < NearList.get(position).getIngredientList().size(); g++) {
                            if (!TextUtils.isEmpty(NearList.get(position).getIngredientList().get(g).getName())) {
                                StringList.add(NearList.get(position).getIngredientList().get(g).getName());
                            }
                        }
                    }
                    map.put("rawMaterialList", rawMaterialList);
                    map.put("ingredientNameList", StringList);
                    map.put("source", 1);
                    map.put("token", oldToken);
                    // saveFormulaInfoSuccesss gets both dialogs back and opens saveSuccessDialog,
                    // whose buttons close modifyDialog.
                    mSubPresenter.saveFormulaInfos(map, dialog, modifyDialog);
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Creates the loading dialog and starts polling. The new dialog replaces the field, so later
     * status replies dismiss only this one.
     */
    public void showHistoryDailog() {
        dialog = new Dialog(this, R.style.dialog_loading_style);
        View view = View.inflate(this, R.layout.dialog_history_loading, null);
        // run() is called directly rather than posted, so the first status request goes out at
        // once and the next one is scheduled three seconds later.
        mTimeCounterRunnable.run();
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;// 高度
        lp.gravity = Gravity.CENTER; // 显示的位置
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops any pending posts of the counter runnable so it does not run while the screen is
        // paused. onResume posts it again while the loading dialog still waits.
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    public void onResume() {
        // Removing the runnable before posting leaves a single pending post, and the restart waits
        // a full three seconds instead of sending a request at once.
        super.onResume();
        if (dialog != null && dialog.isShowing()) {
            mHandler.removeCallbacks(mTimeCounterRunnable);
            mHandler.postDelayed(mTimeCounterRunnable, 3000);
        }
    }

    /**
     * Chooses the active list from two counts: near (type 3) only when the price count is 0 and
     * the near count is positive, otherwise price (type 2). For example, checkData(0, 7) selects
     * type 3, while checkData(0, 0) and checkData(3, 0) both select type 2. It also styles both
     * tab headers to match, but sends no request.
     */
    public void checkData(int priceSize, int nrarSize) {
        // Opens load-more again, which MangerResultSuccess may have closed at the end of the
        // previous list.
        srl_layout.resetNoMoreData();
        if (priceSize == 0 && nrarSize > 0) {
            type = 3;
            tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv_result_second.setTextColor(getResources().getColor(R.color.color_222222));
            tv_result_second.setMedium(false);
            rl_price.setBackgroundResource(R.drawable.icon_manger_near);
            rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));
            tv_result_third.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_result_third.setMedium(true);
            rl_near.setBackgroundResource(R.drawable.icon_four_manger_tips);
            rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
        } else {
            type = 2;
            tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            tv_result_second.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_result_second.setMedium(true);
            rl_price.setBackgroundResource(R.drawable.icon_four_manger_tips);
            rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
            tv_result_third.setTextColor(getResources().getColor(R.color.color_222222));
            tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            tv_result_third.setMedium(false);
            rl_near.setBackgroundResource(R.drawable.icon_manger_near);
            rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));
        }
    }

    /**
     * Connects the navigation buttons, back-to-top, the six warehouse tabs and the two list tabs.
     * Each tab click applies its styling first and returns before any request when token is empty,
     * so the tab changes look even without data.
     */
    @Override
    public void setListener() {
        fl_living.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(SmartManagerResultActivity.this, MainActivity.class);
                startActivity(in);
                finish();
            }
        });
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ManagerTwoActivity and finishes this screen, instead of returning to
                // whatever screen lies below it.
                Intent in = new Intent(SmartManagerResultActivity.this, ManagerTwoActivity.class);
                startActivity(in);
                finish();
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rl_record_up.setOnClickListener(new View.OnClickListener() {
            // Jumps straight to row 0 with no offset; scrollToPositionWithOffset does not animate.
            @Override
            public void onClick(View view) {
                ((LinearLayoutManager) rv_result.getLayoutManager()).scrollToPositionWithOffset(0, 0);
            }
        });
        tv_all_cang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The warehouse tabs share one sequence with their own ClickStatus and counts:
                // styling, page 1, checkData on the stored counts, request, scroll to top, badges.
                // For example, with minPriceCountAll 0 and limitIngredientCountAll 130, the near
                // list is chosen and the badges read 0 and 99+.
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
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                // checkData runs before the request, so the request carries the type it has just
                // chosen.
                checkData(minPriceCountAll, limitIngredientCountAll);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                // Stored counts are shown only after a status-5 reply. Any other last status
                // writes 0 to both badges.
                if (dataContent == 5) {
                    // Counts above 99 are capped in the text: 100 shows 99+, while 99 shows 99.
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
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }
            }
        });
        rl_cang_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Warehouse one uses ClickStatus 1 and the counts read from status key "1".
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

                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                checkData(minPriceCountOne, limitIngredientCountOne);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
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
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }
            }
        });
        rl_cang_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Warehouse two uses ClickStatus 2 and the counts from key "2".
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

                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;

                checkData(minPriceCountTwo, limitIngredientCountTwo);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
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
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }
            }
        });
        rl_cang_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Warehouse three uses ClickStatus 3 and the counts from key "3".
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

                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                checkData(minPriceCountThree, limitIngredientCountThree);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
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
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }

            }
        });
        rl_cang_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Warehouse four uses ClickStatus 4 and the counts from key "4".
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
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;

                checkData(minPriceCountFour, limitIngredientCountFour);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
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
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }

            }
        });
        rl_cang_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Warehouse five uses ClickStatus 5 and the counts from key "5".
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
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;

                checkData(minPriceCountFive, limitIngredientCountFive);
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
                if (dataContent == 5) {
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
                } else {
                    rtv_msg_tip_second.setText("0");
                    rtv_msg_tip_three.setText("0");
                }

            }
        });

        ll_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Price tab: sets type 2 and the matching styling without looking at the counts,
                // then requests page 1 for the current warehouse. Unlike the warehouse tabs, it
                // leaves the badge texts as they are.
                srl_layout.resetNoMoreData();
                type = 2;
                tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_result_second.setMedium(true);
                tv_result_second.setTextColor(getResources().getColor(R.color.color_3d64ff));
                rl_price.setBackgroundResource(R.drawable.icon_four_manger_tips);
                rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
                tv_result_third.setTextColor(getResources().getColor(R.color.color_222222));
                tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_result_third.setMedium(false);
                rl_near.setBackgroundResource(R.drawable.icon_manger_near);
                rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));

                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
            }
        });
        ll_near.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Near tab: the same steps as the price tab, with type 3 and the styles swapped.
                srl_layout.resetNoMoreData();
                type = 3;
                tv_result_second.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tv_result_second.setTextColor(getResources().getColor(R.color.color_222222));
                tv_result_second.setMedium(false);
                rl_price.setBackgroundResource(R.drawable.icon_manger_near);
                rtv_msg_tip_second.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.color_3d64ff));
                tv_result_third.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_result_third.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_result_third.setMedium(true);
                rl_near.setBackgroundResource(R.drawable.icon_four_manger_tips);
                rtv_msg_tip_three.setTextColor(ContextCompat.getColor(SmartManagerResultActivity.this, R.color.white));
                if (StringUtils.isEmpty(token)) {
                    return;
                }
                page = 1;
                mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);
                rv_result.scrollToPosition(0);
            }
        });
    }

    @Override
    protected SmartManagerResultPrestener initSubInject() {
        // The presenter is given this screen as its view, and its replies come back through the
        // callbacks below.
        return new SmartManagerResultPrestener(this);

    }

    @Override
    protected String setBucketObjectKey() {
        // Builds an upload key under the avatar/ prefix from the current time as formatted by
        // DateTimeUtils, and keeps it in bucketObjectKey as well as returning it.
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    private void WareDeleteDialog(final int position) {
        // Asks before removing the chosen material at position. Confirming removes it from
        // selectBean, refreshes barAdapter and clears ingredientListBeans before the dialog
        // closes.
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.diaolog_delete_ware_config, null);
        // tv_save_formula performs the delete and tv_know only closes the dialog. Both are this
        // dialog's own views, so the greying out below acts on the dialog's delete button.
        TextView tv_save_formula = view.findViewById(R.id.tv_save_formula);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_content_zero = view.findViewById(R.id.tv_content_zero);
        // position must be a valid selectBean index when the dialog opens, since the name is read
        // from it right away.
        tv_content_zero.setText(selectBean.get(position).getName());
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();


            }


        });
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard stops a quick second tap from removing the next material, which moves
                // into the same position after the first removal.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                selectBean.remove(position);
                barAdapter.notifyDataSetChanged();
                ingredientListBeans.clear();

                dialog.dismiss();
                if (selectBean.size() != 0) {


                } else {
                    tv_save_formula.setBackground(SmartManagerResultActivity.this.getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                    tv_save_formula.setEnabled(false);

                }


            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    private void FormulaIntentDialog(final int position, final Dialog modifyDialog) {
        // Follow-up after a modify save. Both buttons set dissType to 1 and close this dialog and
        // modifyDialog; only tv_save also opens AllFormulaActivity under request code 2020.
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.dialog_result_three, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_save = view.findViewById(R.id.tv_save);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;

                dialog.dismiss();
                modifyDialog.dismiss();


            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;
                Intent intent=new Intent(SmartManagerResultActivity.this, AllFormulaActivity.class);
                startActivityForResult(intent,2020);
                dialog.dismiss();
                modifyDialog.dismiss();


            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    private void CFDialog(String content, final int position, final Dialog modifyDialog, int data) {
        // Warning whose text depends on data. With 0, content is shown in red followed by one
        // fixed message. With 1, a second fixed message follows. Any other value shows only that
        // second message. tv_save_formula opens ShowSaveDialogs for the row.
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.diaolog_cf_four, null);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_content = view.findViewById(R.id.tv_content);

        TextView tv_content_zero = view.findViewById(R.id.tv_content_zero);
        TextView tv_save_formula = view.findViewById(R.id.tv_save_formula);


        if (data == 0) {
            // Spans are added in order, each styled by the setters that follow it: content in
            // color_ea1515 and the fixed text in color_222222.
            RxTextTool.getBuilder("", this)
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)
                    .append(content)
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_ea1515))
                    .append("成分的含量不符合要求！")
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_222222))
                    .into(tv_text);
            // The extra content line is hidden only in the first case; the other two cases leave
            // it as the layout defines it.
            tv_content_zero.setVisibility(View.GONE);


        } else if (data == 1) {
            RxTextTool.getBuilder("", this)
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)
                    .append(content)
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_ea1515))
                    .append("成分的含量不符合要求；")
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_222222))
                    .append("配比为0%的原料将自动去除！")
                    .setProportion(1f)
                    .setForegroundColor(getResources().getColor(R.color.color_222222))
                    .into(tv_text);
        } else {
            tv_text.setText("配比为0%的原料将自动去除！");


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
                ShowSaveDialogs(position, modifyDialog);
                // The warning stays up for 300 ms after the save dialog is shown and then closes.
                // A Handler created without arguments uses the current thread's looper, here the
                // main one.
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
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();


    }

    private void showExceptionDialog() {
        // Full-screen error dialog, shown by initData and by a status-3 reply. iv_back finishes
        // this screen, tv_back opens MainActivity without finishing, and tv_again dismisses the
        // dialog without sending a new request.
        final Dialog dialog = new Dialog(SmartManagerResultActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(SmartManagerResultActivity.this, R.layout.dialog_manger_exception_loading, null);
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

                Intent intent = new Intent(SmartManagerResultActivity.this, MainActivity.class);
                startActivity(intent);

            }
        });
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 3000);

            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // MATCH_PARENT in both directions makes the dialog cover the whole screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    @Override
    public void MangerStatusSuccess(Object data) {

        // fastjson wraps the Map, so nested objects are read with getJSONObject, and a missing key
        // reads as null.
        JSONObject json = new JSONObject((Map) data);


        if (json.getInteger("status") == 5) {
            dataContent = 5;
            // Marks the selected entry as having data; initView selects the first entry with this
            // flag.
            SmartList.get(positions).setData(true);
            if (dialog != null) {
                dialog.dismiss();
            }

            // Removing the pending post stops polling, since the runnable had already scheduled
            // its next run before this reply arrived.
            mHandler.removeCallbacks(mTimeCounterRunnable);
            JSONObject v3 = json.getJSONObject("v3");
            JSONObject count = v3.getJSONObject("count");
            // Each key holds the counts for one tab: "0" for all warehouses and "1" to "5" for the
            // numbered tabs. A missing key keeps that tab's earlier values.
            if (count != null) {
                JSONObject countAll = count.getJSONObject("0");
                if (countAll != null) {
                    hasResultAll = countAll.getBoolean("hasResult");
                    limitIngredientCountAll = countAll.getInteger("limitIngredientCount");
                    minPriceCountAll = countAll.getInteger("minPriceCount");
                    allSizeOne = limitIngredientCountAll;
                    allSizeTow = minPriceCountAll;
                    if (hasResultAll) {
                        tv_cang_all_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_all_tips.setVisibility(View.GONE);

                    }
                    // Only the block of the selected tab writes the badges, so a reply shows the
                    // counts for the current ClickStatus.
                    if (ClickStatus == 0) {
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
                        // On the all tab the reply resets paging and lets checkData choose the
                        // list. type is set to 3 first, but checkData always sets it to 2 or 3
                        // itself.
                        page = 1;
                        type = 3;
                        checkData(minPriceCountAll, limitIngredientCountAll);
                    }

                }
                JSONObject countOne = count.getJSONObject("1");
                if (countOne != null) {
                    hasResultOne = countOne.getBoolean("hasResult");
                    limitIngredientCountOne = countOne.getInteger("limitIngredientCount");
                    minPriceCountOne = countOne.getInteger("minPriceCount");

                    if (hasResultOne) {
                        tv_cang_one_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_one_tips.setVisibility(View.GONE);

                    }
                    // Tabs one to five only write badges here. Unlike the all tab, they leave page
                    // and type as they were for the request below.
                    if (ClickStatus == 1) {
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
                }
                JSONObject countTwo = count.getJSONObject("2");
                if (countTwo != null) {
                    hasResultTwo = countTwo.getBoolean("hasResult");
                    limitIngredientCountTwo = countTwo.getInteger("limitIngredientCount");
                    minPriceCountTwo = countTwo.getInteger("minPriceCount");

                    if (hasResultTwo) {
                        tv_cang_two_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_two_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 2) {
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
                }
                JSONObject countThree = count.getJSONObject("3");
                if (countThree != null) {
                    hasResultThree = countThree.getBoolean("hasResult");
                    limitIngredientCountThree = countThree.getInteger("limitIngredientCount");
                    minPriceCountThree = countThree.getInteger("minPriceCount");

                    if (hasResultThree) {
                        tv_cang_three_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_three_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 3) {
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
                }
                JSONObject countFour = count.getJSONObject("4");
                if (countFour != null) {
                    hasResultFour = countFour.getBoolean("hasResult");
                    limitIngredientCountFour = countFour.getInteger("limitIngredientCount");
                    minPriceCountFour = countFour.getInteger("minPriceCount");

                    if (hasResultFour) {
                        tv_cang_four_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_four_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 4) {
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
                }

                JSONObject countfive = count.getJSONObject("5");
                if (countfive != null) {
                    hasResultFive = countfive.getBoolean("hasResult");
                    limitIngredientCountFive = countfive.getInteger("limitIngredientCount");
                    minPriceCountFive = countfive.getInteger("minPriceCount");

                    if (hasResultFive) {
                        tv_cang_five_tips.setVisibility(View.VISIBLE);
                    } else {
                        tv_cang_five_tips.setVisibility(View.GONE);

                    }
                    if (ClickStatus == 5) {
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
                }


            }
            // Requests results with the current page, type and ClickStatus. The all tab has set
            // page to 1 above, and the other tabs keep their current page.
            mSubPresenter.MangerResult(page, pageSize, type, token, ClickStatus);


        } else if (json.getInteger("status") == 3) {
            // dataContent 3 makes later tab clicks write 0 to both badges, as any value other than
            // 5 does.
            dataContent = 3;
            if (dialog != null) {
                dialog.dismiss();

            }
            showExceptionDialog();
            mHandler.removeCallbacks(mTimeCounterRunnable);

        } else if (json.getInteger("status") == 4) {
            dataContent = 4;
            if (dialog != null) {
                dialog.dismiss();

            }
            // Shows the empty state, hides back-to-top and every bubble, and zeroes both badges,
            // because this entry has no results to page through.
            rl_no_list.setVisibility(View.VISIBLE);
            rl_record_up.setVisibility(View.GONE);
            tv_cang_all_tips.setVisibility(View.GONE);
            tv_cang_one_tips.setVisibility(View.GONE);
            tv_cang_two_tips.setVisibility(View.GONE);
            tv_cang_three_tips.setVisibility(View.GONE);
            tv_cang_four_tips.setVisibility(View.GONE);
            tv_cang_five_tips.setVisibility(View.GONE);
            rtv_msg_tip_second.setText("0");
            rtv_msg_tip_three.setText("0");
            // Clears the entry's data flag, so initView's search for a flagged entry skips it.
            SmartList.get(positions).setData(false);
            managerAdapter.notifyDataSetChanged();
            mHandler.removeCallbacks(mTimeCounterRunnable);
            // checkData(0, 0) returns the header to the price tab (type 2).
            checkData(0, 0);

        }


    }

    @Override
    public void MangerStatusFail() {
        // A failed status request closes the loading dialog but leaves the scheduled poll in
        // place, so the next request still goes out three seconds later. Since the dialog is then
        // no longer showing, onResume will not restart polling.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    public void MangerResultSuccess(TwoResultBean bean) {
        if (type == 2) {
            if (dialog != null)
                dialog.dismiss();

            if (page == 1) {
                // On page 1 the page is stored under PRICESEEKBAR as returned, then added to both
                // lists.
                MangerSpUtils.setTwoPriceList("PRICESEEKBAR", bean.getResult().getList(), this);
                PriceList.clear();
                TwoPriceList.clear();
                // PriceList and TwoPriceList receive the same bean objects, so a flag changed on a
                // row through one list shows through the other.
                PriceList.addAll(bean.getResult().getList());
                TwoPriceList.addAll(bean.getResult().getList());
                if (PriceList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    if (srl_layout != null) {
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                    }
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null) {
                    srl_layout.finishRefresh();
                    srl_layout.finishLoadMore();
                }
                resultTwoAdapter.setList(PriceList);
                resultTwoAdapter.notifyDataSetChanged();
            } else {
                // A later page with no rows only updates visibility. Closing load-more is left to
                // the total check below.
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    PriceList.addAll(bean.getResult().getList());
                    TwoPriceList.addAll(bean.getResult().getList());
                    MangerSpUtils.setTwoPriceList("PRICESEEKBAR", TwoPriceList, this);
                    if (PriceList.size() >= 100) {
                        PriceList.subList(0, 100);
                        srl_layout.finishRefreshWithNoMoreData();
                        footer_null.setVisibility(View.VISIBLE);
                    }
                    resultTwoAdapter.setList(PriceList);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                } else if (PriceList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null)
                    srl_layout.finishLoadMore();
            }
            if (bean.getResult() != null) {
                // Paging stops when the count reaches the server's total or 100 rows. For example,
                // a total of 250 stops at 100 rows, and a total of 37 stops at 37 after the fourth
                // page of 10.
                if (PriceList.size() >= bean.getResult().getTotal() || PriceList.size() >= 100) {
                    srl_layout.finishRefreshWithNoMoreData();
                    footer_null.setVisibility(View.VISIBLE);
                } else {
                    footer_null.setVisibility(View.INVISIBLE);
                }
            }
        } else if (type == 3) {
            // The near list goes through the same steps with NearList, TwoNearList and the key
            // NEARSEEKBAR.
            if (dialog != null)
                dialog.dismiss();

            if (page == 1) {
                MangerSpUtils.setTwoNearList("NEARSEEKBAR", bean.getResult().getList(), this);
                NearList.clear();
                TwoNearList.clear();
                NearList.addAll(bean.getResult().getList());
                TwoNearList.addAll(bean.getResult().getList());
                if (NearList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    if (srl_layout != null) {
                        srl_layout.finishRefresh();
                        srl_layout.finishLoadMore();
                    }
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null) {
                    srl_layout.finishRefresh();
                    srl_layout.finishLoadMore();
                }
                resultTwoAdapter.setList(NearList);
                resultTwoAdapter.notifyDataSetChanged();
            } else {
                if (bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                    NearList.addAll(bean.getResult().getList());
                    TwoNearList.addAll(bean.getResult().getList());
                    MangerSpUtils.setTwoNearList("NEARSEEKBAR", TwoNearList, this);
                    if (NearList.size() >= 100) {
                        NearList.subList(0, 100);
                        srl_layout.finishRefreshWithNoMoreData();
                        footer_null.setVisibility(View.VISIBLE);
                    }
                    resultTwoAdapter.setList(NearList);
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                } else if (NearList.size() == 0) {
                    srl_layout.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                } else {
                    srl_layout.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                }
                if (srl_layout != null)
                    srl_layout.finishLoadMore();
            }
            if (bean.getResult() != null) {
                // Same stop rule as the price list: the reported total or 100 rows, whichever is
                // reached first.
                if (NearList.size() >= bean.getResult().getTotal() || NearList.size() >= 100) {
                    srl_layout.finishRefreshWithNoMoreData();
                    footer_null.setVisibility(View.VISIBLE);
                } else {
                    footer_null.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public void saveFormulaInfoSuccesss(Dialog dialog, Dialog modifyDialog) {
        saveType = 1;
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        dialog.dismiss();
        saveSuccessDialog(dialog,modifyDialog);
    }

    private void saveSuccessDialog(Dialog saveDialog, Dialog modifyDialog) {
        // Both buttons close this dialog and modifyDialog. tv_watch also sets dissType to 1 and
        // opens AllFormulaActivity under request code 2020.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_save_success, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_watch = view.findViewById(R.id.tv_watch);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                modifyDialog.dismiss();

            }
        });
        tv_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissType = 1;
                Intent allFormulaIntent = new Intent(SmartManagerResultActivity.this, AllFormulaActivity.class);
                startActivityForResult(allFormulaIntent, 2020);
                dialog.dismiss();
                modifyDialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(SmartManagerResultActivity.this).getScreenWidth() * 0.85f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void saveFormulaInfoSuccess(Dialog dialog) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        if (type == 2) {
            PriceList.get(index).setTye(3);
            // The shown list for the current type is stored here, not the Two list that load-more
            // writes.
            MangerSpUtils.setTwoPriceList("PRICESEEKBAR", PriceList, this);
        } else if (type == 3) {
            NearList.get(index).setTye(3);
            MangerSpUtils.setTwoNearList("NEARSEEKBAR", NearList, this);
        }
        // notifyItemChanged redraws only the saved row rather than rebinding the whole list.
        resultTwoAdapter.notifyItemChanged(index);
        ToastUtils.show(this, "配方已保存至配方库");
        dialog.dismiss();
    }

    @Override
    public void ModifySaveSuccess(Dialog dialog, int position) {
        // Passes the modify dialog and row on to FormulaIntentDialog, which closes the modify
        // dialog from either of its buttons.
        FormulaIntentDialog(position,dialog);
    }

    @Override
    public void getYuanListSuccess(YuanListBean bean) {
        selectBean.clear();
        if (bean != null && bean.getRawMaterialCollection() != null && bean.getRawMaterialCollection().size() > 0) {
            collectionBeans.clear();
            listBeans.clear();
            listBeansTwo.clear();
            listBeansFirst.clear();
            collectionBeans.addAll(bean.getRawMaterialCollection());
            // pos must be a valid group index in this reply; it keeps the group picked the last
            // time the picker was open.
            if (bean.getRawMaterialCollection().get(pos).getRawMaterialList().size() > 0) {
                listBeans.addAll(bean.getRawMaterialCollection().get(pos).getRawMaterialList());
                for (int i = 0; i < listBeans.size(); i++) {
                    // A price equal to the text 未知 marks an unpriced material. Such materials go
                    // to listBeansTwo, so a price sort can list them after the priced ones.
                    if (listBeans.get(i).getPrice().equals("未知")) {
                        listBeansTwo.add(listBeans.get(i));
                    } else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }
                SpUtilsSearch.setSearchList("SEARCHBEAN", bean.getRawMaterialCollection().get(pos).getRawMaterialList(), this);
                //选择原料缓存
                if (selectBean != null && selectBean.size() > 0) {
                    for (int i = 0; i < selectBean.size(); i++) {
                        for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                            if (selectBean.get(i).getId() == collectionBeans.get(pos).getRawMaterialList().get(j).getId()) {
                                collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                listBeans.get(j).setSelect(true);
                            }
                        }
                    }
                }
                if (type == 2) {
                    for (int i = 0; i < PriceList.get(location).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < listBeans.size(); j++) {
                            // Row material ids are strings and picker ids are numbers, so the
                            // picker id is turned into text before equals; for example, the row id
                            // "42" matches picker id 42.
                            if (PriceList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(listBeans.get(j).getId()))) {
                                listBeans.get(j).setSelect(true);
                                selectBean.add(listBeans.get(j));
                            }
                        }
                        // Ratios are copied in a second pass so every material just added gets its
                        // ratio. They keep their % sign here, and the picker's save removes it.
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (PriceList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(selectBean.get(j).getId()))) {
                                selectBean.get(j).setMatching(PriceList.get(location).getRawMaterialList().get(i).getRatio());
                            }
                        }
                    }
                } else if (type == 3) {
                    // The near branch copies the ratio inside the match instead of in a second
                    // pass; the selected materials end up with the same ratios.
                    for (int i = 0; i < NearList.get(location).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < listBeans.size(); j++) {
                            if (NearList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(listBeans.get(j).getId()))) {
                                listBeans.get(j).setSelect(true);
                                selectBean.add(listBeans.get(j));
                                for (int k = 0; k < selectBean.size(); k++) {
                                    if (NearList.get(location).getRawMaterialList().get(i).getId().equals(String.valueOf(selectBean.get(k).getId()))) {
                                        selectBean.get(k).setMatching(NearList.get(location).getRawMaterialList().get(i).getRatio());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        WareDialog();
    }

    /**
     * 点击成分排序
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        /**
         * Orders materials by master-ingredient content read as a double, lowest first. Equal
         * values give 0, and Collections.sort keeps their order. Content must be numeric text,
         * since Double.valueOf throws NumberFormatException otherwise.
         */
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getMasterIngredient().getContent()) > Double.valueOf(o2.getMasterIngredient().getContent())) {
                return 1;
            }
            if (Double.valueOf(o1.getMasterIngredient().getContent()) < Double.valueOf(o2.getMasterIngredient().getContent())) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * 原料价格排序
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        /**
         * Orders materials by price read as a double, lowest first. The sorts apply it only to
         * listBeansFirst, because a price of 未知 cannot be parsed.
         */
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())) {
                return 1;
            }
            if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * 切换原料弹框
     */
    private void WareDialog() {
        // Builds the full-screen material picker: groups on the left, the current group's
        // materials on the right, plus search, price and ingredient sorting, expand and collapse,
        // and reset. Its views are kept in fields because initLeftRv, initRightRv and the
        // listeners read them after this method returns.
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_smart_ware, null);
        ImageView iv_backs = view.findViewById(R.id.iv_backs);
        rvLeft = view.findViewById(R.id.rv_left);
        rvRight = view.findViewById(R.id.rv_right);
        et_search = view.findViewById(R.id.et_search);
        rl_ware_price = view.findViewById(R.id.rl_ware_price);
        tv_ware_price = view.findViewById(R.id.tv_ware_price);
        iv_ware_up_price = view.findViewById(R.id.iv_ware_up_price);
        iv_ware_down_price = view.findViewById(R.id.iv_ware_down_price);
        rl_ware_cf = view.findViewById(R.id.rl_ware_cf);
        tv_cf = view.findViewById(R.id.tv_cf);
        iv_cf_up = view.findViewById(R.id.iv_cf_up);
        iv_cf_down = view.findViewById(R.id.iv_cf_down);
        tv_open = view.findViewById(R.id.tv_open);
        tv_all_clear = view.findViewById(R.id.tv_all_clear);
        tv_save = view.findViewById(R.id.tv_save);

        //初始化左侧数据
        initLeftRv();
        //初始化右侧数据
        initRightRv();

        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //保存选中的原料结果
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving needs between 1 and 10 selected materials. It then sums ratio times price
                // over priced materials that have a ratio, builds the averaged ingredient list,
                // and writes new raw-material and ingredient lists into the row at location.
                if (selectBean == null || selectBean.size() == 0) {
                    ToastUtils.show(SmartManagerResultActivity.this, "请选择原料");
                } else if (selectBean.size() > 10) {
                    ToastUtils.show(SmartManagerResultActivity.this, "最多可以选择10种原料");
                } else {
                    List<Double> monery = new ArrayList<>();
                    for (int i = 0; i < selectBean.size(); i++) {
                        if (!selectBean.get(i).getPrice().equals("未知") && selectBean.get(i).getMatching() != null) {
                            // Each cost term is the ratio without its % sign times the price, and
                            // the sum is divided by 100 below. For example, 20% at 3.5 and 80% at
                            // 2 give 70 + 160 = 230, shown as 2.3.
                            monery.add(Double.valueOf(Double.valueOf(selectBean.get(i).getMatching().replace("%", "")) * Double.valueOf(selectBean.get(i).getPrice())));
                        }
                    }
                    Log.i("FXR", "ListenerBar: " + monery);
                    // The stream sum needs API level 24 (N); on older versions the price text is
                    // left as it was.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (monery.size() == 0) {
                            tv_price.setText("未知");
                        } else {
                            double pri = monery.stream().reduce((a, b) -> a + b).orElse(0.0);
                            DecimalFormat df = new DecimalFormat("#.##");
                            // A zero sum is shown as 0 without going through the formatter.
                            if (pri == 0 || pri == 0.0) {
                                tv_price.setText("0");
                            } else {
                                // The pattern #.## keeps at most two decimals and drops trailing
                                // zeros, so 230 / 100 shows as 2.3.
                                tv_price.setText(df.format(pri / 100) + "");
                            }
                        }
                    }

                    //拼接所有成分
                    ingredientListBeans.clear();
                    for (int i = 0; i < selectBean.size(); i++) {
                        for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {
                            TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                            ingredientListBean.setContent(selectBean.get(i).getIngredientList().get(j).getContent());
                            ingredientListBean.setName(selectBean.get(i).getIngredientList().get(j).getName());
                            ingredientListBeans.add(ingredientListBean);
                        }
                    }
                    Log.i("FXR", "ingredientListBeans: " + new Gson().toJson(ingredientListBeans));
                    Map<String, Double> map = new HashMap<>();

                    for (int i = 0; i < ingredientListBeans.size(); i++) {
                        String key = ingredientListBeans.get(i).getName();
                        // Each content value is divided by the number of selected materials and
                        // summed by name, giving a plain average in which a material without the
                        // ingredient counts as 0. For example, two materials with ingredient X at
                        // 40 and 20 give 20 + 10 = 30.00, and if only one has it at 40 the result
                        // is 20.00.
                        Double value = Double.valueOf(ingredientListBeans.get(i).getContent()) / selectBean.size();
                        Double to = map.get(ingredientListBeans.get(i).getName());
                        if (to == null) {
                            to = 0.0;
                        }
                        to += value;
                        map.put(key, to);
                    }

                    dientBean.clear();
                    // HashMap does not keep insertion order, so dientBean can list ingredients in
                    // a different order from the materials.
                    Set<String> keySet = map.keySet();//获取map集合中的所有键的集合
                    for (String key : keySet) {
                        //循环遍历键的集合，获取到每一个键
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                        System.out.println("key= " + key + " ；value= " + map.get(key));
                        ingredientListBean.setName(key);
                        // The pattern 0.00 always keeps two decimals; for example, 12.5 becomes
                        // 12.50.
                        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
                        String num = df.format(map.get(key));//返回的是String类型
                        ingredientListBean.setContent(String.valueOf(num));
                        dientBean.add(ingredientListBean);
                    }
                    Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));

                    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans1 = new ArrayList<>();
                    ingredientListBeans1.clear();

                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialListBeans = new ArrayList<>();
                    rawMaterialListBeans.clear();
                    for (int i = 0; i < selectBean.size(); i++) {
                        // ingredientListBeans1 and rawMaterialListBeans are created once, outside
                        // this loop, so the entries of every material collect in the same two
                        // lists, and each pass assigns those same lists to the row.
                        TwoResultBean.ResultBean.ListBean ingredientListBean = new TwoResultBean.ResultBean.ListBean();
                        for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {
                            TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean1 = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                            ingredientListBean1.setName(selectBean.get(i).getIngredientList().get(j).getName());
                            ingredientListBean1.setContent(selectBean.get(i).getIngredientList().get(j).getContent());
                            ingredientListBean1.setOverLimit(selectBean.get(i).getIngredientList().get(j).getOverLimit());
                            ingredientListBean1.setOverLimitCount(selectBean.get(i).getIngredientList().get(j).getOverLimitCount());
                            ingredientListBeans1.add(ingredientListBean1);
                        }
                        ingredientListBean.setIngredientList(ingredientListBeans1);


                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                        rawMaterialListBean.setId(String.valueOf(selectBean.get(i).getId()));
                        // Every material in the rebuilt list starts with ratio "0"; the ratios
                        // held in matching are not copied into it.
                        rawMaterialListBean.setRatio(String.valueOf("0"));
                        rawMaterialListBean.setName(selectBean.get(i).getName());
                        rawMaterialListBean.setRatioPrice(selectBean.get(i).getRatioPrice());
                        rawMaterialListBean.setPrice(selectBean.get(i).getPrice());

                        List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX> ingredientListBeanXES = new ArrayList<>();
                        ingredientListBeanXES.clear();
                        for (int j1 = 0; j1 < selectBean.get(i).getIngredientList().size(); j1++) {
                            TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX ingredientListBeanX = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX();
                            ingredientListBeanX.setContent(selectBean.get(i).getIngredientList().get(j1).getContent());
                            ingredientListBeanX.setName(selectBean.get(i).getIngredientList().get(j1).getName());
                            ingredientListBeanXES.add(ingredientListBeanX);
                        }
                        rawMaterialListBean.setIngredientList(ingredientListBeanXES);

                        rawMaterialListBeans.add(rawMaterialListBean);
                        ingredientListBean.setRawMaterialList(rawMaterialListBeans);


                        // type decides whether PriceList or NearList receives the new lists, and
                        // location is the row from the last OnModify.
                        if (type == 2) {
                            PriceList.get(location).setRawMaterialList(rawMaterialListBeans);
                            PriceList.get(location).setIngredientList(ingredientListBeans1);
                        } else if (type == 3) {
                            NearList.get(location).setRawMaterialList(rawMaterialListBeans);
                            NearList.get(location).setIngredientList(ingredientListBeans1);
                        }
                    }


                    dialog.dismiss();
                    barAdapter.notifyDataSetChanged();
                    mainAdapter.notifyDataSetChanged();
                    extraAdapter.notifyDataSetChanged();

                }
            }
        });

        //展开/收起成分
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches OpenOrClose between 0 and 1 together with the button text and end icon,
                // then passes the new state to the right adapter.
                if (OpenOrClose == 0) {
                    tv_open.setText("收起成分");
                    Drawable drawable = ContextCompat.getDrawable(SmartManagerResultActivity.this, R.drawable.icon_manger_ware_close);
                    // setCompoundDrawables draws with the bounds already set on the drawable, so
                    // they are set first, from its minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);

                    OpenOrClose = 1;
                } else {
                    tv_open.setText("展开成分");
                    Drawable drawable = ContextCompat.getDrawable(SmartManagerResultActivity.this, R.drawable.icon_manger_ware_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);

                    OpenOrClose = 0;
                }
                adapterRight.setUnCheck(OpenOrClose);
            }
        });

        //点击按照价格排序
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price sort: from unsorted or descending it sorts ascending, otherwise
                // descending. Only priced materials are sorted; unpriced ones follow them in
                // either direction. The other sort states are set back to 0.
                if (PriceType == 0 || PriceType == 2) {
                    PriceType = 1;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;

                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);

                    Collections.sort(listBeansFirst, new YuanCompartors());

                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                } else {
                    PriceType = 2;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;

                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);

                    // Descending is the ascending result reversed, so materials with equal prices
                    // come out in the reverse of their ascending order.
                    Collections.sort(listBeansFirst, new YuanCompartors());
                    Collections.reverse(listBeansFirst);

                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                }

                tv_ware_price.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                iv_cf_up.setImageResource(R.drawable.icon_search_up);
                iv_cf_down.setImageResource(R.drawable.icon_search_down);

                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        //点击按照选定成分排序
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ingredient sort: cfType switches between ascending (1) and descending (2). Group
                // 0 sorts by each material's own master ingredient. Any other group first writes
                // ClickName and its content into every material's master ingredient, then sorts by
                // that.
                if (cfType == 0 || cfType == 2) {
                    cfType = 1;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);

                    if (pos == 0) {
                        Collections.sort(listBeans, new CFCompartor());
                    } else {
                        for (int i = 0; i < listBeans.size(); i++) {
                            for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            // This writes to the same material beans that the group in
                            // collectionBeans holds, so the group's stored beans carry the new
                            // master-ingredient values too.
                            listBeans.get(i).getMasterIngredient().setName(ClickName);
                            listBeans.get(i).getMasterIngredient().setContent(clickContent);
                        }
                        Collections.sort(listBeans, new CFCompartor());
                    }

                } else {
                    cfType = 2;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down_select);

                    if (pos == 0) {
                        Collections.sort(listBeans, new CFCompartor());
                    } else {
                        for (int i = 0; i < listBeans.size(); i++) {
                            for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            listBeans.get(i).getMasterIngredient().setName(ClickName);
                            listBeans.get(i).getMasterIngredient().setContent(clickContent);
                        }
                        Collections.sort(listBeans, new CFCompartor());
                    }

                    // Descending is produced by reversing the ascending sort.
                    Collections.reverse(listBeans);
                }
                tv_cf.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);

                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });

        //搜索筛选
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reloads the group last stored under SEARCHBEAN and marks ids that are
                // already picked. Non-empty text keeps materials whose name or price contains it,
                // or that have an ingredient name containing it without regard to case. Empty text
                // shows the whole stored group. Both sort headers return to their unselected look.
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN", SmartManagerResultActivity.this);

                if (s.length() != 0) {
                    editString = s.toString();
                    SearchList.clear();

                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(j).getId()) {
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                        // Name and price are matched with case, ingredient names without it. For
                        // example, typing ab finds a material named AB only if one of its
                        // ingredient names contains ab in any case.
                        if (ReserveBeans.get(i).getName().contains(s.toString()) || ReserveBeans.get(i).getPrice().contains(s.toString())) {
                            SearchList.add(ReserveBeans.get(i));
                        } else {
                            for (int j = 0; j < ReserveBeans.get(i).getIngredientList().size(); j++) {
                                if (ReserveBeans.get(i).getIngredientList().get(j).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    SearchList.add(ReserveBeans.get(i));
                                    // break stops at the first matching ingredient so that a
                                    // material is added only once.
                                    break;
                                }
                            }
                        }
                    }
                    adapterRight.setList(SearchList);
                } else {
                    editString = null;

                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(j).getId()) {
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                    }
                    adapterRight.setList(ReserveBeans);
                }
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                iv_cf_up.setImageResource(R.drawable.icon_search_up);
                iv_cf_down.setImageResource(R.drawable.icon_search_down);
                adapterRight.notifyDataSetChanged();
            }
        });

        //重置
        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selection and unchecks materials. For group 0 only that group's
                // beans are unchecked; for other groups the shown list and every group are. The
                // save label loses its count and the reset button hides.
                if (pos == 0) {
                    selectBean.clear();
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                    }
                    for (int i = 0; i < selectBean.size(); i++) {
                        listBeans.get(i).setSelect(false);
                    }
                }else {
                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setSelect(false);
                    }
                    selectBean.clear();

                    for (int i = 0; i < collectionBeans.size(); i++) {
                        for (int j = 0; j < collectionBeans.get(i).getRawMaterialList().size(); j++) {
                            collectionBeans.get(i).getRawMaterialList().get(j).setSelect(false);
                        }
                    }
                }
                tv_save.setText("确定");
                adapterRight.notifyDataSetChanged();
                tv_all_clear.setVisibility(View.GONE);
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //使得点击对话框外部不消失对话框
        Window dialogWindow = dialog.getWindow();
        //获取对话框所在的窗体
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得窗体的属性
        lp.width = -1;
        //设置宽度
        lp.height = -1;
        //设置高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        //将属性设置给窗体
        dialog.show();
        //显示对话框
    }

    private void initLeftRv() {
        // Binds the group list and handles a group tap. The tap stores the group under SEARCHBEAN,
        // takes ClickName from its name, loads its materials into listBeans and the priced and
        // unpriced lists, then restores the selection marks and the active sort, or filters by the
        // pending search text.
        adapterLeft = new AdapterLeft(this, collectionBeans);
        LinearLayoutManager linearLayouts = new LinearLayoutManager(this);
        rvLeft.setLayoutManager(linearLayouts);
        rvLeft.setAdapter(adapterLeft);
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {
            @Override
            public void onClicks(int pos) {
                SpUtilsSearch.setSearchList("SEARCHBEAN", collectionBeans.get(pos).getRawMaterialList(), SmartManagerResultActivity.this);
                // ClickName is the group name up to its first "("; for example, a group named
                // Fibre(12) gives Fibre. The name must contain "(", because indexOf returns -1
                // otherwise and substring(0, -1) throws.
                ClickName = collectionBeans.get(pos).getGroupName().substring(0, collectionBeans.get(pos).getGroupName().indexOf("("));
                SmartManagerResultActivity.this.pos = pos;
                listBeans.clear();
                listBeans.addAll(collectionBeans.get(pos).getRawMaterialList());
                listBeansFirst.clear();
                listBeansTwo.clear();

                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getPrice().equals("未知")) {
                        listBeansTwo.add(listBeans.get(i));
                    } else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }

                // Without search text every material is unchecked first, and then ids found in
                // selectBean are checked again, so the marks match the selection rather than the
                // last group visited.
                if (TextUtils.isEmpty(editString)) {
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                        listBeans.get(i).setSelect(false);
                    }
                    if (selectBean == null || selectBean.size() <= 0) {
                        for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                            collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                            listBeans.get(i).setSelect(false);
                        }
                        adapterRight.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < selectBean.size(); i++) {
                            for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                                if (selectBean.get(i).getId() == collectionBeans.get(pos).getRawMaterialList().get(j).getId()) {
                                    collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                    listBeans.get(j).setSelect(true);
                                }
                            }
                        }
                        adapterRight.notifyDataSetChanged();
                    }
                    // The active sort is applied again to the new group so the header stays
                    // accurate after switching groups.
                    if (PriceType != 0) {
                        if (PriceType == 1) {
                            iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                            iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                            Collections.sort(listBeansFirst, new YuanCompartors());
                            listBeans.clear();
                            listBeans.addAll(listBeansFirst);
                            listBeans.addAll(listBeansTwo);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (PriceType == 2) {
                            iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                            iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                            Collections.sort(listBeansFirst, new YuanCompartors());
                            Collections.reverse(listBeansFirst);
                            listBeans.clear();
                            listBeans.addAll(listBeansFirst);
                            listBeans.addAll(listBeansTwo);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }

                    if (cfType != 0) {
                        if (cfType == 1) {
                            iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down);

                            if (SmartManagerResultActivity.this.pos == 0) {
                                // The comparator returns 1 when the first content is larger, so
                                // this puts the lowest content first. The cfType 2 branch
                                // reverses the result to highest first.
                                Collections.sort(listBeans, new CFCompartor());
                            } else {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                        if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                            clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                        }
                                    }
                                    listBeans.get(i).getMasterIngredient().setName(ClickName);
                                    listBeans.get(i).getMasterIngredient().setContent(clickContent);
                                }
                                Collections.sort(listBeans, new CFCompartor());
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (cfType == 2) {
                            iv_cf_up.setImageResource(R.drawable.icon_search_up);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down_select);

                            if (SmartManagerResultActivity.this.pos == 0) {
                                Collections.sort(listBeans, new CFCompartor());
                            } else {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                        if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                            clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                        }
                                    }
                                    listBeans.get(i).getMasterIngredient().setName(ClickName);
                                    listBeans.get(i).getMasterIngredient().setContent(clickContent);
                                }
                                Collections.sort(listBeans, new CFCompartor());
                            }
                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }
                } else {

                    // With search text the new group is filtered the same way the search box
                    // filters, and the sort is not applied again.
                    SearchList.clear();
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (collectionBeans.get(pos).getRawMaterialList().get(i).getId() == selectBean.get(j).getId()) {
                                collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(true);
                            }
                        }

                        if (collectionBeans.get(pos).getRawMaterialList().get(i).getName().contains(editString) || collectionBeans.get(pos).getRawMaterialList().get(i).getPrice().contains(editString)) {
                            SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(i));
                        } else {
                            for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                                if (collectionBeans.get(pos).getRawMaterialList().get(i).getIngredientList().get(j).getName().toLowerCase().contains(editString.toLowerCase())) {
                                    SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(i));
                                    break;
                                }
                            }

                        }
                    }
                    adapterRight.setList(SearchList);
                    adapterRight.notifyDataSetChanged();

                }
                Log.i("FXR", "onClicksss: " + selectBean.size());
            }

        });
    }

    /**
     * 右边筛选结果rv
     */
    private void initRightRv() {
        // Binds the material list to listBeans and handles each checkbox. Checking adds a material
        // to selectBean, up to ten, and unchecking removes it by id. The save label then shows the
        // count, and the reset button is visible only while something is selected; the same labels
        // are set once below for the starting selection.
        adapterRight = new FollowConfigDrawerRightAdapter(R.layout.item_material_right_drawer, listBeans);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight.setOnCLickAddDelListener((bean, i, box) -> {
            if (box.isChecked()) {
                // Ten is the cap: checking an eleventh material opens the limit dialog and
                // unchecks the box again.
                if (selectBean.size() >= 10) {
                    showNumDialog();
                    box.setChecked(false);
                    return;
                } else {
                    // Non-empty search text means the rows on screen come from SearchList;
                    // otherwise they come from listBeans.
                    if (!TextUtils.isEmpty(et_search.getText().toString())) {
                        // In search mode the row bean itself goes into selectBean, so later flag
                        // changes on it show in both lists.
                        selectBean.add(SearchList.get(i));
                        SearchList.get(i).setMatching("0");
                        SearchList.get(i).setSelect(true);
                    } else {
                        // Outside search a new bean is built with id, name, price and the row's
                        // ingredient list, matching "0" and selected, so the picker row and the
                        // selection entry are separate objects.
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean2 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                        bean2.setId(listBeans.get(i).getId());
                        bean2.setName(listBeans.get(i).getName());
                        bean2.setPrice(listBeans.get(i).getPrice());
                        bean2.setIngredientList(listBeans.get(i).getIngredientList());
                        bean2.setMatching("0");
                        bean2.setSelect(true);
                        selectBean.add(bean2);
                        listBeans.get(i).setSelect(true);
                    }

                }

            } else {
                if (TextUtils.isEmpty(et_search.getText().toString())) {
                    for (int j = 0; j < selectBean.size(); j++) {
                        if (listBeans.get(i).getId() == selectBean.get(j).getId()) {
                            selectBean.remove(j);
                            listBeans.get(i).setSelect(false);
                            // break removes only the first entry with this id.
                            break;
                        }


                    }
                } else {
                    // In search mode removal is matched against the unchecked row of SearchList, and
                    // the loop keeps going after a removal.
                    for (int j = 0; j < selectBean.size(); j++) {
                        if (SearchList.get(i).getId() == selectBean.get(j).getId()) {
                            selectBean.remove(j);
                            SearchList.get(i).setSelect(false);
                        }


                    }
                }
                listBeans.get(i).setSelect(false);
            }
            Log.i("FXR", "onClick: " + selectBean.size());
            if (selectBean.size() == 0) {
                tv_save.setText("确定");
                tv_all_clear.setVisibility(View.GONE);
            } else {
                tv_all_clear.setVisibility(View.VISIBLE);
                // The label carries the count in full-width brackets; for example, three selected
                // materials show 确定（3）.
                tv_save.setText("确定（" + selectBean.size() + "）");
            }

        });
        if (selectBean.size() == 0) {
            tv_save.setText("确定");
            tv_all_clear.setVisibility(View.GONE);
        } else {
            tv_all_clear.setVisibility(View.VISIBLE);
            tv_save.setText("确定（" + selectBean.size() + "）");

        }
        rvRight.setAdapter(adapterRight);

    }

    private void showNumDialog() {
        // Notice for the eleventh material; its single button only closes it.
        Dialog dialog4 = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_num_ware, null);
        TextView tv_cancle = inflate.findViewById(R.id.tv_cancel);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog4.dismiss();
            }
        });
        dialog4.setContentView(inflate);
        dialog4.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog4.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        dialog4.show();
    }

    @Override
    public void onBackPressed() {

        // Back finishes the screen directly instead of using the default handling, and onPause
        // drops any pending poll as the screen closes.
        finish();

    }

    @Override
    public void getYuanListFail() {

    }

    @Override
    public void initMediaResult(List<String> result) {

    }

    @Override
    public void MangerResultFail() {

    }

    @Override
    public void saveFormulaInfoFail(String result) {

    }

    @Override
    public void ModifySaveInfoFail(String result) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        // Layout whose ids initView and setListener look up.
        return R.layout.activity_smart_manager_result;
    }
}
