/*
 * Binds each TotalExplainBean to a row, putting its label in the title view and its content in the
 * body view.
 */
package co.zenratra.www.ui.mine.adapter;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.TotalExplainBean;

import java.util.List;

public class TotalExplainAdapter extends BaseQuickAdapter<TotalExplainBean,BaseViewHolder> {


    /**
     * The layout given here is where convert looks up tv_explain_title and tv_explain_content.
     */
    public TotalExplainAdapter(int layoutResId, List<TotalExplainBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TotalExplainBean item) {
        baseViewHolder.setText(R.id.tv_explain_title,item.getLabel());
        baseViewHolder.setText(R.id.tv_explain_content,item.getContent());

    }
}
