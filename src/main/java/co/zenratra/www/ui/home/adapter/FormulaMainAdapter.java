/*
 * Shows each formula claim's limit beside the matching content value, with both lists read by the
 * same position, and colors a value red when it breaks its limit. getItemCount pads both
 * caller-supplied lists with blank rows up to a multiple of three, and onBindViewHolder then reads
 * them by index. While rows are bound, UpName collects the names of the rows currently out of
 * limits and is saved through SpUtilsNames under the key "UpName". The save label gets a trailing
 * space while that list is non-empty. SeekCF keeps one "name：content" string per bound, named
 * content row.
 */
package co.zenratra.www.ui.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.utils.SpUtilsNames;

import java.util.ArrayList;
import java.util.List;

public class FormulaMainAdapter extends RecyclerView.Adapter<FormulaMainAdapter.VH> {

    /**
     * Holds the padded claim count that getItemCount last returned.
     */
    int size;
    int num;
    /**
     * The caller's own list object, since the constructor stores the reference, so the blank rows
     * appended by getItemCount show up in the caller's list too.
     */
    List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list = new ArrayList<>();
    List<AllFormulaListBean.ListBean.ContentListBean> listBeans = new ArrayList<>();
    Context context;

    /**
     * Names whose last bound value broke its limit; an entry is only added or removed when its row
     * is bound, so rows that are never bound keep their earlier state.
     */
    List<String> UpName = new ArrayList<>();


    /**
     * One "name：content" entry per named content row that has been bound, with the newest value
     * replacing the older one.
     */
    List<String> SeekCF = new ArrayList<>();

    /**
     * Label owned by the caller; each bind rewrites it to show whether UpName is empty.
     */
    TextView save;

    public FormulaMainAdapter(List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list,
                              List<AllFormulaListBean.ListBean.ContentListBean> listBeans,
                              TextView save, Activity context) {
        this.list = list;
        this.listBeans = listBeans;
        this.save = save;
        this.context = context;
    }


    /**
     * Swaps in a new content list without padding it; padding happens on the next getItemCount
     * call, before any rows are bound.
     */
    public void addDatas(List<AllFormulaListBean.ListBean.ContentListBean> listBeans){
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_main_cf, parent, false);
        return new VH(view);
    }

    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        // Padding rows have an empty name and show blank text in the recycled view.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.tv_content.setText(listBeans.get(position).getName() + "：" + listBeans.get(position).getContent());
        } else {
            holder.tv_content.setText("");
        }

        String content = listBeans.get(position).getContent();
        // Whenever the claim row has a name, the content at the same position must parse as a
        // number, because every limit check below runs Double.valueOf on it.
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            //最下限值
            if (list.get(position).getType() == 0) {
                holder.tv_tips.setText(list.get(position).getName() + ">=" + list.get(position).getMin());
                if (Double.valueOf(content) < Double.valueOf(list.get(position).getMin())) {
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                } else {
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                }
            }

            // Type 1 is an upper bound checked against getMax.
            if (list.get(position).getType() == 1) {
                holder.tv_tips.setText(list.get(position).getName() + "<=" + list.get(position).getMax());
                if (Double.valueOf(content) > Double.valueOf(list.get(position).getMax())) {

                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                } else {
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                }
            }

            // Type 2 requires equality with getMin, compared numerically, so content "3.0" against
            // min "3" counts as a match and stays blue.
            if (list.get(position).getType() == 2) {
                holder.tv_tips.setText(list.get(position).getName() + "=" + list.get(position).getMin());
                if (Double.valueOf(content) > Double.valueOf(list.get(position).getMin())
                        || Double.valueOf(content) < Double.valueOf(list.get(position).getMin())) {
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                } else {
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                }
            }

            // Type 3 is an inclusive range: with min "2" and max "5", content 5 passes and 6 turns
            // red.
            if (list.get(position).getType() == 3) {
                holder.tv_tips.setText(list.get(position).getName() + "：" + list.get(position).getMin() + "-" + list.get(position).getMax());
                if (Double.valueOf(content) < Double.valueOf(list.get(position).getMin())
                        || Double.valueOf(content) > Double.valueOf(list.get(position).getMax())) {
                    holder.tv_content.setTextColor(Color.parseColor("#EA1515"));
                    if (!UpName.contains(list.get(position).getName())){
                        UpName.add(list.get(position).getName());
                    }
                } else {
                    holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_3d64ff));
                    if (UpName.contains(list.get(position).getName())){
                        UpName.remove(list.get(position).getName());
                    }
                }
            }
        } else {
            holder.tv_tips.setText("");
        }

        // Walks backwards so that removing an index does not shift entries that have not been
        // checked yet; every stored entry contains "：", so indexOf always finds the cut point.
        for (int q = SeekCF.size() - 1 ; q >= 0 ; q --){
            if (SeekCF.get(q).substring(0,SeekCF.get(q).indexOf("：")).equals(listBeans.get(position).getName())){
                SeekCF.remove(q);
            }
        }
        // Blank padding rows are never recorded.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())){
            SeekCF.add(listBeans.get(position).getName() + "：" + listBeans.get(position).getContent());
        }

        // The label and the stored list are rewritten on every bind, so they show the state as of
        // the most recently bound row.
        if (UpName.size() > 0){
            SpUtilsNames.setStringList("UpName", UpName, context);
            Log.i("TAG", "convSeekCFert: " + SeekCF.toString());
            save.setText("保存 ");
        }else {
            UpName.clear();
            SpUtilsNames.setStringList("UpName", UpName, context);
            Log.i("TAG", "convSeekCFert: " + SeekCF.toString());
            save.setText("保存");
        }

    }

    @Override
    public int getItemCount() {
        // Pads with blank entries, re-checking size % 3 after each one, and returns the padded
        // count. For example, 4 claims gives two blanks and returns 6. Every call that finds a
        // count that is not a multiple of three appends again.
        if (list.size()%3 == 0) {
            size = list.size();
        } else {
            for (int i = 0; i < list.size()%3; i++) {
                AllFormulaListBean.ListBean.ClaimBean.IngredientListBean ingredientListBean = new AllFormulaListBean.ListBean.ClaimBean.IngredientListBean();
                ingredientListBean.setName("");
                list.add(ingredientListBean);
            }
            size = list.size();
        }

        // The loop condition reads the growing list each time, so the list always ends on a
        // multiple of three: 5 entries get one blank and 7 get two.
        if (listBeans.size()%3 == 0) {
            num = listBeans.size();
        } else {
            num = listBeans.size() + (listBeans.size()%3);
            for (int i = 0; i < listBeans.size()%3; i++) {
                AllFormulaListBean.ListBean.ContentListBean contentListBean = new AllFormulaListBean.ListBean.ContentListBean();
                contentListBean.setName("");
                contentListBean.setContent("");
                listBeans.add(contentListBean);
            }
        }
        return size;
    }

    /**
     * Holds the tip and content text views of one cell.
     */
    public class VH extends RecyclerView.ViewHolder {
        TextView tv_tips, tv_content;

        public VH(@NonNull View itemView) {
            super(itemView);
            tv_tips = itemView.findViewById(R.id.tv_tips);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
