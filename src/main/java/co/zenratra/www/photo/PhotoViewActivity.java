/*
 * Shows a swipeable gallery of image URLs passed in through the launch Intent. The static
 * startPhotoViewActivity methods put three extras on the Intent: the URL list, the starting index
 * and the save flag. initData reads those extras back. initView builds a PhotoViewPagerAdapter
 * that holds one PhotoViewFragment per URL, jumps to the starting page and sets an "n/total"
 * title. initView relies on the fields that initData fills, so initData must run first. The
 * page-change listener added in setListener keeps the title in step as the user swipes.
 */
package co.zenratra.www.photo;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;

import com.galvalio.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片浏览界面
 */
public class PhotoViewActivity extends BaseActivity {

    //返回按钮
    private RelativeLayout rlBack;
    /**
     * Shows "current/total", written only through updatePhotoTitle.
     */
    private TextView tvPhotoTitle;

    //ViewPager
    private ViewPager photoViewPager;
    //图片的集合
    private ArrayList<String> photoList = new ArrayList<>();
    /**
     * Zero-based index of the page to open first; it also drives the first title.
     */
    private int position;
    /**
     * Passed on to every fragment through the adapter and not otherwise used here.
     */
    private boolean mIsCanSave;


    @Override
    public void initData() {

        // The keys must match those written in startPhotoViewActivity; a missing POSITION falls
        // back to 0 and a missing IS_CAN_SAVE to false.
        if (getIntent() != null) {
            photoList = getIntent().getStringArrayListExtra("PHOTO_URL");
            position = getIntent().getIntExtra("POSITION", 0);
            mIsCanSave = getIntent().getBooleanExtra("IS_CAN_SAVE", false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initView() {

        rlBack = findViewById(R.id.rl_back);
        tvPhotoTitle = findViewById(R.id.tv_photo_title);
        photoViewPager = findViewById(R.id.photo_view_pager);
        PhotoViewPagerAdapter photoViewPagerAdapter = new PhotoViewPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, photoList, mIsCanSave);
        photoViewPagerAdapter.notifyDataSetChanged();
        photoViewPager.setAdapter(photoViewPagerAdapter);
        // A limit equal to the list size keeps every created page alive, so swiping back does not
        // reload it; with 3 photos the limit is 3. A null or empty list passes 0, which ViewPager
        // raises to its minimum of 1.
        photoViewPager.setOffscreenPageLimit(photoList != null && photoList.size() > 0 ? photoList.size() : 0);

        // ViewPager already starts on page 0, so only a non-zero index needs a jump.
        if (position != 0) {
            photoViewPager.setCurrentItem(position);
        }
        updatePhotoTitle(position, photoList.size());
    }

    //更新图片张数/总张数
    private void updatePhotoTitle(int position, int count) {
        // Converts the zero-based index for display, e.g. position 2 of 5 photos shows "3/5".
        tvPhotoTitle.setText((position + 1) + "" + "/" + count);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setListener() {

        //退出当前界面
        rlBack.setOnClickListener(view -> finish());

        //切换图片时更新当前位置
        photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The listener gives the new zero-based index, so the title follows every swipe.
                updatePhotoTitle(position, photoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void reLogin(int there_place) {

    }

    /**
     * 跳转图片浏览界面
     */
    public static void startPhotoViewActivity(Context context, List<String> userID, int pos) {
        // Same launch with saving turned off.
        startPhotoViewActivity(context, userID, false, pos);
    }

    /**
     * 跳转图片浏览界面
     */
    public static void startPhotoViewActivity(Context context, List<String> photoURL, boolean isCanSave, int pos) {

        // A null context or a null or empty list starts nothing, so this entry point never opens
        // an empty gallery.
        if (context == null || photoURL == null || photoURL.size() < 1) {
            return;
        }
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // The list is copied into an ArrayList, so callers may pass any List type.
        intent.putStringArrayListExtra("PHOTO_URL", new ArrayList<>(photoURL));
        intent.putExtra("POSITION", pos);
        intent.putExtra("IS_CAN_SAVE", isCanSave);
        context.startActivity(intent);
    }

    @Override
    protected void handleUnauthorizedEvent() {

    }
}
