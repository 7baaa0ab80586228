/*
 * Lets the user build ingredient requirement rows, pick raw materials from a side drawer grouped
 * by ingredient, and send both to the presenter for a calculation whose token opens
 * ManagerResultFourActivity. Each row has a name, a comparison type and a min/max pair. The rows
 * live in addBean behind adapter1 and are mirrored as JSON to the "addBean" preference after most
 * edits. The chosen materials live in selectBean behind listAdapter and in the "selectBean"
 * preference, and SubmitBean holds the subset whose ids are submitted. initView restores rows and
 * materials from an intent formula, from preferences or from a single blank row, depending on the
 * stored isTrue flag and phone. Presenter callbacks fill the shared lists that the click listeners
 * read, so the drawer's lists, sorts and select-all only have data after getYuanListSuccess has
 * run.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.AdapterFour;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.ManagerWareAdapter;
import co.zenratra.www.ui.home.adapter.MangerRightAdapter;
import co.zenratra.www.ui.home.adapter.MangerWareListAdapter;
import co.zenratra.www.ui.home.adapter.SearchIngredientAdapter;
import co.zenratra.www.ui.home.mvp.ManagerTwoController;
import co.zenratra.www.ui.home.mvp.MangerTwoPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.BeginMangerBean;
import com.galvalio.common.bean.CfListBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.IndgreditentListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.spreference.PreferenceUtil;
import com.galvalio.common.utils.HtmlData;
import com.galvalio.common.utils.KeyBoardListenerHelper;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NoDoubleClickUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.SpUtilsSearch;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request goes through mPresenter, and its answer arrives in one of the Success or Fail
 * methods below. The Success methods update fields shared with the click listeners registered in
 * initView and setListener.
 */
public class ManagerTwoActivity extends BaseMvpActivity<MangerTwoPrestener> implements ManagerTwoController.IView {

    /**
     * Toggle for tv_setting. 0 shows the unfold label and icon, 1 shows the pack-up ones, and each
     * tap flips it.
     */
    private int type = 0;
    private DrawerLayout dl_layout;
    private RecyclerView rvLeft;
    private RecyclerView rvRight;
    private MangerRightAdapter adapterRight;
    private AdapterLeft adapterLeft;
    private TextView tv_start;
    private TextView tv_setting;
    private TextView tv_explain;
    private TextView tv_main;
    private TextView tv_all;
    private TextView tv_add_ware;
    private TextView tv_yuan_product;
    private TextView tv_all_clear;
    private LinearLayout rl_right;
    private ImageView iv_close;
    private ImageView iv_back;
    private ImageView iv_backs;
    private TextView tv_cancel;
    private TextView tv_save;

    private AdapterFour adapter1;

    private TextView tv_reset;
    private TextView tv_cf;
    private TextView tv_add_cf;

    private RecyclerView recyclerView;
    /**
     * Insertion index for the next adapter1.addData call. The append paths increment it before
     * use. SearchChengFenSuccess sets it to addBean.size() - 1, so with three rows it becomes 2
     * and the next add-row tap inserts at index 3, the end of the list.
     */
    int ListSize = 0;
    /**
     * Requirement rows handed to adapter1. Code here changes this list and then notifies the
     * adapter. It is sent as "ingredientList" in the calculation map and saved as JSON under the
     * "addBean" preference.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Names of all rows, rebuilt just before each getYuanList call so the drawer query covers
     * every requirement.
     */
    List<String> titleList = new ArrayList<>();
    private TextView tv_choose;
    private LinearLayout ll_right_bottom;
    private RelativeLayout rl_add;
    private LinearLayout ll_cf;
    private RelativeLayout rl_choose;
    private LinearLayout ll_choose;
    private RelativeLayout rl_add_cf;
    private LinearLayout ll_title;
    private LinearLayout ll_list;
    private TextView tv_open;
    private EditText et_search;
    /**
     * Either 0 or 1. tv_open flips it, changes its own label and icon, and passes the new value to
     * adapterRight.setUnCheck.
     */
    int OpenOrClose = 0;
    /**
     * Price sort state: 0 none, 1 ascending, 2 descending. A content-sort tap resets it to 0, and
     * a left-group tap reapplies a non-zero value to the newly shown group.
     */
    int PriceType = 0;
    /**
     * Flips between 0 and 1 on each tap of the count header. 1 means the ascending icon was just
     * shown, 0 the descending one.
     */
    int ChenFenType = 0;
    /**
     * Same 0/1 toggle as ChenFenType, driven by the time header.
     */
    int TimeType = 0;
    /**
     * Ingredient-content sort state, with the same 0/1/2 meaning as PriceType. A price tap sets it
     * to 0 and a content tap sets PriceType to 0, so at most one of the two is non-zero.
     */
    int cfType = 0;
    private RelativeLayout rl_search;
    private RelativeLayout rl_no_list;
    private TextView tv_tips;
    private ImageView iv_no_result;
    private TextView tv_no_result_content;
    private TextView tv_tip_content;
    private TextView tv_to_add;
    private TextView tv_manger_clear;
    /**
     * Field keys such as "srmi.content" or "srm.create_time" collected by the count and time
     * headers. They are passed to getYuanList as its asc and dest arguments on the next choose
     * tap.
     */
    List<String> asc = new ArrayList<>();
    List<String> dest = new ArrayList<>();
    private RelativeLayout rl_ware_price;
    private TextView tv_ware_price;
    private ImageView iv_ware_up_price;
    private ImageView iv_ware_down_price;
    private RelativeLayout rl_ware_num;
    private ImageView iv_ware_up;
    private ImageView iv_ware_down;
    private TextView tv_ware;
    private RelativeLayout rl_ware_cf;
    private ImageView iv_cf_down;
    private ImageView iv_cf_up;
    private RelativeLayout rl_ware_time;
    private ImageView iv_time_up;
    private ImageView iv_time_down;
    private TextView tv_time;
    private LinearLayout ll_bottom;
    private KeyBoardListenerHelper keyBoardListenerHelper;

    private RecyclerView rv_ware_manger;
    private RecyclerView rv_manger_ware;
    ManagerWareAdapter wareAdapter;
    MangerWareListAdapter listAdapter;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> YuanBean = new ArrayList<>();
    /**
     * Material groups from the last getYuanList answer, shown by adapterLeft. pos indexes into
     * this list.
     */
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    /**
     * Materials of the shown group, the list adapterRight displays. The name and time sorts
     * replace it with a new list from a stream collector, which is why those paths call
     * adapterRight.setList afterwards.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    /**
     * The shown group split by price. listBeansFirst holds materials with numeric prices and
     * listBeansTwo those priced "未知". A price sort orders only the first list and appends the
     * second unchanged.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();
    /**
     * The shown group's materials, read back from SpUtilsSearch under "SEARCHBEAN" on every
     * drawer-search keystroke.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    /**
     * Result of the latest drawer filter. While search text is present, adapterRight shows this
     * list and a right-list position refers to it rather than to listBeans.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    /**
     * Explanation text stored by getMangerExplainSuccess. It stays null until then, and tv_explain
     * ignores taps while it is empty.
     */
    String ex;
    /**
     * Index of the group shown in the drawer. It starts at 0, changes on left-list taps, and is
     * reused by getYuanListSuccess, so a repeated query opens on the same group.
     */
    int pos = 0;
    /**
     * Number of rows restored from the "addBean" preference. rl_add_cf and onDel use it to choose
     * an insertion index while ListSize is 0, and tv_reset sets it back to 0.
     */
    int selectLength = 0;
    /**
     * Materials the user has chosen, shown by listAdapter and saved as JSON under "selectBean".
     * Each entry has a select flag that drives the drawer check marks and a check flag that
     * cbCheck and cbUnCheck use to build SubmitBean.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    /**
     * Materials whose ids become "rawMaterialIdList" in the calculation map. tv_start refuses to
     * submit while it is empty.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SubmitBean = new ArrayList<>();
    /**
     * Select-all state. 0 means tv_all offers select-all, 1 means it offers to cancel it.
     */
    private int selectType = 0;
    SearchIngredientAdapter ingredientAdapter;
    private PopupWindow searchWindow;
    /**
     * cfList holds the ingredient names from SearchChengFenSuccess. cfListBeans holds one chip per
     * name, with a select flag that follows the row names. listC holds the names that match the
     * text typed into a row.
     */
    List<String> cfList = new ArrayList<>();
    List<CfListBean> cfListBeans = new ArrayList<>();
    List<String> listC = new ArrayList<>();
    /**
     * Last non-empty drawer search text, or null after the text is cleared. A left-group tap
     * filters the new group by it instead of showing every material.
     */
    String editString;
    /**
     * Stays 0 until the first chip is appended after a named first row. It is reset to 0 when
     * ListSize returns to 0 and on tv_reset.
     */
    int check = 0;
    /**
     * Warehouse entries passed in the intent. initView keeps only the formula materials whose id
     * appears here.
     */
    List<WareHouseListBean.ListBean> wareListBean = new ArrayList<>();
    /**
     * Row names collected by rl_choose and tv_choose for their duplicate-name check.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Duplicate flag for tv_choose's name check. It is cleared before the toast, so the next tap
     * starts from false.
     */
    boolean again = false;
    /**
     * Scratch list that getYuanListSuccess uses to rebuild selectBean from the shown group's own
     * beans.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> NowBeans = new ArrayList<>();
    /**
     * Formula passed in the "ListBean" extra. When its claim has ingredients, the rows and chosen
     * materials start from it instead of from preferences.
     */
    AllFormulaListBean.ListBean FormulaBean;
    /**
     * Shown group's name up to its first "(". Outside group 0 it becomes every material's master
     * ingredient name when sorting by content.
     */
    String ClickName;
    String clickContent;
    public static MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Value of the "isTrue" preference read in initView. 0 or 1 seeds a blank row, and 2 restores
     * saved rows. The field keeps its start value after initView stores 1, so on a first visit the
     * back handlers still store 2. For example, a fresh install reads 0, the preference becomes 1,
     * and leaving stores 2.
     */
    public static int ISTRUE;
    /**
     * Opens the screen without extras, so FormulaBean and wareListBean are null and the state
     * comes from preferences.
     */
    public static void StartManager(Context context) {
        context.startActivity(new Intent(context, ManagerTwoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_two;
    }

    @Override
    public void initData() {
        // Requests the explanation text; getMangerExplainSuccess keeps it in ex for tv_explain.
        mPresenter.getMangerExplain();
    }

    @Override
    public void initView() {
        tv_manger_clear = findViewById(R.id.tv_manger_clear);
        tv_add_cf = findViewById(R.id.tv_add_cf);
        rl_add_cf = findViewById(R.id.rl_add_cf);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_reset = findViewById(R.id.tv_reset);
        recyclerView = findViewById(R.id.rv);
        rv_manger_ware = findViewById(R.id.rv_manger_ware);
        iv_back = findViewById(R.id.iv_back);
        iv_backs = findViewById(R.id.iv_backs);
        rvLeft = findViewById(R.id.rv_left);
        rvRight = findViewById(R.id.rv_right);
        tv_all = findViewById(R.id.tv_all);
        tv_all_clear = findViewById(R.id.tv_all_clear);
        tv_start = findViewById(R.id.tv_start);
        tv_main = findViewById(R.id.tv_main);
        tv_setting = findViewById(R.id.tv_setting);
        tv_explain = findViewById(R.id.tv_explain);
        tv_yuan_product = findViewById(R.id.tv_yuan_product);
        dl_layout = findViewById(R.id.dl_layout);
        // The drawer cannot be swiped open. getYuanListSuccess opens it in code, and the close,
        // cancel, save and back actions shut it.
        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tv_choose = findViewById(R.id.tv_choose);
        rl_right = findViewById(R.id.rl_right);
        iv_close = findViewById(R.id.iv_close);
        tv_cancel = findViewById(R.id.tv_cancel);
        ll_right_bottom = findViewById(R.id.ll_right_bottom);
        tv_save = findViewById(R.id.tv_save);
        tv_add_ware = findViewById(R.id.tv_add_ware);
        rv_ware_manger = findViewById(R.id.rv_ware_manger);
        rl_add = findViewById(R.id.rl_add);
        ll_cf = findViewById(R.id.ll_cf);
        rl_choose = findViewById(R.id.rl_choose);
        ll_choose = findViewById(R.id.ll_choose);
        ll_title = findViewById(R.id.ll_title);
        ll_list = findViewById(R.id.ll_list);
        tv_open = findViewById(R.id.tv_open);
        et_search = findViewById(R.id.et_search);
        rl_search = findViewById(R.id.rl_search);
        rl_no_list = findViewById(R.id.rl_no_list);
        iv_no_result = findViewById(R.id.iv_no_result);
        tv_no_result_content = findViewById(R.id.tv_no_result_content);
        tv_tip_content = findViewById(R.id.tv_tip_content);
        tv_to_add = findViewById(R.id.tv_to_add);

        rl_ware_price = findViewById(R.id.rl_ware_price);
        tv_ware_price = findViewById(R.id.tv_ware_price);
        iv_ware_up_price = findViewById(R.id.iv_ware_up_price);
        iv_ware_down_price = findViewById(R.id.iv_ware_down_price);
        rl_ware_num = findViewById(R.id.rl_ware_num);
        iv_ware_up = findViewById(R.id.iv_ware_up);
        iv_ware_down = findViewById(R.id.iv_ware_down);
        tv_ware = findViewById(R.id.tv_ware);
        tv_tips = findViewById(R.id.tv_tips);
        rl_ware_cf = findViewById(R.id.rl_ware_cf);
        iv_cf_down = findViewById(R.id.iv_cf_down);
        iv_cf_up = findViewById(R.id.iv_cf_up);
        tv_cf = findViewById(R.id.tv_cf);
        rl_ware_time = findViewById(R.id.rl_ware_time);
        iv_time_up = findViewById(R.id.iv_time_up);
        iv_time_down = findViewById(R.id.iv_time_down);
        tv_time = findViewById(R.id.tv_time);
        // Two rows laid out horizontally, so the chips scroll sideways in pairs.
        GridLayoutManager manager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        rv_ware_manger.setLayoutManager(manager);
        wareAdapter = new ManagerWareAdapter(cfListBeans, this);
        rv_ware_manger.setAdapter(wareAdapter);

        // Branches on the tapped chip's select flag in cfListBeans. A set flag adds a row named
        // after the chip; a cleared flag removes the rows that carry its name and then redraws the
        // list.
        wareAdapter.setListClickListener(new ManagerWareAdapter.ListClickListener() {
            @Override
            public void getListClickListener(int position, TextView tv_ware) {
                if (cfListBeans.get(position).isSelect()) {
                    // Ten rows is the limit. At ten, the chip's flag and background are turned
                    // back off and a toast is shown.
                    if (addBean != null && addBean.size() < 10) {
                        MangerItemBean bean = new MangerItemBean();
                        bean.setName(cfList.get(position));
                        bean.setType("0");
                        bean.setDialogType(false);
                        if (addBean != null && addBean.size() > 0) {
                            // A blank first row is replaced rather than followed, so the first
                            // chip on a fresh screen leaves a single row. For example, rows [""]
                            // plus chip A give [A].
                            if (TextUtils.isEmpty(addBean.get(0).getName())){
                                adapter1.SetData(0,bean);
                            }else if (!TextUtils.isEmpty(addBean.get(0).getName())){
                                // First append after row 0 has a name. check becomes 1 and
                                // ListSize goes from 0 to 1, so rows [A] plus chip B give [A, B].
                                if (ListSize == 0 && check == 0) {
                                    check = 1;
                                    if (addBean.size() == 0) {
                                        adapter1.addData(ListSize,bean);
                                    }else if (TextUtils.isEmpty(addBean.get(0).getName())){
                                        adapter1.SetData(ListSize,bean);
                                    } else if (!TextUtils.isEmpty(addBean.get(0).getName())){
                                        ListSize++;
                                        adapter1.addData(ListSize,bean);
                                    }
                                } else {
                                    // Later appends clamp ListSize at 0, increment it, and use it
                                    // as the insertion index. With ListSize 1 and rows [A, B],
                                    // tapping C inserts at index 2.
                                    if (ListSize < 0) {
                                        ListSize = 0;
                                    }
                                    ListSize++;
                                    if (ListSize == 0 && TextUtils.isEmpty(addBean.get(0).getName())) {
                                        adapter1.SetData(ListSize, bean);
                                    } else {
                                        adapter1.addData(ListSize, bean);
                                    }
                                }
                            }
                        }else {
                            // With no rows, a blank placeholder is added first, so SetData has an
                            // index 0 to overwrite with the chip's row.
                            MangerItemBean bean1 = new MangerItemBean();
                           for (int i=0; i<1;i++){
                               bean1.setName("");
                               bean1.setType("0");
                               bean1.setMin("0");
                               bean1.setMax("100");
                               bean1.setDialogType(false);
                               addBean.add(bean1);
                           }
                            adapter1.SetData(0,bean);
                        }
                        Log.i("FXR", "onAdd: " + addBean.size());
                        // Mirrors the rows to the "addBean" preference, which initView parses when
                        // isTrue is 2.
                        PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                    } else {
                        cfListBeans.get(position).setSelect(false);
                        tv_ware.setBackgroundResource(R.drawable.shape_manager_ware_bg);
                        ToastUtils.show(ManagerTwoActivity.this, "最多可输入10种成分需求");
                    }
                } else {
                    // Deselecting while there are several rows removes the rows whose name equals
                    // the chip's name.
                    if (cfListBeans != null && cfListBeans.size() > 0 && addBean.size() > 1) {
                        for (int i = 0; i < addBean.size(); i++) {
                            if (cfListBeans.get(position).getCfName().equals(addBean.get(i).getName())) {
                                cfListBeans.get(position).setSelect(false);
                                adapter1.removeData(i);
                            }
                        }
                    }else if (addBean.size() == 1){
                        ListSize++;
                        MangerItemBean bean = new MangerItemBean();
                        bean.setName("");
                        adapter1.SetData(0,bean);
                        PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                    }
                    wareAdapter.notifyDataSetChanged();
                    // Each deselection lowers ListSize. Once it is back at 0, check resets so the
                    // next chip takes the first-append path again.
                    ListSize--;
                    if (ListSize == 0) {
                        check = 0;
                    }
                    // The row views are dropped, and every remaining row is handed back to
                    // addDatass at its own index.
                    recyclerView.removeAllViews();
                    for (int i = 0; i < addBean.size(); i++) {
                        adapter1.addDatass(i, addBean.get(i));
                    }
                    Log.i("FXR", "onAdd: " + addBean.size());
                    PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                }
            }
        });
        keyBoardListenerHelper = new KeyBoardListenerHelper(this);
        keyBoardListenerHelper.setOnKeyBoardChangeListener(new KeyBoardListenerHelper.OnKeyBoardChangeListener() {
            @Override
            public void OnKeyBoardChange(boolean isShow, int keyboardHeight) {
                // A reported keyboard height above 300 hides the bottom bar. Any smaller height
                // brings it back after a 100 ms delay.
                if (keyboardHeight > 300) {
                    ll_bottom.setVisibility(View.GONE);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ll_bottom.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
            }
        });
        // Both extras are absent when the screen is opened through StartManager.
        FormulaBean = (AllFormulaListBean.ListBean) getIntent().getSerializableExtra("ListBean");
        wareListBean = (List<WareHouseListBean.ListBean>) getIntent().getSerializableExtra("wareListBean");
        // Keeps the formula materials whose id matches a warehouse entry, rebuilt as new beans
        // with id, name, price, select flag and ingredient name/content pairs; the check flag is
        // not carried over. Example: formula ids 3 and 7 with warehouse ids 7 and 9 put only 7
        // into selectBean.
        if (FormulaBean != null && FormulaBean.getRawMaterialList() != null && FormulaBean.getRawMaterialList().size() > 0 && wareListBean != null && wareListBean.size() > 0) {
            selectBean.clear();
            for (int i = 0; i < wareListBean.size(); i++) {
                for (int j = 0; j < FormulaBean.getRawMaterialList().size(); j++) {
                    if (FormulaBean.getRawMaterialList().get(j).getId()== wareListBean.get(i).getId()) {
                        int id = FormulaBean.getRawMaterialList().get(j).getId();
                        String name = FormulaBean.getRawMaterialList().get(j).getName();
                        String price = FormulaBean.getRawMaterialList().get(j).getPrice();
                        boolean select = FormulaBean.getRawMaterialList().get(j).isSelect();
                        List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> lis = new ArrayList<>();
                        for (int k = 0; k < FormulaBean.getRawMaterialList().get(j).getIngredientList().size(); k++) {
                            String name1 = FormulaBean.getRawMaterialList().get(j).getIngredientList().get(k).getName();
                            String content = FormulaBean.getRawMaterialList().get(j).getIngredientList().get(k).getContent();
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                            bean.setContent(content);
                            bean.setName(name1);
                            lis.add(bean);
                        }
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                        bean1.setSelect(select);
                        bean1.setPrice(price);
                        bean1.setName(name);
                        bean1.setId(id);
                        bean1.setIngredientList(lis);
                        selectBean.add(bean1);
                    }
                }
            }
            // Written to the "selectBean" preference that getWareListSuccess and
            // getWareListTwoSuccess parse.
            PreferenceUtil.setString("selectBean", new Gson().toJson(selectBean));
        }
        //当是第一次安装时，ISTRUE=0
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(ManagerTwoActivity.this);
        // Reads 0 when the preference has never been written.
        ISTRUE = (int) sharedPreferencesUtil.getData("isTrue", 0);
        // With isTrue 0 or 1 and no formula ingredients, one blank row is seeded with type "0",
        // min "0" and max "100". The single-pass loop adds it exactly once.
        if (ISTRUE == 0 || ISTRUE == 1) {
            if (FormulaBean == null || FormulaBean.getClaim() == null || FormulaBean.getClaim().getIngredientList() == null || FormulaBean.getClaim().getIngredientList().size() <= 0 ) {
                MangerItemBean bean2 = new MangerItemBean();
                for (int i = 0; i < 1; i++) {
                    bean2.setName("");
                    bean2.setType("0");
                    bean2.setMin("0");
                    bean2.setMax("100");
                    bean2.setDialogType(false);
                    addBean.add(bean2);
                }
            }
        }
        // The adapter is attached to recyclerView only after its listener is registered below.
        adapter1 = new AdapterFour(this, addBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter1.setOnCLickAddDelListener(new AdapterFour.OnCLickAddDelListener() {
            @Override
            public void onAdd() {
                ListSize++;
                MangerItemBean bean = new MangerItemBean();
                adapter1.addData(ListSize, bean);
                Log.i("FXR", "onAdd: " + addBean.size());
                PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
            }

            @Override
            public void onDel(int pos) {
                if (addBean != null && addBean.size() == 1) {
                    if (cfListBeans != null && cfListBeans.size() > 0) {
                        for (int i = 0; i < cfListBeans.size(); i++) {
                            if (cfListBeans.get(i).getCfName().equals(addBean.get(pos).getName())) {
                                cfListBeans.get(i).setSelect(false);
                            }
                        }
                    }
                    adapter1.removeData(pos);
                    recyclerView.removeAllViews();
                    MangerItemBean bean1 = new MangerItemBean();
                    for (int i = 0; i < 1; i++) {
                        bean1.setName("");
                        bean1.setType("0");
                        bean1.setMin("0");
                        bean1.setMax("100");
                        bean1.setDialogType(false);
                        addBean.add(bean1);
                    }
                    for (int i = 0; i < addBean.size(); i++) {
                        adapter1.addDatass(i, addBean.get(i));
                    }
                    wareAdapter.notifyDataSetChanged();
                } else {
                    // The chip whose name matches the deleted row is cleared before the row is
                    // removed.
                    if (cfListBeans != null && cfListBeans.size() > 0) {
                        for (int i = 0; i < cfListBeans.size(); i++) {
                            if (cfListBeans.get(i).getCfName().equals(addBean.get(pos).getName())) {
                                cfListBeans.get(i).setSelect(false);
                            }
                        }
                    }
                    wareAdapter.notifyDataSetChanged();
                    // When ListSize is 0 it becomes selectLength - 2. Otherwise ListSize drops by
                    // one and selectLength follows as ListSize + 1. Example: ListSize 4 gives
                    // ListSize 3 and selectLength 4.
                    if (ListSize == 0) {
                        ListSize = selectLength -2;
                    }else {
                        ListSize--;
                        selectLength = ListSize +1;
                    }
                    adapter1.removeData(pos);
                    recyclerView.removeAllViews();
                    for (int i = 0; i < addBean.size(); i++) {
                        adapter1.addDatass(i, addBean.get(i));
                    }
                    Log.i("FXR", "onAdd: " + addBean.size());
                    PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                }
            }

            @Override
            public void onSelect(int pos, TextView tv_select, TextView tv_line, EditText et_two, EditText et_one) {
                showSpinner(pos, tv_select, tv_line, et_two, et_one);
            }

            @Override
            public void onSearch(int pos, EditText et_name, LinearLayout ll_four) {
                listC.clear();
                for (int i = 0; i < cfList.size(); i++) {
                    String CFName = cfList.get(i);
                    String name = et_name.getText().toString();
                    if (CFName.toLowerCase().contains(name.toLowerCase())) {
                        listC.add(cfList.get(i));
                    }
                }
                addBean.get(pos).setName(et_name.getText().toString());
                if (listC.size() > 0) {
                    ShowSearchSpinner(et_name, pos, ll_four);
                }
            }

            @Override
            public void EditListener(int pos, String name) {
                for (int i = 0; i < cfListBeans.size(); i++) {
                    cfListBeans.get(i).setSelect(false);
                }
                if (cfListBeans != null && cfListBeans.size() > 0 && addBean != null && addBean.size() > 0) {

                    for (int i = 0; i < addBean.size(); i++) {
                        for (int j = 0; j < cfListBeans.size(); j++) {
                            if (cfListBeans.get(j).getCfName().equals(addBean.get(i).getName())) {
                                cfListBeans.get(j).setSelect(true);
                            }
                        }
                    }
                    wareAdapter.notifyDataSetChanged();
                }
            }
        });
        recyclerView.setAdapter(adapter1);
        rv_manger_ware.setLayoutManager(new LinearLayoutManager(this));
        // Shows the chosen materials from selectBean under the choose area.
        listAdapter = new MangerWareListAdapter(R.layout.item_manger_ware, selectBean);
        rv_manger_ware.setAdapter(listAdapter);
        listAdapter.OnWareItem(new MangerWareListAdapter.OnItemDelete() {
            @Override
            public void Delete(int pos) {
                if (selectBean.size() == 1) {
                    for (int i = 0; i < selectBean.size(); i++) {
                        selectBean.get(i).setSelect(false);
                    }
                    selectBean.clear();
                    SubmitBean.clear();
                    listAdapter.notifyDataSetChanged();
                    ll_choose.setVisibility(View.GONE);
                    rl_choose.setVisibility(View.VISIBLE);
                } else {
                    selectBean.get(pos).setSelect(false);
                    // The entry is looked up in selectBean before it is removed from it.
                    SubmitBean.remove(selectBean.get(pos));
                    selectBean.remove(pos);
                    listAdapter.notifyItemRemoved(pos);
                    listAdapter.notifyDataSetChanged();
                    tv_tips.setText(selectBean.size() + "");
                }
                selectType = 0;
                tv_all.setText("全选");
            }

            @Override
            public void cbCheck(int pos) {
                SubmitBean.clear();
                selectBean.get(pos).setCheck(true);
                for (int i = 0; i < selectBean.size(); i++) {
                    if (selectBean.get(i).isCheck()) {
                        SubmitBean.add(selectBean.get(i));
                    }
                }
                tv_tips.setText(SubmitBean.size() + "");
                PreferenceUtil.setString("selectBean", new Gson().toJson(selectBean));
            }

            @Override
            public void cbUnCheck(int pos) {
                SubmitBean.clear();
                selectBean.get(pos).setCheck(false);
                for (int i = 0; i < selectBean.size(); i++) {
                    if (selectBean.get(i).isCheck()) {
                        SubmitBean.add(selectBean.get(i));
                    }
                }
                tv_tips.setText(SubmitBean.size() + "");
                PreferenceUtil.setString("selectBean", new Gson().toJson(selectBean));
            }
        });
        // This local nameList hides the field of the same name. Both local lists stay empty and
        // are passed to getWareList.
        List<String> nameList = new ArrayList<>();
        List<String> priceList = new ArrayList<>();
        // A formula with claim ingredients fills the rows. ListSize follows the loop index, so row
        // i goes to index i and three ingredients leave ListSize at 2. getWareList then lets
        // getWareListSuccess rebuild the chosen materials from the formula.
        if (FormulaBean != null && FormulaBean.getClaim() != null && FormulaBean.getClaim().getIngredientList() != null && FormulaBean.getClaim().getIngredientList().size() > 0) {
            for (int i = 0; i < FormulaBean.getClaim().getIngredientList().size(); i++) {
                ListSize = i;
                MangerItemBean bean1 = new MangerItemBean();
                bean1.setName(FormulaBean.getClaim().getIngredientList().get(i).getName());
                bean1.setType( FormulaBean.getClaim().getIngredientList().get(i).getType()+"");
                bean1.setMin(FormulaBean.getClaim().getIngredientList().get(i).getMin());
                bean1.setMax(FormulaBean.getClaim().getIngredientList().get(i).getMax());
                adapter1.addData(ListSize,bean1);
            }
            rl_choose.setVisibility(View.VISIBLE);
            mPresenter.getWareList(nameList, priceList, -1, 20000, "");
        } else {
            // A stored phone that differs from the current user's means another account. In that
            // case all state is reset and the new phone is saved.
            if (UserManager.getUserPhone().equals(sharedPreferencesUtil.getData("phone", ""))) {
                // With isTrue 2, rows are restored from the "addBean" preference, or a single
                // blank row is added when it is empty. The seeding step above skipped this case,
                // so addBean is empty here.
                if (ISTRUE == 2) {
                        Log.d("TAG123",PreferenceUtil.getString("addBean"));
                        if	(TextUtils.isEmpty(PreferenceUtil.getString("addBean"))){
                            MangerItemBean bean1 = new MangerItemBean();
                            for (int i=0; i<1;i++){
                                bean1.setName("");
                                bean1.setType("0");
                                bean1.setMin("0");
                                bean1.setMax("100");
                                bean1.setDialogType(false);
                                addBean.add(bean1);
                            }
                            adapter1.notifyDataSetChanged();
                        }else {
                            try {
                                // Each element needs type, name, min, max and dialogType. A
                                // missing key throws JSONException, which ends the loop and keeps
                                // the rows parsed so far.
                                JSONArray ListArray = new JSONArray(PreferenceUtil.getString("addBean"));
                                for (int j =0; j<ListArray.length(); j++){
                                    JSONObject jsonObject1 = (JSONObject) ListArray.get(j);
                                    String type = jsonObject1.getString("type");
                                    String name = jsonObject1.getString("name");
                                    String min = jsonObject1.getString("min");
                                    String max = jsonObject1.getString("max");
                                    Boolean dialogType = jsonObject1.getBoolean("dialogType");
                                    MangerItemBean bean1 = new MangerItemBean();
                                    bean1.setType(type);
                                    bean1.setMax(max);
                                    bean1.setMin(min);
                                    bean1.setName(name);
                                    bean1.setDialogType(dialogType);
                                    addBean.add(bean1);
                                    adapter1.notifyDataSetChanged();
                                }
                                // Restored row count, used by rl_add_cf and onDel while ListSize
                                // is 0.
                                selectLength = ListArray.length();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // getWareListSuccess restores the chosen materials from the "selectBean"
                        // preference.
                        mPresenter.getWareList(nameList, priceList, -1, 20000, "");
                } else {
                    // isTrue 0 or 1 for the same user keeps the blank row seeded above, stores
                    // isTrue 1 and empties MANGERNAME.
                    rl_choose.setVisibility(View.VISIBLE);
                    ll_choose.setVisibility(View.GONE);
                    Log.d("TAG123","不是第一次安装");
                    sharedPreferencesUtil.saveData("isTrue", 1);
                    sharedPreferencesUtil.saveData("MANGERNAME", "");
                    String phoneNumber = UserManager.getUserPhone();
                    sharedPreferencesUtil.saveData("phone", phoneNumber);
                }
            } else {
                listBeans.clear();
                collectionBeans.clear();
                selectBean.clear();
                SubmitBean.clear();
                tv_all.setText("全选");
                selectType = 0;
                // Cleared first, so the blank row seeded earlier for isTrue 0 or 1 is not doubled.
                addBean.clear();
                MangerItemBean bean2 = new MangerItemBean();
                for (int i = 0; i < 1; i++) {
                    bean2.setName("");
                    bean2.setType("0");
                    bean2.setMin("0");
                    bean2.setMax("100");
                    bean2.setDialogType(false);
                    addBean.add(bean2);
                }
                adapter1.notifyDataSetChanged();
                rl_choose.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
                // Only the preference changes; ISTRUE keeps the value read at start.
                sharedPreferencesUtil.saveData("isTrue", 1);
                String phoneNumber = UserManager.getUserPhone();
                sharedPreferencesUtil.saveData("phone", phoneNumber);
            }
        }
        // Both drawer lists are created after the rows; adapterRight stays null until initRightRv
        // runs.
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
                // Clearing the text fires afterTextChanged with empty text, which nulls editString
                // and shows the whole stored group again.
                et_search.setText("");
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Popup that lists listC in four columns near a row's name field. Tapping a name writes it and
     * dialogType false to the row, saves the rows, fills the field and closes the popup.
     * searchWindow keeps at most one such popup open.
     */
    private void ShowSearchSpinner(EditText et_name, int pos, LinearLayout ll_four) {
        et_name.requestFocus();
        et_name.setFocusable(true);
        et_name.setFocusableInTouchMode(true);
        if (searchWindow != null && searchWindow.isShowing()) {
            searchWindow.dismiss();
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_manger_search_idgredient, null);
        PopupWindow mWindow = new PopupWindow(popupView);
        searchWindow = mWindow;
        RecyclerView rv_search = popupView.findViewById(R.id.rv_search);
        GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        rv_search.setLayoutManager(manager1);
        // Built on listC, which onSearch refills before each call.
        ingredientAdapter = new SearchIngredientAdapter(R.layout.item_search_ingredient, listC);
        rv_search.setAdapter(ingredientAdapter);
        ingredientAdapter.SearchIngredient(new SearchIngredientAdapter.SearchIngredientListener() {
            @Override
            public void TvIngredient(TextView tv_ingredient, String bean) {
                tv_ingredient.setBackgroundResource(R.drawable.shape_search_ingredient_select);
                addBean.get(pos).setName(bean);
                addBean.get(pos).setDialogType(false);
                PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                et_name.setText(bean);
                mWindow.dismiss();
            }
        });
        mWindow.setTouchable(true);
        mWindow.setOutsideTouchable(true);
        // Both sizes come from the screen width. On a 1080-pixel-wide screen the popup is 918 by
        // 378 pixels.
        mWindow.setWidth((int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f));
        mWindow.setHeight((int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.35f));
        mWindow.setContentView(popupView);
        popupView.measure(0, 0);
        int[] location = new int[2];
        ll_four.getLocationOnScreen(location);
        // Centred horizontally and shifted 200 pixels up from the centre line.
        mWindow.showAtLocation(ll_four, Gravity.CENTER_HORIZONTAL, 0, -200);
    }

    /**
     * Popup for a row's comparison type: "0" is ≥, "1" is ≤, "2" is =, and "3" is a range. The
     * row's current type is drawn in the highlight colour with its tick shown, and a type outside
     * "0" to "3" keeps the layout's own styling.
     */
    private void showSpinner(int pos, TextView tv_select, TextView tv_line, EditText et_two, EditText et_one) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.item_manger_spinner, null);
        PopupWindow mWindow = new PopupWindow(popupView);
        LinearLayout ll_one = popupView.findViewById(R.id.ll_one);
        LinearLayout ll_two = popupView.findViewById(R.id.ll_two);
        LinearLayout ll_three = popupView.findViewById(R.id.ll_three);
        LinearLayout ll_four = popupView.findViewById(R.id.ll_four);
        TextView tv_one = popupView.findViewById(R.id.tv_spinner_one);
        TextView tv_two = popupView.findViewById(R.id.tv_spinner_two);
        TextView tv_three = popupView.findViewById(R.id.tv_spinner_three);
        TextView tv_four = popupView.findViewById(R.id.tv_spinner_four);
        TextView tv_left = popupView.findViewById(R.id.tv_left);
        TextView tv_line_tow = popupView.findViewById(R.id.tv_line);
        TextView tv_right = popupView.findViewById(R.id.tv_right);
        ImageView iv_one = popupView.findViewById(R.id.iv_gou_one);
        ImageView iv_two = popupView.findViewById(R.id.iv_gou_two);
        ImageView iv_three = popupView.findViewById(R.id.iv_gou_three);
        ImageView iv_four = popupView.findViewById(R.id.iv_gou_four);
        if (addBean.get(pos).getType().equals("0")) {
            tv_one.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_two.setTextColor(getResources().getColor(R.color.color_222222));
            tv_three.setTextColor(getResources().getColor(R.color.color_222222));
            tv_four.setTextColor(getResources().getColor(R.color.color_222222));
            tv_left.setTextColor(getResources().getColor(R.color.color_222222));
            tv_line_tow.setTextColor(getResources().getColor(R.color.color_222222));
            tv_right.setTextColor(getResources().getColor(R.color.color_222222));
            iv_one.setVisibility(View.VISIBLE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
            iv_four.setVisibility(View.GONE);
        } else if (addBean.get(pos).getType().equals("1")) {
            tv_one.setTextColor(getResources().getColor(R.color.color_222222));
            tv_two.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_three.setTextColor(getResources().getColor(R.color.color_222222));
            tv_four.setTextColor(getResources().getColor(R.color.color_222222));
            tv_left.setTextColor(getResources().getColor(R.color.color_222222));
            tv_line_tow.setTextColor(getResources().getColor(R.color.color_222222));
            tv_right.setTextColor(getResources().getColor(R.color.color_222222));
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.VISIBLE);
            iv_three.setVisibility(View.GONE);
            iv_four.setVisibility(View.GONE);
        } else if (addBean.get(pos).getType().equals("2")) {
            tv_one.setTextColor(getResources().getColor(R.color.color_222222));
            tv_two.setTextColor(getResources().getColor(R.color.color_222222));
            tv_three.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_four.setTextColor(getResources().getColor(R.color.color_222222));
            tv_left.setTextColor(getResources().getColor(R.color.color_222222));
            tv_line_tow.setTextColor(getResources().getColor(R.color.color_222222));
            tv_right.setTextColor(getResources().getColor(R.color.color_222222));
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.VISIBLE);
            iv_four.setVisibility(View.GONE);
        } else if (addBean.get(pos).getType().equals("3")) {
            tv_one.setTextColor(getResources().getColor(R.color.color_222222));
            tv_two.setTextColor(getResources().getColor(R.color.color_222222));
            tv_three.setTextColor(getResources().getColor(R.color.color_222222));
            tv_four.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_left.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_line_tow.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_right.setTextColor(getResources().getColor(R.color.color_3d64ff));
            iv_one.setVisibility(View.GONE);
            iv_two.setVisibility(View.GONE);
            iv_three.setVisibility(View.GONE);
            iv_four.setVisibility(View.VISIBLE);
        }
        // Every option empties the row's min and max and the first field. The row then fails the
        // empty-content check in rl_choose, tv_choose and tv_start until new values are entered.
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //大于等于
                tv_select.setText("大于等于 ≥");
                et_one.setText("");
                tv_line.setVisibility(View.GONE);
                et_two.setVisibility(View.GONE);
                addBean.get(pos).setMax("");
                addBean.get(pos).setMin("");
                addBean.get(pos).setType("0");
                PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //小于等于
                tv_select.setText("小于等于 ≤");
                et_one.setText("");
                tv_line.setVisibility(View.GONE);
                et_two.setVisibility(View.GONE);
                addBean.get(pos).setMax("");
                addBean.get(pos).setMin("");
                addBean.get(pos).setType("1");
                PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //等于
                tv_select.setText("等于 =");
                et_one.setText("");
                tv_line.setVisibility(View.GONE);
                et_two.setVisibility(View.GONE);
                addBean.get(pos).setMax("");
                addBean.get(pos).setMin("");
                addBean.get(pos).setType("2");
                PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        // Range is the only option that shows the second field and the dash between the two
        // fields.
        ll_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //区间 -
                tv_select.setText("区间值 \"－\"");
                et_one.setText("");
                et_two.setText("");
                tv_line.setVisibility(View.VISIBLE);
                et_two.setVisibility(View.VISIBLE);
                addBean.get(pos).setMax("");
                addBean.get(pos).setMin("");
                addBean.get(pos).setType("3");
                PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置无背景色
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable with outside touches enabled, so a tap elsewhere closes it. The input settings
        // let a keyboard appear and resize the layout while it is open.
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mWindow.setContentView(popupView);
        // Drops below tv_select, shifted 60 pixels to the left.
        PopupWindowCompat.showAsDropDown(mWindow, tv_select, -60, 0, Gravity.NO_GRAVITY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first start and a return from MaterialInActivity, so
        // the chips follow the current ingredient names.
        mPresenter.SearchChengFen();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setListener() {
        tv_add_ware.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the material entry screen; onResume reloads the chips on return.
                MaterialInActivity.startMaterial(ManagerTwoActivity.this);
            }
        });
        // Adds a blank row while there are fewer than ten. With restored rows and ListSize still
        // 0, the index jumps to selectLength, so 3 restored rows insert at 3. Otherwise ListSize
        // is incremented first.
        rl_add_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addBean == null || addBean.size() < 10) {
                    if (selectLength != 0) {
                        if (ListSize == 0) {
                            ListSize = selectLength;
                        } else {
                            ListSize++;
                        }
                    }else {
                        ListSize++;
                    }
                    MangerItemBean bean = new MangerItemBean();
                    adapter1.addData(ListSize,bean);
                    Log.i("FXR", "onAdd: " + addBean.size());
                    PreferenceUtil.setString("addBean", new Gson().toJson(addBean));
                } else {
                    ToastUtils.show(ManagerTwoActivity.this, "最多可输入10种成分需求");
                }
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit reloads the shown group from SpUtilsSearch and marks the materials
                // whose id is in selectBean. It keeps a material when its name or price contains
                // the text as typed, or when any ingredient name contains it ignoring case.
                // Example: "zn" misses the name "ZnO" but matches an ingredient named "Zn".
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN", ManagerTwoActivity.this);
                if (editable.length() != 0) {
                    editString = editable.toString();
                    SearchList.clear();
                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int k = 0; k < selectBean.size(); k++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(k).getId()) {
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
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
                    adapterRight.setList(SearchList);
                } else {
                    // Empty text clears editString and shows the whole stored group with the same
                    // marks.
                    editString = null;
                    for (int i = 0; i < ReserveBeans.size(); i++) {
                        for (int k = 0; k < selectBean.size(); k++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(k).getId()) {
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                    }
                    adapterRight.setList(ReserveBeans);
                }
                    // Only the content and price icons and colours go back to neutral; cfType and
                    // PriceType keep their values.
                    tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);
                    tv_ware_price.setTextColor(getResources().getColor(R.color.color_222222));
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                adapterRight.notifyDataSetChanged();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dl_layout.closeDrawer(rl_right);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dl_layout.closeDrawer(rl_right);
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SubmitBean is emptied before the double-tap guard. It is refilled from
                // selectBean only when the tap passes.
                SubmitBean.clear();
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                // Saving needs at least one chosen material. Otherwise a toast appears and the
                // drawer stays open.
                if (selectBean != null && selectBean.size() > 0) {
                    SubmitBean.addAll(selectBean);
                    dl_layout.closeDrawer(rl_right);
                    Log.i("FXR", "selectBean数量: " + selectBean.size());
                    if (selectBean != null && selectBean.size() > 0) {
                        rl_choose.setVisibility(View.GONE);
                        ll_choose.setVisibility(View.VISIBLE);
                    } else {
                        rl_choose.setVisibility(View.VISIBLE);
                        ll_choose.setVisibility(View.GONE);
                    }
                    // The badge counts only the entries whose check flag is set, while SubmitBean
                    // receives all of selectBean.
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < selectBean.size(); j++) {
                        if (selectBean.get(j).isCheck()) {
                            list.add(selectBean.get(j).getName());
                        }
                    }
                    tv_tips.setText(list.size() + "");
                    listAdapter.setList(selectBean);
                    listAdapter.notifyDataSetChanged();
                    // Written to the preference that getWareListSuccess parses on a later visit.
                    PreferenceUtil.setString("selectBean", new Gson().toJson(selectBean));
                    if (selectBean.size() == 1) {
                        tv_setting.setVisibility(View.GONE);
                    } else {
                        tv_setting.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.show(ManagerTwoActivity.this, "请选择原料");
                }
            }
        });
        // Every row needs min, max and a name; the first failing row stops the tap with a toast.
        // Any two equal names then stop it with a duplicate toast, so rows A, B, A fail on the A
        // pair. Otherwise all names go to getYuanList with the current sort keys, and
        // getYuanListSuccess opens the drawer.
        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save label goes back to its plain text. getYuanListSuccess adds a count when
                // materials are already chosen.
                tv_save.setText("确定");
                nameList.clear();
                for (int j = 0; j < addBean.size(); j++) {
                    if (TextUtils.isEmpty(addBean.get(j).getMax()) || TextUtils.isEmpty(addBean.get(j).getMin())) {
                        ToastUtils.show(ManagerTwoActivity.this, "请添加成分含量");
                        return;
                    }
                    if (TextUtils.isEmpty(addBean.get(j).getName())) {
                        ToastUtils.show(ManagerTwoActivity.this, "请添加成分名称");
                        return;
                    }
                    nameList.add(addBean.get(j).getName());
                }
                if (nameList.size() > 1) {
                    for (int j = 0; j < nameList.size(); j++) {
                        for (int k = j + 1; k < nameList.size(); k++) {
                            if (nameList.get(j).equals(nameList.get(k))) {
                                ToastUtils.show(ManagerTwoActivity.this, "成分的名称不可以重复");
                                return;
                            }
                        }
                    }
                }
                titleList.clear();
                if (addBean != null && addBean.size() > 0) {
                    for (int k = 0; k < addBean.size(); k++) {
                        titleList.add(addBean.get(k).getName());
                    }
                }
                mPresenter.getYuanList(titleList, asc, dest);

            }
        });
        // Runs the same row checks as rl_choose, with duplicates found through again. 300 ms
        // later, unchecked materials are dropped from selectBean, walking from the end so a
        // removal does not shift unvisited indices. Example: [x checked, y, z checked] keeps x and
        // z.
        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nameList.clear();
                for (int j = 0; j < addBean.size(); j++) {
                    if (TextUtils.isEmpty(addBean.get(j).getMax()) || TextUtils.isEmpty(addBean.get(j).getMin())) {
                        ToastUtils.show(ManagerTwoActivity.this, "请添加成分含量");
                        return;
                    }
                    if (TextUtils.isEmpty(addBean.get(j).getName())) {
                        ToastUtils.show(ManagerTwoActivity.this, "请添加成分名称");
                        return;
                    }
                    nameList.add(addBean.get(j).getName());
                }
                if (nameList.size() > 1) {
                    for (int j = 0; j < nameList.size(); j++) {
                        for (int k = j + 1; k < nameList.size(); k++) {
                            if (nameList.get(j).equals(nameList.get(k))) {
                                again = true;
                            }
                        }
                    }
                    if (again) {
                        again = false;
                        ToastUtils.show(ManagerTwoActivity.this, "成分的名称不可以重复");
                        return;
                    }

                }
                titleList.clear();
                if (addBean != null && addBean.size() > 0) {
                    for (int k = 0; k < addBean.size(); k++) {
                        titleList.add(addBean.get(k).getName());
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (int j = selectBean.size() - 1; j >= 0; j--) {
                            if (!selectBean.get(j).isCheck()) {
                                selectBean.remove(j);
                            }
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                }, 300);
                listAdapter.notifyDataSetChanged();
                // getYuanList is sent at once, before the delayed pruning above has run.
                mPresenter.getYuanList(titleList, asc, dest);

            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On a first visit this stores isTrue 2, so the next open restores the rows from
                // preferences.
                if (ISTRUE == 0) {
                    sharedPreferencesUtil.saveData("isTrue", 2);
                }
                finish();
            }
        });
        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dl_layout.closeDrawer(rl_right);
            }
        });
        // A second drawer listener; it and the one added in initView both run on close. This one
        // drops the selectBean entries whose check flag is false.
        dl_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(View view) {
                for (int i = selectBean.size() - 1; i >= 0; i--) {
                    if (!selectBean.get(i).isCheck()) {
                        selectBean.remove(i);
                    }
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerSlide(View view, float v) {

            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 0) {
                    type = 1;
                    tv_setting.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_pack_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_setting.setCompoundDrawables(null, null, drawable, null);
                } else {
                    type = 0;
                    tv_setting.setText("展开");
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_unfold);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_setting.setCompoundDrawables(null, null, drawable, null);
                }
            }
        });

        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the marks of the group currently shown (pos) and empties selectBean.
                for (int m = 0; m < collectionBeans.get(pos).getRawMaterialList().size(); m++) {
                    // pos must index collectionBeans, so this relies on getYuanListSuccess having
                    // filled the groups.
                    collectionBeans.get(pos).getRawMaterialList().get(m).setSelect(false);
                }
                selectBean.clear();
                tv_save.setText("确定");
                adapterRight.notifyDataSetChanged();
                Log.i("FXR", "onClick2: " + selectBean.size());
            }
        });
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all copies every material of group 0, whatever group pos shows, into
                // selectBean as new beans with select set. The label then shows the count, so a
                // group 0 of five materials gives "确定（5）".
                if (selectType == 0) {
                    selectBean.clear();
                    if (collectionBeans != null && collectionBeans.size() > 0) {
                        for (int s = 0; s < collectionBeans.get(0).getRawMaterialList().size(); s++) {
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                            bean.setId(collectionBeans.get(0).getRawMaterialList().get(s).getId());
                            bean.setName(collectionBeans.get(0).getRawMaterialList().get(s).getName());
                            bean.setPrice(collectionBeans.get(0).getRawMaterialList().get(s).getPrice());
                            bean.setIngredientList(collectionBeans.get(0).getRawMaterialList().get(s).getIngredientList());
                            bean.setSelect(true);
                            selectBean.add(bean);
                            collectionBeans.get(0).getRawMaterialList().get(s).setSelect(true);
                        }
                    }
                    for (int m = 0; m < listBeans.size(); m++) {
                        listBeans.get(m).setSelect(true);
                    }
                    tv_all.setText("取消全选");
                    selectType = 1;
                    tv_save.setText("确定（" + selectBean.size() + "）");
                } else {
                    tv_all.setText("全选");
                    selectType = 0;
                    selectBean.clear();
                    if (collectionBeans != null && collectionBeans.size() > 0) {
                        for (int s = 0; s < collectionBeans.size(); s++) {
                            for (int m = 0; m < collectionBeans.get(s).getRawMaterialList().size(); m++) {
                                collectionBeans.get(s).getRawMaterialList().get(m).setSelect(false);
                            }
                        }
                    }
                    for (int m = 0; m < listBeans.size(); m++) {
                        listBeans.get(m).setSelect(false);
                    }
                    tv_save.setText("确定");
                }
                adapterRight.notifyDataSetChanged();
                Log.i("FXR", "onClick2: " + selectBean.size());
            }
        });
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A double tap is ignored. Then every row needs min, max and a name before
                // anything is sent.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                for (int j = 0; j < addBean.size(); j++) {
                    if (TextUtils.isEmpty(addBean.get(j).getMax()) || TextUtils.isEmpty(addBean.get(j).getMin())) {
                        ToastUtils.show(ManagerTwoActivity.this, "请添加成分含量");
                        return;
                    }
                    if (TextUtils.isEmpty(addBean.get(j).getName())) {
                        ToastUtils.show(ManagerTwoActivity.this, "请添加成分名称");
                        return;
                    }
                }
                // SubmitBean must hold at least one material; its ids are sent as
                // "rawMaterialIdList".
                if (SubmitBean != null && SubmitBean.size() != 0) {
                    List<Integer> SelectList = new ArrayList<>();
                    for (int j = 0; j < SubmitBean.size(); j++) {
                        SelectList.add(SubmitBean.get(j).getId());
                    }
                    // Range rows are put in order before sending, so min "80" and max "20" become
                    // min 20 and max 80. A value that Double.valueOf cannot parse throws
                    // NumberFormatException.
                    for (int t = 0; t < addBean.size(); t++) {
                        if (addBean.get(t).getType().equals("3")) {
                            if (Double.valueOf(addBean.get(t).getMin())>Double.valueOf(addBean.get(t).getMax())){
                                String s = addBean.get(t).getMin();
                                addBean.get(t).setMin(addBean.get(t).getMax());
                                addBean.get(t).setMax(s);
                            }
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("ingredientList", addBean);
                    map.put("rawMaterialIdList", SelectList);
                    // This path sends version "3", while FormulaNameSuccess sends "2" in the same
                    // map shape. CaclulateSuccess handles the answer.
                    map.put("version", "3");
                    mPresenter.Caclulate(map);
                } else {
                    ToastUtils.show(ManagerTwoActivity.this, "请选择原材料");
                }
            }
        });
        tv_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until getMangerExplainSuccess has stored non-empty text.
                if (!TextUtils.isEmpty(ex)) {
                    showExplainDialog(ex);
                }
            }
        });
        tv_yuan_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The answer is shown by showYuanDialog from getYuanExplainSuccess.
                mPresenter.getYuanExplain();
            }
        });
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps cycle 0 to 1 to 2 to 1. Ascending goes to descending, and none or
                // descending goes to ascending.
                if (PriceType != 0 && PriceType != 2) {
                    PriceType = 2;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                    // Only priced materials are sorted; unpriced ones follow in their original
                    // order. Example: prices 5, 未知, 2 give 5, 2, 未知 descending and 2, 5, 未知
                    // ascending.
                    Collections.sort(listBeansFirst, new YuanCompartors());
                    Collections.reverse(listBeansFirst);
                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                } else {
                    PriceType = 1;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                    Collections.sort(listBeansFirst, new YuanCompartors());
                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                }
                // The price header is highlighted and the content, count and time indicators go
                // neutral. ChenFenType and TimeType keep their values.
                tv_ware_price.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_cf.setTextColor(getResources().getColor(R.color.color_222222));
                iv_cf_up.setImageResource(R.drawable.icon_search_up);
                iv_cf_down.setImageResource(R.drawable.icon_search_down);
                tv_time.setTextColor(getResources().getColor(R.color.color_222222));
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                iv_ware_up.setImageResource(R.drawable.icon_search_up);
                iv_ware_down.setImageResource(R.drawable.icon_search_down);
                iv_time_up.setImageResource(R.drawable.icon_search_up);
                iv_time_down.setImageResource(R.drawable.icon_search_down);
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        rl_ware_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ascending tap adds "srmi.content" to asc and clears dest, then sorts
                // listBeans by name with a Chinese-locale collator. The collector returns a new
                // list, which the setList call below hands to the adapter. Below API 24 no local
                // sort happens.
                if (ChenFenType == 0) {
                    ChenFenType = 1;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    asc.add("srmi.content");
                    dest.clear();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator com = Collator.getInstance(Locale.CHINA);
                        listBeans = listBeans.stream().sorted((s1, s2) -> com.compare(s1.getName(), s2.getName())).collect(Collectors.toList());
                    }
                } else {
                    // The descending tap clears asc, adds the key to dest, sorts by name and
                    // reverses. Below API 24 only the reverse runs.
                    ChenFenType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    dest.add("srmi.content");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Comparator com = Collator.getInstance(Locale.CHINA);
                        listBeans = listBeans.stream().sorted((s1, s2) -> com.compare(s1.getName(), s2.getName())).collect(Collectors.toList());
                    }
                    Collections.reverse(listBeans);
                }
                tv_ware.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_time.setTextColor(getResources().getColor(R.color.color_222222));
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        rl_ware_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the count header, using "srm.create_time" and ordering by
                // getCreateTime.
                if (TimeType == 0) {
                    TimeType = 1;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.add("srm.create_time");
                    dest.clear();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                    }
                } else {
                    TimeType = 0;
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down_select);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    dest.add("srm.create_time");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                    }
                    Collections.reverse(listBeans);
                }
                tv_time.setTextColor(getResources().getColor(R.color.color_3d64ff));
                tv_ware.setTextColor(getResources().getColor(R.color.color_222222));
                adapterRight.setList(listBeans);
                adapterRight.notifyDataSetChanged();
            }
        });
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 0 to 1 to 2 to 1 cycle as price. Group 0 is sorted by each material's
                // master ingredient content as given. Other groups first overwrite each master
                // ingredient with ClickName and that material's content for it.
                if (cfType != 0 && cfType != 2) {
                    cfType = 2;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down_select);
                    if (pos == 0) {
                        Collections.sort(listBeans, new CFCompartor());
                    } else {
                        for (int i = 0; i < listBeans.size(); i++) {
                            for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                // If a material has no ingredient named ClickName, clickContent
                                // still holds the value found for an earlier material or from a
                                // previous sort.
                                if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)) {
                                    clickContent = listBeans.get(i).getIngredientList().get(j).getContent();
                                }
                            }
                            listBeans.get(i).getMasterIngredient().setName(ClickName);
                            listBeans.get(i).getMasterIngredient().setContent(clickContent);
                        }
                        Collections.sort(listBeans, new CFCompartor());
                    }
                    // Descending is the ascending content sort reversed.
                    Collections.reverse(listBeans);
                } else {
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
        tv_to_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialInActivity.startMaterial(ManagerTwoActivity.this);
            }
        });
        tv_manger_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for confirmation before the chosen materials are cleared.
                reallyClear();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OpenOrClose == 0) {
                    tv_open.setText("收起成分");
                    Drawable drawable = ContextCompat.getDrawable(ManagerTwoActivity.this, R.drawable.icon_manger_ware_close);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);
                    OpenOrClose = 1;
                } else {
                    tv_open.setText("展开成分");
                    Drawable drawable = ContextCompat.getDrawable(ManagerTwoActivity.this, R.drawable.icon_manger_ware_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null, null, drawable, null);
                    OpenOrClose = 0;
                }
                // The adapter receives the new 0/1 state together with the label change.
                adapterRight.setUnCheck(OpenOrClose);

            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Full reset of counters, the saved selection, the drawer lists and the chosen
                // materials. It leaves a single blank row, shows the choose button, stores isTrue
                // 1 and clears every chip.
                ListSize = 0;
                selectLength = 0;
                PreferenceUtil.setString("selectBean", "");
                listBeans.clear();
                collectionBeans.clear();
                selectBean.clear();
                SubmitBean.clear();
                tv_all.setText("全选");
                selectType = 0;
                addBean.clear();
                MangerItemBean bean2 = new MangerItemBean();
                for (int i = 0; i < 1; i++) {
                    bean2.setName("");
                    bean2.setType("0");
                    bean2.setMin("0");
                    bean2.setMax("100");
                    bean2.setDialogType(false);
                    addBean.add(bean2);
                }
                adapter1.notifyDataSetChanged();
                rl_choose.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
                sharedPreferencesUtil.saveData("isTrue", 1);
                if (cfListBeans != null && cfListBeans.size() > 0) {
                    for (int i = 0; i < cfListBeans.size(); i++) {
                        cfListBeans.get(i).setSelect(false);
                    }
                }
                check = 0;
                wareAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Confirm dialog. Confirming unselects and empties selectBean and SubmitBean; the ingredient
     * rows are kept.
     */
    private void reallyClear() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_really_clear, null);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        TextView tv_open = inflate.findViewById(R.id.tv_open);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < selectBean.size(); i++) {
                    selectBean.get(i).setSelect(false);
                }
                selectBean.clear();
                SubmitBean.clear();
                listAdapter.notifyDataSetChanged();
                tv_tips.setText(selectBean.size() + "");
                if (selectBean.size() == 0) {
                    ll_choose.setVisibility(View.GONE);
                    rl_choose.setVisibility(View.VISIBLE);
                }
                selectType = 0;
                tv_all.setText("全选");
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        //点击其他地方是否消失
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width is 85% of the screen width, so 918 pixels on a 1080-pixel screen.
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);//设置宽度为屏幕的0.85
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//设置弹出位置
        dialogWindow.setAttributes(params);
        dialog.show();

    }

    /**
     * Shows the explanation value as plain text in a centred dialog. Touches outside it do not
     * close it; tv_delete does.
     */
    private void showYuanDialog(ConfigExplainBean bean) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_manger_yuan, null);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        TextView tv_content = inflate.findViewById(R.id.tv_content);
        tv_content.setText(bean.getValue());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        //点击其他地方是否消失
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);//设置宽度为屏幕的0.85
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//设置弹出位置
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    /**
     * Shows value as HTML in a WebView, wrapped by HtmlData.getHtmlData. JavaScript, DOM storage
     * and zoom are enabled, and cross access from file URLs is disabled.
     */
    private void showExplainDialog(String value) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View inflate = View.inflate(this, R.layout.dialog_manger_explain_right, null);
        TextView tv_delete = inflate.findViewById(R.id.tv_delete);
        WebView web_view = inflate.findViewById(R.id.web_view);
        WebSettings mWebSettings = web_view.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        mWebSettings.setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        mWebSettings.setBuiltInZoomControls(true);//能够缩放
        mWebSettings.setSupportZoom(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setSupportMultipleWindows(true);//设置时可否开启多窗口的问题
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置编码格式
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setAllowFileAccessFromFileURLs(false);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        // Loaded with a null base URL, and the HTML text is declared as UTF-8.
        web_view.loadDataWithBaseURL(null, HtmlData.getHtmlData(value), "text/html", "utf-8", null);
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(inflate);
        //点击其他地方是否消失
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85f);//设置宽度为屏幕的0.85
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;//设置弹出位置
        dialogWindow.setAttributes(params);
        dialog.show();
    }

    @Override
    protected MangerTwoPrestener initInject() {
        // The presenter is given this activity as its view.
        return new MangerTwoPrestener(this);
    }

    private void initLeftRv() {
        // Built on collectionBeans; getYuanListSuccess refills that list and notifies the adapter.
        adapterLeft = new AdapterLeft(this, collectionBeans);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvLeft.setLayoutManager(manager);
        rvLeft.setAdapter(adapterLeft);
        // A left-group tap makes the group's materials the search source and updates ClickName and
        // pos. It then rebuilds the right list, either from the whole group or from the active
        // search text.
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {
            @Override
            public void onClicks(int pos) {
                SpUtilsSearch.setSearchList("SEARCHBEAN", collectionBeans.get(pos).getRawMaterialList(), ManagerTwoActivity.this);
                // Takes the text before the first "(", so "Zn(12)" gives "Zn". A name without "("
                // makes indexOf return -1 and substring throw.
                ClickName = collectionBeans.get(pos).getGroupName().substring(0, collectionBeans.get(pos).getGroupName().indexOf("("));
                ManagerTwoActivity.this.pos = pos;
                listBeans.clear();
                if (TextUtils.isEmpty(editString)) {
                    // listBeans receives the group's own bean objects, so each pair of setSelect
                    // calls below marks the same object twice.
                    listBeans.addAll(collectionBeans.get(pos).getRawMaterialList());
                    listBeansFirst.clear();
                    listBeansTwo.clear();
                        for (int m = 0; m < listBeans.size(); m++) {
                            if (listBeans.get(m).getPrice().equals("未知")) {
                                listBeansTwo.add(listBeans.get(m));
                            } else {
                                listBeansFirst.add(listBeans.get(m));
                            }
                        }
                    // The label starts at cancel-all and switches to select-all if any material of
                    // the group is unmarked once the chosen ids are applied. Example: three
                    // materials with two chosen show "全选".
                    tv_all.setText("取消全选");
                    for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                            collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(false);
                            listBeans.get(j).setSelect(false);
                        }
                        if (selectBean != null && selectBean.size() > 0) {
                            for (int k = 0; k < selectBean.size(); k++) {
                                for (int g = 0; g < collectionBeans.get(pos).getRawMaterialList().size(); g++) {
                                    if (selectBean.get(k).getId() == collectionBeans.get(pos).getRawMaterialList().get(g).getId()) {
                                        collectionBeans.get(pos).getRawMaterialList().get(g).setSelect(true);
                                        listBeans.get(g).setSelect(true);
                                    }
                                }
                            }
                            for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                                if (!collectionBeans.get(pos).getRawMaterialList().get(i).isSelect()) {
                                    tv_all.setText("全选");
                                }
                            }
                            adapterRight.notifyDataSetChanged();
                        } else {
                            for (int g = 0; g < collectionBeans.get(pos).getRawMaterialList().size(); g++) {
                                collectionBeans.get(pos).getRawMaterialList().get(g).setSelect(false);
                                listBeans.get(g).setSelect(false);
                            }
                            tv_all.setText("全选");
                            adapterRight.notifyDataSetChanged();
                        }

                    // An active content sort is reapplied to the new group in the same way the
                    // header applies it.
                    if (cfType != 0) {
                        if (cfType == 1) {
                            iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                            iv_cf_down.setImageResource(R.drawable.icon_search_down);
                            if (ManagerTwoActivity.this.pos == 0) {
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
                            if (ManagerTwoActivity.this.pos == 0) {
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
                    // An active price sort is reapplied to the new group. Since the two headers
                    // reset each other, only one of these two blocks can sort.
                    if (PriceType != 0){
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
                            adapterRight.setList(listBeans);
                            adapterRight.notifyDataSetChanged();
                        }
                    }
                } else {
                    // With search text present, the group is filtered the same way as a drawer
                    // keystroke, chosen ids are marked, and the filtered list is shown.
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

    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            // Orders by master ingredient content read as a double, ascending, so 1.5 against 2
            // gives -1. Null or non-numeric content throws.
            if (Double.valueOf(o1.getMasterIngredient().getContent()) > Double.valueOf(o2.getMasterIngredient().getContent())) {
                return 1;
            } else if (Double.valueOf(o1.getMasterIngredient().getContent()) < Double.valueOf(o2.getMasterIngredient().getContent())) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            // Orders by price read as a double, ascending; equal prices give 0 and keep their
            // order under Collections.sort. The price sorts pass it only listBeansFirst, which
            // excludes "未知".
            if (Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())) {
                return 1;
            } else if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    private void initRightRv() {
        // Built on listBeans. The paths that replace listBeans call setList so the adapter
        // follows.
        adapterRight = new MangerRightAdapter(R.layout.item_manger_ware_detail, listBeans);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        rvRight.setLayoutManager(manager2);
        adapterRight.setOnCLickAddDelListener(new MangerRightAdapter.OnCLickListener() {
            // Without search text, pos indexes the shown listBeans, and a fresh copy of that
            // material goes into selectBean. With search text, the SearchList element itself
            // is added.
            @Override
            public void onClick(int pos, CheckBox cb) {
                // A checked box adds the material, and the label turns to cancel-all unless some
                // material of the shown group is still unmarked. In the unfiltered list, a group
                // of two with one already chosen reads cancel-all after the other is checked.
                if (cb.isChecked()) {
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                        bean.setId(listBeans.get(pos).getId());
                        bean.setName(listBeans.get(pos).getName());
                        bean.setPrice(listBeans.get(pos).getPrice());
                        bean.setIngredientList(listBeans.get(pos).getIngredientList());
                        bean.setSelect(true);
                        selectBean.add(bean);
                        listBeans.get(pos).setSelect(true);
                    } else {
                        selectBean.add(SearchList.get(pos));
                        SearchList.get(pos).setSelect(true);
                    }
                    tv_all.setText("取消全选");
                    selectType = 1;
                    for (int i = 0; i < collectionBeans.get(ManagerTwoActivity.this.pos).getRawMaterialList().size(); i++) {
                        if (!collectionBeans.get(ManagerTwoActivity.this.pos).getRawMaterialList().get(i).isSelect()) {
                            tv_all.setText("全选");
                        }
                    }
                } else {
                    // Unchecking removes the first selectBean entry with the same id, clears its
                    // mark and resets select-all.
                    if (TextUtils.isEmpty(et_search.getText().toString())) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (listBeans.get(pos).getId() == selectBean.get(j).getId()) {
                                selectBean.remove(j);
                                listBeans.get(pos).setSelect(false);
                                break;
                            }
                        }
                    } else {
                        for (int j = 0; j < selectBean.size(); j++) {
                            // SearchList is bounds-checked before it is read.
                            if (SearchList.size() > pos && SearchList.get(pos).getId() == selectBean.get(j).getId()) {
                                selectBean.remove(j);
                                SearchList.get(pos).setSelect(false);
                                break;
                            }
                        }
                    }
                    listBeans.get(pos).setSelect(false);
                    tv_all.setText("全选");
                    selectType = 0;
                }
                Log.i("FXR", "onClick: " + selectBean.size());
                // An empty selection shows the plain label. Otherwise the label counts the entries
                // whose check flag is set, so three chosen with one checked gives "确定（1）".
                if (selectBean.size() == 0) {
                    tv_save.setText("确定");
                } else {
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < selectBean.size(); j++) {
                        if (selectBean.get(j).isCheck()) {
                            list.add("");
                        }
                    }
                    tv_save.setText("确定（" + list.size() + "）");
                }

            }
        });
        rvRight.setAdapter(adapterRight);
    }

    @Override
    public void CaclulateFail() {

    }

    @Override
    public void SearchChengFenFail() {

    }

    @Override
    public void getMangerExplainFail() {

    }

    @Override
    public void getMangerExplainSuccess(ConfigExplainBean bean) {
        // A null or empty answer keeps the previous ex.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getValue())) {
                ex = bean.getValue();
            }
        }
    }

    @Override
    public void getYuanExplainSuccess(ConfigExplainBean bean) {
        showYuanDialog(bean);
    }

    @Override
    public void getYuanExplainFail() {

    }

    @Override
    public void getYuanListSuccess(YuanListBean bean) {
        // The drawer opens before the answer is checked. A null bean or an empty collection leaves
        // it open over the lists from the previous answer.
        dl_layout.openDrawer(rl_right);
        if (bean != null && bean.getRawMaterialCollection() != null && bean.getRawMaterialCollection().size() > 0) {
            collectionBeans.clear();
            listBeans.clear();
            collectionBeans.addAll(bean.getRawMaterialCollection());

            // Reads the group at the remembered pos. A new answer with fewer than pos + 1 groups
            // throws IndexOutOfBoundsException.
            if (bean.getRawMaterialCollection().get(pos).getRawMaterialList().size() > 0) {
                listBeans.addAll(bean.getRawMaterialCollection().get(pos).getRawMaterialList());
                listBeansFirst.clear();
                listBeansTwo.clear();
                // Split by price so the price sorts can keep the "未知" materials at the end.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getPrice().equals("未知")) {
                        listBeansTwo.add(listBeans.get(i));
                    } else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }
                // Each material's price is copied into pricetwo.
                for (int i=0; i<listBeans.size(); i++){
                    listBeans.get(i).setPricetwo(listBeans.get(i).getPrice());
                }
                        // The shown group becomes the source for the drawer search.
                        SpUtilsSearch.setSearchList("SEARCHBEAN", bean.getRawMaterialCollection().get(pos).getRawMaterialList(), ManagerTwoActivity.this);
                if (selectBean != null && selectBean.size() > 0) {
                    tv_all.setText("取消全选");
                    // Unchecked entries are removed first, and k-- revisits the index after a
                    // removal. Example: [a unchecked, b checked] removes a at 0 and then examines
                    // b at 0.
                    for (int k = 0; k < selectBean.size(); k++) {
                        if (!selectBean.get(k).isCheck()) {
                            selectBean.remove(k);
                            k--;
                            continue;
                        }
                        for (int g = 0; g < collectionBeans.get(pos).getRawMaterialList().size(); g++) {
                            if (selectBean.get(k).getId() == collectionBeans.get(pos).getRawMaterialList().get(g).getId() && selectBean.get(k).isCheck()) {
                                collectionBeans.get(pos).getRawMaterialList().get(g).setSelect(true);
                                listBeans.get(g).setSelect(true);
                            }
                        }
                    }
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        if (!collectionBeans.get(pos).getRawMaterialList().get(i).isSelect()) {
                            tv_all.setText("全选");
                        }
                    }
                    // selectBean is replaced by the shown group's beans whose id was chosen, in
                    // group order, so it shares objects with listBeans. Chosen materials outside
                    // this group drop out, so chosen ids 4 and 9 with only 4 in the group leave
                    // [4].
                    NowBeans.clear();
                    for (int i=0; i<listBeans.size();i++){
                        for (int k=0; k<selectBean.size();k++){
                            if (listBeans.get(i).getId() == selectBean.get(k).getId()){
                                NowBeans.add(listBeans.get(i));
                            }
                        }
                    }
                    selectBean.clear();
                    selectBean.addAll(NowBeans);
                    List<String> list = new ArrayList<>();
                    for (int j = 0; j < NowBeans.size(); j++) {
                        if (NowBeans.get(j).isCheck()) {
                            list.add("");
                        }
                    }
                    // The label counts the entries whose check flag is set.
                    tv_save.setText("确定（" + list.size() + "）");
                }
                ll_title.setVisibility(View.VISIBLE);
                ll_list.setVisibility(View.VISIBLE);
                rl_no_list.setVisibility(View.GONE);
                ll_right_bottom.setVisibility(View.VISIBLE);
                tv_all.setVisibility(View.VISIBLE);
                tv_save.setTextColor(getResources().getColor(R.color.white));
                tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                tv_save.setEnabled(true);
            } else {
                rl_search.setVisibility(View.GONE);
                ll_title.setVisibility(View.GONE);
                ll_list.setVisibility(View.GONE);
                rl_no_list.setVisibility(View.VISIBLE);
                ll_right_bottom.setVisibility(View.GONE);
                tv_all.setVisibility(View.VISIBLE);
                tv_no_result_content.setText("当前还没有任何原料！");
                tv_save.setTextColor(Color.parseColor("#B5B8C1"));
                tv_save.setBackground(getResources().getDrawable(R.drawable.shape_f1f2f8_25));
                tv_save.setEnabled(false);
            }
        }
        adapterLeft.notifyDataSetChanged();
        adapterRight.notifyDataSetChanged();
    }

    @Override
    public void getYuanListFail() {

    }

    @Override
    public void CaclulateSuccess(BeginMangerBean bean) {
        // Records that a calculation ran, so the next open restores the rows from preferences.
        sharedPreferencesUtil.saveData("isTrue", 2);
        Intent intent = new Intent(this, ManagerResultFourActivity.class);
        intent.putExtra("token",bean.getToken());
        // The rows are passed as a Serializable list; "size" is the number of entries in
        // selectBean.
        intent.putExtra("data",(Serializable)addBean);
        intent.putExtra("size",selectBean.size());
        startActivity(intent);
    }

    @Override
    public void SearchChengFenSuccess(IndgreditentListBean bean) {
        // Rebuilds the chips from the returned names and marks those equal to a row name. ListSize
        // becomes the last row index, so three rows give 2. An empty name list shows rl_add
        // instead of the chips.
        cfListBeans.clear();
        cfList.clear();
        cfList.addAll(bean.getNameList());
        if (cfList != null && cfList.size() > 0) {
            ll_cf.setVisibility(View.VISIBLE);
            rl_add.setVisibility(View.GONE);
            for (int i = 0; i < cfList.size(); i++) {
                CfListBean cfListBean = new CfListBean();
                cfListBean.setCfName(cfList.get(i));
                cfListBeans.add(cfListBean);
            }
            if (addBean != null && addBean.size() > 0) {
                for (int j = 0; j < addBean.size(); j++) {
                    for (int k = 0; k < cfListBeans.size(); k++) {
                        if (cfListBeans.get(k).getCfName().equals(addBean.get(j).getName())) {
                            cfListBeans.get(k).setSelect(true);
                        }
                    }
                }
                ListSize = addBean.size() - 1;
            }
            wareAdapter.notifyDataSetChanged();
        } else {
            ll_cf.setVisibility(View.GONE);
            rl_add.setVisibility(View.VISIBLE);
        }
        Log.i("FXR", "SearchChengFenSuccess: " + cfList);
    }

    @Override
    public void FormulaNameSuccess(Object entity) {
        // entity is read as a Boolean. false goes on to the row checks and submits with version
        // "2"; true shows a toast that the formula name already exists.
        if (!(Boolean) entity) {
            for (int j = 0; j < addBean.size(); j++) {
                if (TextUtils.isEmpty(addBean.get(j).getMax()) || TextUtils.isEmpty(addBean.get(j).getMin())) {
                    ToastUtils.show(this, "请添加成分含量");
                    return;
                }
                if (TextUtils.isEmpty(addBean.get(j).getName())) {
                    ToastUtils.show(this, "请添加成分名称");
                    return;
                }
            }
            if (SubmitBean != null && SubmitBean.size() != 0) {
                List<Integer> SelectList = new ArrayList<>();
                for (int j = 0; j < SubmitBean.size(); j++) {
                    SelectList.add(SubmitBean.get(j).getId());
                }
                // Range rows get the same min/max ordering as in tv_start.
                for (int t = 0; t < addBean.size(); t++) {
                    if (addBean.get(t).getType().equals("3")) {
                        if (Double.valueOf(addBean.get(t).getMin())>Double.valueOf(addBean.get(t).getMax())){
                            String s = addBean.get(t).getMin();
                            addBean.get(t).setMin(addBean.get(t).getMax());
                            addBean.get(t).setMax(s);
                        }
                    }
                }
                Map<String, Object> map = new HashMap<>();
                map.put("ingredientList", addBean);
                map.put("rawMaterialIdList", SelectList);
                map.put("version", "2");
                mPresenter.Caclulate(map);
            } else {
                ToastUtils.show(this, "请选择原材料");
            }
        } else {
            ToastUtils.show(this, "配方名称已存在，请重新填写");
        }
    }

    @Override
    public void FormulaNameFail() {

    }

    @Override
    public void getWareListSuccess(WareHouseListBean bean) {
        // Both chosen lists start empty and are rebuilt, either from the formula or from the
        // "selectBean" preference.
        List<WareHouseListBean.ListBean> list = bean.getList();
        SubmitBean.clear();
        selectBean.clear();
        // Logs the stored selection in 1000-character pieces.
        showLogCompletion(PreferenceUtil.getString("selectBean"),1000);
        if (FormulaBean != null && FormulaBean.getClaim() != null && FormulaBean.getClaim().getIngredientList() != null && FormulaBean.getClaim().getIngredientList().size() > 0) {
            if (FormulaBean.getRawMaterialList() != null && FormulaBean.getRawMaterialList().size() > 0) {
                // Formula path: every formula material becomes a chosen material without checking
                // the warehouse list. SubmitBean then gets the ones whose name matches a warehouse
                // entry name, so formula A, B with warehouse B, C give selectBean [A, B] and
                // SubmitBean [B].
                for (int i =0; i<FormulaBean.getRawMaterialList().size();i++){
                    int id = FormulaBean.getRawMaterialList().get(i).getId();
                    String name = FormulaBean.getRawMaterialList().get(i).getName();
                    String price = FormulaBean.getRawMaterialList().get(i).getPrice();
                    boolean select = FormulaBean.getRawMaterialList().get(i).isSelect();
                    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> lis = new ArrayList<>();
                            for (int j =0; j<FormulaBean.getRawMaterialList().get(i).getIngredientList().size(); j++){
                                String name1 = FormulaBean.getRawMaterialList().get(i).getIngredientList().get(j).getName();
                                String content = FormulaBean.getRawMaterialList().get(i).getIngredientList().get(j).getContent();
                                YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                                bean1.setContent(content);
                                bean1.setName(name1);
                                lis.add(bean1);
                            }
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                    bean1.setSelect(select);
                    bean1.setPrice(price);
                    bean1.setName(name);
                    bean1.setId(id);
                    bean1.setIngredientList(lis);
                    selectBean.add(bean1);
                    rl_choose.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.VISIBLE);
                    listAdapter.notifyDataSetChanged();
                }
                    if (list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < selectBean.size(); j++) {
                                if (list.get(i).getName().equals(selectBean.get(j).getName())) {
                                    SubmitBean.add(selectBean.get(j));
                                }
                            }
                        }
                    }
                if (selectBean.size() == 1) {
                    tv_setting.setVisibility(View.GONE);
                } else {
                    tv_setting.setVisibility(View.GONE);
                }
            } else {
                // A formula without materials shows the choose button.
                rl_choose.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
            }
        } else {
            try {
                if (!TextUtils.isEmpty(PreferenceUtil.getString("selectBean"))) {

                        // Each stored entry needs id, name, price, check, select and
                        // ingredientList; the ingredient array is read as text and parsed again. A
                        // missing key throws JSONException and skips the remaining entries.
                        JSONArray ListArray = new JSONArray(PreferenceUtil.getString("selectBean"));
                        if (ListArray.length() > 0) {
                            for (int i =0; i<ListArray.length(); i++){
                                JSONObject jsonObject = (JSONObject) ListArray.get(i);
                                int id = jsonObject.getInt("id");
                                String name = jsonObject.getString("name");
                                String price = jsonObject.getString("price");
                                boolean check = jsonObject.getBoolean("check");
                                boolean select = jsonObject.getBoolean("select");
                                List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> lis = new ArrayList<>();
                                JSONArray ingredientArray = new JSONArray(jsonObject.getString("ingredientList"));
                                for (int j =0; j<ingredientArray.length(); j++){
                                    JSONObject jsonObject1 = (JSONObject) ingredientArray.get(j);
                                    String name1 = jsonObject1.getString("name");
                                    String content = jsonObject1.getString("content");
                                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                                    bean1.setContent(content);
                                    bean1.setName(name1);
                                    lis.add(bean1);
                                }
                                YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                                bean1.setSelect(select);
                                bean1.setPrice(price);
                                bean1.setName(name);
                                bean1.setCheck(check);
                                bean1.setId(id);
                                bean1.setIngredientList(lis);
                                // An entry is kept only when checked and its id appears in the
                                // warehouse list, once per matching warehouse entry. Example:
                                // stored id 3 checked and id 5 unchecked, with warehouse id 3,
                                // keep only 3.
                                if (list != null && list.size() > 0) {
                                    for (int j = 0; j < list.size(); j++) {
                                        if (bean1.isCheck()) {
                                            if (list.get(j).getId() == id){
                                                selectBean.add(bean1);
                                            }
                                        }
                                    }
                                    // Visibility is set per entry and depends only on whether the
                                    // warehouse list has items.
                                    rl_choose.setVisibility(View.GONE);
                                    ll_choose.setVisibility(View.VISIBLE);
                                } else {
                                    rl_choose.setVisibility(View.VISIBLE);
                                    ll_choose.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            rl_choose.setVisibility(View.VISIBLE);
                            ll_choose.setVisibility(View.GONE);
                        }

                    listAdapter.notifyDataSetChanged();
                    // SubmitBean gets the kept entries whose name matches a warehouse name and
                    // whose check flag is set.
                    if (list != null && list.size() != 0) {
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < selectBean.size(); j++) {
                                if (list.get(i).getName().equals(selectBean.get(j).getName())) {
                                    if (selectBean.get(j).isCheck()){
                                        SubmitBean.add(selectBean.get(j));
                                    }
                                }
                            }
                        }
                    }
                    if (selectBean.size() == 1) {
                        tv_setting.setVisibility(View.GONE);
                    } else {
                        tv_setting.setVisibility(View.GONE);
                    }
                } else {
                    rl_choose.setVisibility(View.VISIBLE);
                    ll_choose.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The badge shows how many materials will be submitted.
        tv_tips.setText(SubmitBean.size() + "");
    }

    @Override
    public void getWareListTwoSuccess(WareHouseListBean bean) {
        // Same restore as the preference branch of getWareListSuccess, matched by id. SubmitBean
        // is left untouched, and the pruned selection is saved back.
        List<WareHouseListBean.ListBean> list = bean.getList();
        selectBean.clear();
        try {
            if (!TextUtils.isEmpty(PreferenceUtil.getString("selectBean"))) {
                JSONArray ListArray = new JSONArray(PreferenceUtil.getString("selectBean"));
                for (int i =0; i<ListArray.length(); i++){
                    JSONObject jsonObject = (JSONObject) ListArray.get(i);
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name");
                    String price = jsonObject.getString("price");
                    boolean check = jsonObject.getBoolean("check");
                    boolean select = jsonObject.getBoolean("select");
                    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> lis = new ArrayList<>();
                    JSONArray ingredientArray = new JSONArray(jsonObject.getString("ingredientList"));
                    for (int j =0; j<ingredientArray.length(); j++){
                        JSONObject jsonObject1 = (JSONObject) ingredientArray.get(j);
                        String name1 = jsonObject1.getString("name");
                        String content = jsonObject1.getString("content");
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                        bean1.setContent(content);
                        bean1.setName(name1);
                        lis.add(bean1);
                    }
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                    bean1.setSelect(select);
                    bean1.setPrice(price);
                    bean1.setName(name);
                    bean1.setCheck(check);
                    bean1.setId(id);
                    bean1.setIngredientList(lis);
                    for (int j = 0; j < list.size(); j++) {
                        if (bean1.isCheck() && list.get(j).getId() == id) {
                            selectBean.add(bean1);
                        }
                    }
                    rl_choose.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.VISIBLE);
                    listAdapter.notifyDataSetChanged();

                }

                if (list.size() != 0) {
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (list.get(i).getId() == selectBean.get(j).getId()) {
                            }
                        }
                    }
                }
                // Writing back drops the entries that were unchecked or are no longer in the
                // warehouse list.
                PreferenceUtil.setString("selectBean", new Gson().toJson(selectBean));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getWareListFail() {

    }

    @Override
    public void getWareListTwoFail() {

    }

    /**
     * Joins the items' string forms with commas: [a, b, c] gives "a,b,c", and an empty list gives
     * "".
     */
    public static String arrayToStrWithComma(List list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }


    /**
     * Same join with "、" between items, so [a, b] gives "a、b".
     */
    public static String arrayToStr(List list) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i != list.size() - 1) {
                sb.append("、");
            }
        }
        return sb.toString();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the press. Otherwise a first visit stores
        // isTrue 2 before the normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dl_layout.isDrawerOpen(rl_right)) {
                dl_layout.closeDrawer(rl_right);
            } else {
                if (ISTRUE == 0) {
                    sharedPreferencesUtil.saveData("isTrue", 2);
                }
                onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Logs msg under one tag in pieces of chunkSize characters. Example: 2500 characters with
     * chunkSize 1000 give three lines of 1000, 1000 and 500, and exactly 2000 gives two. A null
     * msg throws.
     */
    public static void showLogCompletion(String msg, int chunkSize) {
        if (msg.length() > chunkSize) {
            Log.i("TAdG123selectBean", "" + msg.substring(0,chunkSize));
            if (msg.length() - chunkSize > chunkSize) {
                showLogCompletion(msg.substring(chunkSize, msg.length()), chunkSize);
            } else {
                Log.i("TAdG123selectBean", "" + msg.substring(chunkSize, msg.length()));
            }
        } else {
            Log.i("TAdG123selectBean", "" + msg);
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, a touch outside the focused EditText hides the keyboard. The event
        // is dispatched normally either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * 判定是否需要隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch point with the field's window rectangle using strict inequalities, so
        // a touch on the border counts as outside. Example: a field at left 100 and width 200
        // treats x 250 as inside and x 300 as outside. Views that are not EditText return false.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom));
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(IBinder token) {
        // A null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was opened with
        // SHOW_FORCED.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
