/*
 * Shows extra ingredients as left-aligned "name:" plus a newline plus content cells, and keeps the
 * count a multiple of 4. Blank entries are appended inside getItemCount to the list given to the
 * constructor, which is the caller's own list. Entries with an empty name bind as blank cells.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.TwoResultBean;

import java.util.ArrayList;
import java.util.List;

public class SmartExtraAdapter extends RecyclerView.Adapter<SmartExtraAdapter.VH> {
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list=new ArrayList<>();
    Context context;

    public SmartExtraAdapter(List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list, Activity context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_result_extra,parent,false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.tv_tips.setGravity(Gravity.LEFT);
        // An entry whose name is empty shows nothing even if it has content; this is also what
        // makes padded entries blank.
        if (!TextUtils.isEmpty(list.get(position).getName())){
            holder.tv_tips.setText(list.get(position).getName()+":\n"+list.get(position).getContent());
        }else {
            holder.tv_tips.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // With 6 items, 6 % 4 = 2, so 2 blank entries are added and 8 is returned. Later calls
        // find 8 % 4 == 0 and add nothing. An empty list returns 0.
        if (list.size()%4!=0){
            // 用空项补齐到4的倍数
            int padding = 4 - list.size() % 4;
            for (int i=0;i<padding;i++){
                TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean e=new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                e.setContent("");
                e.setName("");
                list.add(e);
            }
        }
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
       private TextView tv_tips;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_tips = itemView.findViewById(R.id.tv_tips);
        }
    }
}
