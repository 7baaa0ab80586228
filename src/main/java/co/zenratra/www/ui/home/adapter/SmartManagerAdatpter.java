/*
 * Turns each item's numeric type into a status label, colour and icon. Type 5 shows a has-result
 * icon in green, types 3 and 4 show a no-result label with the icon hidden, and type 6 shows a
 * grey waiting label. Any other type falls through to a blue computing state with its own animated
 * drawable. Every item is labelled with its name followed by a percent sign.
 */
package co.zenratra.www.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import co.zenratra.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.SmartManagerDialogBean;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SmartManagerAdatpter extends BaseQuickAdapter<SmartManagerDialogBean, BaseViewHolder> {
    public SmartManagerAdatpter(int layoutResId, List<SmartManagerDialogBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmartManagerDialogBean item) {
        GifImageView giv_smart = helper.findView(R.id.giv_smart);
        TextView tv_text = helper.findView(R.id.tv_text);
        TextView tv_result = helper.findView(R.id.tv_result);
        // Each branch sets the icon's visibility itself, since a recycled holder may have hidden
        // it while showing another type.
        if (item.getType() == 5) {
            giv_smart.setBackgroundResource(R.drawable.icon_result_smart_has);
            tv_result.setText("有结果");
            tv_result.setTextColor(Color.parseColor("#07C264"));
            giv_smart.setVisibility(View.VISIBLE);
        } else if (item.getType() == 3) {
            //无结果
            giv_smart.setVisibility(View.GONE);
            tv_result.setText("无结果");
            tv_result.setTextColor(Color.parseColor("#222222"));
        } else if (item.getType() ==4) {
            //无结果
            giv_smart.setVisibility(View.GONE);
            tv_result.setText("无结果");
            tv_result.setTextColor(Color.parseColor("#222222"));
        } else if (item.getType() == 6) {
            giv_smart.setVisibility(View.GONE);
            tv_result.setText("等待中");
            tv_result.setTextColor(Color.parseColor("#BBBEC7"));
        }else{
            giv_smart.setVisibility(View.VISIBLE);
            //运算中
            giv_smart.setBackgroundResource(R.drawable.icon_smart_adding);
            tv_result.setText("运算中");
            tv_result.setTextColor(Color.parseColor("#3D64FF"));
        }

        tv_text.setText(item.getName() + "%");
    }
}
