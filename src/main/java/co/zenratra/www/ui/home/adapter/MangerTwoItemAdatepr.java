/*
 * Binds each raw-material entry of a result to a row that shows its name, price and ratio, set
 * straight from the item's getters with no formatting; the rows come from the data list given to
 * the constructor.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.TwoResultBean;

import java.util.ArrayList;
import java.util.List;

public class MangerTwoItemAdatepr extends BaseQuickAdapter<TwoResultBean.ResultBean.ListBean.RawMaterialListBean, BaseViewHolder> {
    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> list;
    public MangerTwoItemAdatepr(int layoutResId, @Nullable List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
        this.list = new ArrayList<>();
    }

    /**
     * Each bind overwrites all three text views (tv_content with the name, tv_price with the
     * price, tv_matching with the ratio), so a recycled row keeps no text from its previous item.
     */
    @Override
    protected void convert(BaseViewHolder helper, TwoResultBean.ResultBean.ListBean.RawMaterialListBean item) {
        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tv_matching = helper.findView(R.id.tv_matching);
        TextView tv_price = helper.findView(R.id.tv_price);
          tv_content.setText(item.getName());
        tv_price.setText(item.getPrice());
        tv_matching.setText(item.getRatio());
    }

}
