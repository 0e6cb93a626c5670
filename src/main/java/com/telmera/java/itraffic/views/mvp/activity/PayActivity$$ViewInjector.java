/*
 * Connects PayActivity's two payment buttons and title to views in its layout. Each payment button
 * is stored in its field and also gets a debouncing listener that calls its handler. The back
 * button only gets a click binding. reset sets the three fields to null and leaves the listeners
 * in place.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class PayActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.PayActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup provides the view for both the payICBCButton field and the onUPMPButton binding.
    view = (View) finder.findRequiredView(source, R.id.pay_icbc_button, "field 'payICBCButton' and method 'onUPMPButton'");
    target.payICBCButton = finder.castView(view, R.id.pay_icbc_button, "field 'payICBCButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onUPMPButton();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.pay_alipay_button, "field 'payAlipayButton' and method 'onPayAlipayButton'");
    target.payAlipayButton = finder.castView(view, R.id.pay_alipay_button, "field 'payAlipayButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPayAlipayButton();
        }
      });
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // The back button has no field on PayActivity, so it is looked up only to attach the listener.
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
  }
  /**
   * The back button is not cleared here because inject stored it in no field.
   */
  @Override public void reset(T target) {
    target.payICBCButton = null;
    target.payAlipayButton = null;
    target.tvTitle = null;
  }
}
