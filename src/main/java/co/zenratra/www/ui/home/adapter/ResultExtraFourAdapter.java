/*
 * Lists extra ingredients as name:content text cells and pads the list with blank entries to a
 * multiple of three. getItemCount works out the padded count first and only then appends the
 * blanks, and onBindViewHolder leaves those blank cells empty.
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
import co.zenratra.www.ui.home.ManagerResultFourActivity;

import com.galvalio.common.bean.TwoResultBean;

import java.util.ArrayList;
import java.util.List;

public class ResultExtraFourAdapter extends RecyclerView.Adapter<ResultExtraFourAdapter.VH> {

    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list=new ArrayList<>();
    Context context;

    int size;
    public ResultExtraFourAdapter(List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list, ManagerResultFourActivity context){
        // Kept by reference, so the padding appended by getItemCount is shared with the caller's
        // list.
        this.list =list;
        this.context= context;

    }
    @Override
    public ResultExtraFourAdapter.VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_extra,parent,false);
        return new ResultExtraFourAdapter.VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Padding entries have an empty name and clear the cell.
        if (!TextUtils.isEmpty(list.get(position).getName())){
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
            // The count is worked out before padding: 4 items gives 4+3-1 = 6.
            size = list.size() + 3 - list.size()%3;
            // The bound is read again as the list grows, so the loop stops on the multiple of
            // three computed above. From 4 items it adds two (bound 1, then 2). From 5 it adds one
            // (bound 2, then 0 at size 6).
            for (int i=0;i<list.size()%3 ;i++){
                TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean listBean = new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                listBean.setContent("");
                listBean.setName("");
                list.add(listBean);
            }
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
