/*
 * Opens the page at the "url" extra in a WebView with JavaScript on, under the "title" extra. The
 * back key steps back through the page history before it leaves the screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 通用网页界面：标题（title）和网址（url）由调用方传入。
 */
public class PublicWebPageActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_web_page);
        Bundle bundle = getIntent().getExtras();
        // Without extras both stay empty, so the title is blank and an empty address is loaded.
        String title = "", url = "";
        if (bundle != null) {
            title = bundle.getString("title");
            url = bundle.getString("url");
        }
        ((TextView) findViewById(R.id.title_text)).setText(title);
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (WebView) findViewById(R.id.wv_public_web_page);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history; on the first page it falls through to
        // the normal handling, which closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
