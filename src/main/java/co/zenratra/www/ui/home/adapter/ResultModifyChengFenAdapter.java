/*
 * Shows each ingredient as "name：content" with a requirement tip above it. The tip comes from the
 * requirement at the same layout position in itemBeans. The requirement list is stored apart from
 * the adapter's data, so the two lists have to stay in matching order for the tips to line up.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.MangerResultBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class ResultModifyChengFenAdapter extends BaseQuickAdapter<MangerResultBean.ResultBean.ListBean.IngredientListBean, BaseViewHolder> {
    /**
     * Requirements indexed by layout position and kept as the reference passed in.
     */
    List<MangerItemBean> itemBeans = new ArrayList<>();
    public ResultModifyChengFenAdapter(int layoutResId, List<MangerItemBean> itemBeans,  @Nullable List<MangerResultBean.ResultBean.ListBean.IngredientListBean> data) {
        super(layoutResId, data);
        this.itemBeans = itemBeans;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MangerResultBean.ResultBean.ListBean.IngredientListBean item) {
        // The layout position picks the requirement, so rows beyond itemBeans show no tip.
        int position = helper.getLayoutPosition();

        TextView tv_tips = helper.findView(R.id.tv_tips);
        TextView tv_content = helper.findView(R.id.tv_content);
        tv_content.setText(item.getName() + "：" + item.getContent());

        // Each row shows the requirement at its own position. With no requirement for that
        // position the tip is blank.
        tv_tips.setText("");
        if (position >= 0 && position < itemBeans.size()){
            int i = position;
            // A named type is required here. Types "0", "1" and "2" show >=, <= and =, and any
            // other value falls to the range form "name：min-max".
            if (itemBeans.get(i).getType().equals("0")) {
                tv_tips.setText(itemBeans.get(i).getName() + ">=" + (itemBeans.get(i).getMin()));
            } else if (itemBeans.get(i).getType().equals("1")) {
                tv_tips.setText(itemBeans.get(i).getName() + "<=" + (itemBeans.get(i).getMax()));
            } else if (itemBeans.get(i).getType().equals("2")) {
                tv_tips.setText(itemBeans.get(i).getName() + "=" + (itemBeans.get(i).getMin()));
            } else {
                tv_tips.setText(itemBeans.get(i).getName() + "：" + (itemBeans.get(i).getMin())
                        + "-" + (itemBeans.get(i).getMax()));
            }
        }


    }
}
