/*
 * Binds MyWebviewActivity's views to its fields: inject looks up each view by id in source, casts
 * it to the field's type and assigns it, then wires the back button's click to onPageBack; reset
 * nulls the fields again.
 */
package com.telmera.java.itraffic.features.querycar.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

// Generated code from Butter Knife. Do not modify!
public class MyWebviewActivity$$ViewInjector<T extends com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the failure if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.imgmore, "field 'imgMore'");
    target.imgMore = finder.castView(view, R.id.imgmore, "field 'imgMore'");
    view = finder.findRequiredView(source, R.id.myProgressBar, "field 'bar'");
    target.bar = finder.castView(view, R.id.myProgressBar, "field 'bar'");
    view = finder.findRequiredView(source, R.id.btn_illegal_solution, "field 'btnIllegalSolution'");
    target.btnIllegalSolution = finder.castView(view, R.id.btn_illegal_solution, "field 'btnIllegalSolution'");
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls onPageBack
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onPageBack();
        }
      });
  }

  /**
   * Only the five view fields are cleared; the click listener set in inject stays on the view.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.mWebView = null;
    target.imgMore = null;
    target.bar = null;
    target.btnIllegalSolution = null;
  }
}
