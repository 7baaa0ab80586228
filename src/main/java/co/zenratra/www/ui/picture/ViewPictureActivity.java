/*
 * Shows images passed in the launching Intent and lets the user save one to the album. initView
 * finds the views, places the title bar below the status bar and reads the Intent. When the first
 * image's format is positive, a single PhotoView shows it, using bundled images for formats 2 and
 * 3 and the photo path otherwise. Otherwise a pager shows every image with an "n/total" counter.
 * The save button asks for storage permissions on API 23 and up, and saveImage runs once all are
 * granted. Tapping an image closes the screen.
 */
package co.zenratra.www.ui.picture;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import co.zenratra.www.R;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.galvalio.common.adapter.ViewPictureAdapter;
import com.galvalio.common.base.BaseMvpActivity;
import com.galvalio.common.base.BasePresenter;
import com.galvalio.common.bean.ImgInfoBean;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.utils.CustomStatusBarUtil;
import com.galvalio.common.view.CustomViewPager;
import com.galvalio.common.view.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.photoview.PhotoView;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPictureActivity extends BaseMvpActivity {

    private ImageView iv_save_imag;
    private RelativeLayout rlTitle;
    private TextView tvTitle;
    private PhotoView ivHeadPortrait;
    private CustomViewPager customViewPager;
    private List<ImgInfoBean> imgList = new ArrayList<>();
    private ViewPictureAdapter viewPictureAdapter;
    /**
     * Index of the shown page. It starts from the Intent's "position" extra, or 1 when that is
     * absent, and then follows page selections so saveImage loads the page in view.
     */
    private int curPosition;
    /**
     * Format of the first image, set only in single-image mode. In pager mode it stays 0, so
     * saveImage takes the Glide branch and loads the entry at curPosition.
     */
    private int format;

    /**
     * This screen works without a presenter.
     */
    @Override
    protected BasePresenter initInject() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomStatusBarUtil.with(this).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_view_picture;
    }

    @Override
    public void initView() {
        // getViewId must run first, because setScreenTop and initIntent use the views it finds.
        getViewId();
        setScreenTop();
        initIntent();
    }

    @Override
    public void setListener() {
        iv_save_imag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 23 no permission is requested, so the image is saved at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    // The outcome arrives in onRequestPermissionsResult, which saves the image
                    // only when every requested permission was granted.
                    requestPermissions(permissions, 123);
                } else {
                    saveImage();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    private void getViewId() {
        iv_save_imag = findViewById(R.id.iv_save_imag);
        rlTitle = findViewById(R.id.rl_title);
        tvTitle = findViewById(R.id.tv_title);
        ivHeadPortrait = findViewById(R.id.iv_head_portrait);
        customViewPager = findViewById(R.id.vp_photo);
    }

    private void setScreenTop() {
        // The title bar is 50dp tall, and its top margin equals the status bar height so the bar
        // sits just below the status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BusinessUtils.dp2px(getApplicationContext(), 50));
        layoutParams.setMargins(0, BusinessUtils.getStatusBarHeight(getApplicationContext()), 0, 0);
        rlTitle.setLayoutParams(layoutParams);
    }

    private void initIntent() {
        imgList.clear();
        Intent intent = getIntent();
        // With the default of 1, the pager opens on the second entry and the counter reads "2/n".
        curPosition = intent.getIntExtra("position", 1);
        imgList = (List<ImgInfoBean>) intent.getSerializableExtra("imgs");
        // A null or empty list skips both branches, so neither view's visibility is changed and
        // nothing is loaded.
        if (imgList != null && imgList.size() > 0) {
            // A positive format on the first entry selects single-image mode, and only that first
            // entry is shown.
            if (imgList.get(0).getFormat() > 0) {
                ivHeadPortrait.setVisibility(View.VISIBLE);
                customViewPager.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                format = imgList.get(0).getFormat();
                // Formats 3 and 2 show bundled images; any other positive format loads the entry's
                // photo path.
                if (format == 3) {
                    ivHeadPortrait.setImageResource(R.mipmap.icon_market_list_default_photo_wxl);
                } else if (format == 2) {
                    ivHeadPortrait.setImageResource(R.mipmap.icon_default_photo_1);
                } else {
                    BusinessUtils.setLoadImgNoDefault(ReflectionUtils.getActivity(), imgList.get(0).getPhotoPath(), ivHeadPortrait);
                }
                // In single-image mode a tap on the image closes the screen; in pager mode the
                // adapter's item callback does the same.
                ivHeadPortrait.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
            } else {
                ivHeadPortrait.setVisibility(View.GONE);
                customViewPager.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                // For example, position 0 of four images shows "1/4".
                tvTitle.setText((curPosition + 1) + "/" + imgList.size());
                initImgData();
            }
        }
    }

    /**
     * Binds every image to the pager, opens it at curPosition, and keeps curPosition and the
     * counter in step with the selected page.
     */
    private void initImgData() {
        viewPictureAdapter = new ViewPictureAdapter(this, imgList);
        viewPictureAdapter.setOnItemClickListener(new ViewPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemFinishClick(android.view.View view) {
                finish();
            }
        });
        customViewPager.setAdapter(viewPictureAdapter);
        customViewPager.setCurrentItem(curPosition);
        customViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updating curPosition here makes a later save load the page the user is viewing.
                curPosition = position;
                tvTitle.setText((position + 1) + "/" + imgList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Results are turned into JSON, so a denied entry (-1) shows as text: [0,-1] gives
            // "[0,-1]". Save only when no permission was denied, and not after an interrupted
            // request, whose result is empty
            if (grantResults.length > 0 && !new Gson().toJson(grantResults).contains("-1")) {
                saveImage();
            }
        }
    }

    /**
     * Formats 2 and 3 decode the same bundled images shown on screen and save them at once, as
     * JPEG at quality 50. Every other case loads the photo path through Glide in the background
     * and saves in onResourceReady.
     */
    private void saveImage() {
        if (format == 2 || format == 3) {
            Bitmap bitmap = null;
            if (format == 2) {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_default_photo_1);
            } else {
                bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_market_list_default_photo_wxl);
            }
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG, 50);
            ToastUtils.show(this, "图片已保存至相册");
        } else {
            // The load index is 0 when format is positive, since only the first entry is shown
            // then, and curPosition otherwise. Returning false from both listener methods lets
            // Glide go on with its normal handling after the toast.
            Glide.with(this).asBitmap()
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            ToastUtils.show(ViewPictureActivity.this, "保存失败请重试");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG, 50);
                            ToastUtils.show(ViewPictureActivity.this, "图片已保存至相册");
                            return false;
                        }
                    })
                    .load(imgList.get(format > 0 ? 0 : curPosition).getPhotoPath())
                    .submit();
        }
    }
}
