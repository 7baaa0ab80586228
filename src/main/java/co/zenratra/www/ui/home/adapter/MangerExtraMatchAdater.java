/*
 * Fills a five-column grid with the extra ingredients of one result, each cell showing a name and
 * its content. The item count pads the list given to the constructor with blank entries, and
 * binding skips blank-named cells, so the last row of the grid is filled out.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.TwoResultBean;

import java.util.ArrayList;
import java.util.List;

public class MangerExtraMatchAdater extends RecyclerView.Adapter<MangerExtraMatchAdater.VH> {

    List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> list=new ArrayList<>();
    /**
     * Holds the last count returned by getItemCount.
     */
    int size;

    Context context;

    public MangerExtraMatchAdater(Context context, List<TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean> extraBeans) {

            this.context=context;
            // Keeps the caller's list, so the blank entries added in getItemCount land in that
            // same list.
            this.list=extraBeans;
    }

    @NonNull
    @Override
    public MangerExtraMatchAdater.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_result_extra_matching,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MangerExtraMatchAdater.VH holder, int position) {

        // Padding entries have an empty name and are skipped, so only named entries set the two
        // text views.
        if(!TextUtils.isEmpty(list.get(position).getName())){
            holder.tv_name.setText(list.get(position).getName());
            holder.tv_content.setText(list.get(position).getContent());
        }


    }

    @Override
    public int getItemCount() {
        // This method changes the list as well as counting it. Each call that finds the size not a
        // multiple of 5 appends blank entries up to the next multiple of 5 and returns the new size.
        if(list.size()%5!=0) {
            //用空项补齐网格
            int pad=5-list.size()%5;
            // For example, 7 entries give pad 3 and a count of 10. A second call then finds 10 and
            // adds nothing, and an empty list stays at 0.
            size=list.size()+pad;
            for(int i=0;i<pad;i++){
                TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean extraIngredientListBean =new TwoResultBean.ResultBean.ListBean.ExtraIngredientListBean();
                extraIngredientListBean.setContent("");
                extraIngredientListBean.setName("");
                list.add(extraIngredientListBean);
            }

        }else{
            size=list.size();
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_name,tv_content;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_content=itemView.findViewById(R.id.tv_content);
        }
    }
}
