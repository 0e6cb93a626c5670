/*
 * Binds a SelectCityActivity's list, search field, loading indicator, empty text and title views
 * to the views with matching ids under source, and wires the left title button to the activity's
 * onPageBack. inject must run after the layout is set, because every lookup is required. reset
 * drops the five view references again.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class SelectCityActivity$$ViewInjector<T extends SelectCityActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with an error naming the quoted field or method when the id is
    // absent from source; castView then assigns the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap leads to a
    // single onPageBack call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPageBack();
        }
      });
  }

  @Override public void reset(T target) {
    // Only the five fields are cleared; the click listener stays on the button.
    target.mListView = null;
    target.mSearchView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.tvTitle = null;
  }
}
