/*
 * Lists extra-content entries as plain name and content cells using item_share_other, in groups of
 * five. getItemCount pads the list it was given with blank entries. As a result, the caller's list
 * is the one the adapter reads and changes, and the padding rows bind as empty cells.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.List;

public class ShareDetailExtraAdapter extends RecyclerView.Adapter<ShareDetailExtraAdapter.VH> {
    Context context;
    List<AllFormulaListBean.ListBean.ExtraContentListBean> list;
    int size ;
    public ShareDetailExtraAdapter(Context context, List<AllFormulaListBean.ListBean.ExtraContentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_other, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Unlike the main-content adapters, no color is set here, so the content keeps the
        // layout's text color.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());

    }

    @Override
    public int getItemCount() {
        // When the count is not a multiple of 5, blank entries are appended to the list passed in
        // up to the next multiple of 5, so it must accept add. For example, 7 entries get three
        // blanks and 10 is returned.
        if (list.size() % 5 ==0){
            // An empty list gives 0 with no padding, and after the first call has padded the list,
            // later calls find a multiple of five and add nothing unless the list grows.
            size = list.size();
        }else{
            int pad = 5 - list.size() % 5;
            size =pad+list.size();
            for ( int i = 0;i<pad;i++){
                AllFormulaListBean.ListBean.ExtraContentListBean extraContentListBean = new AllFormulaListBean.ListBean.ExtraContentListBean();
                extraContentListBean.setContent("");
                extraContentListBean.setName("");
                list.add(extraContentListBean);
            }
        }
        return size;
    }


     /**
      * Looks up the name and content views once per inflated row for reuse on every bind.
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
