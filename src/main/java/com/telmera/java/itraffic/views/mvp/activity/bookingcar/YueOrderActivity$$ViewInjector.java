/*
 * Binds the views of a YueOrderActivity instance. inject looks up six required views by resource
 * id and casts each one into the matching field of the target. It also gives the back button a
 * debounced click listener that forwards to goBack. reset sets those six fields back to null, so
 * they stay null until inject runs again.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class YueOrderActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.YueOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field or method being bound, so a failed lookup or cast can
    // report which binding it was for. castView casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
    target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
    view = finder.findRequiredView(source, R.id.updatetime, "field 'updatetime'");
    target.updatetime = finder.castView(view, R.id.updatetime, "field 'updatetime'");
    view = finder.findRequiredView(source, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    target.btnConfirmOrder = finder.castView(view, R.id.btn_confirm_order, "field 'btnConfirmOrder'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.carno, "field 'carno'");
    target.carno = finder.castView(view, R.id.carno, "field 'carno'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The back button is looked up only to attach the listener. It is not kept in a field, so
    // reset does not touch it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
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
   * Only the field references are cleared here. The click listener set in inject stays on the back
   * button.
   */
  @Override public void reset(T target) {
    target.topHeadTitile = null;
    target.updatetime = null;
    target.btnConfirmOrder = null;
    target.tvOrderTime = null;
    target.carno = null;
    target.etPhone = null;
  }
}
