/*
 * Binds raw-material rows in one of two layouts, chosen by an adapter-wide type flag. Mode 0 shows
 * the first block: a checkbox, a master-ingredient line and a popup that opens on tap to show
 * details. Any other value shows the second block, with the price and an inline ingredient list.
 * Each bind rebuilds the click handlers, which pass the row's position and checkbox to the single
 * OnCLickListener, so that listener must be set before rows are tapped. The mode is changed
 * through setUnCheck, which rebinds every row.
 */
package co.zenratra.www.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.YuanListBean;

import java.util.List;

public class FollowConfigRightAdapter extends BaseQuickAdapter<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean, BaseViewHolder> {
    /**
     * Display mode shared by all rows. It starts at 0, and every nonzero value selects the same
     * second layout.
     */
    int type;
    public FollowConfigRightAdapter(int layoutResId, List<YuanListBean.RawMaterialCollectionBean.RawMaterialListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the mode and calls notifyDataSetChanged so that rows already on screen are rebound in
     * the new layout; for example, setUnCheck(1) hides ll_first on every row.
     */
    public void setUnCheck(int i){
        type=i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean item) {
        // Captured once when the row is bound, so the click handlers below report this layout
        // position rather than one looked up at click time.
        final int position=helper.getLayoutPosition();
        LinearLayout ll_one=helper.findView(R.id.ll_first);
        LinearLayout ll_two=helper.findView(R.id.ll_second);

        final CheckBox cb_check=helper.findView(R.id.cb_check);
        LinearLayout ll_tips_one=helper.findView(R.id.ll_tips_one);
        LinearLayout ll_tips=helper.findView(R.id.ll_tips);
        TextView tv_tips_one=helper.findView(R.id.tv_tips_one);
        final CheckBox cb=helper.findView(R.id.tv);
        TextView tv_tips=helper.findView(R.id.tv_tips);

        TextView tv_price=helper.findView(R.id.tv_price);
        TextView tv_unit=helper.findView(R.id.tv_unit);
        RecyclerView rv_ware=helper.findView(R.id.rv_ware);

        TextView tv_main_content=helper.findView(R.id.tv_main_content);
        ImageView iv_close_tops=helper.findView(R.id.iv_close_tops);
        ImageView iv_open_tops=helper.findView(R.id.iv_open_tops);

        ImageView iv_tips=helper.findView(R.id.iv_tips);
        if(type==0){
            ll_one.setVisibility(View.VISIBLE);
            ll_two.setVisibility(View.GONE);
            // The check state is set from item.isSelect() on every bind, so a toggle that is not
            // written back to the item is undone the next time the row is rebound.
            if(item.isSelect()){
                cb_check.setChecked(true);
            }else{
                cb_check.setChecked(false);
            }
            if(item.isTop()){
                iv_close_tops.setVisibility(View.VISIBLE);
            }else{
                iv_close_tops.setVisibility(View.GONE);
            }

            tv_main_content.setText(item.getMasterIngredient().getName()+":"+item.getMasterIngredient().getContent());

            cb_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A CheckBox toggles itself before its click listener runs, so the listener
                    // sees the new checked state.
                    onCLickListener.onClick(position,cb_check);
                }
            });
            ll_tips_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on the surrounding row toggles the box by hand first, so both tap
                    // paths give the listener the same post-toggle state.
                    if(cb_check.isChecked()){
                        cb_check.setChecked(false);
                    }else{
                        cb_check.setChecked(true);
                    }
                    onCLickListener.onClick(position,cb_check);
                }
            });
            tv_tips_one.setText(item.getName());
            iv_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new popup is inflated on each tap. The true flag makes it focusable, and
                    // because outside touches are enabled, a tap elsewhere dismisses it. It
                    // appears under the checkbox, shifted 50 px right and 10 px down.
                    View contentView=View.inflate(getContext(),R.layout.pop_window_menu,null);
                    PopupWindow popupWindow=new PopupWindow(contentView,ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, true);//宽高
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.showAsDropDown( cb_check,50,10);
                    RecyclerView rv_yuan_menu=contentView.findViewById(R.id.rv_yuan_menu);
                    // These are the popup's own price and unit views, separate from the row's
                    // views of the same names.
                    TextView tv_price=contentView.findViewById(R.id.tv_price);
                    TextView tv_unit=contentView.findViewById(R.id.tv_unit);
                    // When the price is exactly the text 未知, the unit label is hidden so that this
                    // text stands alone.
                    if(item.getPrice().equals("未知")){
                        tv_unit.setVisibility(View.GONE);
                    }else{
                        tv_unit.setVisibility(View.VISIBLE);
                    }
                    tv_price.setText(item.getPrice());
                    rv_yuan_menu.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
                    rv_yuan_menu.setAdapter(new MaterialListAdapter(R.layout.item_material,item.getIngredientList()));

                }
            });

        }else{
            ll_one.setVisibility(View.GONE);
            ll_two.setVisibility(View.VISIBLE);
            // In this mode the open-top icon follows isTop, while the first layout uses the
            // close-top icon.
            if(item.isTop()){
                iv_open_tops.setVisibility(View.VISIBLE);
            }else{
                iv_open_tops.setVisibility(View.GONE);
            }
            if(item.isSelect()){
                cb.setChecked(true);
            }else{
                cb.setChecked(false);
            }

            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCLickListener.onClick(position,cb);
                }
            });
            ll_tips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(cb.isChecked()){
                        cb.setChecked(false);
                    }else{
                        cb.setChecked(true);
                    }
                    onCLickListener.onClick(position,cb);
                }
            });
            tv_tips.setText(item.getName());
            // Same price rule as in the popup: the unit is hidden only for the exact text 未知.
            if(item.getPrice().equals("未知")){
                tv_unit.setVisibility(View.GONE);
            }else{
                tv_unit.setVisibility(View.VISIBLE);
            }
            tv_price.setText(item.getPrice());
            // A new layout manager and adapter are set on each bind, so a recycled row always
            // shows this item's ingredients.
            rv_ware.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
            rv_ware.setAdapter(new MaterialListAdapter(R.layout.item_material,item.getIngredientList()));
        }




    }
    /**
     * Single receiver for every checkbox report. It is read at click time, so replacing it also
     * affects rows already bound.
     */
    public OnCLickListener onCLickListener;
    public void setOnCLickAddDelListener(OnCLickListener onCLickAddDelListener){
        this.onCLickListener=onCLickAddDelListener;
    }
    public interface OnCLickListener{
        /**
         * Receives the layout position captured at bind and the checkbox, already in its new
         * checked state.
         */
        void onClick(int position, CheckBox checkBox);
    }

}
