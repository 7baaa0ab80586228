/*
 * Fills each list row with one raw material's name, matching percentage, price, price scaled by
 * that percentage, and its ingredient breakdown. The adapter library calls convert for every row
 * it binds; convert reads the item, writes the row's text views, and shows or hides both price
 * views based on a stored boolean preference. Ingredient pairs are gathered as strings and joined
 * by arrayToStrWithComma.
 */
package co.zenratra.www.ui.config.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.spreference.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfigShareWareAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Rows are inflated from the given layout id, and the list becomes the base adapter's data.
     */
    public ConfigShareWareAdapter(int item_share_ware, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> rawMaterialList) {
        super(item_share_ware,rawMaterialList);
    }
    /**
     * Reassigned on every bind, so these always point at the views of the row this adapter bound
     * most recently, and go with it when its screen closes.
     */
    public TextView SharePrice,tv_price_ratio;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {
        TextView tv_name = helper.findView(R.id.tv_name);
        TextView tv_ratio = helper.findView(R.id.tv_ratio);
        SharePrice = helper.findView(R.id.tv_price);
        tv_price_ratio = helper.findView(R.id.tv_price_ratio);
        TextView tv_cf = helper.findView(R.id.tv_cf);
        tv_name.setText(item.getName());
        tv_ratio.setText(item.getMatching() + "%");
        // A null, empty or placeholder price puts the placeholder in both price views and skips
        // the multiplication below.
        if (TextUtils.isEmpty(item.getPrice())||item.getPrice().equals("未知")){
            SharePrice.setText("未知");
            tv_price_ratio.setText("未知");
        }else {
            SharePrice.setText(item.getPrice());
            // Price times matching over 100, turned into text by concatenation; for example, price
            // "12.5" with matching 40 gives 12.5*40/100 = 5.0, shown as "5.0".
            tv_price_ratio.setText(Double.valueOf(item.getPrice()) * Double.valueOf(item.getMatching())/100+"");
        }
        // Both branches set visibility because recycled rows keep whatever state their previous
        // item left.
        if (PreferenceUtil.getBoolean("Permission")){
            SharePrice.setVisibility(View.GONE);
            tv_price_ratio.setVisibility(View.GONE);
        }else {
            SharePrice.setVisibility(View.VISIBLE);
            tv_price_ratio.setVisibility(View.VISIBLE);
        }
        List list = new ArrayList();
        // tv_cf is cleared when there are no ingredients. Each entry is formatted as
        // "name:content".
        if (item.getIngredientList() != null && item.getIngredientList().size()>0) {
            for (int i = 0;i<item.getIngredientList().size();i++){
                list.add(item.getIngredientList().get(i).getName()+":"+ item.getIngredientList().get(i).getContent());
            }
            tv_cf.setText(arrayToStrWithComma(list));
        }else{
            tv_cf.setText("");
        }
    }
    /**
     * Joins with six spaces rather than commas; an empty list gives "", and ["A:1","B:2"] gives
     * "A:1      B:2".
     */
    public static String arrayToStrWithComma(List array){
        StringBuffer sb = new StringBuffer();
        for(int i=0;i<array.size();i++){
            sb.append(array.get(i));
            // separator between entries, none after the last
            if(i+1 != array.size()){
                sb.append("      ");
            }

        }

        return sb.toString();
    }
}
