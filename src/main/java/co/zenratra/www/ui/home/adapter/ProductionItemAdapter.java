/*
 * Lists the raw materials of one production entry, putting each material's name, ratio and price
 * into the row's three text views. ProductionListAdapter builds one per bound production row, with
 * the item_formula layout and that entry's raw material list.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.ProductionListBean;

import java.util.List;

public class ProductionItemAdapter extends BaseQuickAdapter<ProductionListBean.ListBean.RawMaterialListBean, BaseViewHolder> {

    public ProductionItemAdapter(int layoutResId, List<ProductionListBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductionListBean.ListBean.RawMaterialListBean item) {
        TextView tvContent = helper.findView(R.id.tv_content);
        TextView tvMatching = helper.findView(R.id.tv_matching);
        TextView tvPrice = helper.findView(R.id.tv_price);

        tvContent.setText(item.getName());
        tvMatching.setText(item.getRatio());
        tvPrice.setText(item.getPrice());
    }
}
