/*
 * Shows one limit row per constraint bean next to the ingredient value at the same index in a
 * parallel list, and turns the value red when it breaks the limit. Rows and listBeans are paired
 * by index, so listBeans must have at least as many entries as the data list, in the same order.
 * After every row bind, allInRange rechecks every pair and sets the caller's save TextView to
 * either the plain label or the label with the over-limit suffix. addDatas swaps in a new value
 * list and rebinds everything.
 */
package co.zenratra.www.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.MangerResultBean;

import java.util.ArrayList;
import java.util.List;

public class BestModifyResultAdapter extends BaseQuickAdapter<MangerItemBean, BaseViewHolder> {
    /**
     * Ingredient values indexed like the adapter data; the constructor replaces this initial empty
     * list with the caller's list.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> listBeans = new ArrayList<>();
    TextView save;
    public BestModifyResultAdapter(int layoutResId, List<MangerItemBean> data, List<MangerResultBean.ResultBean.ListBean.IngredientListBean> listBean, TextView save) {
        super(layoutResId, data);
        this.listBeans=listBean;
        this.save=save;
    }

    /**
     * Replaces the whole value list instead of appending to it, then rebinds so colors and the
     * save label follow the new numbers.
     */
    public void addDatas(List<MangerResultBean.ResultBean.ListBean.IngredientListBean> listBean){
        this.listBeans = listBean;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MangerItemBean item) {
        int layoutPosition = helper.getLayoutPosition();
        TextView tvTips = helper.findView(R.id.tv_tips);
        TextView tv_content = helper.findView(R.id.tv_content);
        // The content and the limits are parsed with Double.valueOf, so a non-numeric string
        // throws NumberFormatException during the bind.
        String content = listBeans.get(layoutPosition).getContent();
        // Type codes: "0" is a minimum, "1" a maximum, "2" an exact value stored in min, and "3" a
        // closed range from min to max; any other type gets no tip text and no color change.
        // Example: type "3", min "10", max "20", content "25" gives 25 > 20, so the value shows in
        // red.
        if (item.getType().equals("0")){
            tvTips.setText(item.getName() + ">=" + item.getMin());
            if (Double.valueOf(content) < (Double.valueOf(item.getMin()))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
            }else {
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            }
        }
        if (item.getType().equals("1")){
            tvTips.setText(item.getName() + "<=" + item.getMax());
            if (Double.valueOf(content) > (Double.valueOf(item.getMax()))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
            }else {
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            }
        }

        if (item.getType().equals("2")){
            tvTips.setText(item.getName() + "=" + item.getMin());
            // Out of range means strictly above or below min, so only a numerically equal value
            // passes. Example: content "5.0" against min "5" is in range.
            if ((Double.valueOf(content) > (Double.valueOf(item.getMin())))||(Double.valueOf(content) < (Double.valueOf(item.getMin())))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
            }else {
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            }
        }
        if (item.getType().equals("3")){
            tvTips.setText(item.getName() + "：" + item.getMin()+"-"+item.getMax());
            if ((Double.valueOf(content) < (Double.valueOf(item.getMin())))||(Double.valueOf(content) > (Double.valueOf(item.getMax())))) {
                tv_content.setTextColor(Color.parseColor("#EA1515"));
            }else {
                tv_content.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            }
        }
        tv_content.setText(listBeans.get(layoutPosition).getName() + "：" + listBeans.get(layoutPosition).getContent());
        // Runs on every row bind and rescans all rows, so the save label reflects the whole list
        // rather than only the row just bound.
        if (allInRange()){
            save.setText("保存");
        }else {
            save.setText("保存(成分超标)");
        }

    }

    /**
     * Applies the same rules as convert to each index and returns false at the first violation; an
     * empty data list returns true.
     */
    private boolean allInRange() {
        for (int i = 0; i < getData().size(); i++) {
            MangerItemBean itemBean = getData().get(i);
            String content = listBeans.get(i).getContent();
            String type = itemBean.getType();
            if (type.equals("0") && Double.valueOf(content) < Double.valueOf(itemBean.getMin())) return false;
            if (type.equals("1") && Double.valueOf(content) > Double.valueOf(itemBean.getMax())) return false;
            if (type.equals("2") && (Double.valueOf(content) > Double.valueOf(itemBean.getMin()) || Double.valueOf(content) < Double.valueOf(itemBean.getMin()))) return false;
            if (type.equals("3") && (Double.valueOf(content) < Double.valueOf(itemBean.getMin()) || Double.valueOf(content) > Double.valueOf(itemBean.getMax()))) return false;
        }
        return true;
    }
}
