/*
 * Binds the detail screen's views and its back-button click for ButterKnife: inject looks up four
 * text views by id and stores them in the target's fields, and reset clears those fields again.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class IllegalHighCrossingsDetailActivity$$ViewInjector<T extends IllegalHighCrossingsDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field when the layout lacks the id, so a
    // renamed id fails at inject time.
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_collection_org, "field 'tvcollectionOrg'");
    target.tvcollectionOrg = finder.castView(view, R.id.tv_collection_org, "field 'tvcollectionOrg'");
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tv_remarks, "field 'tvRemarks'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'textViewTitle'");
    target.textViewTitle = finder.castView(view, R.id.title_text, "field 'textViewTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // The debouncing listener drops clicks that arrive right after one it has handled, so a double
    // tap calls goBack once.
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
   * Only the view fields are nulled; the click listener set on the back button stays.
   */
  @Override public void reset(T target) {
    target.tvAddress = null;
    target.tvcollectionOrg = null;
    target.tvRemarks = null;
    target.textViewTitle = null;
  }
}
