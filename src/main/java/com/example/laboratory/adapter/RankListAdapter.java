/*
 * Binds ranking rows: rank, name, district and active count go into text views, and the avatar is
 * loaded with Glide. Tapping the avatar or the name opens LaboratoryDetailActivity with the ranked
 * user's id under the "ID" extra.
 */
package com.example.laboratory.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.laboratory.R;
import com.example.laboratory.activity.LaboratoryDetailActivity;
import com.galvalio.common.bean.RankingListBean;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<RankingListBean.RankUserBean, BaseViewHolder> {
    public RankListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public RankListAdapter(int layoutResId, List<RankingListBean.RankUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingListBean.RankUserBean item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // Appending "" turns the rank and count into Strings, so the text overload of setText is
        // used.
        helper.setText(R.id.tv_rank, item.getRank() + "");
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_address, item.getDistrictName());
        helper.setText(R.id.tv_activation, item.getActiveCount() + "");
        Glide.with(getContext()).load(item.getAvatarUrl()).into(imageView);
        imageView.setOnClickListener(view ->
                getContext().startActivity(new Intent(getContext(), LaboratoryDetailActivity.class).putExtra("ID", item.getId())));
        // Forwards to the avatar's listener, so the name and the avatar open the same screen.
        helper.getView(R.id.tv_name).setOnClickListener(v -> {
            imageView.callOnClick();
        });
    }
}
