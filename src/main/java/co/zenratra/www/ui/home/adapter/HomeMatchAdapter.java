/*
 * Shows a formula's content entries as name and content pairs in grid cells. It pads the caller's
 * list with blank entries so the reported count is a multiple of five. The padding happens in
 * getItemCount, so the shared list grows the first time RecyclerView asks for the count, and the
 * blank entries then bind as empty cells.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.HomeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeMatchAdapter extends RecyclerView.Adapter<HomeMatchAdapter.VH>{
    List<HomeBean.FormulaBean.ContentListBean> beans = new ArrayList<>();
    Context context;
    int size;
    public HomeMatchAdapter(Context context, List<HomeBean.FormulaBean.ContentListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attach set to false lets the item layout's own layout
        // parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_matching, viewGroup, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        // Padding entries carry empty strings, so their cells show blank.
        vh.tv_name.setText(beans.get(i).getName());
        vh.tv_content.setText(beans.get(i).getContent());
    }

    @Override
    public int getItemCount() {
        // For example, 7 beans are padded up to a multiple of 5, so the call returns 10 and appends
        // three blank beans to the caller's list. A later call on 10 adds nothing.
        if (beans.size() % 5 == 0) {
            size = beans.size();
        } else {
            int pad = 5 - beans.size() % 5;
            size = pad + beans.size();
            for (int i = 0; i < pad; i++) {
                HomeBean.FormulaBean.ContentListBean contentListBean = new HomeBean.FormulaBean.ContentListBean();
                contentListBean.setContent("");
                contentListBean.setName("");
                beans.add(contentListBean);
            }
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_name, tv_content;

        public VH(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_content = view.findViewById(R.id.tv_content);
        }
    }
}
