/*
 * Shows each ingredient string in a row and forwards a tap on its text to the listener set through
 * SearchIngredient, passing the tapped view and the string. The listener has to be registered
 * before a row can be tapped, as onClick calls it directly.
 */
package co.zenratra.www.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SearchIngredientAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchIngredientAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    SearchIngredientListener ingredientListener;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView  tv_ingredient = helper.findView(R.id.tv_ingredient);
        tv_ingredient.setText(item);
        // A new click listener is set on every bind, so a recycled row reports the string of the
        // item it currently shows.
        tv_ingredient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ingredientListener.TvIngredient(tv_ingredient, item);
            }
        });
    }

    public void SearchIngredient(SearchIngredientListener listener){
        this.ingredientListener = listener;
    }

    public interface SearchIngredientListener{
        void TvIngredient(TextView view,String content);
    }
}
