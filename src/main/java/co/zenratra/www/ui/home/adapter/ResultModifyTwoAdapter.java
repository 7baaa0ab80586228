/*
 * Shows one row per raw material with its name, price and ratio, taken from the item without
 * formatting. It is the same binding as the other result modify list, but for TwoResultBean raw
 * materials; BaseQuickAdapter supplies the item for each bound position.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.TwoResultBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ResultModifyTwoAdapter extends BaseQuickAdapter<TwoResultBean.ResultBean.ListBean.RawMaterialListBean, BaseViewHolder> {
    public ResultModifyTwoAdapter(int layoutResId, @Nullable List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TwoResultBean.ResultBean.ListBean.RawMaterialListBean item) {
        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tv_matching = helper.findView(R.id.tv_matching);
        TextView tv_price = helper.findView(R.id.tv_price);
        tv_content.setText(item.getName());
        tv_price.setText(item.getPrice());
        tv_matching.setText(item.getRatio());
    }
}
