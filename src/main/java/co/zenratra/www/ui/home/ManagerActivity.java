/*
 * Runs a formula-building screen. The user names a formula, picks a material count (cang, 0 to 5)
 * with radio buttons, edits ingredient rows held in addBean, and picks raw materials from a side
 * drawer. Presenter callbacks fill the shared lists: collectionBeans and listBeans drive the
 * drawer's two lists, and selectBean holds the picks, whose checked subset becomes SubmitBean.
 * Most edits are mirrored to preferences (the name, CANG, isTrue and phone values, plus addBean
 * and selectBean as JSON), and initView restores that draft when the saved phone matches the
 * current user. tv_start, or FormulaNameSuccess when the callback reports false, validates the
 * form and sends a formula map to the presenter; CaclulateSuccess then opens the result screen.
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
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.Adapter1;
import co.zenratra.www.ui.home.adapter.AdapterLeft;
import co.zenratra.www.ui.home.adapter.MangerRightAdapter;
import co.zenratra.www.ui.home.adapter.MangerWareListAdapter;
import co.zenratra.www.ui.home.adapter.SearchIngredientAdapter;
import co.zenratra.www.ui.home.mvp.ManagerController;
import co.zenratra.www.ui.home.mvp.ManagerPresenter;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.bean.BeginMangerBean;
import com.galvalio.common.bean.ConfigExplainBean;
import com.galvalio.common.bean.IndgreditentListBean;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.manager.UserManager;
import com.galvalio.common.spreference.PreferenceUtil;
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
 * Extends BaseMvpActivity parameterised by ManagerPresenter, which initInject builds; mPresenter
 * is that presenter, and the overrides ending in Success or Fail receive the data this class
 * shows.
 */
public class ManagerActivity extends BaseMvpActivity<ManagerPresenter> implements ManagerController.IView {
    /**
     * Toggled between 0 and 1 by tv_setting; it only decides which label and icon tv_setting
     * shows.
     */
    private int type = 0;
    /**
     * Insertion index passed to adapter1.addData when a row is added. In edit mode it ends on the
     * last restored row's index, so the next add lands after it; while it is 0 the add handlers
     * fall back to selectLength.
     */
    int ListSize =0;
    /**
     * Ingredient rows handed to Adapter1 as its list. They are written to the "addBean" preference
     * after each change, sent as ingredientList on submit and passed to the result screen.
     */
    List<MangerItemBean> addBean = new ArrayList<>();
    /**
     * Ingredient names sent to getYuanList by rl_choose and tv_choose; it is rebuilt from addBean
     * before each request.
     */
    List<String> titleList = new ArrayList<>();
    private LinearLayout ll_list,ll_bottom;
    private RelativeLayout rl_add_cf,rl_choose,rl_no_list,rl_ware_price,rl_ware_num,rl_ware_cf,rl_ware_time,rl_search;
    private LinearLayout ll_choose,ll_right_bottom;
    private LinearLayout ll_title,rl_right;
    private DrawerLayout dl_layout;
    int OpenOrClose = 0;//0 = ingredients collapsed, 1 = expanded
    int PriceType = 0;//0 = unsorted, 1 = ascending, 2 = descending
    /**
     * Toggled by rl_ware_num. 1 means listBeans is sorted by name in ascending order and
     * "srmi.content" was added to asc; 0 means descending, with the key added to dest instead.
     */
    int ChenFenType = 0;
    /**
     * Same 0/1 toggle as ChenFenType, but rl_ware_time sorts by creation time and adds
     * "srm.create_time" to asc or dest.
     */
    int TimeType = 0;
    int cfType = 0;//0 = unsorted, 1 = ascending, 2 = descending
    private RecyclerView rvLeft,rvRight;
    private KeyBoardListenerHelper keyBoardListenerHelper;
    private ImageView iv_backs,iv_back,iv_close,iv_cang,iv_ware_up_price,iv_ware_down_price,iv_ware_up,iv_ware_down,iv_cf_down,iv_cf_up,iv_time_up,iv_time_down,iv_no_result;
    private RadioButton rbt_more,rbt_one,rbt_two,rbt_three,rbt_four,rbt_five;
    private TextView tv_explain,tv_yuan_product,tv_start,tv_main,tv_tips,tv_setting,tv_save,tv_all,tv_all_clear,tv_manger_num,tv_cancel,tv_choose,tv_open,tv_reset,tv_manger_clear,tv_add_cf;
    private TextView tv_ware_price,tv_cf,tv_ware,tv_no_result_content,tv_tip_content,tv_to_add,tv_time;
    private EditText et_manger_name,et_search;
    /**
     * Sort keys passed to getYuanList together with titleList. Each sort click appends its key to
     * one list and clears the other, so keys build up in a list while the user keeps clicking the
     * same direction.
     */
    List<String> asc = new ArrayList<>();
    List<String> dest = new ArrayList<>();
    /**
     * Material groups from the last getYuanListSuccess, shown in the drawer's left list; pos
     * indexes into it.
     */
    List<YuanListBean.RawMaterialCollectionBean> collectionBeans = new ArrayList<>();
    /**
     * Materials of the group at pos, shown by adapterRight. The stream-based sorts replace this
     * reference with a new list, which is why every sort handler calls
     * adapterRight.setList(listBeans) afterwards.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeans = new ArrayList<>();
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansFirst = new ArrayList<>();//materials with a known price
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> listBeansTwo = new ArrayList<>();//materials with an unknown price
    /**
     * Copy of the current group's materials, read back from SpUtilsSearch under "SEARCHBEAN" on
     * every search keystroke.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> ReserveBeans = new ArrayList<>();
    /**
     * Filtered materials shown while a search is active. During that time adapterRight's click
     * positions index into this list rather than listBeans.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SearchList = new ArrayList<>();
    /**
     * Index of the group picked in the left list. It stays 0 until the user taps a group, and
     * getYuanListSuccess reuses it on each reload.
     */
    int pos = 0;
    /**
     * Required material count chosen with the radio buttons and saved under "CANG". 0 blocks
     * rl_choose, tv_choose and tv_start. On submit it is sent as rawMaterialCount, and SubmitBean
     * must hold at least this many entries; for example cang 3 with two picks is refused.
     */
    int cang =0;
    /**
     * Number of rows restored from the saved "addBean" JSON. While ListSize is still 0 the add
     * handlers use it as the insert index: with 3 restored rows the first add goes to index 3, and
     * later adds go to ListSize + 1.
     */
    int selectLength = 0;
    /**
     * Materials picked in the drawer, shown below the form by listAdapter and saved as JSON under
     * "selectBean". Entries whose check flag is false are dropped when the drawer closes.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> selectBean = new ArrayList<>();
    /**
     * Materials actually submitted; their ids become rawMaterialIdList. cbCheck and cbUnCheck
     * rebuild it from the checked entries, tv_save copies all of selectBean into it, and
     * getWareListSuccess fills it by name match.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> SubmitBean = new ArrayList<>();
    private Adapter1 adapter1;
    private AdapterLeft adapterLeft;
    private MangerRightAdapter adapterRight;
    MangerWareListAdapter listAdapter;
    /**
     * Static, so it keeps the last instance from getInstance until the next initView replaces it.
     */
    static MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;
    /**
     * Draft state read from "isTrue" (default 0). 2 means a draft should be restored; it is
     * written on leaving while the value is 0 and after a successful calculation. The same-user
     * branch in initView writes 0 and the reset paths write 1.
     */
    public static int ISTRUE;
    /**
     * 0 or 1, kept in step with tv_all's two labels; the label used while it is 1 is also set when
     * any item in the current group gets ticked.
     */
    private int selectType = 0;
    /**
     * ClickName is the picked group's name cut before "(", used to choose the ingredient for the
     * content sort. editString holds the current search text, or null when the box is empty.
     */
    String clickContent,ClickName,editString;
    private RecyclerView recyclerView,rv_manger_ware;
    /**
     * Ingredient names from SearchChengFenSuccess, used as the suggestion source in onSearch.
     */
    List<String> cfList = new ArrayList<>();
    SearchIngredientAdapter ingredientAdapter;
    private PopupWindow searchWindow;
    /**
     * Suggestions that match the row being typed in; SearchIngredientAdapter is given this list
     * itself.
     */
    List<String> listC = new ArrayList<>();
    /**
     * Names collected by rl_choose and tv_choose for the duplicate check; initView declares a
     * local list with the same name for its getWareList call.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Formula passed in the "ListBean" extra. When it has at least one ingredient the screen runs
     * in edit mode, filling rows and materials from it instead of from the draft.
     */
    AllFormulaListBean.ListBean FormulaBean;
    /**
     * Set when tv_choose finds two rows with the same name; it is reset before the toast so the
     * next click starts clean.
     */
    boolean again = false;
    /**
     * Starts the screen without the "ListBean" extra, so FormulaBean is null and the draft or
     * new-formula path runs.
     */
    public static void StartManager(Context context){
        context.startActivity(new Intent(context,ManagerActivity.class));
    }
    @Override
    public void initView() {
        // All views are looked up first because the adapters, listeners and restore logic below
        // all use these fields.
        tv_manger_clear = findViewById(R.id.tv_manger_clear);
        tv_add_cf = findViewById(R.id.tv_add_cf);
        rl_add_cf = findViewById(R.id.rl_add_cf);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_reset = findViewById(R.id.tv_reset);
        iv_cang = findViewById(R.id.iv_cang);
        et_manger_name = findViewById(R.id.et_manger_name);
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
        // Locked closed, so a swipe cannot open the drawer; getYuanListSuccess opens it in code,
        // which the lock still allows.
        dl_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tv_choose = findViewById(R.id.tv_choose);
        rl_right = findViewById(R.id.rl_right);
        iv_close = findViewById(R.id.iv_close);
        tv_cancel = findViewById(R.id.tv_cancel);
        ll_right_bottom = findViewById(R.id.ll_right_bottom);
        tv_save = findViewById(R.id.tv_save);
        tv_manger_num = findViewById(R.id.tv_manger_num);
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
        rbt_more = findViewById(R.id.rbt_more);
        rbt_one = findViewById(R.id.rbt_one);
        rbt_two = findViewById(R.id.rbt_two);
        rbt_three = findViewById(R.id.rbt_three);
        rbt_four = findViewById(R.id.rbt_four);
        rbt_five = findViewById(R.id.rbt_five);
        rl_ware_time = findViewById(R.id.rl_ware_time);
        iv_time_up = findViewById(R.id.iv_time_up);
        iv_time_down = findViewById(R.id.iv_time_down);
        tv_time = findViewById(R.id.tv_time);
       // Treats any keyboard height over 300 as shown and hides ll_bottom. Otherwise it posts the
       // re-show 100 ms later on a new Handler; isShow is not consulted.
       keyBoardListenerHelper = new KeyBoardListenerHelper(this);
        keyBoardListenerHelper.setOnKeyBoardChangeListener(new KeyBoardListenerHelper.OnKeyBoardChangeListener() {
            @Override
            public void OnKeyBoardChange(boolean isShow, int keyboardHeight) {
                if (keyboardHeight > 300){
                    ll_bottom.setVisibility(View.GONE);
                }else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ll_bottom.setVisibility(View.VISIBLE);
                        }
                    },100);
                }
            }
        });
        // Null when the screen was opened through StartManager or without the extra.
        FormulaBean = (AllFormulaListBean.ListBean) getIntent().getSerializableExtra("ListBean");
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        // Read before the row setup because states 0 and 1 start with one blank row, while state 2
        // refills rows from the draft further down.
        ISTRUE = (int)sharedPreferencesUtil.getData("isTrue",0);
        if (ISTRUE == 0||ISTRUE == 1){
            // Seeds a blank row only when no formula ingredients are coming; in edit mode the rows
            // are added from FormulaBean below.
            if (FormulaBean == null || FormulaBean.getClaim() == null || FormulaBean.getClaim().getIngredientList() == null ||FormulaBean.getClaim().getIngredientList().size() <= 0){
                //start with one empty ingredient row
                MangerItemBean bean = new MangerItemBean();
                // The loop runs exactly once, adding a single row whose name is the empty string.
                for (int i = 0; i <1 ; i++) {
                    bean.setName("");
                    addBean.add(bean);
                }
            }
        }
        // Adapter1 gets addBean itself, so the handlers below read addBean after calling the
        // adapter's add and remove methods.
        adapter1 = new Adapter1(this,addBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter1.setOnCLickAddDelListener(new Adapter1.OnCLickAddDelListener() {
            @Override
            public void onAdd() {
                // Picks the insert index. Example: after restoring 3 rows, selectLength is 3 and
                // ListSize 0, so the new row goes to index 3; the next add raises ListSize to 4.
                if (selectLength != 0 && ListSize == 0){
                    ListSize = selectLength;
                }else {
                    ListSize++;
                }
                MangerItemBean bean = new MangerItemBean();
                adapter1.addData(ListSize, bean);
                Log.i("MANAGER", "onAdd: "+addBean.size());
                // Each row change rewrites the whole draft, so the saved JSON always holds the
                // current list.
                PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
            }


            @Override
            public void onDel(int position) {
                // Adjusts the index counters before removal. Example: ListSize 4 becomes 3 and
                // selectLength becomes 4, keeping the counters in step with the restore logic used
                // by onAdd.
                if (ListSize == 0){
                    ListSize = selectLength-2;
                }else {
                    ListSize--;
                    selectLength = ListSize+1;
                }

                adapter1.removeData(position);
                // After removing, all child views are dropped and every remaining row is handed
                // back to the adapter through addDatass, so the list is rebuilt from addBean.
                recyclerView.removeAllViews();
                for (int i = 0; i < addBean.size(); i++) {
                    adapter1.addDatass(i, addBean.get(i));
                }
                Log.i("MANAGER", "onAdd: "+addBean.size());
                PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
            }
            @Override
            public void onSelect(int position,TextView type, TextView middle,EditText min, EditText max) {
                // The min box arrives as etSecond and the max box as et_first inside showSpinner.
                showSpinner(position,type,middle,min,max);
            }

            @Override
            public void onSearch(int position, EditText editText, LinearLayout llrv) {
                // Case-insensitive substring match of the typed text against every known
                // ingredient name. Example: typing "ca" matches "Calcium" and "Vitamin C Calcium".
                listC.clear();
                if (cfList.size()>0){
                    for (int i = 0; i < cfList.size(); i++) {
                        if (cfList.get(i).toLowerCase().contains(editText.getText().toString().toLowerCase())){
                            listC.add(cfList.get(i));
                        }
                    }
                }
                // The typed text becomes the row's name right away, even when no suggestion
                // matches, so validation sees free text as a name.
                addBean.get(position).setName(editText.getText().toString());
                if (listC.size()>0){
                    // The popup appears only when at least one name matched; with an empty cfList
                    // nothing shows.
                    ShowSearchSpinner(editText,position,llrv);
                }

            }


        });
        recyclerView.setAdapter(adapter1);


        rv_manger_ware.setLayoutManager(new LinearLayoutManager(this));
        // listAdapter draws selectBean, so changes to that list show up after a notify call.
        listAdapter = new MangerWareListAdapter(R.layout.item_manger_ware,selectBean);
        rv_manger_ware.setAdapter(listAdapter);
        listAdapter.OnWareItem(new MangerWareListAdapter.OnItemDelete() {
            @Override
            public void Delete(int pos) {
                // Removing the last entry clears both lists and switches the area back to
                // rl_choose. Any other removal keeps the rest and updates the count.
                if (selectBean.size() == 1){
                    for (int i = 0; i < selectBean.size(); i++) {
                        selectBean.get(i).setSelect(false);
                    }
                    selectBean.clear();
                    SubmitBean.clear();
                    listAdapter.notifyDataSetChanged();
                    ll_choose.setVisibility(View.GONE);
                    rl_choose.setVisibility(View.VISIBLE);
                }else {
                    selectBean.get(pos).setSelect(false);
                    // SubmitBean is trimmed before selectBean.remove so that selectBean.get(pos)
                    // still refers to the entry being dropped.
                    SubmitBean.remove(selectBean.get(pos));
                    selectBean.remove(pos);
                    listAdapter.notifyItemRemoved(pos);
                    listAdapter.notifyDataSetChanged();
                    tv_tips.setText(""+selectBean.size());
                }
                // Any removal leaves the drawer out of select-all mode.
                selectType = 0;
                tv_all.setText("\u5168\u9009");

            }

            @Override
            public void cbCheck(int pos) {
                // Rebuilds SubmitBean from scratch out of every entry whose check flag is true, so
                // the count in tv_tips always matches the ticks.
                SubmitBean.clear();
                selectBean.get(pos).setCheck(true);
                for (int i = 0; i < selectBean.size(); i++) {
                     if (selectBean.get(i).isCheck()) {
                        SubmitBean.add(selectBean.get(i));
                    }
                }
                tv_tips.setText(""+SubmitBean.size());
                PreferenceUtil.setString("selectBean",new Gson().toJson(selectBean));
            }

            @Override
            public void cbUnCheck(int pos) {
                // Mirror of cbCheck: clears the flag, then rebuilds SubmitBean and persists the
                // list.
                SubmitBean.clear();
                selectBean.get(pos).setCheck(false);
                for (int i = 0; i < selectBean.size(); i++) {
                    if (selectBean.get(i).isCheck()){
                        SubmitBean.add(selectBean.get(i));
                    }
                }
                tv_tips.setText(""+SubmitBean.size());
                PreferenceUtil.setString("selectBean",new Gson().toJson(selectBean));
            }
        });
        // Local lists passed to getWareList while still empty; they are unrelated to the nameList
        // field.
        List<String> nameList = new ArrayList<>();
        List<String> priceList = new ArrayList<>();
        //editing an existing formula
        if (FormulaBean != null && FormulaBean.getClaim() != null && FormulaBean.getClaim().getIngredientList() != null && FormulaBean.getClaim().getIngredientList().size() >0){
            // Shows the existing name and its length out of 16, e.g. "7/16" for a seven-character
            // name.
            et_manger_name.setText(FormulaBean.getName());
            tv_manger_num.setText(et_manger_name.getText().toString().length()+"/16");
            // ListSize follows the loop index, so after 3 ingredients it is 2 and the next add
            // increments it to 3. The numeric type is turned into text with + "" because the rows
            // compare types as strings.
            for (int i = 0; i < FormulaBean.getClaim().getIngredientList().size(); i++) {
                ListSize = i;
                MangerItemBean bean1 = new MangerItemBean();
                bean1.setName(FormulaBean.getClaim().getIngredientList().get(i).getName());
                bean1.setType(FormulaBean.getClaim().getIngredientList().get(i).getType()+"");
                bean1.setMin(FormulaBean.getClaim().getIngredientList().get(i).getMin());
                bean1.setMax(FormulaBean.getClaim().getIngredientList().get(i).getMax());
                adapter1.addData(ListSize, bean1);
            }
            rl_choose.setVisibility(View.VISIBLE);
            // The number of materials saved with the formula becomes cang. A list longer than five
            // matches no branch, so cang stays at its initial 0.
            if (FormulaBean.getRawMaterialList().size() == 0){
                rbt_more.setChecked(true);
                cang = 0;
            }else if (FormulaBean.getRawMaterialList().size() == 1){
                rbt_one.setChecked(true);
                cang = 1;
            }else if (FormulaBean.getRawMaterialList().size() == 2){
                rbt_two.setChecked(true);
                cang = 2;
            }else if (FormulaBean.getRawMaterialList().size() == 3){
                rbt_three.setChecked(true);
                cang = 3;
            }else if (FormulaBean.getRawMaterialList().size() == 4){
                rbt_four.setChecked(true);
                cang = 4;
            }else if (FormulaBean.getRawMaterialList().size() == 5){
                rbt_five.setChecked(true);
                cang = 5;
            }
            // Its success callback rebuilds selectBean and SubmitBean from FormulaBean's
            // materials.
            mPresenter.getWareList(nameList,priceList,-1,20000,"");
        }else {
            //restore the saved draft only for the same user
            if (UserManager.getUserPhone().equals((String) sharedPreferencesUtil.getData("phone",""))){
                if (ISTRUE == 2){
                    // Restores the name and material count saved by the text watcher and the radio
                    // handlers.
                    et_manger_name.setText((String) sharedPreferencesUtil.getData("MANGERNAME",""));
                    tv_manger_num.setText(et_manger_name.getText().toString().length()+"/16");
                    cang = (int)sharedPreferencesUtil.getData("CANG",0);
                    if (cang == 0){
                        rbt_more.setChecked(true);
                    }else if (cang == 1){
                        rbt_one.setChecked(true);
                    }else if (cang == 2){
                        rbt_two.setChecked(true);
                    }else if (cang == 3){
                        rbt_three.setChecked(true);
                    }else if (cang == 4){
                        rbt_four.setChecked(true);
                    }else if (cang == 5){
                        rbt_five.setChecked(true);
                    }
                    Log.d("TAG123",PreferenceUtil.getString("addBean"));
                    // Each saved element must have type, name, min, max and dialogType. A missing
                    // key throws JSONException, which keeps the rows already added but skips
                    // setting selectLength, leaving it 0.
                    if (!TextUtils.isEmpty(PreferenceUtil.getString("addBean"))){
                        try {
                            JSONArray array = new JSONArray(PreferenceUtil.getString("addBean"));
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject object = (JSONObject)array.get(i);
                                String type = object.getString("type");
                                String name = object.getString("name");
                                String min = object.getString("min");
                                String max = object.getString("max");
                                Boolean dialogType = object.getBoolean("dialogType");
                                MangerItemBean bean = new MangerItemBean();
                                bean.setType(type);
                                bean.setMax(max);
                                bean.setMin(min);
                                bean.setName(name);
                                bean.setDialogType(dialogType);
                                addBean.add(bean);
                                // The adapter is notified after every parsed row because it
                                // already holds addBean.
                                adapter1.notifyDataSetChanged();
                            }
                            selectLength = array.length();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else {
                        //start with one empty ingredient row
                        MangerItemBean bean = new MangerItemBean();
                        for (int i = 0; i <1 ; i++) {
                            bean.setName("");
                            addBean.add(bean);
                        }
                        adapter1.notifyDataSetChanged();
                    }
                    // Its success callback restores the picked materials from the "selectBean"
                    // preference.
                    mPresenter.getWareList(nameList,priceList,-1,20000,"");
                }else {
                    // Same user, but with no draft to restore: the area shows rl_choose, and the
                    // saved name, count and state are reset while the blank row stays.
                    rl_choose.setVisibility(View.VISIBLE);
                    ll_choose.setVisibility(View.GONE);
                    Log.d("TAG123","\u4e0d\u662f\u7b2c\u4e00\u6b21\u5b89\u88c5");
                    sharedPreferencesUtil.saveData("isTrue", 0);
                    sharedPreferencesUtil.saveData("MANGERNAME", "");
                    sharedPreferencesUtil.saveData("CANG", 0);
                    String phone = UserManager.getUserPhone();
                    sharedPreferencesUtil.saveData("phone", phone);
                }
            }else {
                // A different user clears every list and the form, leaves one blank row, and
                // records the new phone with state 1.
                listBeans.clear();
                collectionBeans.clear();
                selectBean.clear();
                SubmitBean.clear();
                tv_all.setText("\u5168\u9009");
                selectType = 0;
                et_manger_name.setText("");
                rbt_more.setChecked(true);
                cang = 0;
                addBean.clear();
                MangerItemBean bean = new MangerItemBean();
                for (int i = 0; i <1 ; i++) {
                    bean.setName("");
                    addBean.add(bean);
                }
                adapter1.notifyDataSetChanged();
                rl_choose.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
                sharedPreferencesUtil.saveData("isTrue", 1);
                String phone = UserManager.getUserPhone();
                sharedPreferencesUtil.saveData("phone", phone);
            }

        }
        // Both drawer lists are set up after the restore, and adapterRight must exist before any
        // sort, search or getYuanListSuccess uses it.
        initLeftRv();
        initRightRv();

        et_manger_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter, e.g. "16/16", and toasts once the length reaches 16 or
                // more. Every change is saved as MANGERNAME, including the clear done by tv_reset.
                tv_manger_num.setText(Integer.valueOf(String.valueOf(s.length()))+"/16");
                if (s.length() >= 16){
                    ToastUtils.show(ManagerActivity.this,"\u4f60\u5df2\u5230\u8fbe\u5b57\u6570\u4e0a\u9650");
                }
                sharedPreferencesUtil.saveData("MANGERNAME", s.toString());
            }
        });

        //clear the search box whenever the drawer closes
        dl_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Clearing the box fires et_search's watcher with empty text, which sets
                // editString to null and shows the full ReserveBeans list again.
                et_search.setText("");
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Shows suggestion chips for one ingredient row. It takes the row's EditText, the row index
     * and the anchor layout, and shows listC in a four-column grid.
     */
    private void ShowSearchSpinner(EditText editText,int position, LinearLayout llrv) {
        // Focus stays on the row's EditText; the popup is not made focusable, so typing keeps
        // going to the row.
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // Only one suggestion popup exists at a time; any earlier one is dismissed before a new
        // one is built.
        if (searchWindow != null && searchWindow.isShowing()){
            searchWindow.dismiss();
        }
        View view = LayoutInflater.from(ManagerActivity.this).inflate(R.layout.item_manger_search_idgredient, null);
        PopupWindow mWindow = new PopupWindow(view);
        searchWindow = mWindow;
        RecyclerView rvSearch = view.findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new GridLayoutManager(ManagerActivity.this,4));
        ingredientAdapter = new SearchIngredientAdapter(R.layout.item_search_ingredient, listC);
        rvSearch.setAdapter(ingredientAdapter);
        ingredientAdapter.SearchIngredient(new SearchIngredientAdapter.SearchIngredientListener() {
            @Override
            public void TvIngredient(TextView textView, String title) {
                textView.setBackgroundResource(R.drawable.shape_search_ingredient_select);
                addBean.get(position).setName(title);
                addBean.get(position).setDialogType(false);
                PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
                editText.setText(title);
                mWindow.dismiss();
            }
        });
        mWindow.setTouchable(true);
        mWindow.setOutsideTouchable(true);
        // Both sizes derive from screen width. Example: width 1080 gives 918 × 378 pixels.
        mWindow.setWidth((int) ((ScreenSizeUtils.getInstance(ManagerActivity.this).getScreenWidth()) * 0.85f));
        mWindow.setHeight((int) ((ScreenSizeUtils.getInstance(ManagerActivity.this).getScreenWidth()) * 0.35f));
        mWindow.setContentView(view);
        view.measure(0,0 );
        int[] location = new int[2];
        llrv.getLocationOnScreen(location);
        // Centred horizontally and raised by 200 pixels from the centre line; the location read
        // just above does not affect placement.
        mWindow.showAtLocation(llrv, Gravity.CENTER_HORIZONTAL,0,-200);
    }

    /**
     * Shows the comparison-type menu for one row. tvLine and etSecond form the second half of a
     * range input, and textView is the anchor and shows the chosen label.
     */
    private void showSpinner(int position,TextView textView,TextView tvLine,EditText etSecond,EditText et_first) {
        View view = LayoutInflater.from(ManagerActivity.this).inflate(R.layout.item_manger_spinner, null);
        PopupWindow mWindow = new PopupWindow(view);
        LinearLayout ll_one = view.findViewById(R.id.ll_one);
        LinearLayout ll_two = view.findViewById(R.id.ll_two);
        LinearLayout ll_three = view.findViewById(R.id.ll_three);
        LinearLayout ll_four = view.findViewById(R.id.ll_four);
        TextView tv_spinner_one = view.findViewById(R.id.tv_spinner_one);
        TextView tv_spinner_two = view.findViewById(R.id.tv_spinner_two);
        TextView tv_spinner_three = view.findViewById(R.id.tv_spinner_three);
        TextView tv_spinner_four = view.findViewById(R.id.tv_spinner_four);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_line = view.findViewById(R.id.tv_line);
        TextView tv_right = view.findViewById(R.id.tv_right);
        ImageView iv_gou_one = view.findViewById(R.id.iv_gou_one);
        ImageView iv_gou_two = view.findViewById(R.id.iv_gou_two);
        ImageView iv_gou_three = view.findViewById(R.id.iv_gou_three);
        ImageView iv_gou_four = view.findViewById(R.id.iv_gou_four);
        // The row's current type, "0" to "3", decides which option is highlighted and ticked. For
        // type "3" the range labels are highlighted as well; any other value leaves every option
        // in the default colour.
        if (addBean.get(position).getType().equals("0")){
            tv_spinner_one.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_spinner_two.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_three.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_four.setTextColor(getResources().getColor(R.color.color_222222));
            tv_left.setTextColor(getResources().getColor(R.color.color_222222));
            tv_line.setTextColor(getResources().getColor(R.color.color_222222));
            tv_right.setTextColor(getResources().getColor(R.color.color_222222));
            iv_gou_one.setVisibility(View.VISIBLE);
            iv_gou_two.setVisibility(View.GONE);
            iv_gou_three.setVisibility(View.GONE);
            iv_gou_four.setVisibility(View.GONE);
        }else if (addBean.get(position).getType().equals("1")){
            tv_spinner_one.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_two.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_spinner_three.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_four.setTextColor(getResources().getColor(R.color.color_222222));
            tv_left.setTextColor(getResources().getColor(R.color.color_222222));
            tv_line.setTextColor(getResources().getColor(R.color.color_222222));
            tv_right.setTextColor(getResources().getColor(R.color.color_222222));
            iv_gou_one.setVisibility(View.GONE);
            iv_gou_two.setVisibility(View.VISIBLE);
            iv_gou_three.setVisibility(View.GONE);
            iv_gou_four.setVisibility(View.GONE);
        }else if (addBean.get(position).getType().equals("2")){
            tv_spinner_one.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_two.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_three.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_spinner_four.setTextColor(getResources().getColor(R.color.color_222222));
            tv_left.setTextColor(getResources().getColor(R.color.color_222222));
            tv_line.setTextColor(getResources().getColor(R.color.color_222222));
            tv_right.setTextColor(getResources().getColor(R.color.color_222222));
            iv_gou_one.setVisibility(View.GONE);
            iv_gou_two.setVisibility(View.GONE);
            iv_gou_three.setVisibility(View.VISIBLE);
            iv_gou_four.setVisibility(View.GONE);
        }else if (addBean.get(position).getType().equals("3")){
            tv_spinner_one.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_two.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_three.setTextColor(getResources().getColor(R.color.color_222222));
            tv_spinner_four.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_left.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_line.setTextColor(getResources().getColor(R.color.color_3d64ff));
            tv_right.setTextColor(getResources().getColor(R.color.color_3d64ff));
            iv_gou_one.setVisibility(View.GONE);
            iv_gou_two.setVisibility(View.GONE);
            iv_gou_three.setVisibility(View.GONE);
            iv_gou_four.setVisibility(View.VISIBLE);
        }
        ll_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing any option blanks both inputs and the stored min and max, so validation
                // will ask for amounts again.
                textView.setText("\u5927\u4e8e\u7b49\u4e8e \u2265");
                et_first.setText("");
                tvLine.setVisibility(View.GONE);
                etSecond.setVisibility(View.GONE);
                addBean.get(position).setMax("");
                addBean.get(position).setMin("");
                addBean.get(position).setType("0");
                PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        ll_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("\u5c0f\u4e8e\u7b49\u4e8e \u2264");
                et_first.setText("");
                tvLine.setVisibility(View.GONE);
                etSecond.setVisibility(View.GONE);
                addBean.get(position).setMax("");
                addBean.get(position).setMin("");
                addBean.get(position).setType("1");
                PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        ll_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText("\u7b49\u4e8e =");
                et_first.setText("");
                tvLine.setVisibility(View.GONE);
                etSecond.setVisibility(View.GONE);
                addBean.get(position).setMax("");
                addBean.get(position).setMin("");
                addBean.get(position).setType("2");
                PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        ll_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the range option shows the separator and the second input; the other three
                // hide them.
                textView.setText("\u533a\u95f4\u503c \"\uff0d\"");
                et_first.setText("");
                etSecond.setText("");
                tvLine.setVisibility(View.VISIBLE);
                etSecond.setVisibility(View.VISIBLE);
                addBean.get(position).setMax("");
                addBean.get(position).setMin("");
                addBean.get(position).setType("3");
                PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
                mWindow.dismiss();
            }
        });
        // Wraps its content on a transparent background and is focusable, so an outside tap
        // dismisses it. It drops below textView shifted 60 pixels left.
        mWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
        mWindow.setFocusable(true);
        mWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mWindow.setContentView(view);
       PopupWindowCompat.showAsDropDown(mWindow, textView, -60, 0, Gravity.NO_GRAVITY);
    }

    @Override
    public void loadData() {
        // Loads the ingredient names that feed the row suggestions.
        mPresenter.SearchChengFen();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {
        rl_add_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses once there are 10 or more rows. Otherwise it picks the insert index the
                // same way as Adapter1's onAdd: restored rows first, then ListSize + 1.
                if (addBean !=null && addBean.size()>=10){
                    ToastUtils.show(ManagerActivity.this,"\u6700\u591a\u53ef\u8f93\u516510\u79cd\u6210\u5206\u9700\u6c42");
                }else {
                    if (selectLength != 0){
                        if (ListSize == 0){
                            ListSize = selectLength;
                        }else {
                            ListSize++;
                        }
                    }else {
                        ListSize++;
                    }
                    MangerItemBean bean = new MangerItemBean();
                    adapter1.addData(ListSize, bean);
                    Log.i("MANAGER", "onAdd: "+addBean.size());
                    PreferenceUtil.setString("addBean",new Gson().toJson(addBean));
                }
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
                // The group list is reloaded from preferences on every keystroke, so it reflects
                // the last group stored by a group click or by getYuanListSuccess.
                ReserveBeans = SpUtilsSearch.getSearchList("SEARCHBEAN", ManagerActivity.this);

                if (s.length() != 0){
                    editString = s.toString();
                    SearchList.clear();
                    for (int i = 0; i < ReserveBeans.size() ; i++) {
                        // Marks each stored material that has the same id as a pick, so ticks
                        // survive filtering.
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(j).getId()){
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                        // A material matches if its name or price contains the text
                        // (case-sensitive); otherwise it matches if any ingredient name contains
                        // it (case-insensitive). The break stops one material being added twice,
                        // e.g. when two of its ingredients match.
                        if (!ReserveBeans.get(i).getName().contains(s.toString()) && !ReserveBeans.get(i).getPrice().contains(s.toString())){
                            for (int j = 0; j < ReserveBeans.get(i).getIngredientList().size(); j++) {
                                if (ReserveBeans.get(i).getIngredientList().get(j).getName().toLowerCase().contains(s.toString().toLowerCase())){
                                    SearchList.add(ReserveBeans.get(i));
                                    break;
                                }

                            }
                        }else {
                            SearchList.add(ReserveBeans.get(i));

                        }
                    }
                    adapterRight.setList(SearchList);
                }else {
                    // An empty box clears the search and shows the whole group with ticks
                    // restored.
                    editString = null;
                    for (int i = 0; i < ReserveBeans.size() ; i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (ReserveBeans.get(i).getId() == selectBean.get(j).getId()){
                                ReserveBeans.get(i).setSelect(true);
                            }
                        }
                    }
                    adapterRight.setList(ReserveBeans);
                }
                // Content and price arrows reset to neutral after any search, but cfType and
                // PriceType keep their values for the next group click.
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
            public void onClick(View v) {
                // Closing runs both drawer listeners: the search is cleared and unchecked picks
                // are dropped.
                dl_layout.closeDrawer(rl_right);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl_layout.closeDrawer(rl_right);
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SubmitBean is emptied before the double-click guard, so a rejected second tap
                // still leaves it empty.
                SubmitBean.clear();
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                if (selectBean != null && selectBean.size()>0){
                    // Every pick is submitted as-is, while tv_tips only counts entries whose check
                    // flag is true.
                    SubmitBean.addAll(selectBean);
                    dl_layout.closeDrawer(rl_right);
                    Log.i("MANAGER", "selectBean\u6570\u91cf: "+selectBean.size());

                    if (selectBean != null && selectBean.size()>0){
                        rl_choose.setVisibility(View.GONE);
                        ll_choose.setVisibility(View.VISIBLE);
                    }else {
                        rl_choose.setVisibility(View.VISIBLE);
                        ll_choose.setVisibility(View.GONE);
                    }
                    List<String> titles = new ArrayList<>();
                    for (int i = 0; i < selectBean.size(); i++) {
                        if (selectBean.get(i).isCheck()){
                            titles.add(selectBean.get(i).getName());
                        }
                    }

                    tv_tips.setText(""+titles.size());
                    listAdapter.setList(selectBean);
                    listAdapter.notifyDataSetChanged();
                    // Persisted so getWareListSuccess can restore the picks when a draft is
                    // reopened.
                    PreferenceUtil.setString("selectBean",new Gson().toJson(selectBean));

                    if (selectBean.size() == 1){
                        tv_setting.setVisibility(View.GONE);
                    }else {
                        tv_setting.setVisibility(View.GONE);
                    }
                }else {
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u9009\u62e9\u539f\u6599");
                }
            }
        });
        rl_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, material count, each row's name, each row's min and
                // max, then unique names. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(et_manger_name.getText().toString())){
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u8f93\u5165\u914d\u65b9\u540d\u79f0");
                    return;
                }
                if (cang == 0){
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u9009\u62e9\u539f\u6599\u79cd\u7c7b");
                    return;
                }
                tv_save.setText("\u786e\u5b9a");
                nameList.clear();
                for (int i = 0; i < addBean.size(); i++) {
                    if (TextUtils.isEmpty(addBean.get(i).getName())) {
                        ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u540d\u79f0");
                        return;
                    }else if (TextUtils.isEmpty(addBean.get(i).getMax()) || TextUtils.isEmpty(addBean.get(i).getMin())){
                        ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u542b\u91cf");
                        return;
                    }
                    nameList.add(addBean.get(i).getName());
                }
                // Pairwise, exact, case-sensitive comparison. Example: rows "A", "B", "A" fail at
                // the first and third.
                if (nameList.size() > 1){
                    for (int i = 0; i < nameList.size(); i++) {
                        for (int j = i+1; j < nameList.size(); j++) {
                            if (nameList.get(i).equals(nameList.get(j))){
                                ToastUtils.show(ManagerActivity.this, "\u6210\u5206\u7684\u540d\u79f0\u4e0d\u53ef\u4ee5\u91cd\u590d");
                                return;
                            }
                        }
                    }
                }
                titleList.clear();
                if (addBean != null && addBean.size()>0){
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                // The current sort keys go with the names; the reply arrives in
                // getYuanListSuccess, which opens the drawer.
                mPresenter.getYuanList(titleList, asc, dest);

            }
        });

        tv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_manger_name.getText().toString())){
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u8f93\u5165\u914d\u65b9\u540d\u79f0");
                    return;
                }
                if (cang == 0){
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u9009\u62e9\u539f\u6599\u79cd\u7c7b");
                    return;
                }
                nameList.clear();
                List<String> titles = new ArrayList<>();
                for (int i = 0; i < selectBean.size(); i++) {
                    if (selectBean.get(i).isCheck()){
                        titles.add("");
                    }
                }
                // The save button shows the number of picks whose check flag is true, e.g. 3
                // inside the full-width brackets.
                tv_save.setText("\u786e\u5b9a"+"\uff08"+titles.size()+"\uff09");
                for (int i = 0; i < addBean.size(); i++) {
                    if (TextUtils.isEmpty(addBean.get(i).getName())) {
                        ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u540d\u79f0");
                        return;
                    }else if (TextUtils.isEmpty(addBean.get(i).getMax()) || TextUtils.isEmpty(addBean.get(i).getMin())){
                        ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u542b\u91cf");
                        return;
                    }
                    nameList.add(addBean.get(i).getName());
                }
                if (nameList.size() > 1){
                    for (int i = 0; i < nameList.size(); i++) {
                        for (int j = i+1; j < nameList.size(); j++) {
                            if (nameList.get(i).equals(nameList.get(j))){
                                // Unlike rl_choose, this scan runs to the end and records a
                                // duplicate in again; the flag is reset before the toast.
                                again = true;
                            }
                        }
                    }
                    if (again){
                        again = false;
                        ToastUtils.show(ManagerActivity.this, "\u6210\u5206\u7684\u540d\u79f0\u4e0d\u53ef\u4ee5\u91cd\u590d");
                        return;
                    }
                }
                titleList.clear();
                if (addBean != null && addBean.size()>0){
                    for (int i = 0; i < addBean.size(); i++) {
                        titleList.add(addBean.get(i).getName());
                    }
                }
                // Unchecked picks are dropped 300 ms later, while the request below is sent right
                // away.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //drop unchecked materials
                        for (int i = selectBean.size() - 1; i >= 0; i--) {
                            if (!selectBean.get(i).isCheck()){
                                selectBean.remove(i);
                            }
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                },300);
                listAdapter.notifyDataSetChanged();
                mPresenter.getYuanList(titleList, asc, dest);

            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving from state 0 stores 2, so the next open takes the restore branch of
                // initView.
                if (ISTRUE == 0){
                    sharedPreferencesUtil.saveData("isTrue", 2);
                }
                finish();
            }
        });
        iv_backs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dl_layout.closeDrawer(rl_right);
            }
        });
        // Second drawer listener; closing always prunes picks whose check flag is false.
        dl_layout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                //drop unchecked materials
                for (int i = selectBean.size() - 1; i >= 0; i--) {
                    if (!selectBean.get(i).isCheck()){
                        selectBean.remove(i);
                    }
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0){
                    type = 1;
                    tv_setting.setText("\u6536\u8d77");
                    Drawable drawable= getResources().getDrawable(R.drawable.icon_pack_up);
                    // setCompoundDrawables draws nothing until the drawable has bounds, so the
                    // bounds are set from its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_setting.setCompoundDrawables(null,null,drawable,null);
                }else {
                    type = 0;
                    tv_setting.setText("\u5c55\u5f00");
                    Drawable drawable= getResources().getDrawable(R.drawable.icon_unfold);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_setting.setCompoundDrawables(null,null,drawable,null);
                }
            }
        });
        tv_all_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticks every material of the current group and empties selectBean. SubmitBean
                // is left as it is.
                for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                    collectionBeans.get(pos).getRawMaterialList().get(i).setSelect(false);
                }
                selectBean.clear();
                tv_save.setText("\u786e\u5b9a");
                adapterRight.notifyDataSetChanged();
                Log.i("MANAGER", "onClick2: "+selectBean.size());
            }
        });
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all fills selectBean with new beans copied from the first group (index 0)
                // and ticks both the originals and listBeans. The button then shows the count.
                if (selectType == 0){
                    selectBean.clear();
                    if (collectionBeans != null && collectionBeans.size()>0){
                        for (int i = 0; i < collectionBeans.get(0).getRawMaterialList().size(); i++) {
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                            bean1.setId(collectionBeans.get(0).getRawMaterialList().get(i).getId());
                            bean1.setName(collectionBeans.get(0).getRawMaterialList().get(i).getName());
                            bean1.setPrice(collectionBeans.get(0).getRawMaterialList().get(i).getPrice());
                            bean1.setIngredientList(collectionBeans.get(0).getRawMaterialList().get(i).getIngredientList());
                            bean1.setSelect(true);
                            selectBean.add(bean1);
                            collectionBeans.get(0).getRawMaterialList().get(i).setSelect(true);
                        }
                    }
                    for (int j = 0; j < listBeans.size(); j++) {
                        listBeans.get(j).setSelect(true);
                    }
                    tv_all.setText("\u53d6\u6d88\u5168\u9009");
                    selectType = 1;
                    tv_save.setText("\u786e\u5b9a"+"\uff08"+selectBean.size()+"\uff09");
                }else {
                    // Undo clears selectBean and unticks every material in every group, not only
                    // the one in view.
                    tv_all.setText("\u5168\u9009");
                    selectType = 0;
                    selectBean.clear();
                    if (collectionBeans != null && collectionBeans.size()>0){
                        for (int i = 0; i < collectionBeans.size(); i++) {
                            for (int j = 0; j < collectionBeans.get(i).getRawMaterialList().size(); j++) {
                                collectionBeans.get(i).getRawMaterialList().get(j).setSelect(false);
                            }
                        }
                    }
                    for (int j = 0; j < listBeans.size(); j++) {
                        listBeans.get(j).setSelect(false);
                    }
                    tv_save.setText("\u786e\u5b9a");
                }
                adapterRight.notifyDataSetChanged();
                Log.i("MANAGER", "onClick2: "+selectBean.size());
            }
        });

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, double-tap guard, material count, then each row's
                // name and amounts.
                if (TextUtils.isEmpty(et_manger_name.getText().toString())){
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u8f93\u5165\u914d\u65b9\u540d\u79f0");
                    return;
                }
                if (NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                if (cang == 0){
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u9009\u62e9\u539f\u6599\u79cd\u7c7b");
                    return;
                }
                for (int i = 0; i < addBean.size(); i++) {
                    if (TextUtils.isEmpty(addBean.get(i).getName())) {
                        ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u540d\u79f0");
                        return;
                    }else if (TextUtils.isEmpty(addBean.get(i).getMax()) || TextUtils.isEmpty(addBean.get(i).getMin())){
                        ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u542b\u91cf");
                        return;
                    }
                }
                if (SubmitBean != null && SubmitBean.size() !=0){
                    // At least cang materials must be submitted. Example: cang 3 with 2 picks
                    // shows a toast.
                    if (SubmitBean.size() < cang){
                        ToastUtils.show(ManagerActivity.this, "\u539f\u6599\u6570\u91cf\u4e0d\u5f97\u5c11\u4e8e\u539f\u6599\u79cd\u7c7b");
                        return;
                    }
                    List<Integer> ids = new ArrayList<>();
                    for (int i = 0; i < SubmitBean.size(); i++) {
                        ids.add(SubmitBean.get(i).getId());
                    }
                    //for range values, swap min and max when entered in reverse order
                    for (int i = 0; i < addBean.size(); i++) {
                        if (addBean.get(i).getType().equals("3")){
                            // Min and max are parsed as numbers; rows reaching this point have
                            // both non-empty. Example: min "8" and max "2" are swapped to 2 and 8
                            // in addBean itself, so the result screen gets the ordered values.
                            if (Double.valueOf(addBean.get(i).getMin())>Double.valueOf(addBean.get(i).getMax())){
                                String str = addBean.get(i).getMin();
                                addBean.get(i).setMin(addBean.get(i).getMax());
                                addBean.get(i).setMax(str);
                            }
                        }
                    }
                    // Request body for the calculation: the typed name, the material count, the
                    // full rows, the picked ids and a fixed "2" under version.
                    Map<String, Object> formula = new HashMap<>();
                    formula.put("name", et_manger_name.getText().toString());
                    formula.put("rawMaterialCount", cang);
                    formula.put("ingredientList", addBean);
                    formula.put("rawMaterialIdList", ids);
                    formula.put("version", "2");
                    mPresenter.Caclulate(formula);
                }else {
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u9009\u62e9\u539f\u6750\u6599");
                }

            }

        });
        iv_cang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches explanatory text; the success callback shows it in a dialog.
                mPresenter.getYuanType();
            }
        });
        tv_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getMangerExplain();
            }
        });
        tv_yuan_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getYuanExplain();
            }
        });
        //sort by price; materials with an unknown price stay at the end
        rl_ware_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From unsorted or descending, a click sorts ascending; from ascending it sorts
                // descending. cfType is zeroed, so only one sort mode is active when the next
                // group is clicked.
                if(PriceType == 0|| PriceType==2) {
                    PriceType =1;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                    // YuanCompartors parses prices as numbers, so only priced items are sorted,
                    // and the unknown-price items are appended after them unchanged. Example:
                    // prices 5 and 2 plus one unknown give 2, 5, unknown; descending gives 5, 2,
                    // unknown.
                    Collections.sort(listBeansFirst,new YuanCompartors());
                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                }else {
                    PriceType =2;
                    cfType = 0;
                    iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                    Collections.sort(listBeansFirst,new YuanCompartors());
                    Collections.reverse(listBeansFirst);
                    listBeans.clear();
                    listBeans.addAll(listBeansFirst);
                    listBeans.addAll(listBeansTwo);
                }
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
            public void onClick(View v) {
                // Alternates between ascending and descending by name.
                if (ChenFenType == 0){
                    ChenFenType = 1;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    asc.add("srmi.content");
                    dest.clear();
                    //sort by name using Chinese collation
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collator collator = Collator.getInstance(Locale.CHINA);
                        // Uses the Chinese-locale collator; on API levels below 24 the list keeps
                        // its current order, and the descending branch then only reverses it.
                        listBeans = listBeans.stream().sorted((s1, s2) -> collator.compare(s1.getName(), s2.getName())).collect(Collectors.toList());
                    }
                }else {
                    ChenFenType = 0;
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down_select);
                    iv_time_up.setImageResource(R.drawable.icon_search_up);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    asc.clear();
                    dest.add("srmi.content");
                    //sort by name using Chinese collation
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Collator collator = Collator.getInstance(Locale.CHINA);
                        listBeans = listBeans.stream().sorted((s1, s2) -> collator.compare(s1.getName(), s2.getName())).collect(Collectors.toList());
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
            public void onClick(View v) {
                // Alternates between ascending and descending creation time and resets the
                // name-sort arrows.
                if (TimeType == 0){
                    TimeType = 1;
                    iv_time_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_time_down.setImageResource(R.drawable.icon_search_down);
                    iv_ware_up.setImageResource(R.drawable.icon_search_up);
                    iv_ware_down.setImageResource(R.drawable.icon_search_down);
                    asc.add("srm.create_time");
                    dest.clear();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                         // Comparator.comparing uses the natural order of getCreateTime, so every
                         // material needs a non-null creation time for this sort.
                         listBeans = listBeans.stream().sorted(Comparator.comparing(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean::getCreateTime)).collect(Collectors.toList());
                    }
                }else {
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
        //sort by the content of the selected ingredient
        rl_ware_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-state toggle as the price sort; it zeroes PriceType.
                if(cfType == 0 || cfType == 2) {
                    cfType =1;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down);
                    // For the first group the sort uses each material's existing master
                    // ingredient. For other groups each material's master ingredient is first set
                    // to ClickName with that ingredient's content, then sorted.
                    if (pos == 0){
                        Collections.sort(listBeans,new CFCompartor());
                    }else {
                        for (int i = 0; i < listBeans.size(); i++) {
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
                }else {
                    cfType =2;
                    PriceType = 0;
                    iv_cf_up.setImageResource(R.drawable.icon_search_up);
                    iv_cf_down.setImageResource(R.drawable.icon_search_down_select);
                    if (pos == 0){
                        Collections.sort(listBeans, new CFCompartor());
                    }else {
                        for (int i = 0; i < listBeans.size(); i++) {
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

                    // Descending order is the ascending sort reversed.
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
        tv_to_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-material screen from the empty-drawer state.
                MaterialInActivity.startMaterial(ManagerActivity.this);
            }
        });
        rbt_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each radio button saves its count at once, so the draft keeps it even without a
                // submit.
                cang = 0;
                sharedPreferencesUtil.saveData("CANG", cang);
            }
        });
        rbt_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cang = 1;
                sharedPreferencesUtil.saveData("CANG", cang);
            }
        });
        rbt_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cang = 2;
                sharedPreferencesUtil.saveData("CANG", cang);
            }
        });
        rbt_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cang = 3;
                sharedPreferencesUtil.saveData("CANG", cang);
            }
        });
        rbt_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cang = 4;
                sharedPreferencesUtil.saveData("CANG", cang);
            }
        });
        rbt_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cang = 5;
                sharedPreferencesUtil.saveData("CANG", cang);
            }
        });
        tv_manger_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for confirmation before dropping all picked materials.
                reallyClear();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between collapsed and expanded ingredient views and passes the new value
                // to adapterRight.setUnCheck.
                if (OpenOrClose == 0){
                    tv_open.setText("\u5173\u95ed\u6210\u5206");
                    Drawable drawable = ContextCompat.getDrawable(ManagerActivity.this, R.drawable.icon_manger_ware_close);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null,null,drawable,null);
                    OpenOrClose = 1;
                }else {
                    tv_open.setText("\u5c55\u5f00\u6210\u5206");
                    Drawable drawable = ContextCompat.getDrawable(ManagerActivity.this, R.drawable.icon_manger_ware_open);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_open.setCompoundDrawables(null,null,drawable,null);
                    OpenOrClose = 0;
                }
                adapterRight.setUnCheck(OpenOrClose);
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zeroing both counters makes the next add go to index 1, after the fresh row at
                // index 0.
                ListSize=0;
                selectLength=0;
                listBeans.clear();
                collectionBeans.clear();
                selectBean.clear();
                SubmitBean.clear();
                tv_all.setText("\u5168\u9009");
                selectType = 0;
                // Blanking the name also fires its watcher, which saves an empty MANGERNAME.
                et_manger_name.setText("");
                rbt_more.setChecked(true);
                cang = 0;
                addBean.clear();
                MangerItemBean bean = new MangerItemBean();
                for (int i = 0; i <1 ; i++) {
                    bean.setName("");
                    // The fresh row starts with type "0", unlike the blank rows made in initView.
                    bean.setType("0");
                    addBean.add(bean);
                }
                adapter1.notifyDataSetChanged();
                rl_choose.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
                // State 1 keeps the next open from restoring the old draft.
                sharedPreferencesUtil.saveData("isTrue", 1);
            }
        });

    }
    /**
     * Builds a confirmation dialog. Its tv_cancel and tv_open are the dialog's own views, not the
     * activity fields of the same names.
     */
    private void reallyClear() {
        Dialog normalDialog = new Dialog(ManagerActivity.this, R.style.NormalDialogStyle);
        View viewContent = View.inflate(ManagerActivity.this, R.layout.dialog_really_clear, null);
        TextView tv_cancel = viewContent.findViewById(R.id.tv_cancel);
        TextView tv_open = viewContent.findViewById(R.id.tv_open);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirmation unticks and drops every pick, empties SubmitBean, shows 0 in
                // tv_tips and puts rl_choose back.
                for (int i = 0; i < selectBean.size(); i++) {
                    selectBean.get(i).setSelect(false);
                }
                selectBean.clear();
                SubmitBean.clear();
                listAdapter.notifyDataSetChanged();
                tv_tips.setText(""+selectBean.size());
                if (selectBean.size() == 0){
                    ll_choose.setVisibility(View.GONE);
                    rl_choose.setVisibility(View.VISIBLE);
                }
                selectType = 0;
                tv_all.setText("\u5168\u9009");
                normalDialog.dismiss();
            }
        });
        normalDialog.setContentView(viewContent);
        // Outside taps do not close it; the two buttons do.
        normalDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = normalDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 85% of the screen width, e.g. 918 pixels on a 1080-pixel screen, with height fitted to
        // content.
        lp.width = (int) ((ScreenSizeUtils.getInstance(ManagerActivity.this).getScreenWidth()) * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        normalDialog.show();
    }
    @Override
    protected ManagerPresenter initInject() {
        // The presenter gets this activity as its view.
        return new ManagerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager;

    }

    /**
     * Sets up the material group list in the drawer.
     */
    private void initLeftRv(){

        // adapterLeft shows collectionBeans itself, so a notify after getYuanListSuccess refills
        // it.
        adapterLeft = new AdapterLeft(ManagerActivity.this,collectionBeans);
        LinearLayoutManager manager = new LinearLayoutManager(ManagerActivity.this);
        rvLeft.setLayoutManager(manager);
        rvLeft.setAdapter(adapterLeft);
        adapterLeft.setOnCLickAddDelListener(new AdapterLeft.OnCLickListener() {
            @Override
            public void onClicks(int position) {
                // Saves the tapped group's materials for the search watcher to read back.
                SpUtilsSearch.setSearchList("SEARCHBEAN",collectionBeans.get(position).getRawMaterialList(),ManagerActivity.this);
                // Keeps the part of the group name before the first "(", e.g. "Protein(12)" gives
                // "Protein".
                ClickName = collectionBeans.get(position).getGroupName().substring(0,collectionBeans.get(position).getGroupName().indexOf("("));
                pos = position;
                listBeans.clear();
                if (TextUtils.isEmpty(editString)){
                    // listBeans gets the group's own material objects, so ticking an entry in
                    // listBeans also ticks it in collectionBeans.
                    listBeans.addAll(collectionBeans.get(position).getRawMaterialList());
                    listBeansFirst.clear();
                    listBeansTwo.clear();
                    for (int i = 0; i < listBeans.size(); i++) {
                        // Splits by the marker string that identifies unknown-price materials,
                        // since YuanCompartors cannot parse that value.
                        if (listBeans.get(i).getPrice().equals("\u672a\u77e5")){
                            listBeansTwo.add(listBeans.get(i));
                        }else {
                            listBeansFirst.add(listBeans.get(i));
                        }
                    }
                    tv_all.setText("\u53d6\u6d88\u5168\u9009");
                    for (int i = 0; i < collectionBeans.get(position).getRawMaterialList().size(); i++) {
                        collectionBeans.get(position).getRawMaterialList().get(i).setSelect(false);
                        // listBeans was filled from this same group in the same order, so index i
                        // refers to the same material in both lists.
                        listBeans.get(i).setSelect(false);
                    }
                    if (selectBean != null && selectBean.size()>0){
                        for (int i = 0; i < selectBean.size(); i++) {
                            for (int j = 0; j < collectionBeans.get(position).getRawMaterialList().size(); j++) {
                                // Ticks are restored by id, because selectBean may hold copies
                                // rather than the group's own objects.
                                if (selectBean.get(i).getId() == collectionBeans.get(position).getRawMaterialList().get(j).getId()){
                                    collectionBeans.get(position).getRawMaterialList().get(j).setSelect(true);
                                    listBeans.get(j).setSelect(true);
                                }
                            }
                        }
                        // Starts from the select-all label and falls back to the other label if
                        // any material in the group is unticked.
                        for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                            if (!collectionBeans.get(pos).getRawMaterialList().get(i).isSelect()){
                                tv_all.setText("\u5168\u9009");
                            }
                        }
                        adapterRight.notifyDataSetChanged();
                    }else {
                        for (int i = 0; i < collectionBeans.get(position).getRawMaterialList().size(); i++) {
                            collectionBeans.get(position).getRawMaterialList().get(i).setSelect(false);
                            listBeans.get(i).setSelect(false);
                        }
                        tv_all.setText("\u5168\u9009");
                        adapterRight.notifyDataSetChanged();
                    }
                    // Re-applies whichever content or price sort is active. The two click handlers
                    // zero each other's type, so at most one of these blocks reorders the list.
                    if (cfType == 0){
                        //not sorted by ingredient
                    }else if (cfType == 1){
                        iv_cf_up.setImageResource(R.drawable.icon_search_up_select);
                        iv_cf_down.setImageResource(R.drawable.icon_search_down);
                        if (pos == 0){
                            Collections.sort(listBeans, new CFCompartor());
                        }else {
                            for (int i = 0; i < listBeans.size(); i++) {
                                for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                    if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){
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
                    }else if (cfType == 2){
                        iv_cf_up.setImageResource(R.drawable.icon_search_up);
                        iv_cf_down.setImageResource(R.drawable.icon_search_down_select);
                        if (pos == 0){
                            Collections.sort(listBeans, new CFCompartor());
                        }else {
                            for (int i = 0; i < listBeans.size(); i++) {
                                for (int j = 0; j < listBeans.get(i).getIngredientList().size(); j++) {
                                    if (listBeans.get(i).getIngredientList().get(j).getName().equals(ClickName)){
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
                    if (PriceType == 0){
                        //not sorted by price
                    }else if (PriceType == 1){
                        iv_ware_up_price.setImageResource(R.drawable.icon_search_up_select);
                        iv_ware_down_price.setImageResource(R.drawable.icon_search_down);
                        Collections.sort(listBeansFirst,new YuanCompartors());
                        listBeans.clear();
                        listBeans.addAll(listBeansFirst);
                        listBeans.addAll(listBeansTwo);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }else if (PriceType == 2){
                        iv_ware_up_price.setImageResource(R.drawable.icon_search_up);
                        iv_ware_down_price.setImageResource(R.drawable.icon_search_down_select);
                        Collections.sort(listBeansFirst,new YuanCompartors());
                        Collections.reverse(listBeansFirst);
                        listBeans.clear();
                        listBeans.addAll(listBeansFirst);
                        listBeans.addAll(listBeansTwo);
                        adapterRight.setList(listBeans);
                        adapterRight.setList(listBeans);
                        adapterRight.notifyDataSetChanged();
                    }
                }else {
                    // With a search active, the tapped group is filtered with the same rules as
                    // the et_search watcher instead of being shown whole.
                    SearchList.clear();
                    for (int i = 0; i <  collectionBeans.get(position).getRawMaterialList().size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                            if (collectionBeans.get(position).getRawMaterialList().get(i).getId() == selectBean.get(j).getId()){
                                collectionBeans.get(position).getRawMaterialList().get(i).setSelect(true);
                            }
                        }
                        if (collectionBeans.get(position).getRawMaterialList().get(i).getName().contains(editString) || collectionBeans.get(position).getRawMaterialList().get(i).getPrice().contains(editString)){
                            SearchList.add(collectionBeans.get(position).getRawMaterialList().get(i));
                        }else {
                            for (int j = 0; j < collectionBeans.get(position).getRawMaterialList().get(i).getIngredientList().size() ; j++) {
                                if (collectionBeans.get(position).getRawMaterialList().get(i).getIngredientList().get(j).getName().toLowerCase().contains(editString.toLowerCase())){
                                    SearchList.add(collectionBeans.get(position).getRawMaterialList().get(i));
                                    break;

                                }
                            }
                        }
                    }
                    adapterRight.setList(SearchList);
                    adapterRight.notifyDataSetChanged();
                }
                Log.i("MANAGER", "onClicksss: "+selectBean.size());

            }
        });
    }

    /**
     * Sets up the material list in the drawer.
     */
    private void initRightRv(){
        // adapterRight starts on listBeans; sorts and searches later swap its list through
        // setList.
        adapterRight = new MangerRightAdapter(R.layout.item_manger_ware_detail,listBeans);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        adapterRight.setOnCLickAddDelListener(new MangerRightAdapter.OnCLickListener() {
            @Override
            public void onClick(int position,CheckBox checkBox) {
                // A tick during a search adds the SearchList object itself. Without a search it
                // adds a new bean carrying id, name, price and ingredients, and ticks the shown
                // item.
                if (checkBox.isChecked()) {
                    if (!TextUtils.isEmpty(et_search.getText().toString())){
                        selectBean.add(SearchList.get(position));
                        SearchList.get(position).setSelect(true);
                    }else {
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                        bean1.setId(listBeans.get(position).getId());
                        bean1.setName(listBeans.get(position).getName());
                        bean1.setPrice(listBeans.get(position).getPrice());
                        bean1.setIngredientList(listBeans.get(position).getIngredientList());
                        bean1.setSelect(true);
                        selectBean.add(bean1);
                        listBeans.get(position).setSelect(true);
                    }
                    tv_all.setText("\u53d6\u6d88\u5168\u9009");
                    selectType = 1;
                    // The select-all label stays only while every material in the current group is
                    // ticked.
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        if (!collectionBeans.get(pos).getRawMaterialList().get(i).isSelect()){
                            tv_all.setText("\u5168\u9009");
                        }
                    }
                }else {
                    if (TextUtils.isEmpty(et_search.getText().toString())){
                        for (int i = 0; i < selectBean.size(); i++) {
                            // Without a search, the first pick with the same id is removed and the
                            // loop stops.
                            if (listBeans.get(position).getId() == selectBean.get(i).getId()){
                                selectBean.remove(i);
                                listBeans.get(position).setSelect(false);
                                break;
                            }
                        }
                    }else {
                        for (int i = 0; i < selectBean.size(); i++) {
                            if (SearchList.size()>0 && SearchList.get(position).getId() == selectBean.get(i).getId()){
                                selectBean.remove(i);
                                SearchList.get(position).setSelect(false);
                            }
                        }
                    }
                    listBeans.get(position).setSelect(false);
                    tv_all.setText("\u5168\u9009");
                    selectType = 0;
                }
                Log.i("MANAGER", "onClick: " + selectBean.size());

                // The save button shows no count when nothing is picked; otherwise it counts picks
                // whose check flag is true.
                if (selectBean.size() == 0){
                    tv_save.setText("\u786e\u5b9a");
                }else {
                    List<String> titles = new ArrayList<>();
                    for (int i = 0; i < selectBean.size(); i++) {
                        if (selectBean.get(i).isCheck()){
                            titles.add("");
                        }
                    }
                    tv_save.setText("\u786e\u5b9a"+"\uff08"+titles.size()+"\uff09");
                }
            }
        });
        rvRight.setAdapter(adapterRight);
    }

    @Override
    public void getYuanListSuccess(YuanListBean yuanListBean) {
        // The drawer opens on every reply; a null or empty reply leaves the lists as they were and
        // only refreshes both adapters.
        dl_layout.openDrawer(rl_right);
        if (yuanListBean != null && yuanListBean.getRawMaterialCollection() != null && yuanListBean.getRawMaterialCollection().size() > 0){
            collectionBeans.clear();
            listBeans.clear();
            collectionBeans.addAll(yuanListBean.getRawMaterialCollection());
            // Uses the group at pos, so a reload shows the group the user last opened.
            if (yuanListBean.getRawMaterialCollection().get(pos).getRawMaterialList().size()>0){
                listBeans.addAll(yuanListBean.getRawMaterialCollection().get(pos).getRawMaterialList());
                listBeansFirst.clear();
                listBeansTwo.clear();
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getPrice().equals("\u672a\u77e5")){
                        listBeansTwo.add(listBeans.get(i));
                    }else {
                        listBeansFirst.add(listBeans.get(i));
                    }
                }
                for (int i = 0; i < listBeans.size(); i++) {
                    // Copies each price into the second price field.
                    listBeans.get(i).setPricetwo(listBeans.get(i).getPrice());
                }
                SpUtilsSearch.setSearchList("SEARCHBEAN", yuanListBean.getRawMaterialCollection().get(pos).getRawMaterialList(), ManagerActivity.this);
                 if (selectBean != null && selectBean.size()>0){
                     tv_all.setText("\u53d6\u6d88\u5168\u9009");
                    for (int i = 0; i < selectBean.size(); i++) {
                        // Picks with a false check flag are dropped here; i-- makes the loop
                        // re-read the slot the next entry shifts into. Example: removing index 1
                        // of three moves the last entry to index 1, which is checked next.
                        if (!selectBean.get(i).isCheck()){
                            selectBean.remove(i);
                            i--;
                            continue;
                        }
                        for (int j = 0; j < collectionBeans.get(pos).getRawMaterialList().size(); j++) {
                            if (selectBean.get(i).getId() == collectionBeans.get(pos).getRawMaterialList().get(j).getId() && selectBean.get(i).isCheck()){
                                collectionBeans.get(pos).getRawMaterialList().get(j).setSelect(true);
                                listBeans.get(j).setSelect(true);
                            }
                        }
                    }
                    for (int i = 0; i < collectionBeans.get(pos).getRawMaterialList().size(); i++) {
                        if (!collectionBeans.get(pos).getRawMaterialList().get(i).isSelect()){
                            tv_all.setText("\u5168\u9009");
                        }
                    }
                }
                // A non-empty group shows the list, the footer and an enabled save button.
                ll_title.setVisibility(View.VISIBLE);
                ll_list.setVisibility(View.VISIBLE);
                rl_no_list.setVisibility(View.GONE);
                ll_right_bottom.setVisibility(View.VISIBLE);
                tv_all.setVisibility(View.VISIBLE);
                tv_save.setTextColor(getResources().getColor(R.color.white));
                tv_save.setBackground(getResources().getDrawable(R.drawable.shape_login_button_bg));
                tv_save.setEnabled(true);
             }else {
                // A group with no materials hides the list and search, shows the empty message and
                // disables save.
                rl_search.setVisibility(View.GONE);
                ll_title.setVisibility(View.GONE);
                ll_list.setVisibility(View.GONE);
                rl_no_list.setVisibility(View.VISIBLE);
                ll_right_bottom.setVisibility(View.GONE);
                tv_all.setVisibility(View.VISIBLE);
                tv_no_result_content.setText("\u5f53\u524d\u8fd8\u6ca1\u6709\u4efb\u4f55\u539f\u6599\uff01");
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
    public void getMangerExplainSuccess(ConfigExplainBean configExplainBean) {
        showExplainDialog(configExplainBean);
    }

    @Override
    public void getMangerExplainFail() {

    }

    @Override
    public void getYuanExplainSuccess(ConfigExplainBean configExplainBean) {
        showYuanDialog(configExplainBean);
    }

    @Override
    public void getYuanExplainFail() {

    }

    @Override
    public void getYuanTypeSuccess(ConfigExplainBean configExplainBean) {
        showCangDialog(configExplainBean);
    }

    @Override
    public void getYuanTypeFail() {

    }
    @Override
    public void CaclulateSuccess(BeginMangerBean beginMangerBean) {
        // Storing 2 makes the next open restore this draft.
        sharedPreferencesUtil.saveData("isTrue", 2);
        Intent intent = new Intent(this, MangerResultThreeActivity.class);
        intent.putExtra("token", beginMangerBean.getToken());
        // addBean is passed whole, with ranges already put in order by the submit step.
        intent.putExtra("data", (Serializable) addBean);
        intent.putExtra("name", et_manger_name.getText().toString());
        startActivity(intent);
    }
    @Override
    public void CaclulateFail() {

    }
    @Override
    public void SearchChengFenSuccess(IndgreditentListBean indgreditentListBean) {
        // Names are appended, so each successful call adds to cfList.
        cfList.addAll(indgreditentListBean.getNameList());
        Log.i("MANAGER", "SearchChengFenSuccess: "+cfList);
    }

    @Override
    public void SearchChengFenFail() {

    }

    @Override
    public void FormulaNameSuccess(Object o) {
        // The callback value is cast straight to boolean. false runs the same checks and submit as
        // tv_start, apart from the name and double-tap checks; true only shows a toast.
        boolean isSubmit = (boolean) o;
        if (!isSubmit){
            if (cang == 0){
                ToastUtils.show(ManagerActivity.this, "\u8bf7\u9009\u62e9\u539f\u6599\u79cd\u7c7b");
                return;
            }
            for (int i = 0; i < addBean.size(); i++) {
                if (TextUtils.isEmpty(addBean.get(i).getName())) {
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u540d\u79f0");
                    return;
                }else if (TextUtils.isEmpty(addBean.get(i).getMax()) || TextUtils.isEmpty(addBean.get(i).getMin())){
                    ToastUtils.show(ManagerActivity.this, "\u8bf7\u6dfb\u52a0\u6210\u5206\u542b\u91cf");
                    return;
                }
            }
            if (SubmitBean ==null || SubmitBean.size()==0){
                ToastUtils.show(ManagerActivity.this, "\u8bf7\u9009\u62e9\u539f\u6750\u6599");
                return;
            }
            if (SubmitBean != null && SubmitBean.size()<cang){
                ToastUtils.show(ManagerActivity.this, "\u539f\u6599\u6570\u91cf\u4e0d\u5f97\u5c11\u4e8e\u539f\u6599\u79cd\u7c7b");
                return;
            }
            List<Integer> ids = new ArrayList<>();
            for (int i = 0; i < SubmitBean.size(); i++) {
                ids.add(SubmitBean.get(i).getId());
            }
            //for range values, swap min and max when entered in reverse order
            for (int i = 0; i < addBean.size(); i++) {
                if (addBean.get(i).getType().equals("3")){
                    // Same range ordering as tv_start: a min larger than the max is swapped before
                    // sending.
                    if (Double.valueOf(addBean.get(i).getMin())>Double.valueOf(addBean.get(i).getMax())){
                        String str = addBean.get(i).getMin();
                        addBean.get(i).setMin(addBean.get(i).getMax());
                        addBean.get(i).setMax(str);
                    }
                }
            }
            Map<String, Object> formula = new HashMap<>();
            formula.put("name", et_manger_name.getText().toString());
            formula.put("rawMaterialCount", cang);
            formula.put("ingredientList", addBean);
            formula.put("rawMaterialIdList", ids);
            formula.put("version", "2");
            mPresenter.Caclulate(formula);
        }else {
            ToastUtils.show(ManagerActivity.this, "\u914d\u65b9\u540d\u79f0\u5df2\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u586b\u5199");
        }
    }

    @Override
    public void FormulaNameFail() {

    }

    @Override
    public void getWareListSuccess(WareHouseListBean wareHouseListBean) {
        List<WareHouseListBean.ListBean> list = wareHouseListBean.getList();
        // SubmitBean is rebuilt from scratch; the saved picks are logged in chunks first.
        SubmitBean.clear();
        showLogCompletion(PreferenceUtil.getString("selectBean"),1000);
        //editing an existing formula
        if (FormulaBean != null && FormulaBean.getClaim() != null && FormulaBean.getClaim().getIngredientList() != null && FormulaBean.getClaim().getIngredientList().size() >0){
            if (FormulaBean.getRawMaterialList() != null && FormulaBean.getRawMaterialList().size()>0){
                // Edit mode copies each saved material (id, name, price, select flag and
                // ingredients) into a new bean in selectBean; the check flag is not copied.
                for (int i = 0; i < FormulaBean.getRawMaterialList().size(); i++) {
                    int id = FormulaBean.getRawMaterialList().get(i).getId();
                    String rawMaterialName = FormulaBean.getRawMaterialList().get(i).getName();
                    String price = FormulaBean.getRawMaterialList().get(i).getPrice();
                    boolean isSelect = FormulaBean.getRawMaterialList().get(i).isSelect();
                    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> beans = new ArrayList<>();
                    for (int j = 0; j < FormulaBean.getRawMaterialList().get(i).getIngredientList().size(); j++) {
                        String name = FormulaBean.getRawMaterialList().get(i).getIngredientList().get(j).getName();
                        String content = FormulaBean.getRawMaterialList().get(i).getIngredientList().get(j).getContent();
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                        bean1.setContent(content);
                        bean1.setName(name);
                        beans.add(bean1);
                    }
                    YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                    bean.setSelect(isSelect);
                    bean.setPrice(price);
                    bean.setName(rawMaterialName);
                    bean.setId(id);
                    bean.setIngredientList(beans);
                    selectBean.add(bean);
                    rl_choose.setVisibility(View.GONE);
                    ll_choose.setVisibility(View.VISIBLE);
                    listAdapter.notifyDataSetChanged();
                }
                if (list.size() !=0){
                    // A pick is submitted when its name equals a returned entry's name. Example:
                    // two returned entries with the same name add the matching pick twice.
                    for (int i = 0; i < list.size(); i++) {
                        for (int j = 0; j < selectBean.size(); j++) {
                                if (list.get(i).getName().equals(selectBean.get(j).getName())){
                                    SubmitBean.add(selectBean.get(j));
                                }
                            }
                    }
                }
                if (selectBean.size() == 1){
                    tv_setting.setVisibility(View.GONE);
                }else {
                    tv_setting.setVisibility(View.GONE);
                }
            }else {
                rl_choose.setVisibility(View.VISIBLE);
                ll_choose.setVisibility(View.GONE);
            }
        }else {
            try {
                // Draft mode rebuilds picks from the "selectBean" JSON. Each element needs id,
                // name, price, check, select and ingredientList; a missing key ends parsing at
                // that element.
                if (!TextUtils.isEmpty(PreferenceUtil.getString("selectBean"))){
                    JSONArray array = new JSONArray(PreferenceUtil.getString("selectBean"));
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = (JSONObject)array.get(i);
                        int id = object.getInt("id");
                        String rawMaterialName = object.getString("name");
                        String price = object.getString("price");
                        boolean isCheck = object.getBoolean("check");
                        boolean isSelect = object.getBoolean("select");
                        List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> beans = new ArrayList<>();
                        // getString returns the nested array as JSON text, which is parsed again
                        // as an array.
                        JSONArray ingredientArray = new JSONArray(((JSONObject) array.get(i)).getString("ingredientList"));
                        for (int j = 0; j < ingredientArray.length(); j++) {
                            JSONObject object1 = (JSONObject)ingredientArray.get(j);
                            String name = object1.getString("name");
                            String content = object1.getString("content");
                            YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean1 = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                            bean1.setContent(content);
                            bean1.setName(name);
                            beans.add(bean1);
                        }
                        YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean();
                        bean.setSelect(isSelect);
                        bean.setPrice(price);
                        bean.setName(rawMaterialName);
                        bean.setCheck(isCheck);
                        bean.setId(id);
                        bean.setIngredientList(beans);
                        // Only entries saved with a true check flag come back.
                        if (bean.isCheck()){
                            selectBean.add(bean);
                        }
                        rl_choose.setVisibility(View.GONE);
                        ll_choose.setVisibility(View.VISIBLE);
                        listAdapter.notifyDataSetChanged();
                    }
                    if (list.size() !=0){
                        for (int i = 0; i < list.size(); i++) {
                            for (int j = 0; j < selectBean.size(); j++) {
                                if (list.get(i).getName().equals(selectBean.get(j).getName())){
                                    // Only checked picks whose name matches a returned entry are
                                    // submitted.
                                    if (selectBean.get(j).isCheck()){
                                        SubmitBean.add(selectBean.get(j));
                                    }
                                }
                            }
                        }
                    }
                    if (selectBean.size() == 1){
                        tv_setting.setVisibility(View.GONE);
                    }else {
                        tv_setting.setVisibility(View.GONE);
                    }
                }else {
                    rl_choose.setVisibility(View.VISIBLE);
                    ll_choose.setVisibility(View.GONE);
                }
                } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The count reflects whichever path ran; it is 0 if parsing failed before any match.
        tv_tips.setText(""+SubmitBean.size());
    }

    @Override
    public void getWareListFail() {

    }

    /**
     * Joins the items' string forms with commas, e.g. [a, b, c] gives "a,b,c"; an empty list gives
     * "".
     */
    public static String arrayToStrWithComma( List names){
        StringBuffer buffer = new StringBuffer();
        for( int i = 0; i<names.size(); i++){
            buffer.append(names.get(i));
            if(i+1 != names.size()){
                buffer.append(",");
            }
        }
        return buffer.toString();
    }

    /**
     * Same as arrayToStrWithComma, but uses the separator character given as a Unicode escape.
     */
    public static String arrayToStr( List names){
        StringBuffer buffer = new StringBuffer();
        for( int i = 0; i<names.size(); i++){
            buffer.append(names.get(i));
            if(i+1 != names.size()){
                buffer.append("\u3001");
            }
        }
        return buffer.toString();
    }
    /**
     * Ascending by the master ingredient's content parsed as a number. A null or non-numeric
     * content throws during the sort.
     */
    class CFCompartor implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if(Double.valueOf(o1.getMasterIngredient().getContent()) > Double.valueOf(o2.getMasterIngredient().getContent())){
                return 1;
            } else if (Double.valueOf(o1.getMasterIngredient().getContent()) < Double.valueOf(o2.getMasterIngredient().getContent())) {
                return -1;
            } else {
                return 0;
            }

        }
    }

    /**
     * Ascending by price parsed as a number; it is only applied to listBeansFirst, which holds the
     * priced materials.
     */
    class YuanCompartors implements Comparator<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> {
        @Override
        public int compare(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o1, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean o2) {
            if(Double.valueOf(o1.getPrice()) > Double.valueOf(o2.getPrice())){
                return 1;
            } else if (Double.valueOf(o1.getPrice()) < Double.valueOf(o2.getPrice())) {
                return -1;
            } else {
                return 0;
            }

        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open drawer. Otherwise it applies the same isTrue rule as iv_back
        // and leaves the screen. Either way the key is consumed.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            if (dl_layout.isDrawerOpen(rl_right)) {
                dl_layout.closeDrawer(rl_right);
            }else {
                if (ISTRUE == 0){
                    sharedPreferencesUtil.saveData("isTrue", 2);
                }
                onBackPressed();
        }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    /**
     * Logs a long string in pieces of at most maxLength characters. Example: 2500 characters with
     * 1000 logs 1000, then recurses on the remaining 1500, logging 1000 and then 500.
     */
    public static void showLogCompletion(String message,int maxLength ) {
        if (message.length() > maxLength) {
            Log.i("TAdG123selectBean", "" + message.substring(0, maxLength));
            if (message.length() - maxLength > maxLength) {
                showLogCompletion(message.substring(maxLength, message.length()),maxLength);
            }else {
                Log.i("TAdG123selectBean", "" + message.substring(maxLength, message.length()));
            }
        } else {
            Log.i("TAdG123selectBean", "" + message);
        }
    }
    /**
     * Shows the raw-material explanation text; tv_delete closes it, outside taps do not, and it is
     * 85% of screen width.
     */
    private void showYuanDialog(ConfigExplainBean configExplainBean) {
        Dialog normalDialog = new Dialog(ManagerActivity.this, R.style.NormalDialogStyle);
        View viewContent = View.inflate(ManagerActivity.this, R.layout.dialog_manger_yuan, null);
        TextView tv_delete = viewContent.findViewById(R.id.tv_delete);
        TextView tv_content = viewContent.findViewById(R.id.tv_content);
        tv_content.setText(configExplainBean.getValue());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
        normalDialog.setContentView(viewContent);
        normalDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = normalDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) ((ScreenSizeUtils.getInstance(ManagerActivity.this).getScreenWidth()) * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        normalDialog.show();
    }

    /**
     * Same dialog as showYuanDialog, with the material-count layout.
     */
    private void showCangDialog(ConfigExplainBean configExplainBean) {
        Dialog normalDialog = new Dialog(ManagerActivity.this, R.style.NormalDialogStyle);
        View viewContent = View.inflate(ManagerActivity.this, R.layout.dialog_manger_cang, null);
        TextView tv_delete = viewContent.findViewById(R.id.tv_delete);
        TextView tv_content = viewContent.findViewById(R.id.tv_content);
        tv_content.setText(configExplainBean.getValue());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
        normalDialog.setContentView(viewContent);
        normalDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = normalDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) ((ScreenSizeUtils.getInstance(ManagerActivity.this).getScreenWidth()) * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        normalDialog.show();
    }

    /**
     * Same dialog as showYuanDialog, with the formula-explanation layout.
     */
    private void showExplainDialog(ConfigExplainBean configExplainBean) {
        Dialog normalDialog = new Dialog(ManagerActivity.this, R.style.NormalDialogStyle);
        View viewContent = View.inflate(ManagerActivity.this, R.layout.dialog_manger_explain, null);
        TextView tv_delete = viewContent.findViewById(R.id.tv_delete);
        TextView tv_content = viewContent.findViewById(R.id.tv_content);
        tv_content.setText(configExplainBean.getValue());
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                normalDialog.dismiss();
            }
        });
        normalDialog.setContentView(viewContent);
        normalDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = normalDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) ((ScreenSizeUtils.getInstance(ManagerActivity.this).getScreenWidth()) * 0.85f);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        normalDialog.show();
    }

}
