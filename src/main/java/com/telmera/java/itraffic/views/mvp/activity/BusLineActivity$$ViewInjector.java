/*
 * Binds the bus line screen's title text and WebView onto a BusLineActivity by id, casting each to
 * its field type. It also makes the title-bar back button call goBack through a debouncing click
 * listener, and reset clears both fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class BusLineActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.BusLineActivity> implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or mismatched type fails with the quoted field description.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
        target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
        view = finder.findRequiredView(source, R.id.webView_travel_map, "field 'myWebView'");
        target.myWebView = finder.castView(view, R.id.webView_travel_map, "field 'myWebView'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View view) {
                target.goBack(view);
            }
        });
    }

    @Override public void reset(T target) {
        target.tvTopHeadTitle = null;
        target.myWebView = null;
    }
}
