/*
 * Binds SixCamaActivity's title text and countdown number to views in the layout already set,
 * sends the title's left button clicks to goBack, and clears both view fields on reset.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class SixCamaActivity$$ViewInjector<T extends SixCamaActivity> implements ButterKnife.Injector<T> {
    /**
     * Views are found by id in source and cast to each field's type; the quoted names identify the
     * binding in the error if a view is missing.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.mynum, "field 'mynum'");
        target.mynum = finder.castView(view, R.id.mynum, "field 'mynum'");
        // Only the click is wired for this button; a debouncing listener calls goBack on the
        // target.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goBack(v);
        }
      });
    }

    /**
     * Drops both view references so the target no longer holds the old layout's views.
     */
    @Override public void reset(T target) {
        target.topHeadTitile = null;
        target.mynum = null;
    }
}
