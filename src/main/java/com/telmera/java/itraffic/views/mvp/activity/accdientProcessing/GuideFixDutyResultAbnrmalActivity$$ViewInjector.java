/*
 * Binds the title and tip TextViews of the abnormal guidance-result screen and attaches debounced
 * click handlers. The title-left button calls onGoBack, button 2 calls onCallPolice and button 1
 * calls onOpenANewCase. Every lookup is required, so a missing id throws before the later
 * bindings. reset nulls only the two text-view fields.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class GuideFixDutyResultAbnrmalActivity$$ViewInjector<T extends GuideFixDutyResultAbnrmalActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_guide_fix_duty_result_abnrmal_WXTS, "field 'tvWXTS'");
    target.tvWXTS = finder.castView(view, R.id.tv_guide_fix_duty_result_abnrmal_WXTS, "field 'tvWXTS'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onGoBack();
        }
      });
    // The two action buttons are found only to attach listeners and are not stored in fields.
    view = finder.findRequiredView(source, R.id.guide_fix_duty_result_abnrmal_btn2, "method 'onCallPolice'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onCallPolice();
        }
      });
    // Button 1's handler, onOpenANewCase, just calls onGoBack in the activity, so both buttons end
    // in the same confirmation dialog.
    view = finder.findRequiredView(source, R.id.guide_fix_duty_result_abnrmal_btn1, "method 'onOpenANewCase'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onOpenANewCase();
        }
      });
  }

  /**
   * Leaves the click listeners on the views; they keep referring to target.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvWXTS = null;
  }
}
