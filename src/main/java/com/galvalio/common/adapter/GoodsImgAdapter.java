/*
 * Shows a list of image URLs in a RecyclerView, one image per row, and reports taps through a
 * CallBackFlag. setData replaces the held list and triggers a full rebind. onBindViewHolder loads
 * the URL at each position into the row's ImageView and wires a tap that passes flag 1 with that
 * position. The row count always follows the held list's size.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.common.R;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.utils.BusinessUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsImgAdapter extends RecyclerView.Adapter<GoodsImgAdapter.BaseViewHolder> {
     
    private final Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setData is first called.
     */
    private List<String> mData = new ArrayList<>();
    private CallBackFlag callBackFlag;
    private boolean isShowDelete; //是否 展示 删除图标
    public GoodsImgAdapter(Context context,boolean isShow,CallBackFlag mCallBackFlag) {
        this.mContext = context;
        this.callBackFlag=mCallBackFlag;
        this.isShowDelete=isShow;
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_img_item_layout, parent, false);
        return new BaseViewHolder(view);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        BusinessUtils.setLoadImgNoDefault(mContext, mData.get(position),holder.ivImg);
        holder.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBackFlag!=null){
                    // The position is the one captured when this row was bound; flag 1 marks a tap
                    // on the image.
                    callBackFlag.onClick(1, position);
                }
            }
        });

        // Stores the bound position as the row view's tag so it can be read back from the view
        // itself.
        holder.itemView.setTag(position);

    }
    public void setData(List<String> mData) {
        if (this.mData != null) {
            this.mData.clear();
            // Copies the caller's elements into the adapter's own list, so later edits to the
            // caller's list are not shown until setData runs again.
            this.mData.addAll(mData);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public BaseViewHolder(View itemView) {
            super(itemView);

            ivImg = itemView.findViewById(R.id.iv_img);

        }
    }
}
