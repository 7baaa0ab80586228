package co.zenratra.www.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MessageTypeBean;

import java.util.List;

/**
 * Message category rows. Type 1 is system messages with live data, and any other type shows the
 * platform-notice row with fixed placeholder text.
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageTypeBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId, @Nullable List<MessageTypeBean> data) {
        super(layoutResId, data);
    }
    LinearClickListener clickListener;
    @Override
    protected void convert(BaseViewHolder helper, MessageTypeBean item) {
        ImageView iv_message = helper.findView(R.id.iv_message);
        TextView tv_message_title = helper.findView(R.id.tv_message_title);
        TextView tv_message_time = helper.findView(R.id.tv_message_time);
        TextView tv_message_conteng = helper.findView(R.id.tv_message_conteng);
        TextView tv_message_count = helper.findView(R.id.tv_message_count);
        LinearLayout ll_system = helper.findView(R.id.ll_system);
        int position = helper.getLayoutPosition();
        // clickListener must be set via MessageListener before a tap. The reported position is the
        // one captured at bind time.
        ll_system.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.MessageClick(position);
            }
        });
        if (item.getType() == 1) {
            iv_message.setImageResource(R.drawable.icon_message_system);
            tv_message_title.setText("系统消息");
            tv_message_time.setText(item.getLastRecordTime());
            // An empty or null last message falls back to the placeholder text.
            if (!TextUtils.isEmpty(item.getLastRecordContent())){
                tv_message_conteng.setText(item.getLastRecordContent());
            }else{
                tv_message_conteng.setText("暂无最新消息");
            }
            // The unread badge shows only for a non-zero count and is hidden at 0.
            if (item.getNoConfirmCount()!=0){
                tv_message_count.setText(item.getNoConfirmCount()+"");
            }else{
                tv_message_count.setVisibility(View.GONE);
            }
        } else {
            // No time, count or content comes from the item here. The row is fixed apart from its
            // position.
            iv_message.setImageResource(R.drawable.icon_message_platform);
            tv_message_title.setText("平台公告");
            tv_message_time.setVisibility(View.GONE);
            tv_message_conteng.setText("暂无最新公告");
            tv_message_count.setVisibility(View.GONE);
        }
    }

    public void MessageListener(LinearClickListener clickListener){
        this.clickListener=clickListener;

    }

    public interface LinearClickListener{
        void MessageClick(int position);
    }


}
