/*
 * Stand-in for Umeng Share's UMImage (com.umeng.umsdk:share-core): an image to share, given by URL
 * or as a bitmap, with an optional thumbnail. Umeng's share SDK isn't served (see ShareAction).
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    private final String url;
    private final Bitmap bitmap;

    public UMImage(Context context, String url) {
        this.url = url;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.url = null;
        this.bitmap = bitmap;
    }

    /** The thumbnail only matters to WeChat's share page, which the stand-in has none of. */
    public void setThumb(UMImage thumb) {
    }

    /** The image's URL, or null for a bitmap. */
    public String toUrl() {
        return url;
    }

    /** The image's bitmap, or null for a URL. */
    public Bitmap asBitmap() {
        return bitmap;
    }
}
