/*
 * Lists a formula's raw materials, each showing its name, price per ton, a slider and a label for
 * its ratio, and a three-column grid of its ingredients drawn by FormulaContentAdapter. Moving a
 * slider updates the row's label and passes the row position and raw slider value to the listener
 * set through ModifyListener. The listener has to be set before any slider moves, because the
 * callback uses the field without a null check. showGuideView separately shows a highlight overlay
 * under a given layout, with two buttons that close it.
 */
package co.zenratra.www.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.AllFormulaActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.utils.guideview.Component;
import com.galvalio.common.utils.guideview.Guide;
import com.galvalio.common.utils.guideview.GuideBuilder;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class FormulaModifyAdapter extends BaseQuickAdapter<AllFormulaListBean.ListBean.RawMaterialListBean, BaseViewHolder> {

    /**
     * Starts as the same list object that the constructor hands to the base adapter.
     */
    List<AllFormulaListBean.ListBean.RawMaterialListBean> MateList = new ArrayList<>();

    Activity context;

    public SeekbarModifyListener modifyListener;

    /**
     * Overwritten on every bind, so it holds the position of the most recently bound row, not a
     * particular row.
     */
    int position;

    @Override
    public void addData(int index, AllFormulaListBean.ListBean.RawMaterialListBean data) {
        // Inserts into MateList at the index given and announces only that one insertion.
        MateList.add(index, data);

        notifyItemInserted(index);
    }

    public void addDatas(int index, AllFormulaListBean.ListBean.RawMaterialListBean data) {
        // Appends to the end whatever the index argument is, then redraws every row.
        MateList.add(data);

        notifyDataSetChanged();
    }

    public FormulaModifyAdapter(int layoutResId, @Nullable List<AllFormulaListBean.ListBean.RawMaterialListBean> data, AllFormulaActivity context) {
        super(layoutResId, data);
        MateList = data;
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, AllFormulaListBean.ListBean.RawMaterialListBean listBean) {
        position = holder.getLayoutPosition();
        TextView tv_name = holder.findView(R.id.tv_name);
        TextView tv_price = holder.findView(R.id.tv_price);
        RangeSeekBar seekBar = holder.findView(R.id.rsb_bar);
        TextView tv_formula_num = holder.findView(R.id.tv_formula_num);
        TextView tv_index = holder.findView(R.id.tv_index);
        RecyclerView rv_cf = holder.findView(R.id.rv_cf);

        // A new layout manager and content adapter are made on every bind, and contentAdapter ends
        // up holding the one for the last bound row.
        rv_cf.setLayoutManager(new GridLayoutManager(context,3));
        contentAdapter = new FormulaContentAdapter(context,listBean.getIngredientList());
        rv_cf.setAdapter(contentAdapter);

        // Shows a one-based row number.
        tv_index.setText(String.valueOf(position + 1));

        seekBar.setTickMarkTextMargin(3);
        // The ratio string has its percent sign removed before parsing, so "35%" sets the slider
        // to 35 and the label to "35"; a ratio that is not a number throws here.
        seekBar.setProgress(Float.parseFloat(listBean.getRatio().replace("%", "")));
        tv_name.setText(listBean.getName());


        tv_price.setText("("+listBean.getPrice()+"元/吨)");
        tv_formula_num.setText(listBean.getRatio().replace("%", ""));

        //设置是否显示精度值
        seekBar.setIndicatorTextDecimalFormat("0");
        seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The label is rounded, so 35.6 shows as 36, but the listener gets the unrounded
                // 35.6.
                tv_formula_num.setText(String.valueOf(Math.round(leftValue)));
                // Reads the holder's position when the slider changes instead of using the
                // captured field, so the right row is reported even after other rows have been
                // bound or moved.
                modifyListener.SeekBarListener(holder.getLayoutPosition(),leftValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

    }

    public void ModifyListener(SeekbarModifyListener Listener){
        modifyListener = Listener;
    }

    public interface SeekbarModifyListener{

        void SeekBarListener(int Position,float xcenter);

    }

    /**
     * Adapter of the inner grid made by the most recent bind.
     */
    FormulaContentAdapter contentAdapter;

    /**
     * Set from the builder before the overlay is shown, so the button handlers, which only run
     * after it appears, can read it.
     */
    Guide guide;
    /**
     * Highlights the given view with the builder's alpha, corner and padding values, and places
     * the inflated button layout below it, aligned at the start and shifted down by 10.
     */
    public void showGuideView(LinearLayout view){
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(
                new GuideBuilder.OnVisibilityChangedListener() {
                    @Override
                    public void onShown() {

                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        builder.addComponent(new Component() {
            @Override
            public View getView(LayoutInflater inflater) {
                LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layer_frends, null);
                TextView tv_jump = ll.findViewById(R.id.tv_jump);
                TextView tv_next = ll.findViewById(R.id.tv_next);

                tv_next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The next button dismisses the overlay, while the skip button calls clear
                        // instead.
                        guide.dismiss();
                    }
                });
                tv_jump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guide.clear();
                    }
                });
                return ll;
            }

            @Override
            public int getAnchor() {
                return Component.ANCHOR_BOTTOM;
            }

            @Override
            public int getFitPosition() {
                return Component.FIT_START;
            }

            @Override
            public int getXOffset() {
                return 0;
            }

            @Override
            public int getYOffset() {
                return 10;
            }
        });
        guide = builder.createGuide();
        // Shows the overlay on the activity passed to the constructor.
        guide.show(context);
    }
}
