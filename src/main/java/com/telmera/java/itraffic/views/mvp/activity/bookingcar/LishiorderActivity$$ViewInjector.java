/*
 * Binds the history screen's title text and list fields by id and sends clicks on the title's left
 * button to goBack. reset clears the two fields again.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class LishiorderActivity$$ViewInjector<T extends LishiorderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mylist, "field 'mylist'");
    target.mylist = finder.castView(view, R.id.mylist, "field 'mylist'");
    // The back button is looked up only to attach the listener and is not stored. A missing id
    // fails here with a message naming goBack, and the debouncing listener ignores repeated clicks
    // in quick succession.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.goBack(clicked);
        }
      });
  }

  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.mylist = null;
  }
}
