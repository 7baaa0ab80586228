/*
 * Snapshots a LinearLayout into a bitmap over a drawable background and saves it as a JPEG through
 * MediaStore, or writes a given bitmap as a PNG in the app's external files directory.
 * getBitmapByView sets the background resource, clears the cache flag and builds a drawing cache.
 * After one second on the shared Handler, it reads the cache or draws the view into a new bitmap,
 * sends it to saveImage29 and destroys the cache. saveImage29 inserts a MediaStore row and streams
 * the JPEG into it, while savePicture saves the file, triggers a media scan and re-enables the
 * ScrollView; outcomes are reported by toast.
 */
package com.galvalio.common.utils;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.R;
import com.galvalio.common.view.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片
 */
public class ShareImageUtils {
    /**
     * Created by the no-argument constructor on whichever thread loads the class first, so posted
     * tasks run on that thread's Looper; a thread without a Looper makes construction throw.
     */
    private static Handler mHandler = new Handler();

    /**
     * 将view转化为Bitmap并保存到相册
     */
    public static void getBitmapByView(LinearLayout saveImage, TextView tvShare) {
        // The shape_share_detial_bg drawable becomes the backdrop of the captured image; it is set
        // before the delay so the redrawn view includes it.
        saveImage.setBackgroundResource(R.drawable.shape_share_detial_bg);
        // The enabled flag is cleared, but buildDrawingCache still builds a cache explicitly; a
        // null result from getDrawingCache sends control into the manual drawing branch.
        saveImage.setDrawingCacheEnabled(false);
        saveImage.buildDrawingCache();
        // The capture is postponed by 1000 ms so the new background has been drawn; the method
        // returns immediately and the save completes later.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
               Bitmap bitmap = saveImage.getDrawingCache();
                // The replacement bitmap matches the view's current width and height, and
                // createBitmap throws if either is still 0 because the view has not been laid out.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bitmap);
                    // From API 11, measuring with EXACTLY at the current size (e.g. 720 by 960
                    // stays 720 by 960) and laying out at getX/getY leave the view where it is;
                    // older versions measure UNSPECIFIED and lay out from the origin.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(
                                saveImage.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(),
                                        View.MeasureSpec.EXACTLY));
                        saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                                (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                                (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    } else {
                        saveImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        saveImage.layout(0, 0, saveImage.getMeasuredWidth(), saveImage.getMeasuredHeight());
                    }
                    saveImage.draw(canvas);

                    }
                //保存到相册
                saveImage29(bitmap);
                 // The cache goes only after saveImage29 has finished with the bitmap, since that
                 // bitmap belongs to the drawing cache.
                 saveImage.destroyDrawingCache();
            }
        }, 1000);
    }

    /**
     * 保存图片到SD卡
     */
    public static void savePicture(ScrollView saveImage, Bitmap finalBitmap, String fileName) {
        // A null bitmap writes nothing, but the ScrollView is still re-enabled, matching the
        // success and failure paths.
        if (finalBitmap == null) {
            saveImage.setEnabled(true);
            return;
        }
        // Uses the app-specific external "zenratra" folder with an img subfolder, not the shared
        // storage root.
        File myDir = new File(CommonApplication.getContext().getExternalFilesDir("zenratra").getPath() + File.separator +"/img");
        // Because of the separator plus "/img", the string contains "zenratra//img", which
        // java.io.File normalizes to "zenratra/img"; mkdirs creates any missing level.
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        File file = new File(myDir, fileName);
        try {
            // An existing file with the same name is truncated by FileOutputStream, so the new
            // image replaces it.
            if(!file.exists()){
                file.createNewFile();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                // PNG ignores the 90 quality setting, and the finally block closes the stream even
                // when compress or flush throws.
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            // Broadcasting the file Uri after closing asks the media scanner to index the saved
            // PNG so gallery apps can list it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            CommonApplication.gContext.getApplicationContext().sendBroadcast(intent);
            ToastUtils.showLong("保存成功");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showLong("图片保存失败");
        }
        saveImage.setEnabled(true);
    }

    //保存图片到相册
    private static void saveImage29(Bitmap finalImage) {
        // The ContentValues stay empty, so this code gives the inserted image row no name or MIME
        // type.
        ContentValues values = new ContentValues();
        //插入图片信息
        Uri uri = CommonApplication.gContext.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null Uri from the insert ends the method with the failure toast before anything is
        // written.
        if (uri == null) {
            ToastUtils.show(CommonApplication.gContext.getApplicationContext(),"图片保存失败");
            return;
        }
        try {
            // A FileNotFoundException from opening the row is only printed, and the user sees no
            // toast.
            OutputStream outputStream = CommonApplication.gContext.getApplicationContext().getContentResolver().openOutputStream(uri, "rw");
            // The JPEG is encoded at quality 90, and the returned boolean alone selects the
            // success or failure toast.
            boolean isSuccess= finalImage.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            try {
                // Errors from closing the stream are printed and leave the reported outcome
                // unchanged.
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if(isSuccess){
                ToastUtils.show(CommonApplication.gContext.getApplicationContext(),"分享图片已保存至相册");
            }else {
                ToastUtils.show(CommonApplication.gContext.getApplicationContext(),"图片保存失败");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
