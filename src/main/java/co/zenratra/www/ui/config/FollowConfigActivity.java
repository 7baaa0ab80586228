/*
 * Runs a free-mix screen for combining raw materials into a formula. The user opens a right-hand
 * drawer that lists material groups on the left and the chosen group's materials on the right,
 * then searches, sorts and ticks up to ten materials and sets each one's percentage on sliders.
 * Group data arrives from the presenter in getYuanListSuccess, and the current group is also
 * stored through SpUtilsSearch under "SEARCHBEAN" so the search box and checkbox handler can read
 * it back. The slider, item and save/share code all share the selectBean list, and the total
 * share, price and ingredient totals are recomputed from it after each change. Saving sends a name
 * plus id/ratio pairs to the presenter, and sharing captures the result panel as a bitmap for
 * WEIXIN or WEIXIN_CIRCLE, then asks for a score once a share succeeds.
 */
package co.zenratra.www.ui.config;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

import co.zenratra.www.MainApplication;
import co.zenratra.www.R;
import co.zenratra.www.base.BasePhotoMVPActivity;
import co.zenratra.www.ui.config.adapter.FollowItemAdapter;
import co.zenratra.www.ui.config.adapter.SeekbarAdapter;
import co.zenratra.www.ui.config.mvp.FollowConfigController;
import co.zenratra.www.ui.config.mvp.FollowConfigPresenter;
import co.zenratra.www.ui.home.AllFormulaActivity;
import co.zenratra.www.ui.home.ManagerActivity;
import co.zenratra.www.ui.home.ProductionListFragment;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.FollowConfigRightAdapter;
import co.zenratra.www.ui.home.adapter.ResultMatchingAdapter;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvalio.common.di.manager.UrlManage;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.bean.ChannelListBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.RequestSaveFormulaBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.DateTimeUtils;
import com.galvalio.common.utils.SaveImageUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsChannel;
import com.galvalio.common.utils.SpUtilsSearch;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import pl.droidsonroids.gif.GifImageView;

/**
 * 随心配
 */
public class FollowConfigActivity extends BasePhotoMVPActivity<FollowConfigPresenter> implements FollowConfigController.IView {

    /**
     * Static flag set to 1 when a material is removed through the delete dialog. Because it is
     * static, its value outlives this screen and is seen through the class by any code that reads
     * it.
     */
    public static int deleteType;
    /**
     * rvLeft lists the material groups through adapterLeft; rvRight lists the materials of the
     * chosen group, or the search hits, through adapterRight.
     */
    private RecyclerView rvLeft,rvRight;
    private LinearLayout ll_again,ll_data_config;
    /**
     * Copies of the "weChat" and "wxCircle" entries of channel1, rebuilt each time showShare runs;
     * their status decides which share targets show, and their value is the number displayed
     * beside them.
     */
    ChannelListBean wxBean,CircleBean;
    /**
     * Channel picked in shareListener.onResult for the platform that was shared to;
     * getScoreSuccess reads its value, so it must be set before the presenter reports a score.
     */
    private ChannelListBean scoreBean;
    /**
     * Last object key produced by setBucketObjectKey; each call overwrites it with a new key built
     * from the current time.
     */
    private String bucketObjectKey;
    /**
     * Text of the search box while it is non-empty, and null once it is cleared; the group click
     * handler uses it to choose between filtering the new group and showing it whole.
     */
    String editString;

    /**
     * Starts this screen. No FLAG_ACTIVITY_NEW_TASK is added, and the platform requires that flag
     * when starting from a non-Activity context, so the caller should pass an Activity.
     */
    public static void startFollowConfit(Context context){
        Intent intent = new Intent(context,FollowConfigActivity.class);
        context.startActivity(intent);
    }

    private AdapterLeft adapterLeft;
    private FollowConfigRightAdapter adapterRight;
    TextView tv_again ;//重算
    /**
     * Names from addBean are copied into titleList before each getYuanList request; with addBean
     * empty, the request goes out with an empty list.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    List<String> titleList = new ArrayList<>();
    private ImageView iv_backs,iv_back;
    private DrawerLayout dl_layout;

    private LinearLayout rl_right;
    TextView tv_save,tv_config,tv_config_share,tv_all_clear;//确认
    TextView tv_cancel;//取消
    private EditText et_search;
    /**
     * 0 while the ingredient columns of the right list are collapsed and 1 while expanded; tv_open
     * toggles it and hands it to adapterRight.setUnCheck.
     */
    int OpenOrClose = 0;
    private LinearLayout ll_list,ll_title;


    private RelativeLayout rl_no_list;
    private ImageView iv_no_result;
    TextView tv_no_result_content;
    TextView tv_to_add;


    private RelativeLayout rl_ware_num,rl_ware_time,rl_ware_price,rl_ware_cf;
    private ImageView iv_ware_up,iv_ware_down,iv_time_up,iv_time_down,iv_ware_up_price,iv_ware_down_price,iv_cf_up,iv_cf_down;
    TextView tv_ware,tv_time,tv_ware_price,tv_cf;
    TextView tv_open;//展开
    /**
     * Sort state for each list header: 0 means inactive, 1 ascending and 2 descending. Each header
     * handler resets only some of the other types, so more than one can be non-zero at once, and
     * the group click handler then reapplies them one after another.
     */
    int TimeType = 0;
    int NameType = 0;
    int PriceType =0;
    int cfType = 0;
    private LinearLayout ll_bottom;
    /**
     * Every group from the last getYuanList reply; the select flags on its materials are kept in
     * line with selectBean by id.
     */
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    private LinearLayout ll_match,ll_match_new,ll_match_confit;
    private LinearLayout ll_body;
    TextView tv_no_body;


    /**
     * Materials currently shown in the right list. The name and time sorts replace this field with
     * a new list built by a stream, so every sort handler passes it to adapterRight.setList again
     * rather than relying on the old reference.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    /**
     * Materials of the current group with a numeric price. Only this part is sorted by price,
     * because YuanCompartors parses the price as a double.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();
    /**
     * Materials whose price is the text "未知". They are appended after the sorted priced part and
     * so never enter the price comparison.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();
    /**
     * The current group's materials as read back from SpUtilsSearch under "SEARCHBEAN"; reloaded
     * on every search edit and every checkbox click.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    /**
     * Filled from ReserveBeans by the search watcher, or from the current group by the group click
     * handler while a search is typed; while the box holds text, right-list positions index into
     * this list.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();//搜索列表数据
    private RelativeLayout rl_choose;
    TextView iv_add;
    /**
     * Index of the group last clicked in the left list. getYuanListSuccess reuses it, so a reload
     * shows the same group again. The clear-all and ingredient-sort code treat group 0 differently
     * from the others.
     */
    int pos = 0;


    private RecyclerView rv_matching,rv_formula,rv_seekbar;
    TextView tv_price,tv_save_formula;
    private LinearLayout ll_bottom_btn;

    /**
     * Index order matters: slider rows, the item list and the saved ratios all follow it, and
     * every entry needs a share value before the price and ingredient sums run, because they parse
     * it without a null check.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();//随心配选择的集合
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> CacheList = new ArrayList<>();//随心配选择的缓存集合
    FollowItemAdapter itemAdapter;
    /**
     * Flat list of every ingredient of every selected material, duplicates included; the default
     * split in tv_save sums it by name.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingredientListBeans = new ArrayList<>();
    /**
     * Per-ingredient totals of the current formula, one entry per ingredient name. resultAdapter
     * shows it and the share detail screen receives it; it is rebuilt in place so the adapter
     * keeps the same reference.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> dientBean = new ArrayList<>();

    private SeekbarAdapter seekbarAdapter;
    ResultMatchingAdapter resultAdapter;
    List<String> StringList=new ArrayList<>();
    /**
     * Set to 1 when some selected material has a share of exactly "0"; saving then goes through
     * the warning dialog first.
     */
    int SaveStatus = 0;
    /**
     * Share channel list read from SpUtilsChannel in loadData; showShare expects it to hold both a
     * "weChat" and a "wxCircle" entry.
     */
    List<ChannelListBean> channel1;
    /**
     * Group name up to its first "(", taken when a group is clicked; the ingredient sort looks for
     * an ingredient with exactly this name in each material.
     */
    String ClickName;
    /**
     * Content found for ClickName in the material being processed. As a field it carries over from
     * one material to the next, so a material that lacks the ingredient takes the value left by an
     * earlier one.
     */
    String clickContent;

    @Override
    public void initData() {
        // The adapters built in initView hold these same list objects, so the lists are cleared in
        // place rather than replaced.
        collectionBeans.clear();
        listBeans.clear();
        selectBean.clear();
    }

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
        // Locking the drawer closed stops swipe gestures only; code still opens it in
        // getYuanListSuccess and closes it from the back key, iv_backs, tv_cancel and tv_save.
        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        rl_right = findViewById(R.id.rl_right);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_save = findViewById(R.id.tv_save);
        tv_no_body = findViewById(R.id.tv_no_body);
        ll_body = findViewById(R.id.ll_body);
        ll_match = findViewById(R.id.ll_match);
        ll_data_config = findViewById(R.id.ll_data_config);
        rv_formula = findViewById(R.id.rv_formula);
        rv_seekbar = findViewById(R.id.rv_seekbar);
        tv_save_formula = findViewById(R.id.tv_save_formula);
        ll_bottom_btn = findViewById(R.id.ll_bottom_btn);
        tv_config_share = findViewById(R.id.tv_config_share);
        rv_matching = findViewById(R.id.rv_matching);
        et_search = findViewById(R.id.et_search);
        tv_all_clear = findViewById(R.id.tv_all_clear);
        // After initData selectBean is empty, so the clear-all button normally starts hidden; the
        // checkbox handler shows it once something is ticked.
        if (selectBean.size()==0){
            tv_all_clear.setVisibility(View.GONE);
        }else {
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
        // The item adapter and the slider adapter both hold the same selectBean list, so edits
        // made anywhere in this class appear after the matching notify call.
        itemAdapter = new FollowItemAdapter(R.layout.item_formula,selectBean);
        rv_formula.setAdapter(itemAdapter);
        // These must run before any listener fires, because the callbacks use resultAdapter,
        // seekbarAdapter, adapterLeft and adapterRight directly.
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
            @Override
            public void onDrawerClosed(View drawerView) {
                // Clearing the search text fires the search watcher with an empty string, which
                // sets editString to null and puts the whole stored group back into the right
                // list.
                et_search.setText("");
            }
            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the material drawer if it is open and leaves the screen only when the
        // drawer is already closed; returning true consumes the key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dl_layout.isDrawerOpen(rl_right)){
                dl_layout.closeDrawer(rl_right);
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Wires the slider list to selectBean. Each slider move rewrites that material's share and
     * then rebuilds, from scratch, the total share, the formula price and the ingredient totals
     * from the whole selection.
     */
    private void initSeekbar(){
        rv_seekbar.setLayoutManager(new LinearLayoutManager(this));
        seekbarAdapter = new SeekbarAdapter(R.layout.item_seekbar_config,selectBean,FollowConfigActivity.this);
        rv_seekbar.setAdapter(seekbarAdapter);
        // Shared by every slider callback and cleared at the start of each one, so it only ever
        // holds the current shares.
        List<Integer> numbers = new ArrayList<>();
        seekbarAdapter.onListenerSeekbar(new SeekbarAdapter.SeekbarListener() {
            @Override
            public void ListenerBar(int pos, float leftValue) {

                numbers.clear();
                Log.i("FXR", "ListenerBar: " + Math.round(leftValue));
                // The slider value is rounded to a whole percent and stored without a "%" sign, so
                // 33.6 is stored as "34".
                selectBean.get(pos).setMatching(String.valueOf(Math.round(leftValue)));
                Integer value =0 ;
                for (int i = 0; i < selectBean.size(); i++) {
                    if (!TextUtils.isEmpty(selectBean.get(i).getMatching())){
                        // Any "%" is stripped before parsing, and an empty share counts as 0, so a
                        // formula with unset sliders still sums.
                        numbers.add(Integer.valueOf(selectBean.get(i).getMatching().replace("%","")));
                    }else {
                        numbers.add(value);
                    }
                }
                // The total, and enabling or disabling save and share, only happen on API 24 or
                // later because they use streams; on older devices the buttons keep their previous
                // state.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Integer allMatching = numbers.stream().reduce((x, y) -> x + y).orElse(0);
                    tv_config.setText(allMatching+"%");
                    // Save and share are enabled, and the device vibrates for 300 ms, only when
                    // the rounded shares add up to exactly 100; a total of 99 or 101 leaves both
                    // disabled with the grey styling.
                    if (allMatching==100){
                        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        tv_config_share.setTextColor(getResources().getColor(R.color.color_3d64ff));
                        tv_config_share.setBackground(getResources().getDrawable(R.drawable.shape_button_login_other_phone));
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                        tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        tv_save_formula.setEnabled(true);
                        tv_config_share.setEnabled(true);
                    }else {
                        tv_config_share.setTextColor(Color.parseColor("#D1D2D9"));
                        tv_config_share.setBackground(getResources().getDrawable(R.drawable.shape_config_share_bg));
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                        tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_config_share.setEnabled(false);
                        tv_save_formula.setEnabled(false);

                    }
                }
                //价格
                List<Double> priceList = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {

                    // Materials priced "未知" add nothing, so the total covers only materials with a
                    // known price.
                    if (!selectBean.get(i).getPrice().equals("未知")){
                        // Each term is share times unit price; a material at 30% costing 2000
                        // contributes 30 × 2000 = 60000.
                        priceList.add((Double.valueOf(selectBean.get(i).getMatching().replace("%","")) * Double.valueOf(selectBean.get(i).getPrice())));
                    }
                }

                Log.i("FXR", "ListenerBar: "+priceList);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Double allPrice = priceList.stream().reduce((x, y) -> x + y).orElse(0.00);
                    DecimalFormat df = new DecimalFormat("#.00");
                    if (allPrice==0||allPrice==0.0){
                        tv_price.setText("0");
                    }else {
                        // The sum of share × price is divided by 100 to turn percentages into
                        // fractions: 50% at 2000 plus 50% at 3000 gives 100000 + 150000 = 250000,
                        // shown as "2500.00". A zero sum is shown as "0".
                        tv_price.setText(""+df.format(allPrice/100));
                    }
                }
                //元成分
                Map<String,Double> map = new HashMap<String,Double>();
                for (int i = 0; i < selectBean.size(); i++) {

                    for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {

                        String key = selectBean.get(i).getIngredientList().get(j).getName();
                        // Each ingredient is weighted by its material's share: content 40 in a
                        // material at 25% adds 40 × 25 / 100 = 10, and the same ingredient name in
                        // other materials adds to the same key.
                        Double value2 = Double.valueOf(selectBean.get(i).getIngredientList().get(j).getContent())*Double.valueOf(selectBean.get(i).getMatching().replace("%",""))/100;
                        Double a = map.get(selectBean.get(i).getIngredientList().get(j).getName());
                        a  = a == null ? 0 : a;
                        map.put(key,a+value2);

                    }

                }
                // dientBean is rebuilt in place for resultAdapter with two-decimal text values;
                // its order follows HashMap iteration, not the order of the materials.
                dientBean.clear();
                for(String key:map.keySet()){
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean  beans = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                    System.out.println("key= "+ key + " ；value= " + map.get(key));
                    beans.setName(key);
                    beans.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                    dientBean.add(beans);
                }

                Log.i("FXR", "ingredientListBeansss: "+new Gson().toJson(dientBean));
                // Only the result grid and the item list are refreshed; the slider list is not, so
                // the slider being dragged is not rebound mid-gesture.
                resultAdapter.notifyDataSetChanged();
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void DeleteListener(int pos) {
                WareDeleteDialog(pos);
            }
        });
    }

    /**
     * Asks the user to confirm removing one material from the formula. On confirm it removes that
     * entry and reruns the total, price and ingredient calculations so the panels match the
     * shorter list.
     */
    private void WareDeleteDialog(int position) {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.diaolog_delete_ware_config, null);
        TextView tv_save_formula = inflate.findViewById(R.id.tv_save_formula);
        TextView tv_know = inflate.findViewById(R.id.tv_know);
        TextView tv_content = inflate.findViewById(R.id.tv_content_zero);
        tv_content.setText(selectBean.get(position).getName());
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records in the shared static field that a removal took place.
                deleteType = 1;
                // Removing by position shifts later materials down one index, so the slider list
                // is notified at once to keep its rows in line with selectBean.
                selectBean.remove(position);
                seekbarAdapter.notifyDataSetChanged();
                //元成分可删除
                ingredientListBeans.clear();
                for (int i = 0; i < selectBean.size(); i++) {
                    ingredientListBeans.addAll(selectBean.get(i).getIngredientList());
                }
                Map<String,Double> map = new HashMap<String,Double>();
                for (int i = 0; i < selectBean.size(); i++) {
                    for (int j = 0; j < selectBean.get(i).getIngredientList().size(); j++) {
                        String key = selectBean.get(i).getIngredientList().get(j).getName();
                        Double value2 = Double.valueOf(selectBean.get(i).getIngredientList().get(j).getContent())*Double.valueOf(selectBean.get(i).getMatching().replace("%",""))/100;
                        Double a = map.get(key);
                        a  = a == null ? 0 : a;
                        map.put(key,a+value2);
                    }
                }
                dientBean.clear();
                for(String key:map.keySet()){
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean  beans = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                    beans.setName(key);
                    beans.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                    dientBean.add(beans);
                }
                resultAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // With nothing left, the screen returns to the pick-materials state and hides the
                // bottom buttons, the recalc row and the share-total row.
                if (selectBean.size()==0){
                    rl_choose.setVisibility(View.VISIBLE);
                    ll_bottom_btn.setVisibility(View.GONE);
                    ll_again.setVisibility(View.GONE);
                    ll_match_new.setVisibility(View.GONE);
                }
                List<Integer> numbers = new ArrayList<>();
                numbers.clear();
                for (int i = 0; i < selectBean.size(); i++) {
                    if (!TextUtils.isEmpty(selectBean.get(i).getMatching())){
                        numbers.add(Integer.valueOf(selectBean.get(i).getMatching().replace("%","")));
                    }else {
                        numbers.add(0);
                    }

                }

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Integer allMatching = numbers.stream().reduce((x, y) -> x + y).orElse(0);
                    tv_config.setText(allMatching+"%");
                    if (allMatching==100){
                        Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                        vibrator.vibrate(300);
                        tv_config_share.setTextColor(getResources().getColor(R.color.color_3d64ff));
                        tv_config_share.setBackground(getResources().getDrawable(R.drawable.shape_button_login_other_phone));
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                        // Inside this dialog a local tv_save_formula names the dialog's confirm
                        // button, so the activity's save button has to be reached through
                        // FollowConfigActivity.this.
                        FollowConfigActivity.this.tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                        FollowConfigActivity.this.tv_save_formula.setEnabled(true);
                        tv_config_share.setEnabled(true);
                    }else {
                        tv_config_share.setTextColor(Color.parseColor("#D1D2D9"));
                        tv_config_share.setBackground(getResources().getDrawable(R.drawable.shape_config_share_bg));
                        ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol));
                        FollowConfigActivity.this.tv_save_formula.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                        tv_config_share.setEnabled(false);
                        FollowConfigActivity.this.tv_save_formula.setEnabled(false);

                    }
                }
                // Same price rule as the slider callback: known prices only, share × price summed
                // and divided by 100.
                List<Double> priceList = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {

                    if (!selectBean.get(i).getPrice().equals("未知")){
                        priceList.add((Double.valueOf(selectBean.get(i).getMatching().replace("%","")) * Double.valueOf(selectBean.get(i).getPrice())));
                    }
                }

                Log.i("FXR", "ListenerBar: "+priceList);
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Double allPrice = priceList.stream().reduce((x, y) -> x + y).orElse(0.00);
                    DecimalFormat df = new DecimalFormat("#.00");
                    if (allPrice==0||allPrice==0.0){
                        tv_price.setText("0");
                    }else {
                        tv_price.setText(""+df.format(allPrice/100));
                    }
                }
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog takes 85% of the screen width and wraps its height; the other centred dialogs
        // in this class use the same window settings.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Lays out the ingredient result grid four columns wide over dientBean, with a custom divider
     * drawable between rows.
     */
    private void initMatching(){
        rv_matching.setLayoutManager(new GridLayoutManager(this, 4));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(FollowConfigActivity.this, R.drawable.shape_line_divider));
        rv_matching.addItemDecoration(itemDecoration);
        resultAdapter = new ResultMatchingAdapter(this,dientBean);
        rv_matching.setAdapter(resultAdapter);
    }

    @Override
    public void loadData() {
        // Reads the share channel list once; showShare depends on it, so this must have run before
        // the share sheet opens.
        channel1 = SpUtilsChannel.getDataList("CHANNEL");
        Log.i("FXR", "channelListBeans: "+channel1.size());
    }

    @Override
    public void setListener() {
        // Unticks everything in the drawer: selectBean is emptied, the select flags on the group
        // data are cleared and the confirm label loses its count.
        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the first group is showing, only that group's materials are unticked.
                if (pos==0){
                    selectBean.clear();
                    for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {

                        collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(false);
                    }
                    for (int i = 0; i < selectBean.size(); i++) {

                        listBeans.get(i).setSelect(false);
                    }
                }else {

                    // For any other group, the shown list and the materials of every group are
                    // unticked.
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
                // Only the right list is refreshed; the slider and result panels keep the old
                // formula until the user confirms a new selection.
                adapterRight.notifyDataSetChanged();
                tv_all_clear.setVisibility(View.GONE);
                Log.i("FXR", "onClick2: "+selectBean.size());
            }
        });
        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl_layout.closeDrawer(rl_right);
            }
        });

        // Filters the current group as the user types. The stored group is read back on every
        // change, ticks are restored by id for materials already in selectBean, and the result
        // replaces the right list.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN",FollowConfigActivity.this);
                if (s.length()!=0){
                    editString = s.toString();
                    SearchList.clear();
                    for (int i = 0; i < ReserveBeans.size(); i++) {

                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId()==selectBean.get(j).getId()){
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                        // A material matches when its name or price text contains the query
                        // exactly as typed, or when any ingredient name contains it ignoring case;
                        // the query "ab" matches an ingredient "AB" but not a material named "AB".
                        if (ReserveBeans.get(i).getName().contains(s.toString())||ReserveBeans.get(i).getPrice().contains(s.toString())){
                            SearchList.add(ReserveBeans.get(i));
                        }else {
                            for (int j = 0; j < ReserveBeans.get(i).getIngredientList().size(); j++) {

                                if (ReserveBeans.get(i).getIngredientList().get(j).getName().toLowerCase().contains(s.toString().toLowerCase())){
                                    SearchList.add(ReserveBeans.get(i));
                                    // Stops at the first matching ingredient so a material is
                                    // added at most once.
                                    break;
                                }
                            }

                        }
                    }
                    adapterRight.setList(SearchList);
                }else {

                    // With the box empty, the whole stored group is shown again, ticks restored.
                    editString = null;
                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId()==selectBean.get(j).getId()){
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                    }
                    adapterRight.setList(ReserveBeans);
                }
                // The price, name and time header visuals go back to neutral, but NameType,
                // TimeType, PriceType and cfType keep their values and the ingredient header is
                // left as it was.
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
        // Chooses how saving starts: straight to the name dialog, or through a warning first when
        // some material has a share of 0.
        tv_save_formula.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存配方
                SaveStatus = 0;
                for (int i = 0; i < selectBean.size(); i++) {

                    // The test is on the exact text "0"; the slider and the default split store
                    // shares as whole numbers without "%".
                    if (selectBean.get(i).getMatching().equals("0")){

                        SaveStatus = 1;
                    }
                }
                if (SaveStatus==0){
                    saveDialog();
                } else {
                    SaveWarnDialog();
                }
            }
        });

        // Closes the drawer without undoing anything; ticks made in the drawer stay in selectBean.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CacheList.clear();
                dl_layout.closeDrawer(rl_right);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirming needs between one and ten materials; the checkbox handler already
                // refuses an eleventh, and the upper limit is checked again here.
                if (selectBean==null||selectBean.size()==0){
                    ToastUtils.show(FollowConfigActivity.this,"请选择原料");
                }else {
                    if (selectBean.size()>10){
                        ToastUtils.show(FollowConfigActivity.this,"最多可以选择10种原料");
                    }else {
                        dl_layout.closeDrawer(rl_right);
                        // Switches from the choose state to the formula state: sliders, result
                        // grid, recalc row and bottom buttons become visible.
                        rl_choose.setVisibility(View.GONE);
                        tv_no_body.setVisibility(View.GONE);
                        ll_body.setVisibility(View.GONE);
                        ll_match.setVisibility(View.VISIBLE);
                        ll_again.setVisibility(View.VISIBLE);
                        ll_match_new.setVisibility(View.VISIBLE);
                        rv_seekbar.setVisibility(View.VISIBLE);
                        ll_bottom_btn.setVisibility(View.VISIBLE);
                        // Gives each material an even starting share whose sum is exactly 100,
                        // with any remainder on the last one; three materials get 33, 33 and 34.
                        if (selectBean.size()==1){
                            selectBean.get(0).setMatching("100");
                        } else if (selectBean.size()==2){
                            selectBean.get(0).setMatching("50");
                            selectBean.get(1).setMatching("50");
                        } else if (selectBean.size()==3){
                            selectBean.get(0).setMatching("33");
                            selectBean.get(1).setMatching("33");
                            selectBean.get(2).setMatching("34");
                        } else if (selectBean.size()==4){
                            selectBean.get(0).setMatching("25");
                            selectBean.get(1).setMatching("25");
                            selectBean.get(2).setMatching("25");
                            selectBean.get(3).setMatching("25");
                        } else if (selectBean.size()==5){
                            selectBean.get(0).setMatching("20");
                            selectBean.get(1).setMatching("20");
                            selectBean.get(2).setMatching("20");
                            selectBean.get(3).setMatching("20");
                            selectBean.get(4).setMatching("20");
                        } else if (selectBean.size()==6){
                            selectBean.get(0).setMatching("16");
                            selectBean.get(1).setMatching("16");
                            selectBean.get(2).setMatching("16");
                            selectBean.get(3).setMatching("16");
                            selectBean.get(4).setMatching("16");
                            selectBean.get(5).setMatching("20");
                        } else if (selectBean.size()==7){
                            selectBean.get(0).setMatching("14");
                            selectBean.get(1).setMatching("14");
                            selectBean.get(2).setMatching("14");
                            selectBean.get(3).setMatching("14");
                            selectBean.get(4).setMatching("14");
                            selectBean.get(5).setMatching("14");
                            selectBean.get(6).setMatching("16");
                        } else if (selectBean.size()==8){
                            selectBean.get(0).setMatching("12");
                            selectBean.get(1).setMatching("12");
                            selectBean.get(2).setMatching("12");
                            selectBean.get(3).setMatching("12");
                            selectBean.get(4).setMatching("12");
                            selectBean.get(5).setMatching("12");
                            selectBean.get(6).setMatching("12");
                            selectBean.get(7).setMatching("16");
                        } else if (selectBean.size()==9){

                            selectBean.get(0).setMatching("11");
                            selectBean.get(1).setMatching("11");
                            selectBean.get(2).setMatching("11");
                            selectBean.get(3).setMatching("11");
                            selectBean.get(4).setMatching("11");
                            selectBean.get(5).setMatching("11");
                            selectBean.get(6).setMatching("11");
                            selectBean.get(7).setMatching("11");
                            selectBean.get(8).setMatching("12");
                        } else if (selectBean.size()==10){
                            selectBean.get(0).setMatching("10");
                            selectBean.get(1).setMatching("10");
                            selectBean.get(2).setMatching("10");
                            selectBean.get(3).setMatching("10");
                            selectBean.get(4).setMatching("10");
                            selectBean.get(5).setMatching("10");
                            selectBean.get(6).setMatching("10");
                            selectBean.get(7).setMatching("10");
                            selectBean.get(8).setMatching("10");
                            selectBean.get(9).setMatching("10");
                        }
                        //价格
                        List<Double> priceList = new ArrayList<>();
                        // The starting price uses the same rule as the slider: known prices only,
                        // share × price summed and divided by 100.
                        for (int i = 0; i < selectBean.size(); i++) {

                            if (!selectBean.get(i).getPrice().equals("未知")){
                                priceList.add((Double.valueOf(selectBean.get(i).getMatching().replace("%","")) * Double.valueOf(selectBean.get(i).getPrice())));
                            }

                        }
                        Log.i("FXR", "ListenerBar: "+priceList);
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Double allPrice = priceList.stream().reduce((x, y) -> x + y).orElse(0.00);
                            DecimalFormat df = new DecimalFormat("#.00");
                            if (allPrice==0||allPrice==0.0){
                                tv_price.setText("0");
                            }else {
                                tv_price.setText(""+df.format(allPrice/100));
                            }
                        }
                        //更改成分

                        ingredientListBeans.clear();
                        // Ingredients of all selected materials are pooled; entries sharing a name
                        // are summed below.
                        for (int i = 0; i < selectBean.size(); i++) {
                            ingredientListBeans.addAll(selectBean.get(i).getIngredientList());
                        }
                        Log.i("FXR", "ingredientListBeans: "+new Gson().toJson(ingredientListBeans));
                        Map<String,Double> map = new HashMap<String,Double>();
                        for (int i = 0; i < ingredientListBeans.size(); i++) {

                            String key = ingredientListBeans.get(i).getName();
                            // Unlike the slider path, each content is divided by the number of
                            // materials instead of being weighted by its share, so with three
                            // materials an ingredient of 30 adds 10 even though the shares are 33,
                            // 33 and 34.
                            Double value = Double.valueOf(ingredientListBeans.get(i).getContent())/selectBean.size();

                            Double a = map.get(ingredientListBeans.get(i).getName());
                            a  = a == null ? 0 : a;
                            map.put(key,a+value);

                        }

                        dientBean.clear();
                        for(String key:map.keySet()){
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean  beans = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                            System.out.println("key= "+ key + " ；value= " + map.get(key));
                            beans.setName(key);
                            beans.setContent(String.valueOf(new DecimalFormat("0.00").format(map.get(key))));
                            dientBean.add(beans);

                        }

                        Log.i("FXR", "ingredientListBeansss: "+new Gson().toJson(dientBean));
                        // All three panels are refreshed because shares, price and totals all
                        // changed.
                        itemAdapter.notifyDataSetChanged();
                        resultAdapter.notifyDataSetChanged();
                        seekbarAdapter.notifyDataSetChanged();
                    }

                }
            }
        });
        // Asks the presenter for the usage text; the reply arrives in GetExplainSuccess, which
        // shows it in a dialog.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSubPresenter.GetExplain();
            }
        });

        // Recalculate requests the material groups again; the reply in getYuanListSuccess reopens
        // the drawer with the current ticks restored.
        tv_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleList.clear();
                if (addBean!=null&&addBean.size()>0){
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                mSubPresenter.getYuanList(titleList);
            }
        });

        // Same request as the recalc button, used from the empty state to open the drawer.
        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titleList.clear();
                if (addBean!=null&&addBean.size()>0){
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                mSubPresenter.getYuanList(titleList);
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sorts the shown materials by name with Chinese collation, switching between ascending
        // and descending on each tap; a first tap, or one after another header reset it, starts
        // ascending. Time and price sorts are switched off, the ingredient sort is not.
        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NameType==0||NameType==2){
                    NameType = 1;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collator collator = Collator.getInstance(Locale.CHINA);

                        // The stream builds a new list, so listBeans stops being the list
                        // adapterRight was given and setList below hands over the new one. Below
                        // API 24 no sort happens, but the arrows still change.
                        listBeans = listBeans.stream()
                                .sorted((c1, c2) -> collator.compare(c1.getName(),c2.getName()))
                                .collect(Collectors.toList());

                    }
                }else {
                    NameType = 2;
                    TimeType = 0;
                    PriceType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collator collator = Collator.getInstance(Locale.CHINA);

                        listBeans = listBeans.stream()
                                .sorted((c1, c2) -> collator.compare(c1.getName(),c2.getName()))
                                .collect(Collectors.toList());

                    }

                    // Descending is the ascending result reversed.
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

        // Sorts by price, ascending on the first tap and descending on the next. Only
        // listBeansFirst is sorted and the "未知" materials are appended after it, so they come last
        // in both directions. Every other sort type is reset.
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PriceType!=0&&PriceType!=2){
                    PriceType = 2;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                    // listBeans is rebuilt from the two partitions of the whole group, so a
                    // search-filtered right list is replaced by the full group.
                    Collections.sort(listBeansFirst,new YuanCompartors());
                    Collections.reverse(listBeansFirst);

                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);

                }else {
                    PriceType = 1;
                    TimeType = 0;
                    NameType = 0;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                    Collections.sort(listBeansFirst,new YuanCompartors());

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
        // Sorts by ingredient content, switching direction on each tap like the other headers;
        // only the price sort is reset here.
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cfType!=0&&cfType!=2){
                    cfType = 2;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down_select);
                    // For the first group each material's own master ingredient content is
                    // compared; for other groups the master ingredient is first overwritten with
                    // the name ClickName and that material's content for it.
                    if (pos==0){

                        Collections.sort(listBeans,new CFCompartor());

                    }else {
                        for (int i = 0; i < listBeans.size(); i++){

                            for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {

                                // The loop keeps the last ingredient whose name equals ClickName;
                                // clickContent is not cleared per material, so a material without
                                // it takes the value left by an earlier material.
                                if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){

                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            // This writes into the material objects themselves, so the changed
                            // master ingredient stays after the sort.
                            listBeans.get(i).getMasterIngredient().setName(ClickName);
                            listBeans.get(i).getMasterIngredient().setContent(clickContent);
                        }
                        Collections.sort(listBeans,new CFCompartor());
                    }

                    Collections.reverse(listBeans);
                }else {
                    cfType = 1;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);
                    if (pos==0){
                        Collections.sort(listBeans,new CFCompartor());

                    }else {
                        for (int i = 0; i < listBeans.size(); i++){

                            for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {

                                if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){

                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            listBeans.get(i).getMasterIngredient().setName(ClickName);
                            listBeans.get(i).getMasterIngredient().setContent(clickContent);
                        }
                        Collections.sort(listBeans,new CFCompartor());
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
        // Sorts by creation time, oldest first on the first tap and newest first on the next;
        // price and name sorts are reset.
        rl_ware_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TimeType!=0&&TimeType!=2){

                    TimeType = 2;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Comparator.comparing needs getCreateTime to return a Comparable value,
                        // and a null time makes the sort throw.
                        listBeans = listBeans.stream()
                                .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                .collect(Collectors.toList());
                    }

                    Collections.reverse(listBeans);
                }else {
                    TimeType = 1;
                    PriceType = 0;
                    NameType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream()
                                .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                .collect(Collectors.toList());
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

        // Opens the share detail screen with the selection, the shown price text and the
        // ingredient totals; the two lists travel as Serializable extras, so their elements must
        // be Serializable too.
        tv_config_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(FollowConfigActivity.this,FollowConfigShareDetailActivity.class);
                intent.putExtra("ListBean",(Serializable) selectBean);
                intent.putExtra("tv_price",tv_price.getText().toString());
                intent.putExtra("dientBean",(Serializable) dientBean);
                startActivity(intent);
            }
        });

        // Toggles the ingredient columns of the right list between expanded and collapsed,
        // swapping the label text and the arrow icon.
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OpenOrClose==0){
                    tv_open.setText("收起成分");
                    Drawable drawable = ContextCompat.getDrawable(FollowConfigActivity.this, R.drawable.icon_manger_ware_close);
                    // setCompoundDrawables draws with the bounds the drawable already has, so they
                    // are set from its minimum size first or the icon would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null,null,drawable,null);

                    OpenOrClose = 1;
                }else {
                    tv_open.setText("展开成分");
                    Drawable drawable = ContextCompat.getDrawable(FollowConfigActivity.this, R.drawable.icon_manger_ware_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null,null,drawable,null);
                    OpenOrClose = 0;
                }
                adapterRight.setUnCheck(OpenOrClose);
            }
        });


    }


    /**
     * Builds an upload key under "avatar/" from the current time and keeps it in bucketObjectKey;
     * initMediaResult calls it once per upload, so each upload gets its own key.
     */
    @Override
    protected String setBucketObjectKey() {
        bucketObjectKey = "avatar/" + DateTimeUtils.getOssFormatTime(System.currentTimeMillis());
        return bucketObjectKey;
    }

    /**
     * Sets up the group list. Clicking a group makes it current, stores its materials for the
     * search box, restores ticks from selectBean and reapplies every active sort header, or
     * reapplies the typed search instead.
     */
    private void initLeftRv() {
        adapterLeft = new AdapterLeft(this,collectionBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvLeft.setLayoutManager(layoutManager);
        rvLeft.setAdapter(adapterLeft);
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {
            @Override
            public void onClicks(int pos) {

                // This stored copy is what the search watcher and checkbox handler read back under
                // "SEARCHBEAN".
                SpUtilsSearch.setSearchList("SEARCHBEAN",collectionBeans.get(pos).getRawMaterialList(),FollowConfigActivity.this);
                // Takes the group name up to its first "(", so "Protein(12)" gives "Protein"; a
                // group name without "(" would make substring throw.
                ClickName = collectionBeans.get(pos).getGroupName().substring(0,collectionBeans.get(pos).getGroupName().indexOf("("));
                // The outer field is named explicitly because the callback parameter pos shadows
                // it.
                FollowConfigActivity.this.pos = pos;
                listBeans.clear();
                if (TextUtils.isEmpty(editString)){
                    listBeans.addAll(collectionBeans.get(pos).getRawMaterialList());
                    listBeansFirst.clear();
                    listBeansTwo.clear();
                    // Splits the group into priced and "未知" materials for the price sort.
                    for (int i = 0; i < listBeans.size(); i++) {

                        if (listBeans.get(i).getPrice().equals("未知")){

                            listBeansTwo.add(listBeans.get(i));
                        }else {

                            listBeansFirst.add(listBeans.get(i));
                        }
                    }
                    // listBeans was just filled from this same group, so index j refers to the
                    // same material in both lists.
                    for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {

                        collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(false);
                        listBeans.get(j).setSelect(false);
                    }
                    // Ticks are matched by id, since entries in selectBean can be separate objects
                    // from the listed materials.
                    if (selectBean!=null&&selectBean.size()>0){
                        for (int i = 0; i < selectBean.size(); i++) {
                            for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                                if (selectBean.get(i).getId()==collectionBeans.get(pos).getRawMaterialList().get(j).getId()){

                                    collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                    listBeans.get(j).setSelect(true);
                                }
                            }
                        }
                        adapterRight.notifyDataSetChanged();
                    }else {
                        for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {

                            collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(false);
                            listBeans.get(j).setSelect(false);
                        }
                        adapterRight.notifyDataSetChanged();
                    }

                    // Active sorts are reapplied in the order price, name, time, ingredient; when
                    // more than one type is non-zero, the last one applied decides the final
                    // order.
                    if (PriceType != 0 ) {
                        if (PriceType ==1){

                            iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                            iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                            Collections.sort(listBeansFirst,new YuanCompartors());

                            listBeans.clear();
                            listBeans.addAll(listBeansFirst);
                            listBeans.addAll(listBeansTwo);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }else if (PriceType ==2){

                            iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                            iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                            Collections.sort(listBeansFirst,new YuanCompartors());
                            Collections.reverse(listBeansFirst);

                            listBeans.clear();
                            listBeans.addAll(listBeansFirst);
                            listBeans.addAll(listBeansTwo);
                            adapterRight.setList(listBeans);
                            // The known-price part is reversed before the unknown-price part is
                            // appended, so in this path the "未知" items stay last.
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }

                    // Name sort as in the header handler: collation ascending, reversed for
                    // descending, with a fresh list passed to setList.
                    if (NameType != 0 ) {
                        if (NameType ==1){

                            iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_ware_down.setImageResource(R.drawable.icon_search_down);
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Collator collator = Collator.getInstance(Locale.CHINA);
                                listBeans = listBeans.stream()
                                        .sorted((c1, c2) -> collator.compare(c1.getName(),c2.getName()))
                                        .collect(Collectors.toList());
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }else if (NameType ==2){

                            iv_ware_up.setImageResource(R.drawable.icon_search_up);
                            iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                Collator collator = Collator.getInstance(Locale.CHINA);
                                listBeans = listBeans.stream()
                                        .sorted((c1, c2) -> collator.compare(c1.getName(),c2.getName()))
                                        .collect(Collectors.toList());
                            }

                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }

                    // Time sort as in the header handler, oldest first, reversed for newest first.
                    if (TimeType != 0 ) {
                        if (TimeType ==1){
                            iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_time_down.setImageResource(R.drawable.icon_search_down);
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                listBeans = listBeans.stream()
                                        .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                        .collect(Collectors.toList());
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }else if (TimeType ==2){
                            iv_time_up.setImageResource(R.drawable.icon_search_up);
                            iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                listBeans = listBeans.stream()
                                        .sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime))
                                        .collect(Collectors.toList());
                            }
                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }

                    // Ingredient sort as in rl_ware_cf, with inline comparators that compare the
                    // same master ingredient content as CFCompartor.
                    if (cfType != 0 ) {
                        if (cfType ==1){

                            iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down);
                            if (pos==0){
                                // A raw Comparator, so each element is cast; a content that is not
                                // numeric makes Double.valueOf throw NumberFormatException.
                                Collections.sort(listBeans, new Comparator(){
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o2;
                                        return Double.compare(Double.valueOf(p1.getMasterIngredient().getContent()),Double.valueOf(p2.getMasterIngredient().getContent()));
                                    }
                                });
                            }else {
                                for (int i = 0; i < listBeans.size(); i++){

                                    for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {

                                        if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){

                                            clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                        }
                                    }
                                    listBeans.get(i).getMasterIngredient().setName(ClickName);
                                    listBeans.get(i).getMasterIngredient().setContent(clickContent);
                                }
                                Collections.sort(listBeans, new Comparator(){
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o2;
                                        return Double.compare(Double.valueOf(p1.getMasterIngredient().getContent()),Double.valueOf(p2.getMasterIngredient().getContent()));
                                    }
                                });
                            }
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }else if (cfType ==2){

                            iv_cf_up.setImageResource(R.drawable.icon_search_up);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down_select);

                            if (pos==0){
                                Collections.sort(listBeans, new Comparator(){
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o2;
                                        return Double.compare(Double.valueOf(p1.getMasterIngredient().getContent()),Double.valueOf(p2.getMasterIngredient().getContent()));
                                    }
                                });
                            }else {
                                for (int i = 0; i < listBeans.size(); i++){

                                    for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {

                                        if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){

                                            clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                        }
                                    }
                                    listBeans.get(i).getMasterIngredient().setName(ClickName);
                                    listBeans.get(i).getMasterIngredient().setContent(clickContent);
                                }
                                Collections.sort(listBeans, new Comparator(){
                                    @Override
                                    public int compare(Object o1, Object o2) {
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p1 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o1;
                                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean p2 = (YuanListBean.RawMaterialCollectionBean.RawMaterialListBean) o2;
                                        return Double.compare(Double.valueOf(p1.getMasterIngredient().getContent()),Double.valueOf(p2.getMasterIngredient().getContent()));
                                    }
                                });
                            }

                            Collections.reverse(listBeans);
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }

                }else {
                    // With a search typed, the new group is filtered by editString with the same
                    // matching rules as the search box, and the sorts are not reapplied.
                    SearchList.clear();
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (collectionBeans.get(pos).getRawMaterialList().get(i).getId()==selectBean.get(j).getId()){
                                collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(true);
                            }
                        }
                        if (collectionBeans.get(pos).getRawMaterialList().get(i).getName().contains(editString)||collectionBeans.get(pos).getRawMaterialList().get(i).getPrice().contains(editString)){
                            SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(i));
                        }else {
                            for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().get(i).getIngredientList().size(); j++) {

                                if (collectionBeans.get(pos).getRawMaterialList().get(i).getIngredientList().get(j).getName().toLowerCase().contains(editString.toLowerCase())){
                                    SearchList.add(collectionBeans.get(pos).getRawMaterialList().get(i));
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
     * Sets up the material list and its checkbox handler, which adds or removes materials in
     * selectBean and updates the confirm label with the count.
     */
    private void initRightRv() {
        adapterRight = new FollowConfigRightAdapter(R.layout.item_manger_ware_detail,listBeans);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight.setOnCLickAddDelListener(new FollowConfigRightAdapter.OnCLickListener() {
            @Override
            public void onClick(int pos, CheckBox view) {
                // Reloaded from storage before every tick or untick.
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN",FollowConfigActivity.this);
                if (view.isChecked()){

                    // Ten is the most allowed; an eleventh tick is undone on the checkbox and a
                    // toast is shown.
                    if (selectBean.size()>=10){
                        ToastUtils.show(FollowConfigActivity.this,"最多可选10种原料");
                        view.setChecked(false);
                        return;
                    }else {
                        if (!TextUtils.isEmpty(et_search.getText().toString())){

                            // While searching, the SearchList object itself is added, so the
                            // selection shares its share field and flags with that list entry.
                            selectBean.add(SearchList.get(pos));
                            ReserveBeans.get(pos).setSelect(true);
                        }else {

                            // Otherwise a new entry copies id, name, price and the ingredient list
                            // reference; its share is set later and stays separate from the listed
                            // material.
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                            bean.setId(listBeans.get(pos).getId());
                            bean.setName(listBeans.get(pos).getName());
                            bean.setPrice(listBeans.get(pos).getPrice());
                            bean.setIngredientList(listBeans.get(pos).getIngredientList());
                            bean.setSelect(true);
                            selectBean.add(bean);
                            listBeans.get(pos).setSelect(true);
                        }

                    }
                }else {
                    // Unticking removes the selected entry whose id matches the clicked material.
                    if (!TextUtils.isEmpty(et_search.getText().toString())){

                        for (int i = 0; i < selectBean.size(); i++) {
                            if (SearchList.size()>0){
                                if (SearchList.get(pos).getId()==selectBean.get(i).getId()){
                                    selectBean.remove(i);
                                    SearchList.get(pos).setSelect(false);
                                }
                            }
                        }
                    }else {

                        for (int i = 0; i < selectBean.size(); i++) {
                            if (listBeans.get(pos).getId()==selectBean.get(i).getId()){
                                selectBean.remove(i);

                                listBeans.get(pos).setSelect(false);
                                break;
                            }
                        }
                    }
                    listBeans.get(pos).setSelect(false);
                }
                Log.i("FXR", "onClick: "+selectBean.size());
                // The label carries the count, so three ticks read "确定（3）", and the clear-all
                // button only shows while something is selected.
                if (selectBean.size()==0){
                    tv_save.setText("确定");
                    tv_all_clear.setVisibility(View.GONE);
                }else {
                    tv_all_clear.setVisibility(View.VISIBLE);
                    tv_save.setText("确定"+"（"+selectBean.size()+"）");
                }
            }
        });
        rvRight.setAdapter(adapterRight);
    }

    /**
     * Asks for a formula name and sends the current selection with its shares to the presenter;
     * the dialog is passed along so SaveFormulaSuccess can close it.
     */
    private void saveDialog(){

        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_save_formula, null);
        EditText tv_formula_name = inflate.findViewById(R.id.et_formula_name);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_save = inflate.findViewById(R.id.tv_save);

        tv_formula_name.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Only warns at 16 or more characters; the text is not cut here.
                if (s.length()>=16){

                    ToastUtils.show(FollowConfigActivity.this,"你已到达字数上限");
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

                // An empty name leaves the dialog open and shows a toast.
                if (TextUtils.isEmpty(tv_formula_name.getText().toString())){
                    ToastUtils.show(FollowConfigActivity.this,"请输入配方名称");
                    return;
                }
                // Each material is sent as its id plus its share text with any "%" removed, under
                // "rawMaterialList" next to the chosen "name".
                List<RequestSaveFormulaBean> listBeans = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {

                    RequestSaveFormulaBean bean = new RequestSaveFormulaBean();
                    bean.setId(selectBean.get(i).getId());
                    bean.setRatio(selectBean.get(i).getMatching().replace("%",""));
                    listBeans.add(bean);
                }

                Map<String,Object> map=new HashMap<>();
                map.put("name",tv_formula_name.getText().toString());
                map.put("rawMaterialList",listBeans);

                mSubPresenter.SaveFormula(map,dialog);
            }
        });
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        dialog.show();

    }


    /**
     * Shows the usage text from the presenter under a fixed title, in an 85%-wide centred dialog
     * closed by its delete button.
     */
    private void showExplainDialog(ConfigExplainBean bean){
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_manger_explain, null);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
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
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        dialog.show();

    }

    /**
     * Reply to the GetExplain request sent by iv_add.
     */
    @Override
    public void GetExplainSuccess(ConfigExplainBean bean) {
        showExplainDialog(bean);
    }

    /**
     * A failed request leaves the screen unchanged and shows nothing.
     */
    @Override
    public void GetExplainFail() {

    }

    /**
     * A failed group request leaves the drawer and lists as they were.
     */
    @Override
    public void getYuanListFail() {

    }

    /**
     * Reply to getYuanList. The drawer opens first in every case; then the new groups replace the
     * old data and the group at pos is loaded into the right list with ticks restored, while a
     * reply without groups shows the no-materials state and disables confirm.
     */
    @Override
    public void getYuanListSuccess(YuanListBean bean) {

        dl_layout.openDrawer(rl_right);
        // A null bean or an empty collection goes to the empty state below.
        if (bean!=null&&bean.getRawMaterialCollection()!=null&&bean.getRawMaterialCollection().size()>0){
            collectionBeans.clear();
            listBeans.clear();
            listBeansFirst.clear();
            listBeansTwo.clear();
            collectionBeans.addAll(bean.getRawMaterialCollection());
            // pos from an earlier click is reused, so the new collection must hold more than pos
            // groups; a group with no materials leaves the previous visibility and button state
            // unchanged.
            if (bean.getRawMaterialCollection().get(pos).getRawMaterialList().size()>0){

                listBeans.addAll(bean.getRawMaterialCollection().get(pos).getRawMaterialList());
                for (int i = 0; i < listBeans.size(); i++) {

                    if (listBeans.get(i).getPrice().equals("未知")){

                        listBeansTwo.add(listBeans.get(i));
                    }else {

                        listBeansFirst.add(listBeans.get(i));
                    }
                }
                // Stored for the search box, as a group click does.
                SpUtilsSearch.setSearchList("SEARCHBEAN",bean.getRawMaterialCollection().get(pos).getRawMaterialList(),FollowConfigActivity.this);
                if (selectBean!=null&&selectBean.size()>0){
                    for (int i = 0; i < selectBean.size(); i++) {
                        for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                            if (selectBean.get(i).getId()==collectionBeans.get(pos).getRawMaterialList().get(j).getId()){

                                collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                listBeans.get(j).setSelect(true);
                            }
                        }
                    }
                }

                // Shows the header row and list and enables confirm with the active styling.
                ll_title.setVisibility(View.VISIBLE);
                ll_list.setVisibility(View.VISIBLE);
                rl_no_list.setVisibility(View.GONE);
                ll_match_confit.setBackground(getResources().getDrawable(R.drawable.shape_modify_tatol_match));
                tv_save.setTextColor(getResources().getColor(R.color.white));
                tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                tv_save.setEnabled(true);
                ll_bottom.setVisibility(View.VISIBLE);
            }else {
                // Empty state: list hidden, message shown, confirm greyed out and disabled.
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
        adapterLeft.notifyDataSetChanged();
        adapterRight.notifyDataSetChanged();

    }

    /**
     * Shows the success dialog, then closes the name dialog passed through the presenter.
     */
    @Override
    public void SaveFormulaSuccess(Dialog dialogs) {
        SuccessSave();
        dialogs.dismiss();
    }

    /**
     * Confirms the save and offers either to close or to open the full formula list.
     */
    private void SuccessSave(){

        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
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

                // Opens the formula list screen and closes this dialog; this screen stays
                // underneath.
                Intent intent = new Intent(FollowConfigActivity.this, AllFormulaActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }
    /**
     * Warns that a material has a 0% share; choosing to save anyway waits 300 ms, then closes this
     * dialog and opens the name dialog.
     */
    private void SaveWarnDialog(){

        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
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

                // A Handler created here is bound to the main thread's looper, so the delayed
                // dismissal runs on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        saveDialog();
                    }
                },300);


            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    /**
     * Shows the presenter's error text; the name dialog stays open.
     */
    @Override
    public void SaveFormulaFail(String msg) {
        ToastUtils.show(FollowConfigActivity.this,msg);
    }

    /**
     * Orders materials by price parsed as a double, lowest first; a price that is not a number,
     * such as "未知", makes Double.valueOf throw, so callers sort only listBeansFirst.
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {

        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean t1) {

            if (Double.valueOf(bean.getPrice())>Double.valueOf(t1.getPrice())){

                return 1;
            }else if (Double.valueOf(bean.getPrice())<Double.valueOf(t1.getPrice())){

                return -1;
            }
            return 0;
        }
    }

    /**
     * Orders materials by master ingredient content parsed as a double, lowest first; every
     * content must be numeric.
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {

        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean t1) {

            if (Double.valueOf(bean.getMasterIngredient().getContent())>Double.valueOf(t1.getMasterIngredient().getContent())){

                return 1;
            }else if (Double.valueOf(bean.getMasterIngredient().getContent())<Double.valueOf(t1.getMasterIngredient().getContent())){

                return -1;
            }
            return 0;
        }
    }


    /**
     * Bottom sheet of share targets. The reward channels decide which targets show, a checkbox
     * hides the price text, and each target either captures ll_data_config as an image or copies
     * the formula as text.
     */
    private void showShare(){

        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_result_share, null);
        ImageView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_wx = inflate.findViewById(R.id.tv_wx);
        TextView tv_moment = inflate.findViewById(R.id.tv_moment);
        TextView tv_copy = inflate.findViewById(R.id.tv_copy);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        CheckBox cb_check = inflate.findViewById(R.id.cb_check);
        LinearLayout ll_wx = inflate.findViewById(R.id.ll_wx);
        TextView tv_wx_num = inflate.findViewById(R.id.ll_wx_num);
        LinearLayout ll_wx_circle = inflate.findViewById(R.id.ll_wx_circle);
        TextView tv_wx_circle_num = inflate.findViewById(R.id.tv_wx_circle_num);

        // If a code occurs more than once the last entry wins; if a code is missing, wxBean or
        // CircleBean keeps an earlier value or stays null, and the status checks below need both
        // to be set.
        for (int i = 0; i < channel1.size(); i++) {

            if (channel1.get(i).getCode().equals("weChat")){

                wxBean = new ChannelListBean();
                wxBean.setCode(channel1.get(i).getCode());
                wxBean.setStatus(channel1.get(i).getStatus());
                wxBean.setType(channel1.get(i).getType());
                wxBean.setValue(channel1.get(i).getValue());
            }

            if (channel1.get(i).getCode().equals("wxCircle")){

                CircleBean = new ChannelListBean();
                CircleBean.setCode(channel1.get(i).getCode());
                CircleBean.setStatus(channel1.get(i).getStatus());
                CircleBean.setType(channel1.get(i).getType());
                CircleBean.setValue(channel1.get(i).getValue());
            }
        }

        // Status 1 shows a target with "+value"; otherwise the WEIXIN target is removed from the
        // layout while the WEIXIN_CIRCLE target turns invisible and keeps its space.
        if (wxBean.getStatus()==1){

            ll_wx.setVisibility(View.VISIBLE);
            tv_wx_num.setText("+"+wxBean.getValue());
        }else {
            ll_wx.setVisibility(View.GONE);
        }

        if (CircleBean.getStatus()==1){

            ll_wx_circle.setVisibility(View.VISIBLE);
            tv_wx_circle_num.setText("+"+CircleBean.getValue());
        }else {
            ll_wx_circle.setVisibility(View.INVISIBLE);
        }
        // A one-element array holds the replaced price so the click listener can write to it;
        // unticking restores that saved text.
        String[] shownPrice = new String[1];
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cb_check.isChecked()){

                    shownPrice[0] = tv_price.getText().toString();
                    tv_price.setText("-");
                }else {
                    tv_price.setText(shownPrice[0]);
                }
            }
        });
        // The WEIXIN share goes through getBitmapByViewwx, which uploads the capture and shares
        // its URL.
        tv_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmapByViewwx(ll_data_config);
                dialog.dismiss();
            }
        });


        // The WEIXIN_CIRCLE share uses getBitmapByViews, which hands the captured bitmap straight
        // to the share.
        tv_moment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBitmapByViews(ll_data_config);

                dialog.dismiss();
            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                list.clear();
                contentList.clear();
                String substring;
                for (int i = 0; i < selectBean.size(); i++) {

                    // One line per material: name, share with "%", and "元/吨" after a numeric
                    // price, e.g. "A  50%  2000元/吨"; an unknown price shows as "未知" alone.
                    substring = selectBean.get(i).getName()+"  "+selectBean.get(i).getMatching()+"%  "+(selectBean.get(i).getPrice().equals("未知")?selectBean.get(i).getPrice():(selectBean.get(i).getPrice()+"元/吨"));
                    list.add(substring);
                }

                for (int i = 0; i < dientBean.size(); i++) {

                    // Ingredient lines are "name:content"; an entry where both are empty would
                    // give ":" and is skipped.
                    String msg = dientBean.get(i).getName()+":"+dientBean.get(i).getContent();
                    if (!TextUtils.isEmpty(msg)&&!msg.equals(":")){
                        contentList.add(msg);
                    }
                }
                // The copied text is the price line, then the material lines, then the final
                // contents, each list joined by its helper.
                String content = "合成价格：" + tv_price.getText().toString() + "元\n"+ProductionListFragment.arrayToStrWithComma(list)+"\n最终含量："+ManagerActivity.arrayToStrWithComma(contentList);

                StringUtil.copyTextStr(FollowConfigActivity.this,content);
                ToastUtils.show(FollowConfigActivity.this,"配方信息复制成功");
                dialog.dismiss();

            }
        });

        // Saves the capture through SaveImageUtils instead of sharing it.
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                SaveImageUtils.getBitmapByView(ll_data_config);
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;

        dialogWindow.setAttributes(lp);
        dialog.show();
    }
    /**
     * Main-thread handler used to delay the view captures by 1000 ms.
     */
    private Handler mHandler = new Handler();

    /**
     * Share callback for both targets; only a successful share leads to a score request.
     */
    public UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

            Log.i("FXR", "分享onStart: "+platform.getName());
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onResult: "+platform.getName());
            // The score request and the dialog in getScoreSuccess both use the channel of the
            // platform that was shared to.
            scoreBean = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? CircleBean : wxBean;
            mSubPresenter.getScore(scoreBean.getCode());

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Log.i("FXR", "分享onError: "+t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("FXR", "分享onCancel: "+platform.getName());
        }
    };


    /**
     * The share sheet is opened from this callback once a permission request has finished.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The int array is boxed into a list so Gson can serialize it.
            List<Integer> list = Arrays.asList(Arrays.stream(grantResults).boxed().toArray(Integer[]::new));
            String result= new Gson().toJson(list);
            // grantResults is serialized to JSON, and any "-1" (PackageManager.PERMISSION_DENIED)
            // blocks the share dialog, as does the empty result of an interrupted request. Below
            // API 24 the dialog is never shown from here.
            if (grantResults.length > 0 && !result.contains("-1")){
                showShare();
            }
        }
    }

    /**
     * A failed score request is ignored.
     */
    @Override
    public void getScoreFail() {

    }

    /**
     * Creates the presenter this view drives, passing itself as the view.
     */
    @Override
    protected FollowConfigPresenter initSubInject() {
        return new FollowConfigPresenter(this);
    }

    /**
     * Shows the score for the channel stored in scoreBean by the last successful share.
     */
    @Override
    public void getScoreSuccess() {

        ScoreDialog(scoreBean.getValue());
    }
    /**
     * Full-screen score animation: the score shows at once, after 1600 ms the first animation
     * gives way to the second, and 2000 ms later the dialog closes, 3.6 s in all.
     */
    public void ScoreDialog(int score){

        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_score, null);
        GifImageView giv_score_main = inflate.findViewById(R.id.giv_score_main);
        GifImageView giv_score_down = inflate.findViewById(R.id.giv_score_down);

        TextView tv_score = inflate.findViewById(R.id.tv_score);
        tv_score.setText(""+score);
        // The second delay is scheduled from inside the first, so the two delays add up.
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
                },2000);

            }
        },1600);
        dialog.setContentView(inflate);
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
     * Captures the given view on a white background and shares it as an image to WEIXIN_CIRCLE.
     * The capture waits 1000 ms for the view to draw; if the cache is still empty, the view is
     * drawn into a new bitmap of its own size.
     */
    public void getBitmapByViews(final LinearLayout saveImage) {
        //设置白色背景
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true); //如果立即去取缓存，控件可能还没画，缓存会是null，所以延迟获取

        saveImage.buildDrawingCache();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //拿到缓存图片
                Bitmap cacheBitmap = saveImage.getDrawingCache();
                //可能由于控件不可见或者分配给控件的区域大小为0，view的getDrawingCache()方法可能返回空
                if (cacheBitmap == null) {
                    //根据需要指定一个缓存大小，即我们需要得到的bitmap的大小
                    int homeTabWHeight = saveImage.getWidth();
                    int homeTabHHeight = saveImage.getHeight();
                    // createBitmap throws when the view's width or height is 0, so this fallback
                    // needs a laid-out view.
                    cacheBitmap = Bitmap.createBitmap(homeTabWHeight, homeTabHHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(cacheBitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(), View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(), (int) saveImage.getX() + saveImage.getMeasuredWidth(), (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(), saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);

                }

                // The local bitmap goes straight to the share, and the drawing cache is destroyed
                // only after the share call.
                UMImage image = new UMImage(FollowConfigActivity.this, cacheBitmap);
                new ShareAction(FollowConfigActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image).setCallback(shareListener).share();
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }


    /**
     * Same capture as getBitmapByViews, but the bitmap is written to a cache file and uploaded,
     * and the share to WEIXIN happens in initMediaResult once the upload succeeds.
     */
    public void getBitmapByViewwx(final LinearLayout saveImage) {
        //设置白色背景
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        saveImage.setDrawingCacheEnabled(true); //如果立即去取缓存，控件可能还没画，缓存会是null，所以延迟获取

        saveImage.buildDrawingCache();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                //拿到缓存图片
                Bitmap cacheBitmap = saveImage.getDrawingCache();
                //可能由于控件不可见或者分配给控件的区域大小为0，view的getDrawingCache()方法可能返回空
                if (cacheBitmap == null) {
                    //根据需要指定一个缓存大小，即我们需要得到的bitmap的大小
                    int homeTabWHeight = saveImage.getWidth();
                    int homeTabHHeight = saveImage.getHeight();
                    cacheBitmap = Bitmap.createBitmap(homeTabWHeight, homeTabHHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(cacheBitmap);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(), View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(), (int) saveImage.getX() + saveImage.getMeasuredWidth(), (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(), saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);

                }
                // Writing the file also starts the upload and, after it, the share.
                SaveTitmapToCache(cacheBitmap);
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * Writes the bitmap into the app cache directory and starts the upload; returns the file path,
     * or null when writing fails.
     */
    public String SaveTitmapToCache(Bitmap tempBitmap) {
        // The file name is the current time in milliseconds; the bytes are JPEG at quality 100
        // under a name ending in ".png".
        File temPath = new File(MainApplication.getContext().getCacheDir(), System.currentTimeMillis() + ".png");
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(temPath));
            // On an IOException the stream is closed, the file is removed, nothing is uploaded
            // and null is returned.
            tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
            temPath.delete();
            return null;
        }
        // The path is appended to the inherited tempPathList, and initMediaResult uploads only its
        // last entry.
        tempPathList.add(temPath.getPath());
        initMediaResult(tempPathList);
        return temPath.getPath();
    }


    /**
     * Scratch lists for the copied text; the copy button clears both before filling them.
     */
    List<String> list = new ArrayList<>();
    List<String> contentList = new ArrayList<>();

    /**
     * Uploads the newest captured file and, on success, shares it to WEIXIN by URL with the same
     * image as thumbnail; a failed upload shows a retry toast. The progress indicator stays until
     * one of those two callbacks runs.
     */
    @Override
    public void initMediaResult(List<String> tempPaths) {
        if (tempPaths != null && tempPaths.size() > 0) {
            // Only the last path is used, so earlier entries in the list are not uploaded again.
            final String tempPath = tempPaths.get(tempPaths.size() - 1);
            if (!TextUtils.isEmpty(tempPath)) {
                showProgress("正在上传图片，请稍候");
                uploadAliOss(setBucketObjectKey(), tempPath, new AliOssUploadCallBack() {
                    @Override
                    public void onSuccessUpload(PutObjectResult result, String bucketName, String objectName) {
                        // The public URL is the base from UrlManage, a fixed folder name and the
                        // object name returned by the upload.
                        String headUrl = UrlManage.getUrl() + "zenratra-app-feedback/" + objectName;
                        final UMImage image = new UMImage(FollowConfigActivity.this, headUrl);
                        image.setThumb(new UMImage(FollowConfigActivity.this, headUrl));
                        new ShareAction(FollowConfigActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(image).setCallback(shareListener).share();
                        hideProgress();
                    }
                    @Override
                    public void onUploadProgress(long currentSize) {
                    }
                    @Override
                    public void onFailedUpload(String errorInfo) {
                        ToastUtils.show(FollowConfigActivity.this,"上传失败，请重试");
                        hideProgress();
                    }
                });
            }
        }
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_config;
    }
}
