/*
 * Labels each ingredient standard in the standards grid with its name followed by the limit for
 * its type. Entries with an empty name, such as padding cells, get no text.
 */
package co.zenratra.www.ui.home.adapter;

import android.text.TextUtils;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.FreedomIngredientListBean;

import java.util.List;

/**
 * 我的配方。成分标准适配器
 */
public class FreedomItemIngredientListAdapter extends BaseQuickAdapter<FreedomIngredientListBean, BaseViewHolder> {


    public FreedomItemIngredientListAdapter(List<FreedomIngredientListBean> data) {
        super(R.layout.item_freedom_ingredient,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FreedomIngredientListBean item) {
        if(TextUtils.isEmpty(item.getName())){
            return;
        }
        helper.setText(R.id.item_freedom_info, initValue(item));
    }

    /**
     * 根据类型填充数据
     * 0 最低
     * 1 最高
     * 2 指定值
     * 3 范围
     */
    private String initValue(FreedomIngredientListBean item) {
        // Type 0 appends ≥ and min, type 1 appends ≤ and max, type 2 appends a fullwidth equals
        // sign and max, and type 3 appends min, a fullwidth dash and max. For example, name X,
        // type 3, min 1, max 5 gives "X1－5"; any other type shows just the name.
        StringBuffer value = new StringBuffer();

        value.append(item.getName());

        switch (item.getType()) {
            case 0:
                value.append("\u2265");
                value.append(item.getMin());
                break;
            case 1:
                value.append("\u2264");
                value.append(item.getMax());
                break;
            case 2:
                value.append("\uFF1D");
                value.append(item.getMax());

                break;
            case 3:
                value.append(item.getMin());
                value.append("\uFF0D");
                value.append(item.getMax());
                break;
        }

        return value.toString();
    }
}
