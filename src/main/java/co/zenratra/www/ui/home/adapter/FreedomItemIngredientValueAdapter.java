/*
 * Shows each standard's achieved value as "name:value" and checks it against the limit for its
 * type, writing the result into the item's error flag, which FreedomDialogAdapter's save click
 * collects. A failing row gets the red color on its title, a visible delta group with the gap to
 * the limit it broke, and an up or down arrow. A passing row hides the group and uses the normal
 * color.
 */
package co.zenratra.www.ui.home.adapter;

import android.text.TextUtils;
import android.util.Log;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.FreedomIngredientListBean;
import com.galvalio.common.utils.BigDecimalUtils;
import com.galvalio.common.utils.BusinessUtils;

import java.util.List;

/**
 * 我的配方。配方报告具体配方提速框的适配器
 */
public class FreedomItemIngredientValueAdapter extends BaseQuickAdapter<FreedomIngredientListBean, BaseViewHolder> {


    public FreedomItemIngredientValueAdapter(List<FreedomIngredientListBean> data) {
        super(R.layout.item_freedom_ingredient_value,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, FreedomIngredientListBean item) {
        Log.d("TAG", item.toString());
        // Blank padding cells return before any view or error flag is touched.
        if(TextUtils.isEmpty(item.getName())){
            return;
        }
        helper.setText(R.id.item_title, new StringBuffer(item.getName()).append(":").append(BusinessUtils.subZeroAndDot(item.getValue())).toString());

        // Every non-blank bind sets visibility, text and color, so a recycled row doesn't keep a
        // previous item's delta.
        switch (item.getType()) {
            case 0:
                //当前是最低值

                if (BigDecimalUtils.compare2(item.getValue(), item.getMin()) == -1) {
                    // Below the minimum: for example, min 2 and value 1.25 show 0.75 with the down
                    // arrow.
                    getDValue(helper, item, false);
                } else {
                    initValue(helper, false, "0", R.color.color_3d64ff);
                    item.setError(false);
                }

                break;
            case 1:
                //当前是最高值
                if (BigDecimalUtils.compare2(item.getValue(), item.getMax()) == 1) {
                    // Above the maximum: for example, max 5 and value 6.5 show 1.5 with the up
                    // arrow.
                    getDValue(helper, item, true);
                } else {
                    initValue(helper, false, "0", R.color.color_3d64ff);
                    item.setError(false);
                }


                break;
            case 2:
                //当前是指定值


                if (BigDecimalUtils.compare2(item.getValue(), item.getMax()) != 0) {
                    // Any difference from max fails; getDValue takes value minus max or max minus
                    // value, so the shown gap is positive, and false is passed for the arrow.
                    getDValue(helper, item, false);
                } else {
                    initValue(helper, false, "0", R.color.color_3d64ff);
                    item.setError(false);
                }


                break;
            case 3:
                // The maximum is checked before the minimum, with the gap computed inline at the
                // same scale as in getDValue.
                if (BigDecimalUtils.compare2(item.getValue(), item.getMax()) == 1) {
                    initValue(helper, true,  BigDecimalUtils.sub(item.getValue(), item.getMax(), 2), R.color.color_ea1515);
                    item.setError(true);
                    helper.setImageResource(R.id.delta_iv, R.mipmap.icon_down_white_arrow_up);
                } else if (BigDecimalUtils.compare2(item.getValue(),item.getMin()) == -1) {
                    initValue(helper, true,  BigDecimalUtils.sub(item.getMin(), item.getValue(), 2), R.color.color_ea1515);
                    item.setError(true);
                    helper.setImageResource(R.id.delta_iv, R.mipmap.icon_down_white_arrow);
                } else {
                    initValue(helper, false, "0", R.color.color_3d64ff);
                    item.setError(false);
                }

                break;
            default:
                // Any other type is shown as passing.
                initValue(helper, false, "0", R.color.color_3d64ff);
                item.setError(false);
                break;
        }
    }

    /**
     * Marks the item as failing, shows the red delta group with the deviation from min (type 0) or
     * from max (other types) at scale 2, and picks the arrow from isUp.
     */
    private void getDValue(BaseViewHolder helper, FreedomIngredientListBean item,boolean isUp) {
        item.setError(true);
        String dValue = item.getType() == 0 ? BigDecimalUtils.sub(item.getMin(), item.getValue(), 2)
                : BigDecimalUtils.compare2(item.getValue(), item.getMax()) == 1 ? BigDecimalUtils.sub(item.getValue(), item.getMax(), 2)
                : BigDecimalUtils.sub(item.getMax(), item.getValue(), 2);
        initValue(helper, true,  dValue, R.color.color_ea1515);
        helper.setImageResource(R.id.delta_iv, isUp ? R.mipmap.icon_down_white_arrow_up : R.mipmap.icon_down_white_arrow);
    }

    /**
     * The delta group is visible only in the error state, and the title takes the given color
     * resource.
     */
    private void initValue(BaseViewHolder helper, boolean isError, String value, int color) {
        helper.setVisible(R.id.item_data_group, isError);
        helper.setText(R.id.item_data_info, BusinessUtils.subZeroAndDot(value));
        helper.setTextColorRes(R.id.item_title, color);
    }
}
