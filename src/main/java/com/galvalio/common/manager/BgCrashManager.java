/*
 * Logs an uncaught exception with the package and thread name, then hands it to the handler that
 * was the default when this object was built.
 */
package com.galvalio.common.manager;

import android.app.Application;
import android.util.Log;

/**
 * @description 全局未捕获异常处理：记录崩溃日志后交给系统原来的处理器
 */
public class BgCrashManager implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "BgCrashManager";
    private final Application application;
    private final Thread.UncaughtExceptionHandler defaultHandler;

    public BgCrashManager(Application application) {
        this.application = application;
        // The previous default is captured here, so construct this object before installing it as
        // the default handler. Otherwise it would capture and then call itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, application.getPackageName() + " crashed in " + thread.getName(), throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
