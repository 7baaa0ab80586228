/*
 * Renders a list of filter labels as chips in a RecyclerView and lets the user select or remove
 * them, reporting each action to an OnItemClickLisener. The adapter works directly on the caller's
 * list: clicks remove or reorder entries in mList, refresh every row with notifyDataSetChanged,
 * and only then notify the listener. mType picks one of two modes at construction: 0 shows the
 * inline delete icon and supports single selection, while any other value makes a tap anywhere on
 * the chip delete it. setMaxWeight changes the text width cap for every row.
 */
package com.example.laboratory.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.laboratory.R;
import com.example.laboratory.base.FillterLabelBean;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;

import java.util.List;

/**
 * 筛选条件标签的adapter
 */
public class FillterLabelAdapter extends RecyclerView.Adapter<FillterLabelAdapter.MyViewHolder> {
    /**
     * Held by reference from the constructor, so every click handler changes the caller's list in
     * place.
     */
    private List<FillterLabelBean> mList;
    private Context mContext;
    private OnItemClickLisener mListener;
    /**
     * Maximum label text width in pixels, 90dp by default; for example 270px on a screen with
     * density 3.0.
     */
    private int mMaxWeight=SizeUtils.dp2px(90);
    private int mType;

    /**
     * Both callbacks fire after the list has already been changed and refreshed.
     */
    public interface OnItemClickLisener {
        void onItemClick(int pos, FillterLabelBean labelBean);

        void onDeleted(int pos, FillterLabelBean labelBean);
    }

    public FillterLabelAdapter(int type,Context mContext, List<FillterLabelBean> mList, OnItemClickLisener listener) {
        this.mType=type;
        this.mContext = mContext;
        this.mList = mList;
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fillter_label, null);
        return new MyViewHolder(view);
    }

    /**
     * Sets the label text from the bean's toString, then wires the views and click handlers for
     * the current mode.
     */
    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        FillterLabelBean fillterLabelBean = mList.get(i);
        viewHolder.tv_label_name.setMaxWidth(mMaxWeight);

        viewHolder.tv_label_name.setText(fillterLabelBean.toString());
        if (mType==0){
            viewHolder.iv_delete.setVisibility(View.INVISIBLE);
            viewHolder.tv_del_label.setVisibility(View.VISIBLE);
            if (fillterLabelBean.getIsSelect()){
                viewHolder.rl_label.setStrokeColor(ContextCompat.getColor(mContext,R.color.color_3d64ff));
                viewHolder.rl_label.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_E9EEFF));
                viewHolder.tv_label_name.setTextColor(ContextCompat.getColor(mContext,R.color.color_3d64ff));
                viewHolder.tv_del_label.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.color_3d64ff)));
            }else {
                viewHolder.rl_label.setStrokeColor(ContextCompat.getColor(mContext,R.color.color_DADCE1));
                viewHolder.rl_label.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
                viewHolder.tv_label_name.setTextColor(ContextCompat.getColor(mContext,R.color.color_6E717A));
                viewHolder.tv_del_label.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.color_6E717A)));

            }
            // Removes the bound entry and refreshes, then reports the position the row had when it
            // was bound, together with the removed bean.
            viewHolder.tv_del_label.setOnClickListener(v ->{
                mList.remove(i);
                notifyDataSetChanged();
                mListener.onDeleted(i,fillterLabelBean);
            });
            // Tapping a selected label only deselects it; tapping another clears every flag first
            // so at most one label is selected, then moves it to the front. For [A, B, C] with C
            // tapped at position 2, the list becomes [C, A, B] with only C selected, and the
            // listener receives (2, C).
            viewHolder.rl_content.setOnClickListener(v ->{
                if (fillterLabelBean.getIsSelect()){
                    fillterLabelBean.setIsSelect(false);
                }else {
                    CollectionUtils.forAllDo(mList, (index, item) -> {
                        item.setIsSelect(false);
                    });
                    fillterLabelBean.setIsSelect(true);

                    // 选中的标签移到最前面
                    mList.add(0,mList.remove(i));
                }
                notifyDataSetChanged();
                mListener.onItemClick(i,fillterLabelBean);
            });
        }else {
            // In any non-zero mode the trailing delete icon replaces the inline one, and a tap on
            // the chip body is routed to it, so every tap deletes.
            viewHolder.iv_delete.setVisibility(View.VISIBLE);
            viewHolder.tv_del_label.setVisibility(View.GONE);
            viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mList.remove(i);
                    notifyDataSetChanged();
                    mListener.onDeleted(i,fillterLabelBean);
                }
            });
            viewHolder.rl_content.setOnClickListener(v -> {
                viewHolder.iv_delete.callOnClick();
                });
        }

        // Stores the bound position on the row view.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundConstraintLayout rl_content;
        TextView tv_label_name;
        ImageView tv_del_label,iv_delete;
        RoundLinearLayout rl_label;

        public MyViewHolder(View view) {
            super(view);
            rl_content = view.findViewById(R.id.rl_content);
            tv_label_name = view.findViewById(R.id.tv_label_name);
            tv_del_label = view.findViewById(R.id.tv_del_label);
            rl_label = view.findViewById(R.id.rl_label);
            iv_delete = view.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Expects pixels rather than dp, and rebinds every row so the new cap applies at once.
     */
    public void setMaxWeight(int maxWeight) {
        this.mMaxWeight = maxWeight;
        notifyDataSetChanged();
    }
}
