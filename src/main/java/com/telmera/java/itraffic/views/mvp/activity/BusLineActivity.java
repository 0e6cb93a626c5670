/*
 * Shows a bus line query page in a WebView, with the URL and title taken from the launching
 * intent. onCreate binds the views, reads the extras, sets up the WebView for scripts, storage and
 * geolocation, keeps link navigation inside it, then loads the page. Back, whether from the title
 * bar, the WebView key listener or the activity, walks back through web history and closes the
 * screen once none is left.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.StringUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * Describe:公交查询界面
 */
public class BusLineActivity extends BaseActivity {

    private String lineUrl;
    private String lineTitle;

    @InjectView(R.id.title_text)
    TextView tvTopHeadTitle;
    @InjectView(R.id.webView_travel_map)
    WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busline);
        // initView must run after inject, which sets the views, and before loadUrl below, which
        // needs lineUrl.
        ButterKnife.inject(this);
        initView();

        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Page loads skip the HTTP cache, yet DOM storage, database and app cache stay on, so
        // pages can still keep their own stored data.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // Both directories are private to the app and are created by getDir if absent; the "cache"
        // one serves as both the database path and the app cache path.
        String dbPath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();//设置数据库路径
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dbPath);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);//设置缓冲大小，我设的是8M

        String appCacheDir = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(appCacheDir);

        webSettings.setAppCachePath(appCacheDir);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setUseWideViewPort(true);

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Every link loads in this WebView and the method returns true, so no external browser
            // opens and each link joins this view's back history.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                myWebView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only on this one page, once it has loaded, a script hides its header elements
                // through the page's $ function.
                if (StringUtils.isEquals(url, "http://203.0.113.10:8070/LineServer/WeiXin.action?from=singlemessage&isappinstalled=0")) {
                    view.loadUrl("javascript:$('header').css(\"display\",\"none\")");
                }
            }


        });

        myWebView.loadUrl(lineUrl);

        //监控键盘点击事件
        myWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Log.i("myWebView", "KeyListener");

                // Consumes a back press only when there is web history; returning false passes the
                // key on to the activity's onKeyDown, which then finishes.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    //表示按返回键 时的操作
                    if (myWebView.canGoBack()) {
                        myWebView.goBack();
                        return true;
                    } else {
                        return false;
                    }
                } else
                    return false;
            }
        });

        Handler handler = new Handler();
    }

    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // Without extras, lineUrl and lineTitle stay null.
        if (bundle != null) {
            lineUrl = bundle.getString("url");
            lineTitle = bundle.getString("title");
        }
        tvTopHeadTitle.setText(lineTitle);
    }

    @OnClick(R.id.ibtn_title_left)//设置回退事件
    public void goBack(View v) {
        if (myWebView.canGoBack()) {
            myWebView.goBack();//返回上个页面
        } else {
            finish();
        }
    }

    /*
	 *监听物理按键
	 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed, and returning true keeps super from also running its own back
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
