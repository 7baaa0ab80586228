/*
 * Shows each ingredient of a raw material as one "name:content" line in item_result_bar_content
 * rows. The item count is the list's size, and the list passed in is held by reference, so changes
 * to it show only after a notify call on this adapter.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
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

public class FormulaContentAdapter extends RecyclerView.Adapter<FormulaContentAdapter.VH> {

    Context context;
    List<AllFormulaListBean.ListBean.RawMaterialListBean.IngredientListBeanX> list = new ArrayList<>();
    public FormulaContentAdapter(Activity activity,List<AllFormulaListBean.ListBean.RawMaterialListBean.IngredientListBeanX> list){
        this.list=list;
        this.context=activity;
    }
    //设置布局
    @Override
    public FormulaContentAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the row the RecyclerView's
        // layout params and leaves the attaching to RecyclerView itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_result_bar_content,parent,false);
        return new VH(view);
    }
    //数据的绑定
    @Override
    public void onBindViewHolder(FormulaContentAdapter.VH holder, int position) {

        holder.tv_content.setText(list.get(position).getName()+":"+list.get(position).getContent());

    }
    @Override
    public int getItemCount() {

        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_content;
        public VH(View view) {
            super(view);
            tv_content=view.findViewById(R.id.tv_content);
        }
    }
}
