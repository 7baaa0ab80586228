/*
 * Shows raw-material entries in one of two row layouts, chosen by the shared type field: mode 0
 * shows a compact row whose info icon opens a popup with price and ingredients, and any other mode
 * shows an expanded row with price and ingredients inline. Clicks on a checkbox or on its label
 * are passed to one outside listener with the item, its position and that checkbox.
 * setSelecteStatus tracks the selected count. When the count reaches or leaves the total, it
 * starts a "CHECK_BG" payload rebind that greys out or restores the unselected rows. The listener
 * must be set before any row is clicked, because every click handler calls it directly.
 */
package co.zenratra.www.ui.home.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.widget.AutoSplitTextView;

import java.util.List;

public class FollowConfigDrawerRightAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Last count passed to setSelecteStatus, starting at 0; each new count is compared with it to
     * detect crossing the all-selected boundary.
     */
    int selectedNum;
    /**
     * True while the count equals the total; both convert methods use it to grey out checkboxes of
     * items that are not selected.
     */
    boolean isAll;
    /**
     * Layout mode: 0 shows ll_first, any other value shows ll_second.
     */
    int type;

    public FollowConfigDrawerRightAdapter(int layoutResId, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Every row shows one of its two layouts based on type, so all rows must be rebound after type
     * changes.
     */
    public void setUnCheck(int pos) {
        this.type = pos;
        notifyDataSetChanged();
    }

    /**
     * Refreshes only on a transition. With all=5, going from 4 to 5 sets isAll and refreshes, 5 to
     * 4 clears it and refreshes, and 5 to 5 or 3 to 4 refreshes nothing.
     */
    public void setSelecteStatus(int selectedNum, int all) {
        //全选
        if (selectedNum == all && this.selectedNum != all) {
            //全选
            isAll = true;
            // The payload sends these rows to the three-argument convert, so only checkbox colours
            // change and no full rebind runs.
            notifyItemRangeChanged(0, getData().size(), "CHECK_BG");
        }

        if (selectedNum != all && this.selectedNum == all) {
            isAll = false;
            notifyItemRangeChanged(0, getData().size(), "CHECK_BG");
        }

        // Stored after both checks so the next call compares against this count.
        this.selectedNum = selectedNum;
    }

    /**
     * Payload bind: runs only when the first payload is "CHECK_BG" and the item is not selected.
     * Selected items and other payloads keep their current look.
     */
    @Override
    protected void convert(BaseViewHolder holder, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item, List<?> payloads) {
        super.convert(holder, item, payloads);
        CheckBox cb_check = holder.findView(R.id.cb_check);
        CheckBox cb = holder.findView(R.id.tv);
        if (payloads.size() > 0 && payloads.get(0).equals("CHECK_BG") && !item.isSelect()) {
            if (isAll) {
                cb_check.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F6F9));
                cb_check.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_DFE1E8)));
                cb.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F6F9));
                cb.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_DFE1E8)));
            } else {
                cb_check.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                // A null tint list returns the checkbox button to its default colours.
                cb_check.setButtonTintList(null);
                cb.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
                cb.setButtonTintList(null);
            }
        }

    }

    /**
     * Full bind. It fills whichever layout type selects and wires its click handlers. It then
     * applies the same greyed or plain styling as the payload path, so recycled views match isAll.
     */
    @Override
    protected void convert(BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean) {
        // The position is found by looking up the bean in the data list, then captured by the
        // click handlers below.
        int position = getItemPosition(bean);
        ConstraintLayout ll_first = helper.findView(R.id.ll_first);
        LinearLayout ll_second = helper.findView(R.id.ll_second);
        //一级目录
        CheckBox cb_check = helper.findView(R.id.cb_check);
        LinearLayout ll_tips = helper.findView(R.id.ll_tips);
        TextView tv_tips_one = helper.findView(R.id.tv_tips_one);
        //二级目录
        CheckBox cb = helper.findView(R.id.tv);
        TextView tv_tips = helper.findView(R.id.tv_tips);
        TextView tv_price = helper.findView(R.id.tv_price);
        TextView tv_unit = helper.findView(R.id.tv_unit);
        RecyclerView rv_ware = helper.findView(R.id.rv_ware);
        AutoSplitTextView text = helper.findView(R.id.tv_main_content);
        ImageView iv_close_tops = helper.findView(R.id.iv_close_tops);
        ImageView iv_open_tops = helper.findView(R.id.iv_open_tops);
        ImageView iv_tips = helper.findView(R.id.iv_tips);
        if (type == 0) {
            ll_first.setVisibility(View.VISIBLE);
            ll_second.setVisibility(View.GONE);
            if (bean.isSelect()) cb_check.setChecked(true);
            else cb_check.setChecked(false);
            if (bean.isTop()) iv_close_tops.setVisibility(View.VISIBLE);
            else iv_close_tops.setVisibility(View.GONE);
            // Name and content are joined with a colon and converted to half-width characters
            // before display.
            text.setText(ToDBC(bean.getMasterIngredient().getName()+":"+bean.getMasterIngredient().getContent()));
            //checkbox-监听
            cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(bean, position, cb_check);
                }
            });
            //选框-监听
            tv_tips_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label flips the checkbox itself before reporting, so the listener sees
                    // the new checked state just as after a direct checkbox click.
                    if (cb_check.isChecked()) cb_check.setChecked(false);
                    else cb_check.setChecked(true);
                    onCLickListener.onClick(bean, position, cb_check);
                }
            });
            //赋值
            tv_tips_one.setText(bean.getName());
            //提示图标-监听，显示弹窗
            iv_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View contentView = View.inflate(getContext(), R.layout.pop_window_menu, null);
                    // Created with focusable=true, and together with outside touchability, a tap
                    // outside dismisses the popup.
                    PopupWindow pw = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    pw.setTouchable(true);
                    pw.setOutsideTouchable(true);
                    // Anchored below the compact checkbox, shifted 50 px right and 10 px down.
                    pw.showAsDropDown(cb_check, 50, 10);
                    RecyclerView rv_yuan_menu = contentView.findViewById(R.id.rv_yuan_menu);
                    TextView tv_price = contentView.findViewById(R.id.tv_price);
                    TextView tv_unit = contentView.findViewById(R.id.tv_unit);
                    // When the price is the literal text "未知", the unit label is hidden because
                    // there is no figure for it to follow.
                    if (bean.getPrice().equals("未知")) {
                        tv_unit.setVisibility(View.GONE);
                    } else {
                        tv_unit.setVisibility(View.VISIBLE);
                    }
                    tv_price.setText(bean.getPrice());
                    rv_yuan_menu.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
                    // The popup lists this item's ingredients with the same adapter the expanded
                    // layout uses inline.
                    rv_yuan_menu.setAdapter(new MaterialPopupListAdapter(R.layout.item_material, bean.getIngredientList()));
                }
            });
        } else {
            ll_first.setVisibility(View.GONE);
            ll_second.setVisibility(View.VISIBLE);
            if (bean.isTop()) iv_open_tops.setVisibility(View.VISIBLE);
            else iv_open_tops.setVisibility(View.GONE);
            if (bean.isSelect()) cb.setChecked(true);
            else cb.setChecked(false);
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(bean, position, cb);
                }
            });
            ll_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same manual toggle as the compact label, applied to the expanded row's
                    // checkbox.
                    if (cb.isChecked()) cb.setChecked(false);
                    else cb.setChecked(true);
                    onCLickListener.onClick(bean, position, cb);
                }
            });
            tv_tips.setText(bean.getName());
            if (bean.getPrice().equals("未知")) {
                tv_unit.setVisibility(View.GONE);
            } else {
                tv_unit.setVisibility(View.VISIBLE);
            }
            tv_price.setText(bean.getPrice());
            rv_ware.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
            // A new layout manager and adapter are created on every bind of this row.
            rv_ware.setAdapter(new MaterialPopupListAdapter(R.layout.item_material, bean.getIngredientList()));
        }


        // Both checkboxes are styled whatever the mode, so switching type later needs no
        // restyling.
        if (isAll && !bean.isSelect()) {
            cb_check.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F6F9));
            cb_check.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_DFE1E8)));
            cb.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F5F6F9));
            cb.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_DFE1E8)));
        } else {
            cb_check.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            cb_check.setButtonTintList(null);
            cb.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
            cb.setButtonTintList(null);
        }
    }



    //单个CheckBox点击
    public OnCLickListener onCLickListener;

    /**
     * The only way checkbox changes leave the adapter. position is the value found at bind time.
     */
    public interface OnCLickListener {
        void onClick(YuanListBean.RawMaterialCollectionBean.RawMaterialListBean bean, int position, CheckBox cb);
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setOnCLickAddDelListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }


    /**
     * Converts full-width characters to half-width. The ideographic space 12288 becomes a space
     * (32), and 65281 to 65374 shift down by 65248 to ASCII 33 to 126. For example, the full-width
     * colon 65306 becomes 58 ':'. The bounds 65280 and 65375 are excluded, and all other
     * characters stay as they are.
     */
    public String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

}
