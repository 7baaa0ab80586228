/*
 * Shows ingredient name and content pairs as bordered cells, with both texts coloured by whether
 * each entry is marked as owned. Data arrives only through notifySetListDataChanged, which copies
 * the given entries into the adapter's own list. A tap on a cell is forwarded, with the cell's
 * position, to the single listener set by setOnItemClickListener.
 */
package com.example.laboratory.labdetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.laboratory.R;
import com.galvalio.common.bean.IngredientListBean;
import com.galvalio.common.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RlyIngredientAdapter extends RecyclerView.Adapter<RlyIngredientAdapter.VH> {
    private Context mContext;

    /**
     * The adapter's own copy of the data; callers' lists are copied in, not kept.
     */
    private List<IngredientListBean> listBeanList = new ArrayList<>();

    private int assayStyle;

    private OnItemClickListener mOnItemClickListener;

    public RlyIngredientAdapter(int assayStyle, Context context) {
        this.assayStyle = assayStyle;
        this.mContext = context;
    }

    @Override
    public VH onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lab_ingredient_border, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // The listener is reattached on each bind and reports the layout position at tap time, not
        // the position at bind time.
        holder.ll_lab_ingredient_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
        // A missing name or content clears the text, so recycled cells don't keep old values.
        if (StringUtil.isNotEmpty(listBeanList.get(holder.getLayoutPosition()).getName())) {
            holder.tv_name.setText(listBeanList.get(holder.getLayoutPosition()).getName());
        } else {
            holder.tv_name.setText("");
        }
        if (StringUtil.isNotEmpty(listBeanList.get(holder.getLayoutPosition()).getContent())) {
            holder.tv_value.setText(listBeanList.get(holder.getLayoutPosition()).getContent());
        } else {
            holder.tv_value.setText("");
        }

        // Owned entries use the accent colour for both texts; other entries use a grey name and a
        // dark value.
        if (listBeanList.get(holder.getLayoutPosition()).getOwner()) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_3d64ff));
            holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.color_3d64ff));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_6E717A));
            holder.tv_value.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        }
    }

    @Override
    public int getItemCount() {
        return listBeanList.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        LinearLayout ll_lab_ingredient_root;
        TextView tv_name;
        TextView tv_value;


        public VH(View itemView) {
            super(itemView);
            ll_lab_ingredient_root = itemView.findViewById(R.id.ll_lab_ingredient_root);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }


    /**
     * A null list is ignored and the old data stays. Otherwise all old rows are reported removed,
     * then all new ones inserted. For example, 10 old and 5 new entries remove positions 0 to 9
     * and insert 0 to 4.
     */
    public void notifySetListDataChanged(List<IngredientListBean> ingredientListBeanList) {
        if (ingredientListBeanList != null) {
            int oldsize = listBeanList.size();
            listBeanList.clear();
            notifyItemRangeRemoved(0, oldsize);
            listBeanList.addAll(ingredientListBeanList);
            notifyItemRangeInserted(0, ingredientListBeanList.size());
        }
    }


    /**
     * 设置item的监听事件的接口
     */
    public interface OnItemClickListener {
        /**
         * 点击每一项的回调
         *
         * @param view 点击的item的视图
         * @param position 点击的位置
         */
        public void onItemClick(View view, int position);
    }

    /**
     * Only one listener is kept, and a later call replaces it. Passing null stops taps from being
     * reported.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
