/*
 * Loads an existing formula from the intent extras into selectBean, lets the user set each
 * material's percentage ratio with one seekbar row per material, and sends the new ratios back
 * through the presenter's ModifyFormula call. selectBean is the one list shared by the seekbar and
 * item adapters, so the code changes it in place and then notifies them; refreshBlend turns it
 * into the ratio total, the blended price and the merged ingredient list in dientBean. A drawer on
 * the right lists materials by group after getYuanList returns, with search, name, time, price and
 * content sorts, and checkboxes that add to or remove from selectBean (up to 10). The drawer's
 * confirm button shows the chosen set, and save stays disabled until the ratios total exactly 100.
 * When the modify request succeeds, the screen finishes with result code 2004 and hands back the
 * page extra it received.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.ConfigModifyItemAdapter;
import co.zenratra.www.ui.home.adapter.ConfigModifySeekbarAdapter;
import co.zenratra.www.ui.home.adapter.FollowConfigRightAdapter;
import co.zenratra.www.ui.home.adapter.ResultMatchingAdapter;
import co.zenratra.www.ui.home.mvp.ConfigModifyFormulaController;
import co.zenratra.www.ui.home.mvp.ConfigModifyFormulaPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.RequestSaveFormulaBean;
import com.galvalio.common.bean.RsawMaterialListBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsSearch;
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

public class ConfigModifyFormulaActivity extends BaseMvpActivity<ConfigModifyFormulaPrestener> implements ConfigModifyFormulaController.IView {
    private RecyclerView rv_formula;
    private RecyclerView rv_seekbar;
    private ConfigModifySeekbarAdapter seekbarAdapter;
    TextView tv_ware;
    TextView tv_time;
    TextView tv_price;
    ConfigModifyItemAdapter itemAdapter;
    private RecyclerView rvLeft;
    private RecyclerView rvRight;
    private AdapterLeft adapterLeft;
    private FollowConfigRightAdapter adapterRight;
    TextView tv_save_formula;
    /**
     * Source of the names sent as titleList to getYuanList; the code shown never adds to it, so
     * the request goes out with an empty title list unless it is filled elsewhere.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Rebuilt from addBean before each getYuanList request; it is cleared first so names are not
     * repeated across clicks.
     */
    List<String> titleList = new ArrayList<>();

    private DrawerLayout dl_layout;
    private LinearLayout rl_right;
    TextView tv_cancel;
    TextView tv_save;
    private ImageView iv_back;

    private EditText et_search;
    private ImageView iv_backs;
    List<ChannelListBean> channel1;
    TextView tv_all_clear;
    /**
     * Expand state of the ingredient column in the right list: 0 collapsed, 1 expanded. tv_open
     * flips it and passes it to adapterRight.setUnCheck.
     */
    int OpenOrClose = 0;

    private RelativeLayout rl_choose;
    private LinearLayout ll_again;
    TextView tv_again;

    private LinearLayout ll_bottom;
    private LinearLayout ll_match_new;
    private LinearLayout ll_match_confit;

    private LinearLayout ll_title;
    private LinearLayout ll_list;
    private RelativeLayout rl_no_list;
    private ImageView iv_no_result;
    TextView tv_no_result_content;
    TextView tv_to_add;
    /**
     * Formula id from the intent; it goes back unchanged as "id" in the modify request.
     */
    int id;
    /**
     * Formula name from the intent; it is sent back unchanged as "name", since this screen only
     * edits ratios.
     */
    String name;
    /**
     * Page index from the intent; it is returned in the result intent on success so the caller can
     * go back to the same page.
     */
    int page;

    private RelativeLayout rl_ware_num;
    private RelativeLayout rl_ware_time;
    private RelativeLayout rl_ware_price;
    private ImageView iv_ware_up;
    private ImageView iv_ware_down;
    private ImageView iv_time_up;
    private ImageView iv_time_down;
    private ImageView iv_ware_up_price;
    private ImageView iv_ware_down_price;


    private LinearLayout ll_bottom_btn;
    TextView tv_config_cancel;

    private RecyclerView rv_matching;
    ResultMatchingAdapter resultAdapter;
    TextView tv_no_body;
    private LinearLayout ll_body;
    private LinearLayout ll_match;
    TextView tv_cf;
    TextView tv_open;
    TextView tv_config;
    /**
     * Text of the last tapped left group name before its first "("; the content sort uses it as
     * the ingredient whose content orders the list when a group other than index 0 is shown.
     */
    String ClickName;
    /**
     * Sort state for creation time: 0 off, 1 ascending, 2 descending. A header click moves 0 or 2
     * to 1, and 1 to 2, so each click after the first flips the direction.
     */
    int TimeType = 0;
    /**
     * Sort state for name, with the same 0/1/2 meaning as TimeType. Choosing the name sort clears
     * TimeType and PriceType.
     */
    int NameType = 0;
    /**
     * Sort state for price, with the same 0/1/2 meaning. Choosing the price sort clears the time,
     * name and content states.
     */
    int PriceType = 0;
    /**
     * Sort state for the content column, with the same 0/1/2 meaning. It is cleared only by the
     * price sort.
     */
    int cfType = 0;

    /**
     * Material groups from the last getYuanList response; the left adapter holds this list, so it
     * is cleared and refilled rather than replaced.
     */
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    /**
     * Materials of the group at pos as shown on the right. The stream sorts assign a new list to
     * this field, which is why every sort follows up with adapterRight.setList(listBeans).
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    /**
     * Materials of the current group whose price is not the unknown marker. The price sort orders
     * only this list, because YuanCompartors parses prices as numbers.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();
    /**
     * Materials of the current group whose price is the unknown marker; the price sort appends
     * them after the sorted priced ones in either direction.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();
    /**
     * Copy of the current group's materials, read back from SpUtilsSearch under "SEARCHBEAN" on
     * every change of the search text.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    /**
     * Filter result shown while search text is present. In that state the right adapter's
     * positions index this list.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    private RelativeLayout rl_ware_cf;
    private ImageView iv_cf_down;
    private ImageView iv_cf_up;
    TextView iv_add;
    /**
     * Index of the chosen left group. It starts at 0, and getYuanListSuccess reads it to pick
     * which group to show, so a reopened drawer lands on the last group chosen.
     */
    int pos = 0;
    TextView tv_ware_price;
    /**
     * Current search text, or null once the field is emptied; a group click checks it to decide
     * between filtering the new group and showing it in full.
     */
    String editString;
    /**
     * Materials in the formula being edited, each carrying its ratio in matching. It is shared
     * with itemAdapter and seekbarAdapter, so it must only be changed in place.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();

    /**
     * Cleared when the drawer is cancelled; nothing else in this class reads or fills it.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> CacheList = new ArrayList<>();
    /**
     * Flat list of every ingredient of every selected material. It is rebuilt from selectBean
     * before each merge, because the same name can appear under several materials.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * One entry per ingredient name with its merged content as a two-decimal string. resultAdapter
     * holds this list, so it is cleared and refilled in place.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();
    /**
     * Materials of the formula being edited, read from the "listbean" extra; it must be present,
     * since the conversion loop reads its size without a null check.
     */
    List<AllFormulaListBean.ListBean.RawMaterialListBean> FormulaRawListBean = new ArrayList<>();
    List<String> StringList = new ArrayList<>();
    /**
     * Content of ClickName within the material being processed, carried from the inner loop into
     * the material's master ingredient before the content sort.
     */
    String clickContent;
    int SaveStatus = 0;
    /**
     * Finds the views and builds the adapters, then turns the formula from the intent into
     * selectBean and fills the price and ingredient panels. The init* calls must run before the
     * notify calls at the end, because resultAdapter and seekbarAdapter are only created inside
     * them.
     */
    @Override
    public void initView() {
        rl_ware_price = findViewById(R.id.rl_ware_price);
        tv_ware_price = findViewById(R.id.tv_ware_price);
        iv_ware_up_price = findViewById(R.id.iv_ware_up_price);
        iv_ware_down_price = findViewById(R.id.iv_ware_down_price);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_match_new = findViewById(R.id.ll_match_new);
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
        // The drawer is locked closed, so it cannot be swiped open; it opens only through
        // openDrawer in getYuanListSuccess.
        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rl_right = findViewById(R.id.rl_right);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_save = findViewById(R.id.tv_save);
        tv_no_body = findViewById(R.id.tv_no_body);
        ll_body = findViewById(R.id.ll_body);
        ll_match = findViewById(R.id.ll_match);
        rv_formula = findViewById(R.id.rv_formula);
        rv_seekbar = findViewById(R.id.rv_seekbar);
        tv_save_formula = findViewById(R.id.tv_save_formula);
        ll_bottom_btn = findViewById(R.id.ll_bottom_btn);
        tv_config_cancel = findViewById(R.id.tv_config_cancel);
        rv_matching = findViewById(R.id.rv_matching);
        et_search = findViewById(R.id.et_search);

        tv_all_clear = findViewById(R.id.tv_all_clear);
        // selectBean is only filled further down in this method, so this check runs before the
        // formula's materials are loaded.
        if(selectBean.size()==0){
            tv_all_clear.setVisibility(View.GONE);
        }else{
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
        // The adapter keeps this exact list object, which is why later code clears and adds to
        // selectBean instead of assigning a new list.
        itemAdapter = new ConfigModifyItemAdapter(R.layout.item_formula, selectBean);
        rv_formula.setAdapter(itemAdapter);

        initSeekbar();
        initMatching();
        initLeftRv();
        initRightRv();
        dl_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            // Emptying the search box fires afterTextChanged with no text, which clears editString
            // and puts the full group list back, so each new opening starts unfiltered.
            @Override
            public void onDrawerClosed(View drawerView) {
                et_search.setText("");
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // These lists are cleared before the intent data is copied in, so a second call cannot
        // append a duplicate copy of the formula.
        collectionBeans.clear();
        listBeans.clear();
        selectBean.clear();
        id = getIntent().getIntExtra("id", 0);
        page = getIntent().getIntExtra("page", 0);
        name = getIntent().getStringExtra("name");
        FormulaRawListBean = (List<AllFormulaListBean.ListBean.RawMaterialListBean>) getIntent().getSerializableExtra("listbean");
        // Each formula entry becomes a material bean: its ratio is stored as matching, and its
        // ingredient names and contents are copied into new ingredient objects so that edits here
        // do not touch the intent's objects.
        for (int i = 0; i < FormulaRawListBean.size(); i++) {
            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean rawListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
            rawListBean.setName(FormulaRawListBean.get(i).getName());
            rawListBean.setCheck(FormulaRawListBean.get(i).isCheck());
            rawListBean.setMatching(FormulaRawListBean.get(i).getRatio());
            rawListBean.setId(FormulaRawListBean.get(i).getId());
            rawListBean.setPrice(FormulaRawListBean.get(i).getPrice());
            rawListBean.setRatioPrice(FormulaRawListBean.get(i).getRatioPrice());
            List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingreList = new ArrayList<>();
            for (int j = 0; j < FormulaRawListBean.get(i).getIngredientList().size(); j++) {
                YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                ingredientListBean.setName(FormulaRawListBean.get(i).getIngredientList().get(j).getName());
                ingredientListBean.setContent(FormulaRawListBean.get(i).getIngredientList().get(j).getContent());

                ingreList.add(ingredientListBean);
            }
            rawListBean.setIngredientList(ingreList);
            selectBean.add(rawListBean);
        }
        // The screen opens straight into the editing state: the empty "choose" entry and the
        // no-body text are hidden, and the seekbars, the result panel and the bottom buttons are
        // shown.
        dl_layout.closeDrawer(rl_right);
        rl_choose.setVisibility(View.GONE);
        tv_no_body.setVisibility(View.GONE);
        ll_body.setVisibility(View.GONE);
        ll_match.setVisibility(View.VISIBLE);
        ll_again.setVisibility(View.VISIBLE);
        ll_match_new.setVisibility(View.VISIBLE);
        rv_seekbar.setVisibility(View.VISIBLE);
        ll_bottom_btn.setVisibility(View.VISIBLE);

        List<Double> numbers = new ArrayList<>();
        // Builds ratio times price for each priced material; materials whose price is the unknown
        // marker add nothing. For example, 40% at 12.5 gives 500 and 60% at 10 gives 600.
        for (int i = 0; i < selectBean.size(); i++) {
            if(!selectBean.get(i).getPrice().equals("未知")){
                numbers.add(Double.valueOf(selectBean.get(i).getMatching().replace("%", "")) * Double.valueOf(selectBean.get(i).getPrice()));
            }
        }
        Log.i("FXR", "ListenerBar: " + numbers);
        // The total is formed with a stream, so tv_price is only updated on API 24 and above.
        // Continuing the example, 500 + 600 = 1100, and 1100 / 100 shows as 11.00.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Double sum1 = numbers.stream().reduce(Double::sum).orElse(0.0);
            DecimalFormat df = new DecimalFormat("#.00");
            if (sum1 == 0) {
                tv_price.setText("0");
            } else {
                tv_price.setText(df.format(sum1 / 100) + "" );
            }
        }

        // Gathers all ingredients of all selected materials before the per-name merge below.
        for (int j = 0; j < selectBean.size(); j++) {
            ingredientListBeans.addAll(selectBean.get(j).getIngredientList());
        }
        Log.i("FXR", "ingredientListBeans: "+new Gson().toJson(ingredientListBeans));
        //ingredientListBeans按照name去重
        Map<String, Double> map = new HashMap<String, Double>();
        // Merges by name with equal weights: each content is divided by the number of materials
        // and summed per name. With two materials holding 20 and 10 of one ingredient the result
        // is 10 + 5 = 15; an ingredient found in only one of them at 20 gives 10. refreshBlend
        // later replaces these values with ratio-weighted ones.
        for (int i = 0; i < ingredientListBeans.size(); i++) {
            String key = ingredientListBeans.get(i).getName();
            Double value = Double.valueOf(ingredientListBeans.get(i).getContent())/selectBean.size();
            Double previous = map.get(ingredientListBeans.get(i).getName());
            previous = previous == null ? 0 : previous;
            map.put(key, value + previous);
        }
        dientBean.clear();
        // A HashMap keeps no insertion order, so the order of the merged ingredients in the grid
        // is not fixed.
        for (String key : map.keySet()) {
            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
            System.out.println("key= " + key + " ；value= " + map.get(key));
            ingredientListBean.setName(key);
            ingredientListBean.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
            dientBean.add(ingredientListBean);
        }

        Log.i("FXR", "ingredientListBeansss: "+new Gson().toJson(dientBean));
        // All three adapters read selectBean or dientBean, which were filled after they were
        // created, so each one is told to redraw.
        itemAdapter.notifyDataSetChanged();
        resultAdapter.notifyDataSetChanged();
        seekbarAdapter.notifyDataSetChanged();

    }


    /**
     * The back key first closes the open material drawer; only when the drawer is already closed
     * does it leave the screen. Returning true stops the event from being handled a second time.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击的是返回键
            if (dl_layout.isDrawerOpen(rl_right)) {//已经打开
                dl_layout.closeDrawer(rl_right);//关闭右侧侧滑栏
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets up one seekbar row per entry of selectBean and listens for ratio changes and delete
     * requests from those rows.
     */
    private void initSeekbar() {
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));
        seekbarAdapter = new ConfigModifySeekbarAdapter(R.layout.item_seekbar_config, selectBean, this);
        rv_seekbar.setAdapter(seekbarAdapter);
        seekbarAdapter.onListenerSeekbar(new ConfigModifySeekbarAdapter.SeekbarListener() {
            // The value from a row is rounded to a whole percent and stored without a "%" sign,
            // e.g. 33.6 becomes "34". refreshBlend must run before the enabled check below,
            // because it is what turns the save button on or off.
            @Override
            public void ListenerBar(int pos, float max) {
                Log.i("FXR", "ListenerBar: " + Math.round(max));
                selectBean.get(pos).setMatching(String.valueOf(Math.round(max)));
                refreshBlend();
                // Reaching exactly 100 also vibrates for 300 ms.
                if (tv_save_formula.isEnabled()) {
                    ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
                }
            }

            @Override
            public void DeleteListener(final int pos) {
                WareDeleteDialog(pos);
            }
        });
    }

    /**
     * Asks before removing the material at pos from the formula. pos is captured when the dialog
     * opens, so the list must not change while it is showing.
     */
    private void WareDeleteDialog(int pos) {

        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.diaolog_delete_ware_config, null);
        //实例化dialog的内部控件
        TextView tv_save = view.findViewById(R.id.tv_save_formula);
        TextView tv_cancel = view.findViewById(R.id.tv_know);
        TextView tv_content_zero = view.findViewById(R.id.tv_content_zero);
        // The dialog names the material that will be removed.
        tv_content_zero.setText(selectBean.get(pos).getName());
        //取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the guard's interval are ignored, so one confirmation
                // cannot remove two materials.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Removing from the shared selectBean and notifying the seekbar adapter drops the
                // row; refreshBlend then recomputes the total, price and ingredients for the rest.
                selectBean.remove(pos);
                seekbarAdapter.notifyDataSetChanged();
                refreshBlend();
                // ingredientListBeans is rebuilt from the remaining materials so that a later
                // merge does not still count the removed one.
                ingredientListBeans.clear();
                for (int j = 0; j < selectBean.size(); j++) {
                    ingredientListBeans.addAll(selectBean.get(j).getIngredientList());
                }
                dialog.dismiss();
                // With no materials left, the screen returns to the empty "choose" state. Save is
                // also disabled here, which matches refreshBlend, since a total of 0 is not 100.
                if (selectBean.size() == 0) {
                    rl_choose.setVisibility(View.VISIBLE);
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                    ll_again.setVisibility(View.GONE);
                    ll_match_new.setVisibility(View.GONE);
                    tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                    tv_save_formula.setEnabled(false);
                }

            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //获得window窗口
        Window dialogWindow = dialog.getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Like the other dialogs in this class, the window is 85% of the screen width, e.g. 918 px
        // on a 1080 px screen, with height wrapping the content and centred.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);


        dialog.show();
    }

    /**
     * Recalculates the total ratio, the blended price and the ratio-weighted contents from
     * selectBean, and enables saving only when the ratios total 100.
     */
    private void refreshBlend() {
        // Example: material A at ratio 30, price 20, protein 40, and material B at ratio 70,
        // unknown price, protein 10. sum becomes 100 and priceSum 30 × 20 = 600, so the price
        // shows 6.00; protein merges to 40 × 30/100 + 10 × 70/100 = 19, shown as 19.00.
        double sum = 0;
        double priceSum = 0;
        Map<String, Double> map = new HashMap<String, Double>();
        for (int i = 0; i < selectBean.size(); i++) {
            String matching = selectBean.get(i).getMatching();
            // A missing or empty ratio counts as 0, and a trailing "%" is removed, so both "40"
            // and "40%" parse as 40.
            double ratio = TextUtils.isEmpty(matching) ? 0 : Double.valueOf(matching.replace("%", ""));
            sum += ratio;
            // A material with the unknown price marker adds nothing to the price but still counts
            // toward the ratio total and the ingredients.
            if (!selectBean.get(i).getPrice().equals("未知")) {
                priceSum += ratio * Double.valueOf(selectBean.get(i).getPrice());
            }
            for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {
                String key = selectBean.get(i).getIngredientList().get(j).getName();
                // Each ingredient's content is weighted by its material's share, content × ratio /
                // 100, and summed across materials with the same ingredient name.
                Double value = Double.valueOf(selectBean.get(i).getIngredientList().get(j).getContent()) * ratio / 100;
                Double previous = map.get(key);
                map.put(key, value + (previous == null ? 0 : previous));
            }
        }
        // "0.##" drops zero decimals, so 100 shows as "100%" and 99.5 as "99.5%".
        tv_config.setText(new DecimalFormat("0.##").format(sum) + "%");
        // Saving needs an exact total of 100; totals such as 99 or 101 keep the button disabled
        // with the grey background. Seekbar ratios are rounded to whole numbers, so their totals
        // are whole numbers.
        if (sum == 100) {
            ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
            tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
            tv_save_formula.setEnabled(true);
        } else {
            ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
            tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
            tv_save_formula.setEnabled(false);
        }
        // A total of exactly 0 (no priced material, or every priced material at 0%) shows a plain
        // "0" rather than "0.00".
        if (priceSum == 0) {
            tv_price.setText("0");
        } else {
            tv_price.setText(new DecimalFormat("0.00").format(priceSum / 100) + "");
        }
        // dientBean is refilled in place because resultAdapter holds this list object.
        dientBean.clear();
        for (String key : map.keySet()) {
            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
            ingredientListBean.setName(key);
            ingredientListBean.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
            dientBean.add(ingredientListBean);
        }
        resultAdapter.notifyDataSetChanged();
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the merged ingredients in a four-column grid, drawing the divider decoration between
     * rows.
     */
    private void initMatching() {
        rv_matching.setLayoutManager(new GridLayoutManager(this, 4));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_line_divider));
        rv_matching.addItemDecoration(itemDecoration);
        resultAdapter = new ResultMatchingAdapter(this, dientBean);
        rv_matching.setAdapter(resultAdapter);
    }

    /**
     * Reads the stored channel list; in this class it is only logged, and the size call expects
     * the stored list to exist.
     */
    @Override
    public void loadData() {
        channel1 = SpUtilsChannel.getDataList("CHANNEL");

        Log.i("FXR", "channelListBeans: " + channel1.size());
    }


    /**
     * Wires all click and text handlers; the search watcher and the sort headers act on listBeans,
     * SearchList and adapterRight, which initRightRv has already set up.
     */
    @Override
    public void setListener() {
        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In group 0 this clears the selection and the select flags of that group's
                // materials; in any other group it clears the flags of the shown list and of every
                // group. Either way selectBean ends up empty and the confirm label resets.
                if(pos == 0) {
                    selectBean.clear();
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                    }

                    for (int i = 0; i < selectBean.size(); i++) {
                        listBeans.get(i).setSelect(false);
                    }
                }else{

                    for (int i = 0; i < listBeans.size(); i++) {
                        listBeans.get(i).setSelect(false);
                    }
                    selectBean.clear();
                    for(int i =0;i<collectionBeans.size();i++){
                        for (int j = 0; j < collectionBeans.get(i).getRawMaterialList().size(); j++) {
                            collectionBeans.get(i).getRawMaterialList().get(j).setSelect(false);
                        }
                    }
                }


                // Only the right adapter is notified here; the seekbar and item adapters are not
                // redrawn.
                tv_save.setText("确定");
                adapterRight.notifyDataSetChanged();
                tv_all_clear.setVisibility(View.GONE);

                Log.i("FXR", "onClick2: "+selectBean.size());
            }
        });

        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dl_layout.closeDrawer(rl_right);
            }
        });

        // Filters the current group's materials as the user types; the list is read back from
        // "SEARCHBEAN", which a group click or getYuanListSuccess stored.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The list is read back again on every change, so a filter always starts from the
                // full group rather than from the last result.
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN", ConfigModifyFormulaActivity.this);
                if (s.length() != 0) {
                    editString = s.toString();
                    SearchList.clear();
                    // Before matching, each stored material whose id is already in selectBean is
                    // marked selected so its checkbox shows ticked.
                    for (int j = 0; j < ReserveBeans.size(); j++) {
                        for (int k = 0; k < selectBean.size(); k++) {
                            if (ReserveBeans.get(j).getId() == selectBean.get(k).getId()) {
                                ReserveBeans.get(j).setSelect(true);
                            }
                        }
                        // A material matches when its name or price contains the text
                        // (case-sensitive), or else when any ingredient name contains it ignoring
                        // case; the break adds a material only once even if several ingredients
                        // match.
                        if (ReserveBeans.get(j).getName().contains(s.toString()) || ReserveBeans.get(j).getPrice().contains(s.toString())) {
                            SearchList.add(ReserveBeans.get(j));
                        } else {
                            for (int f = 0; f < ReserveBeans.get(j).getIngredientList().size(); f++) {
                                if (ReserveBeans.get(j).getIngredientList().get(f).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    SearchList.add(ReserveBeans.get(j));
                                    break;
                                }
                            }

                        }

                    }
                    adapterRight.setList(SearchList);
                } else {
                    // With the box empty, editString becomes null so a later group click shows the
                    // full group, and the whole stored list goes back on screen.
                    editString = null;
                    for (int j = 0; j < ReserveBeans.size(); j++) {
                        for (int k = 0; k < selectBean.size(); k++) {
                            if (ReserveBeans.get(j).getId() == selectBean.get(k).getId()) {
                                ReserveBeans.get(j).setSelect(true);
                            }
                        }
                    }

                    adapterRight.setList(ReserveBeans);


                }
                // Only the header icons and colours are reset here; NameType, TimeType and
                // PriceType keep their values, so the next group click sorts the same way again.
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

        // The button is enabled only while refreshBlend sees a total of 100. Each material is sent
        // as id plus ratio with any "%" removed, together with the unchanged id and name and type
        // 1, and ModifyFormulaSuccess handles the reply.
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<RsawMaterialListBean> listBeans = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {
                    RsawMaterialListBean bean = new RsawMaterialListBean();
                    bean.setId(selectBean.get(i).getId());
                    bean.setRatio(selectBean.get(i).getMatching().replace("%", ""));
                    listBeans.add(bean);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("id", id);
                map.put("name", name);
                map.put("type", 1);
                map.put("rawMaterialList", listBeans);
                mPresenter.ModifyFormula(map);
            }
        });

        // Cancelling closes the drawer but leaves selectBean as the checkboxes left it, because
        // checking and unchecking change selectBean straight away.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 *添加记录里需要清除的里面的数据
                 */
                CacheList.clear();
                dl_layout.closeDrawer(rl_right);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming needs between 1 and 10 selected materials; otherwise a toast is shown
                // and the drawer stays open.
                if (selectBean == null || selectBean.size() == 0) {
                    ToastUtils.show(ConfigModifyFormulaActivity.this, "请选择原料");
                } else {
                    if (selectBean.size() > 10) {
                        ToastUtils.show(ConfigModifyFormulaActivity.this, "最多可以选择10种原料");
                    } else {
                        // The screen switches to the editing state used by initView: the drawer
                        // closes, the empty entries hide, and the seekbars and result panel
                        // appear.
                        dl_layout.closeDrawer(rl_right);
                        rl_choose.setVisibility(View.GONE);
                        tv_no_body.setVisibility(View.GONE);
                        ll_body.setVisibility(View.GONE);
                        ll_match.setVisibility(View.VISIBLE);
                        ll_again.setVisibility(View.VISIBLE);
                        ll_match_new.setVisibility(View.VISIBLE);
                        rv_seekbar.setVisibility(View.VISIBLE);
                        ll_bottom_btn.setVisibility(View.VISIBLE);




                        // Materials just added from the drawer have no ratio, so they start at
                        // "0"; without this the parsing below would fail on a null ratio.
                        for (int i = 0; i < selectBean.size(); i++) {
                            if (selectBean.get(i).getMatching() == null) {
                                selectBean.get(i).setMatching("0");
                            }
                        }
                        // Same ratio times price total as in initView, e.g. 50% at 8 plus a new
                        // material at 0% gives 400 / 100 = 4.00.
                        List<Double> numbers = new ArrayList<>();
                        for (int i = 0; i < selectBean.size(); i++) {
                            if(!selectBean.get(i).getPrice().equals("未知")) {
                                numbers.add(Double.valueOf(selectBean.get(i).getMatching().replace("%", "")) * Double.valueOf(selectBean.get(i).getPrice()));
                            }
                        }
                        Log.i("FXR", "ListenerBar: " + numbers);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Double sum1 = numbers.stream().reduce(Double::sum).orElse(0.0);
                            DecimalFormat df = new DecimalFormat("#.00");
                            if (sum1 == 0) {
                                tv_price.setText("0");
                            } else {
                                tv_price.setText(df.format(sum1 / 100) + "");
                            }
                        }

                        // Ingredients are gathered again from the new selection before the
                        // equal-weight merge used in initView.
                        ingredientListBeans.clear();
                        for (int j = 0; j < selectBean.size(); j++) {
                            ingredientListBeans.addAll(selectBean.get(j).getIngredientList());
                        }
                        Log.i("FXR", "ingredientListBeans: " + new Gson().toJson(ingredientListBeans));
                        //ingredientListBeans按照name去重
                        Map<String, Double> map = new HashMap<String, Double>();
                        // As in initView, each content is divided by the number of selected
                        // materials before summing by name, so three materials with 30, 0 and 15
                        // of one ingredient give 10 + 0 + 5 = 15.
                        for (int i = 0; i < ingredientListBeans.size(); i++) {
                            String key = ingredientListBeans.get(i).getName();
                            Double value = Double.valueOf(ingredientListBeans.get(i).getContent())/selectBean.size();
                            Double previous = map.get(ingredientListBeans.get(i).getName());
                            previous = previous == null ? 0 : previous;
                            map.put(key, value + previous);
                        }
                        dientBean.clear();
                        for (String key : map.keySet()) {
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                            System.out.println("key= " + key + " ；value= " + map.get(key));
                            ingredientListBean.setName(key);
                            ingredientListBean.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                            dientBean.add(ingredientListBean);
                        }

                        Log.i("FXR", "ingredientListBeansss: " + new Gson().toJson(dientBean));
                        // All three adapters are notified because the selection, the seekbar rows
                        // and the merged ingredients have all changed.
                        itemAdapter.notifyDataSetChanged();
                        resultAdapter.notifyDataSetChanged();
                        seekbarAdapter.notifyDataSetChanged();



                    }
                }


            }
        });

        // Asks the presenter for the material groups; the reply arrives in getYuanListSuccess,
        // which opens the drawer.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList.clear();
                if(addBean!=null&&addBean.size()>0){
                    for(int i =0;i<addBean.size();i++){
                        titleList.add(addBean.get(i).getName());
                    }
                }
                mPresenter.getYuanList(titleList);
            }
        });

        // The empty-state entry sends the same request as tv_again, so both paths open the drawer
        // through getYuanListSuccess.
        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                titleList.clear();
                if(addBean!=null&&addBean.size()>0){
                    for(int i =0;i<addBean.size();i++){
                        titleList.add(addBean.get(i).getName());
                    }
                }
                mPresenter.getYuanList(titleList);
            }
        });
        // Leaves without saving; ratio changes exist only in memory and are dropped.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Name sort: the Chinese collator orders names by Chinese collation rules, and descending
        // is the ascending result reversed. The stream makes a new list, hence the setList below.
        // Below API 24 the list keeps its order and only the icons change.
        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NameType == 0 || NameType == 2) {
                    NameType = 1;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                        listBeans = listBeans.stream().sorted((h1, h2) -> com.compare(h1.getName(), h2.getName())).collect(Collectors.toList());
                    }
                } else {
                    NameType = 2;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                        listBeans = listBeans.stream().sorted((h1, h2) -> com.compare(h1.getName(), h2.getName())).collect(Collectors.toList());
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

        // Price sort: only priced materials are sorted, and unknown-price ones follow them in both
        // directions, e.g. prices 5, unknown, 2 give 2, 5, unknown ascending and 5, 2, unknown
        // descending. listBeans is refilled in place here.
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

        // Content sort: in group 0 each material's stored master ingredient is compared. In other
        // groups each material's master ingredient is first set to ClickName with that
        // ingredient's content, so the list is ordered by the ingredient the group is named after.
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cfType == 0 || cfType == 2) {
                    cfType = 1;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);
                    if(pos ==0){
                        Collections.sort(listBeans, new CFCompartor());

                    }else{
                        for (int i = 0; i < listBeans.size(); i++) {
                            for(int j =0;j<listBeans.get(i).getIngredientList().size();j++){
                                if(listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){
                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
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
                    if(pos ==0){
                        Collections.sort(listBeans, new CFCompartor());
                    }else{
                        for (int i = 0; i < listBeans.size(); i++) {
                            for(int j =0;j<listBeans.get(i).getIngredientList().size();j++){
                                if(listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){
                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            listBeans.get(i).getMasterIngredient().setName(ClickName);
                            listBeans.get(i).getMasterIngredient().setContent(clickContent);
                        }
                        Collections.sort(listBeans, new CFCompartor());

                    }
                    Collections.reverse(listBeans);

                }
                // Only the price header is reset here; the name and time headers keep their look.
                tv_cf.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });

        // Time sort: materials are ordered by the natural order of their creation time, and
        // descending reverses that. The list is only sorted on API 24 and above.
        rl_ware_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TimeType == 0 || TimeType == 2) {
                    TimeType = 1;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream()
                                .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                .collect(Collectors.toList());
                    }
                } else {
                    TimeType = 2;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream()
                                .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                .collect(Collectors.toList());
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
            public void onClick(View view) {
                finish();
            }
        });


        // Flips the expand state of the right list and swaps the label and arrow. The drawable's
        // bounds are set because setCompoundDrawables draws with the drawable's own bounds, and
        // without them it would not appear.
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OpenOrClose == 0) {
                    tv_open.setText("收起成分");

                    Drawable img_status = ContextCompat.getDrawable(ConfigModifyFormulaActivity.this, R.drawable.icon_manger_ware_close);//对应你试图中收起和展示图片的位置
                    img_status.setBounds(0, 0, img_status.getMinimumWidth(), img_status.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, img_status, null);

                    OpenOrClose = 1;

                } else {
                    tv_open.setText("展开成分");

                    Drawable img_status = ContextCompat.getDrawable(ConfigModifyFormulaActivity.this, R.drawable.icon_manger_ware_open);//对应你试图中收起和展示图片的位置
                    img_status.setBounds(0, 0, img_status.getMinimumWidth(), img_status.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, img_status, null);

                    OpenOrClose = 0;

                }

                adapterRight.setUnCheck(OpenOrClose);


            }
        });

    }

    /**
     * Shows the groups on the left; a tap makes that group current, stores its materials for
     * search, and rebuilds the right list with the current selection and sort.
     */
    private void initLeftRv() {

        adapterLeft = new AdapterLeft(this, collectionBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvLeft.setLayoutManager(manager);
        rvLeft.setAdapter(adapterLeft);
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {
            @Override
            public void onClicks(int pos) {
                // Storing the group's materials under "SEARCHBEAN" makes later searches filter
                // this group.
                SpUtilsSearch.setSearchList("SEARCHBEAN", collectionBeans.get(pos).getRawMaterialList(), ConfigModifyFormulaActivity.this);
                // The group name must contain "("; indexOf would return -1 and substring would
                // throw. For example "Protein(12)" gives ClickName "Protein".
                ClickName = collectionBeans.get(pos).getGroupName().substring(0, collectionBeans.get(pos).getGroupName().indexOf("("));

                ConfigModifyFormulaActivity.this.pos = pos;

                // Without search text the group is shown in full; with text, the else branch below
                // filters it with the same rules as the search watcher.
                listBeans.clear();
                if (TextUtils.isEmpty(editString)) {
                    listBeans.addAll(collectionBeans.get(pos).getRawMaterialList());

                    /**
                     * 价格已知和未知的原料分开存放，供价格排序使用
                     */
                    listBeansFirst.clear();
                    // The group is split into priced and unknown-price materials here so that the
                    // price sort can keep unknown prices last.
                    listBeansTwo.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getPrice().equals("未知")) {
                            listBeansTwo.add(listBeans.get(i));
                        } else {
                            listBeansFirst.add(listBeans.get(i));
                        }
                    }


                    // listBeans has just been filled from this same group list in the same order,
                    // so index r names the same material in both lists; every flag is cleared
                    // before the chosen ones are marked again.
                    for (int r = 0; r < collectionBeans.get(pos).getRawMaterialList().size(); r++) {
                        collectionBeans.get(pos).getRawMaterialList().get(r).setSelect(false);
                        listBeans.get(r).setSelect(false);
                    }
                    // Materials whose id is in selectBean are marked selected in both lists, so
                    // checkboxes match the formula after switching groups.
                    if (selectBean != null && selectBean.size() > 0) {
                        for(int i = 0;i < selectBean.size();i++){
                            for (int j=0;j<collectionBeans.get(pos).getRawMaterialList().size();j++){
                                if(selectBean.get(i).getId() == collectionBeans.get(pos).getRawMaterialList().get(j).getId()){
                                    collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                    listBeans.get(j).setSelect(true);
                                }
                            }
                        }
                        adapterRight.notifyDataSetChanged();
                    } else {
                        for (int q = 0; q < collectionBeans.get(pos).getRawMaterialList().size(); q++) {
                            collectionBeans.get(pos).getRawMaterialList().get(q).setSelect(false);
                            listBeans.get(q).setSelect(false);
                        }
                        adapterRight.notifyDataSetChanged();
                    }

                    // Any active sort is applied again to the new group, so the header the user
                    // chose still sets the order after a group change.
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

                    /**
                     * 判断点击的是哪个按钮（名称）
                     */
                    if (NameType != 0) {
                        // NameType 1 sorts by Chinese collation; 2 sorts and then reverses.
                        if (NameType == 1) {
                            iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_ware_down.setImageResource(R.drawable.icon_search_down);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                                listBeans = listBeans.stream()
                                        .sorted((h1, h2) -> com.compare(h1.getName(), h2.getName()))
                                        .collect(Collectors.toList());
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (NameType == 2) {
                            iv_ware_up.setImageResource(R.drawable.icon_search_up);
                            iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Comparator<Object> com = Collator.getInstance(Locale.CHINA);
                                listBeans = listBeans.stream()
                                        .sorted((h1, h2) -> com.compare(h1.getName(), h2.getName()))
                                        .collect(Collectors.toList());
                            }
                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }
                    /**
                     * 判断点击的是哪个按钮（添加时间）
                     */
                    if (TimeType != 0) {
                        // TimeType 1 orders by creation time; 2 orders and then reverses.
                        if (TimeType == 1) {
                            iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_time_down.setImageResource(R.drawable.icon_search_down);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                listBeans = listBeans.stream()
                                        .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                        .collect(Collectors.toList());
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        } else if (TimeType == 2) {
                            iv_time_up.setImageResource(R.drawable.icon_search_up);
                            iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                listBeans = listBeans.stream()
                                        .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                        .collect(Collectors.toList());
                            }
                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }
                    /**
                     * 判断是否点击过含量
                     */
                    if (cfType != 0) {
                        // cfType applies the same content ordering as the content header,
                        // including the master ingredient update when pos is not 0.
                        if (cfType == 1) {
                            iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down);
                            if(pos == 0){
                                Collections.sort(listBeans, new CFCompartor());
                            }else{
                                for (int i = 0; i < listBeans.size(); i++) {
                                    for(int j =0;j<listBeans.get(i).getIngredientList().size();j++){
                                        if(listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){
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
                            if(pos == 0){
                                Collections.sort(listBeans, new CFCompartor());
                            }else{
                                for (int i = 0; i < listBeans.size(); i++) {
                                    for(int j =0;j<listBeans.get(i).getIngredientList().size();j++){
                                        if(listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){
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
                    // Filters the new group by the saved search text: name or price contains it,
                    // or any ingredient name contains it ignoring case, and selected materials are
                    // marked by id first.
                    SearchList.clear();
                    for (int d = 0; d < collectionBeans.get(pos).getRawMaterialList().size(); d++) {
                        for (int e = 0; e < selectBean.size(); e++) {
                            if (collectionBeans.get(pos).getRawMaterialList().get(d).getId() == selectBean.get(e).getId()) {
                                collectionBeans.get(pos).getRawMaterialList().get(d).setSelect(true);
                            }
                        }
                        if (collectionBeans.get(pos).getRawMaterialList().get(d).getName().contains(editString) || collectionBeans.get(pos).getRawMaterialList().get(d).getPrice().contains(editString)) {
                            SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(d));
                        } else {
                            for (int f = 0; f < collectionBeans.get(pos).getRawMaterialList().get(d).getIngredientList().size(); f++) {
                                if (collectionBeans.get(pos).getRawMaterialList().get(d).getIngredientList().get(f).getName().toLowerCase().contains(editString.toLowerCase())) {
                                    SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(d));
                                    break;
                                }
                            }

                        }
                    }
                    adapterRight.setList(SearchList);
                    adapterRight.notifyDataSetChanged();

                }
                Log.i("FXR", "onClicksss: "+selectBean.size());
            }
        });
    }

    /**
     * Shows the current group's materials on the right. Ticking adds a material to selectBean and
     * unticking removes it; the confirm label and clear-all link follow the count.
     */
    private void initRightRv() {


        adapterRight = new FollowConfigRightAdapter(R.layout.item_manger_ware_detail, listBeans);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight.setOnCLickAddDelListener(new FollowConfigRightAdapter.OnCLickListener() {
            @Override
            public void onClick(int adapterPos, CheckBox item) {
                if (item.isChecked()) {
                    // No more than 10 materials: the eleventh tick is undone at once and a toast
                    // explains the limit.
                    if (selectBean.size() >= 10) {
                        ToastUtils.show(ConfigModifyFormulaActivity.this, "最多可选10种原料");
                        item.setChecked(false);
                        return;
                    } else {
                        // While search text is present, the right list shows SearchList, so
                        // adapterPos indexes SearchList. Otherwise adapterPos indexes listBeans.
                        if (!TextUtils.isEmpty(et_search.getText().toString())) {
                            // In search mode the filtered material object itself joins the
                            // formula.
                            selectBean.add(SearchList.get(adapterPos));
                            SearchList.get(adapterPos).setSelect(true);
                        } else {
                            // Outside search a new bean is added with id, name, price and the same
                            // ingredient list object; it has no ratio, which the confirm handler
                            // later sets to "0".
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                            bean.setId(listBeans.get(adapterPos).getId());
                            bean.setName(listBeans.get(adapterPos).getName());
                            bean.setPrice(listBeans.get(adapterPos).getPrice());
                            bean.setIngredientList(listBeans.get(adapterPos).getIngredientList());
                            bean.setSelect(true);
                            selectBean.add(bean);
                            listBeans.get(adapterPos).setSelect(true);
                        }

                    }

                } else {
                    // Only the first selected entry with a matching id is removed, then the loop
                    // stops.
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        for (int d = 0; d < selectBean.size(); d++) {
                            if (listBeans.get(adapterPos).getId() == selectBean.get(d).getId()) {
                                selectBean.remove(d);
                                listBeans.get(adapterPos).setSelect(false);
                                break;
                            }
                        }
                    } else {
                        for (int d = 0; d < selectBean.size(); d++) {
                            if (SearchList.size() > adapterPos && SearchList.get(adapterPos).getId() == selectBean.get(d).getId()) {
                                selectBean.remove(d);
                                SearchList.get(adapterPos).setSelect(false);
                            }
                        }
                    }

                    listBeans.get(adapterPos).setSelect(false);

                }
                Log.i("FXR", "onClick: " + selectBean.size());
                // The confirm label shows the count, e.g. three materials give "确定（3）"; with none
                // it is the plain label and clear-all hides.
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
     * 保存配方弹窗
     */
    private void saveDialog() {
        // Asks for a name and sends the selected materials as id plus ratio to SaveFormula. The
        // dialog goes with the request so that SaveFormulaSuccess can dismiss it.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_save_formula, null);

        //实例化dialog的内部控件
        EditText et_formula_name = view.findViewById(R.id.et_formula_name);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        et_formula_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // At 16 or more characters a toast warns that the limit is reached; the text
                // itself is not cut here.
                if (s.length() >= 16) {
                    ToastUtils.show(ConfigModifyFormulaActivity.this, "你已到达字数上限");
                }
            }
        });

        //取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确认按钮点击事件
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name is refused with a toast and the dialog stays open.
                if (TextUtils.isEmpty(et_formula_name.getText().toString())) {
                    ToastUtils.show(ConfigModifyFormulaActivity.this, "请输入配方名称");
                } else {
                    List<RequestSaveFormulaBean> beanList = new ArrayList<>();
                    for (int j = 0; j < selectBean.size(); j++) {
                        RequestSaveFormulaBean bean = new RequestSaveFormulaBean();
                        bean.setId(selectBean.get(j).getId());
                        bean.setRatio(selectBean.get(j).getMatching().replace("%", ""));
                        beanList.add(bean);
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", et_formula_name.getText().toString());
                    map.put("rawMaterialList", beanList);
                    mPresenter.SaveFormula(map,dialog);
                }
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //获得window窗口
        Window dialogWindow = dialog.getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);
        dialog.show();

    }

    /**
     * 显示配方说明
     */
    private void showExplainDialog(ConfigExplainBean explain) {
        // Shows the usage text from the given explanation bean under a fixed title; the close link
        // only dismisses it.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_manger_explain, null);
        //实例化dialog的内部控件
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("随心配使用说明");
        tv_content.setText(explain.getValue());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //获得window窗口
        Window dialogWindow = dialog.getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * The drawer opens before the reply is checked, so an empty reply still shows it, with the "no
     * materials" state.
     */
    @Override
    public void getYuanListSuccess(YuanListBean bean) {
        dl_layout.openDrawer(rl_right);
        // The reply replaces all groups and the right list with the group at pos, which must be a
        // valid index in the new reply.
        if (bean != null && bean.getRawMaterialCollection() != null && bean.getRawMaterialCollection().size() > 0) {


            collectionBeans.clear();
            listBeans.clear();
            collectionBeans.addAll(bean.getRawMaterialCollection());
            if (bean.getRawMaterialCollection().get(pos).getRawMaterialList().size() > 0) {
                listBeans.addAll(bean.getRawMaterialCollection().get(pos).getRawMaterialList());

                /**
                 * 价格已知和未知的原料分开存放，供价格排序使用
                 */
                listBeansFirst.clear();
                // The priced and unknown-price split is rebuilt for the group at pos, as a group
                // click does.
                listBeansTwo.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getPrice().equals("未知")) {
                        listBeansTwo.add(listBeans.get(i));
                    } else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }


                // The group at pos is stored under "SEARCHBEAN" so the search box filters it
                // without a click on the left.
                SpUtilsSearch.setSearchList("SEARCHBEAN", bean.getRawMaterialCollection().get(pos).getRawMaterialList(), this);
                // Materials already in the formula are marked selected by id so their checkboxes
                // show ticked when the drawer opens.
                if (selectBean != null && selectBean.size() > 0) {
                    for (int m = 0; m < selectBean.size(); m++) {
                        for (int k = 0; k < collectionBeans.get(pos).getRawMaterialList().size(); k++) {
                            if (selectBean.get(m).getId() == collectionBeans.get(pos).getRawMaterialList().get(k).getId()) {
                                collectionBeans.get(pos).getRawMaterialList().get(k).setSelect(true);
                                listBeans.get(k).setSelect(true);
                            }
                        }
                    }

                }


                // With materials present the list is shown, and confirm is enabled with the
                // current count, e.g. "确定（4）" for four selected materials.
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
                // With no groups or no materials the empty message shows and confirm is disabled.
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

            }
        }

        // Both side lists are redrawn whether or not the reply had data.
        adapterLeft.notifyDataSetChanged();
        adapterRight.notifyDataSetChanged();

    }

    @Override
    public void getYuanListFail() {

    }

    /**
     * The name dialog closes only after the request succeeds, and the success dialog takes its
     * place; on failure SaveFormulaFail shows a toast and the name dialog stays open.
     */
    @Override
    public void SaveFormulaSuccess(Dialog dialog) {
        SuccessSave();
        dialog.dismiss();

    }

    /**
     * Offers to close or to open the formula list screen; either button dismisses the dialog, and
     * this screen stays open.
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
            }
        });
        tv_manger.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfigModifyFormulaActivity.this, AllFormulaActivity.class);
                startActivity(intent);
                dialog.dismiss();

            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        //获得window窗口
        Window dialogWindow = dialog.getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);


        dialog.show();
    }

    /**
     * 保存配方提示
     */
    private void SaveWarnDialog() {
        // Warning dialog before saving; confirming waits 300 ms, then closes it and opens the name
        // dialog.
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.diaolog_cf_custom, null);
        //实例化dialog的内部控件
        TextView tv_save = view.findViewById(R.id.tv_save_formula);
        TextView tv_cancel = view.findViewById(R.id.tv_know);
        //取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //确认按钮点击事件
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The no-argument Handler posts to the looper of the calling thread, which is the
                // UI thread inside a click handler.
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
        //获得window窗口
        Window dialogWindow = dialog.getWindow();
        //获得窗口属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        //将属性设置给窗口
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Shows the presenter's error text; the name dialog is not dismissed here.
     */
    @Override
    public void SaveFormulaFail(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Builds the presenter with this activity as its view; the click handlers send their requests
     * through it.
     */
    @Override
    protected ConfigModifyFormulaPrestener initInject() {
        return new ConfigModifyFormulaPrestener(this);
    }

    /**
     * On success a toast is shown and result code 2004 is returned with the original page, then
     * the screen closes.
     */
    @Override
    public void ModifyFormulaSuccess() {
        ToastUtils.show(this,"配方修改成功");
        Intent intent = new Intent(this,AllFormulaActivity.class);
        intent.putExtra("page",page);
        setResult(2004,intent);
        finish();
    }

    /**
     * Failure has no handling here: the screen stays open with its edits.
     */
    @Override
    public void ModifyFormulaFail() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_modify_formula;
    }

    @Override
    public void initData() {

    }

    /**
     * Orders materials by price read as a double, ascending. A price that is not a number, such as
     * the unknown marker, would throw, which is why only priced materials are sorted with it.
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {

        /**
         * Equal prices give 0, and Collections.sort is stable, so equally priced materials keep
         * their earlier order.
         */
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if(Double.valueOf(o1.getPrice())>Double.valueOf(o2.getPrice())){
                return 1;
            }else if(Double.valueOf(o1.getPrice())<Double.valueOf(o2.getPrice())){
                return -1;
            }else{
            return 0;}
        }
    }

    /**
     * Orders materials by their master ingredient's content read as a double, ascending; every
     * material compared needs a master ingredient with numeric content.
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {

        /**
         * As with price, equal contents give 0, so the stable sort keeps equal materials in their
         * earlier order, and reversing afterwards gives the descending view.
         */
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if(Double.valueOf(o1.getMasterIngredient().getContent())>Double.valueOf(o2.getMasterIngredient().getContent())){
                return 1;
            }else if(Double.valueOf(o1.getMasterIngredient().getContent())<Double.valueOf(o2.getMasterIngredient().getContent())){
                return -1;
            }else{
                return 0;}
        }
    }
}
