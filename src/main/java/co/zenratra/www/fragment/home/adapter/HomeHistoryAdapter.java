/*
 * Binds each history record into a card row showing its times, a result label, and a nested
 * four-column grid of the record's ingredients built by HistoryItemAdapter. Clicks on the quote,
 * watch and watch-more views all go to one ButtonCLick callback, which must be set through
 * getButtonClick before any click happens. Positions passed to the callback are looked up from the
 * item when the click happens. listBean, the list given to the constructor, decides the border
 * style and which row is last.
 */
package co.zenratra.www.fragment.home.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.HistoryItemAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.HistoryRecordBean;

import java.util.List;

/**
 * Each row needs the views named in convert to exist in the layout passed as layoutResId.
 */
public class HomeHistoryAdapter  extends BaseQuickAdapter<HistoryRecordBean.ListDTO, BaseViewHolder> {
    Activity activity;
    ButtonCLick buttonCLick;
    List<HistoryRecordBean.ListDTO> listBean;
    String types;
    public HomeHistoryAdapter(int layoutResId, List<HistoryRecordBean.ListDTO> data,Activity activity,String type) {
        super(layoutResId, data);
        this.activity=activity;
        // Kept as a separate reference so convert can check list size and look entries up by
        // position.
        this.listBean=data;
        this.types=type;
    }
    /**
     * Rebuilt on every bind, but only the pair built for a grid's first bind is ever attached to
     * it (see the count check below).
     */
    private DividerItemDecoration divider/*纵向*/,hDivider/*横向*/;
    @Override
    protected void convert(BaseViewHolder helper, HistoryRecordBean.ListDTO item) {
        TextView tv_history_time = helper.findView(R.id.tv_history_time);
        TextView tv_detail_time=helper.findView(R.id.tv_detail_time);
        RecyclerView rv_history_cf = helper.findView(R.id.rv_history_cf);
        View view_tips= helper.findView(R.id.view_tips);
        TextView tv_history_result = helper.findView(R.id.tv_history_result);//有配方结果还是无配方结果
        TextView tv_yinyong = helper.findView(R.id.tv_yinyong);
        TextView tv_history_watch = helper.findView(R.id.tv_history_watch);
        TextView tv_time = helper.findView(R.id.tv_time);
        TextView tv_watch_more=helper.findView(R.id.tv_watch_more);
        RelativeLayout relativeLayout=helper.findView(R.id.rl_rv);
        // More than four ingredients means the four-column grid runs past one row, so a different
        // border drawable is used. For example, 5 ingredients gives two rows and the need-line
        // shape, while 4 gives the plain white line.
        if (listBean.get(getItemPosition(item)).getIngredientList().size()>4){
            relativeLayout.setBackgroundResource(R.drawable.shape_share_need_cf_line);
        }else {
            relativeLayout.setBackgroundResource(R.drawable.shape_white_line_666);
        }

        // Only the final entry of listBean shows the "watch more" link, so the list ends with a
        // single load-more entry point.
        if (getItemPosition(item)==listBean.size()-1){
            tv_watch_more.setVisibility(View.VISIBLE);
        }else {
            tv_watch_more.setVisibility(View.GONE);
        }
        tv_watch_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonCLick.setWatchMore();
            }
        });
        // A new four-column layout manager is set on each bind, so a recycled grid never keeps the
        // previous row's layout state.
        rv_history_cf.setLayoutManager(new GridLayoutManager(activity,4));
        divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_share_line_divider));
        hDivider = new DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL);
        hDivider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.shape_line_divider_horizontal));

        // Recycled rows keep their decorations, so they are added only when none exist yet; adding
        // them on every bind would stack dividers and thicken the lines.
        if (rv_history_cf.getItemDecorationCount() == 0) {
            rv_history_cf.addItemDecoration(divider);
            rv_history_cf.addItemDecoration(hDivider);
        }
        HistoryItemAdapter historyItemAdapter  =new HistoryItemAdapter(activity,item.getIngredientList());
        rv_history_cf.setAdapter(historyItemAdapter);

        // Cuts createTime at its last colon, so "12:30:45" shows as "12:30". The value must
        // contain a colon, because lastIndexOf returns -1 otherwise and substring(0,-1) throws.
        tv_history_time.setText(item.getCreateTime().substring(0,item.getCreateTime().lastIndexOf(":")));
        tv_detail_time.setText(item.getFormattedCreateTime());
        // Only the two recent-time labels compared here get the blue colour; any other formatted
        // time is grey.
        if (!item.getFormattedCreateTime().equals("刚刚")&&!item.getFormattedCreateTime() .equals("今天") ){
            tv_detail_time.setTextColor(Color.parseColor("#A3A6AD"));
        }else {
            tv_detail_time.setTextColor(Color.parseColor("#7E96F9"));
        }

        // Without a result, the watch button and its tip view are removed (GONE) and the label is
        // greyed out.
        if (item.isHasResult()){
            tv_history_watch.setVisibility(View.VISIBLE);
            view_tips.setVisibility(View.VISIBLE);
            tv_history_result.setText("有配方结果");
            tv_history_result.setTextColor(Color.parseColor("#222222"));
        }else {
            tv_history_watch.setVisibility(View.GONE);
            view_tips.setVisibility(View.GONE);
            tv_history_result.setText("无配方结果");
            tv_history_result.setTextColor(Color.parseColor("#D1D2D9"));
        }
        tv_yinyong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when the click happens, not captured at bind time, so
                // it stays right after rows are inserted or removed.
                buttonCLick.setYinClick(getItemPosition(item));
            }
        });
        tv_history_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonCLick.setWatchCLick(getItemPosition(item));
            }
        });
    }

    /**
     * Despite its name, this stores the callback; every click listener above calls it directly.
     */
    public void getButtonClick(ButtonCLick buttonClick1){
        buttonCLick=buttonClick1;
    }
    /**
     * Position-based callbacks for quote and watch, plus a no-argument one for the last row's
     * watch-more link.
     */
    public  interface ButtonCLick{
        void setYinClick(int position);
        void setWatchCLick(int position);
        void setWatchMore();
    }
}
