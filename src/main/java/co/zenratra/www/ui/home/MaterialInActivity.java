/*
 * Collects a raw material's short name, price, stock, place of production, remark and a variable
 * list of ingredient name/content rows, checks them, and hands them to the presenter as one map.
 * Text watchers limit and count input as it is typed. A RecyclerView adapter is given the addBean
 * list, which the submit check later reads. The presenter answers through the IView callbacks,
 * which open a success dialog, a price explanation dialog or a link tips dialog. A preference flag
 * read in loadData and written from the tips dialog decides whether the animated tip icon is
 * shown.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.MaterialImAdapter;
import co.zenratra.www.ui.home.mvp.MateRialInController;
import co.zenratra.www.ui.home.mvp.MateRialInPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.MateRialInBean;
import com.galvalio.common.bean.MaterialInItemBean;
import com.galvalio.common.bean.WareLinkBean;
import com.galvalio.common.utils.MySharedPreferences;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.KeyboardStateObserver;
import com.galvalio.common.view.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Uses MateRialInPrestener as its presenter, created in initInject, and receives the presenter's
 * results through the IView callbacks below.
 */
public class MaterialInActivity extends BaseMvpActivity<MateRialInPrestener> implements MateRialInController.IView {
    private ImageView iv_back;
    private TextView tv_count;
    private EditText et_recipe_name;
    private EditText et_in_warehouse_price;
    private EditText et_material_address;
    private MaterialImAdapter adapter1;

    private ImageView iv_ware_price_explain;
    private GifImageView giv_tips;
    private TextView tv_marerial_in;
    private RelativeLayout rl_add_cf;
    private RecyclerView recyclerView;
    MySharedPreferences.SharedPreferencesUtil sharedPreferencesUtil;

    /**
     * Tracks the index of the last ingredient row. It starts at 0 for the single row made in
     * initView, goes up by one before each insert and down by one on each delete, and the success
     * reset sets it back to 0.
     */
    int ListSize = 0;
    /**
     * Ingredient rows, one MaterialInItemBean each. The list is handed to the adapter and sent as
     * ingredientList, so both the submit check and the request read the beans stored here.
     */
    List<MaterialInItemBean> addBean = new ArrayList<>();
    /**
     * Gets the short name added on each submit that passes validation, and is emptied in initData.
     */
    List<String> titles = new ArrayList<>();
    /**
     * Scratch list, rebuilt on every submit, that holds the ingredient names for the duplicate
     * check.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Name and content fields of the row reported by the adapter's latest onAdd. Both stay null
     * until then and are set together, so the keyboard listener checks only chenfen.
     */
    EditText chenfen,hanliang;
    private EditText et_material_inventory;
    private EditText et_remark;
    private TextView tv_remark;

    /**
     * Starts this screen from any Context with no extras, so each start opens an empty form.
     */
    public static void startMaterial(Context mContext) {
        Intent intent = new Intent(mContext, MaterialInActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_in;
    }

    @Override
    public void initData() {
        titles.clear();

    }

    @Override
    public void initView() {
        rl_add_cf = findViewById(R.id.rl_add_cf);
        recyclerView = findViewById(R.id.rv);
        tv_count = findViewById(R.id.tv_count);
        et_recipe_name = findViewById(R.id.et_recipe_name);
        et_in_warehouse_price = findViewById(R.id.et_in_warehouse_price);
        // Keeps the price a plain decimal with at most two digits after the point. Calling setText
        // inside onTextChanged runs this watcher again, and that inner run sees the corrected
        // text, so each check below must leave text that is already valid unchanged.
        et_in_warehouse_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断是否有小数点，最多保留两位小数
                if (s.toString().contains(".")) {
                    // Digits after the point are length - 1 - index of the point. Typing "12.345"
                    // gives 6 - 1 - 2 = 3 > 2, so the text is cut at index 2 + 3 = 5, giving
                    // "12.34", and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_in_warehouse_price.setText(s);
                        et_in_warehouse_price.setSelection(s.length());
                    }
                }
                //只输入小数点时，前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_in_warehouse_price.setText(s);
                    et_in_warehouse_price.setSelection(2);
                }
                //如果第一个数字为0，第二个不为点，就不允许输入
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_in_warehouse_price.setText(s.subSequence(0, 1));
                        et_in_warehouse_price.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns once the price reaches 18 characters, and again on every later change
                // while it stays that long. The text itself is not cut here.
                if(s.length()>=18){
                    ToastUtils.show(MaterialInActivity.this,"原料价格字数已达上限");
                }

            }
        });
        et_material_inventory = findViewById(R.id.et_material_inventory);
        et_material_address = findViewById(R.id.et_material_address);
        iv_ware_price_explain = findViewById(R.id.iv_ware_price_explain);
        iv_back = findViewById(R.id.iv_back);
        et_remark = findViewById(R.id.et_remark);
        tv_remark = findViewById(R.id.tv_remark);
        giv_tips = findViewById(R.id.giv_tips);
        tv_marerial_in = findViewById(R.id.tv_marerial_in);
        et_recipe_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 8, e.g. "3/8" for three characters. The warning
                // repeats on each change at 8 or more.
                tv_count.setText(Integer.parseInt(String.valueOf(s.length())) + "/8");
                if(s.length()>=8){
                    ToastUtils.show(MaterialInActivity.this,"原料简称字数已达上限");
                }

            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 50, e.g. "12/50". The warning appears from 50
                // characters on.
                tv_remark.setText(Integer.valueOf(String.valueOf(s.length())) + "/50");
                if(s.length()>=50){
                    ToastUtils.show(MaterialInActivity.this,"备注内容字数已达上限");
                }
            }
        });

        // The form starts with one blank ingredient row whose name and content are empty strings,
        // not null, matching ListSize = 0.
        MaterialInItemBean bean = new MaterialInItemBean();
        bean.setContent("");
        bean.setName("");
        addBean.add(bean);
        adapter1 = new MaterialImAdapter(this, addBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter1);
        adapter1.setOnCLickAddDelListener(new MaterialImAdapter.OnCLickAddDelListener() {
            @Override
            public void onAdd(int position, EditText et_cf, EditText et_hl) {
                // Keeps the row fields passed with this add so the keyboard listener can toggle
                // their cursors. Only the latest pair is kept.
                chenfen = et_cf;
                hanliang = et_hl;
                // Incrementing first puts the new bean after the previous last row. With one row,
                // ListSize goes from 0 to 1 and the bean is inserted at 1.
                ListSize++;
                MaterialInItemBean bean = new MaterialInItemBean();
                adapter1.addData(ListSize, bean);
                Log.i("FXR", "onAdd: " + addBean.size());
            }

            @Override
            public void onDel(int pos) {
                // After the removal, the RecyclerView's child views are dropped and addDatass is
                // called for each bean still in addBean, index by index, so the rows are rebuilt
                // from the list.
                ListSize--;
                adapter1.removeData(pos);
                recyclerView.removeAllViews();
                for (int i = 0; i < addBean.size(); i++) {
                    adapter1.addDatass(i, addBean.get(i));
                }
                Log.i("FXR", "onAdd: " + addBean.size());
            }
        });





        // Cursors on the fixed fields and on the last added row show only while the soft keyboard
        // is visible, and are hidden when it closes.
        KeyboardStateObserver.getKeyboardStateObserver(MaterialInActivity.this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                et_recipe_name.setCursorVisible(true);
                et_in_warehouse_price.setCursorVisible(true);
                et_material_address.setCursorVisible(true);
                et_remark.setCursorVisible(true);
                if (chenfen!=null){
                    chenfen.setCursorVisible(true);
                    hanliang.setCursorVisible(true);
                }

            }

            @Override
            public void onKeyboardHide() {
                et_recipe_name.setCursorVisible(false);
                et_in_warehouse_price.setCursorVisible(false);
                et_material_address.setCursorVisible(false);
                et_remark.setCursorVisible(false);
                if (chenfen!=null){
                    chenfen.setCursorVisible(false);
                    hanliang.setCursorVisible(false);
                }

            }
        });
        et_material_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns from 50 characters on, repeating on each later change at that length.
                if(s.length()>=50){
                    ToastUtils.show(MaterialInActivity.this,"原材料生产地字数已达上限");
                }
            }
        });
    }

    @Override
    protected MateRialInPrestener initInject() {
        return new MateRialInPrestener(this);
    }

    @Override
    public void loadData() {
        // sharedPreferencesUtil is first assigned here and later written from showTipsDialog, so
        // the tips dialog needs loadData to have run first.
        sharedPreferencesUtil = MySharedPreferences.SharedPreferencesUtil.getInstance(this);
        // "is_first_start" reads as 0 when unset. The tip icon therefore shows until the tips
        // dialog is closed with its box checked, which stores 1.
        Integer firstStart = (Integer) sharedPreferencesUtil.getData("is_first_start", 0);
        if (firstStart == 0){
            giv_tips.setVisibility(View.VISIBLE);
        }else {
            giv_tips.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Result code 204 is also set when leaving from the success dialog, so the caller
                // gets the same code for both exits.
                setResult(204);
                finish();
            }
        });
        rl_add_cf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inserts a row the same way as the adapter's onAdd, but passes no row fields, so
                // chenfen and hanliang keep the pair from the last adapter add.
                ListSize++;
                MaterialInItemBean bean = new MaterialInItemBean();
                adapter1.addData(ListSize, bean);
                Log.i("FXR", "onAdd: " + addBean.size());
            }
        });
        tv_marerial_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and each stops at its first failure with a toast: network,
                // short name, each ingredient's name and content, then duplicate names. Nothing is
                // sent unless all of them pass.
                if(!NetWorkUtils.isNetConnected()){
                    showIntnetDialog();
                    return;
                }
                if (TextUtils.isEmpty(et_recipe_name.getText().toString())) {
                    ToastUtils.show(MaterialInActivity.this, "请输入原料简称");
                    return;
                }
                // Rows are checked top to bottom. A row with an empty name shows the name message;
                // otherwise a row with empty content shows the content message.
                for (int i = 0; i < addBean.size(); i++) {
                    if (TextUtils.isEmpty(addBean.get(i).getName())) {
                        ToastUtils.show(MaterialInActivity.this, "请输入成分名称");
                        return;
                    }
                    if (TextUtils.isEmpty(addBean.get(i).getName()) || TextUtils.isEmpty(addBean.get(i).getContent())) {
                        ToastUtils.show(MaterialInActivity.this, "请输入成分含量");
                        return;
                    }
                }
                nameList.clear();
                for (int i = 0; i < addBean.size(); i++) {
                    nameList.add(addBean.get(i).getName());
                }
                // Every pair of names is compared with equals, which is exact and case-sensitive.
                // Names "A", "B", "A" fail at i = 0, j = 2. A single row skips the check.
                if (nameList.size() > 1) {
                    for (int i = 0; i < nameList.size(); i++) {
                        for (int j = i + 1; j < nameList.size(); j++) {
                            if (nameList.get(i).equals(nameList.get(j))) {
                                ToastUtils.show(MaterialInActivity.this, "成分的名称不可以重复");
                                return;
                            }
                        }
                    }
                }
                titles.add(et_recipe_name.getText().toString());
                // Only the name and ingredients are checked, so price, inventory, producer and
                // remark go into the map as typed, possibly as empty strings. The addBean list
                // itself is put under ingredientList.
                Map<String, Object> map = new HashMap<>();
                map.put("name", et_recipe_name.getText().toString());
                map.put("price", et_in_warehouse_price.getText().toString());
                map.put("inventory", et_material_inventory.getText().toString());
                map.put("producer", et_material_address.getText().toString());
                map.put("ingredientList", addBean);
                map.put("remark", et_remark.getText().toString());
                // The result arrives later through MaterialInSuccess or MaterialInFail.
                mPresenter.MaterialIn(map);
            }
        });
        iv_ware_price_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter answers through PriceExplainSuccess, which opens showExplain with
                // the returned text.
                mPresenter.PriceExplain();
            }
        });

        giv_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter answers through WareLinkSuccess, which opens showTipsDialog with
                // the returned link.
                mPresenter.WareLink();
            }
        });
    }
    /**
     * Shows the link value with a copy button and a checkbox. Closing with the box checked stores
     * 1 under "is_first_start" and hides the tip icon; closing unchecked stores 0 and keeps the
     * icon visible.
     */
    private void showTipsDialog(WareLinkBean wareLinkBean) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialgo_show_tips, null);
        CheckBox cb = view.findViewById(R.id.cb);
        TextView tv_ware_url = view.findViewById(R.id.tv_ware_url);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_ware_copy = view.findViewById(R.id.tv_ware_copy);
        tv_ware_url.setText(wareLinkBean.getValue());

        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb.isChecked()){
                    sharedPreferencesUtil.saveData("is_first_start",1);
                    giv_tips.setVisibility(View.GONE);
                    dialog.dismiss();
                }else {
                    sharedPreferencesUtil.saveData("is_first_start",0);
                    giv_tips.setVisibility(View.VISIBLE);
                    dialog.dismiss();
                }

            }
        });
        tv_ware_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtil.copyTextStr(MaterialInActivity.this,wareLinkBean.getValue());
                ToastUtils.show(MaterialInActivity.this,"复制成功");
            }
        });
        dialog.setContentView(view);
        // Outside touches do not close the dialog; tv_know is the button that records the checkbox
        // choice.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 85% of the screen width, e.g. 1080 px gives 918 px, and the height follows
        // the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }



    /**
     * Tests membership with each element's equals and returns false when the element is absent.
     */
    public static boolean listContains(List<String> list, String element) {
        return list.contains(element);
    }

    @Override
    public void PriceExplainSuccess(MateRialInBean mateRialInBean) {
        // Shows the explanation text returned by the presenter in its own dialog.
        showExplain(mateRialInBean.getValue());
    }

    @Override
    public void PriceExplainFail() {

    }

    @Override
    public void MaterialInSuccess() {
        SuccessDialog();
    }

    @Override
    public void MaterialInFail(String msg) {
        // Shows the presenter's message as given. The form stays filled, so the user can correct
        // it and submit again.
        ToastUtils.show(MaterialInActivity.this,msg);
    }

    @Override
    public void WareLinkSuccess(WareLinkBean wareLinkBean) {
        showTipsDialog(wareLinkBean);
    }

    @Override
    public void WareLinkFail() {

    }

    /**
     * Offers two exits after a successful submit. tv_cancel closes the screen with result 204;
     * tv_manger empties the form for another entry and stays on this screen.
     */
    private void SuccessDialog() {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_modify_success, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_manger = view.findViewById(R.id.tv_manger);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("原料入库成功！");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                setResult(204);
                finish();
            }
        });
        tv_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text runs the field watchers, so the counters return to "0/8" and
                // "0/50".
                et_recipe_name.setText("");
                et_in_warehouse_price.setText("");
                et_material_inventory.setText("");
                et_material_address.setText("");
                // The list is cleared and refilled with one blank bean, then ListSize returns to 0
                // and the adapter is told to redraw. This restores the same state initView sets
                // up.
                addBean.clear();
                recyclerView.removeAllViews();
                MaterialInItemBean bean = new MaterialInItemBean();
                bean.setContent("");
                bean.setName("");
                addBean.add(bean);
                ListSize = 0;
                adapter1.notifyDataSetChanged();
                et_remark.setText("");
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    private void showExplain(String explain) {
        Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialog_ware_price_expalin, null);
        TextView tv_know = view.findViewById(R.id.tv_know);
        TextView tv_explain_content = view.findViewById(R.id.tv_explain_content);
        tv_explain_content.setText(explain);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.85F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.show();
    }


    /**
     * Uses a narrower dialog at 75% of the screen width. tv_copy only closes it; tv_compute opens
     * ManagerTwoActivity and then closes it.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this, R.style.NormalDialogStyle);
        View view = View.inflate(this, R.layout.dialgo_in_success, null);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_compute = view.findViewById(R.id.tv_compute);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(this).getScreenWidth() * 0.75F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_compute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MaterialInActivity.this, ManagerTwoActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


}
