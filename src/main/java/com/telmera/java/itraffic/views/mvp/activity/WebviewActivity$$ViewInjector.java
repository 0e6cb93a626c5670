/*
 * Binds the web page screen. inject finds the title text, the web view and the more icon by id,
 * casts them and stores them on the target. It also wires the back button through a debounced
 * listener to onPageBack. reset nulls the three stored fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class WebviewActivity$$ViewInjector<T extends WebviewActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.webviewContext = (WebView)finder.castView((View)finder.findRequiredView(source, R.id.webview, "field 'webviewContext'"), R.id.webview, "field 'webviewContext'");
        // The more icon is only stored here; the activity sets its share click listener itself
        // after injection.
        target.imgMore = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.imgmore, "field 'imgMore'"), R.id.imgmore, "field 'imgMore'");
        ((View)finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPageBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.webviewContext = null;
        target.imgMore = null;
    }
}
