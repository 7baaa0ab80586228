/*
 * Shows name/content pairs of extra contents in cells and keeps the count a multiple of 5. Blank
 * entries are appended inside getItemCount to the very list passed to the constructor, so the
 * caller's list grows too. Padded entries carry empty strings and bind as blank cells.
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

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.ArrayList;
import java.util.List;

public class MatchExtraBlueHeaderAdapter extends RecyclerView.Adapter<MatchExtraBlueHeaderAdapter.VH> {
    Context context;
    List<AllFormulaListBean.ListBean.ExtraContentListBean> list = new ArrayList<>();
    /**
     * Holds the count from the most recent getItemCount call.
     */
    int size;

    public MatchExtraBlueHeaderAdapter(Context context, List<AllFormulaListBean.ListBean.ExtraContentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_integrient_extra_blue_match,parent,false);
        return new VH(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Padded entries have empty name and content, so their cells render blank.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());

    }

    @Override


    public int getItemCount() {

        // With 7 items, 7 % 5 = 2, so the padding is 3, the size is 10, and 3 blank entries are
        // appended. Later calls see 10 % 5 == 0 and add nothing. An empty list returns 0 without
        // padding.
        if (list.size() % 5 == 0) {
            size = list.size();
        } else {
            // 用空项补齐到5的倍数
            int padding = 5 - list.size() % 5;
            size = padding + list.size();
            for (int i = 0; i < padding; i++) {
                AllFormulaListBean.ListBean.ExtraContentListBean extraIngredientListBean = new AllFormulaListBean.ListBean.ExtraContentListBean();
                extraIngredientListBean.setContent("");
                extraIngredientListBean.setName("");
                list.add(extraIngredientListBean);
            }
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_name,tv_content;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }
}
