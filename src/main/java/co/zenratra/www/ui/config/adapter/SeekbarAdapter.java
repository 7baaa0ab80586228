/*
 * BaseQuickAdapter where each raw material gets a row with its 1-based index, name, price,
 * percentage text and a RangeSeekBar. Each row also holds a nested three-column grid of its
 * ingredients, plus add, reduce and delete buttons. When FollowConfigActivity.deleteType is 0,
 * binding writes a default split into the matching fields of the shared list and sets the bar from
 * it. Otherwise the bar is seeded from the item's own matching. Dragging reports the row position
 * and value, and delete reports the position, both through the SeekbarListener given to
 * onListenerSeekbar. That listener must be set before the user drags or deletes, because both
 * callbacks dereference it.
 */
package co.zenratra.www.ui.config.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.config.FollowConfigActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class SeekbarAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Set to the same list given to the superclass; convert writes matching values into its
     * entries and reads ingredient lists from it.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list = new ArrayList<>();
    Activity activity;

    public SeekbarAdapter(int item_seekbar, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> rawMaterialList,Activity activity) {
        super(item_seekbar, rawMaterialList);
        this.list = rawMaterialList;
        this.activity = activity;
    }
    /**
     * One value shared by all rows. Each add or reduce click recomputes it from that row's current
     * matching.
     */
    int seekNum;
    @Override
    protected void convert(@NonNull BaseViewHolder holder, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {
        TextView tv_name = holder.findView(R.id.tv_name);
        RangeSeekBar rsb_bar =  holder.findView(R.id.rsb_bar);
        ImageView iv_delete = holder.findView(R.id.iv_delete);
        TextView tv_price = holder.findView(R.id.tv_price);
        TextView tv_formula_num = holder.findView(R.id.tv_formula_num);
        TextView tv_seekNum = holder.findView(R.id.tv_seekNum);
        TextView tv_index = holder.findView(R.id.tv_index);
        LinearLayout ll_seek = holder.findView(R.id.ll_seek);
        RecyclerView rv_cf = holder.findView(R.id.rv_cf);
        ImageView iv_reduce = holder.findView(R.id.iv_reduce);
        ImageView iv_add = holder.findView(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strips any "%" from matching and adds one, so "33" or "33%" gives 34.
                // Non-integer text throws NumberFormatException.
                seekNum = Integer.valueOf(item.getMatching().replace("%", "")) + 1;
                // Clamped at 100. For example, matching "100" gives 101, which shows as 100.
                if (seekNum <=100){
                    rsb_bar.setProgress(seekNum);
                    tv_formula_num.setText(String.valueOf(seekNum));
                    tv_seekNum.setText(seekNum + "%");
                }else {
                    rsb_bar.setProgress(100);
                    tv_formula_num.setText("100");
                    tv_seekNum.setText("100%");
                }
                // The result is at least 1 whenever matching is non-negative, so the highlight
                // colour is applied in both branches.
                tv_seekNum.setTextColor(ContextCompat.getColor(getContext(),R.color.color_3d64ff));
            }
        });
        iv_reduce.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Same parsing as add, minus one; "20" gives 19.
                seekNum = Integer.valueOf(item.getMatching().replace("%", "")) - 1;
                // Zero or below shows 0 in the dark colour used for a zero share. For example, "1"
                // gives 0 and goes to the else branch.
                if (seekNum >0){
                    rsb_bar.setProgress(seekNum);
                    tv_formula_num.setText(String.valueOf(seekNum));
                    tv_seekNum.setText(seekNum + "%");
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(),R.color.color_3d64ff));
                }else {
                    rsb_bar.setProgress(0);
                    tv_formula_num.setText("0");
                    tv_seekNum.setText("0%");
                    tv_seekNum.setTextColor(ContextCompat.getColor(getContext(),R.color.color_222222));
                }

            }
        });
        // Layout position is zero-based, so the first row shows 1.
        tv_index.setText(String.valueOf(holder.getLayoutPosition() + 1));
        // getPrice must be non-null here. "未知" is shown bare, while any other price is shown in
        // parentheses with a unit suffix.
        if (!item.getPrice().equals("未知")) {
            tv_price.setText("(" + item.getPrice() + "元/吨)");
        }else {
            tv_price.setText("未知");
        }
        // matching may arrive with or without "%", so the number view always gets the digits
        // alone.
        tv_formula_num.setText(item.getMatching().replace("%",""));
        // An exact comparison with "0", so "0%" takes the highlight colour.
        if (item.getMatching().equals("0")){
            tv_seekNum.setTextColor(ContextCompat.getColor(getContext(),R.color.color_222222));
        }else {
            tv_seekNum.setTextColor(ContextCompat.getColor(getContext(),R.color.color_3d64ff));
        }
        tv_seekNum.setText(item.getMatching() + "%");
        rv_cf.setLayoutManager(new GridLayoutManager(activity,3));
        // Reads the ingredient list from the shared list at the holder's position.
        // SeekbarContentAdapter calls size() on it, so it must be non-null.
        rv_cf.setAdapter(new SeekbarContentAdapter(activity, list.get(holder.getLayoutPosition()).getIngredientList()));
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not at bind time, so it follows the
                // row if items shift.
                listener.DeleteListener(holder.getLayoutPosition());
            }
        });
        rsb_bar.setTickMarkTextMargin(3);

        // Each branch makes the shares sum to 100 by giving the last row the remainder. For 3 rows
        // that is 33, 33, 34; for 6 it is five × 16 plus 20; for 7 it is six × 14 plus 16; for 8
        // it is seven × 12 plus 16; for 9 it is eight × 11 plus 12. Binding a non-last row writes
        // every entry except the last, and binding the last row writes only that entry, so the
        // full split is in the list only once both kinds of row have been bound. More than ten
        // rows sets no progress here.
        if (FollowConfigActivity.deleteType == 0){
            if (list.size() == 1){
                rsb_bar.setProgress(100);
                list.get(0).setMatching("100");
            }else if (list.size() == 2){
                rsb_bar.setProgress(50);
                list.get(0).setMatching("50");
                list.get(1).setMatching("50");
            }else if (list.size() == 3){
                if (holder.getLayoutPosition() == 2){
                    rsb_bar.setProgress(34);
                    list.get(2).setMatching("34");
                }else {
                    rsb_bar.setProgress(33);
                    list.get(0).setMatching("33");
                    list.get(1).setMatching("33");
                }
            }else if (list.size() == 4){
                rsb_bar.setProgress(25);
                list.get(0).setMatching("25");
                list.get(1).setMatching("25");
                list.get(2).setMatching("25");
                list.get(3).setMatching("25");
            }else if (list.size() == 5){
                rsb_bar.setProgress(20);
                list.get(0).setMatching("20");
                list.get(1).setMatching("20");
                list.get(2).setMatching("20");
                list.get(3).setMatching("20");
                list.get(4).setMatching("20");
            }else if (list.size() == 6){
                if (holder.getLayoutPosition() == 5){
                    rsb_bar.setProgress(20);
                    list.get(5).setMatching("20");
                }else {
                    rsb_bar.setProgress(16);
                    list.get(0).setMatching("16");
                    list.get(1).setMatching("16");
                    list.get(2).setMatching("16");
                    list.get(3).setMatching("16");
                    list.get(4).setMatching("16");
                }
            }else if (list.size() == 7){
                if (holder.getLayoutPosition() == 6){
                    rsb_bar.setProgress(16);
                    list.get(6).setMatching("16");
                }else {
                    rsb_bar.setProgress(14);
                    list.get(0).setMatching("14");
                    list.get(1).setMatching("14");
                    list.get(2).setMatching("14");
                    list.get(3).setMatching("14");
                    list.get(4).setMatching("14");
                    list.get(5).setMatching("14");
                }
            }else if (list.size() == 8){
                if (holder.getLayoutPosition() == 7){
                    rsb_bar.setProgress(16);
                    list.get(7).setMatching("16");
                }else {
                    rsb_bar.setProgress(12);
                    list.get(0).setMatching("12");
                    list.get(1).setMatching("12");
                    list.get(2).setMatching("12");
                    list.get(3).setMatching("12");
                    list.get(4).setMatching("12");
                    list.get(5).setMatching("12");
                    list.get(6).setMatching("12");
                }
            }else if (list.size() == 9){
                if (holder.getLayoutPosition() == 8){
                    rsb_bar.setProgress(12);
                    list.get(8).setMatching("12");
                }else {
                    rsb_bar.setProgress(11);
                    list.get(0).setMatching("11");
                    list.get(1).setMatching("11");
                    list.get(2).setMatching("11");
                    list.get(3).setMatching("11");
                    list.get(4).setMatching("11");
                    list.get(5).setMatching("11");
                    list.get(6).setMatching("11");
                    list.get(7).setMatching("11");
                }
            }else if (list.size() == 10){
                rsb_bar.setProgress(10);
                list.get(0).setMatching("10");
                list.get(1).setMatching("10");
                list.get(2).setMatching("10");
                list.get(3).setMatching("10");
                list.get(4).setMatching("10");
                list.get(5).setMatching("10");
                list.get(6).setMatching("10");
                list.get(7).setMatching("10");
                list.get(8).setMatching("10");
                list.get(9).setMatching("10");
            }
        }else {
            // Seeds the bar from the stored matching with "%" removed. Text such as "33.5" throws
            // NumberFormatException.
            rsb_bar.setProgress(Integer.valueOf(item.getMatching().replace("%","")));
        }
        tv_name.setText(item.getName());
        // The indicator shows whole numbers only.
        rsb_bar.setIndicatorTextDecimalFormat("0");
        //拖动时回调
        rsb_bar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The display rounds leftValue, so 33.6 shows 34, while the listener below
                // receives the unrounded float.
                tv_formula_num.setText(String.valueOf(Math.round(leftValue)));
                tv_seekNum.setText(Math.round(leftValue)+"%");
                if (Math.round(leftValue) == 0){
                    tv_seekNum.setTextColor((ContextCompat.getColor(getContext(),R.color.color_222222)));
                }else {
                    tv_seekNum.setTextColor((ContextCompat.getColor(getContext(),R.color.color_3d64ff)));
                }
                // The listener must be non-null; the position is read when the drag happens.
                listener.ListenerBar(holder.getLayoutPosition(),leftValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }
    SeekbarListener listener;
    /**
     * Replaces any earlier listener; one listener serves every row.
     */
    public void onListenerSeekbar(SeekbarListener listener){
        this.listener = listener;
    }

    public interface SeekbarListener{
        /**
         * Receives the row position and the raw, unrounded bar value.
         */
        void ListenerBar(int position,float leftValue);
        /**
         * Receives the row position at click time; removing the row is left to the implementer.
         */
        void DeleteListener(int position);
    }
}
