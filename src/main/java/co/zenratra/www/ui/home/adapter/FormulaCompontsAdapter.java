package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows claim ingredient limits as "name≥min", "name≤max", "name=min" or "name:min－max" for type
 * 0, 1, 2 or 3.
 */
public class FormulaCompontsAdapter extends RecyclerView.Adapter<FormulaCompontsAdapter.VH> {

    List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list=new ArrayList<>();
    int size;
    Context con;
    public FormulaCompontsAdapter(Context con,List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list){
        this.list=list;
        this.con=con;
    }
    //设置布局
    @Override
    public FormulaCompontsAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=View.inflate(con,R.layout.item_formula_componts,null);
        return new FormulaCompontsAdapter.VH(view);
    }
    //数据的绑定
    @Override
    public void onBindViewHolder(FormulaCompontsAdapter.VH holder, int position) {
        // Padding beans have empty names and show blank text; a type outside 0–3 sets nothing, so
        // in that case the recycled view keeps its earlier text.
        if(!TextUtils.isEmpty(list.get(position).getName())){
            if(list.get(position).getType()==0){
                holder.tv_content.setText(list.get(position).getName()+"≥"+list.get(position).getMin());
            }else if(list.get(position).getType()==1){
                holder.tv_content.setText(list.get(position).getName()+"≤"+list.get(position).getMax());
            }else if(list.get(position).getType()==2){
                holder.tv_content.setText(list.get(position).getName()+"="+list.get(position).getMin());
            }else if(list.get(position).getType()==3){
                holder.tv_content.setText(list.get(position).getName()+":"+list.get(position).getMin()+"－"+list.get(position).getMax());
            }
        }else{
            holder.tv_content.setText("");
        }
    }
    //总的数据源的数量
    @Override
    public int getItemCount() {
        // Appends blank beans to the list passed in up to the next multiple of 4, so the caller's
        // list is changed. Example: 5 items get three, so it returns 8 and the list grows to 8.
        // An empty list returns 0.
        if(list.size()%4==0){
            size= list.size();
        }else{
            int pad = 4-list.size()%4;
            size= pad+list.size();
            for(int i = 0; i<pad; i++){
                AllFormulaListBean.ListBean.ClaimBean.IngredientListBean bean=new AllFormulaListBean.ListBean.ClaimBean.IngredientListBean();
                bean.setMax("");
                bean.setName("");
                bean.setMin("");
                list.add(bean);
            }

        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView tv_content;
        public VH(View view) {
            super(view);
            tv_content=view.findViewById(R.id.tv_content);
        }
    }
}
