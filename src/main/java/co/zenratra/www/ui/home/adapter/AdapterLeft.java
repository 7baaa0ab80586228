/*
 * Shows one row per RawMaterialCollectionBean, labelled with getGroupName, and highlights one row
 * at a time. A click on a row's text stores that row as selectPosition and rebinds all rows. Only
 * that row then gets a white background, and the rest get #F1F2F8. The position is then reported
 * to the OnCLickListener.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class AdapterLeft extends RecyclerView.Adapter<AdapterLeft.VH> {
    Context context;
    List<YuanListBean.RawMaterialCollectionBean> list;


    public AdapterLeft(Context context, List<YuanListBean.RawMaterialCollectionBean> list) {
        this.context = context;
        this.list = list;
    }

    public static class VH extends RecyclerView.ViewHolder {
        TextView tv;
        LinearLayout ll;

        public VH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left,parent,false);
        return new VH(view);
    }

    /**
     * Starts at 0, so the first row is highlighted before any click.
     */
    private int selectPosition= 0;
    /**
     * Any index is accepted; rebinding every row removes the old highlight.
     */
    public void setSelectPosition(int position) {
        selectPosition=position;
        notifyDataSetChanged(); //promptly notify the data changed,
    }
    @Override
    public void onBindViewHolder(@NonNull VH vh, int position) {
        if (selectPosition == position) {
            vh.ll.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            vh.ll.setBackgroundColor(Color.parseColor("#F1F2F8"));
        }
        vh.tv.setText(list.get(position).getGroupName());
        vh.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The highlight moves before the callback runs. onCLickListener is called without
                // a null check, so it must be set through setOnCLickAddDelListener before a row
                // can be clicked.
                setSelectPosition(position);
                onCLickListener.onClicks(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public interface OnCLickListener {
        public void onClicks(int position);

    }

    public void setOnCLickAddDelListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }

    public OnCLickListener onCLickListener;
}
