/*
 * Describes one image by its photo path, an int format, a Bitmap and a Uri, any of which may be
 * null.
 */
package com.galvalio.common.bean;

import android.graphics.Bitmap;
import android.net.Uri;
import java.io.Serializable;

import lombok.Data;

@Data
public class ImgInfoBean implements Serializable {

    private String photoPath;
    private int format;
    private Bitmap bitmap;
    private Uri uri;
}
