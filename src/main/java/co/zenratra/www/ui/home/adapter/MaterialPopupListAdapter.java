/*
 * Shows each ingredient of a raw material as one "name:content" text line and logs the same string
 * at debug level on each bind.
 */
package co.zenratra.www.ui.home.adapter;

import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class MaterialPopupListAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean, BaseViewHolder> {
    public MaterialPopupListAdapter(int layoutResId, @Nullable List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean item) {
        TextView textView = helper.findView(R.id.tv_content);
        // %s renders a null name or content as "null", so name "A" with a null content gives
        // "A:null".
        String s = String.format("%s:%s", item.getName(), item.getContent());
        Log.d("zptest",s);
        textView.setText(s);
    }
}
