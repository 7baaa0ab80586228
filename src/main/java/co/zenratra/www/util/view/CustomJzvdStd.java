/*
 * A JzvdStd video player that plays http and https addresses through the app's caching proxy
 * server. It starts the video again whenever playback completes, so clips loop.
 */
package co.zenratra.www.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import cn.jzvd.JzvdStd;

import com.danikula.videocache.HttpProxyCacheServer;

import co.zenratra.www.MainApplication;

public class CustomJzvdStd extends JzvdStd {

    /**
     * Kept so setUp can look up the app's proxy server.
     */
    private Context context;

    public CustomJzvdStd(Context context) {
        super(context);
        this.context = context;
    }

    public CustomJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void setUp(String url, String title, int screen, Class mediaInterface) {
        super.setUp(url, title, screen, mediaInterface);
        // The prefix check also matches https; any other address, such as a local path, is set up
        // directly without the proxy.
        if (url.startsWith("http")) {
            HttpProxyCacheServer proxy = MainApplication.getProxy(context);
            String proxyUrl = proxy.getProxyUrl(url);
            super.setUp(proxyUrl, title, screen, mediaInterface);
        }else {
            super.setUp(url,title,screen,mediaInterface);
        }

    }

    /**
     * 自动播放
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i("饺子播放器", "视频播放完成");
        // Starting again from the completion callback makes the video loop with no end.
        startVideo();
    }
}
