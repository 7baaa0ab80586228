/*
 * Binds each share-record item into a row showing a status icon, a type icon, the name, the
 * creation time, the data count, the receiver count and the validity days. Taps on the row go to
 * one ShareListener, which getShareListener stores and which must be set before a tap, since the
 * click handler calls it unchecked. The position passed to the listener is the layout position
 * read when the row was bound. Every row is tappable, whatever its status.
 */
package co.zenratra.www.ui.data_sharing.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.ShareRecordBean;

import java.util.List;

public class ShareRecordAdapter extends BaseQuickAdapter<ShareRecordBean.ListBean, BaseViewHolder> {
    ShareListener shareListener;
    public ShareRecordAdapter(int layoutResId, List<ShareRecordBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareRecordBean.ListBean list) {
        int position = holder.getLayoutPosition();
        LinearLayout layout=holder.findView(R.id.ll_data);
        ImageView ivShareStatus=holder.findView(R.id.iv_share_status);
        ImageView ivShareType=holder.findView(R.id.iv_share_type);
        TextView tvShareName=holder.findView(R.id.tv_share_name);
        TextView tvShareCount=holder.findView(R.id.tv_share_count);
        TextView tvSharePeople=holder.findView(R.id.tv_share_people);
        TextView tvShareDate=holder.findView(R.id.tv_share_date);
        TextView tvShareTime=holder.findView(R.id.tv_share_time);
        // Status values other than 1, 2 and 3 leave the image untouched, so a recycled row keeps
        // whatever status icon it showed before.
        if(list.getStatus()==1){
            ivShareStatus.setImageResource(R.drawable.icon_share_record_ing);
        }else if(list.getStatus()==2){
            ivShareStatus.setImageResource(R.drawable.icon_share_record_close);
        }else if(list.getStatus()==3){
            ivShareStatus.setImageResource(R.drawable.icon_share_record_out);
        }
        // Type 1 selects the ware icon; every other value selects the formula icon.
        if(list.getType()==1){
            ivShareType.setImageResource(R.drawable.icon_share_check_ware);
        }else {
            ivShareType.setImageResource(R.drawable.icon_share_check_formula);
        }
        tvShareName.setText(list.getName());
        tvShareTime.setText(list.getCreateTime());
        tvShareCount.setText("数据量："+list.getDataCount());
        tvSharePeople.setText("接收人数："+list.getReceiverCount());
        // The validity days are appended as the raw value after the label, with no unit added.
        tvShareDate.setText("有效期："+list.getValidityDays());

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, so a row that has moved since binding
                // reports its old index.
                shareListener.getListener(position);
            }
        });

    }
    public void getShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public interface ShareListener {
        void getListener(int position);
    }
}
