/*
 * Binds the fake-plate notice screen's title and notice TextViews, and wires its next and back
 * buttons to the activity's onClick and goBack through debouncing listeners. reset clears only the
 * two text fields, since the buttons are bound to methods alone. The activity triggers all of this
 * with ButterKnife.inject(this).
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class FakePlateCarNoticeActivity$$ViewInjector<T extends FakePlateCarNoticeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Unlike goBack, onClick declares a View parameter, so the clicked view p0 is passed
          // through.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
  }

  /**
   * The button listeners are not removed here; only the two field references are nulled.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvNotice = null;
  }
}
