/*
 * Shows a swipeable set of zoomable images. initData reads the image URLs under imgs and a start
 * index under position from the launching intent, builds one PhotoView per URL with Glide loading
 * into it, and opens the pager at that index. Every page view is created up front and kept in
 * views, and the adapter only attaches and detaches those same objects. A missing or empty list
 * gives zero pages.
 */
package co.zenratra.www.ui.home.image;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;

import com.bumptech.glide.Glide;
import com.galvalio.common.base.BaseActivity;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class BigImgPreviewActivity extends BaseActivity {

    @Override
    protected void handleUnauthorizedEvent() {

    }

    ViewPager viewpager;
    /**
     * Holds one view per URL for the activity's lifetime; the adapter reads this same list.
     */
    private List<PhotoView> views = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_img_preview;
    }


    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewpager = this.findViewById(R.id.viewpager);
        ArrayList<String> list = getIntent().getStringArrayListExtra("imgs");
        // Defaults to the first image when no index is passed.
        int position = getIntent().getIntExtra("position", 0);

        initDatas(list);

        viewpager.setAdapter(new MyPageAdapter((ArrayList<PhotoView>) views));
        viewpager.setCurrentItem(position);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setListener() {

    }

    private class MyPageAdapter extends PagerAdapter {

        ArrayList<PhotoView> imgs;

        public MyPageAdapter(ArrayList<PhotoView> imgs) {
            this.imgs = imgs;
        }

        @Override
        public int getCount() {
            return imgs == null ? 0 : imgs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt view itself serves as the page key, which isViewFromObject matches by
            // identity.
            container.addView(imgs.get(position), 0);  //viewpager.addview
            return imgs.get(position);  //和viewpage 进行关联
        }

        /**
         * Detaching only removes the view from the pager; it stays in imgs with its image, so
         * instantiateItem can add it again when the user swipes back.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView(imgs.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }


    private void initDatas(ArrayList<String> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PhotoView img = new PhotoView(this);
                img.isEnabled();
                Glide.with(this).load(list.get(i)).into(img);
                views.add(img);
            }



        }
    }

}
