/*
 * Binds a formula's raw materials into rows, writing each item's name, ratio and price into three
 * text views of the layout whose id is passed to the constructor. The item list goes straight to
 * BaseQuickAdapter, which holds it as its data.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.AllFormulaListBean;

import java.util.List;

public class FoumulaItemAdapter extends BaseQuickAdapter<AllFormulaListBean.ListBean.RawMaterialListBean, BaseViewHolder> {
    IntentDataListener dataListener;

    public FoumulaItemAdapter(int item_rv, List<AllFormulaListBean.ListBean.RawMaterialListBean> list) {
        super(item_rv, list);
    }

    /**
     * Runs for each bound row, and the values are shown exactly as the bean returns them, with no
     * formatting.
     */
    @Override
    protected void convert(BaseViewHolder helper, AllFormulaListBean.ListBean.RawMaterialListBean item) {
        TextView tv_content = helper.findView(R.id.tv_content);
        TextView tv_matching = helper.findView(R.id.tv_matching);
        TextView tv_price = helper.findView(R.id.tv_price);
        tv_content.setText(item.getName());
        tv_matching.setText(item.getRatio());
        tv_price.setText(item.getPrice());

    }

    private interface IntentDataListener {
        void OnDataListener(TextView tv_matching);
    }

    private void getIntentDataListener(IntentDataListener dataListener) {
        this.dataListener = dataListener;
    }
}
