/*
 * Shows a raw material's ingredients as "name：content" cells in a grid of four per row.
 * getItemCount first appends blank entries to the caller's list until its size is a multiple of
 * four, so every cell has a bean to bind. Blank-named entries render as empty text, which also
 * clears recycled cells.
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

import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class ResultMatchingAdapter extends RecyclerView.Adapter<ResultMatchingAdapter.VH> {
    Context context;
    /**
     * The caller's list, which getItemCount grows in place with padding entries.
     */
    List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> beans;
    int size;

    public ResultMatchingAdapter(Activity context, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> ingredientListBeans) {
        this.context = context;
        this.beans = ingredientListBeans;
    }

    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_config_matching,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
         // Padding entries have empty names and fall to the else branch. Setting "" there
         // overwrites text a recycled holder still shows.
         if (!TextUtils.isEmpty(beans.get(position).getName())){
             holder.tv_tips.setText(beans.get(position).getName()+"："+beans.get(position).getContent());
         }else {
             holder.tv_tips.setText("");
         }
    }

    @Override
    public int getItemCount() {
        // Blanks are appended up to a multiple of four before the count is taken. 6 items get 2
        // blanks, giving 8. This is the list passed to the constructor.
        int mod = beans.size() % 4;
        if (mod==0){
            size = beans.size();
        }else {
            for (int i=0;i<4-mod;i++){
                YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean ingredientListBean = new YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean();
                ingredientListBean.setContent("");
                ingredientListBean.setName("");
                beans.add(ingredientListBean);
            }
            // The size is read after appending, so the padding entries are counted. An empty list
            // gives 0 % 4 == 0 and returns 0.
            size = beans.size();
        }
        return size;
    }

    public class VH extends RecyclerView.ViewHolder {
        TextView tv_tips;
        public VH(@NonNull View itemView) {
            super(itemView);
            tv_tips=itemView.findViewById(R.id.tv_tips);
        }
    }
}
