/*
 * Binds ManfenSixActivity's title TextView and accept Button to its fields and routes back-button
 * clicks to goBack; reset sets the two fields back to null.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class ManfenSixActivity$$ViewInjector<T extends ManfenSixActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws if the inflated layout lacks the id, and the quoted field name is
    // used in that error.
    View view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.accept, "field 'accept'");
    target.accept = finder.castView(view, R.id.accept, "field 'accept'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // Debouncing drops a second click that arrives before the first is handled, so finish is not
    // requested twice from one tap.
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
   * The back button's listener is left in place; only the field references are dropped.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.accept = null;
  }
}
