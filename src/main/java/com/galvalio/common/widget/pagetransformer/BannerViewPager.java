/*
 * Hosts a ViewPager of image pages inside an inflated layout, with a row of dot indicators and an
 * optional title. setData replaces the shared items list, rebuilds one dot per item and returns to
 * the first page; the adapter reads items and the ImageLoader passed alongside them. Auto-play is
 * a self-reposting Runnable on this view's handler. restartPlay starts it only while autoPlay is
 * set and the view is attached, and it is removed on detach. Each page change recolours the dots
 * and reports a 1-based position to the listener.
 */
package com.galvalio.common.widget.pagetransformer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galvalio.common.databinding.BannerItemLayoutBinding;
import com.galvalio.common.databinding.LayoutBannerviewpagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 逐张显示图片，可自动轮播，可显示圆点指示器和标题。
 */
public class BannerViewPager extends FrameLayout {
    private final LayoutBannerviewpagerBinding binding;
    private final List<BannerItemBean> items = new ArrayList<>();
    /**
     * Assigned together with the items in setData, so it is in place before getCount lets the
     * adapter create any page.
     */
    private ImageLoader imageLoader;
    private boolean autoPlay;
    /**
     * The wait in milliseconds both before the first advance and between later ones.
     */
    private int delayMillis = 3000;
    private boolean showIndicators = true;
    private OnBannerItemClickListener onBannerItemClickListener;
    private OnPageChangeListener onPageChangeListener;

    /**
     * Advances one page, wrapping the last page back to index 0, then reposts itself. With 3 items
     * and current page 2, (2+1)%3 = 0. With fewer than two items it keeps reposting without
     * moving.
     */
    private final Runnable playNext = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                binding.viewPager.setCurrentItem((binding.viewPager.getCurrentItem() + 1) % items.size());
            }
            postDelayed(this, delayMillis);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated layout a child of this FrameLayout.
        binding = LayoutBannerviewpagerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.viewPager.setAdapter(new BannerAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
                if (onPageChangeListener != null) {
                    // ViewPager positions start at 0, so the listener receives position + 1.
                    onPageChangeListener.onPageSelected(position + 1);
                }
            }
        });
    }

    public BannerViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        // Goes through restartPlay, which first removes any pending advance, so repeated calls
        // never leave two advances queued.
        restartPlay();
        return this;
    }

    public BannerViewPager setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
        // Takes effect at once: the pending advance is dropped and a new one is posted with the
        // new delay.
        restartPlay();
        return this;
    }

    public BannerViewPager isShowIndicators(boolean showIndicators) {
        this.showIndicators = showIndicators;
        // Applied immediately whatever the item count; the next setData also hides the row when
        // there are fewer than two items.
        binding.bannerIndicators.setVisibility(showIndicators ? VISIBLE : GONE);
        return this;
    }

    public BannerViewPager setHaveTitle(boolean haveTitle) {
        binding.bannerTitle.setVisibility(haveTitle ? VISIBLE : GONE);
        return this;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        this.onBannerItemClickListener = onBannerItemClickListener;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    /** 换一组图片，从第一张开始显示 */
    public void setData(List<BannerItemBean> list, ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        // Copies the elements into items, so later changes to the caller's list do not reach the
        // adapter until setData runs again.
        items.clear();
        items.addAll(list);
        // Because getItemPosition returns POSITION_NONE, this makes ViewPager drop and recreate
        // every page rather than keep ones built for the old list.
        binding.viewPager.getAdapter().notifyDataSetChanged();
        binding.viewPager.setCurrentItem(0, false);
        binding.bannerIndicators.removeAllViews();
        // The dots are 6dp squares with half-size margins on each side; at density 2 they are 12px
        // wide and 12px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            // The dots get no background here; updateIndicators below paints them.
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            binding.bannerIndicators.addView(dot, lp);
        }
        binding.bannerIndicators.setVisibility(showIndicators && items.size() > 1 ? VISIBLE : GONE);
        // Called directly so the first dot is highlighted even if setCurrentItem(0) produces no
        // page-selected event.
        updateIndicators(0);
        // Reports page 1 directly for the same reason; an empty list reports nothing.
        if (onPageChangeListener != null && !items.isEmpty()) {
            onPageChangeListener.onPageSelected(1);
        }
        // Gives the new list a full delay before its first automatic advance.
        restartPlay();
    }

    private void updateIndicators(int position) {
        for (int i = 0; i < binding.bannerIndicators.getChildCount(); i++) {
            // A new oval drawable is made for each dot on every change; the dot at position gets
            // the first colour and every other dot the second.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            binding.bannerIndicators.getChildAt(i).setBackground(dot);
        }
    }

    private void restartPlay() {
        removeCallbacks(playNext);
        // Nothing is posted while detached; onAttachedToWindow calls this again, so auto-play
        // starts once the view is shown.
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(playNext, delayMillis);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so no advance runs after detach. autoPlay stays set, so
        // reattaching resumes.
        removeCallbacks(playNext);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Forces every notifyDataSetChanged to rebuild all pages.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BannerItemLayoutBinding item = BannerItemLayoutBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            // Uses the loader from the most recent setData call.
            imageLoader.displayImage(getContext(), items.get(position).getImg_path(), item.ivBanner);
            item.getRoot().setOnClickListener(v -> {
                if (onBannerItemClickListener != null) {
                    // Passes the banner's single title text, not a per-item one, and the 0-based
                    // position captured when this page was built.
                    onBannerItemClickListener.onItemClick(binding.bannerTitle.getText().toString(), position);
                }
            });
            // The page is added here and the same view is returned as its key, which
            // isViewFromObject compares by identity; destroyItem removes it by that key.
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageLoader {
        void displayImage(Context context, String imagePath, ImageView imageView);
    }

    public interface OnBannerItemClickListener {
        /** position 从 0 起 */
        void onItemClick(String title, int position);
    }

    public interface OnPageChangeListener {
        /** position 为当前第几张，从 1 起 */
        void onPageSelected(int position);
    }
}
