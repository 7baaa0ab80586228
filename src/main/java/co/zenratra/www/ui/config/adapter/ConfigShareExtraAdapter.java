/*
 * RecyclerView adapter that shows ingredient name and content pairs using the item_share_main_cf
 * layout. getItemCount is not read-only: it appends blank beans to the caller's list, so the rows
 * bound in onBindViewHolder always exist in that list. Callers holding the same list will see the
 * padding entries too.
 */
package co.zenratra.www.ui.config.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class ConfigShareExtraAdapter extends RecyclerView.Adapter<ConfigShareExtraAdapter.VH>{
    Context context;
    /**
     * The list passed to the constructor is kept, not copied, and getItemCount appends to it.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> list;

    public ConfigShareExtraAdapter(Context context,List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_share_main_cf,parent,false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Positions below the padded count are valid because getItemCount has already grown the
        // list to that size.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());
    }
    /**
     * Holds the count computed by the most recent getItemCount call.
     */
    int size;
    @Override
    public int getItemCount() {
        // Pads the shared list with blank entries up to a multiple of four and returns the grown
        // size. For example, 6 entries return 8.
        if (list.size()%4 == 0){
            // An empty list takes this branch, since 0 % 4 is 0, and gives zero rows.
            size = list.size();
        }else{
            int pad = 4 - (list.size())%4;
            size = pad + list.size();
            // After this loop the list size is a multiple of four, so later calls take the first
            // branch and add nothing more.
            for (int i = 0;i<pad;i++) {
                YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean bean =new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                bean.setContent("");
                bean.setName("");
                list.add(bean);
            }
        }
     return size;
    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tv_name,tv_content;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

}
