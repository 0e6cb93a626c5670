/*
 * Binds the two text views of a time_item row into a TimeAdapter.ViewHolder: inject finds daytime
 * and minute in the source by id, throwing if either is missing, and casts each into its field.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class TimeAdapter$ViewHolder$$ViewInjector<T extends TimeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.daytime, "field 'daytime'");
    target.daytime = finder.castView(view, R.id.daytime, "field 'daytime'");
    view = finder.findRequiredView(source, R.id.minute, "field 'minute'");
    target.minute = finder.castView(view, R.id.minute, "field 'minute'");
  }

  /**
   * Clearing both fields lets the holder drop its references to the row's views once unbound.
   */
  @Override public void reset(T target) {
    target.daytime = null;
    target.minute = null;
  }
}
