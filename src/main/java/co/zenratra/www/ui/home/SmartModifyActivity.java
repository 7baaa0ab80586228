/*
 * Lets the user rework the raw materials and percentage ratios of one formula, then save it
 * through the presenter or pass it on for sharing. initView turns the intent's raw-material list
 * into selectBean, which the slider and item adapters both show. Each slider move runs
 * ListenerBar: showPbTotal stores the new ratio, then prices and ratio-weighted ingredient totals
 * are recomputed and split into target ingredients named in addBean (first pager page) and extra
 * ones (second page). A right drawer, locked against swiping, lists material groups from
 * getYuanListSuccess; picks are staged in mSelectBean and mUnSelectBean and replace selectBean
 * only when tv_save is confirmed. showPbTotal enables saving and sharing while the ratios sum to
 * 100 and disables them otherwise.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.ConfigModifyItemAdapter;
import co.zenratra.www.ui.home.adapter.ConfigModifySeekbarAdapter;
import co.zenratra.www.ui.home.adapter.FollowConfigDrawerRightAdapter;
import co.zenratra.www.ui.home.adapter.SmartExtraAdapter;
import co.zenratra.www.ui.home.adapter.SmartMainAdapter;
import co.zenratra.www.ui.home.mvp.SmartModifyController;
import co.zenratra.www.ui.home.mvp.SmartModifyPrestener;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.RequestSaveFormulaBean;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.KeyBoardUtil;
import com.galvalio.common.utils.MyViewPager;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.RxTextTool;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsNames;
import com.galvalio.common.view.MyPagerAdapter;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class SmartModifyActivity extends BaseMvpActivity<SmartModifyPrestener> implements SmartModifyController.V {

    TextView tv_open;
    /**
     * 0 while material ingredients are collapsed in the drawer and 1 while expanded; tv_open flips
     * it and passes the new value to adapterRight.setUnCheck.
     */
    int OpenOrClose = 0;
    private RecyclerView rv_seekbar;
    private ImageView iv_back;
    TextView tv_ware_price;
    private RelativeLayout rl_ware_cf;
    private ImageView iv_cf_up;
    private ImageView iv_cf_down;
    TextView tv_cf;
    private RecyclerView rvLeft;//左侧原料集合
    private RecyclerView rvRight;//右侧原料集合
    private DrawerLayout dl_layout;
    private LinearLayout rl_right;
    private AdapterLeft adapterLeft;
    private FollowConfigDrawerRightAdapter adapterRight;
    private RelativeLayout rl_ware_time;
    private RelativeLayout rl_ware_price;
    private RelativeLayout rl_ware_num;
    private ImageView iv_time_up;
    private ImageView iv_time_down;
    private ImageView iv_ware_down_price;
    private ImageView iv_ware_up_price;

    private ImageView iv_ware_up;
    private ImageView iv_ware_down;
    TextView tv_time;
    TextView tv_ware;
    private RelativeLayout rl_no_list;
    private LinearLayout ll_list;
    private LinearLayout ll_title;
    private LinearLayout ll_bottom;
    private EditText et_search;
    private ImageView iv_no_result;
    TextView tv_no_result_content;
    TextView tv_cancel;
    TextView tv_save;
    TextView tv_to_add;
    TextView tv_no_body;
    TextView iv_add;
    TextView tv_null_title;
    TextView tv_null_add;
    private LinearLayout ll_body;
    private LinearLayout ll_bottom_btn;
    TextView tv_again;
    private LinearLayout ll_again;
    TextView tv_config;
    TextView tv_price;
    private RelativeLayout rl_choose;
    private RecyclerView rv_formula;
    TextView tv_config_cancel;
    TextView tv_all_clear;
    private LinearLayout ll_yl_null;
    //查看成分
    private RelativeLayout rl_check_ware;
    /**
     * Grid adapter on the first pager page, built from the target items in addBean and the
     * computed contents in contentListBeans.
     */
    SmartMainAdapter mainAdapter;
    /**
     * Grid adapter on the second pager page over extraListBeans, which holds the computed
     * ingredients whose names are not among the addBean names.
     */
    SmartExtraAdapter extraAdapter;
    ConfigModifyItemAdapter itemAdapter;//成分集合
    private ConfigModifySeekbarAdapter seekbarAdapter;//进度条adapter
    /**
     * Kept in a field so WareDeleteDialog can rerun the full recalculation by calling ListenerBar
     * directly, without a slider move.
     */
    private ConfigModifySeekbarAdapter.SeekbarListener seekbarListener;
    private MyPagerAdapter myPagerAdapter;
    List<ChannelListBean> channel1;
    private ImageView iv_backs;
    TextView tv_save_formula;
    /**
     * Target ingredient items from the intent. Their names decide which computed ingredients count
     * as main and which as extra, and they are sent as the title list whenever materials are
     * fetched.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Names sent to getYuanList. onActivityResult reuses whatever the most recent click built, so
     * it is rebuilt before every fetch made from a click.
     */
    List<String> titleList = new ArrayList<>();
    /**
     * Each sort flag is 0 when inactive. Header clicks clear some of the others. Every rebuild of
     * the right list re-applies each non-zero flag in the order price, name, time, ingredient
     * content, so a later one decides the final order.
     */
    int TimeType = 0;//添加时间（1正序，2倒序）
    int NameType = 0;//原料名称(1正序，2倒叙)
    int PriceType = 0;//原料单价 (1正序，2倒序)
    int cfType = 0;//查看成分
    /**
     * Groups shown in the left list. After a search, these are the filtered copies built from
     * tempRawMaterialCollectionBeans, not the groups as fetched.
     */
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    /**
     * Materials of the group at pos, backing the right adapter. Name and time sorts replace it
     * with a new list, so each replacement is followed by adapterRight.setList to keep adapter
     * positions and this list in step.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    /**
     * Price-sort split of listBeans: materials with a parseable price go here, and those priced 未知
     * go to listBeansTwo. While a price sort is active, the 未知 ones end up after the priced ones
     * in both directions.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();//带单价
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();//不带单价
    /**
     * Materials of a clicked group that match the search text; the adapter shows this list while
     * listBeans keeps the whole group.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    /**
     * Working copies rebuilt from tempRawMaterialCollectionBeans on every search change and then
     * narrowed by the search text.
     */
    private List<YuanListBean.RawMaterialCollectionBean> rawMaterialCollectionBeans = new ArrayList<>();
    /**
     * Unfiltered copies of the fetched groups, each with its own material list, so a search can
     * narrow rawMaterialCollectionBeans and still be undone when the text changes.
     */
    private List<YuanListBean.RawMaterialCollectionBean> tempRawMaterialCollectionBeans = new ArrayList<>();
    /**
     * Also decides how the ingredient-content sort finds its key: group 0 uses each material's
     * master ingredient as received, while any other group first copies in the ingredient named
     * ClickName.
     */
    int pos = 0;//获取当前在第几个item上
    /**
     * The formula's current materials; each material's matching field holds its ratio. The slider
     * and item adapters were built with this same list, so it is cleared and refilled in place
     * rather than replaced.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();//选中原料集合
    /**
     * Drawer choices not yet applied. tv_save subtracts mUnSelectBean from mSelectBean and adopts
     * the rest as the new selectBean.
     */
    private List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> mSelectBean = new ArrayList<>();//选中一个集合
    private List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> mUnSelectBean = new ArrayList<>();//取消一个集合
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> CacheList = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();//最终的四种成分集合
    /**
     * The formula's materials as received in the intent; initView converts each into the material
     * type that selectBean holds.
     */
    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> FormulaRawListBean = new ArrayList<>();
    /**
     * Formulas from the intent. Only the entry at loca is used: ShareDialog overwrites its
     * materials, price and ingredients before sending it on.
     */
    List<TwoResultBean.ResultBean.ListBean> dataListBean = new ArrayList<>();
    private ArrayList<View> viewArrayList = new ArrayList<>();
    /**
     * Left group name up to its first '('; used as the ingredient name when sorting by content in
     * any group other than the first.
     */
    String ClickName;
    String clickContent;
    String name;
    /**
     * Scratch copy of the ratio-weighted totals, converted into the type that contentListBeans
     * holds.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> materialBeans = new ArrayList<>();
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> contentListBeans = new ArrayList<>();//原配方的四种成分
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraListBeans = new ArrayList<>();//额外成分
    List<String> KongList = new ArrayList<>();
    /**
     * At most two decimal places with trailing zeros dropped, so 3.750 prints as 3.75 and 4.0 as
     * 4.
     */
    private DecimalFormat df = new DecimalFormat("#.##");
    /**
     * Group-name prefix remembered before leaving for MaterialInActivity, so the refetch after it
     * returns can reselect the same group.
     */
    private String groupName ="";
    /**
     * Only switches which of the two page dots under the ingredient pager is visible.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            //设置底部小点选中状态
            if (position == 0) {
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

    MyViewPager viewPager;
    View view_one;
    View view_two;
    /**
     * Current search text. Empty when the box is empty, which makes left-hand group clicks skip
     * filtering.
     */
    String editString;
    /**
     * Passed through from the intent into the save request map.
     */
    String token;
    /**
     * Result of the save check: 0 no issue, 1 some material at 0%, 2 saved UpName entries exist, 3
     * both. SaveWarnDialog picks its message from it.
     */
    int SaveStatus = 0;
    TextView tv_share;
    /**
     * Index into dataListBean of the formula that ShareDialog rebuilds; defaults to 0 when the
     * extra is absent.
     */
    int loca;
    private LinearLayout ll_match_confit;
    @Override
    protected SmartModifyPrestener initInject() {
        return new SmartModifyPrestener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smart_modify;
    }

    @Override
    public void initData() {

    }

    /**
     * Binds views, builds the two-page ingredient pager and the adapters, then loads the formula
     * from the intent and computes its initial price and ingredient lists. The listbean, addBean,
     * contentListBeans and extraListBeans extras are dereferenced without null checks, so callers
     * must supply all of them.
     */
    @Override
    public void initView() {
        loca = getIntent().getIntExtra("loca", 0);
        ll_yl_null = findViewById(R.id.ll_yl_null);
        viewPager = findViewById(R.id.viewPager);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);
        //获取布局view
        View item_page_first = LayoutInflater.from(SmartModifyActivity.this).inflate(R.layout.item_view_page_first, null);
        View item_page_second = LayoutInflater.from(SmartModifyActivity.this).inflate(R.layout.item_view_page_second, null);
        RecyclerView rv_result_chengfen_su = item_page_first.findViewById(R.id.rv_result_chengfen);
        RecyclerView rv_result_chengfen_extra = item_page_second.findViewById(R.id.rv_result_chengfen_extra);

        //数据添加
        viewArrayList.add(item_page_first);
        viewArrayList.add(item_page_second);
        myPagerAdapter = new MyPagerAdapter(viewArrayList);
        //设置适配器，
        viewPager.setOffscreenPageLimit(viewArrayList.size() - 1);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);

        rl_check_ware = findViewById(R.id.rl_check_ware);
        rl_ware_price = findViewById(R.id.rl_ware_price);
        tv_ware_price = findViewById(R.id.tv_ware_price);

        iv_ware_up_price = findViewById(R.id.iv_ware_up_price);
        iv_ware_down_price = findViewById(R.id.iv_ware_down_price);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_match_confit = findViewById(R.id.ll_match_confit);
        tv_null_title = findViewById(R.id.tv_null_title);
        tv_null_add = findViewById(R.id.tv_null_add);
        rl_ware_cf = findViewById(R.id.rl_ware_cf);
        iv_cf_down = findViewById(R.id.iv_cf_down);
        iv_cf_up = findViewById(R.id.iv_cf_up);
        tv_cf = findViewById(R.id.tv_cf);
        tv_open = findViewById(R.id.tv_open);
        iv_add = findViewById(R.id.iv_add);
        iv_back = findViewById(R.id.iv_back);
        iv_backs = findViewById(R.id.iv_backs);
        rvLeft = findViewById(R.id.rv_left);
        rvRight = findViewById(R.id.rv_right);
        rl_choose = findViewById(R.id.rl_choose);
        tv_again = findViewById(R.id.tv_again);
        ll_again = findViewById(R.id.ll_again);
        tv_share = findViewById(R.id.tv_share);
        dl_layout = findViewById(R.id.dl_layout);
        // Locked closed, the drawer cannot be opened by a swipe; getYuanListSuccess and
        // onActivityResult open it from code.
        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rl_right = findViewById(R.id.rl_right);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_save = findViewById(R.id.tv_save);
        tv_no_body = findViewById(R.id.tv_no_body);
        ll_body = findViewById(R.id.ll_body);
        rv_formula = findViewById(R.id.rv_formula);
        rv_seekbar = findViewById(R.id.rv_seekbar);
        tv_save_formula = findViewById(R.id.tv_save_formula);
        ll_bottom_btn = findViewById(R.id.ll_bottom_btn);
        tv_config_cancel = findViewById(R.id.tv_config_cancel);
        et_search = findViewById(R.id.et_search);
        tv_all_clear = findViewById(R.id.tv_all_clear);
        // selectBean is still empty here because the intent data is read further down, so this
        // always hides the clear-all button on first setup.
        if (selectBean.size() == 0) {
            tv_all_clear.setVisibility(View.GONE);
        } else {
            tv_all_clear.setVisibility(View.VISIBLE);
        }
        ll_title = findViewById(R.id.ll_title);
        ll_list = findViewById(R.id.ll_list);
        rl_no_list = findViewById(R.id.rl_no_list);
        iv_no_result = findViewById(R.id.iv_no_result);
        tv_no_result_content = findViewById(R.id.tv_no_result_content);
        tv_to_add = findViewById(R.id.tv_to_add);
        rl_ware_num = findViewById(R.id.rl_ware_num);
        iv_ware_up = findViewById(R.id.iv_ware_up);
        iv_ware_down = findViewById(R.id.iv_ware_down);
        tv_ware = findViewById(R.id.tv_ware);
        rl_ware_time = findViewById(R.id.rl_ware_time);
        iv_time_up = findViewById(R.id.iv_time_up);
        iv_time_down = findViewById(R.id.iv_time_down);
        tv_time = findViewById(R.id.tv_time);
        tv_config = findViewById(R.id.tv_config);
        tv_price = findViewById(R.id.tv_price);
        rv_formula.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv_formula.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with selectBean itself, so later in-place edits of that list need
        // only notifyDataSetChanged.
        itemAdapter = new ConfigModifyItemAdapter(R.layout.item_formula, selectBean);
        rv_formula.setAdapter(itemAdapter);
        // initSeekbar must run before the intent data is read, because the code below calls
        // seekbarAdapter.notifyDataSetChanged.
        initSeekbar();
        initLeftRv();
        initRightRv();
        dl_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Clearing the search on close fires afterTextChanged, which rebuilds the
                // unfiltered groups for the next opening.
                et_search.setText("");
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        // Cleared before being filled from the intent so that the lists start empty for the loops
        // below.
        collectionBeans.clear();
        listBeans.clear();
        selectBean.clear();
        name = getIntent().getStringExtra("name");
        token = getIntent().getStringExtra("token");
        dataListBean = (List<TwoResultBean.ResultBean.ListBean>) getIntent().getSerializableExtra("data");
        FormulaRawListBean = (List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean>) getIntent().getSerializableExtra("listbean");
        addBean = (List<MangerItemBean>) getIntent().getSerializableExtra("addBean");
        contentListBeans = (List<TwoResultBean.ResultBean.ListBean.IngredientListBean>) getIntent().getSerializableExtra("contentListBeans");

        extraListBeans = (List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean>) getIntent().getSerializableExtra("extraListBeans");

        //将流程的成分数据转化为配方的成分数据
        for (int i = 0; i < FormulaRawListBean.size(); i++) {
            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
            bean.setName(FormulaRawListBean.get(i).getName());
            bean.setCheck(FormulaRawListBean.get(i).isCheck());
            // The ratio travels in the matching field, which the sliders, price code and save
            // request all read.
            bean.setMatching(FormulaRawListBean.get(i).getRatio());
            // The id arrives as a string and is parsed here; a non-numeric id throws
            // NumberFormatException.
            bean.setId(Integer.valueOf(FormulaRawListBean.get(i).getId()));
            bean.setPrice(FormulaRawListBean.get(i).getPrice());
            bean.setRatioPrice(FormulaRawListBean.get(i).getRatioPrice());
            List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingredientListBeans2 = new ArrayList<>();
            for (int j = 0; j < FormulaRawListBean.get(i).getIngredientList().size(); j++) {
                YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                ingredientListBean.setName(FormulaRawListBean.get(i).getIngredientList().get(j).getName());
                ingredientListBean.setContent(FormulaRawListBean.get(i).getIngredientList().get(j).getContent());
                ingredientListBeans2.add(ingredientListBean);
            }
            bean.setIngredientList(ingredientListBeans2);
            selectBean.add(bean);
        }
        // Puts the screen in edit mode: drawer closed, material picker hidden, sliders and bottom
        // buttons shown.
        dl_layout.closeDrawer(rl_right);
        rl_choose.setVisibility(View.GONE);
        tv_no_body.setVisibility(View.GONE);
        ll_body.setVisibility(View.GONE);
        ll_again.setVisibility(View.VISIBLE);
        rv_seekbar.setVisibility(View.VISIBLE);
        ll_bottom_btn.setVisibility(View.VISIBLE);
        // Each priced material contributes getRatio(matching) times its unit price; materials
        // priced 未知 are skipped. The sum is then divided by 100, so ratios 30 and 70 on prices 10
        // and 20 give (300 + 1400) / 100 = 17.
        List<Double> list = new ArrayList<>();
        list.clear();
        if (selectBean != null && selectBean.size() > 0) {
            for (int i = 0; i < selectBean.size(); i++) {
                if (!selectBean.get(i).getPrice().equals("未知")) {
                    list.add(Double.valueOf(BusinessUtils.getRatio(selectBean.get(i).getMatching())) * Double.valueOf(selectBean.get(i).getPrice()));
                }
            }
        }
        Log.i("FXR", "ListenerBar: " + list);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // If no material has a price the label reads 未知, and a zero sum reads 0. Below API 24
            // the stream call is skipped, so tv_price keeps its layout text.
            if (list.size() == 0) {
                tv_price.setText("未知");
            } else {
                double reduce = list.stream().reduce(Double::sum).orElse(0.00);
                if (reduce == 0.00 || reduce == 0) {
                    tv_price.setText("" + 0);
                } else {
                    tv_price.setText("" + df.format(reduce / 100));
                }
            }
        }
        for (int i = 0; i < selectBean.size(); i++) {
            ingredientListBeans.addAll(selectBean.get(i).getIngredientList());
        }
        Log.i("FXR", "ingredientListBeans: " + new Gson().toJson(ingredientListBeans));
        // Unlike ListenerBar, this divides each content by the number of materials instead of
        // weighting by ratio: two materials holding 20 and 40 of one ingredient give 10 + 20 = 30.
        // With no materials the list is empty and no division runs.
        Map<String, Double> map = new HashMap<>();
        for (int j1 = 0; j1 < ingredientListBeans.size(); j1++) {
            String key = ingredientListBeans.get(j1).getName();
            Double value = Double.valueOf(ingredientListBeans.get(j1).getContent()) / selectBean.size();
            Double d = map.get(ingredientListBeans.get(j1).getName());//每种成分总和
            if (d == null) {
                d = 0.00;//默认集合没有对应的key时值为0
            }
            map.put(key, value + d);

        }
        dientBean.clear();
        for (String key : map.keySet()) {
            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
            System.out.println("key= " + key + " ；value= " + map.get(key));
            bean.setName(key);
            // #.### keeps up to three decimals, so 10.12345 becomes 10.123 and 30.0 becomes 30.
            bean.setContent(String.valueOf(new DecimalFormat("#.###").format(map.get(key))));
            dientBean.add(bean);
        }
        Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));
        itemAdapter.notifyDataSetChanged();
        seekbarAdapter.notifyDataSetChanged();
        rv_result_chengfen_su.setLayoutManager(new GridLayoutManager(this, 4));
        // Drops received main ingredients whose name is empty, so the grid shows only named cells.
        // Names must be non-null, because equals is called on them.
        for (int i = 0; i < contentListBeans.size(); i++) {
            if (contentListBeans.get(i).getName().equals("")) {
                contentListBeans.remove(i--);
            }
            // Removing at index i shifts the next element into that slot, so the index steps back
            // to check it as well. Consecutive blank names are all removed.
            for (int k = 0; k < contentListBeans.size(); k++) {
                if (contentListBeans.get(k).getName().equals("")) {
                    contentListBeans.remove(k--);
                }
            }
        }
        // Same removal for target items, so addBean names are non-empty when used as filter keys
        // here and in ListenerBar.
        for (int i = 0; i < addBean.size(); i++) {
            if (addBean.get(i).getName().equals("")) {
                addBean.remove(i--);
            }
            for (int k = 0; k < addBean.size(); k++) {
                if (addBean.get(k).getName().equals("")) {
                    addBean.remove(k--);
                }
            }
        }
        // Both lists are sorted by name so the main grid is ordered by name. Below API 24 they
        // keep the order they were received in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentListBeans = contentListBeans.stream().sorted(Comparator.comparing(TwoResultBean.ResultBean.ListBean.IngredientListBean::getName)).collect(Collectors.toList());
            addBean = addBean.stream().sorted(Comparator.comparing(MangerItemBean::getName)).collect(Collectors.toList());
        }
        mainAdapter = new SmartMainAdapter(addBean, contentListBeans, tv_save, SmartModifyActivity.this);
        rv_result_chengfen_su.setAdapter(mainAdapter);
        rv_result_chengfen_extra.setLayoutManager(new GridLayoutManager(this, 4));
        // Extra ingredients from the intent are cleaned the same way; ListenerBar later refills
        // blank placeholders when no extra ingredient exists.
        for (int i = 0; i < extraListBeans.size(); i++) {
            if (extraListBeans.get(i).getName().equals("")) {
                extraListBeans.remove(i--);
            }
            for (int k = 0; k < extraListBeans.size(); k++) {
                if (extraListBeans.get(k).getName().equals("")) {
                    extraListBeans.remove(k--);
                }
            }
        }
        // A vertical and a horizontal divider together draw lines between the cells of the
        // four-column extra grid.
        DividerItemDecoration drawable1 = new DividerItemDecoration(SmartModifyActivity.this, DividerItemDecoration.VERTICAL);
        drawable1.setDrawable(ContextCompat.getDrawable(SmartModifyActivity.this, R.drawable.shape_line_divider_vertical));
        DividerItemDecoration drawable = new DividerItemDecoration(SmartModifyActivity.this, DividerItemDecoration.HORIZONTAL);
        drawable.setDrawable(ContextCompat.getDrawable(SmartModifyActivity.this, R.drawable.shape_line_divider_horizontal));
        rv_result_chengfen_extra.addItemDecoration(drawable1);
        rv_result_chengfen_extra.addItemDecoration(drawable);
        extraAdapter = new SmartExtraAdapter(extraListBeans, SmartModifyActivity.this);
        rv_result_chengfen_extra.setAdapter(extraAdapter);


    }


    /**
     * Back first closes the material drawer if it is open and consumes the key; only a press with
     * the drawer closed goes to onBackPressed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dl_layout.isDrawerOpen(rl_right)) {
                dl_layout.closeDrawer(rl_right);
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Binds seekbarAdapter to selectBean and installs the listener that recomputes everything when
     * a slider moves or a material's delete is requested.
     */
    private void initSeekbar() {
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));
        seekbarAdapter = new ConfigModifySeekbarAdapter(R.layout.item_seekbar_config, selectBean, this);
        rv_seekbar.setAdapter(seekbarAdapter);
        seekbarAdapter.onListenerSeekbar(seekbarListener = new ConfigModifySeekbarAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int pos, float progress) {
                Log.i("FXR", "ListenerBar: " + Math.round(progress));
                showPbTotal(pos, progress);
                List<Double> list = new ArrayList<>();
                if (selectBean != null && selectBean.size() > 0) {
                    for (int i = 0; i < selectBean.size(); i++) {
                        if (!selectBean.get(i).getPrice().equals("未知")) {
                            // Stores each material's share of the price as ratio × price / 100,
                            // formatted to two decimals, so ratio 30 at price 12.5 stores 3.75.
                            // ShareDialog reuses this stored value instead of recomputing it.
                            Double RatioPrice = Double.valueOf(BusinessUtils.getRatio(selectBean.get(i).getMatching())) * Double.valueOf(selectBean.get(i).getPrice());
                            selectBean.get(i).setRatioPrice(df.format(new BigDecimal(String.valueOf(RatioPrice / 100))));
                            list.add(RatioPrice);
                        }
                    }
                }
                Log.i("FXR", "ListenerBar: " + list);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (list.size() == 0) {
                        tv_price.setText("未知");
                    } else {
                        double reduce = list.stream().reduce(Double::sum).orElse(0.00);
                        if (reduce == 0.00 || reduce == 0) {
                            tv_price.setText(0 + "");
                        } else {
                            tv_price.setText("" + df.format(reduce / 100));
                        }
                    }
                }
                // Ingredient totals here are weighted by ratio: content × ratio / 100, summed over
                // materials. Two materials at 50% holding 20 and 40 of one ingredient give 10 + 20
                // = 30.
                Map<String, Double> map = new HashMap<>();
                if (selectBean != null && selectBean.size() > 0) {
                    for (int i = 0; i < selectBean.size(); i++) {
                        for (int j1 = 0; j1 < selectBean.get(i).getIngredientList().size(); j1++) {
                            String key = selectBean.get(i).getIngredientList().get(j1).getName();
                            Double value = Double.valueOf(selectBean.get(i).getIngredientList().get(j1).getContent()) * Double.valueOf(BusinessUtils.getRatio(selectBean.get(i).getMatching())) / 100;
                            Double d = map.get(selectBean.get(i).getIngredientList().get(j1).getName());//每种成分总和
                            if (d == null) {
                                d = 0.00;//默认集合没有对应的key时值为0
                            }
                            map.put(key, value + d);
                        }
                    }
                }
                // contentListBeans is rebuilt from nothing, so contents of a removed material or
                // ingredient never linger.
                dientBean.clear();
                materialBeans.clear();
                contentListBeans.clear();
                for (String key : map.keySet()) {
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    bean.setName(key);
                    bean.setContent(String.valueOf(new DecimalFormat("#.###").format(map.get(key))));
                    dientBean.add(bean);
                    TwoResultBean.ResultBean.ListBean.IngredientListBean bean1 = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                    bean1.setName(bean.getName());
                    bean1.setContent(bean.getContent());
                    // Over-limit fields are copied from freshly created beans, so they carry
                    // whatever those beans hold by default.
                    bean1.setOverLimit(bean.getOverLimit());
                    bean1.setOverLimitCount(bean.getOverLimitCount());
                    materialBeans.add(bean1);
                }
                Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));
                itemAdapter.notifyDataSetChanged();
                contentListBeans.addAll(materialBeans);
                // Splitting into main and extra ingredients uses streams, so below API 24 slider
                // moves leave both pager grids unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    List<String> contentsName = contentListBeans.stream().map(TwoResultBean.ResultBean.ListBean.IngredientListBean::getName).collect(Collectors.toList());
                    // Every target item gets a main cell even when no material contains it, with
                    // content 0.
                    for (MangerItemBean mangerItemBean : addBean) {
                        if (!contentsName.contains(mangerItemBean.getName())) {
                            TwoResultBean.ResultBean.ListBean.IngredientListBean bean = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                            bean.setName(mangerItemBean.getName());
                            bean.setContent("0");
                            contentListBeans.add(bean);
                        }
                    }
                    List<String> addNames = new ArrayList<>();

                    addNames.clear();
                    for (int ii = 0; ii < addBean.size(); ii++) {
                        addNames.add(addBean.get(ii).getName());
                    }
                    // Any computed ingredient whose name is not a target moves to the extra page.
                    // extraListBeans is cleared and refilled in place and is only notified below,
                    // unlike contentListBeans, which is handed over with addDatas.
                    extraListBeans.clear();
                    for (int ii = 0; ii < contentListBeans.size(); ii++) {
                        if (!addNames.contains(contentListBeans.get(ii).getName())) {
                            TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean extraIngredientListBean = new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                            extraIngredientListBean.setContent(contentListBeans.get(ii).getContent());
                            extraIngredientListBean.setName(contentListBeans.get(ii).getName());
                            extraListBeans.add(extraIngredientListBean);
                        }
                    }
                    // With no extras, four blank entries are added so the four-column extra grid
                    // still shows one empty row.
                    if (extraListBeans.size() == 0) {
                        for (int ii = 0; ii < 4; ii++) {
                            TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean extraListBean = new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                            extraListBean.setContent("");
                            extraListBean.setName("");
                            extraListBeans.add(extraListBean);
                        }
                    }
                    // Keeps only target ingredients in contentListBeans: CollectionUtils.filter
                    // removes each element for which evaluate returns false.
                    CollectionUtils.filter(contentListBeans, new CollectionUtils.Predicate<TwoResultBean.ResultBean.ListBean.IngredientListBean>() {
                        @Override
                        public boolean evaluate(TwoResultBean.ResultBean.ListBean.IngredientListBean object) {
                            return addNames.contains(object.getName());
                        }
                    });
                    // 去除为空的集合
                    for (int j = 0; j < contentListBeans.size(); j++) {
                        if (TextUtils.isEmpty(contentListBeans.get(j).getName()) || contentListBeans.get(j).getName().equals("")) {
                            contentListBeans.remove(j--);
                        }
                        // Removing at index j shifts the next element into slot j, so the index
                        // steps back to check it. This inner pass rescans the whole list the same
                        // way.
                        for (int k = 0; k < contentListBeans.size(); k++) {
                            if (TextUtils.isEmpty(contentListBeans.get(k).getName()) || contentListBeans.get(k).getName().equals("")) {
                                contentListBeans.remove(k--);
                            }
                        }
                    }
                    // Sorting yields a new list object, which mainAdapter receives through
                    // addDatas after its static UpName list has been cleared.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        contentListBeans = contentListBeans.stream().sorted(Comparator.comparing(TwoResultBean.ResultBean.ListBean.IngredientListBean::getName)).collect(Collectors.toList());

                    }
                    SmartMainAdapter.UpName.clear();
                    mainAdapter.addDatas(contentListBeans);
                    mainAdapter.notifyDataSetChanged();
                    extraAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void DeleteListener(int pos) {
                WareDeleteDialog(pos);
            }

            public void goToItem(int pos) {
            }
        });

    }

    /**
     * Writes the rounded slider value into the material at position, then sums every material's
     * ratio into tv_config, counting a blank matching as 0. A sum of exactly 100 vibrates for 300
     * ms and enables save and share; any other sum, such as 40 + 35 + 20 = 95, disables both.
     * Below API 24 only the stored ratio changes.
     */
    private void showPbTotal(int position, float progress) {
        List<Integer> list = new ArrayList<>();
        list.clear();
        if (selectBean != null && selectBean.size() > 0) {
            // The write happens on every call, which is why tv_save and WareDeleteDialog pass
            // material 0 its own current ratio when they only want a refresh.
            selectBean.get(position).setMatching(String.valueOf(Math.round(progress)));
            for (int i = 0; i < selectBean.size(); i++) {
                if (!TextUtils.isEmpty(selectBean.get(i).getMatching())) {
                    list.add(Integer.valueOf(BusinessUtils.getRatio(selectBean.get(i).getMatching())));
                } else {
                    list.add(0);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int mCashAmountCount = list.stream().reduce((x, y) -> x + y).orElse(0);
            tv_config.setText(mCashAmountCount + "%");
            if (mCashAmountCount == 100) {
                Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(300);
                ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                tv_save_formula.setEnabled(true);
                tv_share.setBackground(getResources().getDrawable(R.drawable.shape_button_login_other_phone));
                tv_share.setTextColor(ContextCompat.getColor(SmartModifyActivity.this, R.color.color_3d64ff));
                tv_share.setEnabled(true);
            } else {
                ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                tv_save_formula.setEnabled(false);
                tv_share.setBackground(getResources().getDrawable(R.drawable.shape_config_share_bg));
                tv_share.setTextColor(Color.parseColor("#D1D2D9"));
                tv_share.setEnabled(false);

            }
        }
    }

    /**
     * Asks before removing material pos. Confirming either resets the screen to an empty formula
     * or reruns ListenerBar so prices and ingredients reflect the remaining materials.
     */
    private void WareDeleteDialog(int pos) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.diaolog_delete_ware_config, null);
        TextView tv_save_formula = view.findViewById(R.id.tv_save_formula);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_content_zero = view.findViewById(R.id.tv_content_zero);
        tv_content_zero.setText(selectBean.get(pos).getName());
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save_formula.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            selectBean.remove(pos);
            seekbarAdapter.notifyDataSetChanged();
            // Rebuilt from the remaining materials so the flat ingredient list matches selectBean
            // after the removal.
            ingredientListBeans.clear();
            for (int i = 0; i < selectBean.size(); i++) {
                ingredientListBeans.addAll(selectBean.get(i).getIngredientList());
            }
            dialog.dismiss();
            // With the last material gone, the extra page gets four blank placeholders, each main
            // ingredient content drops to 0, the total shows 0% and 0, and saving and sharing are
            // disabled.
            if (selectBean.size() == 0) {
                extraListBeans.clear();
                for (int i = 0; i < 4; i++) {
                    TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean extraListBean = new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                    extraListBean.setContent("");
                    extraListBean.setName("");
                    extraListBeans.add(extraListBean);
                }
                extraAdapter.notifyDataSetChanged();
                rl_choose.setVisibility(View.GONE);
                ll_bottom_btn.setVisibility(View.VISIBLE);
                ll_again.setVisibility(View.VISIBLE);
                rl_check_ware.setVisibility(View.VISIBLE);
                SmartModifyActivity.this.tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_share_portion_button));
                SmartModifyActivity.this.tv_save_formula.setEnabled(false);
                tv_share.setBackground(getResources().getDrawable(R.drawable.shape_config_share_bg));
                tv_share.setTextColor(Color.parseColor("#D1D2D9"));
                tv_share.setEnabled(false);
                tv_config.setText("0" + "%");
                ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                tv_price.setText("0");
                for (int i = 0; i < contentListBeans.size(); i++) {
                    contentListBeans.get(i).setContent("0");
                }
                SmartMainAdapter.UpName.clear();
                mainAdapter.notifyDataSetChanged();
            } else {
                // Passing material 0 its current ratio leaves that value unchanged while
                // ListenerBar recomputes the prices and both ingredient pages for the remaining
                // list.
                seekbarListener.ListenerBar(0, Float.valueOf(BusinessUtils.getRatio(selectBean.get(0).getMatching())));
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog spans 85% of the screen width and is centred, the same sizing every dialog on
        // this screen uses.
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void loadData() {
        // Reads the stored channel list; only its size is logged here.
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        Log.i("FXR", "channelListBeans: " + channel1.size());
    }

    @Override
    public void setListener() {
        // Before opening MaterialInActivity, the current group's name up to its first '(' is saved
        // in groupName so the refetch in onActivityResult can reselect that group. Request code
        // 203 matches the check there.
        tv_null_add.setOnClickListener(v -> {
            if (collectionBeans != null && collectionBeans.size() > 0) {
                groupName = collectionBeans.get(pos).getGroupName().split("\\(")[0];
            }
            startActivityForResult(new Intent(SmartModifyActivity.this, MaterialInActivity.class), 203);
        });
        //全体清除按钮
        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_all_clear.setVisibility(View.GONE);
                List<Integer> intList = new ArrayList<>();
                // Unselects every material in the right list, moving each from mSelectBean into
                // mUnSelectBean so a later tv_save subtracts it.
                CollectionUtils.forAllDo(listBeans, (i, rawMaterialListBean) -> {
                    if (!mUnSelectBean.contains(rawMaterialListBean)) {
                        mUnSelectBean.add(rawMaterialListBean);
                    }
                    mSelectBean.remove(rawMaterialListBean);
                    rawMaterialListBean.setSelect(false);
                    intList.add(rawMaterialListBean.getId());
                });
                // Also clears the flag on any entry of the current group whose id was unselected,
                // matching by id rather than by object.
                CollectionUtils.forAllDo(collectionBeans.get(pos).getRawMaterialList(), (i, rawMaterialListBean) -> {
                    if (intList.contains(rawMaterialListBean.getId())) {
                        rawMaterialListBean.setSelect(false);
                    }
                });
                if (mSelectBean.size() == 0) {
                    tv_save.setText("确定");
                } else {
                    tv_save.setText("确定（" + mSelectBean.size() + "）");
                }
                adapterRight.notifyDataSetChanged();
                // Tells the adapter how many materials are staged against the limit of 10.
                adapterRight.setSelecteStatus(mSelectBean.size(), 10);
                Log.i("FXR", "onClick2: " + selectBean.size());
            }
        });
        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dl_layout.closeDrawer(rl_right);
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_all_clear.setVisibility(View.GONE);
                rawMaterialCollectionBeans.clear();
                // Each text change restarts from the unfiltered copies, so deleting characters
                // widens the result again.
                CollectionUtils.forAllDo(tempRawMaterialCollectionBeans, (i, rawMaterialCollectionBean) -> {
                    YuanListBean.RawMaterialCollectionBean collectionBean = new YuanListBean.RawMaterialCollectionBean();
                    collectionBean.setRawMaterialList(new ArrayList<>(rawMaterialCollectionBean.getRawMaterialList()));
                    collectionBean.setGroupName(rawMaterialCollectionBean.getGroupName());
                    collectionBean.setType(rawMaterialCollectionBean.getType());
                    rawMaterialCollectionBeans.add(collectionBean);
                });
                if (s.length() != 0) {
                    editString = s.toString();
                    CollectionUtils.forAllDo(rawMaterialCollectionBeans, (i, rawMaterialCollectionBean) -> {
                        // A material matches when its price, its name or the JSON text of its
                        // ingredient list contains the search text; the match is case-sensitive.
                        // Only the copied lists are narrowed; the material objects themselves are
                        // shared, so their select flags carry over.
                        rawMaterialCollectionBean.setRawMaterialList((List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean>) CollectionUtils.select(rawMaterialCollectionBean.getRawMaterialList(),
                                rawMaterialListBean -> rawMaterialListBean.getPrice().contains(editString)
                                        || rawMaterialListBean.getName().contains(editString)
                                        || GsonUtils.toJson(rawMaterialListBean.getIngredientList()).contains(editString)));
                    });
                } else {
                    editString = "";
                }
                collectionBeans.clear();
                listBeans.clear();
                listBeansFirst.clear();
                listBeansTwo.clear();
                collectionBeans.addAll(rawMaterialCollectionBeans);
                // pos indexes the rebuilt groups when there are any. collectionBeans now holds the filtered
                // copies that the left adapter shows.
                if (pos < rawMaterialCollectionBeans.size()) {
                    listBeans.addAll(rawMaterialCollectionBeans.get(pos).getRawMaterialList());
                }
                // Splits the filtered group for the price sort and shows clear-all if any shown
                // material is selected.
                CollectionUtils.forAllDo(listBeans, (i, rawMaterialListBean) -> {
                    if (rawMaterialListBean.getPrice().equals("未知")) {
                        listBeansTwo.add(rawMaterialListBean);
                    } else {
                        listBeansFirst.add(rawMaterialListBean);
                    }
                    if (rawMaterialListBean.isSelect()) {
                        tv_all_clear.setVisibility(View.VISIBLE);
                    }
                });
                // An empty result offers the add button only when no search text is set, since
                // adding cannot help a search that matched nothing.
                if (listBeans.size() == 0) {
                    if (StringUtils.isEmpty(editString)) {
                        tv_null_add.setVisibility(View.VISIBLE);
                    } else {
                        tv_null_add.setVisibility(View.GONE);
                    }
                    ll_yl_null.setVisibility(View.VISIBLE);
                } else {
                    ll_yl_null.setVisibility(View.GONE);
                }
                adapterRight.setList(listBeans);
                adapterLeft.notifyDataSetChanged();
                adapterRight.notifyDataSetChanged();
                // Re-applies the active price sort to the filtered list. For descending, 未知-priced
                // materials are put first and the whole list is reversed, which leaves priced
                // materials from highest to lowest followed by the 未知 ones.
                if (PriceType != 0) {
                    if (PriceType == 1) {//正序
                        iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                        iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                        //带价格的正序
                        Collections.sort(listBeansFirst, new YuanCompartors());
                        listBeans.clear();
                        listBeans.addAll(listBeansFirst);
                        listBeans.addAll(listBeansTwo);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (PriceType == 2) {//倒序
                        iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                        iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                        //带价格的倒序
                        Collections.sort(listBeansFirst, new YuanCompartors());
                        listBeans.clear();
                        listBeans.addAll(listBeansTwo);
                        listBeans.addAll(listBeansFirst);
                        adapterRight.setList(listBeans);
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
                // Name sorts here compare with String natural order, while the rl_ware_num header
                // compares with a Chinese-locale Collator.
                if (NameType != 0) {
                    if (NameType == 1) {//正序
                        iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                        iv_ware_down.setImageResource(R.drawable.icon_search_down);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getName)).collect(Collectors.toList());
                        }
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (NameType == 2) {//倒序
                        iv_ware_up.setImageResource(R.drawable.icon_search_up);
                        iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getName)).collect(Collectors.toList());
                        }
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
                if (TimeType != 0) {
                    if (TimeType == 1) {//正序
                        iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                        iv_time_down.setImageResource(R.drawable.icon_search_down);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                        }
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (TimeType == 2) {//倒序
                        iv_time_up.setImageResource(R.drawable.icon_search_up);
                        iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                        }
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
                // In the first group, the content sort uses each material's master ingredient as
                // received. In other groups each master ingredient is first overwritten with the
                // content of the ingredient named ClickName, so materials are ranked by that
                // group's own ingredient. Contents are parsed as BigDecimal and must be numeric.
                if (cfType != 0) {
                    if (cfType == 1) {//正序
                        iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                        iv_cf_down.setImageResource(R.drawable.icon_search_down);
                        if (pos == 0) {
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        } else {
                            //同步数据
                            for (int i = 0; i < listBeans.size(); i++) {
                                for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                    if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                        clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                    }
                                }
                                listBeans.get(i).getMasterIngredient().setName(ClickName);
                                listBeans.get(i).getMasterIngredient().setContent(clickContent);
                            }
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        }
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (cfType == 2) {//倒序
                        iv_cf_up.setImageResource(R.drawable.icon_search_up);
                        iv_cf_down.setImageResource(R.drawable.icon_search_down_select);
                        if (pos == 0) {
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        } else {
                            //同步数据
                            for (int i = 0; i < listBeans.size(); i++) {
                                for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                    if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                        clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                    }
                                }
                                listBeans.get(i).getMasterIngredient().setName(ClickName);
                                listBeans.get(i).getMasterIngredient().setContent(clickContent);
                            }
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        }
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
            }
        });
        // Decides which warning, if any, comes before the name dialog; SaveStatus 0 goes straight
        // to saveDialog.
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                List<String> UpName = SpUtilsNames.getStringList("UpName", SmartModifyActivity.this);
                SaveStatus = 0;
                // Any stored UpName entry makes the status at least 2.
                if (UpName != null && UpName.size() > 0) {
                    SaveStatus = 2;
                }
                for (int i = 0; i < selectBean.size(); i++) {
                    // A matching of exactly "0" marks a material at 0%; this pass sets 1,
                    // overriding 2.
                    if (selectBean.get(i).getMatching().equals("0")) {
                        SaveStatus = 1;
                    }
                }
                // Runs after the first two checks so that both conditions together end as 3:
                // UpName present plus one 0% material goes 2, then 1, then 3.
                for (int i = 0; i < selectBean.size(); i++) {
                    if (selectBean.get(i).getMatching().equals("0") && UpName != null && UpName.size() > 0) {
                        SaveStatus = 3;
                    }
                }
                if (SaveStatus == 0) {
                    saveDialog();
                } else {
                    // The UpName entries are deduplicated and joined by helpers on other
                    // activities, and the resulting text is shown in red in the warning.
                    SaveWarnDialog(ManagerTwoActivity.arrayToStr(ManagerResultFourActivity.removeDuplicate1(UpName)));
                }

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the drawer without touching selectBean; staged choices in
                // mSelectBean and mUnSelectBean are left as they are.
                CacheList.clear();
                dl_layout.closeDrawer(rl_right);

            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result holds the materials in mSelectBean that are not in mUnSelectBean. An
                // empty result or more than 10 shows a toast and leaves the drawer open and
                // selectBean unchanged.
                Collection intersection = CollectionUtils.subtract(mSelectBean, mUnSelectBean);
                if (intersection.size() == 0) {
                    ToastUtils.show(SmartModifyActivity.this, "请选择原料");
                    return;
                } else if (intersection.size() > 10) {
                    ToastUtils.show(SmartModifyActivity.this, "最多可以选择10种原料");
                    return;
                }
                // Refilled in place because the slider and item adapters were built with this list
                // object.
                selectBean.clear();
                selectBean.addAll(intersection);
                rl_check_ware.setVisibility(View.GONE);
                dl_layout.closeDrawer(rl_right);
                rl_choose.setVisibility(View.GONE);
                tv_no_body.setVisibility(View.GONE);
                ll_body.setVisibility(View.GONE);
                ll_again.setVisibility(View.VISIBLE);
                rv_seekbar.setVisibility(View.VISIBLE);
                ll_bottom_btn.setVisibility(View.VISIBLE);
                List<Double> list = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {
                    // Newly picked materials have no ratio yet, so they start at "0" before any
                    // price or ratio reads matching.
                    if (selectBean.get(i).getMatching() == null) {
                        selectBean.get(i).setMatching("0");
                    }
                }
                for (int i = 0; i < selectBean.size(); i++) {
                    if (!selectBean.get(i).getPrice().equals("未知")) {
                        list.add(Double.valueOf(BusinessUtils.getRatio(selectBean.get(i).getMatching())) * Double.valueOf(selectBean.get(i).getPrice()));
                    }
                }
                Log.i("FXR", "ListenerBar: " + list);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (list.size() == 0) {
                        tv_price.setText("未知");
                    } else {
                        double reduce = list.stream().reduce(Double::sum).orElse(0.00);
                        if (reduce == 0.00 || reduce == 0) {
                            tv_price.setText(0 + "");
                        } else {
                            tv_price.setText("" + df.format(reduce / 100));
                        }
                    }
                }
                ingredientListBeans.clear();
                for (int i = 0; i < selectBean.size(); i++) {
                    ingredientListBeans.addAll(selectBean.get(i).getIngredientList());
                }
                Log.i("FXR", "ingredientListBeans: " + new Gson().toJson(ingredientListBeans));
                Map<String, Double> map = new HashMap<>();
                for (int j1 = 0; j1 < ingredientListBeans.size(); j1++) {
                    String key = ingredientListBeans.get(j1).getName();
                    // Same equal weighting as in initView: each content is divided by the number
                    // of materials, not by ratio.
                    Double value = Double.valueOf(ingredientListBeans.get(j1).getContent()) / selectBean.size();
                    Double d = map.get(ingredientListBeans.get(j1).getName());//每种成分总和
                    if (d == null) {
                        d = 0.00;//默认集合没有对应的key时值为0
                    }
                    map.put(key, value + d);

                }
                dientBean.clear();
                for (String key : map.keySet()) {
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    bean.setName(key);
                    bean.setContent(String.valueOf(new DecimalFormat("#.###").format(map.get(key))));
                    dientBean.add(bean);
                }
                Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));
                itemAdapter.notifyDataSetChanged();
                seekbarAdapter.notifyDataSetChanged();
                // showPbTotal refreshes the ratio total and the save and share buttons.
                // ListenerBar is not called here, so the pager grids keep their previous contents
                // until a slider moves. selectBean holds at least one material, because the empty
                // case returned above.
                showPbTotal(0, Float.valueOf(BusinessUtils.getRatio(selectBean.get(0).getMatching())));
            }
        });
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The formula holds at most 10 materials, the same limit the drawer enforces when
                // staging picks.
                if (selectBean.size() >= 10) {//最多支持十种原料
                    showNumDialog();
                    return;
                }
                titleList.clear();
                if (addBean != null && addBean.size() > 0) {
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                if (titleList != null && titleList.size() > 0) {
                    for (int i = 0; i < titleList.size(); i++) {
                        //去除空名称
                        if (TextUtils.isEmpty(titleList.get(i))) {
                            // remove(i--) steps back so the element that slides into slot i is
                            // checked as well.
                            titleList.remove(i--);
                        }
                        for (int k = 0; k < titleList.size(); k++) {
                            if (TextUtils.isEmpty(titleList.get(k))) {
                                titleList.remove(k--);
                            }
                        }
                    }
                }
                // The fetched groups arrive in getYuanListSuccess, which opens the drawer.
                mPresenter.getYuanList(titleList);
            }
        });
        // Unlike tv_again, blank names are not stripped and there is no 10-material check before
        // the fetch.
        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList.clear();
                if (addBean != null && addBean.size() > 0) {
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                mPresenter.getYuanList(titleList);
            }
        });
        // Same request as tv_again, but without the 10-material check.
        rl_check_ware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList.clear();
                if (addBean != null && addBean.size() > 0) {
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                if (titleList != null && titleList.size() > 0) {
                    for (int i = 0; i < titleList.size(); i++) {
                        //去除空名称
                        if (TextUtils.isEmpty(titleList.get(i))) {
                            titleList.remove(i--);
                        }
                        for (int j = 0; j < titleList.size(); j++) {
                            if (TextUtils.isEmpty(titleList.get(j))) {
                                titleList.remove(j--);
                            }
                        }
                    }
                }
                mPresenter.getYuanList(titleList);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Toggles between ascending (1) and descending (2) by name with a Chinese-locale Collator,
        // clears the price and time flags and resets their header colours and arrows. The content
        // flag and its header are left as they were.
        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NameType == 0 || NameType == 2) {//正序
                    NameType = 1;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                        // The stream produces a new list, which is why adapterRight.setList
                        // follows at the end.
                        listBeans = listBeans.stream().sorted((o1, o2) -> com.compare(o1.getName(), o2.getName())).collect(Collectors.toList());
                    }
                } else if (NameType == 1) {//倒序
                    NameType = 2;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                        listBeans = listBeans.stream().sorted((o1, o2) -> com.compare(o1.getName(), o2.getName())).collect(Collectors.toList());
                    }
                    Collections.reverse(listBeans);
                }
                tv_ware.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                tv_time.setTextColor(getResources().getColor(R.color.color_222222));
                iv_time_up.setImageResource(R.drawable.icon_search_up);
                iv_time_down.setImageResource(R.drawable.icon_search_down);
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        // The first click, or any click after descending, sorts ascending; otherwise it sorts
        // descending. Only priced materials are ordered, with YuanCompartors comparing parsed
        // prices; 未知 ones are appended after them in their existing order either way.
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PriceType == 0 || PriceType == 2) {
                    PriceType = 1;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                    //带价格的正序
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
                    //带价格的倒序
                    Collections.sort(listBeansFirst, new YuanCompartors());
                    Collections.reverse(listBeansFirst);
                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                }
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up.setImageResource(R.drawable.icon_search_up);
                iv_ware_down.setImageResource(R.drawable.icon_search_down);
                tv_time.setTextColor(getResources().getColor(R.color.color_222222));
                iv_time_up.setImageResource(R.drawable.icon_search_up);
                iv_time_down.setImageResource(R.drawable.icon_search_down);
                tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                iv_cf_up.setImageResource(R.drawable.icon_search_up);
                iv_cf_down.setImageResource(R.drawable.icon_search_down);
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();

            }
        });
        // cfType 1 switches to descending, while 0 or 2 switches to ascending, so the first click
        // sorts ascending. Only the price flag is cleared.
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cfType != 0 && cfType != 2) {
                    cfType = 2;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down_select);

                    if (pos == 0) {
                        // CFCompartor parses each master ingredient content as a double, so every
                        // content in the list must be numeric.
                        Collections.sort(listBeans, new CFCompartor());//查看 含量
                    } else {
                        //同步数据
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
                } else {
                    cfType = 1;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);
                    if (pos == 0) {
                        Collections.sort(listBeans, new CFCompartor());
                    } else {
                        //同步数据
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
                }
                tv_cf.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        // Same toggle as the content header, ordered by the natural order of getCreateTime; the
        // price and name flags are cleared.
        rl_ware_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeType != 0 && TimeType != 2) {
                    TimeType = 2;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                    }
                    Collections.reverse(listBeans);
                } else {
                    TimeType = 1;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                    }
                }

                tv_time.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up.setImageResource(R.drawable.icon_search_up);
                iv_ware_down.setImageResource(R.drawable.icon_search_down);
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        tv_config_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //展开成分按钮
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OpenOrClose == 0) {
                    tv_open.setText("收起成分");
                    Drawable drawable = ContextCompat.getDrawable(SmartModifyActivity.this, R.drawable.icon_manger_ware_close);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);
                    OpenOrClose = 1;
                } else {
                    tv_open.setText("展开成分");
                    Drawable drawable = ContextCompat.getDrawable(SmartModifyActivity.this, R.drawable.icon_manger_ware_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);
                    OpenOrClose = 0;
                }
                adapterRight.setUnCheck(OpenOrClose);
            }
        });
        //分享
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog();
            }
        });
    }

    /**
     * Collects a name and opens SmartShareDetailActivity with the formula at loca rebuilt from the
     * current materials, ratios, and main and extra ingredients. Unlike saveDialog, it accepts an
     * empty name.
     */
    private void ShareDialog() {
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
                // Reaching 16 characters shows a toast only; the text is not trimmed here.
                if (s.length() >= 16) {
                    ToastUtils.show(SmartModifyActivity.this, "你已到达字数上限");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideSoftInput(et_formula_name);
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> rawMaterialListBeans = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {
                    TwoResultBean.ResultBean.ListBean.RawMaterialListBean rawMaterialListBean = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean();
                    rawMaterialListBean.setRatio(selectBean.get(i).getMatching());
                    rawMaterialListBean.setPrice(selectBean.get(i).getPrice());
                    rawMaterialListBean.setId(String.valueOf(selectBean.get(i).getId()));
                    rawMaterialListBean.setName(selectBean.get(i).getName());
                    // A ratio price stored by ListenerBar is used first. Otherwise price ×
                    // matching / 100 is computed to two decimals, rounding half up, so price 12.5
                    // at matching 30 gives 3.75. Materials priced 未知 get no ratio price.
                    if(!TextUtils.isEmpty(selectBean.get(i).getRatioPrice())){
                        rawMaterialListBean.setRatioPrice(selectBean.get(i).getRatioPrice());
                    }else if(!TextUtils.isEmpty(selectBean.get(i).getPrice())&&!selectBean.get(i).getPrice().equals("未知")){
                        BigDecimal bigDecimal = new BigDecimal(selectBean.get(i).getPrice()).multiply(new BigDecimal(selectBean.get(i).getMatching())).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
                        rawMaterialListBean.setRatioPrice(df.format(bigDecimal));
                    }
                    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX> list = new ArrayList<>();
                    for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {
                        TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX l = new TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX();
                        l.setName(selectBean.get(i).getIngredientList().get(j).getName());
                        l.setContent(selectBean.get(i).getIngredientList().get(j).getContent());
                        list.add(l);
                    }
                    rawMaterialListBean.setIngredientList(list);
                    rawMaterialListBeans.add(rawMaterialListBean);
                    // The same list object is set on every pass, so the entry ends up holding all
                    // materials.
                    dataListBean.get(loca).setRawMaterialList(rawMaterialListBeans);
                }
                // The total sums the ratio prices, skipping blank and 未知 ones; 3.75 and 14 give
                // 17.75, stored through String.valueOf.
                Double AllPrice = 0.0;
                for (int i = 0; i < dataListBean.get(loca).getRawMaterialList().size(); i++) {
                    if (!TextUtils.isEmpty(dataListBean.get(loca).getRawMaterialList().get(i).getRatioPrice()) && !dataListBean.get(loca).getRawMaterialList().get(i).getRatioPrice().equals("未知")) {
                        AllPrice = AllPrice + Double.valueOf(dataListBean.get(loca).getRawMaterialList().get(i).getRatioPrice());
                    }
                }
                dataListBean.get(loca).setPrice(String.valueOf(AllPrice));
                // The main and extra ingredient lists last computed by ListenerBar are sent as
                // they stand.
                dataListBean.get(loca).setIngredientList(contentListBeans);
                dataListBean.get(loca).setExtraIngredientList(extraListBeans);
                Intent intent = new Intent(SmartModifyActivity.this, SmartShareDetailActivity.class);
                intent.putExtra("ListBean", dataListBean.get(loca));
                intent.putExtra("addBean", (Serializable) addBean);
                intent.putExtra("name", et_formula_name.getText().toString());
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();

    }

    /**
     * 初始化左侧集合
     */
    private void initLeftRv() {
        adapterLeft = new AdapterLeft(this, collectionBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvLeft.setLayoutManager(linearLayoutManager);
        rvLeft.setAdapter(adapterLeft);
        // A left click switches the right list to group p, restores selection flags and re-applies
        // search and sort.
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {
            @Override
            public void onClicks(int p) {
                // Takes the group name up to its first '('; the name must contain '(', or
                // substring throws.
                ClickName = collectionBeans.get(p).getGroupName().substring(0, collectionBeans.get(p).getGroupName().indexOf("("));

                pos = p;
                rvRight.scrollToPosition(0);
                listBeans.clear();
                // Selection flags come from mSelectBean membership, so staged picks show again
                // when the user returns to a group.
                CollectionUtils.forAllDo(collectionBeans.get(p).getRawMaterialList(), (i, rawMaterialListBean) -> rawMaterialListBean.setSelect(mSelectBean.contains(rawMaterialListBean)));
                listBeans.addAll(collectionBeans.get(p).getRawMaterialList());
                listBeansFirst.clear();
                listBeansTwo.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getPrice().equals("未知")) {
                        listBeansTwo.add(listBeans.get(i));
                    } else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }
                tv_all_clear.setVisibility(View.INVISIBLE);
                // Without search text, the flags are reset and then set by id match against
                // mSelectBean. listBeans and the group list are indexed with the same j and m,
                // because listBeans was just filled from that group in the same order.
                if (TextUtils.isEmpty(editString)) {
                    for (int j = 0; j < collectionBeans.get(p).getRawMaterialList().size(); j++) {
                        collectionBeans.get(p).getRawMaterialList().get(j).setSelect(false);
                        listBeans.get(j).setSelect(false);
                        //做原料选中初始化操作
                    }
                    if (mSelectBean != null && mSelectBean.size() > 0) {
                        for (int l = 0; l < mSelectBean.size(); l++) {
                            for (int m = 0; m < collectionBeans.get(p).getRawMaterialList().size(); m++) {
                                if (mSelectBean.get(l).getId() == collectionBeans.get(p).getRawMaterialList().get(m).getId()) {
                                    collectionBeans.get(p).getRawMaterialList().get(m).setSelect(true);
                                    listBeans.get(m).setSelect(true);
                                    tv_all_clear.setVisibility(View.VISIBLE);
                                    //做原料选中初始化操作
                                }
                            }
                        }
                    }
                    adapterRight.notifyDataSetChanged();
                    tv_null_title.setText("没有符合条件的原料！");
                    tv_null_add.setVisibility(View.VISIBLE);
                    if (listBeans.size() == 0) {
                        ll_yl_null.setVisibility(View.VISIBLE);
                    } else {
                        ll_yl_null.setVisibility(View.GONE);
                    }
                } else {
                    // With search text, SearchList collects materials whose name or price contains
                    // the text, or whose ingredient names contain it ignoring case. The adapter
                    // then shows SearchList while listBeans keeps the whole group.
                    SearchList.clear();
                    for (int l = 0; l < collectionBeans.get(p).getRawMaterialList().size(); l++) {
                        for (int m = 0; m < mSelectBean.size(); m++) {
                            if (collectionBeans.get(p).getRawMaterialList().get(l).getId() == mSelectBean.get(m).getId()) {
                                collectionBeans.get(p).getRawMaterialList().get(l).setSelect(true);
                                tv_all_clear.setVisibility(View.VISIBLE);
                            }
                        }
                        if (collectionBeans.get(p).getRawMaterialList().get(l).getName().contains(editString)
                                || collectionBeans.get(p).getRawMaterialList().get(l).getPrice().contains(editString)
                        ) {
                            SearchList.add(collectionBeans.get(p).getRawMaterialList().get(l));
                        } else {
                            for (int j = 0; j < collectionBeans.get(p).getRawMaterialList().get(l).getIngredientList().size(); j++) {
                                if ((collectionBeans.get(p).getRawMaterialList().get(l).getIngredientList().get(j).getName()).toLowerCase().contains(editString.toLowerCase())) {
                                    SearchList.add(collectionBeans.get(p).getRawMaterialList().get(l));
                                    break;
                                }
                            }
                        }
                    }
                    adapterRight.setList(SearchList);
                    adapterRight.notifyDataSetChanged();
                    tv_null_title.setText("没有搜索到相关信息~");
                    if (listBeans.size() == 0) {
                        tv_null_add.setVisibility(View.GONE);
                        ll_yl_null.setVisibility(View.VISIBLE);
                    } else {
                        tv_null_add.setVisibility(View.VISIBLE);
                        ll_yl_null.setVisibility(View.GONE);
                    }

                }
                // Repeats the empty check on the full group list, overriding the visibility set in
                // the branches above.
                if (listBeans.size() == 0) {
                    ll_yl_null.setVisibility(View.VISIBLE);
                } else {
                    ll_yl_null.setVisibility(View.GONE);
                }
                // Re-applies the active sort to listBeans in the same way afterTextChanged does,
                // so switching groups keeps the chosen order.
                if (PriceType != 0) {
                    if (PriceType == 1) {//正序
                        iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                        iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                        //带价格的正序
                        Collections.sort(listBeansFirst, new YuanCompartors());
                        listBeans.clear();
                        listBeans.addAll(listBeansFirst);
                        listBeans.addAll(listBeansTwo);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (PriceType == 2) {//倒序
                        iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                        iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                        //带价格的倒序
                        Collections.sort(listBeansFirst, new YuanCompartors());
                        listBeans.clear();
                        listBeans.addAll(listBeansTwo);
                        listBeans.addAll(listBeansFirst);
                        adapterRight.setList(listBeans);
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
                if (NameType != 0) {
                    if (NameType == 1) {//正序
                        iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                        iv_ware_down.setImageResource(R.drawable.icon_search_down);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getName)).collect(Collectors.toList());
                        }
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (NameType == 2) {//倒序
                        iv_ware_up.setImageResource(R.drawable.icon_search_up);
                        iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getName)).collect(Collectors.toList());
                        }
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
                if (TimeType != 0) {
                    if (TimeType == 1) {//正序
                        iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                        iv_time_down.setImageResource(R.drawable.icon_search_down);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                        }
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (TimeType == 2) {//倒序
                        iv_time_up.setImageResource(R.drawable.icon_search_up);
                        iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                        }
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
                if (cfType != 0) {
                    if (cfType == 1) {//正序
                        iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                        iv_cf_down.setImageResource(R.drawable.icon_search_down);
                        if (pos == 0) {
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        } else {
                            //同步数据
                            for (int i = 0; i < listBeans.size(); i++) {
                                for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                    if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                        clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                    }
                                }
                                listBeans.get(i).getMasterIngredient().setName(ClickName);
                                listBeans.get(i).getMasterIngredient().setContent(clickContent);
                            }
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        }
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    } else if (cfType == 2) {//倒序
                        iv_cf_up.setImageResource(R.drawable.icon_search_up);
                        iv_cf_down.setImageResource(R.drawable.icon_search_down_select);
                        if (pos == 0) {
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        } else {
                            //同步数据
                            for (int i = 0; i < listBeans.size(); i++) {
                                for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                    if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                        clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                    }
                                }
                                listBeans.get(i).getMasterIngredient().setName(ClickName);
                                listBeans.get(i).getMasterIngredient().setContent(clickContent);
                            }
                            Collections.sort(listBeans, new Comparator() {
                                @Override
                                public int compare(Object o, Object o1) {
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o;
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean l2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                    return new BigDecimal(l1.getMasterIngredient().getContent()).compareTo(new BigDecimal(l2.getMasterIngredient().getContent()));
                                }
                            });
                        }
                        Collections.reverse(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }
                Log.i("FXR", "onClicksss: " + mSelectBean.size());

            }
        });
    }


    /**
     * 初始化右侧集合
     */
    private void initRightRv() {
        // The click callback indexes listBeans with the adapter position, so listBeans must be the
        // list the adapter currently shows.
        adapterRight = new FollowConfigDrawerRightAdapter(R.layout.item_material_right_drawer, listBeans);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight.setOnCLickAddDelListener((bean, position, checkBox) -> {
            listBeans.get(position).setSelect(checkBox.isChecked());
            if (checkBox.isChecked()) {
                // A check beyond 10 staged materials is undone on both the bean and the checkbox
                // before anything is staged.
                if (mSelectBean.size() >= 10) {
                    ToastUtils.show(SmartModifyActivity.this, "最多可选10种原料");
                    listBeans.get(position).setSelect(false);
                    checkBox.setChecked(false);
                    return;
                }
                // Picking moves a bean from mUnSelectBean to mSelectBean and unpicking does the
                // reverse, so this path leaves a bean in at most one of them.
                if (!mSelectBean.contains(bean)) {
                    mSelectBean.add(bean);
                }
                mUnSelectBean.remove(bean);
            } else {
                if (!mUnSelectBean.contains(bean)) {
                    mUnSelectBean.add(bean);
                }
                mSelectBean.remove(bean);
            }
            // Clear-all is shown while any material in the right list is selected.
            tv_all_clear.setVisibility(View.GONE);
            CollectionUtils.forAllDo(listBeans, (i, rawMaterialListBean) -> {
                if (rawMaterialListBean.isSelect()) {
                    tv_all_clear.setVisibility(View.VISIBLE);
                }
            });
            adapterRight.setSelecteStatus(mSelectBean.size(), 10);
            Log.i("FXR", "onClick: " + mSelectBean.size());
            if (mSelectBean.size() == 0) {
                tv_save.setText("确定");
            } else {
                tv_save.setText("确定（" + mSelectBean.size() + "）");
            }
        });
        rvRight.setAdapter(adapterRight);
    }

    /**
     * Shown when tv_again finds 10 materials already in the formula; it only offers a close
     * button.
     */
    private void showNumDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_num_ware, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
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
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();

    }

    /**
     * Builds the save request from the entered name and each material's id and getRatio(matching),
     * with source 1 and the intent token. The dialog is handed to the presenter so
     * SaveFormulaSuccess can dismiss it; an empty name is rejected with a toast.
     */
    private void saveDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_save_formula, null);
        EditText et_formula_name = view.findViewById(R.id.et_formula_name);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_formula_name_save = view.findViewById(R.id.tv_formula_name_save);
        et_formula_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() >= 16) {
                    ToastUtils.show(SmartModifyActivity.this, "你已到达字数上限");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtil.hideSoftInput(et_formula_name);
                dialog.dismiss();
            }
        });
        tv_formula_name_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_formula_name.getText().toString())) {
                    ToastUtils.show(SmartModifyActivity.this, "请输入配方名称");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("name", et_formula_name.getText().toString());
                List<RequestSaveFormulaBean> list = new ArrayList<>();
                if (selectBean != null && selectBean.size() > 0) {
                    for (int i = 0; i < selectBean.size(); i++) {
                        RequestSaveFormulaBean bean = new RequestSaveFormulaBean();
                        bean.setId(selectBean.get(i).getId());
                        // The ratio is read from matching at save time, so it reflects the last
                        // slider positions.
                        bean.setRatio(BusinessUtils.getRatio(selectBean.get(i).getMatching()));
                        list.add(bean);
                    }
                }
                map.put("rawMaterialList", list);
                map.put("source", 1);
                map.put("token", token);
                mPresenter.SaveFormula(map, dialog);
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();

    }

    /**
     * Opens the drawer, then refills the groups, the current group's materials and the selection
     * flags from the fetched data.
     */
    @Override
    public void getYuanListSuccess(YuanListBean yuanListBean) {
        dl_layout.openDrawer(rl_right);
        if (yuanListBean != null) {
            if (yuanListBean.getRawMaterialCollection() != null && yuanListBean.getRawMaterialCollection().size() > 0) {
                // The reset of sort flags, headers and ingredient expansion runs only when
                // isDrawerOpen reports false right after openDrawer was requested.
                if (!dl_layout.isDrawerOpen(rl_right)) {
                    pos = 0;
                    adapterLeft.setSelectPosition(0);
                    //重置成分展开状态
                    tv_open.setText("展开成分");
                    Drawable drawable = ContextCompat.getDrawable(SmartModifyActivity.this, R.drawable.icon_manger_ware_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);
                    OpenOrClose = 0;
                    adapterRight.setUnCheck(OpenOrClose);
                    TimeType = 0;//添加时间（1正序，2倒序）
                    NameType = 0;//原料名称(1正序，2倒叙)
                    PriceType = 0;//原料单价 (1正序，2倒序)
                    cfType = 0;//查看成分
                    tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);
                    tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                }
                rvRight.scrollToPosition(0);
                collectionBeans.clear();
                listBeans.clear();
                listBeansTwo.clear();
                listBeansFirst.clear();
                rawMaterialCollectionBeans.clear();
                tempRawMaterialCollectionBeans.clear();
                rawMaterialCollectionBeans.addAll(yuanListBean.getRawMaterialCollection());
                // After a return from MaterialInActivity with pos other than 0, the group whose
                // name prefix equals groupName is reselected; if none matches, pos keeps its old
                // value.
                if (pos != 0 && !StringUtils.isEmpty(groupName)) {
                    for (int i = 0; i < rawMaterialCollectionBeans.size(); i++) {
                        if (groupName.equals(rawMaterialCollectionBeans.get(i).getGroupName().split("\\(")[0])) {
                            pos = i;
                            adapterLeft.setSelectPosition(pos);
                            rvLeft.scrollToPosition(pos);
                            break;
                        }
                    }
                }

                // Stores copies with their own material lists, so searches can narrow
                // rawMaterialCollectionBeans and still restore from these.
                CollectionUtils.forAllDo(yuanListBean.getRawMaterialCollection(), (i, rawMaterialCollectionBean) -> {
                    YuanListBean.RawMaterialCollectionBean collectionBean = new YuanListBean.RawMaterialCollectionBean();
                    collectionBean.setRawMaterialList(new ArrayList<>(rawMaterialCollectionBean.getRawMaterialList()));
                    collectionBean.setGroupName(rawMaterialCollectionBean.getGroupName());
                    collectionBean.setType(rawMaterialCollectionBean.getType());
                    tempRawMaterialCollectionBeans.add(collectionBean);
                });
                collectionBeans.addAll(yuanListBean.getRawMaterialCollection());
                // pos must be a valid index into the fetched groups, or get throws.
                if (yuanListBean.getRawMaterialCollection().get(pos).getRawMaterialList().size() > 0) {
                    listBeans.addAll(yuanListBean.getRawMaterialCollection().get(pos).getRawMaterialList());
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getPrice().equals("未知")) {
                            listBeansTwo.add(listBeans.get(i));
                        } else {
                            listBeansFirst.add(listBeans.get(i));
                        }

                    }
                    // Formula materials found in the current group are flagged by id. Only when
                    // the first group is shown are the staged lists reset to the formula materials
                    // it contains; CollectionUtils.select keeps the elements for which the
                    // predicate is true, and contains relies on the bean's equals.
                    if (selectBean != null && selectBean.size() > 0) {
                        for (int l = 0; l < selectBean.size(); l++) {
                            for (int m = 0; m < collectionBeans.get(pos).getRawMaterialList().size(); m++) {
                                if (selectBean.get(l).getId() == collectionBeans.get(pos).getRawMaterialList().get(m).getId()) {
                                    collectionBeans.get(pos).getRawMaterialList().get(m).setSelect(true);
                                    listBeans.get(m).setSelect(true);
                                    //做原料选中初始化操作
                                }
                            }
                        }
                        if (pos == 0) {
                            mSelectBean.clear();
                            mUnSelectBean.clear();
                            mSelectBean.addAll((Collection<? extends YuanListBean.RawMaterialCollectionBean.RawMaterialListBean>) CollectionUtils.select(selectBean, rawMaterialListBean -> collectionBeans.get(pos).getRawMaterialList().contains(rawMaterialListBean)));
                        }
                    }

                    ll_title.setVisibility(View.VISIBLE);
                    ll_list.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                    // The total frame's background follows the current ratio text, matching what
                    // showPbTotal sets.
                    if (tv_config.getText().toString().trim().equals("100%")) {
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                    } else {
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                    }

                    if (mSelectBean.size() == 0) {
                        tv_save.setText("确定");
                    } else {
                        tv_save.setText("确定（" + mSelectBean.size() + "）");
                    }
                    if (mSelectBean.size() == 0) {
                        tv_all_clear.setVisibility(View.GONE);
                    } else {
                        tv_all_clear.setVisibility(View.VISIBLE);
                    }
                    tv_save.setTextColor(getResources().getColor(R.color.white));
                    tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    tv_save.setEnabled(true);
                    ll_bottom.setVisibility(View.VISIBLE);
                } else {
                    // An empty first group replaces the list area with a notice and disables
                    // tv_save. An empty later group only shows the in-list empty notice with the
                    // add button.
                    if (pos == 0) {
                        tv_all_clear.setVisibility(View.GONE);
                        ll_bottom.setVisibility(View.GONE);
                        ll_title.setVisibility(View.GONE);
                        ll_list.setVisibility(View.GONE);
                        rl_no_list.setVisibility(View.VISIBLE);
                        tv_no_result_content.setText("当前还没有任何原料！");
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                        tv_save.setTextColor(Color.parseColor("#B5B8C1"));
                        tv_save.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_save.setEnabled(false);
                    } else {
                        tv_null_add.setVisibility(View.VISIBLE);
                        ll_yl_null.setVisibility(View.VISIBLE);
                    }

                }

            }
        }
        // The drawer limit is told how many materials the formula holds, which may differ from
        // what is staged.
        adapterRight.setSelecteStatus(selectBean.size(), 10);
        adapterLeft.notifyDataSetChanged();
        adapterRight.notifyDataSetChanged();
    }

    @Override
    public void getYuanListFail() {

    }

    @Override
    public void SaveFormulaSuccess(Dialog dialog) {
        // Shows the success dialog before dismissing the name dialog handed back by the presenter.
        SuccessSave();
        dialog.dismiss();
    }

    /**
     * Both buttons close this screen; tv_manger first opens AllFormulaActivity.
     */
    private void SuccessSave() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.diaolog_success_save, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_manger = view.findViewById(R.id.tv_manger);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        tv_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SmartModifyActivity.this, AllFormulaActivity.class);
                startActivity(intent);
                finish();
                dialog.dismiss();

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Status 2 shows the names in red followed by the content message, status 3 adds the 0% note,
     * and any other status shows only the 0% note. Confirming waits 300 ms, then closes this
     * dialog and opens saveDialog.
     */
    private void SaveWarnDialog(String Name) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.diaolog_cf_custom, null);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_save_formula = view.findViewById(R.id.tv_save_formula);
        TextView tv_text = view.findViewById(R.id.tv_text);
        TextView tv_content = view.findViewById(R.id.tv_content);
        if (SaveStatus == 2) {
            RxTextTool.getBuilder("", SmartModifyActivity.this)
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)//CENTER ALIGN_NORMAL ALIGN_OPPOSITE
                    .append(Name).setProportion(1.0f).setForegroundColor(getResources().getColor(R.color.color_ea1515))
                    .append("成分的含量不符合要求！").setProportion(1.0f).setForegroundColor(getResources().getColor(R.color.color_222222))
                    .into(tv_text);
        } else if (SaveStatus == 3) {
            RxTextTool.getBuilder("", SmartModifyActivity.this)
                    .setAlign(Layout.Alignment.ALIGN_NORMAL)//CENTER ALIGN_NORMAL ALIGN_OPPOSITE
                    .append(Name).setProportion(1.0f).setForegroundColor(getResources().getColor(R.color.color_ea1515))
                    .append("成分的含量不符合要求；").setProportion(1.0f).setForegroundColor(getResources().getColor(R.color.color_222222))
                    .append("配比为0%的原料将自动去除！").setProportion(1.0f).setForegroundColor(getResources().getColor(R.color.color_222222))
                    .into(tv_text);
        }else{
            tv_text.setText("配比为0%的原料将自动去除！");
            tv_text.setTextColor(getResources().getColor(R.color.color_222222));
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
                // The Handler is created on the main thread in this click, so the delayed dismiss
                // and saveDialog run there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        saveDialog();
                    }
                }, 300);


            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void SaveFormulaFail(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Orders ascending by master ingredient content parsed as a double. Equal values return 0, and
     * because Collections.sort is stable they keep their order. A non-numeric content throws
     * NumberFormatException.
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {

        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getMasterIngredient().getContent()) > Double.valueOf(o2.getMasterIngredient().getContent())) {
                return 1;//正数，两个数交互位置
            } else if (Double.valueOf(o1.getMasterIngredient().getContent()) < Double.valueOf(o2.getMasterIngredient().getContent())) {
                return -1;//负数，两个数不变
            } else {
                return 0;//零，两个数不动
            }
        }
    }

    /**
     * 原料单价比较器
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {

        /**
         * Orders ascending by parsed price. It is only applied to listBeansFirst, which excludes
         * 未知 prices, since Double.valueOf would throw on them.
         */
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())) {
                return 1;//正数，两个数交互位置
            } else if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;//负数，两个数不变
            } else {
                return 0;//零，两个数不动
            }
        }
    }

    /**
     * Runs when MaterialInActivity, started with request code 203 from tv_null_add, returns result
     * code 204. It shows the inherited loading dialog, reopens the drawer if it is closed, and
     * refetches with the last titleList.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203 && resultCode == 204) {
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            if (!dl_layout.isDrawerOpen(rl_right)) {
                // The open is posted to the drawer's message queue, so it runs after the current
                // callback returns.
                dl_layout.post(() -> {
                    dl_layout.openDrawer(rl_right);
                });
            }
            mPresenter.getYuanList(titleList);
        }
    }


}
