/*
 * Shows requirements as text cells, four per row, such as "A>=2" or "A：2-5". getItemCount appends
 * blank-named requirements to the caller's list until its size is a multiple of four.
 * onBindViewHolder renders those padding entries as empty text.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.MangerItemBean;

import java.util.ArrayList;
import java.util.List;

public class ResultShareDetailNeedCfAdatper extends RecyclerView.Adapter<ResultShareDetailNeedCfAdatper.VH> {
    Context context;
    /**
     * The caller's list, which getItemCount pads in place.
     */
    List<MangerItemBean> list = new ArrayList<>();
    int size;

    public ResultShareDetailNeedCfAdatper( List<MangerItemBean> list, Activity shareDetailActivity) {
        this.context = shareDetailActivity;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_share_detail_need_cf,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // Padding entries have only a blank name set. They take the else branch, so their type is
        // never read, while a named requirement needs a non-null type.
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            //0>=,1<=,2=,3范围
            if (list.get(position).getType().equals("0")) {
                holder.tv_content.setText(list.get(position).getName() + ">=" + (list.get(position).getMin()));
            } else if (list.get(position).getType().equals("1")) {
                holder.tv_content.setText(list.get(position).getName() + "<=" + (list.get(position).getMax()));
            } else if (list.get(position).getType().equals("2")) {
                holder.tv_content.setText(list.get(position).getName() + "=" + (list.get(position).getMin()));
            } else {
                holder.tv_content.setText(list.get(position).getName() + "：" + (list.get(position).getMin())
                        + "-" + (list.get(position).getMax()));
            }
        } else {
            holder.tv_content.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Pads the caller's list in place up to a multiple of 4: with 5 requirements, 3 blanks are
        // appended and 8 is returned. An empty list returns 0.
        int mod = list.size() % 4;
        if (mod ==0){
            size = list.size();
        }else {
            size = 4 - mod + list.size();
            for (int i=0;i<4-mod;i++){
                // Only the name is set, because onBindViewHolder checks nothing else for blank
                // entries.
                MangerItemBean itemBean=new MangerItemBean();
                itemBean.setName("");
                list.add(itemBean);
            }
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder{
        TextView tv_content;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_content=itemView.findViewById(R.id.tv_need_cf);
        }
    }
}
