/*
 * Binds MyMsgDetailActivity's title and content TextViews from the given source and makes the back
 * button call goBack through a debouncing click listener. Missing ids fail in findRequiredView
 * with the quoted field or method name; reset clears only the two text fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MyMsgDetailActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MyMsgDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
    target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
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

  @Override public void reset(T target) {
    target.tvTopHeadTitle = null;
    target.tvContent = null;
  }
}
