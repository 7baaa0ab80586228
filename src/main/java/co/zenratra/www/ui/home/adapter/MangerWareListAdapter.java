/*
 * Binds each chosen raw material to a row with its name, price, a joined ingredient summary, a
 * delete button and a checkbox. Delete taps and checkbox changes go to the OnItemDelete callback
 * registered through OnWareItem. A checkbox change is written to the item's check flag before the
 * callback runs. The ingredient summary is built in a scratch list that each bind clears and
 * refills.
 */
package co.zenratra.www.ui.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.ManagerActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;

import java.util.ArrayList;
import java.util.List;

public class MangerWareListAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Set through OnWareItem; the listeners call it without a null check.
     */
    OnItemDelete itemDelete;

    public MangerWareListAdapter(int layoutResId, @Nullable List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }
/**
 * Holds the current item's "name:content" strings only until arrayToStr joins them, and each bind
 * clears it first.
 */
List<String>ingredientTexts=new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {
        int position = helper.getLayoutPosition();
        TextView tv_name = helper.findView(R.id.tv_name);
        TextView tv_price = helper.findView(R.id.tv_price);
        TextView tv_price_after = helper.findView(R.id.tv_price_after);
        TextView tv_content = helper.findView(R.id.tv_content);
        ImageView iv_delete = helper.findView(R.id.iv_delete);
        CheckBox cb_check = helper.findView(R.id.cb_check);

        tv_name.setText(item.getName());
        tv_price.setText(item.getPrice());
        // The text after the price depends on whether the price is the marker string: with it,
        // only ")" follows; otherwise the unit suffix with ")" follows.
        if (item.getPrice().equals("未知")){
            tv_price_after.setText(")");
        }else{
            tv_price_after.setText("元/吨)");
        }


       ingredientTexts.clear();
        // For example, ingredients A with 1.2 and B with 3 give the entries "A:1.2" and "B:3",
        // which ManagerActivity.arrayToStr then joins into one line.
        for (int i = 0; i <item.getIngredientList().size() ; i++) {
            ingredientTexts.add(item.getIngredientList().get(i).getName()+":"+item.getIngredientList().get(i).getContent());
        }
        tv_content.setText(ManagerActivity.arrayToStr(ingredientTexts));
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemDelete.Delete(position);
            }
        });

        if (item.isCheck()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }
        // Reads the box's state after the tap, so the item flag and the chosen callback always
        // match what the box now shows.
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cb_check.isChecked()){
                    item.setCheck(true);
                    itemDelete.cbCheck(position);
                }else{
                    item.setCheck(false);
                    itemDelete.cbUnCheck(position);
                }
            }
        });
    }

    public void OnWareItem(OnItemDelete itemDelete) {
        this.itemDelete = itemDelete;

    }

    public interface OnItemDelete {
        void Delete(int position);
        void cbCheck(int position);
        void cbUnCheck(int position);
    }
}
