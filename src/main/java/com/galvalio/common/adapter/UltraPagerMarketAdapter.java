/*
 * Supplies a ViewPager with pages showing product images taken from BannerInfoBean items, each in
 * a market goods image layout with a plain ImageView. setData stores the list reference without
 * notifying the pager, so it belongs before the adapter is attached or before an explicit refresh.
 * instantiateItem inflates a page, loads its image URL, adds it to the container and returns it as
 * the page key. destroyItem removes that same view. A tap on a page passes its position to the
 * listener set by setOnItemClick.
 */
package com.galvalio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galvalio.common.R;
import com.galvalio.common.bean.BannerInfoBean;
import com.galvalio.common.utils.BusinessUtils;

import java.util.List;

public class UltraPagerMarketAdapter extends PagerAdapter {
      
    private Context mContext;
    private OnItemClickInterface onItemClickInterface;
    private List<BannerInfoBean> bannerBeans;

    public UltraPagerMarketAdapter(Context context) {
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
        // A null parent means the page is attached only by the addView call below, not during
        // inflation.
        final LinearLayout car = (LinearLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.market_goods_img_item_layout, null);
        final ImageView imageView = car.findViewById(R.id.iv_img);
        BusinessUtils.setLoadImgNoDefault(mContext, bannerBeans.get(position).getImgUrl(),imageView);
        container.addView(car);
        car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the page is built, so a tap always reports that
                // page's index.
                onItemClickInterface.OnItemClick(position);
            }
        });
        return car;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast relies on the key being the LinearLayout that instantiateItem returned.
        container.removeView((LinearLayout) object);
    }

    public void setOnItemClick(OnItemClickInterface onItemClick){
        onItemClickInterface = onItemClick;
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
    public interface OnItemClickInterface{
        void OnItemClick(int x);
    }
}
