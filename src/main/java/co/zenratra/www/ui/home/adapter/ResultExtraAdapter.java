/*
 * Lists extra ingredients as name:content text cells and pads the list with blank entries until
 * its size is a multiple of three. getItemCount both pads and counts, and onBindViewHolder leaves
 * the padded cells empty.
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
import co.zenratra.www.ui.home.MangerResultThreeActivity;

import com.galvalio.common.bean.TwoResultBean;

import java.util.ArrayList;
import java.util.List;

public class ResultExtraAdapter extends RecyclerView.Adapter<ResultExtraAdapter.VH> {
    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list=new ArrayList<>();
    Context context;

    int size;
    public ResultExtraAdapter(List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list, MangerResultThreeActivity context){
        // Kept by reference, so the padding added later appears in the caller's list too.
        this.list =list;
        this.context= context;

    }
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_extra,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Padding entries have an empty name and clear the cell.
        if (!TextUtils.isEmpty(list.get(position).getName())){
            // A name "Salt" with content "0.3" shows as Salt:0.3.
            holder.tv_tips.setText(list.get(position).getName() +":"+list.get(position).getContent());
        } else {
            holder.tv_tips.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // Pads the list with blank items so the grid rows are filled
        if(list.size()%3==0){
            size =list.size();
        }else {
            // The bound list.size()%3 is read again after each add, so the loop stops at the next
            // multiple of three. With 4 items it adds at size 4 (4%3=1, i=0) and at size 5 (5%3=2,
            // i=1), then stops at 6 where the bound is 0. With 5 items it adds one.
            for (int i=0;i<list.size()%3 ;i++){
                TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean listBean = new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                listBean.setContent("");
                listBean.setName("");
                list.add(listBean);
            }
            size = list.size();
        }
        return size ;
    }

    public class VH extends RecyclerView.ViewHolder{
        private TextView tv_tips;
        public VH(View itemView) {
            super(itemView);
          tv_tips=  itemView.findViewById(R.id.tv_tips);

        }
    }
}
