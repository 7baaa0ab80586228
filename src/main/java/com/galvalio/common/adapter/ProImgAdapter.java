/*
 * Lists product images from ProImgInfoBean items in one of two modes, chosen once by the
 * constructor flag. In delete mode each row shows the plain ImageView with a delete icon and hides
 * the divider. Otherwise it shows the rounded RoundImageView with the divider and no delete icon.
 * onBindViewHolder does both the image loading, through BusinessUtils with a 70 dp size, and the
 * click wiring. Taps reach the CallBackFlag as flag 1 for the image and flag 2 for delete, each
 * with the row position. setData replaces the held list and rebinds every row.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.galvalio.common.R;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.utils.BusinessUtils;
import com.kproduce.roundcorners.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ProImgAdapter extends RecyclerView.Adapter<ProImgAdapter.BaseViewHolder> {
     
    private final Context mContext;
    private List<ProImgInfoBean> mData = new ArrayList<>();
    private CallBackFlag callBackFlag;
    /**
     * Fixed at construction; it decides which of the two row arrangements onBindViewHolder shows
     * for every item.
     */
    private boolean isShowDelete; //是否 展示 删除图标
    public ProImgAdapter(Context context, boolean isShow, CallBackFlag mCallBackFlag) {
        this.mContext = context;
        this.callBackFlag=mCallBackFlag;
        this.isShowDelete=isShow;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pro_img_item_layout, parent, false);
        return new BaseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (isShowDelete){
            holder.ivImg.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the unused rounded view's space in the layout while
            // the plain image is shown.
            holder.shapeableImageView.setVisibility(View.INVISIBLE);
            // SizeUtils.dp2px converts 70 dp to pixels for the current screen density before the
            // value is passed as the load size.
            BusinessUtils.setLoadImgNoDefault(mContext, mData.get(position).getImgUrl(),holder.ivImg, SizeUtils.dp2px(70));
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.viewDiv.setVisibility(View.GONE);
            holder.ivImg.setOnClickListener(null);
            holder.ivImg.setOnClickListener(view -> {
                if (callBackFlag!=null){
                    callBackFlag.onClick(1, position);
                }
            });

            holder.ivDelete.setOnClickListener(null);
            holder.ivDelete.setOnClickListener(view -> {
                if (callBackFlag!=null){
                    // Flag 2 tells the callback that the delete icon was tapped at this position,
                    // as distinct from flag 1 for the image itself.
                    callBackFlag.onClick(2, position);
                }
            });
        }else {
            // The plain image is hidden but keeps its space, mirroring the delete-mode branch
            // where the rounded view is the hidden one.
            holder.ivImg.setVisibility(View.INVISIBLE);
            holder.shapeableImageView.setVisibility(View.VISIBLE);
            BusinessUtils.setLoadImgNoDefault(mContext, mData.get(position).getImgUrl(),holder.shapeableImageView,SizeUtils.dp2px(70));
            holder.ivDelete.setVisibility(View.GONE);
            holder.viewDiv.setVisibility(View.VISIBLE);
            holder.shapeableImageView.setOnClickListener(null);
            holder.shapeableImageView.setOnClickListener(view -> {
                if (callBackFlag!=null){
                    callBackFlag.onClick(1, position);
                }
            } );
        }
        // Tags the row with its bound position so code holding only the view can recover it.
        holder.itemView.setTag(position);

    }
    public void setData(List<ProImgInfoBean> mData) {
        if (this.mData != null) {
            this.mData.clear();
            this.mData.addAll(mData);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the views for both modes, so one inflated layout serves either; onBindViewHolder
     * decides which image view is visible.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        ImageView ivDelete;
        View viewDiv;
        RoundImageView shapeableImageView;

        public BaseViewHolder(View itemView) {
            super(itemView);

            ivImg = itemView.findViewById(R.id.iv_img);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            viewDiv = itemView.findViewById(R.id.view_div);
            shapeableImageView = itemView.findViewById(R.id.siv_img);

        }
    }
}
