/*
 * Shows a web page or an HTML string passed in the launching intent, with a title and a share
 * icon. onCreate configures the web view and reads the url, title, image url and edit mode extras.
 * If url or title is empty, it shows a toast and finishes. Edit mode "3" treats url as HTML
 * content to render directly, and other modes load it as an address. The share handler rebuilds
 * the shared address or title for some modes before handing them to ShareNewsUtils.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ToastUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.widgets.ShareNewsUtils;

public class WebviewActivity extends BaseActivity {
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.webview)
    WebView webviewContext;
    @InjectView(R.id.imgmore)
    ImageView imgMore;
    private String url;
    private String title;
    private String shareTitle;
    private String imageUrl;
    private String editMode;

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        ButterKnife.inject(this);
        imgMore.setVisibility(View.VISIBLE);


        webviewContext.getSettings().setJavaScriptEnabled(true);
        webviewContext.getSettings().setBlockNetworkImage(false);
        webviewContext.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // Loading the link in the same view and returning true keeps link navigation inside this
        // screen.
        webviewContext.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // The share title starts as the page title; mode "4" replaces it with the "cName" extra
        // when sharing.
        shareTitle = title;
        imageUrl = getIntent().getStringExtra("imgUrl");
        editMode = getIntent().getStringExtra("editmode");
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
            ToastUtils.ToastOnThread(this, "no param");
            finish();
        } else {
            tvTitle.setText(title);
            if ("3".equals(editMode)) {
                // In mode "3" the url extra holds markup, not an address, so it is rendered as
                // HTML text.
                webviewContext.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
            } else {
                webviewContext.loadUrl(url);
            }
        }

        //点击分享
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("3".equals(editMode)) {
                    int id = getIntent().getIntExtra("ID", 0);
                    // For mode "3" the shared address is built from the "ID" extra, which defaults
                    // to 0, and replaces the markup that url held.
                    url = "http://api.example:8080/app/v1//AD/selectContent/" + id;
                } else if ("4".equals(editMode)) {
                    shareTitle = getIntent().getStringExtra("cName");
                }
                new ShareNewsUtils(WebviewActivity.this, url, shareTitle, title, imageUrl,"4004").share();
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always closes the screen, so it never steps back through the web view's page
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
