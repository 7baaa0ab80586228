/*
 * Binds each raw-material entry of an AllFormulaListBean list into a row with name, ratio, price,
 * ratio price and an ingredient line. BaseQuickAdapter invokes convert once per bound row. Prices
 * without a usable value show a placeholder string, the stored "Permission" flag decides whether
 * the price views are visible, and ingredient pairs are merged into one line by the static join
 * helper.
 */
package co.zenratra.www.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.AllFormulaListBean;
import com.galvalio.common.spreference.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareDetailWareAdapter extends BaseQuickAdapter<AllFormulaListBean.ListBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * convert finds tv_name, tv_ratio, tv_price, tv_price_ratio and tv_cf by id, so the layout
     * passed here must contain all five.
     */
    public ShareDetailWareAdapter(int layoutResId, List<AllFormulaListBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Reassigned on every bind, so these hold the price views of the last row bound by this
     * adapter, and go with it when its screen closes.
     */
    public TextView SharePrice;
    public TextView tv_price_ratio;
    @Override
    protected void convert(BaseViewHolder helper, AllFormulaListBean.ListBean.RawMaterialListBean item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        TextView tv_ratio = helper.findView(R.id.tv_ratio);
         SharePrice = helper.findView(R.id.tv_price);
         tv_price_ratio = helper.findView(R.id.tv_price_ratio);
        TextView tv_cf = helper.findView(R.id.tv_cf);
        tv_name.setText(item.getName());
        tv_ratio.setText(item.getRatio());

        // A null, empty or placeholder-valued price writes the placeholder into both price views,
        // even if a ratio price exists; for price "8" and ratio price "2.4", both are shown as
        // given.
        if (!TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("未知")) {
            SharePrice.setText(item.getPrice());
            tv_price_ratio.setText(item.getRatioPrice());
        }else{
            SharePrice.setText("未知");
            tv_price_ratio.setText("未知");
        }
        // Visibility is reset on every bind in both branches so a recycled row never keeps the
        // state of an earlier item; true hides the two price views.
        boolean Open =  PreferenceUtil.getBoolean("Permission");
        if (Open){
            SharePrice.setVisibility(View.GONE);
            tv_price_ratio.setVisibility(View.GONE);

        }else{
            SharePrice.setVisibility(View.VISIBLE);
            tv_price_ratio.setVisibility(View.VISIBLE);

        }

        List<String> list = new ArrayList<>();
        // A null or empty ingredient list clears tv_cf. Otherwise each entry becomes
        // "name:content".
        if (item.getIngredientList()!=null && item.getIngredientList().size()>0){
            for (int i = 0;i<item.getIngredientList().size();i++){
                list.add(item.getIngredientList().get(i).getName() +":"+item.getIngredientList().get(i).getContent());
            }
            tv_cf.setText(arrayToStrWithComma(list));
        }else{
            // Without this reset a recycled row would keep the last item's ingredient text.
            tv_cf.setText("");
        }
    }
    /**
     * 集合元素用空格连接
     */
    public static String arrayToStrWithComma(List<String> listone) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < listone.size(); i++) {
            sb.append(listone.get(i));

            // Six spaces are appended only before a following entry, so ["x:1","y:2","z:3"] yields
            // three entries with two gaps and nothing trailing; an empty list returns "".
            if (i + 1 != listone.size()) {
                sb.append("      ");
            }
        }

        return sb.toString();
    }
}
