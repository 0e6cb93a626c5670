/*
 * Binds the views of TestCamaActivity when ButterKnife.inject(this) runs. title_text goes to
 * topHeadTitile and mynum goes to mynum. The ibtn_title_left button gets a debounced click
 * listener that calls goBack. reset clears only the two fields and leaves the listener on the
 * view.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class TestCamaActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.onlinestudy.TestCamaActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field or method when the id is absent
    // from the layout, so every bound id must exist there.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.mynum, "field 'mynum'");
    target.mynum = finder.castView(view, R.id.mynum, "field 'mynum'");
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
    target.mynum = null;
  }
}
