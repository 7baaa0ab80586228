/*
 * Binds each raw-material item of an accept-detail bean into a row: a name, a labelled price,
 * ingredient text and a checkbox. Checkbox clicks go to one listener registered with
 * OnCbCheckListener, which must be set before the first click because it is used without a null
 * check. Items with the shift flag get a disabled box and the not-select drawable. Other items can
 * be toggled, and each toggle is stored in the item's check flag. Ticking calls cbCheck with no
 * argument; unticking calls cbUnCheck with the position taken when the row was bound.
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

public class DataShareListAdapter extends BaseQuickAdapter<AcceptDetailBean.RawMaterialListBean, BaseViewHolder> {
    onCheckListener checkListener;

    public DataShareListAdapter(int layoutResId, List<AcceptDetailBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AcceptDetailBean.RawMaterialListBean list) {
        int positon = holder.getLayoutPosition();
        CheckBox cb_check = holder.findView(R.id.cb_check);
        TextView tvDetailName = holder.findView(R.id.tv_detail_name);
        TextView tvShift = holder.findView(R.id.tv_shift);
        TextView tvPrice = holder.findView(R.id.tv_price);
        TextView tvContent = holder.findView(R.id.tv_content);
        tvDetailName.setText(list.getName());
        tvPrice.setText("价格(元/吨)：" + list.getPrice());
        tvContent.setText(list.getIngredient());
        // Enabled state and drawable are both reset in each branch, so a recycled row that last
        // showed a shift item does not stay disabled.
        if (list.isShift()) {
            tvShift.setVisibility(View.VISIBLE);
            cb_check.setButtonDrawable(R.drawable.icon_share_not_select);
            cb_check.setEnabled(false);
        } else {
            tvShift.setVisibility(View.GONE);
            cb_check.setEnabled(true);
            cb_check.setButtonDrawable(R.drawable.share_data_item);
        }
        // Restores the stored selection on every bind; a click listener is used instead of a
        // checked-change listener, so this programmatic setChecked reports nothing.
        if (list.isCheck()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shift items always end up unchecked and reported through cbUnCheck, whatever the
                // box currently shows.
                if (!list.isShift()) {
                    if (cb_check.isChecked()) {
                        list.setCheck(true);
                        checkListener.cbCheck();
                    } else {
                        list.setCheck(false);
                        checkListener.cbUnCheck(positon);
                    }
                } else {
                    list.setCheck(false);
                    checkListener.cbUnCheck(positon);
                }
            }
        });
    }

    public void OnCbCheckListener(onCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface onCheckListener {
        void cbCheck();

        void cbUnCheck(int positon);
    }

}
