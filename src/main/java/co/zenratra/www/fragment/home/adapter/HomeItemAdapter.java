/*
 * Binds each raw-material entry of a formula to one list row: convert looks up the row's three
 * TextViews and fills them with the item's name, ratio and price. The layout id passed to the
 * constructor must contain tv_content, tv_matching and tv_price, or findView yields null and
 * setText fails.
 */
package co.zenratra.www.fragment.home.adapter;

import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.HomeBean;

import java.util.List;

public class HomeItemAdapter extends BaseQuickAdapter<HomeBean.FormulaBean.RawMaterialListBean, BaseViewHolder> {

    public HomeItemAdapter(int layoutResId, List<HomeBean.FormulaBean.RawMaterialListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.FormulaBean.RawMaterialListBean item) {

        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tv_matching = helper.findView(R.id.tv_matching);
        TextView tv_price = helper.findView(R.id.tv_price);


        tv_content.setText(item.getName());
        tv_matching.setText(item.getRatio());
        tv_price.setText(item.getPrice());

    }

}
