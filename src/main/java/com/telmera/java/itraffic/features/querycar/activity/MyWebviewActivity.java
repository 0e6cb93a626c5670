/*
 * Shows a web page whose url and title arrive as Intent extras, in a WebView with JavaScript, DOM
 * storage and zoom on and caching off. Links open inside the same WebView, a progress bar tracks
 * loading, and the back key steps back through the page history. A title of "违法处理" adds a button
 * that only shows a not-yet-available dialog, and a title of "我的银行卡" makes the back key close the
 * screen at once.
 */
package com.telmera.java.itraffic.features.querycar.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

public class MyWebviewActivity extends BaseActivity {
    @InjectView(R.id.webview)
    WebView mWebView;
    @InjectView(R.id.imgmore)
    ImageView imgMore;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.btn_illegal_solution)
    Button btnIllegalSolution;
    private String url;
    private String title;

    @InjectView(R.id.myProgressBar)
    ProgressBar bar;


    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview);
        // inject must run after setContentView so the annotated views exist; the fields are null
        // before it.
        ButterKnife.inject(this);
        imgMore.setVisibility(View.GONE);
        bar.setVisibility(View.GONE);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // title is compared with exact strings, so a title differing in any character gets no
        // extra button.
        if(title.equals("违法处理")){
            btnIllegalSolution.setVisibility(View.VISIBLE);
            btnIllegalSolution.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 功能暂未开通
                    showUnavailableDialog();
                }
            });
        }
        tvTitle.setText(title);
        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);              // 设置WebView属性,运行执行js脚本
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(true);                     //设置出现缩放工具
        ws.setBuiltInZoomControls(true);
        ws.setBlockNetworkImage(false);
        ws.setAllowFileAccess(false);               //设置不可访问本地文件
        ws.setSaveFormData(true);
        ws.setGeolocationEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // The second layout call overrides the first, so SINGLE_COLUMN is the one in effect.
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }



        });
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.loadUrl(url);
        // Replaces the WebChromeClient set before loadUrl; only this one drives the progress bar.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    // Showing the bar only when it is gone avoids reshowing it on every update; at
                    // 100 it is hidden again.
                    if (View.GONE == bar.getVisibility()) {
                        bar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    }
                    bar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);

            }

        });
    }


    private void showUnavailableDialog() {
        DialogFactory.positiveDialogShow(this,"提示：", "抱歉，本服务系统暂时未开通", new DialogFactory.OnPositiveNegativeListener() {
            @Override
            public void onPositive() {

            }

            @Override
            public void onNegative() {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the bank-card page the back key closes the screen even if the WebView has history.
        if (keyCode == KeyEvent.KEYCODE_BACK && title.equals("我的银行卡")) {
            finish();
        } else if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // true marks the back key as consumed, so the default back handling does not also run.
        return true;
    }
}
