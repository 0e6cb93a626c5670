/*
 * Binds HandClapActivity's agreement checkbox and title text by id and attaches click listeners to
 * seven views. The protocol text calls goProtocl, five buttons share onClick, and the left title
 * button calls goBack. reset clears only the two fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class HandClapActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.HandClapActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.cb, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitlea'");
    target.tvTitlea = finder.castView(view, R.id.title_text, "field 'tvTitlea'");
    // tvProtocl is wired only for clicks, with no field stored for it.
    view = finder.findRequiredView(source, R.id.tvProtocl, "method 'goProtocl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.goProtocl();
        }
      });
    // Each of the five buttons gets its own listener instance, but all forward to the same
    // onClick.
    view = finder.findRequiredView(source, R.id.btn_wf, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          // The clicked view is passed through so that onClick can tell the five buttons apart by
          // getId.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_wf, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_sg, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_yd, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_sh, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // goBack is the same method onClick calls after starting the next screen, so both paths finish
    // the activity.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.goBack();
        }
      });
  }

  /**
   * The listeners stay on the views after reset; only checkBox and tvTitlea are nulled.
   */
  @Override public void reset(T target) {
    target.checkBox = null;
    target.tvTitlea = null;
  }
}
