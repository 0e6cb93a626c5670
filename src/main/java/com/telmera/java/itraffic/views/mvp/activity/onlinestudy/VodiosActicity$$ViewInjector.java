/*
 * Binds the views of VodiosActicity on ButterKnife.inject(this). title_text goes to topHeadTitile
 * and mylist goes to mylist. ibtn_title_left gets a debounced click listener that calls goBack.
 * reset nulls the two fields but leaves the listener attached.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class VodiosActicity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.onlinestudy.VodiosActicity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    // The mylist view must be a ListView, since castView casts it to the field type and initView
    // sets its adapter.
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.goBack(clickedView);
        }
      });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mylist = null;
  }
}
