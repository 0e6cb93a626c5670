/*
 * Binds MoveCarActivity's title and tip TextViews and sets two debouncing click listeners, one
 * calling onGoBack and one passing the clicked view to onIknow. reset clears only the two fields,
 * because the buttons are bound to methods alone.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MoveCarActivity$$ViewInjector<T extends MoveCarActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.tvWXTS = finder.castView(finder.findRequiredView(source, R.id.tv_movecar_WXTS, "field 'tvWXTS'"), R.id.tv_movecar_WXTS, "field 'tvWXTS'");
        finder.<View>findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onGoBack();
            }
        });
        // The clicked view p0 is passed through because onIknow takes a View parameter.
        finder.<View>findRequiredView(source, R.id.move_car_btn, "method 'onIknow'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onIknow(p0);
            }
        });
    }

    /**
     * Listeners set in inject stay on their views, since only the field references are cleared
     * here.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.tvWXTS = null;
    }
}
