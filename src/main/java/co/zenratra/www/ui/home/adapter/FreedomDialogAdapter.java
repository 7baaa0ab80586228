/*
 * Binds a three-row formula editor: type 0 rows list the ingredient standards, type 1 rows show
 * each standard's achieved value, and type 2 rows hold the raw-material sliders with the running
 * percent, price and save button. A slider change in the raw-material list calls back into
 * count(), which recomputes totals through initRawMaterials and then sends payload refreshes to
 * positions 1 and 2. Those refreshes re-sum each standard through initIngredients and enable
 * saving only when the slider sum is exactly 100. Rows read and mutate the HomeFreedomBean in each
 * item's data info, so count() only updates the result row when that row carries the same bean.
 * Saving strips blank placeholder standards and hands a map to the I_FreedomDialog listener.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.fragment.home.mvp.HomePresenter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.FreedomIngredientListBean;
import com.galvalio.common.bean.FreedomRawMaterialListBean;
import com.galvalio.common.bean.HomeFreedomBean;
import com.galvalio.common.bean.HomeFreedomMultiItemBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.utils.BigDecimalUtils;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.DialogUtils;
import com.galvalio.common.utils.DialogUtils2;
import com.galvalio.common.utils.StringUtil;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import com.littlejerk.rvdivider.builder.XGridBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FreedomDialogAdapter extends BaseMultiItemQuickAdapter<HomeFreedomMultiItemBean, BaseViewHolder> {
    /**
     * Context from the constructor, used for the save and name dialogs and their toasts; view work
     * uses the adapter's getContext() instead.
     */
    private Context context;

    /**
     * Receives the assembled save map; each send is guarded by a null check, so a null listener
     * just drops the save.
     */
    private HomePresenter.I_FreedomDialog i_freedomDialog;
    /**
     * The dialog given to the constructor, passed back unchanged alongside each save map.
     */
    private Dialog fistDialog;

    /**
     * @param data Data is the data set of this adapter.
     */
    public FreedomDialogAdapter(List<HomeFreedomMultiItemBean> data, Context context, HomePresenter.I_FreedomDialog i_freedomDialog, Dialog dialog) {
        super(data);
        this.context = context;
        // Types 0 and 1 share a layout with a title and a grid; type 2 is the raw-material panel.
        addItemType(0, R.layout.item_multi_cf);
        addItemType(1, R.layout.item_multi_cf);
        addItemType(2, R.layout.item_multi_value_show_2);

        this.fistDialog = dialog;
        this.i_freedomDialog = i_freedomDialog;


    }

    /**
     * Partial rebind for the payload notifications from count(): type 1 rebuilds the
     * achieved-value grid without touching the title, and type 2 enables the save button with the
     * active background only at a sum of exactly 100, so 99 leaves it disabled.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeFreedomMultiItemBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        switch (item.getItemType()) {
            case 1:
                initMultiItemResult(holder, item);
                break;
            case 2:
                TextView tvSave = holder.getView(R.id.tv_save_formula);

                if (((HomeFreedomBean) item.getDataInfo()).getSum_value() == 100) {
                    holder.setBackgroundResource(R.id.tv_save_formula, R.drawable.shape_login_button_bg);
                    tvSave.setEnabled(true);
                } else {
                    holder.setBackgroundResource(R.id.tv_save_formula, R.drawable.shape_login_button_bg_2);
                    tvSave.setEnabled(false);

                }
                break;
        }
    }

    /**
     * Full bind: types 0 and 1 set the shared title in different colors before building their
     * grids, and type 2 builds the whole raw-material panel including its listeners.
     */
    @Override
    protected void convert(BaseViewHolder holder, HomeFreedomMultiItemBean item) {
        switch (item.getItemType()) {
            case 0:
                initMultiItemNeed(holder, item);
                break;
            case 1:
                holder.setText(R.id.item_multi_title, item.getTitle());
                holder.setTextColor(R.id.item_multi_title, getContext().getResources().getColor(R.color.color_3d64ff));
                initMultiItemResult(holder, item);
                break;
            case 2:
                initMultiItemRawMaterials(holder, item);
                break;
        }


    }

    /**
     * 初始化原料列表
     *
     * @param holder
     * @param item
     */
    private void initMultiItemRawMaterials(BaseViewHolder holder, HomeFreedomMultiItemBean item) {
        HomeFreedomBean bean = (HomeFreedomBean) item.getDataInfo();

        //初始化数据
        bean.getClaim();

        // Totals must be computed before initBg, which only displays getSum_value() and
        // getTotal_value().
        initRawMaterials(holder, bean);

        initBg(holder, bean);


        //填充原料列表
        List<FreedomRawMaterialListBean> rawMaterialList = bean.getRawMaterialList();
        // A new child adapter is made on every bind; its count() callback closes over this holder
        // and bean, recomputes the totals and refreshes positions 1 and 2 so the achieved values
        // and the save button follow the sliders.
        FreedomItemRawMaterialListAdapter adapter = new FreedomItemRawMaterialListAdapter(rawMaterialList, new FreedomItemRawMaterialListAdapter.I_FreedomItemRawMaterialListAdapter() {
            @Override
            public void count() {

                //重新计算数据
                initRawMaterials(holder, bean);

                initBg(holder, bean);

                //重新刷新动态值
                notifyItemChanged(1, "hahahahah");
                notifyItemChanged(2, "hahahah");
                // Vibrates on every recount that lands exactly on 100, not just the first time it
                // is reached.
                if (bean.getSum_value() == 100) {
                    Vibrator vib = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(300);
                }

            }
        });

        RecyclerView item_recyclerView =holder.getView(R.id.item_recyclerView);
        item_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        item_recyclerView.setAdapter(adapter);


        ImageView imageView = holder.getView(R.id.imageView);

        ViewGroup.LayoutParams params = imageView.getLayoutParams();

        LinearLayout include = holder.getView(R.id.include);

        // The included panel has no height until layout runs, so after 500 ms the image is sized
        // to the panel's measured height and only then made visible.
        include.postDelayed(new Runnable() {
            @Override
            public void run() {
                params.height = include.getHeight();
                imageView.setLayoutParams(params);
                imageView.setVisibility(View.VISIBLE);
            }
        }, 500);


        holder.getView(R.id.tv_save_formula).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("TAG", new Gson().toJson(bean));
                // Joins the names of standards flagged as failing during the value grid's last
                // bind: failures A and B build ",A,B", and substring(1) drops the leading comma to
                // give "A,B"; no failures leave the buffer empty.
                List<FreedomIngredientListBean> claimList = bean.getClaim().getIngredientList(0);

                StringBuffer buffer = new StringBuffer();

                String value = "";
                for (FreedomIngredientListBean newBean : claimList) {
                    if (newBean.isError()) {
                        value = value + "," + newBean.getName();
                    }
                }


                if (StringUtil.isNotEmpty(value)) {
                    buffer.append(value.substring(1));
                }

                showSaveDialog(context, bean, buffer);

            }
        });


    }

    /**
     * The callback's flag picks the action, and in both handled cases its object is read as a
     * String.
     */
    private void showSaveDialog(Context context, HomeFreedomBean bean, StringBuffer buffer) {
        if (buffer == null) {
            return;
        }

        DialogUtils.showSaveSxpDialog(context, bean, buffer, new CallBackFlag() {
            @Override
            public void onClick(int flag, Object object) {

                if (flag == 1) {
                    // Flag 1 is a confirmed save whose object is the entered name; blank-named
                    // standards, such as grid padding cells, are removed in place, iterating
                    // backwards so a removal doesn't shift unvisited indices.
                    List<FreedomIngredientListBean> claimList = bean.getClaim().getIngredientList(0);

                    if (claimList != null && claimList.size() > 0) {

                        for (int i = claimList.size() - 1; i >= 0; i--) {
                            if (!StringUtil.isNotEmpty(claimList.get(i).getName())) {
                                claimList.remove(i);
                            }
                        }
                    }

                    String value = (String) object;

                    Map<String, Object> map = new HashMap<>();
                    map.put("ingredientList", claimList);
                    map.put("name", value);
                    // The raw materials are sent from getSaveList(), not from the live slider
                    // list.
                    map.put("rawMaterialList", bean.getSaveList());


                    if (i_freedomDialog != null) {
                        i_freedomDialog.iFreedomDialog(map, fistDialog);
                    }
                }

                // Flag 2 carries a message, which is shown only when it is non-empty.
                if (flag == 2) {

                    String value = (String) object;
                    if (StringUtil.isNotEmpty(value)) {
                        ToastUtils.show(context, value);
                    }
                }


            }
        });


    }

    /**
     * 初始化背景颜色
     *
     * @param holder
     * @param bean
     */
    private void initBg(BaseViewHolder holder, HomeFreedomBean bean) {
        // Shows the integer slider sum as a percent, so 33+33+34 reads "100%", and switches to the
        // match background only at exactly 100.
        holder.setText(R.id.tv_config, bean.getSum_value() + "%");
        holder.setText(R.id.tv_price, BusinessUtils.subZeroAndDot(bean.getTotal_value()));
        holder.setBackgroundResource(R.id.ll_match_confit, bean.getSum_value() == 100 ? R.drawable.shape_modify_tatol_match : R.drawable.shape_modify_tatol);
    }

    /**
     * 展示配方结果
     *
     * @param helper
     * @param item
     */
    private void initMultiItemResult(BaseViewHolder helper, HomeFreedomMultiItemBean item) {

        List<String> titles = new ArrayList<>();
        titles.clear();

        //初始化默认选择值
        HomeFreedomBean infoBean = (HomeFreedomBean) item.getDataInfo();

        // Refreshes each standard's achieved value from the raw ingredients before the grid reads
        // it.
        initIngredients(infoBean);

        List<FreedomIngredientListBean> ingredientBeans = infoBean.getClaim().getIngredientList(0);
        FreedomIngredientListBean itemBean = new FreedomIngredientListBean();
        itemBean.setName("");

        // Pads the standards list in place with two blanks, then walks backwards removing blanks
        // only while more than three entries remain: 1 standard ends as 3 cells, 2 standards keep
        // one blank for 3 cells, and 4 standards drop both blanks.
        ingredientBeans.add(itemBean);
        ingredientBeans.add(itemBean);

        if (ingredientBeans != null && ingredientBeans.size() > 0) {

            for (int i = ingredientBeans.size() - 1; i >= 0; i--) {
                if (ingredientBeans.size() > 3) {

                    if ("".equals(ingredientBeans.get(i).getName())) {
                        ingredientBeans.remove(i);
                    }
                }
            }
        }


        RecyclerView recyclerView = helper.getView(R.id.item_multi_recyclerView);
        // Scrolling is disabled in both directions so the nested grid leaves touch scrolling to
        // the outer list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Recycled views keep their decorations, so the grid lines are added only once per
        // RecyclerView.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(bindXGrid().build());
        }
        // This adapter sets the error flags that the save click reads later.
        FreedomItemIngredientValueAdapter adapter = new FreedomItemIngredientValueAdapter(ingredientBeans);
        recyclerView.setAdapter(adapter);


    }

    /**
     * 初始化成分标准
     *
     * @param helper
     * @param item
     */
    private void initMultiItemNeed(BaseViewHolder helper, HomeFreedomMultiItemBean item) {

        List<String> titles = new ArrayList<>();
        titles.clear();

        helper.setText(R.id.item_multi_title, item.getTitle());
        helper.setTextColor(R.id.item_multi_title, getContext().getResources().getColor(R.color.color_222222));

        RecyclerView recyclerView = helper.getView(R.id.item_multi_recyclerView);

        HomeFreedomBean infoBean = (HomeFreedomBean) item.getDataInfo();

        List<FreedomIngredientListBean> ingredientBeans = infoBean.getClaim().getIngredientList(0);
        FreedomIngredientListBean itemBean = new FreedomIngredientListBean();
        itemBean.setName("");

        // Same padding as the result grid; this adapter only prints each standard's limits.
        ingredientBeans.add(itemBean);
        ingredientBeans.add(itemBean);


        if (ingredientBeans != null && ingredientBeans.size() > 0) {

            for (int i = ingredientBeans.size() - 1; i >= 0; i--) {
                if (ingredientBeans.size() > 3) {
                    if ("".equals(ingredientBeans.get(i).getName())) {
                        ingredientBeans.remove(i);
                    }
                }
            }
        }


        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(bindXGrid().build());
        }


        FreedomItemIngredientListAdapter adapter = new FreedomItemIngredientListAdapter(ingredientBeans);
        recyclerView.setAdapter(adapter);


    }


    /**
     * 默认选择值
     *
     * @param bean
     */
    public static void initSeekBarPress(HomeFreedomBean bean) {
        // Splits 100 across the raw materials and gives the remainder to the last one: with 3
        // materials, 100/3 is 33 and 100%3 is 1, so the last gets 34 and the sum is 100. A null
        // list returns early, and an empty list does nothing.
        if (bean.getRawMaterialList() == null) return;

        List<FreedomRawMaterialListBean> list = bean.getRawMaterialList();

        int size = list.size();
        if (size != 0) {
            int stand = 100 / size;

            int yushu = 100 % size;

            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {

                    int value = stand + yushu;

                    list.get(i).setSeekBar_value(value);

                } else {
                    list.get(i).setSeekBar_value(stand);
                }

                // Each ingredient value becomes its material's getSeekBar_value_p() times its
                // content, using BigDecimalUtils with a scale argument of 2.
                for (FreedomIngredientListBean b : list.get(i).getIngredientList()) {
                    b.setValue(BigDecimalUtils.mul(list.get(i).getSeekBar_value_p(), b.getContent(), 2));
                }
            }
        }


    }

    /**
     * 根据原料计算
     *
     * @param holder
     * @param bean
     */
    public void initRawMaterials(BaseViewHolder holder, HomeFreedomBean bean) {
        // Rebuilds the totals from scratch on each call: sum_value is the integer sum of slider
        // values, and total_value accumulates price times getSeekBar_value_p() starting from "0".
        // Each ingredient's value is also refreshed as in initSeekBarPress; an empty list gives 0
        // and "0".
        List<FreedomRawMaterialListBean> rawMaterialListBeans = bean.getRawMaterialList();

        int sum_value = 0;
        String total_value = "0";
        for (int i = 0; i < rawMaterialListBeans.size(); i++) {
            FreedomRawMaterialListBean b = rawMaterialListBeans.get(i);

            sum_value = sum_value + b.getSeekBar_value();

            total_value = BigDecimalUtils.add(total_value, BigDecimalUtils.mul(b.getPrice(), b.getSeekBar_value_p(), 2), 2);

            List<FreedomIngredientListBean> ingredientListBeans = b.getIngredientList();

            for (FreedomIngredientListBean c : ingredientListBeans) {
                c.setValue(BigDecimalUtils.mul(b.getSeekBar_value_p(), c.getContent(), 2));
            }

        }
        bean.setSum_value(sum_value);
        bean.setTotal_value(total_value);

    }

    public void initIngredients(HomeFreedomBean bean) {
        // Resets every standard to "0", then adds the value of each raw ingredient with a matching
        // name across all materials, so an ingredient at 1.2 in one material and 0.8 in another
        // ends at their sum. Raw ingredients with empty names are skipped.
        List<FreedomIngredientListBean> claimList = bean.getClaim().getIngredientList(0);

        List<FreedomRawMaterialListBean> rawList = bean.getRawMaterialList();

        List<FreedomIngredientListBean> newList = new ArrayList<>();

        for (FreedomRawMaterialListBean single : rawList) {
            newList.addAll(single.getIngredientList());

        }

        for (FreedomIngredientListBean claim : claimList) {
            claim.setValue("0");
            for (FreedomIngredientListBean ben : newList) {
                if (!TextUtils.isEmpty(ben.getName())) {
                    if (claim.getName().equals(ben.getName())) {
                        claim.setValue(BigDecimalUtils.add(claim.getValue(), ben.getValue(), 2));
                    }
                }
            }
        }
    }


    /**
     * 表格分割线
     */
    public XGridBuilder bindXGrid() {
        // Draws lines of width 1 in a single color on both axes, edges included, for the
        // three-column grids.
        XGridBuilder builder = new XGridBuilder(getContext())
                .setSpacing(1)
                .setVLineSpacing(1)
                .setHLineSpacing(1)
                .setHLineColor(getContext().getResources().getColor(R.color.color_E9EBF2))
                .setVLineColor(getContext().getResources().getColor(R.color.color_E9EBF2))
                .setIncludeEdge(true)
                .setVerticalIncludeEdge(true);
        return builder;
    }

    public void showInputTitleDialog(Context context, HomeFreedomBean bean) {


        View view = View.inflate(context, R.layout.dialog_save_formula, null);
        EditText et_formula_name = view.findViewById(R.id.et_formula_name);

        // Reaching 16 characters only shows a toast; the listener doesn't trim the text.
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

                    ToastUtils.show(context, "你已到达字数上限");
                }
            }
        });
        Dialog dialog;
        dialog = DialogUtils2.initDialog(getContext(), view, false, 0.85f, Gravity.CENTER);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_formula_name_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_formula_name.getText().toString())) {
                    ToastUtils.show(context, "请输入配方名称");
                } else {
                    // As in the flag 1 save, blank-named standards are removed before the map is
                    // built, and the name dialog is dismissed before the listener runs.
                    List<FreedomIngredientListBean> claimList = bean.getClaim().getIngredientList(0);
                    if (claimList != null && claimList.size() > 0) {
                        for (int i = claimList.size() - 1; i >= 0; i--) {
                            if (!StringUtil.isNotEmpty(claimList.get(i).getName())) {
                                claimList.remove(i);
                            }
                        }
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", et_formula_name.getText().toString());
                    map.put("rawMaterialList", bean.getSaveList());
                    map.put("ingredientList", claimList);
                    dialog.dismiss();

                    if (i_freedomDialog != null) {
                        i_freedomDialog.iFreedomDialog(map, fistDialog);
                    }

                    //清空
                    claimList.clear();


                }
            }
        });
        dialog.show();
    }


}
