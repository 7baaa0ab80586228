/*
 * Renders each ingredient requirement of a claim as one line of text in item_share_detail_need_cf
 * rows. The text is built from the requirement's name, its comparison type and its min or max.
 * getItemCount pads the list it was given with name-only entries up to a multiple of four.
 * onBindViewHolder then indexes that same padded list, and the padding rows come out blank.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.List;

public class ShareDetailNeedCfAdapter extends RecyclerView.Adapter<ShareDetailNeedCfAdapter.VH> {

    List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list;
    Context context;
    int size ;
    public ShareDetailNeedCfAdapter(Context context,List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list) {
        this.list = list;
        this.context=  context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_detail_need_cf, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Padding entries have an empty name, so their text is left cleared.
        holder.tv_need_cf.setText("");
        // Clearing first also covers recycled rows: an entry whose type matches none of the four
        // cases would otherwise keep the text of the entry shown before.
        if (!TextUtils.isEmpty(list.get(position).getName())){
            //0:>=  1:<=  2:=  3:范围
            if (list.get(position).getType()==0){
                // Type 0 shows only the lower bound, so name "N" with min 2 gives "N≥2".
                holder.tv_need_cf.setText(list.get(position).getName()+"≥"+list.get(position).getMin());
            }else if ( list.get(position).getType()==1){
                // Type 1 shows only the upper bound, so name "N" with max 5 gives "N≤5".
                holder.tv_need_cf.setText(list.get(position).getName()+"≤"+list.get(position).getMax());

            }else if (list.get(position).getType()==2){
                // Type 2 also prints max, with "="; type 3 prints name, a colon, then min and max
                // joined by a full-width dash, so min 1 and max 5 give "N:1－5".
                holder.tv_need_cf.setText(list.get(position).getName()+"="+list.get(position).getMax());
            }else if (list.get(position).getType()==3){
                // A type outside 0 to 3 shows no text.
                holder.tv_need_cf.setText(list.get(position).getName()+":"+list.get(position).getMin()+"－"+list.get(position).getMax());
            }

        }
    }

    @Override
    public int getItemCount() {
        // When the count is not a multiple of 4, entries with only an empty name are appended to
        // the list passed in up to the next multiple of 4. For example, 3 entries get one and 4
        // is returned.
        if (list.size() % 4 ==0){
            size = list.size();
        }else{
            int pad = 4 - list.size() % 4;
            size =pad+list.size();
            for ( int i = 0;i<pad;i++){
                // Only the name is set on padding beans, and binding checks the name first, so
                // their type, min and max are never read.
                AllFormulaListBean.ListBean.ClaimBean.IngredientListBean ingredientListBean = new AllFormulaListBean.ListBean.ClaimBean.IngredientListBean();
                ingredientListBean.setName("");
                list.add(ingredientListBean);
            }
        }
        return size;
    }


    /**
     * Looks up the single requirement text view once per inflated row.
     */
    public class VH extends RecyclerView.ViewHolder{
        TextView tv_need_cf;
        public VH(View itemView) {
            super(itemView);
            tv_need_cf = itemView.findViewById(R.id.tv_need_cf);
        }
    }

}
