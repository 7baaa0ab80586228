/*
 * Binds each warehouse raw-material record to an expandable list row and sends row actions to one
 * ModifyListener. convert fills in the title, price, source icon, times, producer and remark, and
 * builds a five-column ingredient grid. It then picks which action buttons to show from the
 * record's top flag and the adapter's type. The expanded or collapsed state is stored on the bean,
 * so a recycled row is rebuilt to match when it scrolls back. WareCopy must be given a listener
 * before any row button is tapped, because every click handler calls it directly.
 */
package co.zenratra.www.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.WareHouseListBean;

import java.util.List;

public class WareHouseAdapter extends BaseQuickAdapter<WareHouseListBean.ListBean, BaseViewHolder> {
    /**
     * Receives every row action; it is set through WareCopy and shared by all rows.
     */
    ModifyListener listener;
    /**
     * Stays 0 with the two-argument constructor, which keeps the warehouse buttons; only 1
     * switches rows to recycle-bin buttons.
     */
    int type;
    public WareHouseAdapter(int layoutResId, List<WareHouseListBean.ListBean> data) {
        super(layoutResId, data);
    }

    /**
     * type 1 is the recycle bin: its rows offer recover and delete-for-good instead of the
     * warehouse's edit, copy, pin and delete.
     */
    public WareHouseAdapter(int type, int layoutResId, List<WareHouseListBean.ListBean> data) {
        super(layoutResId, data);
        this.type = type;
    }

    /**
     * Stores the listener that all click handlers in convert call, replacing any earlier one.
     */
    public void WareCopy(ModifyListener listener) {
        this.listener=listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, WareHouseListBean.ListBean bean) {
        // Captured once at bind time; the edit, copy, pin, more and source handlers pass this
        // value, while the fold handler reads the holder's current position when tapped.
        int position = holder.getLayoutPosition();
        TextView tvTitle = holder.findView(R.id.tv_title);
        TextView tv_address = holder.findView(R.id.tv_address);
        TextView tvRemark = holder.findView(R.id.tv_remark);
        ImageView ivFold = holder.findView(R.id.iv_more);
        TextView tvModify = holder.findView(R.id.tv_modify);//编辑
        TextView tvCopy = holder.findView(R.id.tv_copy);//复制
        TextView tv_OnTop = holder.findView(R.id.tv_OnTop);//置顶
        TextView tv_OnUnTop = holder.findView(R.id.tv_OnUnTop);//取消置顶
        TextView tvWareMore = holder.findView(R.id.tv_ware_more);
        TextView tvUp = holder.findView(R.id.tv_up);
        LinearLayout llWareItem = holder.findView(R.id.ll_ware_item);
        TextView tvWarePrice = holder.findView(R.id.tv_ware_price);
        TextView tvUpdataTime = holder.findView(R.id.tv_updata_time);
        TextView tvCreateTime = holder.findView(R.id.tv_create_time);
        ImageView iv_ware_source = holder.findView(R.id.iv_ware_source);
        TextView tvPaixu = holder.findView(R.id.tv_paixu);
        LinearLayout llTime = holder.findView(R.id.ll_time);
        RecyclerView rvWareChengfen = holder.findView(R.id.rv_ware_chengfen);
        // A fresh five-column layout manager and ingredient adapter are set on each bind, so a
        // recycled row never shows the previous record's ingredients.
        rvWareChengfen.setLayoutManager(new GridLayoutManager(getContext(), 5));
        rvWareChengfen.setAdapter(new WareIngredientAdapter(getContext(), bean.getIngredientList()));

        // Shows a one-based index, e.g. layout position 0 displays 1.
        tvPaixu.setText(position + 1 + "");
        tvTitle.setText(bean.getName());
        // The price 未知 ('unknown') is shown without a unit; any other value is shown with 元/吨
        // after it.
        if (bean.getPrice().equals("未知")) {
            tvWarePrice.setText("价格：未知");
        } else {
            tvWarePrice.setText("价格：" + bean.getPrice() + "元/吨");
        }
        // Source 1 gets the phone icon, 2 or 3 the computer icon, and any other value a generic
        // icon.
        if (bean.getSource() == 1) {
            iv_ware_source.setImageResource(R.drawable.icon_ware_phone);
        } else if (bean.getSource() == 2 || bean.getSource() == 3) {
            iv_ware_source.setImageResource(R.drawable.icon_ware_computer);
        } else {
            iv_ware_source.setImageResource(R.drawable.icon_ware_souce);
        }

        tvCreateTime.setText("创建时间：" + bean.getCreateTime());
        // The update line is hidden when it equals the create time or is empty, so it only appears
        // for a record changed after creation.
        if (bean.getCreateTime().equals(bean.getUpdateTime())) {
            tvUpdataTime.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(bean.getUpdateTime())) {
            tvUpdataTime.setVisibility(View.VISIBLE);
            tvUpdataTime.setText("更新：" + bean.getUpdateTime());
        } else {
            tvUpdataTime.setVisibility(View.GONE);
        }
        // Each branch sets the top badge and both pin buttons, because a recycled row may still
        // show the other state; the bean's setTop label is set to the action that the visible
        // button offers.
        if (bean.isTop()) {
            tvUp.setVisibility(View.VISIBLE);
            tv_OnTop.setVisibility(View.GONE);
            tv_OnUnTop.setVisibility(View.VISIBLE);
            bean.setSetTop("取消置顶");
        } else {
            tvUp.setVisibility(View.GONE);
            tv_OnTop.setVisibility(View.VISIBLE);
            tv_OnUnTop.setVisibility(View.GONE);
            bean.setSetTop("置顶");
        }
        TextView tvReverse = holder.findView(R.id.tv_reverse);
        TextView tvDeleted = holder.findView(R.id.tv_deleted);
        tvReverse.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        tvDeleted.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Must run after the pin logic above, which makes one pin button visible; in the recycle
        // bin both are hidden again, along with edit, copy and more.
        if (type == 1) {
            tvModify.setVisibility(View.GONE);
            tvCopy.setVisibility(View.GONE);
            tv_OnTop.setVisibility(View.GONE);
            tv_OnUnTop.setVisibility(View.GONE);
            tvWareMore.setVisibility(View.GONE);
        }
        // Recover and delete pass the bean instead of a position; outside the recycle bin these
        // buttons are hidden, and the interface's default methods do nothing.
        tvReverse.setOnClickListener(v -> listener.onReverse(bean));
        tvDeleted.setOnClickListener(v -> listener.onDeleted(bean));
        // Restores the row's expanded or collapsed look from the bean, since the holder may last
        // have shown another record.
        if (bean.isFold()) {
            tv_address.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            ivFold.setImageResource(R.drawable.icon_ware_item_up);
        } else {
            tv_address.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            ivFold.setImageResource(R.drawable.icon_ware_item_down);
        }

        // An empty or null producer or remark is shown as a dash.
        if (!TextUtils.isEmpty(bean.getProducer())) {
            tv_address.setText("原料产地：" + bean.getProducer());
        } else {
            tv_address.setText("原料产地：" + "-");
        }
        if (!TextUtils.isEmpty(bean.getRemark())) {
            tvRemark.setText("备注：" + bean.getRemark());
        } else {
            tvRemark.setText("备注：" + "-");
        }
        tvModify.setOnClickListener(v -> listener.onModify(position));
        tvCopy.setOnClickListener(v -> listener.OnCopy(position));
        tv_OnTop.setOnClickListener(v -> listener.OnTop(position,tv_OnTop));
        tv_OnUnTop.setOnClickListener(v -> listener.OnUnTop(position,tv_OnUnTop));
        tvWareMore.setOnClickListener(v -> listener.More(tvWareMore,position));
        ivFold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bean's flag and the views in place without notifying the adapter;
                // only expanding asks the listener to scroll, using the holder's position at tap
                // time.
                if (!bean.isFold()) {
                    bean.setFold(true);
                    tv_address.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.VISIBLE);
                    llTime.setVisibility(View.VISIBLE);
                    ivFold.setImageResource(R.drawable.icon_ware_item_up);
                    listener.goToBottom(holder.getLayoutPosition());
                } else if (bean.isFold()) {
                    bean.setFold(false);
                    tv_address.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                    llTime.setVisibility(View.GONE);
                    ivFold.setImageResource(R.drawable.icon_ware_item_down);
                }
            }
        });
        iv_ware_source.setOnClickListener(v -> listener.Source(iv_ware_source,position));
    }
    /**
     * Callbacks for row actions; the last three have empty defaults, so a warehouse screen only
     * has to implement the first six.
     */
    public interface ModifyListener{
        void onModify(int positioin);//编辑
        void OnCopy(int position); //复制
        void OnTop(int position,TextView textView); //置顶操作
        void OnUnTop(int position,TextView textView); //取消置顶
        void More(TextView tv_ware_more,int position); //更多
        void Source(ImageView iv_ware_source,int position); //来源
        default void onReverse(WareHouseListBean.ListBean bean) { } //恢复
        default void onDeleted(WareHouseListBean.ListBean bean) { } //彻底删除
        default void goToBottom(int position) { } //展开的一行靠近底部时滚到底
    }
}
