/*
 * Binds shareable formula items into selectable rows: a name, the creation time, a count followed
 * by 仓, raw-material text, a marker image and a checkbox. Each click writes the box's new state
 * into the item's check flag. It then calls cbCheck for both ticking and unticking, so the
 * listener must work out the selection from the list rather than treat the call as meaning
 * "checked". Unlike the detail adapters, no item is ever disabled here.
 */
package co.zenratra.www.ui.data_sharing.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.ShareFormulaPortionBean;

import java.util.List;

public class ShareFormulaPortionAdatper extends BaseQuickAdapter<ShareFormulaPortionBean.ListBean, BaseViewHolder> {
    onCheckListener checkListener;
    public ShareFormulaPortionAdatper(int layoutResId, List<ShareFormulaPortionBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShareFormulaPortionBean.ListBean list) {
        ImageView ivFollowConfig=holder.findView(R.id.iv_follow_config);
        TextView tvFormulaName=holder.findView(R.id.tv_formula_name);
        TextView tvFormulaTime=holder.findView(R.id.tv_formula_time);
        TextView tvCang=holder.findView(R.id.tv_cang);
        TextView tvFormulaContent=holder.findView(R.id.tv_formula_content);
        CheckBox cb_check=holder.findView(R.id.cb_check);
        tvFormulaName.setText(list.getName());
        tvFormulaTime.setText(list.getCreateTime());
        tvCang.setText(list.getRawMaterialCount()+"仓");
        tvFormulaContent.setText(list.getRawMaterial());
        // The custom flag only shows or hides the marker image; it has no effect on whether the
        // item can be checked.
        if(list.isCustom()){
            ivFollowConfig.setVisibility(View.VISIBLE);
        }else {
            ivFollowConfig.setVisibility(View.GONE);
        }
        // Re-applied on every bind because views are recycled; setChecked does not trigger the
        // OnClickListener, so binding never calls cbCheck.
        if(list.isCheck()){
            cb_check.setChecked(true);
        }else {
            cb_check.setChecked(false);
        }
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cb_check.isChecked()){
                    list.setCheck(true);
                }else {
                    list.setCheck(false);
                }
                checkListener.cbCheck();
            }
        });

    }

    public void OnCbCheckListener(onCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface onCheckListener {
        void cbCheck();
    }
}
