/*
 * Binds each formula item of an accept-detail bean into a row: a name, a count followed by 仓,
 * raw-material text and a checkbox. Checkbox clicks are reported to one registered listener. Each
 * item's shift flag decides whether the box can be used and which drawable it shows. On click, the
 * new state is written back into the item's check flag, so the bound list itself holds the
 * selection. OnCbCheckListener must be called before the first click, because the click handler
 * calls the listener without checking for null.
 */
package co.zenratra.www.ui.data_sharing.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.AcceptDetailBean;

import java.util.List;

public class DataShareFourmulaAdapter extends BaseQuickAdapter<AcceptDetailBean.FormulaListBean, BaseViewHolder> {
    onCheckListener checkListener;

    public DataShareFourmulaAdapter(int layoutResId, List<AcceptDetailBean.FormulaListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AcceptDetailBean.FormulaListBean list) {
        // Read at bind time, so cbUnCheck receives the row's layout position as of the last bind,
        // not as of the tap.
        int position = holder.getLayoutPosition();
        CheckBox cb_check=holder.findView(R.id.cb_check);
        TextView tvDetailName=holder.findView(R.id.tv_detail_name);
        TextView tvShift=holder.findView(R.id.tv_shift);
        TextView tvPrice=holder.findView(R.id.tv_price);
        TextView tvContent=holder.findView(R.id.tv_content);

        tvDetailName.setText(list.getName());
        tvPrice.setText(list.getRawMaterialCount()+"仓");
        tvContent.setText(list.getRawMaterial());
        if(list.isShift()){
            tvShift.setVisibility(View.VISIBLE);
            cb_check.setButtonDrawable(R.drawable.icon_share_not_select);
            cb_check.setEnabled(false);
        }else {
            tvShift.setVisibility(View.GONE);
            cb_check.setEnabled(true);
            cb_check.setButtonDrawable(R.drawable.share_data_item);
        }
        // Set on every bind because row views are recycled; setChecked does not fire the
        // OnClickListener below, so binding alone never triggers a callback.
        if(list.isCheck()){
            cb_check.setChecked(true);
        }else {
            cb_check.setChecked(false);
        }
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The else branch covers shift items, which are disabled in the UI; if one is
                // clicked anyway, it is forced back to unchecked and reported through cbUnCheck.
                if(!list.isShift()){
                    if(cb_check.isChecked()){
                        list.setCheck(true);
                        checkListener.cbCheck();
                    }else {
                        list.setCheck(false);
                        checkListener.cbUnCheck(position);
                    }
                }else {
                    list.setCheck(false);
                    checkListener.cbUnCheck(position);
                }
            }
        });
    }

    public void OnCbCheckListener(onCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface onCheckListener {
        void cbCheck();

        void cbUnCheck(int position);
    }

}
