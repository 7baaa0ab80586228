/*
 * Lists raw-material beans one per row, showing the name, the price and the matching value with a
 * percent sign appended; it only reads the beans and sets no listeners.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环展示原料回显
 */
public class ConfigModifyItemAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * The same list that is passed to the base adapter; convert reads only the item argument.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list=new ArrayList<>();

    public ConfigModifyItemAdapter(int layoutResId, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list) {
        super(layoutResId, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {
        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tv_matching = helper.findView(R.id.tv_matching);
        TextView tv_price = helper.findView(R.id.tv_price);
        tv_content.setText(item.getName());
        tv_price.setText(item.getPrice());
        // Example: matching "40" displays "40%".
        tv_matching.setText(item.getMatching()+"%");
    }
}
