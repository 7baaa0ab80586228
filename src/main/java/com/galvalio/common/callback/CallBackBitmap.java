/*
 * Callback that receives a position and a Bitmap through one onClick method.
 */
package com.galvalio.common.callback;

import android.graphics.Bitmap;

public interface CallBackBitmap {
    void onClick(int position, Bitmap imgBitmap);

}
