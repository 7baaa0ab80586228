/*
 * Binds into item_formula_match rows, putting each entry's name and content in separate views.
 * getItemCount tops up the caller's list with blank entries so its size becomes a multiple of
 * five. RecyclerView reads the count before binding, so each bound position is backed by an actual
 * bean in the list.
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

public class FormulaExtraMatchTwoAdapter extends RecyclerView.Adapter<FormulaExtraMatchTwoAdapter.VH> {

    Context context;
    List<AllFormulaListBean.ListBean.ExtraContentListBean> list = new ArrayList<>();
    /**
     * Caches the count last returned by getItemCount.
     */
    int size;
    public FormulaExtraMatchTwoAdapter(Context context, List<AllFormulaListBean.ListBean.ExtraContentListBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public FormulaExtraMatchTwoAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view =LayoutInflater.from(context).inflate(R.layout.item_formula_match,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(FormulaExtraMatchTwoAdapter.VH holder, int position) {
            // Blank padding entries set both views to empty text, which also clears what a
            // recycled row showed before.
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // Appends blank beans to the caller's list up to the next multiple of 5. Example: 3 items
        // get two, so it returns 5 and the list grows to 5. An empty list returns 0.
        if(list.size()%5==0){
            size= list.size();
        }else{
            int pad = 5-list.size()%5;
            size= pad+list.size();
            // The added blanks stay in the caller's list after this call, so a later append lands
            // after them.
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
