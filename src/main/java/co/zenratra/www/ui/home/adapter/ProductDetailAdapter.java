/*
 * Shows ProductDetailBean items in a BaseQuickAdapter list, filling each row's material text with
 * the item's name and its inventory text with the item's inventory. The caller's layoutResId must
 * contain both ids.
 */
package co.zenratra.www.ui.home.adapter;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.ProductDetailBean;

import java.util.List;

public class ProductDetailAdapter extends BaseQuickAdapter<ProductDetailBean, BaseViewHolder> {
    public ProductDetailAdapter(int layoutResId, List<ProductDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailBean item) {
        helper.setText(R.id.tv_material,item.getName());
        helper.setText(R.id.tv_ware_num,item.getInventory());
    }
}
