/*
 * Connects XieyiActivity's title text and accept button to its fields, and routes taps on the
 * title-bar back button to goBack.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class XieyiActivity$$ViewInjector<T extends XieyiActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = (TextView) finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = (View) finder.findRequiredView(source, R.id.accept, "field 'accept'");
        target.accept = (Button) finder.castView(view, R.id.accept, "field 'accept'");
        // The back button is looked up only to attach the click handler, so reset has no field to
        // clear for it and the listener stays on the view.
        view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
        // it, so a quick double tap calls goBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.goBack(v);
            }
        });
    }

    @Override
    public void reset(T target) {
        target.topHeadTitile = null;
        target.accept = null;
    }
}
