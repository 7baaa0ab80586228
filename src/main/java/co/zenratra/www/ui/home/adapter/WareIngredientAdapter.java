/*
 * Shows a record's ingredient name and content pairs as grid cells, padding the list with blank
 * entries so it ends on a full row of five. The constructor keeps the given list by reference, and
 * getItemCount adds the blanks to that list directly.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.WareHouseListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 原料列表标签配比
 */
public class WareIngredientAdapter extends RecyclerView.Adapter<WareIngredientAdapter.VH> {
    List<WareHouseListBean.ListBean.IngredientList> list = new ArrayList<>();
    /**
     * Holds the count last worked out by getItemCount.
     */
    int size;
    Context context;

    public WareIngredientAdapter(Context context,
                                 List<WareHouseListBean.ListBean.IngredientList> list) {
        this.context=context;
        this.list =list;
    }


    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ware_matching, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(WareIngredientAdapter.VH holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // An empty list, or one whose length is already a multiple of five, is returned unchanged,
        // so repeated calls add nothing more.
        if (list.size()%5==0){
            size=list.size();
        }else {
            // pads the list with blank cells until it fills whole rows of 5
            for (int i = 0; i < list.size()%5; i++) {
                // The bound list.size()%5 is read again after each add, and that is what stops the
                // loop at a multiple of five: with 7 items, 7%5=2 lets one blank in to make 8,
                // then 8%5=3 and 9%5=4 let two more in, and at 10 the remainder 0 ends it.
                WareHouseListBean.ListBean.IngredientList model=new WareHouseListBean.ListBean.IngredientList();
                model.setContent("");
                model.setName("");
                list.add(model);
            }
            size=list.size();
        }

        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;

        public VH(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
        }
}
