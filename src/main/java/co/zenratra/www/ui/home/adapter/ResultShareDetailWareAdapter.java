/*
 * Fills one list row per raw-material entry of a TwoResultBean result, showing its name, ratio,
 * price, ratio price and a single line of ingredients. BaseQuickAdapter calls convert for each row
 * as it is bound. The price texts fall back to a placeholder string when no usable price exists,
 * and their visibility follows a stored boolean preference. Ingredient pairs are joined into one
 * string by the static helper.
 */
package co.zenratra.www.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.TwoResultBean;
import com.galvalio.common.spreference.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ResultShareDetailWareAdapter extends BaseQuickAdapter<TwoResultBean.ResultBean.ListBean.RawMaterialListBean, BaseViewHolder> {

    /**
     * layoutResId must name a layout holding tv_name, tv_ratio, tv_price, tv_price_ratio and
     * tv_cf, since convert looks each one up by id.
     */
    public ResultShareDetailWareAdapter(int layoutResId, List<TwoResultBean.ResultBean.ListBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }
    /**
     * Reassigned on every bind, so these always hold the price views of the row this adapter
     * bound most recently, and go with it when its screen closes.
     */
    public TextView SharePrice;
    public TextView tv_price_ratio;
    @Override
    protected void convert(BaseViewHolder helper, TwoResultBean.ResultBean.ListBean.RawMaterialListBean item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        TextView tv_ratio = helper.findView(R.id.tv_ratio);
         SharePrice = helper.findView(R.id.tv_price);
        tv_price_ratio = helper.findView(R.id.tv_price_ratio);
        TextView tv_cf = helper.findView(R.id.tv_cf);
        tv_name.setText(item.getName());
        tv_ratio.setText(item.getRatio());
        // TextUtils.isEmpty also catches a null price; a missing price, or one already equal to
        // the placeholder, puts the placeholder in both views and ignores the ratio price.
        // Example: price "12.5" with ratio price "3.1" shows both; price "" shows the placeholder
        // twice.
        if (!TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("未知")) {
            SharePrice.setText(item.getPrice());
            tv_price_ratio.setText(item.getRatioPrice());
        }else{
            SharePrice.setText("未知");
            tv_price_ratio.setText("未知");
        }
        // Both branches set visibility because row views are recycled, so a view hidden in one
        // bind would otherwise stay hidden in the next; a stored true under "Permission" hides
        // both price views.
        boolean Open =  PreferenceUtil.getBoolean("Permission");
        if (Open){
            SharePrice.setVisibility(View.GONE);
            tv_price_ratio.setVisibility(View.GONE);

        }else{
            SharePrice.setVisibility(View.VISIBLE);
            tv_price_ratio.setVisibility(View.VISIBLE);

        }
        List<String> list = new ArrayList<>();
        // A null or empty ingredient list clears tv_cf. Each entry is written as
        // "name:content".
        if (item.getIngredientList()!=null && item.getIngredientList().size()>0){
            for (int i = 0;i<item.getIngredientList().size();i++){
                list.add(item.getIngredientList().get(i).getName() +":"+item.getIngredientList().get(i).getContent());
            }
            tv_cf.setText(arrayToStrWithComma(list));
        }else{
            // Clearing keeps a recycled row from showing the previous item's ingredients.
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

            // The gap of six spaces goes only between entries: ["a:1","b:2"] gives "a:1", six
            // spaces, "b:2"; one entry comes back unchanged and an empty list yields "".
            if (i + 1 != listone.size()) {
                sb.append("      ");
            }
        }

        return sb.toString();
    }
}
