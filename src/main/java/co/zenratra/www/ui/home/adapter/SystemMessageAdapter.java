/*
 * Shows system messages with time, title, content and an unread mark. Delete taps and row taps are
 * reported to the listener set through OnMessageDelete, along with the row's layout position. The
 * listener must be set before any row is tapped, as both click handlers call it directly. Removing
 * a message or marking it read in the data is left to that listener.
 */
package co.zenratra.www.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.MessageDetailBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<MessageDetailBean.ListBean, BaseViewHolder> {
    SystemMessageDelete messageDelete;

    public SystemMessageAdapter(int layoutResId, List<MessageDetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageDetailBean.ListBean item) {
        // The position is taken at bind time and the click handlers report that value, so after
        // inserts or removals without a rebind they carry the position the row had when last
        // bound.
        int layoutPosition = helper.getLayoutPosition();
        TextView tv_message_time = helper.findView(R.id.tv_message_time);
        TextView tv_message_title = helper.findView(R.id.tv_message_title);
        TextView tv_message_unread = helper.findView(R.id.tv_message_unread);
        TextView tv_message_content = helper.findView(R.id.tv_message_content);
        TextView tv_delete = helper.findView(R.id.tv_delete);
        LinearLayout ll_data = helper.findView(R.id.ll_data);
        SwipeMenuLayout swipeMenuLayout = helper.findView(R.id.sml_item);
        tv_message_time.setText(item.getCreateTime());
        tv_message_title.setText(item.getTitle());


        // A confirmed message hides the unread mark and any other shows it; setting both ways
        // keeps a recycled row from carrying over the mark.
        if (item.isConfirm()){

            tv_message_unread.setVisibility(View.GONE);

        }else{
            tv_message_unread.setVisibility(View.VISIBLE);
        }

        tv_message_content.setText(item.getContent());
        // The delete control triggers OnDelete, while a tap on the data area triggers OnRead; both
        // send the same bound position.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDelete.OnDelete(layoutPosition);
            }
        });

        ll_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageDelete.OnRead(layoutPosition);
            }
        });

    }

    public void OnMessageDelete(SystemMessageDelete systemMessageDelete){
        this.messageDelete = systemMessageDelete;
    }

    /**
     * Callbacks for the two row actions, each receiving the layout position captured when the row
     * was bound.
     */
    public interface SystemMessageDelete{
        void OnDelete(int layoutPosition);
        void OnRead(int layoutPosition);
    }

}
