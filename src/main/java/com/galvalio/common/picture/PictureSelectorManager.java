/*
 * Opens the PictureSelector gallery or camera for images only, from an activity or a fragment, and
 * passes the picked LocalMedia items to the caller's listener. The four public methods differ only
 * in the host they create the selector from, and the two private builders set the options. One
 * shared image engine renders thumbnails and previews by routing plain loads through
 * ImageLoaderManager, so ImageLoaderManager.init must run before any picker opens.
 */
package com.galvalio.common.picture;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galvalio.common.image.ImageLoaderManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * @description 选图与拍照：通过 PictureSelector 从相册选图或拍照，结果交给回调
 */
public class PictureSelectorManager {
    private static final PictureSelectorManager INSTANCE = new PictureSelectorManager();
    /**
     * Created once with the singleton and reused by every picker opened through this class.
     */
    private final ImageEngine imageEngine = new GlideEngine();

    private PictureSelectorManager() {
    }

    public static PictureSelectorManager getInstance() {
        return INSTANCE;
    }

    public void openPhotoAlbumWithActivity(Activity activity, int maxSelectNum, boolean isShowCamera, OnResultCallbackListener<LocalMedia> listener) {
        openPhotoAlbum(PictureSelector.create(activity), maxSelectNum, isShowCamera, listener);
    }

    public void openPhotoAlbumWithFragment(Fragment fragment, int maxSelectNum, boolean isShowCamera, OnResultCallbackListener<LocalMedia> listener) {
        openPhotoAlbum(PictureSelector.create(fragment), maxSelectNum, isShowCamera, listener);
    }

    public void openCameraWithActivity(Activity activity, int maxSelectNum, boolean isCut, OnResultCallbackListener<LocalMedia> listener) {
        openCamera(PictureSelector.create(activity), isCut, listener);
    }

    public void openCameraWithFragment(Fragment fragment, int maxSelectNum, boolean isCut, OnResultCallbackListener<LocalMedia> listener) {
        openCamera(PictureSelector.create(fragment), isCut, listener);
    }

    /**
     * Builds an image-only gallery picker. forResult delivers the selection to listener instead of
     * through an activity result.
     */
    private void openPhotoAlbum(PictureSelector selector, int maxSelectNum, boolean isShowCamera, OnResultCallbackListener<LocalMedia> listener) {
        selector.openGallery(PictureMimeType.ofImage())
                .imageEngine(imageEngine)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxSelectNum)
                .isCamera(isShowCamera)
                .forResult(listener);
    }

    private void openCamera(PictureSelector selector, boolean isCut, OnResultCallbackListener<LocalMedia> listener) {
        selector.openCamera(PictureMimeType.ofImage())
                .imageEngine(imageEngine)
                .isEnableCrop(isCut)
                .forResult(listener);
    }

    /**
     * 选图页面的图片加载，交给应用的图片加载器
     */
    private static class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoaderManager.getInstance().loadImage(imageView, url);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            // The long-image view is used only when it is present and visible. Its image is
            // decoded as a full Bitmap and handed over through ImageSource.cachedBitmap.
            if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                        // The loading indicator is hidden on both success and failure, so a failed
                        // load does not leave it spinning.
                        callback.onHideLoading();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onHideLoading();
                    }

                    // Nothing is released here, and the long-image view keeps the bitmap it was
                    // given.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } else {
                // Here loading is hidden right after the request is queued, not when the image
                // arrives, because the shared loader reports no completion.
                ImageLoaderManager.getInstance().loadImage(imageView, url);
                callback.onHideLoading();
            }
        }

        /**
         * Folder covers and grid thumbnails use the same shared loader as full previews, with no
         * thumbnail-specific options.
         */
        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ImageLoaderManager.getInstance().loadImage(imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoaderManager.getInstance().loadImage(imageView, url);
        }
    }
}
