/*
 * Binds the bulletin detail screen's views onto a BullentinDetailActivity. inject finds each
 * required view by id in the source, casts it to the field's type and stores it on the target,
 * then makes the title-bar back button call target.goBack. reset sets the same six fields back to
 * null, so the activity no longer holds the views.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class BullentinDetailActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.BullentinDetailActivity> implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the id is missing from the
        // layout or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
        target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
        view = finder.findRequiredView(source, R.id.webView_travel_map, "field 'myWebView'");
        target.myWebView = finder.castView(view, R.id.webView_travel_map, "field 'myWebView'");
        view = finder.findRequiredView(source, R.id.adCcontent, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.adCcontent, "field 'flContent'");
        view = finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'");
        target.adViewPage = finder.castView(view, R.id.viewPage, "field 'adViewPage'");
        view = finder.findRequiredView(source, R.id.imgmore, "field 'imgMore'");
        target.imgMore = finder.castView(view, R.id.imgmore, "field 'imgMore'");
        view = finder.findRequiredView(source, R.id.viewGgroup, "field 'group'");
        target.group = finder.castView(view, R.id.viewGgroup, "field 'group'");
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
        // handled, so a quick double tap calls goBack once rather than stepping back twice.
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
        target.flContent = null;
        target.adViewPage = null;
        target.imgMore = null;
        target.group = null;
    }
}
