/*
 * Binds the views of a YuyueTimeActivity instance. inject finds three required views by resource
 * id and casts them into topHeadTitile, timelist and datatime. It also gives the back button a
 * debounced click listener that calls goBack, without keeping the button in a field. reset sets
 * the three fields back to null.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class YuyueTimeActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.YuyueTimeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.timelist, "field 'timelist'");
    target.timelist = finder.castView(view, R.id.timelist, "field 'timelist'");
    view = finder.findRequiredView(source, R.id.datatime, "field 'datatime'");
    target.datatime = finder.castView(view, R.id.datatime, "field 'datatime'");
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
   * Clears only the field references; the back button's listener is left in place.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.timelist = null;
    target.datatime = null;
  }
}
