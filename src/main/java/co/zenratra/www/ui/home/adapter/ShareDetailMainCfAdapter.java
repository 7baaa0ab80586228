/*
 * Lists the main content entries as name and content cells using item_share_main_cf. The content
 * uses color_ea1515 when the entry is out of range and color_222222 otherwise. getItemCount pads
 * the list it was given with blank entries, so the caller's list is changed in place and is the
 * one onBindViewHolder indexes.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.List;

public class ShareDetailMainCfAdapter extends RecyclerView.Adapter<ShareDetailMainCfAdapter.VH> {
    Context context;
    List<AllFormulaListBean.ListBean.ContentListBean> list;
    int size ;
    public ShareDetailMainCfAdapter(Context context, List<AllFormulaListBean.ListBean.ContentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_main_cf, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());
        // The color is chosen in both branches so a recycled row never shows the color of the
        // entry it held before.
        if (list.get(position).isOutOfRange()){
                holder.tv_content.setTextColor(ContextCompat.getColor(context, R.color.color_ea1515));

        }else{
            holder.tv_content.setTextColor(ContextCompat.getColor(context,R.color.color_222222));
        }

    }

    @Override
    public int getItemCount() {
        // When the count is not a multiple of 4, blank entries are added to the list passed in up
        // to the next multiple of 4, so that list must accept add. For example, 5 entries get
        // three blanks and 8 is returned.
        if (list.size() % 4 ==0){
            // An empty list gives 0 without padding, and once padded, the list stays a multiple of
            // four on later calls, so no further blanks are added unless it grows.
            size = list.size();
        }else{
            int pad = 4 - list.size() % 4;
            size =pad+list.size();
            for ( int i = 0;i<pad;i++){
                AllFormulaListBean.ListBean.ContentListBean contentListBean = new AllFormulaListBean.ListBean.ContentListBean();
                contentListBean.setContent("");
                contentListBean.setName("");
                list.add(contentListBean);
            }
        }
        return size;
    }


     /**
      * Looks up the two text views once per inflated row, so binding only sets text and color.
      */
     public class VH extends RecyclerView.ViewHolder{
         TextView tv_name;
         TextView tv_content;
         public VH(View itemView) {
             super(itemView);
             tv_name = itemView.findViewById(R.id.tv_name);
             tv_content = itemView.findViewById(R.id.tv_content);
         }
     }
}
