/*
 * Loads an image URL into a Bitmap with Glide inside a task submitted to CommonTaskManager,
 * inserts it into the MediaStore image collection, then posts a toast on the main thread saying
 * whether the save worked.
 */
package com.galvalio.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.galvalio.common.threadpool.CommonTaskManager;
import com.galvalio.common.view.ToastUtils;

/**
 * @description 下载网络图片并保存到系统相册，完成后提示结果
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context context, String url) {
        // The application context is captured so the task does not hold the calling Activity.
        final Context appContext = context.getApplicationContext();
        CommonTaskManager.getInstance().submit(() -> {
            boolean saved = false;
            FutureTarget<Bitmap> target = null;
            try {
                target = Glide.with(appContext).asBitmap().load(url).submit();
                // get() blocks the running thread until Glide finishes the load.
                Bitmap bitmap = target.get();
                // insertImage returns null when the insert fails, which counts as not saved; any
                // exception also leaves saved false.
                saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                        "IMG_" + System.currentTimeMillis(), null) != null;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (target != null) {
                    // Clearing the target hands the loaded bitmap back to Glide whether the save
                    // worked or not.
                    Glide.with(appContext).clear(target);
                }
            }
            final boolean result = saved;
            new Handler(Looper.getMainLooper()).post(() ->
                    ToastUtils.show(appContext, result ? "图片已保存到相册" : "图片保存失败"));
        });
    }
}
