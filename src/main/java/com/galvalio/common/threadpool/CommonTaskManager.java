/*
 * Process-wide singleton that runs submitted tasks on one shared cached thread pool and hands back
 * each task's Future.
 */
package com.galvalio.common.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * @description 公共后台任务线程池（上传等耗时操作）
 */
public class CommonTaskManager {
    /**
     * Volatile plus the double check below lets other threads see the lazily created instance once
     * it is published.
     */
    private static volatile CommonTaskManager instance;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private CommonTaskManager() {
    }

    public static CommonTaskManager getInstance() {
        if (instance == null) {
            synchronized (CommonTaskManager.class) {
                if (instance == null) {
                    instance = new CommonTaskManager();
                }
            }
        }
        return instance;
    }

    public Future<?> submit(Runnable task) {
        return executor.submit(task);
    }
}
