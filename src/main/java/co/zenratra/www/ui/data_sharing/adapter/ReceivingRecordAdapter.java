/*
 * Binds each accept-record item into a row showing its name, the sharer, the time, a type icon and
 * an approval-status icon. Taps on the row are forwarded to a single WatchDataListener, which
 * getData stores and which must be set before any row is tapped. The approve value controls the
 * rest of the row. A value of 2 shows the watch-data text, uses the pass background and enables
 * the row. A value of 1, and any other value, hides that text and disables the row.
 */
package co.zenratra.www.ui.data_sharing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.AcceptRecordBean;

import java.util.List;

public class ReceivingRecordAdapter extends BaseQuickAdapter<AcceptRecordBean.ListBean, BaseViewHolder> {
    WatchDataListener dataListener;

    public ReceivingRecordAdapter(int layoutResId, List<AcceptRecordBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AcceptRecordBean.ListBean list) {
        int position = holder.getLayoutPosition();
        ImageView ivAccept=holder.findView(R.id.iv_accept);
        ImageView ivAcceptStatus=holder.findView(R.id.iv_accept_status);
        TextView tvAcceptName=holder.findView(R.id.tv_accept_name);
        TextView tvAcceptPeople=holder.findView(R.id.tv_accept_people);
        TextView tvAcceptTime=holder.findView(R.id.tv_accept_time);
        TextView tvWatchData=holder.findView(R.id.tv_watch_data);
        LinearLayout layout=holder.findView(R.id.ll_data);
        tvAcceptName.setText(list.getName());
        tvAcceptPeople.setText("分享人："+list.getSharer());
        tvAcceptTime.setText("时间："+list.getCreateTime());
        // Type 1 selects the ware icon; any other value, including 0, falls through to the formula
        // icon.
        if(list.getType()==1){
            ivAccept.setImageResource(R.drawable.icon_share_item_ware);
        }else {
            ivAccept.setImageResource(R.drawable.icon_share_item_formula);
        }
        // Every branch sets the icon, visibility, enabled state and background, so a recycled row
        // never keeps state from a previous item.
        if(list.getApprove()==1){
            ivAcceptStatus.setImageResource(R.drawable.icon_wait_check);
            tvWatchData.setVisibility(View.GONE);
            // A disabled view does not turn touches into clicks, so the listener below is reached
            // only for rows whose approve value is 2.
            layout.setEnabled(false);
            layout.setBackgroundResource(R.drawable.shape_white_12);
        }else if(list.getApprove()==2){
            ivAcceptStatus.setImageResource(R.drawable.icon_wait_pass);
            tvWatchData.setVisibility(View.VISIBLE);
            layout.setEnabled(true);
            layout.setBackgroundResource(R.drawable.shape_receive_record_pass);
        }else {
            ivAcceptStatus.setImageResource(R.drawable.icon_wait_not_pass);
            tvWatchData.setVisibility(View.GONE);
            layout.setEnabled(false);
            layout.setBackgroundResource(R.drawable.shape_white_12);
        }

        // Passes the position read at bind time, not the row's position at the moment of the tap.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataListener.getData(position);
            }
        });
    }
    public void getData(WatchDataListener dataListener) {
        this.dataListener = dataListener;
    }

    public interface WatchDataListener {
        void getData(int position);
    }

}
