/*
 * Shows ingredient names and contents as grid cells on the share detail screen. Every time
 * getItemCount runs, it pads the backing list with blank entries until the count is a multiple of
 * four, so the grid's last row is always full. Each cell binds the entry at its position and uses
 * a fixed text colour for the content.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.TwoResultBean.ResultBean.ListBean.IngredientListBean;

import java.util.List;

public class SmartShareDetailMainAdapter extends RecyclerView.Adapter<SmartShareDetailMainAdapter.VH> {
    List<IngredientListBean> list;
    Context context;
    int size;

    public SmartShareDetailMainAdapter(Activity activity, List<IngredientListBean> list) {
        this.list = list;
        context = activity;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_main_cf, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Padding entries have an empty name and content, so they bind as blank cells.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());
        holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
    }

    /**
     * Pads the caller's list in place, because each blank cell needs an entry for onBindViewHolder
     * to read. With 6 entries, two blanks are added and 8 is returned. Later calls find 8
     * divisible by four and add nothing, and an empty list returns 0.
     */
    @Override
    public int getItemCount() {
        if (list.size() % 4 == 0) {
            size = list.size();
        } else {
            // pad the list with empty cells up to a multiple of four
            int padding = 4 - list.size() % 4;
            size = list.size() + padding;

            for (int i = 0; i < padding; i++) {
                IngredientListBean bean = new IngredientListBean();
                bean.setContent("");
                bean.setName("");
                list.add(bean);
            }
        }
        return size;
    }

    /**
     * Holds the name and content views of one cell, looked up once when the cell is created.
     */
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
