/*
 * Downloads an image from a URL and saves it as a JPEG file in a given directory. startDownloadPic
 * starts an AsyncTask: getImageInputStream fetches and decodes the image off the main thread, then
 * onPostExecute passes the Bitmap to saveImage on the main thread. Saving a file named exactly
 * "picture.jpg" also stores its source URL in shared preferences under "picture_url".
 * StartDownloadPic and SavaImage work from the path and imgName fields instead of parameters.
 */
package com.galvalio.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.galvalio.common.utils.MySharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载图片工具类
 */
public class DownLoadImgUtil {

    /**
     * Used only to reach shared preferences when a "picture.jpg" file is saved.
     */
    private Context context;
    private Bitmap bitmap;
    /**
     * Set only by StartDownloadPic; read by SavaImage.
     */
    private String path;
    private String imgName;

    public DownLoadImgUtil(Context context) {
        this.context = context;
    }


    /**
     * 异步方式保存下载的图片
     * @param imgUrl 网络图片地址
     * @param filePath 保存的图片文件所在的目录
     * @param fileName 保存的图片文件名
     */
    public void startDownloadPic(String imgUrl,String filePath,String fileName) {
        // A new task is built on each call, because an AsyncTask instance can be executed only
        // once.
        AsyTaskInner mAsyncTaskInner = new AsyTaskInner(imgUrl,filePath,fileName);
        mAsyncTaskInner.execute();
    }
    /**
     * 异步保存图片方法
     */
    class AsyTaskInner extends AsyncTask<Void, Integer, Bitmap> {

        private String fileName;
        private String filePath;
        private String downloadImageUrl;
        public AsyTaskInner(String downloadImageUrl,String filePath,String fileName) {
            this.fileName = fileName;
            this.filePath = filePath;
            this.downloadImageUrl = downloadImageUrl;
        }
        @Override
        protected Bitmap doInBackground(Void... params) {
            // Runs on a worker thread and yields null if the download or decoding fails.
            return getImageInputStream(downloadImageUrl);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            // Runs on the main thread, so the file is written there; a null result makes saveImage
            // return without writing.
            saveImage(result, downloadImageUrl, filePath,fileName);
        }
    }

    /**
     * Takes the name before the path, stores both in fields, then reorders them:
     * StartDownloadPic(u, "a.jpg", "/x") calls startDownloadPic(u, "/x", "a.jpg").
     */
    public void StartDownloadPic(String url, String imgNmae, String path) {
        this.imgName = imgNmae;
        this.path = path;
        startDownloadPic(url, path, imgNmae);
    }

    /**
     * 从网络地址读取图片
     * @param url
     * @return
     */
    public Bitmap GetImageInputStream(String url) {
        URL imageurl = null;
        Bitmap bitmap = null;
        try {
            imageurl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
            //设置超时时间
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            //设置输入流
            conn.setDoInput(true);
            //禁止http使用缓存
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            // Returns null when the bytes are not a decodable image; any exception is logged and
            // null is returned as well.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存文件和图片到指定的路径
     * @param bitmap
     * @param url
     */
    public void SavaImage(Bitmap bitmap, String url) {
        if (bitmap == null) {
            return;
        }
        if(TextUtils.isEmpty(path)){
            return;
        }
        // mkdir creates only the last directory level; if a parent is missing, opening the stream
        // below throws, and the exception is caught and logged.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            FileOutputStream fos = new FileOutputStream(path + "/" + imgName);
            // Always JPEG at quality 100, whatever extension imgName has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            if ("picture.jpg".equals(imgName)) {
                MySharedPreferences.SharedPreferencesUtil.getInstance(context).saveData("picture_url", url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works the same as GetImageInputStream; this is the variant the background task calls.
     */
    public Bitmap getImageInputStream(String url) {
        URL imageurl = null;
        Bitmap bitmap = null;
        try {
            imageurl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
            //设置超时时间
            conn.setConnectTimeout(6000);
            conn.setReadTimeout(6000);
            //设置输入流
            conn.setDoInput(true);
            //禁止http使用缓存
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (final Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 保存文件和图片到指定的路径
     * @param bitmap
     * @param url
     */
    public void saveImage(Bitmap bitmap, String url, String path, String fileName) {
        // TextUtils.isEmpty is true for both null and "", so either one skips saving without any
        // error.
        if (bitmap == null) {
            return;
        }
        if(TextUtils.isEmpty(path)){
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            FileOutputStream fos = new FileOutputStream(path + "/" + fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            // The URL is recorded only after the file is written and closed without an exception.
            if ("picture.jpg".equals(fileName)) {
                MySharedPreferences.SharedPreferencesUtil.getInstance(context).saveData("picture_url", url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
