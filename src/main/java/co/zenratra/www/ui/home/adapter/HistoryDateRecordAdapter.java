/*
 * Binds history records. Each row shows its creation time, a 4-column grid of its ingredients
 * drawn by HistoryItemAdapter with vertical and horizontal dividers, and a result state that shows
 * or hides the watch link. Taps on tv_yinyong and on the watch link pass the row's position to a
 * ButtonCLick callback. That callback is registered through getButtonClick and must be in place
 * before any tap.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.HistoryRecordBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryDateRecordAdapter extends BaseQuickAdapter<HistoryRecordBean.ListDTO, BaseViewHolder> {
    Activity activity;
    /**
     * Both decorations are rebuilt on every bind, but only the first pair made for a given
     * RecyclerView is attached to it.
     */
    private DividerItemDecoration hDivider;
    private DividerItemDecoration divider;
    /**
     * After construction this holds the same list reference as the adapter's data.
     */
    List<HistoryRecordBean.ListDTO> listBean=new ArrayList<>();
    ButtonCLick buttonCLick;

    public HistoryDateRecordAdapter(int layoutResId, @Nullable List<HistoryRecordBean.ListDTO> data, Activity context) {
        super(layoutResId, data);
        this.activity = context;
        this.listBean = data;

    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRecordBean.ListDTO item) {
        TextView time = helper.findView(R.id.tv_history_time);
        RecyclerView recyclerView = helper.findView(R.id.rv_history_cf);
        View viewTips = helper.findView(R.id.view_tips);
        TextView tv_result = helper.findView(R.id.tv_history_result);
        TextView tv_yinyong = helper.findView(R.id.tv_yinyong);
        TextView tv_wathch = helper.findView(R.id.tv_history_watch);
        TextView tv_time = helper.findView(R.id.tv_time);


        // A new layout manager and a new inner adapter are assigned on every bind, so a recycled
        // row never shows the previous record's ingredients.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        divider = new DividerItemDecoration (activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_share_line_divider));
        hDivider = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
        hDivider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_line_divider_horizontal));

        // A recycled row already carries its two decorations; without this check each bind would
        // add another pair and the dividers would stack.
        if(recyclerView.getItemDecorationCount() == 0){
            recyclerView.addItemDecoration(divider);
            recyclerView.addItemDecoration(hDivider);
        }
        HistoryItemAdapter historyItemAdapter=new HistoryItemAdapter(activity,item.getIngredientList());
        recyclerView.setAdapter(historyItemAdapter);
        time.setText(item.getCreateTime());

        // With a result, the watch link and the tip view are shown and the label is dark. Without
        // one they are set to GONE, freeing their space, and the label is grey.
        if (item.isHasResult()) {
            tv_wathch.setVisibility(View.VISIBLE);
            viewTips.setVisibility(View.VISIBLE);
            tv_result.setText("有配方结果");
            tv_result.setTextColor(Color.parseColor("#222222"));
        }
        else {
            tv_wathch.setVisibility(View.GONE);
            viewTips.setVisibility(View.GONE);
            tv_result.setText("无配方结果");
            tv_result.setTextColor(Color.parseColor("#D1D2D9"));
        }

        tv_yinyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The position is looked up from the bean at tap time rather than captured at bind,
               // so it stays correct after rows are inserted or removed above.
               buttonCLick.setYinClick( getItemPosition(item));
            }
        });

        tv_wathch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonCLick.setWatchCLick(getItemPosition(item));

            }
        });
    }



    /**
     * Receives the adapter position of the tapped row for each of the two links.
     */
    public interface ButtonCLick{
        void setYinClick(int position);
        void setWatchCLick(int position);
    }

    /**
     * Stores the callback and replaces any earlier one.
     */
    public void getButtonClick(ButtonCLick buttonCLick){
        this.buttonCLick = buttonCLick;
    }
}
