/*
 * Binds one points-history entry per row: its channel name, its points count, its time, and the
 * balance left after the change. The rows come from AllTotalBean.ListBean items through
 * BaseQuickAdapter's convert, with the layout chosen by the caller.
 */
package co.zenratra.www.ui.mine.adapter;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.AllTotalBean;

import java.util.List;

public class AllTotalAdapter extends BaseQuickAdapter<AllTotalBean.ListBean, BaseViewHolder> {

    public AllTotalAdapter(int layoutResId, List<AllTotalBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AllTotalBean.ListBean item) {
        baseViewHolder.setText(R.id.tv_channelName,item.getChannelName());
        baseViewHolder.setText(R.id.tv_integral,item.getIntegralCount());
        // Only the separators change, so a time written as "a/b/c" is shown as "a.b.c"; every "/"
        // is replaced, not just the first.
        baseViewHolder.setText(R.id.tv_total_time,item.getTime().replace("/","."));
        baseViewHolder.setText(R.id.tv_total_surplus,"积分余额："+item.getAfterIntegral());
    }
}
