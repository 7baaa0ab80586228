/*
 * Stand-in for Banner's ImageLoader (com.youth.banner, not served): loads one picture of a banner
 * into its ImageView; the app's loader extends it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
