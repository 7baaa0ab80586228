/*
 * Shows history records, each as a timestamp, a result indicator and a four-column grid of the
 * record's ingredient constraints drawn by HistoryItemAdapter. Binding builds a new child adapter
 * for each record, and that adapter pads the record's ingredient list in place to a multiple of
 * four. Taps on the cite and view buttons go to a ButtonCLick set through getButtonClick, which
 * must be registered before any tap.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.HistoryRecordActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.HistoryRecordBean;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRecordBean.ListDTO, BaseViewHolder> {

    Activity activity;
    ButtonCLick buttonCLick;

    /**
     * Only the activity is kept, and it serves as the context for layout managers, dividers and
     * child adapters.
     */
    public HistoryRecordAdapter(int item_history_record, List<HistoryRecordBean.ListDTO> list, HistoryRecordActivity activity) {
        super(item_history_record, list);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRecordBean.ListDTO item) {
        TextView tv_history_time = helper.findView(R.id.tv_history_time);
        RecyclerView rv_history_cf = helper.findView(R.id.rv_history_cf);
        View view_tips = helper.findView(R.id.view_tips);
        TextView tv_history_result = helper.findView(R.id.tv_history_result);
        TextView tv_yinyong = helper.findView(R.id.tv_yinyong);
        TextView tv_history_watch = helper.findView(R.id.tv_history_watch);

        rv_history_cf.setLayoutManager(new GridLayoutManager(activity, 4));
        //添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_share_line_divider));
        // The divider is added only once per grid, so recycled rows do not pile up decorations.
        if (rv_history_cf.getItemDecorationCount() == 0) {
            rv_history_cf.addItemDecoration(divider);
        }
        // Because the record's own list is passed, the blank padding entries are added to the bean
        // itself: with 5 ingredients the list grows to 8.
        HistoryItemAdapter adapter = new HistoryItemAdapter(activity, item.getIngredientList());
        rv_history_cf.setAdapter(adapter);
        tv_history_time.setText(item.getCreateTime());
        // A record with a result shows the marker view and dark text. Otherwise the marker is
        // hidden and the text is greyed.
        if (item.isHasResult()) {//有结果
            view_tips.setVisibility(View.VISIBLE);
            tv_history_result.setText("有配方结果");
            tv_history_result.setTextColor(Color.parseColor("#222222"));
        } else {
            view_tips.setVisibility(View.GONE);
            tv_history_result.setText("无配方结果");
            tv_history_result.setTextColor(Color.parseColor("#D1D2D9"));
        }
        tv_yinyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the button is tapped, not when the row is bound, so it
                // stays current after rows above are inserted or removed.
                buttonCLick.setYinClick(helper.getLayoutPosition());
            }
        });
        tv_history_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonCLick.setWatchCLick(helper.getLayoutPosition());
            }
        });
    }

    public void getButtonClick(ButtonCLick buttonCLick) {
        this.buttonCLick = buttonCLick;
    }

    public interface ButtonCLick {
        public void setYinClick(int position);

        public void setWatchCLick(int position);
    }

}
