/*
 * Binds SelectTimeActivity's date list and title text to views in the layout the activity has
 * already set, routes the title's left button to goBack, and clears the stored views on reset.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class SelectTimeActivity$$ViewInjector<T extends SelectTimeActivity> implements ButterKnife.Injector<T> {
    /**
     * Each required view is looked up by id in source and cast to the field's type; the quoted
     * text names the field or method, so a failed lookup reports which binding was missing.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
        target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        // The back button itself is not kept in a field; only its click is forwarded to goBack,
        // through a debouncing listener.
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
     * Nulls both view fields so the target stops holding views from the old layout.
     */
    @Override public void reset(T target) {
        target.mylist = null;
        target.topHeadTitile = null;
    }
}
