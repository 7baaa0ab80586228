/*
 * Keeps one synchronized list of Activities that callers register with addActivity; finishActivity
 * closes those of one class and finishAllActivity closes all of them. Entries stay in the list
 * until one of these two methods removes them.
 */
package com.galvalio.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description 记录打开的页面，用于按类关闭页面或关闭全部页面（退出登录、注销账号）。已销毁的页面在遍历时移除
 */
public class FinishActivityManager {
    private static final FinishActivityManager MANAGER = new FinishActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    private FinishActivityManager() {
    }

    public static FinishActivityManager getManager() {
        return MANAGER;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 关闭指定类的所有页面
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.isDestroyed()) {
                iterator.remove();
            } else if (activity.getClass().equals(cls)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : activities) {
            // Activities already finishing are skipped, and the whole list is cleared afterwards.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
