/*
 * A callback that receives a downloaded Bitmap on success, or a failure notice.
 */
package com.galvalio.common.widget;

import android.graphics.Bitmap;

/**
 * @Description: 图片下载回调
 */

public interface ImageDownLoadCallBack {

    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
