/*
 * Lists a formula's raw materials one row per item, showing the name with a full-width colon and
 * then its ratio; for example, name Salt with ratio 2% shows "Salt：" and "2%".
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.AllFormulaListBean;

import java.util.List;

public class FormulaCopyAdapter extends BaseQuickAdapter<AllFormulaListBean.ListBean.RawMaterialListBean, BaseViewHolder> {

    public FormulaCopyAdapter(int layoutResId, List<AllFormulaListBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AllFormulaListBean.ListBean.RawMaterialListBean item) {
        TextView tv_name=helper.findView(R.id.tv_name);
        TextView tv_rate=helper.findView(R.id.tv_rate);

        // The colon sits in the name view, so the ratio view holds only the value.
        tv_name.setText(item.getName()+"：");
        tv_rate.setText(item.getRatio());

    }

}
