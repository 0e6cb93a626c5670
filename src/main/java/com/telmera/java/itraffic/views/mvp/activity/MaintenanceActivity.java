/*
 * Shows a web page whose address and title come from the launching intent's extras, and offers a
 * phone call when a chosen image on that page is tapped. onCreate binds the views and calls
 * initView. initView configures the WebView, loads the URL and installs the clients. After each
 * page finishes loading, a script is injected that routes clicks on the fifth img element to the
 * JavascriptInterface bridge exposed as "imagelistner". The bridge shows a confirmation dialog on
 * the UI thread, and confirming starts a call to the fixed tel: URI. The back key steps through
 * WebView history before leaving the activity.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class MaintenanceActivity extends BaseActivity {

    @InjectView(R.id.ibtn_title_left)
    ImageButton iBtbTitleLeft;
    @InjectView(R.id.title_text)
    TextView tvTitle;

    /**
     * The title-bar button closes the activity at once, unlike the hardware back key, which first
     * walks back through the WebView's page history.
     */
    @OnClick(R.id.ibtn_title_left)
    public void onPageGoBack() {
        finish();
    }

    @InjectView(R.id.wv_public_web_page)
    WebView wvPublicWebPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_web_page);
        // inject must run after setContentView so the annotated fields resolve to views in this
        // layout, and initView relies on them being bound.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, both stay empty, so the title shows blank and loadUrl gets an empty
        // string. If extras exist but lack a key, getString returns null for that value.
        String webUrl = "", title = "";
        if (bundle != null) {
            webUrl = bundle.getString("url");
            title = bundle.getString("title");
        }
        tvTitle.setText(title);

        //加载设置
        WebSettings settings = wvPublicWebPage.getSettings();
        //设置支持JavaScript脚本语言
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 不使用缓存，只从网络上取数据
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 设置可以使用localStorage
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // 1024 * 1024 * 8 = 8,388,608 bytes, which is the 8 MB cap.
        settings.setAppCacheMaxSize(1024 * 1024 * 8); // 设置缓冲大小为8M
        // getDir creates the private directory if it is missing, and the same path then serves as
        // both the database location and the application cache location.
        String cacheDirPath = getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(cacheDirPath);
        // 设置Application Caches 缓存目录
        settings.setAppCachePath(cacheDirPath);

        // 开启 Application Caches 功能
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        wvPublicWebPage.loadUrl(webUrl);//传入网址

        wvPublicWebPage.getSettings().setJavaScriptEnabled(true);
        // The name "imagelistner" must match the window property that the injected script calls,
        // so renaming one without the other silently breaks the image tap.
        wvPublicWebPage.addJavascriptInterface(new JavascriptInterface(this), "imagelistner");
        wvPublicWebPage.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                super.onPageStarted(webView, s, bitmap);
            }

            // Returning true after loading the URL into this same view keeps link navigation
            // inside the activity, and each followed link adds a history entry that onKeyDown
            // later walks back through.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // This runs on every finished navigation, history moves included, so the click handler
            // is reattached to each new document.
            @Override
            public void onPageFinished(WebView webView, String s) {
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                super.onPageFinished(webView, s);

                //HTML代码整体载入完成后再注入监听
                injectImageClickHandler();
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }
        });

        wvPublicWebPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    // 注入js函数监听
    private void injectImageClickHandler() {
        // 给页面中第5个<img>标签添加onclick方法
        wvPublicWebPage.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");     " +
                "objs[4].onclick=function()      " +
                "{          " +
                "window.imagelistner.openImageLinkUrl(this.id);      " +
                "}  " +
                "})()");
    }

    // 注入js的接口
    public class JavascriptInterface {
        private Context context;

        /**
         * 实例化js注入接口
         *
         * @param context
         */
        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The annotation exposes this method to page script. Its argument receives the id
         * attribute of the tapped image.
         */
        @android.webkit.JavascriptInterface
        public void openImageLinkUrl(String url) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(MaintenanceActivity.this);
            builder.setMessage("确定要拨打电话");
            builder.setTitle("提示");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // ACTION_CALL places the call directly, without a dialer step, so the dialog
                    // above is the only confirmation. It needs the CALL_PHONE permission, or
                    // startActivity throws a SecurityException.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                    startActivity(intent);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // 页面脚本在WebView的后台线程调用此方法，对话框须在主线程显示
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    builder.create().show();
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while history exists. For example, after following two links, two
        // presses return to the first page and a third falls through to the superclass handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wvPublicWebPage.canGoBack()) {
            wvPublicWebPage.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
