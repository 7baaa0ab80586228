/*
 * Binds each ingredient of a result into one row of the given layout, writing its name and content
 * to two text views.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MangerResultBean;

import java.util.List;

public class MangerResultMatchAdapter extends BaseQuickAdapter<MangerResultBean.ResultBean.ListBean.IngredientListBean, BaseViewHolder> {


    public MangerResultMatchAdapter(int layoutResId, @Nullable List<MangerResultBean.ResultBean.ListBean.IngredientListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,MangerResultBean.ResultBean.ListBean.IngredientListBean item) {


        // The layout passed to the constructor must hold both tv_name and tv_content. Nothing else
        // in the row is changed.
        TextView tv_name = helper.findView(R.id.tv_name);
        TextView tv_content = helper.findView(R.id.tv_content);

            tv_name.setText(item.getName());
            tv_content.setText(item.getContent());


    }
}
