/*
 * Binds FormatTextActivity's title and content TextViews from the source by id, and sends clicks
 * on the left title button to onPageBack; reset clears the two view fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class FormatTextActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.FormatTextActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, so the layout
    // must contain all three ids.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_format_content, "field 'tvFormatContent'");
    target.tvFormatContent = finder.castView(view, R.id.tv_format_content, "field 'tvFormatContent'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPageBack();
        }
      });
  }

  /**
   * Only the field references are dropped; the click listener on the back button stays attached.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvFormatContent = null;
  }
}
