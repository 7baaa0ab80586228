/*
 * Shows extra ingredients as name and content pairs, five cells per row. getItemCount appends
 * blank entries to the caller's list until its size is a multiple of five. This lets
 * onBindViewHolder index every cell it is asked for.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.TwoResultBean;

import java.util.List;

public class ResultShareDetailExtraAdapter extends RecyclerView.Adapter<ResultShareDetailExtraAdapter.VH> {
    Context context;
    /**
     * The caller's list, padded in place by getItemCount.
     */
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list;
    int size;

    public ResultShareDetailExtraAdapter(Context managerResultFourActivity, List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraIngredientListBeans) {
        this.context = managerResultFourActivity;
        this.list = extraIngredientListBeans;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_share_other,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
            // Padding entries carry "" for both fields. Since both fields are set on every bind,
            // recycled cells never keep old text.
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_content.setText(list.get(position).getContent());

    }

    @Override
    public int getItemCount() {
        // Pads up to a multiple of 5. With 7 items, 3 blanks are appended and 10 is returned;
        // an empty list returns 0. This is the caller's list.
        int mod = list.size() % 5;
        if (mod == 0){
            size = list.size();
        }else {
            size = 5 - mod + list.size();
            for (int i=0;i<5-mod;i++){
                TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean ingredientListBean=new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                ingredientListBean.setContent("");
                ingredientListBean.setName("");
                list.add(ingredientListBean);
            }
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_content;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_content=itemView.findViewById(R.id.tv_content);
        }
    }
}
