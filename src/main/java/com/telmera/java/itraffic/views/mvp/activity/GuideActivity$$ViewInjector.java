/*
 * Binds GuideActivity's pager, circle indicator, skip text, go-to-next view and title layout by
 * id, and wires three clickable views. The skip text and the go-to-next view both call
 * onGuideSkip, while the left title button calls onPageBack. reset clears the five view fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class GuideActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.GuideActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.circle_indicator, "field 'circleIndicator'");
    target.circleIndicator = finder.castView(view, R.id.circle_indicator, "field 'circleIndicator'");
    // The same view fills tvGuideSkip and receives the onGuideSkip listener, so the description
    // names both.
    view = finder.findRequiredView(source, R.id.tv_guide_skip, "field 'tvGuideSkip' and method 'onGuideSkip'");
    target.tvGuideSkip = finder.castView(view, R.id.tv_guide_skip, "field 'tvGuideSkip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onGuideSkip();
        }
      });
    view = finder.findRequiredView(source, R.id.view_guide_goto_next, "field 'viewGuideGotoNext' and method 'onGuideSkip'");
    // Stored as a plain View, so no cast is needed.
    target.viewGuideGotoNext = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onGuideSkip();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_title_guide, "field 'layoutTitleGuide'");
    target.layoutTitleGuide = view;
    // The back button is bound only to a method and is not stored in a field.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPageBack();
        }
      });
  }

  /**
   * Listeners set in inject stay on the views; only the fields are nulled.
   */
  @Override public void reset(T target) {
    target.viewPager = null;
    target.circleIndicator = null;
    target.tvGuideSkip = null;
    target.viewGuideGotoNext = null;
    target.layoutTitleGuide = null;
  }
}
