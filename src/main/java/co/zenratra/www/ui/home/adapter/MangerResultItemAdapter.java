/*
 * Binds each raw material of a result into one row of the given layout, showing its name, price
 * and ratio.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerResultBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class MangerResultItemAdapter extends BaseQuickAdapter<MangerResultBean.ResultBean.ListBean.RawMaterialListBean, BaseViewHolder> {


    List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> list=new ArrayList<>();

    public MangerResultItemAdapter(int layoutResId, @Nullable List<MangerResultBean.ResultBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
        // Also keeps the caller's list in its own field. convert reads only the item it is handed.
        this.list=data;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MangerResultBean.ResultBean.ListBean.RawMaterialListBean item) {


        // The layout passed to the constructor must contain tv_content, tv_matching and tv_price,
        // since each is looked up and written on every bind.
        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tv_matching = helper.findView(R.id.tv_matching);
        TextView tv_price = helper.findView(R.id.tv_price);
            tv_content.setText(item.getName());
            tv_price.setText(item.getPrice());
            tv_matching.setText(item.getRatio());

    }
}
