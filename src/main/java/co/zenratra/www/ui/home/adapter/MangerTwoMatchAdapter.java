/*
 * Shows a result's ingredients as a sequence of name/content cells and pads the list with blank
 * entries until its length is a multiple of five. Each named ingredient's content is checked
 * against the TopCfBean entry with the same name. Content below that entry's min or above its max
 * is drawn bold red; otherwise it is drawn as normal dark text. The padding happens inside
 * getItemCount, so the list grows on the first count and stays a multiple of five after that.
 */
package co.zenratra.www.ui.home.adapter;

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

import com.galvalio.common.bean.MangerItemBean;
import com.galvalio.common.bean.TwoResultBean;

import java.util.ArrayList;
import java.util.List;

public class MangerTwoMatchAdapter extends RecyclerView.Adapter<MangerTwoMatchAdapter.VH> {
    /**
     * The constructor replaces this with the caller's own list, and getItemCount appends padding
     * entries to that same list.
     */
    List<TwoResultBean.ResultBean.ListBean.IngredientListBean> list = new ArrayList<>();
    Context context;

    /**
     * Bounds for each ingredient, looked up by name; min, max and the ingredient content are all
     * parsed with Double.valueOf, so each must be a numeric string.
     */
    List<MangerItemBean> TopCfBean=new ArrayList<>();


    public MangerTwoMatchAdapter(Context context, List<TwoResultBean.ResultBean.ListBean.IngredientListBean> ingredientList,List<MangerItemBean> TopCfBean) {
        this.context = context;
        this.list = ingredientList;
        this.TopCfBean = TopCfBean;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_matching, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Padding rows have an empty name, so they only get blank text and the normal style.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());
        // The default style is applied first so that a recycled cell flagged for an earlier item
        // does not keep its red bold text.
        holder.tv_content.setTextColor(Color.parseColor("#ff222222"));
        holder.tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            for (int i = 0; i < TopCfBean.size(); i++) {
                if (TopCfBean.get(i).getName().equals(list.get(position).getName())) {
                    // Out of range means strictly below min or strictly above max; for example,
                    // with min 1.0 and max 2.5, content 0.8 or 3 turns red and 2.5 stays normal.
                    if (Double.valueOf(TopCfBean.get(i).getMin())>Double.valueOf(list.get(position).getContent())||Double.valueOf(TopCfBean.get(i).getMax())<Double.valueOf(list.get(position).getContent())){
                        holder.tv_content.setTextColor(Color.parseColor("#ff0000"));
                        holder.tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); ;

                    }else{
                        holder.tv_content.setTextColor(Color.parseColor("#ff222222"));
                        holder.tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }

        }
    }

    /**
     * Holds the count returned by the most recent getItemCount call.
     */
    int size;
    @Override
    public int getItemCount() {
        // Example: 12 entries give padding 5 - 2 = 3, so three blank entries are appended and 15
        // is returned; the next call sees 15 and returns it unchanged. An empty list returns 0.
        if (list.size() % 5 == 0) {
            size = list.size();
        } else {
            //补齐为5的倍数
            int padding = 5 - list.size() % 5;
            size = list.size() + padding;
            for (int i = 0; i < padding; i++) {
                TwoResultBean.ResultBean.ListBean.IngredientListBean listBean = new TwoResultBean.ResultBean.ListBean.IngredientListBean();
                listBean.setContent("");
                listBean.setName("");
                list.add(listBean);
            }
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }
}
