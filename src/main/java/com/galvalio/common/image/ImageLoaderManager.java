/*
 * Process-wide holder for one ImageLoaderImpl. loadImage forwards each request to whichever loader
 * init stored last.
 */
package com.galvalio.common.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * @description 图片加载入口，在 Application 中以具体的加载实现初始化
 */
public class ImageLoaderManager {
    private static final ImageLoaderManager INSTANCE = new ImageLoaderManager();
    private ImageLoaderImpl loader;

    private ImageLoaderManager() {
    }

    public static ImageLoaderManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ImageLoaderImpl loader) {
        this.loader = loader;
    }

    public void loadImage(ImageView imageView, String url) {
        // init must run first. Before it, loader is null and this call throws
        // NullPointerException.
        loader.loadImage(imageView, url);
    }
}
