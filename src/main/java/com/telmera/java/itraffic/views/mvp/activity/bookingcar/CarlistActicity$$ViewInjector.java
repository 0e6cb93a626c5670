/*
 * Connects CarlistActicity's five view fields to their ids in the activity layout, and wires the
 * title's left button to goBack. Each field lookup throws when its id is absent. The click goes
 * through a debouncing listener, so taps that arrive before it re-enables are dropped rather than
 * calling goBack again. reset nulls the five fields but leaves the click listener in place.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class CarlistActicity$$ViewInjector<T extends CarlistActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field named registerText is bound to title_right_btn, so that id must exist in the
    // layout.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
    target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'carlist'");
    target.carlist = finder.castView(view, R.id.mylist, "field 'carlist'");
    view = finder.findRequiredView(source, R.id.bottomlay, "field 'bottomlay'");
    target.bottomlay = finder.castView(view, R.id.bottomlay, "field 'bottomlay'");
    view = finder.findRequiredView(source, R.id.bianji, "field 'bianji'");
    target.bianji = finder.castView(view, R.id.bianji, "field 'bianji'");
    // This view is looked up only to attach the listener; no field keeps it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.goBack(v);
        }
      });
  }

  @Override public void reset(T target) {
    target.registerText = null;
    target.topHeadTitile = null;
    target.carlist = null;
    target.bottomlay = null;
    target.bianji = null;
  }
}
