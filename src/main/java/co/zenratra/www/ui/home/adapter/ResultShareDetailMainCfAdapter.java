/*
 * Shows main ingredients as name and content pairs, four cells per row, with the content always in
 * one fixed color. getItemCount pads the caller's list in place with blank entries up to a
 * multiple of four. This keeps every bound position within the list.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.TwoResultBean;

import java.util.List;

public class ResultShareDetailMainCfAdapter extends RecyclerView.Adapter<ResultShareDetailMainCfAdapter.VH> {
    Context context;
    /**
     * The caller's list, which getItemCount grows with padding entries.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> list;
    int size;

    public ResultShareDetailMainCfAdapter(Context managerResultFourActivity, List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientListBeans) {
        this.context = managerResultFourActivity;
        this.list = ingredientListBeans;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_share_main_cf,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_content.setText(list.get(position).getContent());
            // The color is set on every bind, so content never carries pass or fail coloring here,
            // even in recycled holders.
            holder.tv_content.setTextColor(ContextCompat.getColor(context,R.color.color_222222));

    }

    @Override
    public int getItemCount() {
        // Pads in place up to a multiple of 4: with 5 items, 3 blanks are appended and 8 is returned.
        // An empty list returns 0.
        int mod = list.size() % 4;
        if (mod == 0){
            size = list.size();
        }else {
            size = 4 - mod + list.size();
            for (int i=0;i<4-mod;i++){
                TwoResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean=new TwoResultBean.ResultBean.ListBean.IngredientListBean();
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
