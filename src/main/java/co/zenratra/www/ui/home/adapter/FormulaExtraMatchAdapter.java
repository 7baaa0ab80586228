/*
 * Shows extra content entries in item_formula_extra_match rows, with the name and the content in
 * two separate views. getItemCount pads the list so the count is always a multiple of five. The
 * padding is appended to the caller's list when RecyclerView asks for the count, so every position
 * bound afterwards exists in the list.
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

import java.util.ArrayList;
import java.util.List;

public class FormulaExtraMatchAdapter extends RecyclerView.Adapter<FormulaExtraMatchAdapter.VH> {

    Context context;
    List<AllFormulaListBean.ListBean.ExtraContentListBean> list = new ArrayList<>();
    /**
     * Last count returned by getItemCount.
     */
    int size;
    public FormulaExtraMatchAdapter(Context context, List<AllFormulaListBean.ListBean.ExtraContentListBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public FormulaExtraMatchAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view =LayoutInflater.from(context).inflate(R.layout.item_formula_extra_match,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(FormulaExtraMatchAdapter.VH holder, int position) {

        // Padding entries carry an empty name and content, so their cells show blank and overwrite
        // any text left in a recycled view.
        holder.tv_name.setText(list.get(position).getName());
        holder.tv_content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // Appends blank beans to the caller's list up to the next multiple of 5. Example: 7 items
        // get three, so it returns 10 and the list grows to 10. An empty list returns 0 and adds
        // nothing.
        if(list.size()%5==0){
            size= list.size();
        }else{
            int pad = 5-list.size()%5;
            size= pad+list.size();
            // Each pass adds a new bean, and the beans remain in the list, so data added
            // afterwards follows the blanks.
            for(int i = 0; i<pad; i++){
                AllFormulaListBean.ListBean.ExtraContentListBean bean=new AllFormulaListBean.ListBean.ExtraContentListBean();
                bean.setContent("");
                bean.setName("");
                list.add(bean);
            }
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_content;
        public VH(View view) {
            super(view);
            tv_name=view.findViewById(R.id.tv_name);
            tv_content=view.findViewById(R.id.tv_content);
        }
    }
}
