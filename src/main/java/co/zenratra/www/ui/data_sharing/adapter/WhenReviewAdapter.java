/*
 * Binds review-request items into rows showing a type icon, the name, the applicant, the time and
 * an approval-status icon. Taps on a row call the CheckListener registered through onCheckLis with
 * that row's position. Unlike the other adapters here, the position is read when the tap happens
 * and stored in a field before the listener is called.
 */
package co.zenratra.www.ui.data_sharing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.WhenReviewBean;

import java.util.List;

public class WhenReviewAdapter extends BaseQuickAdapter<WhenReviewBean.ListBean, BaseViewHolder> {
    CheckListener checkListener;
    /**
     * One field shared by every row and overwritten on each tap, so it only ever holds the most
     * recently tapped position.
     */
    int position;

    public WhenReviewAdapter(int layoutResId, List<WhenReviewBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WhenReviewBean.ListBean list) {
        LinearLayout layout = holder.findView(R.id.ll_data);
        ImageView ivCheckType = holder.findView(R.id.iv_check_type);
        TextView tvCheckName = holder.findView(R.id.tv_check_name);
        TextView tvCheckPeople = holder.findView(R.id.tv_check_people);
        TextView tvCheckTime = holder.findView(R.id.tv_check_time);
        ImageView ivCheckStatus = holder.findView(R.id.iv_check_status);
        // Type 1 selects the ware icon; any other value selects the formula icon.
        if (list.getType() == 1) {
            ivCheckType.setImageResource(R.drawable.icon_share_check_ware);
        } else {
            ivCheckType.setImageResource(R.drawable.icon_share_check_formula);
        }
        tvCheckName.setText(list.getName());
        tvCheckPeople.setText("申请人：" + list.getApplier());
        tvCheckTime.setText("时间：" + list.getCreateTime());
        // Approve 1 and 2 each have their own icon; every other value, including 0, shows the
        // not-pass icon.
        if (list.getApprove() == 1) {
            ivCheckStatus.setImageResource(R.drawable.icon_wait_check);
        } else if (list.getApprove() == 2) {
            ivCheckStatus.setImageResource(R.drawable.icon_wait_pass);
        } else {
            ivCheckStatus.setImageResource(R.drawable.icon_wait_not_pass);
        }

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the index matches the row's current layout position even
                // after items before it were inserted or removed.
                position = holder.getLayoutPosition();
                checkListener.checks(position);
            }
        });

    }

    public void onCheckLis(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface CheckListener {
        void checks(int position);
    }

}
