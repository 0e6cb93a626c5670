/*
 * Binds the views of SelectInsurerActivity's layout into its fields and wires the title-bar back
 * button; ButterKnife.inject runs inject at creation, and reset clears the same fields again.
 */
package com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class SelectInsurerActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.listviewfilteractivity.SelectInsurerActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up in source by its id and then cast to the field's type. The quoted
   * description names the field or method in the error raised when a required view is missing or
   * has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = (PinnedHeaderListView) finder.castView(view, R.id.list_view, "field 'mListView'");
    view = (View) finder.findRequiredView(source, R.id.search_view, "field 'mSearchView'");
    target.mSearchView = (EditText) finder.castView(view, R.id.search_view, "field 'mSearchView'");
    view = (View) finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = (ProgressBar) finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = (TextView) finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = (View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.title_text, "field 'tvTitle'");
    // The back button gets no field, only a debouncing click listener that forwards to onPageBack,
    // so rapid repeat taps are collapsed into one call.
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clicked
        ) {
          target.onPageBack();
        }
      });
  }
  /**
   * Nulls the five fields that inject set; the listener attached to the back button stays on the
   * view.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.mSearchView = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.tvTitle = null;
  }
}
