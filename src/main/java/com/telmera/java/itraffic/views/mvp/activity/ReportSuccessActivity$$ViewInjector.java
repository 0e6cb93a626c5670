/*
 * Binds the report result screen: inject looks up the title text and the result image by id and
 * stores them on target, then attaches a debounced click listener on the back button that calls
 * goBack. reset sets those two fields back to null while the listener stays on the view.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class ReportSuccessActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.ReportSuccessActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    target.ivResult = finder.castView((View) finder.findRequiredView(source, R.id.iv_fake_plate_car_result, "field 'ivResult'"), R.id.iv_fake_plate_car_result, "field 'ivResult'");
    // The back button has no field, so it is looked up only for its listener; a missing id still
    // stops inject with an error.
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.goBack();
        }
      });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ivResult = null;
  }
}
