/*
 * Connects PaySuccessedActivity's title field and two click targets. One view returns to the home
 * page and the other goes back. Neither click target is kept in a field, so reset clears only
 * tvTitle. Each listener is a debouncing one that forwards to the matching target method.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class PaySuccessedActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.PaySuccessedActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // This view is found only to bind onViewReturnHomepage, so it is not stored on the target.
    view = (View) finder.findRequiredView(source, R.id.view_return_homepage, "method 'onViewReturnHomepage'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onViewReturnHomepage();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
  }
  /**
   * Only tvTitle was stored by inject, so it is the only field cleared.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
  }
}
