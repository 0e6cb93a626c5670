/*
 * Binds the check screen's views to the activity's fields and handlers. It looks up each view by
 * id, stores the two text views in the activity, and wires three buttons to the activity's click
 * methods. Two of those buttons share goBack. reset only clears the two field assignments.
 */
package com.telmera.java.itraffic.features.fakeplatecar.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class FakePlateCarCheckActivity$$ViewInjector<T extends com.telmera.java.itraffic.features.fakeplatecar.activity.FakePlateCarCheckActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    // DebouncingOnClickListener drops taps that arrive before an earlier tap has been handled, so
    // a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_before, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.goBack();
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvNotice = null;
  }
}
