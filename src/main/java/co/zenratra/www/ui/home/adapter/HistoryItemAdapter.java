package co.zenratra.www.ui.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.galvalio.common.bean.HistoryRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills a 4-column grid of ingredient constraints for one history record.
 */
public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.VH> {
    int size;
    List<HistoryRecordBean.ListDTO.IngredientListDTO> list = new ArrayList<>();
    Context context;

    /**
     * The list is kept by reference, so getItemCount's padding lands in the caller's list.
     */
    public HistoryItemAdapter(Activity activity, List<HistoryRecordBean.ListDTO.IngredientListDTO> ingredientList) {
        this.list = ingredientList;
        this.context = activity;

    }

    @Override
    public VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_history_cf, null);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(VH vh, int i) {
        // Type selects the relation: 0 is name≥min, 1 is name≤max, 2 is name=min, and 3 is name:
        // min－max. Padding entries have empty names and get blank text.
        if (!TextUtils.isEmpty(list.get(i).getName())){
            if (list.get(i).getType() == 0) {//大于等于
                vh.tv_content.setText(list.get(i).getName() + "≥" + list.get(i).getMin());
            } else if (list.get(i).getType() == 1) {
                vh.tv_content.setText(list.get(i).getName() + "≤" + list.get(i).getMax());
            } else if (list.get(i).getType() == 2) {
                vh.tv_content.setText(list.get(i).getName() + "=" + list.get(i).getMin());
            } else if (list.get(i).getType() == 3) {
                vh.tv_content.setText(list.get(i).getName() + ":" + list.get(i).getMin()+"－"+list.get(i).getMax());
            }
        } else {
            vh.tv_content.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // Each call pads the list in place up to a multiple of 4. For example, 5 items get three
        // blank entries and the call returns 8. A later call on 8 adds nothing.
        if (list.size() % 4 == 0) {
            size = list.size();
        } else {
            int pad = 4 - list.size() % 4;
            size = pad + list.size();
            for (int i = 0; i < pad; i++) {
                HistoryRecordBean.ListDTO.IngredientListDTO snapsListDTO = new HistoryRecordBean.ListDTO.IngredientListDTO();
                snapsListDTO.setMax("");
                snapsListDTO.setName("");
                snapsListDTO.setMin("");
                list.add(snapsListDTO);
            }
        }

        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public VH(View view) {
            super(view);
            tv_content = view.findViewById(R.id.tv_content);//成分
        }

    }
}
