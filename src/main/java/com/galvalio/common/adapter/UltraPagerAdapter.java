/*
 * Feeds a ViewPager with banner pages built from BannerInfoBean items. getCount reads the list
 * directly, so setData has to run before the pager asks for its count. setData only swaps the
 * reference and does not notify the pager. instantiateItem inflates each page fresh, loads the
 * item's image, adds the page to the container and returns it as the page key, and destroyItem
 * removes it again. Taps report the page position through the OnItemClickInterface set by
 * setOnItemClick.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galvalio.common.R;
import com.galvalio.common.bean.BannerInfoBean;
import com.galvalio.common.utils.BusinessUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {
      
    private Context mContext;
    private OnItemClickInterface onItemClickInterface;
    private List<BannerInfoBean> bannerBeans;

    public UltraPagerAdapter(Context context) {
        this.mContext = context;
    }


    public void setData(List<BannerInfoBean> banner){
        bannerBeans = banner;
    }

    @Override
    public int getCount() {
        return bannerBeans.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflated with no parent because addView below attaches it; the layout's root must be a
        // LinearLayout for this cast.
        final LinearLayout car = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.banner_item_layout, null);
        final ShapeableImageView imageView = car.findViewById(R.id.iv_banner);
        BusinessUtils.setLoadImgNoDefault_(mContext, bannerBeans.get(position).getImgUrl(),imageView);
        container.addView(car);
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is fixed when the page is built, so each page always reports its
                // own index.
                onItemClickInterface.OnItemClick(position);
            }
        });
        return car;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((LinearLayout) object);
    }

    public void setOnItemClick(OnItemClickInterface onItemClick){
        onItemClickInterface = onItemClick;
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity comparison matches each view
        // to its key.
        return view == object;
    }
    public interface OnItemClickInterface{
        void OnItemClick(int x);
    }
}
