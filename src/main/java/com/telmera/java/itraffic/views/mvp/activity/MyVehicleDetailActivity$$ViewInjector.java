/*
 * Binds the title and the seven vehicle detail TextViews of MyVehicleDetailActivity from the given
 * source and wires two buttons through debouncing click listeners. Every lookup uses
 * findRequiredView, so a layout missing any of these ids fails at injection with the quoted field
 * or method name in the message.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MyVehicleDetailActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MyVehicleDetailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_vehicletype, "field 'tvVehicleNumberType'");
    target.tvVehicleNumberType = finder.castView(view, R.id.tv_vehicletype, "field 'tvVehicleNumberType'");
    view = finder.findRequiredView(source, R.id.tv_vehiclenumber, "field 'tvVehicleNumber'");
    target.tvVehicleNumber = finder.castView(view, R.id.tv_vehiclenumber, "field 'tvVehicleNumber'");
    view = finder.findRequiredView(source, R.id.tv_querycity, "field 'tvQueryCity'");
    target.tvQueryCity = finder.castView(view, R.id.tv_querycity, "field 'tvQueryCity'");
    view = finder.findRequiredView(source, R.id.tv_enginenumber, "field 'tvEngineNumber'");
    target.tvEngineNumber = finder.castView(view, R.id.tv_enginenumber, "field 'tvEngineNumber'");
    view = finder.findRequiredView(source, R.id.tv_vehiclebrand, "field 'tvVehicleBrand'");
    target.tvVehicleBrand = finder.castView(view, R.id.tv_vehiclebrand, "field 'tvVehicleBrand'");
    view = finder.findRequiredView(source, R.id.tv_annualsurvey, "field 'tAnnualSurvey'");
    target.tAnnualSurvey = finder.castView(view, R.id.tv_annualsurvey, "field 'tAnnualSurvey'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    // The back button calls onPageBack without arguments; the clicked view passed to doClick is
    // dropped.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPageBack();
        }
      });
    // The delete button calls onDelVehicle, which only opens a confirmation dialog, so the delete
    // request is not sent on this click alone.
    view = finder.findRequiredView(source, R.id.btn_del_vehicle, "method 'onDelVehicle'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onDelVehicle();
        }
      });
  }

  /**
   * Nulls all eight bound text fields; the click listeners set on the two buttons are left on
   * their views.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvVehicleNumberType = null;
    target.tvVehicleNumber = null;
    target.tvQueryCity = null;
    target.tvEngineNumber = null;
    target.tvVehicleBrand = null;
    target.tAnnualSurvey = null;
    target.tvRemark = null;
  }
}
