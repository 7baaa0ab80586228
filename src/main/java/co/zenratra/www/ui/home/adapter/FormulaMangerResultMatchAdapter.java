/*
 * Shows ingredient name and content pairs from a result list in fixed groups of five cells.
 * getItemCount appends blank entries to the caller's list, and onBindViewHolder then shows those
 * entries as empty cells.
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

import com.galvalio.common.bean.MangerResultBean;

import java.util.ArrayList;
import java.util.List;

public class FormulaMangerResultMatchAdapter extends RecyclerView.Adapter<FormulaMangerResultMatchAdapter.VH> {
    Context context;
    /**
     * Refers to the caller's list, which is extended in place by the padding.
     */
    List<MangerResultBean.ResultBean.ListBean.IngredientListBean> list = new ArrayList<>();

    /**
     * Padded count from the most recent getItemCount call.
     */
    int size;

    public FormulaMangerResultMatchAdapter(Context context, List<MangerResultBean.ResultBean.ListBean.IngredientListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public FormulaMangerResultMatchAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_matching, parent, false);
        return new FormulaMangerResultMatchAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FormulaMangerResultMatchAdapter.VH holder, int position) {
        // Blank padding entries have empty strings, so recycled cells are cleared instead of
        // keeping old text.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());
    }

    /**
     * Pads up to the next multiple of 5 with blank entries, each with an empty name and content,
     * and returns the padded count. For example, 7 items gets 3 blanks and returns 10. The blanks
     * are added to the list passed to the constructor.
     */
    @Override
    public int getItemCount() {
        if (list.size()%5==0){
            size = list.size();
        }else {
            // The gap is computed once before the loop, so appending does not change how many
            // blanks are added.
            int pad = 5 - list.size()%5;
            size = list.size() + pad;
            for (int i = 0 ; i < pad ;i ++){
                MangerResultBean.ResultBean.ListBean.IngredientListBean ingredientListBean = new MangerResultBean.ResultBean.ListBean.IngredientListBean();
                ingredientListBean.setContent("");
                ingredientListBean.setName("");
                list.add(ingredientListBean);
            }
        }
        return size;
    }

    /**
     * Holds the name and content text views of one cell.
     */
    public class VH extends RecyclerView.ViewHolder{

        TextView tv_name , tv_content ;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
