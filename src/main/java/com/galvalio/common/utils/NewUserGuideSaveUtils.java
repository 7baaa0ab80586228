/*
 * Saves images to the device gallery by three routes, each reporting the outcome with a toast.
 * getBitmapByView captures a SubsamplingScaleImageView's pixels one second later and inserts them
 * as a JPEG through MediaStore. savePicture writes a supplied bitmap as a PNG into a folder on
 * external storage and broadcasts a media scan. savePhotoToGallery downloads a URL on a background
 * thread into a DCIM subfolder, then registers it with MediaStore. getBytes buffers a whole stream
 * in memory, and closeQuietly closes streams on failure and cleanup paths.
 */
package com.galvalio.common.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.galvalio.common.CommonApplication;
import com.galvalio.common.R;
import com.galvalio.common.view.ToastUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 截屏保存图片到相册
 */
public class NewUserGuideSaveUtils {

    public static void getBitmapByView(SubsamplingScaleImageView saveImage) {
        // A white background is set before the cache is built, so areas the image doesn't cover
        // come out white in the captured bitmap.
        saveImage.setBackgroundColor(CommonApplication.gContext.getResources().getColor(R.color.white));
        //启用图形缓存
        saveImage.setDrawingCacheEnabled(true);
        //调用buildDrawingCache()方法，将当前View的视图保存到图形缓存中
        saveImage.buildDrawingCache();
        // The capture runs one second later on mHandler's thread; the drawing cache built above is
        // read at that point and destroyed only after saving.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //从saveImage的图形缓存中获取图形，并转换成bitmap
                Bitmap bitmap = saveImage.getDrawingCache();
                // getDrawingCache can return null, so the view is drawn into a new ARGB_8888
                // bitmap at its current size instead; a zero width or height makes createBitmap
                // throw.
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(saveImage.getWidth(), saveImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // The view is re-measured at exactly its current size and laid out at its
                    // current position, so draw has valid bounds for the canvas.
                    saveImage.measure(View.MeasureSpec.makeMeasureSpec(saveImage.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(saveImage.getHeight(), View.MeasureSpec.EXACTLY));
                    saveImage.layout((int) saveImage.getX(), (int) saveImage.getY(),
                            (int) saveImage.getX() + saveImage.getMeasuredWidth(),
                            (int) saveImage.getY() + saveImage.getMeasuredHeight());
                    saveImage.draw(canvas);
                }

                // Saving happens before destroyDrawingCache because the cached bitmap is still
                // being compressed.
                saveImage29(bitmap);
                //销毁saveImage的图形缓存
                saveImage.destroyDrawingCache();
            }
        }, 1000);
    }
    /**
     * A no-argument Handler binds to the Looper of the thread that loads this class, and the
     * delayed capture runs on that thread.
     */
    private static Handler mHandler = new Handler();

     /**
      * The layout is re-enabled on every return path, including a null bitmap, so a caller can
      * disable it while a save is in progress.
      */
     public void savePicture(LinearLayout linearLayout, Bitmap bitmap, String name){
        if (null == bitmap) {
            linearLayout.setEnabled(true);
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/zenratra");
        if (!file.exists()) {
            file.mkdirs();// 创建保存图片的文件夹
        }
        // An existing file with the same name is overwritten, because FileOutputStream truncates
        // it.
        file = new File(file, name);
        BufferedOutputStream bos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();// 创建这张图片
            }
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // PNG is lossless, so Bitmap.compress ignores the quality value here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);// 以90%的质量压缩图片成PNG格式，并写进bos流中。
            bos.flush();// 把缓冲区数据写入文件（书写完要进行缓冲区刷新）
            bos.close();// 关闭流
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);// 将文件的信息清单更新。将录制的照片文件添加到媒体数据库中
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            // 发送广播
            CommonApplication.gContext.getApplicationContext().sendBroadcast(intent);
            ToastUtils.showLong("保存成功");
        } catch (IOException ignored) {
            ignored.printStackTrace();
            closeQuietly(bos);
            file.delete();
            ToastUtils.showLong("保存失败");
        }
        linearLayout.setEnabled(true);
    }

    /**
     * 安卓29保存图片到相册
     */
    private static void saveImage29(Bitmap bitmap) {
        // Inserting empty ContentValues creates a MediaStore image row with provider defaults; a
        // null Uri means the insert failed and nothing is written.
        Uri imgUri = CommonApplication.gContext.getApplicationContext().getContentResolver().
                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        if (imgUri == null) {
            ToastUtils.show(CommonApplication.gContext.getApplicationContext(), "图片保存失败");
            return;
        }
        OutputStream outputStream = null;
        try {
            outputStream = CommonApplication.gContext.getApplicationContext().getContentResolver().openOutputStream(imgUri, "rw");
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                ToastUtils.show(CommonApplication.gContext.getApplicationContext(), "图片已保存至相册");
            } else {
                ToastUtils.show(CommonApplication.gContext.getApplicationContext(), "图片保存失败");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.show(CommonApplication.gContext.getApplicationContext(), "图片保存失败");
            CommonApplication.gContext.getApplicationContext().getContentResolver().delete(imgUri, null, null);
        } finally {
            closeQuietly(outputStream);
        }
    }

    /**
     * 保存图片到相册
     */
    public static void savePhotoToGallery(final Context context, final String imgUrl) {
        if(TextUtils.isEmpty(imgUrl)) {
            ToastUtils.show(context, "未获取到图片");
            return;
        }
        // The network download runs off the main thread, so the toasts are posted with
        // runOnUiThread, which needs context to be an Activity.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The timestamp in the name gives each save a new file rather than overwriting an
                // earlier one.
                String mImageName = "test_" + System.currentTimeMillis() + ".jpg";
                String sdcard = SDCardUtils.getSDCardBaseDir();
                // mkdir creates only the last folder, so the DCIM directory under the SD base must
                // already exist.
                File file = new File(sdcard + "DCIM/", "text");
                if (!file.exists()) {
                    file.mkdir();
                }
                File mImageFile = new File(file, mImageName);
                HttpURLConnection urlconn = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URL url = new URL(imgUrl);
                    urlconn = (HttpURLConnection) url.openConnection();
                    urlconn.setRequestMethod("GET");
                    // Only a 6000 ms connect timeout is set; reads have no timeout of their own.
                    urlconn.setConnectTimeout(6 * 1000);
                    if (urlconn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = urlconn.getInputStream();
                        // The whole response body is read into memory before anything is written
                        // to disk.
                        byte[] mContent = getBytes(inputStream);
                        fileOutputStream = new FileOutputStream(mImageFile);
                        fileOutputStream.write(mContent);
                        fileOutputStream.close();
                        // insertImage adds the image to MediaStore under mImageName, and the scan
                        // broadcast indexes the written file itself.
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), mImageFile.getAbsolutePath(), mImageName, null);
                        Intent mIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mImageFile.getPath())));
                        context.sendBroadcast(mIntent);
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show(context, "图片保存至相册");
                            }
                        });

                    } else {
                        ToastUtils.show(context, "图片保存失败");
                    }
                } catch (Exception e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(context, "图片保存失败");
                        }
                    });
                    // String.valueOf turns a null exception message into the text "null" instead
                    // of passing null to the log.
                    Log.i("图片保存异常：", String.valueOf(e.getMessage()));
                } finally {
                    // These run on every path; closing the already-closed output stream again has
                    // no effect.
                    closeQuietly(fileOutputStream);
                    closeQuietly(inputStream);
                    if (urlconn != null) {
                        urlconn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 读取输入流的全部字节，读完后关闭输入流
     */
    public static byte[] getBytes(InputStream inStream) throws Exception {
        // Reads in 1024-byte chunks until read returns -1; an empty stream yields an empty array,
        // and the input stream is closed, so callers can't reuse it.
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        inStream.close();
        return outStream.toByteArray();
    }

    /**
     * A null argument is ignored and close errors are swallowed, so cleanup never replaces the
     * outcome already reported.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
