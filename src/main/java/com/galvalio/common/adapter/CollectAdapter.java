/*
 * RecyclerView adapter for a collection list. Each row shows a type badge, name, formatted price
 * or amount, creation time and, when pictures exist, a horizontal strip of thumbnails. setData
 * copies the given items into the adapter's own list and redraws everything. onBindViewHolder
 * rebuilds the thumbnail strip on every bind, and tapping a thumbnail opens a picture dialog at
 * that index.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvalio.common.R;
import com.galvalio.common.bean.CollectListSubBean;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.bean.ProImgInfoBean;
import com.galvalio.common.callback.CallBackFlag;
import com.galvalio.common.utils.DialogUtils2;

import java.util.ArrayList;
import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.BaseViewHolder> {
    /**
     * Created empty and never replaced, so getItemCount is 0 before setData and the caller's list
     * is never held.
     */
    private List<CollectListSubBean> mData = new ArrayList<>();
    private final Context mContext;
    private boolean isShowDelete;

    public CollectAdapter(Context context, boolean isShowDelete) {
        this.mContext = context;
        this.isShowDelete = isShowDelete;
    }

    @Override
    public CollectAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.my_collect_item_layout, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CollectAdapter.BaseViewHolder holder, int position) {
        //判断显示不同的背景图
        if (mData.get(position).getType() == 1) {
            holder.tvType.setBackground(mContext.getDrawable(R.drawable.shape_3_ff8011));
            holder.tvType.setText("采购");
        } else if (mData.get(position).getType() == 2) {
            holder.tvType.setBackground(mContext.getDrawable(R.drawable.shape_3_3d64ff));
            holder.tvType.setText("供应");
        }

        holder.tvName.setText(mData.get(position).getName());
        holder.tvPrice.setText(mData.get(position).getFormatPriceOrAmount());
        holder.tvTime.setText(mData.get(position).getCreateTime());
        //商品图标
        if (mData.get(position).getPictureList() != null && mData.get(position).getPictureList().size() > 0) {
            holder.llImg.setVisibility(View.VISIBLE);
            // Each bind creates a new layout manager and ProImgAdapter, replacing the previous
            // ones on this holder's RecyclerView.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mLayoutManager.setOrientation(RecyclerView.HORIZONTAL); //横向
            holder.rvImg.setLayoutManager(mLayoutManager);
            //商品图
            ProImgAdapter imgAdapter = new ProImgAdapter(mContext, false, new CallBackFlag() {
                @Override
                public void onClick(int flag, Object object) {

                    // The thumbnail adapter reports the tapped index as the object argument, and
                    // that index is passed on to the picture dialog.
                    int index = (int) object;
                    List<ImgInfoBean> datas = new ArrayList<>();
                    //查看大图
                    for (int i = 0; i < mData.get(position).getPictureList().size(); i++) {
                        ImgInfoBean bean = new ImgInfoBean();
                        bean.setPhotoPath(mData.get(position).getPictureList().get(i));
                        bean.setBitmap(null);
                        bean.setUri(null);
                        datas.add(bean);
                    }
                    DialogUtils2.showViewPictureDialog(mContext, index, datas, new CallBackFlag() {
                        @Override
                        public void onClick(int flag1, Object object1) {
                        }
                    });
                }
            });
            holder.rvImg.setAdapter(imgAdapter);
            List<ProImgInfoBean> imgUrls = new ArrayList<>();
            for (int i = 0; i < mData.get(position).getPictureList().size(); i++) {
                ProImgInfoBean bean = new ProImgInfoBean();
                String path = mData.get(position).getPictureList().get(i);
                bean.setImgUrl(path);
                bean.setShowUploadIcon(false);
                imgUrls.add(bean);
            }
            // Data is set after the adapter is attached, one ProImgInfoBean per picture path, in
            // list order.
            imgAdapter.setData(imgUrls);
        } else {
            holder.llImg.setVisibility(View.GONE);
        }
        // The tag holds the bound position for any code that reads it back from the item view.
        holder.itemView.setTag(position);
    }

    public void setData(List<CollectListSubBean> datas) {
        // mData is assigned once at its declaration and never set to null, so this branch always
        // runs.
        if (mData != null) {
            mData.clear();
            mData.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class BaseViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvName;
        TextView tvPrice;
        RecyclerView rvImg;
        TextView tvTime;
        LinearLayout llDelete;
        LinearLayout llImg;

        public BaseViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            rvImg = itemView.findViewById(R.id.rv_pro_img);
            tvTime = itemView.findViewById(R.id.tv_time);
            llDelete = itemView.findViewById(R.id.ll_delete);
            llImg = itemView.findViewById(R.id.ll_pro_img);
        }
    }
}
