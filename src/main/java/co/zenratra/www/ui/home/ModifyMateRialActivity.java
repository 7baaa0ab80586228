/*
 * Edits one stored raw material. initView reads a WareHouseListBean.ListBean from the "dataBean"
 * intent extra into the static beans field, fills the name, price, inventory, producer and remark
 * inputs from it, and splits its ingredient string into MaterialInItemBean rows in addBean, which
 * the ModifyMateRial adapter displays. Add and delete actions change the rows through adapter1.
 * The submit view validates the rows, writes the edited values back into beans and sends a
 * parameter map to the presenter. On MaterialInSuccess the updated beans goes back to the caller
 * with result code 304. setListener uses adapter1 and views that initView assigns, so initView has
 * to run first.
 */
package co.zenratra.www.ui.home;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.ModifyMateRial;
import co.zenratra.www.ui.home.mvp.ModifyMateRialController;
import co.zenratra.www.ui.home.mvp.ModifyMateRialPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.MateRialInBean;
import com.galvalio.common.bean.MaterialInItemBean;
import com.galvalio.common.bean.WareHouseListBean;
import com.galvalio.common.utils.DialogUtils;
import com.galvalio.common.utils.NetWorkUtils;
import com.galvalio.common.utils.ScreenSizeUtils;
import com.galvalio.common.view.KeyboardStateObserver;
import com.galvalio.common.view.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of the ModifyMateRialController contract; the presenter built in initInject reports
 * back through MaterialInSuccess, MaterialInFail, PriceExplainSuccess and PriceExplainFail.
 */
public class ModifyMateRialActivity extends BaseMvpActivity<ModifyMateRialPrestener> implements ModifyMateRialController.IView {
    private EditText et_ware_num, et_recipe_name, et_price;
    private TextView tv_count, tv_marerial_in, tv_main, tv_remark;
    private ModifyMateRial adapter1;
    private EditText et_product_address, et_remark;
    private RecyclerView recyclerView;
    private ImageView iv_ware_price_explain;
    private RelativeLayout rl_add_cf;
    private ImageView iv_back;
    /**
     * Ingredient rows parsed from beans in initView and handed to adapter1; the submit handler
     * reads every name and content from this list.
     */
    List<MaterialInItemBean> addBean = new ArrayList<>();
    /**
     * Row counter that each add recomputes from addBean.size() before inserting, so its value
     * between calls is not relied on.
     */
    int ListSize = 0;
    /**
     * Static, so the item being edited lives at class level; initView replaces it on each run, and
     * submit changes it in place before it is returned in the result intent.
     */
    static WareHouseListBean.ListBean beans;
    /**
     * Scratch list rebuilt on every submit, holding only the names checked for duplicates.
     */
    List<String> nameList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_material;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        rl_add_cf = findViewById(R.id.rl_add_cf);
        // initView requires a ListBean under "dataBean", because its name, price, inventory and
        // ingredients are read right away below.
        beans = (WareHouseListBean.ListBean) getIntent().getSerializableExtra("dataBean");
        recyclerView = findViewById(R.id.rv);
        et_recipe_name = findViewById(R.id.et_recipe_name);
        et_price = findViewById(R.id.et_price);
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two digits after the point: for "12.345" the point is at index 2
                // and 6 - 1 - 2 = 3 > 2, so the text is cut to subSequence(0, 5) = "12.34" and the
                // cursor moves to its end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        et_price.setText(s);
                        et_price.setSelection(s.length());
                    }
                }
                //判断输入的第一个字符是不是 "."，如果是，给他一个 ‘0’ 放在最前面
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_price.setText(s);
                    et_price.setSelection(2);
                }
                //判断如果是 "0" 的下一个字符不是 "." ,就把之后的字符截取掉
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_price.setText(s.subSequence(0, 1));
                        et_price.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the text reaches 18 characters; nothing here shortens the text.
                if (s.length() >= 18) {
                    ToastUtils.show(ModifyMateRialActivity.this, "原料价格字数已达上限");

                }

            }
        });
        et_ware_num = findViewById(R.id.et_ware_num);
        et_product_address = findViewById(R.id.et_product_address);
        tv_count = findViewById(R.id.tv_count);
        iv_ware_price_explain = findViewById(R.id.iv_ware_price_explain);
        iv_back = findViewById(R.id.iv_back);
        tv_main = findViewById(R.id.tv_main);
        tv_marerial_in = findViewById(R.id.tv_marerial_in);
        et_remark = findViewById(R.id.et_remark);
        tv_remark = findViewById(R.id.tv_remark);
        et_recipe_name.setText(beans.getName());
        // Counter shows the name length over the 8-character limit, so a five-character name gives
        // "5/8".
        tv_count.setText(beans.getName().length() + "/8");
        // Puts the cursor at the end of the prefilled name instead of at its start.
        Selection.setSelection(et_recipe_name.getText(), et_recipe_name.getText().toString().length());
        // A price or inventory stored as the "未知" marker is shown as an empty field rather than as
        // that text.
        if (beans.getPrice().equals("未知")) {
            et_price.setText("");
        } else {
            et_price.setText(beans.getPrice());
        }
        if (beans.getInventory().equals("未知")) {
            et_ware_num.setText("");
        } else {
            et_ware_num.setText(beans.getInventory());
        }

        et_product_address.setText(beans.getProducer());
        // The remark and its counter are only filled when a remark exists; otherwise the counter
        // keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(beans.getRemark())) {
            et_remark.setText(beans.getRemark());
            tv_remark.setText(beans.getRemark().length() + "/50");
        }
        et_recipe_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Refreshed after every edit, so the counter follows typing, pasting and deleting
                // alike.
                tv_count.setText(Integer.parseInt(String.valueOf(s.length())) + "/8");
                if (s.length() >= 8) {
                    ToastUtils.show(ModifyMateRialActivity.this, "原料简称字数已达上限");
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
                tv_remark.setText(Integer.valueOf(String.valueOf(s.length())) + "/50");
                if (s.length() >= 50) {
                    ToastUtils.show(ModifyMateRialActivity.this, "备注内容字数已达上限");
                }
            }
        });
        // Ingredients are stored as "name:content" entries joined by "、". Each non-empty entry
        // must contain a colon; without one, indexOf returns -1 and substring throws.
        List<String> data = Arrays.asList(beans.getIngredient().split("、"));
        // Empty pieces are skipped, such as the single "" that split returns for an empty
        // ingredient string, so no blank row is created from them.
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(data.get(i))) {
                continue;
            }
            MaterialInItemBean bean = new MaterialInItemBean();
            // For "Fat:20%" the colon is at index 3, giving name "Fat" and content "20%"; only the
            // first colon splits, so any later colon stays in the content.
            bean.setName(data.get(i).substring(0, data.get(i).indexOf(":")));
            bean.setContent(data.get(i).substring(data.get(i).indexOf(":") + 1, data.get(i).length()));
            addBean.add(bean);
        }
        adapter1 = new ModifyMateRial(ModifyMateRialActivity.this, addBean);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter calls back here when a row asks to add a new row or delete itself.
        adapter1.setOnCLickAddDelListener(new ModifyMateRial.OnCLickAddDelListener() {
            @Override
            public void onAdd() {
                // Appends an empty row at index addBean.size(): with 3 rows ListSize becomes 4 and
                // the new bean goes in at index 3.
                ListSize = addBean.size();
                ListSize++;
                MaterialInItemBean bean = new MaterialInItemBean();
                adapter1.addData(ListSize - 1, bean);
                Log.i("FXR", "onAdd: " + addBean.size());
            }

            @Override
            public void onDel(int position) {
                // After removing the row, the RecyclerView's child views are dropped and each
                // remaining addBean entry is passed to addDatass with its index.
                ListSize--;
                adapter1.removeData(position);
                recyclerView.removeAllViews();
                for (int j = 0; j < addBean.size(); j++) {
                    adapter1.addDatass(j, addBean.get(j));
                }
                Log.i("FXR", "onAdd: " + addBean.size());
            }
        });
        recyclerView.setAdapter(adapter1);
        // Cursors in the name, price, producer and remark inputs are shown only while the soft
        // keyboard is visible.
        KeyboardStateObserver.getKeyboardStateObserver(ModifyMateRialActivity.this).setKeyboardVisibilityListener(new KeyboardStateObserver.OnKeyboardVisibilityListener() {
            @Override
            public void onKeyboardShow() {
                et_recipe_name.setCursorVisible(true);
                et_price.setCursorVisible(true);
                et_product_address.setCursorVisible(true);
                et_remark.setCursorVisible(true);
            }

            @Override
            public void onKeyboardHide() {
                et_recipe_name.setCursorVisible(false);
                et_price.setCursorVisible(false);
                et_product_address.setCursorVisible(false);
                et_remark.setCursorVisible(false);
            }
        });
        et_product_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Warns at 50 characters, the same limit the remark field uses.
                if (s.length() >= 50) {
                    ToastUtils.show(ModifyMateRialActivity.this, "原材料生产地字数已达上限");
                }
            }
        });
    }

    @Override
    public void setListener() {
        rl_add_cf.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same append as the adapter's onAdd: the empty row goes after the last existing
                // one.
                ListSize = addBean.size();
                ListSize++;
                MaterialInItemBean bean = new MaterialInItemBean();
                adapter1.addData(ListSize - 1, bean);
                Log.i("FXR", "onAdd: " + addBean.size());
            }

        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_marerial_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a network connection only the dialog is shown; nothing is validated,
                // changed or sent.
                if (!NetWorkUtils.isNetConnected()) {
                    showIntnetDialog();
                    return;
                } else {
                    // Rows are checked in order and the first failing one stops the submit; by the
                    // time the else-if runs the name is non-empty, so it fires only on an empty
                    // content.
                    for (int j = 0; j < addBean.size(); j++) {
                        if (TextUtils.isEmpty(addBean.get(j).getName())) {
                            ToastUtils.show(ModifyMateRialActivity.this, "请输入成分名称");
                            return;
                        } else if (TextUtils.isEmpty(addBean.get(j).getName()) || TextUtils.isEmpty(addBean.get(j).getContent())) {
                            ToastUtils.show(ModifyMateRialActivity.this, "请输入成分含量");
                            return;
                        }
                    }
                    // Names are compared pairwise with exact equals, so two rows named "Fat" block
                    // the submit while "Fat" and "fat" do not.
                    nameList.clear();
                    for (int j = 0; j < addBean.size(); j++) {
                        nameList.add(addBean.get(j).getName());
                    }
                    if (nameList.size() > 1) {
                        for (int j = 0; j < nameList.size(); j++) {
                            for (int k = j + 1; k < nameList.size(); k++) {
                                if (nameList.get(j).equals(nameList.get(k))) {
                                    ToastUtils.show(ModifyMateRialActivity.this, "成分的名称不可以重复");
                                    return;
                                }
                            }
                        }
                    }
                    // The price is kept only when the field is non-empty and its value is above
                    // zero; an empty field, "0" or "0.00" stores the "未知" marker in beans instead.
                    if (!TextUtils.isEmpty(et_price.getText().toString()) && Double.valueOf(et_price.getText().toString()) > 0.0) {
                        beans.setPrice(et_price.getText().toString());
                    } else {
                        //小于等于0都认为是未知
                        beans.setPrice("未知");
                    }
                    // beans is updated in place before the request is sent, which is how
                    // MaterialInSuccess can return the edited item; the empty MaterialInFail
                    // leaves these changes in place.
                    beans.setName(et_recipe_name.getText().toString());
                    beans.setProducer(et_product_address.getText().toString());
                    beans.setRemark(et_remark.getText().toString());
                    // Copies the rows into IngredientList entries for beans, while the request map
                    // below carries addBean itself.
                    List<WareHouseListBean.ListBean.IngredientList> ingredientList = new ArrayList<>();
                    for (int i = 0; i < addBean.size(); i++) {
                        WareHouseListBean.ListBean.IngredientList bean = new WareHouseListBean.ListBean.IngredientList();
                        bean.setContent(addBean.get(i).getContent());
                        bean.setName(addBean.get(i).getName());
                        ingredientList.add(bean);
                    }
                    beans.setIngredientList(ingredientList);
                    // Update time is stamped locally from the current date through
                    // DialogUtils.getTimeYmdhms.
                    beans.setUpdateTime(DialogUtils.getTimeYmdhms(new Date()));
                    // Rebuilds the "name:content" pieces and passes them to
                    // ManagerActivity.arrayToStr to form the ingredient string stored back on
                    // beans.
                    List<String> data = new ArrayList<>();
                    for (int s = 0; s < ingredientList.size(); s++) {
                        data.add(ingredientList.get(s).getName() + ":" + ingredientList.get(s).getContent());
                    }
                    beans.setIngredient(ManagerActivity.arrayToStr(data));
                    // The request carries the raw price text even when beans got the "未知" marker,
                    // and inventory is always sent as an empty string.
                    Map<String, Object> params = new HashMap<>();
                    params.put("id", beans.getId());
                    params.put("name", et_recipe_name.getText().toString());
                    params.put("price", et_price.getText().toString());
                    params.put("inventory", "");
                    params.put("producer", et_product_address.getText().toString());
                    params.put("ingredientList", addBean);
                    params.put("remark", et_remark.getText().toString());
                    // The outcome comes back asynchronously through MaterialInSuccess or
                    // MaterialInFail.
                    mPresenter.MaterialIn(params);
                }
            }
        });
        iv_ware_price_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation arrives through PriceExplainSuccess, which passes its value to
                // showExplain.
                mPresenter.PriceExplain();
            }
        });
    }


    @Override
    public void loadData() {

    }

    @Override
    protected ModifyMateRialPrestener initInject() {
        return new ModifyMateRialPrestener(this);
    }

    /**
     * Returns the edited beans under the "beans" extra with result code 304, then closes this
     * screen.
     */
    @Override
    public void MaterialInSuccess() {
        ToastUtils.show(ModifyMateRialActivity.this, "原料修改成功");
        Intent intent = new Intent(ModifyMateRialActivity.this, WareHouseActivity.class);
        intent.putExtra("beans", beans);
        setResult(304, intent);
        finish();
    }

    /**
     * Success dialog that either closes with result 304 and no data, or clears the form and stays
     * open.
     */
    private void SuccessDialog() {
        Dialog tipDialog = new Dialog(ModifyMateRialActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(ModifyMateRialActivity.this, R.layout.dialog_modify_success, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_manger = view.findViewById(R.id.tv_manger);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("原料修改成功！");
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                setResult(304);
                finish();

            }
        });
        tv_manger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the form and leaves addBean with exactly one empty row; ListSize goes to
                // 0, though the next add recomputes it from addBean.size().
                et_recipe_name.setText("");
                et_price.setText("");
                et_product_address.setText("");
                addBean.clear();
                recyclerView.removeAllViews();
                MaterialInItemBean bean = new MaterialInItemBean();
                bean.setContent("");
                bean.setName("");
                addBean.add(bean);
                ListSize = 0;
                adapter1.notifyDataSetChanged();
                et_remark.setText("");
                tipDialog.dismiss();

            }
        });
        tipDialog.setContentView(view);
        tipDialog.setCanceledOnTouchOutside(false);
        Window windows = tipDialog.getWindow();
        WindowManager.LayoutParams params = windows.getAttributes();
        // Dialog width is 85% of the screen width, so 918 px on a 1080 px wide screen; the height
        // follows the content.
        params.width = (int) (ScreenSizeUtils.getInstance(ModifyMateRialActivity.this).getScreenWidth() * 0.85F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        windows.setAttributes(params);
        tipDialog.show();

    }


    @Override
    public void MaterialInFail() {

    }

    @Override
    public void PriceExplainSuccess(MateRialInBean bean) {
        showExplain(bean.getValue());
    }


    @Override
    public void PriceExplainFail() {
    }

    /**
     * tv_copy only closes the dialog, while tv_compute opens the manager screen through
     * ManagerActivity.StartManager and then closes it.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(ModifyMateRialActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(ModifyMateRialActivity.this, R.layout.dialgo_in_success, null);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_compute = view.findViewById(R.id.tv_compute);
        dialog.setContentView(view);
        // Touches outside do not dismiss, so one of the two buttons has to be used.
        dialog.setCanceledOnTouchOutside(false);
        Window windows = dialog.getWindow();
        WindowManager.LayoutParams params = windows.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(ModifyMateRialActivity.this).getScreenWidth() * 0.85F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        windows.setAttributes(params);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_compute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagerActivity.StartManager(ModifyMateRialActivity.this);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same behaviour as showDialog, but it inflates the dialgo_modify_success layout.
     */
    private void showDialogs() {
        final Dialog dialog = new Dialog(ModifyMateRialActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(ModifyMateRialActivity.this, R.layout.dialgo_modify_success, null);
        TextView tv_copy = view.findViewById(R.id.tv_copy);
        TextView tv_compute = view.findViewById(R.id.tv_compute);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Window windows = dialog.getWindow();
        WindowManager.LayoutParams params = windows.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(ModifyMateRialActivity.this).getScreenWidth() * 0.85F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        windows.setAttributes(params);
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_compute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ManagerActivity.StartManager(ModifyMateRialActivity.this);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows the presenter's explanation text in a dialog that closes only through tv_know, because
     * outside touches are ignored.
     */
    private void showExplain(String explain) {
        final Dialog dialog = new Dialog(ModifyMateRialActivity.this, R.style.NormalDialogStyle);
        View view = View.inflate(ModifyMateRialActivity.this, R.layout.dialog_ware_price_expalin, null);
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
        Window windows = dialog.getWindow();
        WindowManager.LayoutParams params = windows.getAttributes();
        params.width = (int) (ScreenSizeUtils.getInstance(ModifyMateRialActivity.this).getScreenWidth() * 0.85F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        windows.setAttributes(params);
        dialog.show();
    }
}
