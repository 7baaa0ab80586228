/*
 * Stand-in for ARouter (com.alibaba:arouter-api). The real router finds its generated route groups by
 * scanning the app's dex files; under Robolectric there are none, so it would find no route. This one
 * loads the group class com.alibaba.android.arouter.routes.ARouter$$Group$$<first path segment> by
 * name, looks the path up in it and starts the route's Activity with the postcard's extras. With no
 * context given it starts from the application context with FLAG_ACTIVITY_NEW_TASK, as the real one
 * does. A path that no group holds starts nothing and is logged. No class here uses @Autowired, so
 * inject has nothing to fill.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String GROUP_CLASS_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final ARouter INSTANCE = new ARouter();
    private static Application application;

    private ARouter() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void openLog() {
    }

    public static void openDebug() {
    }

    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public void inject(Object thiz) {
    }

    /**
     * Called by Postcard.navigation().
     */
    public Object navigation(Postcard postcard) {
        RouteMeta meta = findRoute(postcard.getPath());
        if (meta == null) {
            Log.w(TAG, "There is no route matched the path [" + postcard.getPath() + "]");
            return null;
        }
        final Intent intent = new Intent(application, meta.getDestination());
        intent.putExtras(postcard.getExtras());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            application.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    application.startActivity(intent);
                }
            });
        }
        return null;
    }

    /**
     * The group is the path's first segment: "/login/activity" is in ARouter$$Group$$login.
     */
    private static RouteMeta findRoute(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        try {
            IRouteGroup routeGroup = (IRouteGroup) Class.forName(GROUP_CLASS_PREFIX + group)
                    .getDeclaredConstructor().newInstance();
            Map<String, RouteMeta> atlas = new HashMap<>();
            routeGroup.loadInto(atlas);
            return atlas.get(path);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load route group " + group, e);
        }
    }
}
