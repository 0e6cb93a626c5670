/*
 * Binds CustomiZingActivity's views from a layout source. inject looks up each required view by id
 * and casts it into the matching field, then sets click listeners that send the right title button
 * to goFinish and the left title button to goBack. reset clears the four view fields again. inject
 * must run before the activity touches any of these fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import com.telmera.java.itraffic.R;

public class CustomiZingActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.CustomiZingActivity>
        implements butterknife.ButterKnife.Injector<T> {
    @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error ButterKnife raises when the id is missing
        // from the source.
        view = finder.findRequiredView(source, R.id.recycler_service, "field 'recyclerService'");
        target.recyclerService = finder.castView(view, R.id.recycler_service, "field 'recyclerService'");
        view = finder.findRequiredView(source, R.id.recycler_shouye, "field 'recyclerViewShouye'");
        target.recyclerViewShouye = finder.castView(view, R.id.recycler_shouye, "field 'recyclerViewShouye'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTiele'");
        target.tvTiele = finder.castView(view, R.id.title_text, "field 'tvTiele'");
        // The right title button is stored in tvRegister and also gets a click listener, so its
        // description names both the field and the method.
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'tvRegister' and method 'goFinish'");
        target.tvRegister = finder.castView(view, R.id.title_right_btn, "field 'tvRegister'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.goFinish();
                    }
                }
        );
        // The left title button is not kept in a field; it only gets a listener that calls goBack.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.goBack();
                    }
                }
        );
    }

    /**
     * Only the four fields are nulled; the listeners set in inject stay on the views.
     */
    @Override public void reset(T target) {
        target.recyclerService = null;
        target.recyclerViewShouye = null;
        target.tvTiele = null;
        target.tvRegister = null;
    }
}
