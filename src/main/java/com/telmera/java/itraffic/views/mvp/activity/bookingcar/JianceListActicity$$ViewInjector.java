/*
 * Binds the station list screen's title, list and right-hand button to the activity, and routes
 * back-button clicks to goBack through a listener that drops rapid repeat clicks. A missing id
 * fails with a message naming the field or method; reset nulls the three fields.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class JianceListActicity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.JianceListActicity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id title_text feeds the field topHeadTitile.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'rightBtn'");
    target.rightBtn = finder.castView(view, R.id.right_btn, "field 'rightBtn'");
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

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mylist = null;
    target.rightBtn = null;
  }
}
