/*
 * Fills one list row per wallet record with its name, formatted creation time and balance line. It
 * then picks the amount text, status badge and failure reason from the record's status. Status 1
 * shows a signed amount coloured by type, status 2 shows a pending-withdrawal badge, and status 4
 * shows a failed-withdrawal badge with an optional reason. The end-of-list footer is shown only on
 * a record flagged last, which the wallet fragments set when the loaded count reaches the server
 * total.
 */
package com.example.laboratory.wallet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.galvalio.common.bean.MyWalletStateBean;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundTextView;

import java.util.List;

public class MyWalletStateAdapter extends BaseQuickAdapter<MyWalletStateBean.listBean, BaseViewHolder> {
    /**
     * Used only to resolve colour resources while binding rows.
     */
    private Context mContext;

    public MyWalletStateAdapter(int layoutResId, @Nullable List<MyWalletStateBean.listBean> listBeans, Context context) {
        super(layoutResId, listBeans);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWalletStateBean.listBean item) {
        // The creation time is converted to a Long and formatted by BusinessUtils with the pattern
        // yyyy.MM.dd HH:mm:ss. The balance line prefixes the after-amount with the label "余额："
        // (balance).
        helper.setText(R.id.tv_item_wallet_name, item.getName())
                .setText(R.id.tv_item_wallet_time, BusinessUtils.getTimeStampToStr(Long.valueOf(item.getCreateTime()), "yyyy.MM.dd HH:mm:ss"))
                .setText(R.id.tv_item_wallet_afterAmount, "余额：" + item.getAfterAmount());
        Medium_TextView tvItemWalletMoney = helper.getView(R.id.tv_item_wallet_money);
        RoundTextView tvWalletSign = helper.getView(R.id.tv_item_wallet_sign);
        TextView tvItemWalletFailCause = helper.getView(R.id.tv_item_wallet_fail_cause);
        // A settled record hides both the badge and the failure text. Type 1 reads as income, with
        // a leading + in color_07C264. Any other type reads as outgoing, with a leading - in
        // color_EA1515.
        if (item.getStatus() == 1) {
            tvWalletSign.setVisibility(View.GONE);
            tvItemWalletFailCause.setVisibility(View.GONE);
            if(item.getType() == 1){
                tvItemWalletMoney.setText( "+"+item.getAmount());
                tvItemWalletMoney.setTextColor(mContext.getResources().getColor(R.color.color_07C264));
            }else{
                tvItemWalletMoney.setText( "-"+item.getAmount());
                tvItemWalletMoney.setTextColor(mContext.getResources().getColor(R.color.color_EA1515));
            }

        } else if (item.getStatus() == 2) {
            tvItemWalletFailCause.setVisibility(View.GONE);
            tvItemWalletMoney.setText( "-"+item.getAmount());
            tvWalletSign.setVisibility(View.VISIBLE);
            tvWalletSign.setText("提现中");
            tvWalletSign.setTextColor(mContext.getResources().getColor(R.color.color_FF8316));
            tvWalletSign.setStrokeColor(mContext.getResources().getColor(R.color.color_FF8316));
            tvItemWalletMoney.setTextColor(mContext.getResources().getColor(R.color.color_FF8316));
        } else if (item.getStatus() == 4) {
            tvItemWalletMoney.setText( item.getAmount()+"");
            tvWalletSign.setText("提现失败");
            tvWalletSign.setVisibility(View.VISIBLE);
            tvWalletSign.setTextColor(mContext.getResources().getColor(R.color.color_C2C4CE));
            tvWalletSign.setStrokeColor(mContext.getResources().getColor(R.color.color_C2C4CE));
            tvItemWalletMoney.setTextColor(mContext.getResources().getColor(R.color.color_222222));
            if (!TextUtils.isEmpty(item.getFailMessage())) {
                tvItemWalletFailCause.setVisibility(View.VISIBLE);
                tvItemWalletFailCause.setText("失败原因："+item.getFailMessage());
            } else {
                tvItemWalletFailCause.setVisibility(View.GONE);
            }
        }
        // Row views are recycled, so footer visibility is set both ways on every bind; a reused
        // last-row view would otherwise keep showing the footer.
        TextView tvNoMore=helper.getView(R.id.tv_no_more);
        if(item.isLast()){
            tvNoMore.setVisibility(View.VISIBLE);
        }else{
            tvNoMore.setVisibility(View.GONE);
        }

    }

}
