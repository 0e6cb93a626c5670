/*
 * Binds HelpActivity's title TextView and accept Button onto its fields from the given source, and
 * sends clicks on R.id.ibtn_title_left to goBack; reset clears the two fields again.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class HelpActivity$$ViewInjector<T extends HelpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error, so the layout must contain all three ids.
    View view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.accept, "field 'accept'");
    target.accept = finder.castView(view, R.id.accept, "field 'accept'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so goBack is not run twice from one tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clickedView
        ) {
          target.goBack(clickedView);
        }
      });
  }

  /**
   * Only the two fields are cleared; the back button keeps its click listener.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.accept = null;
  }
}
