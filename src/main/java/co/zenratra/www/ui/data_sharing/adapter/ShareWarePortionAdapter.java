/*
 * Binds shareable ware items into selectable rows: a name, the creation time, a labelled price,
 * ingredient text and a checkbox. A click stores the box's new state in the item's check flag and
 * then calls cbCheck, whether the box was ticked or unticked. The listener registered with
 * OnCbCheckListener must be set before any click. No item is disabled.
 */
package co.zenratra.www.ui.data_sharing.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.ShareWarePortionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareWarePortionAdapter extends BaseQuickAdapter<ShareWarePortionBean.ListBean, BaseViewHolder> {
    private Map<Integer, Boolean> map = new HashMap<>();
    onCheckListener checkListener;

    public ShareWarePortionAdapter(int layoutResId, List<ShareWarePortionBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, ShareWarePortionBean.ListBean list) {
        holder.getLayoutPosition();
        TextView tvWareName = holder.findView(R.id.tv_ware_name);
        TextView tvWareTime = holder.findView(R.id.tv_ware_time);
        TextView tvWarePrice = holder.findView(R.id.tv_ware_price);
        TextView tvWareContent = holder.findView(R.id.tv_ware_content);
        CheckBox cb_check = holder.findView(R.id.cb_check);
        // Restores the stored selection on each bind; the OnClickListener set below does not fire
        // for this programmatic change.
        if (list.isCheck()) {
            cb_check.setChecked(true);
        } else {
            cb_check.setChecked(false);
        }
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading isChecked after the click gives the toggled state; for example, a box
                // that was unticked reads true here and marks the item checked.
                if (cb_check.isChecked()) {
                    list.setCheck(true);
                } else {
                    list.setCheck(false);
                }
                checkListener.cbCheck();
            }
        });

        tvWareName.setText(list.getName());
        tvWareTime.setText(list.getCreateTime());
        // TextUtils.isEmpty counts both null and the empty string as missing, so either case shows
        // the dash placeholder instead of the text "null".
        if (!TextUtils.isEmpty(list.getPrice())) {
            tvWarePrice.setText("价格(元/吨)：" + list.getPrice());
        } else {
            tvWarePrice.setText("价格(元/吨)：——");
        }
        tvWareContent.setText(list.getIngredient());
    }

    public void OnCbCheckListener(onCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface onCheckListener {
        void cbCheck();
    }
}
