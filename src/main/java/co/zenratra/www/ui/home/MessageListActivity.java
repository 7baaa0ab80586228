/*
 * Shows the user's message categories in a list, with a bar at the top that prompts the user to
 * turn on notifications. Views are looked up in initView and then used by setListener, onResume
 * and the presenter callbacks. Each time the screen resumes, the presenter is asked for the
 * categories. Its success callback fills the shared typeBeans list and passes it to the adapter. A
 * tap on a row opens either the system or the platform message screen, depending on that row's
 * type.
 */
package co.zenratra.www.ui.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.ui.home.adapter.MessageListAdapter;
import co.zenratra.www.ui.home.mvp.MessageListController;
import co.zenratra.www.ui.home.mvp.MessageListPrestener;

import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.bean.MessageTypeBean;
import com.galvalio.common.utils.NotifyManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends BaseMvpActivity<MessageListPrestener> implements MessageListController.IView {

    MessageListAdapter listAdapter;
    private LinearLayout ll_notice, ll_platform;
    private ImageView iv_back, iv_message_close;
    private TextView tv_open;
    private RecyclerView rv_message;
    /**
     * The click handler indexes this list by adapter position, so it must always hold the rows
     * currently shown.
     */
    List<MessageTypeBean> typeBeans = new ArrayList<>();
    private TextView tv_platform_content,tv_message_conteng, tv_message_time, tv_message_count;
    private LinearLayout ll_system;
    @Override
    public void initView() {
        ll_notice = findViewById(R.id.ll_notice);
        iv_back = findViewById(R.id.iv_back);
        ll_system = findViewById(R.id.ll_system);
        ll_platform = findViewById(R.id.ll_platform);
        rv_message = findViewById(R.id.rv_message);
        tv_platform_content = findViewById(R.id.tv_platform_content);
        iv_message_close = findViewById(R.id.iv_message_close);
        tv_message_conteng = findViewById(R.id.tv_message_conteng);
        tv_message_time = findViewById(R.id.tv_message_time);
        tv_message_count = findViewById(R.id.tv_message_count);
        tv_open = findViewById(R.id.tv_open);
        rv_message.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new MessageListAdapter(R.layout.item_message_type, typeBeans);
        rv_message.setAdapter(listAdapter);
        listAdapter.MessageListener(new MessageListAdapter.LinearClickListener() {
            @Override
            public void MessageClick(int position) {
                // Only type 1 opens the system screen, and it passes the row's id as "bodyId". Any
                // other type value opens the platform screen with no extras.
                if (typeBeans.get(position).getType() == 1) {
                    Intent intent = new Intent(MessageListActivity.this, SystemMessageActivity.class);
                    intent.putExtra("bodyId", typeBeans.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MessageListActivity.this, PlatFormMessageActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the categories are requested again after returning from a
        // detail screen or from settings.
        mPresenter.MessageType();
        // The permission is checked again on every resume, so after the user enables notifications
        // in settings and comes back, the bar is hidden.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            // 通知权限未开启时显示提示栏，引导去系统设置中打开通知权限
            ll_notice.setVisibility(View.VISIBLE);
        } else {
            ll_notice.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_message_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bar is hidden only until the next onResume, which shows it again while
                // notifications are still off.
                ll_notice.setVisibility(View.GONE);
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyManagerUtils.openNotificationSettingsForApp(MessageListActivity.this);
            }
        });
    }

    @Override
    protected MessageListPrestener initInject() {
        // The presenter gets this activity as its view, which is how MessageTypeSuccess and
        // MessageTypeFail get called.
        return new MessageListPrestener(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }


    @Override
    public void MessageTypeSuccess(List<MessageTypeBean> messageTypeBeans) {
        // The list is cleared and refilled in place, so the click handler reads the same object
        // the adapter got. An empty result empties the list.
        typeBeans.clear();
        typeBeans.addAll(messageTypeBeans);
        listAdapter.setList(typeBeans);
    }

    @Override
    public void MessageTypeFail() {

    }
}
