/*
 * Shows one URL in a WebView below a title bar that can be hidden. Callers start the screen
 * through startWeb, which puts the URL, the title-bar flag and the title into the Intent. initView
 * reads the title and the flag back and builds the WebView. setListener makes the back icon finish
 * the screen, and loadData reads the URL and loads it.
 */
package co.zenratra.www.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.zenratra.www.R;

import com.galvalio.common.base.BaseActivity;

/**
 * 通用网页：标题栏加一个加载url的WebView（用户协议、隐私政策等）
 */
public class PubWebActivity extends BaseActivity {
    /**
     * These are the Intent extra keys. startWeb writes them, and initView and loadData read them,
     * so a renamed key must change in all three places.
     */
    private static final String URL = "url";
    private static final String SHOW_TITLE = "show_title";
    private static final String TITLE = "title";

    ImageView iv_back;
    TextView tv_rich_title;
    private WebView webView;

    public static void startWeb(Context context, String url, boolean showTitle, String title) {
        Intent intent = new Intent(context, PubWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(SHOW_TITLE, showTitle);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rich_text;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_rich_title = findViewById(R.id.tv_rich_title);
        tv_rich_title.setText(getIntent().getStringExtra(TITLE));
        // If the flag is missing, the default true shows the title bar. False removes the bar from
        // the layout with GONE.
        findViewById(R.id.ll_title).setVisibility(getIntent().getBooleanExtra(SHOW_TITLE, true) ? View.VISIBLE : View.GONE);
        webView = new WebView(this);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        ((LinearLayout) findViewById(R.id.web_activity_ll)).addView(webView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        // Needs initView to have created webView first, or this line throws NullPointerException.
        webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    protected void handleUnauthorizedEvent() {

    }
}
