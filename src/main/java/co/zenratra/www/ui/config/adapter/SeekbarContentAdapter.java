/*
 * RecyclerView adapter that lists ingredients as "name:content" using item_result_bar_content. The
 * row count is exactly the list size, with no padding. A null list makes getItemCount throw
 * NullPointerException.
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

import java.util.ArrayList;
import java.util.List;

public class SeekbarContentAdapter extends RecyclerView.Adapter<SeekbarContentAdapter.VH>{
    /**
     * The empty initial list is replaced by the constructor argument, which is kept rather than
     * copied.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> list = new ArrayList<>();
    Context context;


    public SeekbarContentAdapter(Context context,List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_result_bar_content,parent,false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Null name or content appears as the text "null" through string concatenation.
        holder.tv_content.setText(list.get(position).getName()+":"+list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_content;

        public VH(@NonNull View itemView) {
            super(itemView);

            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
