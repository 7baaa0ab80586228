/*
 * Shows a row of similarity-percentage chips, each labelled with its item's name and a percent
 * sign. The chip at position 0 gets a fixed width and a longer suffix, while the others wrap their
 * content. Selection is applied after the position style, so it sets the final background and text
 * colour. A dot view appears when the item has data. A click passes the chip's current layout
 * position to the listener set through setSmartButtonClickListener, which must be set before any
 * click.
 */
package co.zenratra.www.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.SmartManagerDialogBean;

import java.util.List;

public class SmartManagerAdapter extends BaseQuickAdapter<SmartManagerDialogBean, BaseViewHolder> {
    /**
     * Same list reference that is handed to the base adapter.
     */
    List<SmartManagerDialogBean> listbean;
    SmartButtonClickListener buttonClickListener;

    public SmartManagerAdapter(int layoutResId, List<SmartManagerDialogBean> listbean) {
        super(layoutResId, listbean);
        this.listbean = listbean;


    }

    @Override
    protected void convert(BaseViewHolder helper, SmartManagerDialogBean item) {
        RelativeLayout rl_smart = helper.findView(R.id.rl_smart);
        TextView tv_smart_text = helper.findView(R.id.tv_smart_text);
        View view_result = helper.findView(R.id.view_result);
        // Position 0 is styled apart from the rest; the cast below needs rl_smart to sit inside a
        // LinearLayout.
        if (helper.getLayoutPosition() == 0) {
            rl_smart.setBackgroundResource(R.drawable.shape_manger_ware_item);
            tv_smart_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
            tv_smart_text.setText(item.getName() + "%相似度");

            LinearLayout.LayoutParams layoutParamsP = (LinearLayout.LayoutParams) rl_smart.getLayoutParams();
            // LayoutParams widths are in pixels, so this is 330 px whatever the screen density.
            layoutParamsP.width = 330;
            rl_smart.setLayoutParams(layoutParamsP);
        } else {
            rl_smart.setBackgroundResource(R.drawable.shape_loading_tips_bg);
            tv_smart_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));
            tv_smart_text.setText(item.getName() + "%");

            ViewGroup.LayoutParams layoutParamsP = rl_smart.getLayoutParams();
            // Resets the width because a recycled holder that once showed position 0 would
            // otherwise keep the fixed width.
            layoutParamsP.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            rl_smart.setLayoutParams(layoutParamsP);
        }
        // Runs after the position branch, so the selected state decides the final background and
        // colour, position 0 included.
        if (item.isSelect()) {
            rl_smart.setBackgroundResource(R.drawable.shape_manger_ware_item);
            tv_smart_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_3d64ff));
        } else {
            rl_smart.setBackgroundResource(R.drawable.shape_loading_tips_bg);
            tv_smart_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_222222));

        }

        if (item.isData()) {
            view_result.setVisibility(View.VISIBLE);
        } else view_result.setVisibility(View.GONE);


        rl_smart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the layout position at click time, not the one captured at bind, so it
                // stays correct after items move.
                buttonClickListener.getSmartButtonClickListener(helper.getLayoutPosition());
            }
        });


    }

    public void setSmartButtonClickListener(SmartButtonClickListener smartButtonClickListener) {
        this.buttonClickListener = smartButtonClickListener;
    }

    public interface SmartButtonClickListener {
        void getSmartButtonClickListener(int position);
    }
}
