/*
 * Extends the shared application class with one video cache proxy, built lazily and stored on the
 * application instance, and adds a helper that rewrites a view's margins. getProxy reaches that
 * instance through the context's application context, so every caller gets the same proxy once it
 * has been built.
 */
package co.zenratra.www;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import co.zenratra.www.util.video.MyFileNameGenerator;

import com.danikula.videocache.HttpProxyCacheServer;
import com.galvalio.common.CommonApplication;

/**
 * 应用入口：在 CommonApplication 之上提供视频缓存代理与设置外边距的工具方法
 */
public class MainApplication extends CommonApplication {

    private HttpProxyCacheServer proxy;

    /**
     * 视频缓存代理，整个应用共用一个
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires the running application object to be a MainApplication; any other type
        // throws ClassCastException.
        MainApplication app = (MainApplication) context.getApplicationContext();
        // The builder runs on the first request only, and later calls return the stored instance.
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer.Builder(app)
                    .fileNameGenerator(new MyFileNameGenerator())
                    .build();
        }
        return app.proxy;
    }

    /**
     * 设置控件的外边距（px）
     */
    public static void margin(View view, int left, int top, int right, int bottom) {
        // This cast throws ClassCastException if the parent layout gives the view params that are
        // not MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        // setMargins only changes the params object, so requestLayout is needed for the new
        // margins to apply on the next layout pass.
        view.requestLayout();
    }
}
