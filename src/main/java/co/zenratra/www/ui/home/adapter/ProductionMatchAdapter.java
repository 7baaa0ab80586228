/*
 * Shows content name and value pairs in a five-column grid. getItemCount pads the list with blank
 * entries so the last grid row is filled out with empty cells. The padding is added to the very
 * list the caller passed in.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.ProductionListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductionMatchAdapter extends RecyclerView.Adapter<ProductionMatchAdapter.VH> {
    Context context;
    List<ProductionListBean.ListBean.ContentListBean> list = new ArrayList<>();
    /**
     * Item count from the latest getItemCount call.
     */
    int size;

    public ProductionMatchAdapter(Context context, List<ProductionListBean.ListBean.ContentListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_matching, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        vh.tv_name.setText(list.get(position).getName());
        vh.tv_content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        // The count rounds up to the next multiple of five: seven items give 7 + (5 - 2) = 10, and
        // ten items stay 10.
        if (list.size() % 5 == 0) {//如果list的长度是5的倍数，不加View
            size = list.size();
        } else {
            size = list.size() + (5 - list.size() % 5);//使得size大于list长度，即多出来的几个空白
            // Blank entries carry empty name and content, so onBindViewHolder binds them like real
            // items and shows empty cells.
            for (int j = 0; j < (list.size() % 5); j++) {
                ProductionListBean.ListBean.ContentListBean blank = new ProductionListBean.ListBean.ContentListBean();
                blank.setContent("");
                blank.setName("");
                list.add(blank); //list中填充下数据，使得数据等于size，使得5列的样子
            }
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content;

        public VH(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
