/*
 * Binds each unlocked-user entry to a list row. The avatar is loaded with Glide, the name is set,
 * and the unlock time is formatted as "yyyy.MM.dd HH:mm". A "no more" footer is shown only on the
 * entry flagged as last.
 */
package com.example.laboratory.labdetails.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.galvalio.common.bean.MyAssayUnlockedUserBean;
import com.galvalio.common.utils.BusinessUtils;
import com.kproduce.roundcorners.RoundImageView;

import java.util.List;

//已解锁的用户适配器
public class AssayUnlockUserAdapter extends BaseQuickAdapter<MyAssayUnlockedUserBean.listBean, BaseViewHolder> {
    public AssayUnlockUserAdapter(int layoutResId, List<MyAssayUnlockedUserBean.listBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyAssayUnlockedUserBean.listBean listBean) {

        RoundImageView iv_assay_unlock_user = holder.getView(R.id.iv_item_assay_unlock_user);
        Glide.with(getContext()).load(listBean.getAvatarUrl()).into(iv_assay_unlock_user);

        holder.setText(R.id.tv_item_assay_unlock_user_title, listBean.getName());
        holder.setText(R.id.tv_item_assay_unlock_user_time, BusinessUtils.getTimeStampToStr(Long.valueOf(listBean.getUnlockTime()), "yyyy.MM.dd HH:mm"));

        TextView tv_no_more = holder.getView(R.id.tv_no_more);

        // Both branches set the footer's visibility because rows are recycled. Without the GONE
        // branch, a holder that once showed the footer would keep it on a later entry that is not
        // last.
        if (listBean.isLast()) {
            tv_no_more.setVisibility(View.VISIBLE);
        } else {
            tv_no_more.setVisibility(View.GONE);
        }

    }
}
