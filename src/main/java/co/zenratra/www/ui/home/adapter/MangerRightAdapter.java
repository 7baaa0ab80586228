/*
 * Binds each raw-material row in one of two layouts, chosen by the adapter-wide type flag. Type 0
 * shows a compact row whose ingredient detail opens in a popup; any other value shows an expanded
 * row with the price and an inline ingredient list. Taps on the checkbox, and taps on the row's
 * tips area (which first toggle the box), are passed to the registered OnCLickListener with the
 * row position and the checkbox, so the caller decides what selection means. setUnCheck switches
 * every row to the other layout by rebinding the whole list, and MaterialListAdapter draws the
 * ingredient lists in both layouts.
 */
package co.zenratra.www.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class MangerRightAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Must be set through setOnCLickAddDelListener before any checkbox or tips area is tapped,
     * because the click handlers below call it without a null check.
     */
    public OnCLickListener onCLickListener;
    /**
     * Layout mode shared by all rows: 0 selects the compact layout and any other value the
     * expanded one. It stays 0 until setUnCheck is called.
     */
    int type;

    public MangerRightAdapter(int layoutResId, @Nullable List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the mode and calls notifyDataSetChanged so every visible row rebinds in the new
     * layout; for example, setUnCheck(1) hides ll_first and shows ll_second on all rows.
     */
    public void setUnCheck(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {


        // Captured at bind time and closed over by the click listeners below, so each listener
        // reports the position from this bind until the row is bound again.
        int position = helper.getLayoutPosition();
        LinearLayout llFirst = helper.findView(R.id.ll_first);
        LinearLayout llSecond = helper.findView(R.id.ll_second);
        CheckBox cbCheck = helper.findView(R.id.cb_check);
        LinearLayout llTipsOne = helper.findView(R.id.ll_tips_one);
        LinearLayout llTips = helper.findView(R.id.ll_tips);
        TextView tvTipsOne = helper.findView(R.id.tv_tips_one);
        ImageView ivTips = helper.findView(R.id.iv_tips);
        //第二个item的点击事件
        CheckBox cbTv = helper.findView(R.id.tv);
        TextView tvTips = helper.findView(R.id.tv_tips);
        TextView tvPrice = helper.findView(R.id.tv_price);
        TextView tvUnit = helper.findView(R.id.tv_unit);
        RecyclerView rvWare = helper.findView(R.id.rv_ware);
        ImageView ivOpenTops = helper.findView(R.id.iv_open_tops);
        ImageView ivCloseTops = helper.findView(R.id.iv_close_tops);
        TextView tvMainContent = helper.findView(R.id.tv_main_content);
        TextView tvMainContentOpen = helper.findView(R.id.tv_main_content_open);

        // Both layouts live in the same item view, and one is shown while the other is GONE, so a
        // recycled view switches cleanly when the mode changes.
        if (type == 0) {
            llFirst.setVisibility(View.VISIBLE);
            llSecond.setVisibility(View.GONE);
            // Visibility is set in both branches because views are recycled; setting it in only
            // one branch would leave a previous item's top marker showing.
            if (item.isTop()) {
                ivCloseTops.setVisibility(View.VISIBLE);
            } else {
                ivCloseTops.setVisibility(View.GONE);
            }
            // Built as "name:content" from the master ingredient, so getMasterIngredient must
            // return a value for every item.
            tvMainContent.setText(item.getMasterIngredient().getName() + ":" + item.getMasterIngredient().getContent());

            // The checked state is reset from the item's select flag on every bind, for the same
            // recycling reason.
            if (item.isSelect()) {
                cbCheck.setChecked(true);
            } else {
                cbCheck.setChecked(false);
            }
            cbCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //点击成功的回调
                    onCLickListener.onClick(position, cbCheck);

                }
            });

            // Tapping the tips area flips the checkbox itself and then reports it, so the listener
            // sees the new state exactly as it would after a direct checkbox tap.
            llTipsOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cbCheck.isChecked()) {
                        cbCheck.setChecked(false);
                    } else {
                        cbCheck.setChecked(true);
                    }
                    onCLickListener.onClick(position, cbCheck);
                }
            });
            tvTipsOne.setText(item.getName());
            ivTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new popup is built on every tap, wrapping its content, and focusable plus
                    // outside-touchable lets a tap outside dismiss it.
                    View view = View.inflate(getContext(), R.layout.pop_window_menu, null);
                    PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    // The popup is anchored below the checkbox and shifted 50 px right and 10 px
                    // down.
                    popupWindow.showAsDropDown(cbCheck, 50, 10);
                    RecyclerView rv_yuan_menu = view.findViewById(R.id.rv_yuan_menu);
                    TextView tv_pop_price = view.findViewById(R.id.tv_price);
                    TextView tv_pop_unit = view.findViewById(R.id.tv_unit);
                    // When the price equals the marker string compared here, the unit label is
                    // hidden and only the bare price text shows.
                    if (item.getPrice().equals("未知")){
                        tv_pop_unit.setVisibility(View.GONE);
                    }else{
                        tv_pop_unit.setVisibility(View.VISIBLE);
                    }
                    tv_pop_price.setText(item.getPrice());

                    rv_yuan_menu.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
                    // Each tap creates a fresh MaterialListAdapter over this item's ingredient
                    // list, with one line per ingredient.
                    MaterialListAdapter adapter = new MaterialListAdapter(R.layout.item_material, item.getIngredientList());
                    rv_yuan_menu.setAdapter(adapter);

                }
            });
        } else {
            // Expanded layout: selection works the same way as in type 0 but through cbTv and
            // llTips, and the price and ingredients appear inline instead of in a popup.
            llFirst.setVisibility(View.GONE);
            llSecond.setVisibility(View.VISIBLE);
            if (item.isTop()) {
                ivOpenTops.setVisibility(View.VISIBLE);
            } else {
                ivOpenTops.setVisibility(View.GONE);
            }
            if (item.isSelect()) {
                cbTv.setChecked(true);
            } else {
                cbTv.setChecked(false);
            }

            cbTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onCLickListener.onClick(position, cbTv);
                }
            });
            llTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (cbTv.isChecked()) {
                        cbTv.setChecked(false);
                    } else {
                        cbTv.setChecked(true);
                    }
                    onCLickListener.onClick(position, cbTv);
                }
            });
            tvTips.setText(item.getName());
            tvMainContentOpen.setText(item.getMasterIngredient().getName() + ":" + item.getMasterIngredient().getContent());
            if (item.getPrice().equals("未知")){
                tvUnit.setVisibility(View.GONE);
            }else{
                tvUnit.setVisibility(View.VISIBLE);
            }
            tvPrice.setText(item.getPrice());
            // A new layout manager and adapter are attached on every bind, so the nested list
            // always shows the ingredients of the item currently bound to this row.
            rvWare.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
            MaterialListAdapter adapter = new MaterialListAdapter(R.layout.item_material, item.getIngredientList());
            rvWare.setAdapter(adapter);
        }
    }

    public void setOnCLickAddDelListener(OnCLickListener onCLickListener) {
        this.onCLickListener = onCLickListener;
    }

    /**
     * Receives the bound position and the checkbox whose state was just changed or toggled.
     */
    public interface OnCLickListener {
        void onClick(int positon, CheckBox cbCheck);
    }
}
