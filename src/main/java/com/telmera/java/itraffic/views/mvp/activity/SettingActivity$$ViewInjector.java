/*
 * Connects the settings layout to SettingActivity. inject finds each required view by id in
 * source, stores it in the matching target field and attaches listeners that call the activity's
 * handlers. reset nulls the four fields again. Every lookup is required, so a layout lacking any
 * of these ids makes inject fail.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class SettingActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.SettingActivity> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_setting_change_secret, "field 'tvSettingChangeSecret' and method 'onSettingChangeSecretRl'");
    // Declared as a plain View in the activity, so it is stored without a cast; the same view also
    // gets the click handler.
    target.tvSettingChangeSecret = view;
    // The debouncing listener drops extra clicks until the main thread has run its queue once
    // more, so a double tap opens one password screen.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // The clicked view is passed on because these handlers take a View parameter, unlike
          // onPageBack.
          target.onSettingChangeSecretRl(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_setting_version, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, R.id.tv_setting_version, "field 'tvVersionName'");
    view = finder.findRequiredView(source, R.id.btn_setting_sign_out, "field 'tvSignout' and method 'onLoginOutClicked'");
    target.tvSignout = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onLoginOutClicked(v);
        }
      });
    // Views bound only for clicks have no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPageBack();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_setting_about, "method 'onAboutClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onAboutClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_setting_feedback, "method 'onFeedBackClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onFeedBackClicked(v);
        }
      });
    // The version check listens on the enclosing rl_setting_version view, not on the
    // tv_setting_version label stored above.
    view = finder.findRequiredView(source, R.id.rl_setting_version, "method 'onCheckVersionClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onCheckVersionClicked(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_setting_help, "method 'onHelpClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onHelpClicked(v);
        }
      });
  }

  /**
   * Clears only the fields; listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvSettingChangeSecret = null;
    target.tvVersionName = null;
    target.tvSignout = null;
  }
}
