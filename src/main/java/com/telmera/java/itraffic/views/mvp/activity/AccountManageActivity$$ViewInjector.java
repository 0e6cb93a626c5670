/*
 * Connects AccountManageActivity's title field and its click handlers to the inflated layout.
 * inject finds each required view and casts the title into its field. It gives the back button a
 * debounced listener that calls goBack. The password and pattern rows each get a listener that
 * passes the clicked view to the same handler, which tells them apart by id.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class AccountManageActivity$$ViewInjector<T extends AccountManageActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBack();
      }
    });
    // The clicked view is passed on so onSettingChangeSecretRl can switch on its id.
    view = finder.findRequiredView(source, R.id.tv_setting_change_secret, "method 'onSettingChangeSecretRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSettingChangeSecretRl(
          p0
        );
      }
    });
    // This second row reuses the same handler method; only its view id differs.
    view = finder.findRequiredView(source, R.id.tv_setting_pattern, "method 'onSettingChangeSecretRl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onSettingChangeSecretRl(
          p0
        );
      }
    });
  }

  /**
   * Only the title field is stored, so it is the only one cleared; listeners stay attached.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
  }
}
