/*
 * Shows a list of selectable CfListBean names as chips and lets the user toggle each one. Binding
 * reads each bean's select flag to choose the selected or plain background and text colour. A tap
 * flips that flag in the shared list and restyles the chip at once, without a notify call. It then
 * reports the position and the chip's TextView to the listener set through setListClickListener.
 * setList inserts a new bean into the same list the caller passed in.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.ManagerTwoActivity;

import com.galvalio.common.bean.CfListBean;

import java.util.ArrayList;
import java.util.List;

public class ManagerWareAdapter extends RecyclerView.Adapter<ManagerWareAdapter.VH> {

    List<CfListBean> ListBean=new ArrayList<>();
    Context context;

    /**
     * Keeps the caller's list itself rather than the empty ArrayList from the field initializer.
     * Select flags and inserts made here are therefore seen by the caller, and the caller's
     * changes are seen here.
     */
    public ManagerWareAdapter(List<CfListBean> ListBean, ManagerTwoActivity context) {
        this.ListBean=ListBean;
        this.context=context;
    }

    @NonNull
    @Override
    public ManagerWareAdapter.VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_manger_formula,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ManagerWareAdapter.VH holder,  int position) {
        holder.tv_ware_name.setText(ListBean.get(position).getCfName());

        if(ListBean.get(position).isSelect()){
            holder.tv_ware_name.setBackgroundResource(R.drawable.shape_manger_selected);
            holder.tv_ware_name.setTextColor(ContextCompat.getColor(context,R.color.color_3d64ff));
        }else {
            holder.tv_ware_name.setBackgroundResource(R.drawable.shape_manager_ware_bg);
            holder.tv_ware_name.setTextColor(ContextCompat.getColor(context,R.color.color_6E717A));
        }

        holder.tv_ware_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at tap time, not the bound one, so a chip still reaches the
                // right bean after setList inserts items before it. NO_POSITION means the holder
                // has no current item, so the tap is ignored.
                int pos=holder.getAdapterPosition();
                if(pos==RecyclerView.NO_POSITION){
                    return;
                }
                if(!ListBean.get(pos).isSelect()){
                    holder.tv_ware_name.setBackgroundResource(R.drawable.shape_manger_selected);
                    holder.tv_ware_name.setTextColor(ContextCompat.getColor(context,R.color.color_3d64ff));
                    ListBean.get(pos).setSelect(true);
                }else{
                    holder.tv_ware_name.setBackgroundResource(R.drawable.shape_manager_ware_bg);
                    holder.tv_ware_name.setTextColor(ContextCompat.getColor(context,R.color.color_6E717A));
                    ListBean.get(pos).setSelect(false);
                }

                // Runs for both select and deselect, after the flag is already updated, so the
                // listener sees the new state. setListClickListener must have been called before
                // any tap.
                clickListener.getListClickListener(pos,holder.tv_ware_name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ListBean.size();
    }

    public class VH extends RecyclerView.ViewHolder {
          TextView tv_ware_name;


        public VH(@NonNull View itemView) {
                super(itemView);
                tv_ware_name=itemView.findViewById(R.id.tv_ware_name);
        }
    }

    /**
     * Inserts bean at position and shifts later items down by one. Position must be between 0 and
     * the list size.
     */
    public void setList(int position,CfListBean bean) {
        ListBean.add(position,bean);
        notifyItemInserted(position);
    }


    ListClickListener clickListener;
    public interface ListClickListener {
        void getListClickListener(int position, TextView tv_ware_name);
    }


    public void setListClickListener(ListClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
