/*
 * Renders one paid-points option per list row, with a price, a points amount and an optional bonus
 * label. Each bind restyles the row from the item's checked flag, so selection is shown by
 * changing the data and rebinding.
 */
package com.example.laboratory.integral.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.galvalio.common.bean.AddIntegralBean;

import java.util.List;

public class AddIntegralAdapter extends BaseQuickAdapter<AddIntegralBean.OptionItemListBean, BaseViewHolder> {

    /**
     * Used only to resolve drawables and colors during binding, so it must be set before any row
     * is bound.
     */
    private Context mContext;

    public AddIntegralAdapter(int layoutResId, @Nullable List<AddIntegralBean.OptionItemListBean> data,Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, AddIntegralBean.OptionItemListBean item) {
        ConstraintLayout cl_item_add_integral = helper.getView(R.id.cl_item_add_integral);
        TextView tv_item_add_integral_num = helper.getView(R.id.tv_item_add_integral_num);
        TextView tv_item_add_money_num = helper.getView(R.id.tv_item_add_money_num);
        TextView tv_presenter_integral_num = helper.getView(R.id.tv_presenter_integral_num);

        // Both branches always run because rows are recycled; setting only one state would let a
        // reused row keep the old row's highlight.
        if(item.getChecked()){
            cl_item_add_integral.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_10_ff8011_stroke));
            tv_item_add_money_num.setTextColor(mContext.getResources().getColor(R.color.color_FF8316));
        }else {
            cl_item_add_integral.setBackground(mContext.getResources().getDrawable(R.drawable.shape_round_10_cdd0d9_stroke));
            tv_item_add_money_num.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        tv_item_add_integral_num.setText(item.getPoint() + "积分");
        tv_item_add_money_num.setText("￥" + item.getPrice());

        // Hidden with GONE rather than INVISIBLE, so a row without bonus points does not reserve
        // space for the label. Zero or negative values count as no bonus.
        if(item.getExtraPoint() > 0){
            tv_presenter_integral_num.setVisibility(View.VISIBLE);
            tv_presenter_integral_num.setText("送" + item.getExtraPoint() + "积分");
        }else {
            tv_presenter_integral_num.setVisibility(View.GONE);
        }

    }
}
