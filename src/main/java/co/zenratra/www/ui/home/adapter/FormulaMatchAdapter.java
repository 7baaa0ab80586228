/*
 * Lists content entries as name and value cells in rows of five, and highlights a value in bold
 * red when a claim with the same name sets a range that the value falls outside. The content list
 * is padded in place by getItemCount, and the claim list TopCfBean is only read.
 */
package co.zenratra.www.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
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

public class FormulaMatchAdapter extends RecyclerView.Adapter<FormulaMatchAdapter.VH> {

    Context context;
    /**
     * Caller's list, extended in place with blank entries when the count is not a multiple of
     * five.
     */
    List<AllFormulaListBean.ListBean.ContentListBean> list = new ArrayList<>();
    /**
     * Claims searched by exact name for each bound content entry; both their min and max must
     * parse as numbers.
     */
    List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> TopCfBean = new ArrayList<>();

    int size;

    public FormulaMatchAdapter(Context context, List<AllFormulaListBean.ListBean.ContentListBean> list,  List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> TopCfBean) {
        this.context = context;
        this.list = list;
        this.TopCfBean = TopCfBean;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_formula_match , parent , false);
        return new VH(view);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (!(TextUtils.isEmpty(list.get(position).getName()))){
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_content.setText(list.get(position).getContent());
            // Resets the style first, because a recycled cell may still carry the red bold style
            // from an earlier row, and it must stay plain when no claim matches.
            holder.tv_content.setTextColor(Color.parseColor("#ff222222"));
            holder.tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Every claim is checked, so if two claims share a name, the last one decides the
            // style.
            for (int q = 0 ;q < TopCfBean.size() ; q ++){
                if (TopCfBean.get(q).getName().equals(list.get(position).getName())){
                    // The range is inclusive: with min "2" and max "5", content "5" stays plain
                    // and "5.5" turns bold red.
                    if (Double.valueOf(TopCfBean.get(q).getMin()) > Double.valueOf(list.get(position).getContent())
                    || Double.valueOf(TopCfBean.get(q).getMax()) < Double.valueOf(list.get(position).getContent())){
                        holder.tv_content.setTextColor(Color.parseColor("#ff0000"));
                        holder.tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else {
                        holder.tv_content.setTextColor(Color.parseColor("#ff222222"));
                        holder.tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                    }
                }
            }

        }else {
            // Blank padding rows only clear the text and leave the color and typeface as they
            // were, which does not show on an empty cell.
            holder.tv_name.setText("");
            holder.tv_content.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Pads the shared list up to the next multiple of 5 with blank entries and returns the
        // padded count. For example, 6 entries gets 4 blanks and returns 10.
        if (list.size()%5 == 0){
            size = list.size();
        }else {
            int pad = 5 - list.size()%5;
            size = list.size()+pad;
            for (int i = 0 ;i <pad ;i++){
                AllFormulaListBean.ListBean.ContentListBean ingredientListBean = new AllFormulaListBean.ListBean.ContentListBean();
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

        TextView  tv_name , tv_content ;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
