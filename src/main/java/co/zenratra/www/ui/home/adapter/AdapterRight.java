/*
 * Binds a list of raw-material beans into checkbox rows, each checked or unchecked from the bean's
 * select flag. setAll and setUnCheck rewrite every flag and then rebind the whole list. A checkbox
 * tap passes its position and CheckBox to the listener set through setOnCLickAddDelListener, so
 * that listener must be set before rows are tapped. Tapping a row's ll_tips area opens a popup
 * below the checkbox that shows the bean's price and a nested list of its ingredients. The list is
 * kept by reference, so addDatas and the flag changes act on the caller's list object.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class AdapterRight extends RecyclerView.Adapter<AdapterRight.VH> {
 /**
  * Holds the last bulk selection state; only the two bulk setters write it, and binding reads each
  * bean's own flag instead.
  */
 private boolean all=false;

    Context context;
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list;

    public AdapterRight(Context context, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Marks every bean selected, then rebinds all rows so each checkbox picks up the new flag.
     */
    public void setAll() {
        all=true;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(all);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every bean's select flag, then rebinds all rows so every checkbox shows unchecked.
     */
    public void setUnCheck() {
        all=false;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelect(all);
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts into the backing list but makes no notify call, so the new row appears only after a
     * later refresh of this adapter.
     */
    public void addDatas(int position,YuanListBean.RawMaterialCollectionBean.RawMaterialListBean ListBean) {
        this.list.add(position,ListBean);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_right,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH holder, final  int position) {
        // The checked state is set from the bean on every bind, so a recycled view never keeps the
        // previous row's state.
        if (list.get(position).isSelect() ) {
            holder.tv.setChecked(true);
        } else {
            holder.tv.setChecked(false);
        }
        // The listener captures the bind-time position and only forwards the tap; this adapter
        // never updates isSelect in response, so keeping the flag in step is left to the listener.
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCLickListener.onClick(position, holder.tv);
            }
        });
        holder.tv_tips.setText(list.get(position).getName());
        holder.ll_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View pop_cofig_views = View.inflate(context, R.layout.pop_window_menu, null);
                // The popup is focusable (last argument true) and accepts outside touches, so a
                // tap outside it dismisses it.
                PopupWindow pop_config = new PopupWindow(pop_cofig_views, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                pop_config.setTouchable(true);
                pop_config.setOutsideTouchable(true);
                backgroundAlpha(0.5f);
                // Anchored under this row's checkbox, shifted 50 px right and 20 px up.
                pop_config.showAsDropDown(holder.tv, 50, -20);
                RecyclerView rv_menu = pop_cofig_views.findViewById(R.id.rv_yuan_menu);
                TextView tv_price = pop_cofig_views.findViewById(R.id.tv_price);
                TextView tv_unit = pop_cofig_views.findViewById(R.id.tv_unit);
                // The unit label is hidden only when the price is exactly the literal "未知"; any
                // other price string shows it.
                if (list.get(position).getPrice().equals("未知")){
                    tv_unit.setVisibility(View.GONE);
                }else {
                    tv_unit.setVisibility(View.VISIBLE);
                }
                tv_price.setText(list.get(position).getPrice());
                rv_menu.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
                // The nested list's rows come from the tapped bean's ingredient list, and a new
                // adapter is built each time the popup opens.
                rv_menu.setAdapter(new MaterialListAdapter(R.layout.item_material,list.get(position).getIngredientList()));

            }
        });

    }

    public void backgroundAlpha(float bgAlpha) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the views of one item_right row, looked up once when the row is inflated.
     */
    public static class VH extends RecyclerView.ViewHolder {
        CheckBox tv;
        ImageView iv_tog;
        TextView tv_tips;
        LinearLayout ll_tips;

        public VH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            iv_tog = itemView.findViewById(R.id.iv_tog);
            tv_tips = itemView.findViewById(R.id.tv_tips);
            ll_tips = itemView.findViewById(R.id.ll_tips);
        }

    }

    /**
     * Callback for checkbox taps, receiving the row position and that row's CheckBox.
     */
    public interface OnCLickListener {
        void onClick(int position, CheckBox textView);
    }

    public OnCLickListener onCLickListener;

    public void setOnCLickAddDelListener(OnCLickListener onCLickListenere) {
        this.onCLickListener = onCLickListenere;
    }

}
