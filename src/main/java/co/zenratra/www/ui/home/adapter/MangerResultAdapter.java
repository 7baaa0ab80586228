/*
 * Shows each MangerItemBean as a one-line limit built from its name, type, min and max.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.MangerResultActivity;

import com.galvalio.common.bean.MangerItemBean;

import java.util.List;

public class MangerResultAdapter extends RecyclerView.Adapter<MangerResultAdapter.VH> {

    Context context;
    int size;
    List<MangerItemBean> beans;

    /**
     * Keeps the list the activity passes in. getItemCount reads its size on each call, so the
     * caller must notify this adapter after changing the list.
     */
    public MangerResultAdapter(MangerResultActivity context, List<MangerItemBean> beans) {
        this.context=context;
        this.beans=beans;
    }

    @NonNull
    @Override
    public MangerResultAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_result_chengfen,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MangerResultAdapter.VH holder, int position) {
        // An empty name gives an empty line. Otherwise type "0" gives name>=min, "1" gives
        // name<=max, "2" gives name=min, and any other type gives a range. For example, name X,
        // min 5 and max 10 with type "3" reads X：5-10.
        if(!beans.get(position).getName().equals("")){
            if(beans.get(position).getType().equals("0")){
                holder.tv_content.setText(String.valueOf(beans.get(position).getName()+">="+beans.get(position).getMin()));
            }else if(beans.get(position).getType().equals("1")){
                holder.tv_content.setText(String.valueOf(beans.get(position).getName()+"<="+beans.get(position).getMax()));
            } else if(beans.get(position).getType().equals("2")){
                holder.tv_content.setText(String.valueOf(beans.get(position).getName()+"="+beans.get(position).getMin()));
            }else{
                holder.tv_content.setText(String.valueOf(beans.get(position).getName()+"："+beans.get(position).getMin()+"-"+beans.get(position).getMax()));
            }

        }else{
            // Text is set on every bind, blanks included, so a recycled row never keeps a previous
            // bean's text.
            holder.tv_content.setText(String.valueOf(""));
        }


    }

    @Override
    public int getItemCount() {
            size=beans.size();
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_content;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_content=itemView.findViewById(R.id.tv_content);
        }
    }
}
