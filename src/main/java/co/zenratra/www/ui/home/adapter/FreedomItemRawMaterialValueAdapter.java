/*
 * Shows each ingredient of one raw material as a single "name:content" cell, serving as the inner
 * grid adapter created for every raw-material row.
 */
package co.zenratra.www.ui.home.adapter;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.FreedomIngredientListBean;

import java.util.List;

public class FreedomItemRawMaterialValueAdapter extends BaseQuickAdapter<FreedomIngredientListBean, BaseViewHolder> {
    public FreedomItemRawMaterialValueAdapter(List<FreedomIngredientListBean> data) {
        super(R.layout.item_freedom_rawmater_value, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, FreedomIngredientListBean freedomIngredientListBean) {
        // Plain concatenation, so name "A" with content "12" shows "A:12", and a null field shows
        // as "null".
        viewHolder.setText(R.id.item_value, freedomIngredientListBean.getName() + ":" + freedomIngredientListBean.getContent());

    }
}
