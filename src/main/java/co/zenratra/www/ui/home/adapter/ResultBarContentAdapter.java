/*
 * Lists ingredient entries as single text lines in the form name:content, one row per entry of the
 * caller's list.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.TwoResultBean;

import java.util.ArrayList;
import java.util.List;

public class ResultBarContentAdapter extends RecyclerView.Adapter<ResultBarContentAdapter.VH> {

    Context context;
    /**
     * The empty ArrayList is replaced by the constructor argument whenever the adapter is built.
     */
    List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX> list = new ArrayList<>();

    /**
     * The Activity is kept only as a Context, used for inflating rows.
     */
    public ResultBarContentAdapter(Activity context, List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean.IngredientListBeanX> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_result_bar_content, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, int position) {
        // String concatenation shows a null name or content as the text null; for example, a null
        // content shows as name:null.
        vh.tv_content.setText(list.get(position).getName()+":"+list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_content;

        public VH(View itemView) {
            super(itemView);

            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
