/*
 * Shows claim ingredients one line each in a ListView-style adapter, formatting each as a bound by
 * its type: 0 gives "name≥min", 1 "name≤max", 2 "name=min" and 3 "name:min－max". Unlike the padded
 * grid adapters, it adds nothing to the list, so the count is exactly the list's size.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.zenratra.www.R;

import com.galvalio.common.bean.AllFormulaListBean;

import java.util.ArrayList;
import java.util.List;

public class FormulaDetailAdapter extends BaseAdapter {

    List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list = new ArrayList<>();
    int size;
    Context con;

    public FormulaDetailAdapter(Context con, List<AllFormulaListBean.ListBean.ClaimBean.IngredientListBean> list) {
        this.list = list;
        this.con = con;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so callers must read the list to get the
        // item.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so no text carries over from another row. An empty
        // name or a type outside 0–3 leaves the layout's own text.
        View view = LayoutInflater.from(con).inflate(R.layout.item_formula_componts, parent, false);
        TextView tv_content = view.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(list.get(position).getName())) {
            if (list.get(position).getType() == 0) {
                tv_content.setText(list.get(position).getName() + "≥" + list.get(position).getMin());
            } else if (list.get(position).getType() == 1) {
                tv_content.setText(list.get(position).getName() + "≤" + list.get(position).getMax());
            } else if (list.get(position).getType() == 2) {
                tv_content.setText(list.get(position).getName() + "=" + list.get(position).getMin());
            } else if (list.get(position).getType() == 3) {
                // For example, type 3 with name Fat, min 2 and max 5 shows "Fat:2－5".
                tv_content.setText(list.get(position).getName() + ":" + list.get(position).getMin() + "－" + list.get(position).getMax());
            }
        }
        return view;
    }
}
