/*
 * Shows a pageable gallery of ImgInfoBean images, one zoomable PhotoView per page. Each page picks
 * its image source in order: first the photo path when StringUtil.isNotEmpty accepts it, then the
 * bitmap, and the URI only when the bitmap is also null. setRefshData swaps the list and notifies
 * the pager. instantiateItem creates each page and destroyItem removes it, with the page's root
 * view serving as its key. Tapping an image calls onItemFinishClick when a listener is set.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galvalio.common.R;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.StringUtil;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class ViewPictureAdapter extends PagerAdapter {


    private List<ImgInfoBean> imagesList;
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public ViewPictureAdapter(Context mContext, List<ImgInfoBean> mTempTemplateBeans) {
        context = mContext;
        imagesList = mTempTemplateBeans;
    }

    /**
     * Unlike the constructor, this refreshes the pager after replacing the list, which is held by
     * reference and not copied.
     */
    public void setRefshData(List<ImgInfoBean> mTempTemplateBeans) {
        this.imagesList = mTempTemplateBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing the container supplies layout parameters, while attachToRoot false leaves
        // attaching to the explicit addView below, so the page is added once.
        View itemView = LayoutInflater.from(context).inflate(R.layout.view_picture_item_layout, container, false);
        PhotoView photoView = itemView.findViewById(R.id.pv_image);
        // Example: an item with an empty path and a null bitmap falls through to its URI, while an
        // item with a path set loads that path even when it also holds a bitmap.
        if (!StringUtil.isNotEmpty(imagesList.get(position).getPhotoPath())){
            if (imagesList.get(position).getBitmap()==null){
                BusinessUtils.setLoadImgNoDefault(context, imagesList.get(position).getUri(), photoView);
            }else {
                BusinessUtils.setLoadImgNoDefault(context, imagesList.get(position).getBitmap(), photoView);
            }
        }else {
            BusinessUtils.setLoadImgNoDefault(context, imagesList.get(position).getPhotoPath(), photoView);
        }
        // Index 0 places the page first among the container's children; isViewFromObject, not
        // child order, ties the page to its position.
        container.addView(itemView, 0);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The listener receives the tapped view rather than the page position.
                    mOnItemClickListener.onItemFinishClick(view);
                }
            }
        });
        return itemView;
    }


    public interface OnItemClickListener {
        void onItemFinishClick(View view);
    }
}
