/*
 * Loads an image from a url into an ImageView with Glide, tied to the view's context.
 */
package com.galvalio.common.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * @description 通过 Glide 加载网络或本地图片
 */
public class ImageLoaderImpl {

    public void loadImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
