/*
 * Binds MyMsgAllActivity's title TextView and ListView from the given source and makes the back
 * button call goBack through a debouncing click listener. Each lookup uses findRequiredView, so a
 * missing id fails with the quoted field or method name in its message.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MyMsgAllActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MyMsgAllActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
    target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack(p0);
        }
      });
  }

  /**
   * Clears only the two bound view fields; the back button listener stays on its view.
   */
  @Override public void reset(T target) {
    target.tvTopHeadTitle = null;
    target.listView = null;
  }
}
