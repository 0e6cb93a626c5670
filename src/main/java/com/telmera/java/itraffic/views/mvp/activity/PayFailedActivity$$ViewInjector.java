/*
 * Connects PayFailedActivity's title field and binds its back button to onPageBack. reset clears
 * only the title field, because the back button is not stored in any field.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class PayFailedActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.PayFailedActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // The back button is looked up only for its click binding, so it has no field to reset.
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
  @Override public void reset(T target) {
    target.tvTitle = null;
  }
}
