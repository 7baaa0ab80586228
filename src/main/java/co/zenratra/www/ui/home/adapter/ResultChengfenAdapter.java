/*
 * Shows ingredient limits as text cells in a grid, one MangerItemBean per cell, and pads the list
 * with blank entries until its size is a multiple of four. Each cell's text is built from the
 * item's type: "0" gives name>=min, "1" gives name<=max, "2" gives name=min, and any other type
 * gives name：min-max.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.MangerItemBean;

import java.util.ArrayList;
import java.util.List;

public class ResultChengfenAdapter extends RecyclerView.Adapter<ResultChengfenAdapter.VH> {

    List<MangerItemBean> list = new ArrayList<>();
    /**
     * Last count returned by getItemCount.
     */
    int size;
    Context context;
    /**
     * The list is kept by reference, so the blank entries that getItemCount appends also appear in
     * the caller's list.
     */
    public  ResultChengfenAdapter(List<MangerItemBean> list,Activity context){
        this.context = context;
        this.list = list;
    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_chengfen,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Padding entries have an empty name, so their cells are cleared.
        if (!TextUtils.isEmpty(list.get(position).getName())){
            // A named item whose type matches none of the three codes falls to the range form, so
            // name "Protein", type "3", min 10 and max 20 shows as Protein：10-20.
            if (list.get(position).getType().equals("0")){
                holder.tv_content.setText(list.get(position).getName()+">="+ list.get(position).getMin());
            }else if (list.get(position).getType().equals("1")){
                holder.tv_content.setText(list.get(position).getName()+"<="+ list.get(position).getMax());
            }else  if (list.get(position).getType().equals("2")){
                holder.tv_content.setText(list.get(position).getName()+"="+ list.get(position).getMin());
            }else {
                holder.tv_content.setText(list.get(position).getName()+"："+list.get(position).getMin()+"-"+ list.get(position).getMax());
            }
        }else {
            holder.tv_content.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Pads the list with blank items so the grid rows are filled
        if (list.size()%4==0){
            size=list.size();
        }else {
            // The list grows to the next multiple of 4 and that size is returned. Later calls find
            // it divisible and return its size unchanged.
            int pad = 4-list.size()%4;
            // For 6 items, 6%4 is 2, so pad is 2; two blanks are appended and 8 is returned.
            size = pad+list.size();
            for (int i=0;i<pad ;i++){
                MangerItemBean listBean = new MangerItemBean();
                listBean.setName("");
                list.add(listBean);
            }
        }
        return size ;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_content;
        public VH(View itemView) {
            super(itemView);
            tv_content =itemView.findViewById(R.id.tv_content);
        }
    }
}
