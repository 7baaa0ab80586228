/*
 * Lets the user edit the raw materials of an existing formula and their ratios, shows the
 * resulting price and ingredient amounts, and sends the edited formula to the presenter. The
 * intent's formula materials are converted into selectBean, and that one list is shared by the
 * ratio seekbars and the item list. Tapping choose or again asks the presenter for raw materials;
 * the response opens a locked right-hand drawer with categories on the left and checkable
 * materials on the right. Checkbox picks add to or remove from selectBean, capped at ten, and
 * confirm returns to ratio editing. Every seekbar move recomputes the total ratio, price and
 * weighted ingredient amounts and splits them into claimed and extra ingredient grids; saving is
 * enabled only when ratios total 100.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.ConfigModifyItemAdapter;
import co.zenratra.www.ui.home.adapter.ConfigModifySeekbarAdapter;
import co.zenratra.www.ui.home.adapter.FollowConfigRightAdapter;
import co.zenratra.www.ui.home.adapter.FormulaExtraAdapter;
import co.zenratra.www.ui.home.adapter.FormulaMainAdapter;
import co.zenratra.www.ui.home.mvp.ModifyFormulaController;
import co.zenratra.www.ui.home.mvp.ModifyFormulaPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.RequestSaveFormulaBean;
import com.galvalio.common.bean.RsawMaterialListBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.MyViewPager;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsSearch;
import com.galvalio.common.view.MyPagerAdapter;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

public class ModifyFormulaActivity extends BaseMvpActivity<ModifyFormulaPrestener> implements ModifyFormulaController.IView {
    private RelativeLayout rl_ware_price;
    TextView tv_ware_price;
    private ImageView iv_ware_up_price;
    private ImageView iv_ware_down_price;
    private LinearLayout ll_bottom, ll_match_confit;
    TextView tv_config, iv_add, tv_open, tv_time, tv_price, tv_cf;
    private ImageView iv_back, iv_backs;
    private RecyclerView rvLeft;
    private ImageView iv_ware_up;
    private ImageView iv_ware_down;
    private RelativeLayout rl_choose;
    TextView tv_again;
    private RelativeLayout rl_ware_num, rl_ware_time, rl_ware_cf;
    private RecyclerView rvRight;
    private AdapterLeft adapterLeft;
    private FollowConfigRightAdapter adapterRight;
    private DrawerLayout dl_layout;
    private LinearLayout rl_right;
    private EditText et_search;
    private LinearLayout ll_body, ll_again, ll_bottom_btn;
    TextView tv_no_body, tv_to_add, tv_save_formula, tv_config_cancel, tv_save, tv_cancel, tv_all_clear;
    /**
     * Claimed ingredients passed in by the caller. Their names decide which computed ingredients
     * appear on the main page and which go to the extra page.
     */
    List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> addBean = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    /**
     * Ingredient panel toggle for the right list: 0 collapsed, 1 expanded. The value is passed to
     * adapterRight.setUnCheck.
     */
    int OpenOrClose = 0;
    List<ChannelListBean> channel1;
    private LinearLayout ll_title, ll_list;
    private RelativeLayout rl_no_list;
    private ImageView iv_no_result;
    TextView tv_no_result_content;
    /**
     * Sort state per header: 0 none, 1 ascending, 2 descending. Header clicks set these, and a
     * left category click reapplies any non-zero one.
     */
    int TimeType = 0, NameType = 0, PriceType = 0, cfType = 0;
    /**
     * Categories from the last raw material response. AdapterLeft holds this same list, so clear
     * and addAll plus a notify refresh it.
     */
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    /**
     * Materials shown in the drawer for the current category. Name and time sorts replace this
     * field with a new list, so adapterRight.setList must follow before the adapter sees the new
     * order.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    /**
     * Materials of the current category whose price is a number. The price sort orders only this
     * list, because its comparator parses the price text.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();
    /**
     * Materials of the current category whose price text is "未知". The price sort appends them
     * after the priced ones.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();
    /**
     * Material list reloaded from SpUtilsSearch under "SEARCHBEAN" on every search edit. It holds
     * the last category that was clicked or loaded.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    /**
     * Search results. While the search box has text, the right adapter shows this list and its row
     * indexes refer to it.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    /**
     * Index of the selected left category. It starts at 0 and is also used to pick the category
     * shown when a raw material response arrives.
     */
    int pos = 0;
    private RecyclerView rv_formula;
    private RecyclerView rv_seekbar;
    /**
     * Chosen materials, each carrying its ratio in matching, sometimes with a trailing "%".
     * itemAdapter and seekbarAdapter both hold this same instance, so every change must be
     * followed by notifyDataSetChanged on both.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    private ConfigModifySeekbarAdapter seekbarAdapter;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> CacheList = new ArrayList<>();
    ConfigModifyItemAdapter itemAdapter;
    /**
     * Flat list of every ingredient across all selected materials. Duplicate names stay separate
     * here until they are merged into a map.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Ingredients merged by name with their amounts formatted to two decimals. It is rebuilt from
     * scratch on each recomputation.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();
    /**
     * Last non-empty search text, or null once the box is emptied. A left category click filters
     * by it when it is set.
     */
    String editString;
    /**
     * Formula id and caller page from the intent, both defaulting to 0. The id goes into the
     * modify request, and the page is handed back in the result intent.
     */
    int id, page;
    List<AllFormulaListBean.ListBean.RawMaterialListBean> FormulaRawListBean = new ArrayList<>();
    String name;
    MyViewPager viewPager;
    private ArrayList<View> viewArrayList = new ArrayList<>();
    private MyPagerAdapter myPagerAdapter;
    View view_one, view_two;
    /**
     * Scratch list in the seekbar listener. It holds computed ingredients converted to
     * ContentListBean before they are copied into contentListBeans.
     */
    List<AllFormulaListBean.ListBean.ContentListBean> materialBeans = new ArrayList<>();
    /**
     * Main-page ingredients: computed amounts limited to claimed names, sorted by name.
     */
    List<AllFormulaListBean.ListBean.ContentListBean> contentListBeans = new ArrayList<>();
    /**
     * Extra-page ingredients: computed amounts whose names are not claimed. FormulaExtraAdapter
     * keeps this same instance.
     */
    List<AllFormulaListBean.ListBean.ExtraContentListBean> extraListBeans = new ArrayList<>();
    FormulaMainAdapter mainAdapter;
    FormulaExtraAdapter extraAdapter;
    List<String> StringList = new ArrayList<>();
    int SaveStatus = 0;

    @Override
    public void initView() {
        // Two inflated pages go into a ViewPager. view_one and view_two are the page indicators
        // switched in onPageSelected.
        viewPager = findViewById(R.id.viewPager);
        view_one = findViewById(R.id.view_one);
        view_two = findViewById(R.id.view_two);

        View view_1 = LayoutInflater.from(this).inflate(R.layout.item_view_page_first, null);
        View view_2 = LayoutInflater.from(this).inflate(R.layout.item_view_page_second, null);
        RecyclerView rv_chengfen = view_1.findViewById(R.id.rv_result_chengfen);
        RecyclerView rv_chengfen_extra = view_2.findViewById(R.id.rv_result_chengfen_extra);
        viewArrayList.add(view_1);
        viewArrayList.add(view_2);

        myPagerAdapter = new MyPagerAdapter(viewArrayList);
        // With two pages the limit is 1, so the off-screen page stays alive and both ingredient
        // grids keep their views while swiping.
        viewPager.setOffscreenPageLimit(viewArrayList.size() - 1);
        viewPager.setAdapter(myPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        rl_ware_price = findViewById(R.id.rl_ware_price);
        tv_ware_price = findViewById(R.id.tv_ware_price);
        iv_ware_up_price = findViewById(R.id.iv_ware_up_price);
        iv_ware_down_price = findViewById(R.id.iv_ware_down_price);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_match_confit = findViewById(R.id.ll_match_confit);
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
        dl_layout = findViewById(R.id.dl_layout);
        // Swiping cannot open the drawer. It opens only from getYuanListSuccess and closes through
        // the back arrow, cancel, confirm or the back key.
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
        // selectBean has not been filled yet at this point, so this check hides the clear-all
        // button on first creation.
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
        // The adapter gets selectBean itself rather than a copy, so the conversion loop below
        // shows up after notifyDataSetChanged.
        itemAdapter = new ConfigModifyItemAdapter(R.layout.item_formula, selectBean);
        rv_formula.setAdapter(itemAdapter);
        // These create seekbarAdapter, adapterLeft and adapterRight. The code below and the
        // listeners need all three to exist.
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
                // Emptying the search box fires afterTextChanged with empty text. That restores
                // the full stored list and resets the sort header colours for the next opening.
                et_search.setText("");
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // Clear any earlier state before the lists are rebuilt from the intent extras.
        collectionBeans.clear();
        listBeans.clear();
        selectBean.clear();
        // Both ids fall back to 0 when the extra is missing.
        id = getIntent().getIntExtra("id", 0);
        page = getIntent().getIntExtra("page", 0);
        name = getIntent().getStringExtra("name");
        // The Serializable extras are cast to lists without checks. The conversion loop below
        // needs FormulaRawListBean and each of its ingredient lists to be non-null.
        FormulaRawListBean = (List<AllFormulaListBean.ListBean.RawMaterialListBean>) getIntent().getSerializableExtra("listbean");
        addBean = (List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean>) getIntent().getSerializableExtra("addBean");
        contentListBeans = (List<AllFormulaListBean.ListBean.ContentListBean>) getIntent().getSerializableExtra("contentListBeans");
        extraListBeans = (List<AllFormulaListBean.ListBean.ExtraContentListBean>) getIntent().getSerializableExtra("extraListBeans");
        for (int i = 0; i < FormulaRawListBean.size(); i++) {
            // Each formula material becomes a selection bean: ratio goes into matching, and name,
            // check, id, price and ratioPrice carry over. Its ingredients are copied into new
            // objects with only name and content.
            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean listBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
            listBean.setName(FormulaRawListBean.get(i).getName());
            listBean.setCheck(FormulaRawListBean.get(i).isCheck());
            listBean.setMatching(FormulaRawListBean.get(i).getRatio());
            listBean.setId(FormulaRawListBean.get(i).getId());
            listBean.setPrice(FormulaRawListBean.get(i).getPrice());
            listBean.setRatioPrice(FormulaRawListBean.get(i).getRatioPrice());
            List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> list = new ArrayList<>();
            for (int j = 0; j < FormulaRawListBean.get(i).getIngredientList().size(); j++) {
                YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                bean.setName(FormulaRawListBean.get(i).getIngredientList().get(j).getName());
                bean.setContent(FormulaRawListBean.get(i).getIngredientList().get(j).getContent());
                list.add(bean);
            }
            listBean.setIngredientList(list);
            selectBean.add(listBean);
        }
        // Opens straight into ratio editing: chooser and empty state hidden, seekbars, item list
        // and bottom buttons shown.
        dl_layout.closeDrawer(rl_right);
        rl_choose.setVisibility(View.GONE);
        tv_no_body.setVisibility(View.GONE);
        ll_body.setVisibility(View.GONE);
        ll_again.setVisibility(View.VISIBLE);
        rv_seekbar.setVisibility(View.VISIBLE);
        ll_bottom_btn.setVisibility(View.VISIBLE);
        List<Double> numbers = new ArrayList<>();
        for (int i = 0; i < selectBean.size(); i++) {
            // Materials priced "未知" are left out of the price. Each other one adds ratio (with "%"
            // removed) times price. The sum is divided by 100, so ratios 60 and 40 at prices 10
            // and 20 give (600 + 800) / 100 = 14.00.
            if (!selectBean.get(i).getPrice().equals("未知")) {
                numbers.add(Double.valueOf(selectBean.get(i).getMatching().replace("%", "")) * Double.valueOf(selectBean.get(i).getPrice()));
            }
        }
        Log.i("FXR", "ListenerBar: " + numbers);
        // On API levels below N the stream is not available, so the price text keeps its layout
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            double v = numbers.stream().reduce((x, y) -> x + y).orElse(0.0);
            double v1 = v / 100;
            // "#.00" prints no leading zero below one, so a price of 0.5 shows as ".50".
            DecimalFormat f = new DecimalFormat("#.00");
            // Both comparisons test the same zero. A zero sum, including when every price is
            // unknown, shows "0".
            if (v != 0.0 && v != 0) {
                tv_price.setText("" + f.format(v1));
            } else {
                tv_price.setText("0");
            }
        }
        // Gather every ingredient of every selected material into one flat list before merging by
        // name.
        for (int i = 0; i < selectBean.size(); i++) {
            ingredientListBeans.addAll(selectBean.get(i).getIngredientList());
        }
        Log.i("FXR", "ingredientListBeans: " + new Gson().toJson(ingredientListBeans));
        Map<String, Double> map = new HashMap<>();
        for (int i = 0; i < ingredientListBeans.size(); i++) {
            //先计算出各成分占比。在计算总量
            String iname = ingredientListBeans.get(i).getName();
            // Here each content is divided by the number of selected materials, whatever their
            // ratios. With two materials holding 10 and 20 of one ingredient, the merged amount is
            // 5 + 10 = 15.
            Double numAmount = Double.valueOf(ingredientListBeans.get(i).getContent()) / selectBean.size();

            Double numSum = map.get(ingredientListBeans.get(i).getName());

            if (numSum == null) {

                numSum = 0.0;
            }

            // A name seen again adds to the running total, so one entry per name remains.
            map.put(iname, numAmount + numSum);

        }
        // HashMap iteration order is unspecified, so dientBean has no defined order. Each amount
        // is formatted with "0.00", e.g. 15 becomes "15.00".
        dientBean.clear();
        //遍历输出结果；
        for (String key : map.keySet()) {
            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean listBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
            System.out.println("key= " + key + " ；value= " + map.get(key));
            listBean.setName(key);
            listBean.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
            dientBean.add(listBean);
        }
        Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));
        // Both adapters read selectBean, which was filled above, so both are refreshed.
        itemAdapter.notifyDataSetChanged();
        seekbarAdapter.notifyDataSetChanged();
        rv_chengfen.setLayoutManager(new GridLayoutManager(this, 3));
        //把包含无名字的数据过滤掉
        for (int i = 0; i < contentListBeans.size(); i++) {
            // Drops entries with an empty name. remove(i--) steps back so the element shifted into
            // the slot is still checked. The inner pass repeats the same filter over the whole
            // list. A null name throws here, because equals is called on it.
            if (contentListBeans.get(i).getName().equals("")) {
                contentListBeans.remove(i--);
            }
            for (int j = 0; j < contentListBeans.size(); j++) {
                if (contentListBeans.get(j).getName().equals("")) {
                    contentListBeans.remove(j--);
                }
            }
        }
        for (int i = 0; i < addBean.size(); i++) {
            // Same empty-name filter for the claimed ingredients, so no blank cell appears among
            // the claimed names.
            if (addBean.get(i).getName().equals("")) {
                addBean.remove(i--);
            }
            for (int j = 0; j < addBean.size(); j++) {
                if (addBean.get(j).getName().equals("")) {
                    addBean.remove(j--);
                }
            }
        }
        //给List加排序功能
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Both lists are replaced by new lists sorted by name in plain String order, and the
            // adapter below receives the sorted ones. Below API N they stay in intent order.
            contentListBeans = contentListBeans.stream().sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName)).collect(Collectors.toList());
            addBean = addBean.stream().sorted(Comparator.comparing(AllFormulaListBean.ListBean.ClaimBean.IngredientListBean::getName)).collect(Collectors.toList());

        }
        // The main grid gets the claimed names, the current amounts and tv_save.
        mainAdapter = new FormulaMainAdapter(addBean, contentListBeans, tv_save, this);
        rv_chengfen.setAdapter(mainAdapter);

        //次要成分
        rv_chengfen_extra.setLayoutManager(new GridLayoutManager(this, 3));
        //把包含无名字的数据过滤掉
        for (int i = 0; i < extraListBeans.size(); i++) {
            // Same empty-name filter for the extra ingredients. This list is not sorted before it
            // reaches its adapter.
            if (extraListBeans.get(i).getName().equals("")) {
                extraListBeans.remove(i--);
            }
            for (int j = 0; j < extraListBeans.size(); j++) {
                if (extraListBeans.get(j).getName().equals("")) {
                    extraListBeans.remove(j--);
                }
            }
        }
        extraAdapter = new FormulaExtraAdapter(extraListBeans, this);
        rv_chengfen_extra.setAdapter(extraAdapter);

    }
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // Only one of the two indicators is visible at a time. An index other than 0 or 1
            // leaves both unchanged.
            switch (i) {
                case 0:
                    view_one.setVisibility(View.VISIBLE);
                    view_two.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    view_one.setVisibility(View.INVISIBLE);
                    view_two.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open drawer first. Only a second back leaves the screen. Either way the
        // key is consumed.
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

    private void initSeekbar() {
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));
        // The seekbar adapter shares selectBean, so each callback index i points at the same bean
        // the item list shows.
        seekbarAdapter = new ConfigModifySeekbarAdapter(R.layout.item_seekbar_config, selectBean, this);
        rv_seekbar.setAdapter(seekbarAdapter);
        // The list is created once and cleared at the start of every callback, so old totals are
        // not carried over.
        List<Integer> numbers = new ArrayList<>();
        seekbarAdapter.onListenerSeekbar(new ConfigModifySeekbarAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int i, float progress) {
                numbers.clear();
                Log.i("FXR", "ListenerBar: " + Math.round(progress));
                // The moved ratio is stored as a rounded whole number without "%": progress 33.6
                // becomes "34".
                selectBean.get(i).setMatching(String.valueOf(Math.round(progress)));
                for (int j = 0; j < selectBean.size(); j++) {
                    // An empty ratio counts as 0. Integer.valueOf needs whole-number text, and any
                    // other ratio text throws NumberFormatException.
                    if (!TextUtils.isEmpty(selectBean.get(j).getMatching())) {
                        numbers.add(Integer.valueOf(selectBean.get(j).getMatching().replace("%", "")));
                    } else {
                        numbers.add(0);
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    int value = numbers.stream().reduce((x, y) -> x + y).orElse(0);
                    tv_config.setText(value + "%");
                    // Only an exact total of 100 vibrates for 300 ms, switches to the matched
                    // background and enables saving. Ratios 60 and 35 give 95, which keeps save
                    // disabled.
                    if (value == 100) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                        tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        tv_save_formula.setEnabled(true);
                    } else {
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                        tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_save_formula.setEnabled(false);
                    }
                }
                // The price is recomputed the same way as on start-up, from the ratios that now
                // include the moved seekbar.
                List<Double> num = new ArrayList<>();
                for (int j = 0; j < selectBean.size(); j++) {
                    if (!selectBean.get(j).getPrice().equals("未知")) {
                        num.add((Double.valueOf(selectBean.get(j).getMatching().replace("%", "")) * Double.valueOf(selectBean.get(j).getPrice())));
                    }
                }
                Log.i("FXR", "ListenerBar: " + num);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double v = num.stream().reduce((x, y) -> x + y).orElse(0.0);
                    double v1 = v / 100;
                    DecimalFormat f = new DecimalFormat("#.00");
                    if (v != 0.0 && v != 0) {
                        tv_price.setText("" + f.format(v1));
                    } else {
                        tv_price.setText("0");
                    }
                }
                Map<String, Double> map = new HashMap<>();
                for (int x = 0; x < selectBean.size(); x++) {
                    for (int y = 0; y < selectBean.get(x).getIngredientList().size(); y++) {
                        //先计算出各成分占比。在计算总量
                        String iname = selectBean.get(x).getIngredientList().get(y).getName();
                        // Here each amount is weighted by ratio: content times ratio over 100.
                        // Material A at 60% with 20 of an ingredient gives 12, B at 40% with 10
                        // gives 4, and the merged amount is 16.
                        Double numAmount = Double.valueOf(selectBean.get(x).getIngredientList().get(y).getContent()) * Double.valueOf(selectBean.get(x).getMatching().replace("%", "")) / 100;

                        Double numSum = map.get(selectBean.get(x).getIngredientList().get(y).getName());

                        if (numSum == null) {

                            numSum = 0.0;
                        }

                        map.put(iname, numAmount + numSum);

                    }
                }
                // All three output lists are emptied before they are rebuilt from the merged map.
                dientBean.clear();
                materialBeans.clear();
                contentListBeans.clear();
                //遍历输出结果；
                for (String key : map.keySet()) {
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean listBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    listBean.setName(key);
                    listBean.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));

                    dientBean.add(listBean);

                    // Each merged ingredient is also copied into the main grid's bean type.
                    AllFormulaListBean.ListBean.ContentListBean listBeanss = new AllFormulaListBean.ListBean.ContentListBean();
                    listBeanss.setName(listBean.getName());
                    listBeanss.setContent(listBean.getContent());
                    materialBeans.add(listBeanss);
                }
                Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));
                itemAdapter.notifyDataSetChanged();
                // At this point contentListBeans holds every computed ingredient, claimed or not.
                contentListBeans.addAll(materialBeans);
                //主要成分与原料匹配属性
                //addBean当中的name与materialBeans当中name做匹配，主要成分存在于addBean，则显示；次要成分（不存在addBean当中就显示）
                //不在的话，追加，content为0

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    // A claimed name with no computed amount is appended with content "0", so
                    // every claimed ingredient still gets a cell on the main page.
                    List<String> names = contentListBeans.stream().map(AllFormulaListBean.ListBean.ContentListBean::getName).collect(Collectors.toList());
                    for (AllFormulaListBean.ListBean.ClaimBean.IngredientListBean listBeans : addBean) {
                        if (!names.contains(listBeans.getName())) {
                            AllFormulaListBean.ListBean.ContentListBean listBeanss = new AllFormulaListBean.ListBean.ContentListBean();
                            listBeanss.setName(listBeans.getName());
                            listBeanss.setContent("0");
                            contentListBeans.add(listBeanss);
                        }
                    }
                    // Names of the claimed ingredients, used to tell main entries from extra ones.
                    List<String> addBeans = new ArrayList<>();
                    addBeans.clear();
                    for (int m = 0; m < addBean.size(); m++) {
                        addBeans.add(addBean.get(m).getName());
                    }
                    // Extra entries are copied out before the removal pass below, so the unclaimed
                    // amounts survive on the extra page.
                    extraListBeans.clear();
                    for (int n = 0; n < contentListBeans.size(); n++) {
                        if ((!addBeans.contains(contentListBeans.get(n).getName()))) {
                            AllFormulaListBean.ListBean.ExtraContentListBean extraContentListBean = new AllFormulaListBean.ListBean.ExtraContentListBean();
                            extraContentListBean.setContent(contentListBeans.get(n).getContent());
                            extraContentListBean.setName(contentListBeans.get(n).getName());
                            extraListBeans.add(extraContentListBean);
                        }

                    }
                    // After this pass contentListBeans keeps only claimed names, so no ingredient
                    // shows in both lists. Each removal steps the index back, so a run of unclaimed
                    // names is removed whole.
                    for (int k = 0; k < contentListBeans.size(); k++) {
                        if ((!addBeans.contains(contentListBeans.get(k).getName()))) {
                            contentListBeans.remove(k--);
                        }
                        //内层循环
                        for (int j = 0; j < contentListBeans.size(); j++) {
                            if ((!addBeans.contains(contentListBeans.get(j).getName()))) {
                                contentListBeans.remove(j--);
                            }
                        }
                    }
                    // After the claimed-name pass, entries with a null or empty name are removed.
                    // TextUtils.isEmpty handles null before equals is reached.
                    for (int k = 0; k < contentListBeans.size(); k++) {
                        if (TextUtils.isEmpty(contentListBeans.get(k).getName()) || contentListBeans.get(k).getName().equals("")) {
                            contentListBeans.remove(k--);
                        }
                        //内层循环
                        for (int j = 0; j < contentListBeans.size(); j++) {
                            if (TextUtils.isEmpty(contentListBeans.get(j).getName()) || contentListBeans.get(j).getName().equals("")) {
                                contentListBeans.remove(j--);
                            }
                        }
                    }
                    //给List加排序功能
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The field now points to a new sorted list. That is why it is handed to
                        // mainAdapter with addDatas rather than relying on the old reference.
                        contentListBeans = contentListBeans.stream().sorted(Comparator.comparing(AllFormulaListBean.ListBean.ContentListBean::getName)).collect(Collectors.toList());

                    }
                    mainAdapter.addDatas(contentListBeans);
                    mainAdapter.notifyDataSetChanged();
                    // extraAdapter was built with this same extraListBeans instance, which was
                    // cleared and refilled above, so a notify is enough.
                    extraAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void DeleteListener(int i) {
                // Deleting a material only opens a confirmation dialog, and removal happens when
                // it is confirmed.
                WareDeleteDialog(i);
            }
        });
    }

    private ImageView iv_cf_down, iv_cf_up;


    private void WareDeleteDialog(int i) {
        // The dialog shows the material's name. Index i is captured when the dialog opens and used
        // again when removal is confirmed.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.diaolog_delete_ware_config, null);
        TextView tv_save_formula = inflate.findViewById(R.id.tv_save_formula);
        TextView tv_know = inflate.findViewById(R.id.tv_know);
        TextView tv_content_zero = inflate.findViewById(R.id.tv_content_zero);
        tv_content_zero.setText(selectBean.get(i).getName());
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap arriving too soon is ignored, so one confirmation cannot remove two
                // materials.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;

                }
                // Both adapters show selectBean, so both are refreshed after the removal.
                selectBean.remove(i);
                seekbarAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
                // Ratios here are parsed as doubles and rounded, so "33.5%" counts as 34. Empty
                // ratios are skipped.
                long total = 0;
                for (int j = 0; j < selectBean.size(); j++) {
                    if (!TextUtils.isEmpty(selectBean.get(j).getMatching())) {
                        total += Math.round(Double.valueOf(selectBean.get(j).getMatching().replace("%", "")));
                    }
                }
                tv_config.setText(total + "%");
                // Same rule as the seekbar listener: only a total of exactly 100 enables saving,
                // but without the vibration.
                if (total != 100) {
                    ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                    // The dialog's own tv_save_formula shadows the field, so the activity's button
                    // is named through ModifyFormulaActivity.this.
                    ModifyFormulaActivity.this.tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                    ModifyFormulaActivity.this.tv_save_formula.setEnabled(false);
                } else {
                    ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                    ModifyFormulaActivity.this.tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    ModifyFormulaActivity.this.tv_save_formula.setEnabled(true);
                }
                // The flat ingredient list is rebuilt for the remaining materials. The price text
                // and the ingredient grids are not recomputed in this handler.
                ingredientListBeans.clear();
                for (int j = 0; j < selectBean.size(); j++) {
                    ingredientListBeans.addAll(selectBean.get(j).getIngredientList());
                }
                dialog.dismiss();
                // With nothing left, the chooser is shown again.
                if (selectBean.size() == 0) {
                    rl_choose.setVisibility(View.VISIBLE);
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                    ll_again.setVisibility(View.GONE);
                }
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        // Window attributes are set after setContentView and before show: 85% of screen width,
        // content height, centred.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(ModifyFormulaActivity.this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();

    }

    @Override
    public void loadData() {
        // Reads the stored channel list under "CHANNEL". Logging its size needs the returned list
        // to be non-null.
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        Log.i("FXR", "channelListBeans: " + channel1.size());
    }

    @Override
    public int getLayoutId() {
        // Layout holding the drawer, seekbar list, ingredient pager and bottom buttons looked up
        // in initView.
        return R.layout.dialog_fromula_modify_second_version;
    }

    @Override
    public void initData() {

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void setListener() {
        // With the first category selected, the selection is emptied and that category's items are
        // unmarked. The loop after it is bounded by selectBean's size, which is already zero.
        // Otherwise the shown list and every category are unmarked.
        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pos == 0) {
                    selectBean.clear();
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                    }
                    for (int i = 0; i < selectBean.size(); i++) {
                        listBeans.get(i).setSelect(false);
                    }
                } else {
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
                // The confirm label drops its count, matching an empty selection.
                tv_save.setText("确定");
                adapterRight.notifyDataSetChanged();
                tv_all_clear.setVisibility(View.GONE);
                Log.i("FXR", "onClick2: " + selectBean.size());
            }

        });
        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here keeps every checkbox change already made to selectBean.
                dl_layout.closeDrawer(rl_right);
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void afterTextChanged(Editable editable) {
                // The stored list is reloaded on each edit, so search always starts from the last
                // category saved by a left click or a load.
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN", ModifyFormulaActivity.this);
                if (editable.length() != 0) {
                    editString = editable.toString();
                    SearchList.clear();
                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            // Stored copies are marked selected by matching id, so a search result
                            // shows its checkbox ticked.
                            if (ReserveBeans.get(i).getId() == selectBean.get(j).getId()) {
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                        // A material matches when its name or price text contains the query
                        // (case-sensitive), or else when any ingredient name contains it ignoring
                        // case. Typing "pro" matches an ingredient "Protein". break stops a
                        // material from being added twice.
                        if (ReserveBeans.get(i).getName().contains(editable.toString()) || ReserveBeans.get(i).getPrice().contains(editable.toString())) {
                            SearchList.add(ReserveBeans.get(i));
                        } else {
                            for (int j = 0; j < ReserveBeans.get(i).getIngredientList().size(); j++) {
                                if (ReserveBeans.get(i).getIngredientList().get(j).getName().toLowerCase().contains(editable.toString().toLowerCase())) {
                                    SearchList.add(ReserveBeans.get(i));
                                    break;
                                }
                            }

                        }
                    }
                    // From here until the box is emptied, row indexes from adapterRight refer to
                    // SearchList.
                    adapterRight.setList(SearchList);
                } else {
                    // Empty text clears editString, so left category clicks stop filtering, and
                    // the whole stored list is shown with selection marks.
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

                // Any edit resets the price, name and time header indicators to unselected. The
                // sort state fields keep their values.
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up.setImageResource(R.drawable.icon_search_up);
                iv_ware_down.setImageResource(R.drawable.icon_search_down);
                tv_time.setTextColor(getResources().getColor(R.color.color_222222));
                iv_time_up.setImageResource(R.drawable.icon_search_up);
                iv_time_down.setImageResource(R.drawable.icon_search_down);
                adapterRight.notifyDataSetChanged();
            }
        });
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each selected material becomes an id and a ratio without "%". A null ratio would
                // throw here. Confirm fills nulls with "0", and the button is enabled only when
                // ratios total 100.
                List<RsawMaterialListBean> listBeans = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {
                    RsawMaterialListBean listBeanss = new RsawMaterialListBean();
                    listBeanss.setId(selectBean.get(i).getId());
                    listBeanss.setRatio(selectBean.get(i).getMatching().replace("%", ""));
                    listBeans.add(listBeanss);
                }
                Map<String, Object> datas = new HashMap<>();
                // The request carries the intent's formula id and name, type 1 and the material
                // list. The presenter reports back through ModifyFormulaSuccess or
                // ModifyFormulaFail.
                datas.put("id", id);
                datas.put("name", name);
                datas.put("type", 1);
                datas.put("rawMaterialList", listBeans);
                mPresenter.ModifyFormula(datas);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the drawer. Materials already checked or unchecked stay
                // changed in selectBean.
                CacheList.clear();
                dl_layout.closeDrawer(rl_right);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirm needs between one and ten materials. Otherwise a toast is shown and
                // the drawer stays open.
                if (selectBean == null || selectBean.size() == 0) {
                    ToastUtils.show(ModifyFormulaActivity.this, "请选择原料");
                    return;
                }
                if (selectBean.size() > 10) {
                    ToastUtils.show(ModifyFormulaActivity.this, "最多可以选择10种原料");
                    return;
                }
                dl_layout.closeDrawer(rl_right);
                // Same ratio-editing layout as on start-up: chooser hidden, seekbars and bottom
                // buttons shown.
                rl_choose.setVisibility(View.GONE);
                tv_no_body.setVisibility(View.GONE);
                ll_body.setVisibility(View.GONE);
                ll_again.setVisibility(View.VISIBLE);
                rv_seekbar.setVisibility(View.VISIBLE);
                ll_bottom_btn.setVisibility(View.VISIBLE);
                List<Double> num = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {
                    // New picks carry no ratio, so they get "0". The price and save parsing below
                    // would fail on null.
                    if (selectBean.get(i).getMatching() == null) {
                        selectBean.get(i).setMatching("0");
                    }
                }

                for (int i = 0; i < selectBean.size(); i++) {
                    // Same price rule as on start-up, so newly added materials at 0% add nothing
                    // to the price.
                    if (!selectBean.get(i).getPrice().equals("未知")) {
                        num.add((Double.valueOf(selectBean.get(i).getMatching().replace("%", "")) * Double.valueOf(selectBean.get(i).getPrice())));
                    }
                }
                Log.i("FXR", "ListenerBar: " + num);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    double v = num.stream().reduce((x, y) -> x + y).orElse(0.0);
                    double v1 = v / 100;
                    DecimalFormat f = new DecimalFormat("#.00");
                    if (v != 0.0 && v != 0) {
                        tv_price.setText("" + f.format(v1));
                    } else {
                        tv_price.setText("0");
                    }
                }
                // Ingredients are rebuilt for the new selection and averaged by material count, as
                // on start-up. The ratio total text and the save button state are not updated in
                // this handler.
                ingredientListBeans.clear();
                for (int i = 0; i < selectBean.size(); i++) {
                    ingredientListBeans.addAll(selectBean.get(i).getIngredientList());
                }
                Log.i("FXR", "ingredientListBeans: " + new Gson().toJson(ingredientListBeans));
                Map<String, Double> map = new HashMap<>();
                for (int i = 0; i < ingredientListBeans.size(); i++) {
                    //先计算出各成分占比。在计算总量
                    String iname = ingredientListBeans.get(i).getName();
                    Double numAmount = Double.valueOf(ingredientListBeans.get(i).getContent()) / selectBean.size();

                    Double numSum = map.get(ingredientListBeans.get(i).getName());

                    if (numSum == null) {

                        numSum = 0.0;
                    }

                    map.put(iname, numAmount + numSum);

                }
                dientBean.clear();
                //遍历输出结果；
                for (String key : map.keySet()) {
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean listBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                    System.out.println("key= " + key + " ；value= " + map.get(key));
                    listBean.setName(key);
                    listBean.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                    dientBean.add(listBean);
                }
                Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));
                // The seekbars and the item list both read selectBean, which may have gained or
                // lost materials in the drawer.
                itemAdapter.notifyDataSetChanged();
                seekbarAdapter.notifyDataSetChanged();
            }

        });


        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The claimed ingredient names are sent as the query. The response arrives in
                // getYuanListSuccess, which opens the drawer.
                titleList.clear();
                if (addBean != null && addBean.size() > 0) {
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                mPresenter.getYuanList(titleList);


            }
        });

        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same request as the again button, sent from the empty chooser shown after every
                // material is deleted.
                titleList.clear();
                if (addBean != null && addBean.size() > 0) {
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                mPresenter.getYuanList(titleList);


            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving and without setting a result.
                finish();
            }
        });

        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // First click, or a click while descending, sorts ascending. A click while
                // ascending sorts descending. Descending is the ascending order reversed. The
                // price and time states are reset, and cfType is left as it is.
                if (NameType == 0 || NameType == 2) {
                    NameType = 1;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator comparator = Collator.getInstance(Locale.CHINA);
                        // Collator for Locale.CHINA orders names by Chinese collation rules rather
                        // than by raw character codes.
                        listBeans = listBeans.stream().sorted((t1, t2) -> comparator.compare(t1.getName(), t2.getName())).collect(Collectors.toList());
                    }
                } else {
                    NameType = 2;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator comparator = Collator.getInstance(Locale.CHINA);
                        listBeans = listBeans.stream().sorted((t1, t2) -> comparator.compare(t1.getName(), t2.getName())).collect(Collectors.toList());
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
                // The sorted list is a new object, so it is given to the adapter explicitly.
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();

            }
        });
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the priced materials are sorted, and the "未知" ones follow in their stored
                // order. Prices 5, 2 and one unknown give 2, 5, unknown ascending, and 5, 2,
                // unknown descending, since only the priced part is reversed.
                if (PriceType == 0 || PriceType == 2) {
                    PriceType = 1;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                    // YuanCompartors parses each price as a double, which is why unknown prices
                    // are kept out of this sort.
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
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // With the first category, materials are sorted by their current master ingredient
                // content. Otherwise each material's master ingredient is first set to the clicked
                // category's name and that ingredient's content, or "0" when absent, and then
                // sorted. Descending reverses the result.
                if (cfType == 0 || cfType == 2) {
                    cfType = 1;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);
                    if (pos == 0) {
                        Collections.sort(listBeans, new CFCompartor());
                    } else {
                        for (int i = 0; i < listBeans.size(); i++) {
                            // Reset for each material, so one without a matching ingredient sorts
                            // as 0. If the name occurs twice, the last match wins.
                            clickContent = "0";
                            for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            // getMasterIngredient must return an object for every material,
                            // because its name and content are overwritten in place.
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
                            clickContent = "0";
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
                    // Descending is the ascending order reversed, so equal contents also swap
                    // their relative order.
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
        rl_ware_time.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                // Sorted by getCreateTime in natural order, reversed for descending. The price and
                // name states are reset.
                if (TimeType == 0 || TimeType == 2) {
                    TimeType = 1;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                    }
                } else {
                    TimeType = 2;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                    }
                    Collections.reverse(listBeans);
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
            public void onClick(View v) {
                // Cancel on the ratio screen leaves without saving.
                finish();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two labels and icons, then tells the right adapter the new
                // state so its rows can show or hide their ingredients.
                if (OpenOrClose == 0) {
                    tv_open.setText("收起成分");
                    Drawable drawableRight = ContextCompat.getDrawable(ModifyFormulaActivity.this, R.drawable.icon_manger_ware_close);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), //这一步必须要做,否则不会显示.
                            drawableRight.getMinimumHeight());
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    tv_open.setCompoundDrawables(null, null, drawableRight, null); // 设置右图标
                    OpenOrClose = 1;
                } else {
                    tv_open.setText("展开成分");
                    Drawable drawableRight = ContextCompat.getDrawable(ModifyFormulaActivity.this, R.drawable.icon_manger_ware_open);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), //这一步必须要做,否则不会显示.
                            drawableRight.getMinimumHeight());
                    //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                    tv_open.setCompoundDrawables(null, null, drawableRight, null); // 设置右图标
                    OpenOrClose = 0;

                }
                adapterRight.setUnCheck(OpenOrClose);
            }
        });
    }

    private void initLeftRv() {
        // The left adapter shares collectionBeans, so getYuanListSuccess only needs to refill the
        // list and notify.
        adapterLeft = new AdapterLeft(this, collectionBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvLeft.setLayoutManager(layoutManager);
        rvLeft.setAdapter(adapterLeft);
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClicks(int pos1) {
                // The clicked category's materials are stored so later searches run over them.
                SpUtilsSearch.setSearchList("SEARCHBEAN", collectionBeans.get(pos1).getRawMaterialList(), ModifyFormulaActivity.this);
                // ClickName is the group name up to its first "(": "Protein(12)" gives "Protein".
                // A group name without "(" makes indexOf return -1, and substring then throws.
                ClickName = collectionBeans.get(pos1).getGroupName().substring(0, collectionBeans.get(pos1).getGroupName().indexOf("("));
                pos = pos1;
                listBeans.clear();
                // Without search text the full category is shown again and its priced and unknown
                // parts are split afresh for the price sort.
                if (TextUtils.isEmpty(editString)) {
                    listBeans.addAll(collectionBeans.get(pos1).getRawMaterialList());
                    //把价格排序与未知区分开来
                    listBeansFirst.clear();
                    listBeansTwo.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getPrice().equals("未知")) {
                            listBeansTwo.add(listBeans.get(i));
                        } else {
                            listBeansFirst.add(listBeans.get(i));
                        }
                    }
                    for (int i = 0; i < collectionBeans.get(pos1).getRawMaterialList().size(); i++) {
                        collectionBeans.get(pos1).getRawMaterialList().get(i).setSelect(false);
                        // listBeans was just filled from this category, so index i points at the
                        // same material in both lists.
                        listBeans.get(i).setSelect(false);
                    }
                    // Materials whose id is already selected get their mark again, so returning to
                    // a category keeps its ticks.
                    if (selectBean != null && selectBean.size() > 0) {
                        for (int i = 0; i < selectBean.size(); i++) {
                            for (int j = 0; j < collectionBeans.get(pos1).getRawMaterialList().size(); j++) {
                                if (selectBean.get(i).getId() == collectionBeans.get(pos1).getRawMaterialList().get(j).getId()) {
                                    collectionBeans.get(pos1).getRawMaterialList().get(j).setSelect(true);
                                    listBeans.get(j).setSelect(true);
                                }
                            }
                        }
                        adapterRight.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < collectionBeans.get(pos1).getRawMaterialList().size(); i++) {
                            collectionBeans.get(pos1).getRawMaterialList().get(i).setSelect(false);
                            listBeans.get(i).setSelect(false);
                        }
                        adapterRight.notifyDataSetChanged();
                    }
                    // The active sorts are reapplied in the order price, name, time, cf. Only the
                    // one set last by a header click is normally non-zero, because each header
                    // resets the others it knows.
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
                            listBeans.clear();
                            listBeans.addAll(listBeansFirst);
                            listBeans.addAll(listBeansTwo);
                            adapterRight.setList(listBeans);
                            // In this branch the whole list is reversed after the unknown prices
                            // are appended, so they come first in descending order.
                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }
                    if (NameType != 0) {
                        if (NameType == 1) {
                            iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_ware_down.setImageResource(R.drawable.icon_search_down);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                // This reapplied name sort uses plain String order, not the
                                // Chinese Collator used by the header click.
                                listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getName)).collect(Collectors.toList());
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (NameType == 2) {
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
                        if (TimeType == 1) {
                            iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_time_down.setImageResource(R.drawable.icon_search_down);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (TimeType == 2) {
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
                        if (cfType == 1) {
                            iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down);
                            // Same master ingredient rewrite and sort as the cf header click,
                            // using the ClickName set at the top of this click.
                            if (pos == 0) {
                                Collections.sort(listBeans, new CFCompartor());
                            } else {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    clickContent = "0";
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
                            if (pos == 0) {
                                Collections.sort(listBeans, new CFCompartor());
                            } else {
                                for (int i = 0; i < listBeans.size(); i++) {
                                    clickContent = "0";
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
                    // With search text, the clicked category is filtered with the same name, price
                    // and ingredient rules as the search box, and selected materials are marked.
                    SearchList.clear();
                    for (int i = 0; i < collectionBeans.get(pos1).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (collectionBeans.get(pos1).getRawMaterialList().get(i).getId() == selectBean.get(j).getId()) {
                                collectionBeans.get(pos1).getRawMaterialList().get(i).setSelect(true);
                            }
                        }
                        if (collectionBeans.get(pos1).getRawMaterialList().get(i).getName().contains(editString) || collectionBeans.get(pos1).getRawMaterialList().get(i).getPrice().contains(editString)) {
                            SearchList.add(collectionBeans.get(pos1).getRawMaterialList().get(i));
                        } else {
                            for (int j = 0; j < collectionBeans.get(pos1).getRawMaterialList().get(i).getIngredientList().size(); j++) {
                                if (collectionBeans.get(pos1).getRawMaterialList().get(i).getIngredientList().get(j).getName().toLowerCase().contains(editString.toLowerCase())) {
                                    SearchList.add(collectionBeans.get(pos1).getRawMaterialList().get(i));
                                    break;
                                }
                            }
                        }
                    }
                    // Row indexes now refer to SearchList, as in a search typed by hand.
                    adapterRight.setList(SearchList);
                    adapterRight.notifyDataSetChanged();
                }
                Log.i("FXR", "onClicksss: " + selectBean.size());
            }

        });
    }





    private void initRightRv() {
        // The adapter starts with the listBeans instance. Sorts and searches later hand it other
        // lists through setList.
        adapterRight = new FollowConfigRightAdapter(R.layout.item_manger_ware_detail, listBeans);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        //给Adapter设置监听事件，获取Checkbox状态
        adapterRight.setOnCLickAddDelListener(new FollowConfigRightAdapter.OnCLickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(int i, CheckBox checkBox) {
                // A tick beyond ten selections is undone and rejected with a toast.
                if (checkBox.isChecked()) {
                    if (selectBean.size() >= 10) {
                        ToastUtils.show(ModifyFormulaActivity.this, "最多可选10种原料");
                        checkBox.setChecked(false);
                        return;
                    }
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        // Without a search, a new bean is built from the shown entry. It carries
                        // no ratio until the confirm button sets "0" or a seekbar moves.
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean listBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                        listBean.setId(listBeans.get(i).getId());
                        listBean.setName(listBeans.get(i).getName());
                        listBean.setPrice(listBeans.get(i).getPrice());
                        listBean.setIngredientList(listBeans.get(i).getIngredientList());
                        listBean.setSelect(true);
                        selectBean.add(listBean);
                        listBeans.get(i).setSelect(true);
                    } else {
                        // With search text, index i points into SearchList, and that same object
                        // is added, so later ratio edits change the bean the search list holds.
                        selectBean.add(SearchList.get(i));
                        SearchList.get(i).setSelect(true);
                    }
                } else {
                    // Without search, the first selection with the same id is removed and the row
                    // is unmarked.
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (listBeans.get(i).getId() == selectBean.get(j).getId()) {
                                selectBean.remove(j);
                                listBeans.get(i).setSelect(false);
                                break;
                            }
                        }
                        listBeans.get(i).setSelect(false);
                    } else {
                        for (int j = 0; j < selectBean.size(); j++) {
                            // The unchecked search entry is matched by id.
                            if (SearchList.get(i).getId() == selectBean.get(j).getId()) {
                                selectBean.remove(j);
                                SearchList.get(i).setSelect(false);
                            }
                        }

                    }
                }
                Log.i("FXR", "onClick: " + selectBean.size());
                // The confirm label shows the count, e.g. three picks read "确定（3）", and clear-all
                // shows only while something is selected.
                if (selectBean.size() == 0) {
                    tv_save.setText("确定");
                    tv_all_clear.setVisibility(View.GONE);
                } else {
                    tv_all_clear.setVisibility(View.VISIBLE);
                    tv_save.setText("确定（" + selectBean.size() + "）");

                }
            }
        });
        rvRight.setAdapter(adapterRight);
    }

    /**
     * Orders materials by price parsed as a double, ascending. Text that is not a number, such as
     * "未知", throws NumberFormatException, so callers sort only listBeansFirst with it.
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())) {
                return 1;
            } else if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Orders materials by master ingredient content parsed as a double, ascending. Both contents
     * must be numeric text, and the cf sorts set missing ones to "0" first.
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if (Double.valueOf(o1.getMasterIngredient().getContent()) > Double.valueOf(o2.getMasterIngredient().getContent())) {
                return 1;
            } else if (Double.valueOf(o1.getMasterIngredient().getContent()) < Double.valueOf(o2.getMasterIngredient().getContent())) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    TextView tv_ware;

    /**
     * ClickName is the name part of the last clicked category, matched against ingredient names by
     * the cf sort. clickContent is scratch space inside those loops.
     */
    String ClickName, clickContent;
    private ImageView iv_time_up, iv_time_down;

    /**
     * Asks for a new formula name and sends the selected ids and ratios through SaveFormula.
     */
    private void saveDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_save_formula, null);
        EditText et_formula_name = inflate.findViewById(R.id.et_formula_name);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        et_formula_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A toast warns once the name reaches 16 characters. This listener does not block
                // longer input.
                if (editable.length() >= 16) {
                    ToastUtils.show(ModifyFormulaActivity.this, "你已到达字数上限");
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name is rejected before any request is built.
                if (TextUtils.isEmpty(et_formula_name.getText().toString())) {
                    ToastUtils.show(ModifyFormulaActivity.this, "请输入配方名称");
                    return;
                }
                // The save request carries only the typed name and id/ratio pairs, with no formula
                // id. The dialog goes to the presenter so SaveFormulaSuccess can dismiss it.
                List<RequestSaveFormulaBean> listBeans = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {
                    RequestSaveFormulaBean listBeanss = new RequestSaveFormulaBean();
                    listBeanss.setId(selectBean.get(i).getId());
                    listBeanss.setRatio(selectBean.get(i).getMatching().replace("%", ""));
                    listBeans.add(listBeanss);
                }
                Map<String, Object> datas = new HashMap<>();
                datas.put("name", et_formula_name.getText().toString());
                datas.put("rawMaterialList", listBeans);
                mPresenter.SaveFormula(datas, dialog);
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(ModifyFormulaActivity.this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Shows the bean's value as the body under a fixed title, with one close button.
     */
    private void showExplainDialog(ConfigExplainBean bean) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_manger_explain, null);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_title.setText("随心配使用说明");
        tv_content.setText(bean.getValue());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(ModifyFormulaActivity.this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void getYuanListSuccess(YuanListBean bean) {
        // The drawer opens before the response is checked, so it also opens on a null or empty
        // response.
        dl_layout.openDrawer(rl_right);

        if (bean != null) {
            if (bean.getRawMaterialCollection() != null && bean.getRawMaterialCollection().size() > 0) {
                collectionBeans.clear();
                listBeans.clear();
                collectionBeans.addAll(bean.getRawMaterialCollection());
                // The category at the current pos is shown, so the response must have at least pos
                // + 1 categories or get throws.
                if (bean.getRawMaterialCollection().get(pos).getRawMaterialList().size() > 0) {
                    listBeans.addAll(bean.getRawMaterialCollection().get(pos).getRawMaterialList());
                    listBeansFirst.clear();
                    listBeansTwo.clear();
                    // Priced and "未知" materials are split here too, so a price sort works before
                    // any left click.
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getPrice().equals("未知")) {
                            listBeansTwo.add(listBeans.get(i));
                        } else {
                            listBeansFirst.add(listBeans.get(i));
                        }
                    }
                    // The loaded category is stored so the search box can filter it.
                    SpUtilsSearch.setSearchList("SEARCHBEAN", bean.getRawMaterialCollection().get(pos).getRawMaterialList(), this);
                    // Materials already in selectBean are ticked, both in the category and in the
                    // shown list.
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
                    // List view shown, confirm enabled and labelled with the current count.
                    ll_title.setVisibility(View.VISIBLE);
                    ll_list.setVisibility(View.VISIBLE);
                    rl_no_list.setVisibility(View.GONE);
                    ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                    tv_save.setText("确定（" + selectBean.size() + "）");
                    tv_all_clear.setVisibility(View.VISIBLE);
                    tv_save.setTextColor(getResources().getColor(R.color.white));
                    tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                    tv_save.setEnabled(true);
                    ll_bottom.setVisibility(View.VISIBLE);
                } else {
                    // An empty category shows the empty message and disables confirm.
                    tv_all_clear.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.GONE);
                    ll_title.setVisibility(View.GONE);
                    ll_list.setVisibility(View.GONE);
                    rl_no_list.setVisibility(View.VISIBLE);
                    tv_no_result_content.setText("当前还没有任何原料！");
                    ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                    tv_save.setTextColor(Color.parseColor("#B5B8C1"));
                    tv_save.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                    tv_save.setEnabled(false);

                }

            }
        }
        // Both drawer lists are refreshed even when the response was null.
        adapterLeft.notifyDataSetChanged();
        adapterRight.notifyDataSetChanged();


    }

    @Override
    public void getYuanListFail() {

    }

    @Override
    public void SaveFormulaSuccess(Dialog dialog) {
        // The success dialog opens first, then the name dialog passed back by the presenter is
        // dismissed.
        SuccessSave();
        dialog.dismiss();
    }

    private void SuccessSave() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.diaolog_success_save, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_manger = inflate.findViewById(R.id.tv_manger);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        tv_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the formula list on top of this screen. Closing the dialog leaves the user
                // here.
                Intent intent = new Intent(ModifyFormulaActivity.this, AllFormulaActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });


        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(ModifyFormulaActivity.this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    /**
     * Warning dialog whose confirm button leads on to the name dialog.
     */
    private void SaveWarnDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.diaolog_cf_custom, null);
        TextView tv_know = inflate.findViewById(R.id.tv_know);
        TextView tv_save_formula = inflate.findViewById(R.id.tv_save_formula);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm waits 300 ms, then closes this dialog and opens the name dialog. The
                // Handler posts to the looper of the thread that creates it, here the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        saveDialog();
                    }
                }, 300);

            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(ModifyFormulaActivity.this).getScreenWidth() * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }

    @Override
    public void SaveFormulaFail(String responseThrowable) {
        // The presenter's failure message is shown as it is.
        ToastUtils.show(this, responseThrowable);
    }

    @Override
    protected ModifyFormulaPrestener initInject() {
        // The presenter gets this activity as its view, so its callbacks land in the methods
        // below.
        return new ModifyFormulaPrestener(this);
    }

    @Override
    public void ModifyFormulaSuccess() {
        // On success, result code 2004 with the caller's page is returned and the screen closes.
        // The intent only carries the page back through setResult.
        ToastUtils.show(this, "配方修改成功");
        Intent intent = new Intent(this, AllFormulaActivity.class);
        intent.putExtra("page", page);
        setResult(2004, intent);
        finish();
    }

    @Override
    public void ModifyFormulaFail() {

    }
}
