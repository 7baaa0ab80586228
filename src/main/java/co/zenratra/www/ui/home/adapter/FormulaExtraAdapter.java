/*
 * Lays out extra content entries as "name:content" cells in item_result_extra rows and pads the
 * list with blank entries so the cells fill whole rows of three. The padding is added inside
 * getItemCount, which RecyclerView calls before binding, so every position it binds already exists
 * in the list.
 */
package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.ArrayList;
import java.util.List;

public class FormulaExtraAdapter extends RecyclerView.Adapter<FormulaExtraAdapter.VH> {

    Context context;
    List<AllFormulaListBean.ListBean.ExtraContentListBean> list = new ArrayList<>();
    /**
     * Holds the last count computed by getItemCount.
     */
    int size;

    public FormulaExtraAdapter(List<AllFormulaListBean.ListBean.ExtraContentListBean> list, Activity activity) {
        this.list = list;
        this.context = activity;
    }

    //获取布局
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_result_extra, parent, false);
        return new VH(view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(VH holder, int position) {
        // Padding entries have empty names and get blank text. Clearing the text here also stops a
        // recycled view from keeping a previous entry's text.
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            holder.tv_tips.setText(list.get(position).getName() + ":" + list.get(position).getContent());
        } else {
            holder.tv_tips.setText("");
        }


    }

    @Override
    public int getItemCount() {
        // Appends blank beans to the list passed in up to the next multiple of 3. Example: 4 items
        // get two, so it returns 6 and the list grows to 6. An empty list returns 0.
        if (list.size() % 3 == 0) {
            size = list.size();
        } else {
            int pad = 3 - list.size() % 3;
            size = pad + list.size();
            // The blanks stay in the caller's list, so items added to it later go after them
            // rather than filling the gap.
            for (int i = 0; i < pad; i++) {
                AllFormulaListBean.ListBean.ExtraContentListBean bean = new AllFormulaListBean.ListBean.ExtraContentListBean();
                bean.setContent("");
                bean.setName("");
                list.add(bean);
            }
        }

        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView tv_tips;

        public VH(View view) {
            super(view);
            tv_tips = view.findViewById(R.id.tv_tips);

        }
    }
}
