/*
 * Connects AboutUsActivity's annotated fields and click handler to views in the inflated layout.
 * inject finds each required view, casts it into the matching field, and gives the back button a
 * debounced listener that calls onPageBack. reset later clears the stored fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AboutUsActivity$$ViewInjector<T extends AboutUsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_about_version, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, R.id.tv_about_version, "field 'tvVersionName'");
    // The back button is only looked up to attach its listener and is not stored in a field.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onPageBack();
      }
    });
  }

  /**
   * Only the two view fields are nulled; the click listener set in inject stays on the button.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvVersionName = null;
  }
}
