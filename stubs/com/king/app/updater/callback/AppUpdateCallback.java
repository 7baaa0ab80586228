/*
 * Stand-in for AppUpdater's AppUpdateCallback (com.king.app:app-updater, not served): told, on the
 * main thread, how far the download has come and which file it was saved to.
 */
package com.king.app.updater.callback;

import java.io.File;

public abstract class AppUpdateCallback {
    /** isChange: whether the whole percentage has changed since the last call. */
    public abstract void onProgress(long progress, long total, boolean isChange);

    public abstract void onFinish(File file);
}
