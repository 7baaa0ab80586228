/*
 * Adapts the banner library's ImageLoader to Glide: each slide's path is loaded into the ImageView
 * with center-crop options that also carry GlideRoundTransform.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galvalio.common.bean.BannerListBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.transform(new GlideRoundTransform(context));
        if (path instanceof BannerListBean) {
            BannerListBean banner = (BannerListBean) path;
            Glide.with(context)
                    .load(banner.getImage())
                    .apply(options)
                    .into(imageView);
        } else if (path instanceof String) {
            // A String is handed to Glide as the load source; a path of any other type leaves the
            // ImageView untouched.
            Glide.with(context)
                    .load(path)
                    .apply(options)
                    .into(imageView);
        }
    }
}
