/*
 * Binds each string to a row's tv_news_soures text. Tapping anywhere on the row (rl_item) opens
 * PubWebActivity with one fixed address and title. The item tapped does not change what opens.
 */
package co.zenratra.www.fragment.find.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.zenratra.www.R;
import co.zenratra.www.web.PubWebActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FindNewsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public FindNewsAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Runs each time a row is bound, so a recycled row's click listener is replaced rather than
     * added to.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_news_soures = helper.findView(R.id.tv_news_soures);
        RelativeLayout rl_item = helper.findView(R.id.rl_item);

        tv_news_soures.setText(item);
        rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PubWebActivity.startWeb(getContext(), "https://www.baidu.com/", true, "发现");
            }
        });
    }
}
