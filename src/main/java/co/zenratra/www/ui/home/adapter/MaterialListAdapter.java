/*
 * Shows each ingredient as one line, with its name and content joined by a full-width colon;
 * MangerRightAdapter uses it for the ingredient lists in its popup and in its expanded rows.
 */
package co.zenratra.www.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class MaterialListAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean, BaseViewHolder> {
    public MaterialListAdapter(int layoutResId, @Nullable List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean.IngredientListBean item) {
        TextView tv_content = helper.findView(R.id.tv_content);
        // Uses a full-width colon, unlike the ASCII colon in the "name:content" text built by the
        // other adapters.
        tv_content.setText(item.getName() + "：" + item.getContent());

    }

}
