/*
 * Stand-in for AppUpdater (com.king.app:app-updater, not served): downloads the file at the given URL
 * on a worker thread into the app's cache folder ("apk/" + the URL's last path segment), telling the
 * callback its progress and, at the end, the file, both on the main thread. stop() ends a download
 * under way. Installing the downloaded APK is the device's part and is left out.
 */
package com.king.app.updater;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.king.app.updater.callback.AppUpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AppUpdater {
    private static final String TAG = "AppUpdater";

    private final Context context;
    private final String url;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AppUpdateCallback callback;
    private volatile boolean stopped;
    private Thread worker;

    public AppUpdater(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    public void setUpdateCallback(AppUpdateCallback callback) {
        this.callback = callback;
    }

    /**
     * The download runs on a plain thread with no notification, whereas the library runs it in a
     * service that by default shows progress in a notification.
     */
    public synchronized void start() {
        if (worker != null && worker.isAlive()) {
            return;
        }
        stopped = false;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, TAG);
        worker.start();
    }

    public synchronized void stop() {
        stopped = true;
        if (worker != null) {
            worker.interrupt();
        }
    }

    private void download() {
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(new File(context.getCacheDir(), "apk"), name == null || name.isEmpty() ? "update.apk" : name);
        HttpURLConnection connection = null;
        try {
            file.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            final long total = connection.getContentLengthLong();
            long progress = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while (!stopped && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    progress += n;
                    int percent = total > 0 ? (int) (progress * 100 / total) : -1;
                    postProgress(progress, total, percent != lastPercent);
                    lastPercent = percent;
                }
            }
            // A stopped download is deleted without telling the callback, where the library's
            // callback is told of the cancel.
            if (stopped) {
                file.delete();
                return;
            }
            final File done = file;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinish(done);
                    }
                }
            });
        } catch (IOException e) {
            // A failure is only logged and the partial file removed; the callback hears nothing,
            // unlike the library, whose callback has an onError.
            file.delete();
            Log.e(TAG, "download failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void postProgress(final long progress, final long total, final boolean isChange) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && !stopped) {
                    callback.onProgress(progress, total, isChange);
                }
            }
        });
    }
}
