/*
 * ButterKnife injector for ElectorCarLicenseActivity. inject looks up eleven views by id in the
 * source and stores them in the activity's package-visible fields, then wires the title bar's back
 * button to goBack; reset sets those eleven fields back to null. Each lookup is required, so a
 * layout lacking any of these ids makes inject fail, with the quoted field or method name in the
 * error.
 */
package com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class ElectorCarLicenseActivity$$ViewInjector<T extends ElectorCarLicenseActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_car_license_name, "field 'tvCarLicenseName'");
    target.tvCarLicenseName = finder.castView(view, R.id.tv_car_license_name, "field 'tvCarLicenseName'");
    view = finder.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum'");
    target.tvCarNum = finder.castView(view, R.id.tv_car_num, "field 'tvCarNum'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarTYpe'");
    target.tvCarTYpe = finder.castView(view, R.id.tv_car_type, "field 'tvCarTYpe'");
    view = finder.findRequiredView(source, R.id.tv_fdjh, "field 'tvFdjh'");
    target.tvFdjh = finder.castView(view, R.id.tv_fdjh, "field 'tvFdjh'");
    view = finder.findRequiredView(source, R.id.tv_car_dabh, "field 'tvCarDabh'");
    target.tvCarDabh = finder.castView(view, R.id.tv_car_dabh, "field 'tvCarDabh'");
    view = finder.findRequiredView(source, R.id.tv_car_sbdh, "field 'tvCarSbdh'");
    target.tvCarSbdh = finder.castView(view, R.id.tv_car_sbdh, "field 'tvCarSbdh'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.title_text, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_zc_date, "field 'tvZcDate'");
    target.tvZcDate = finder.castView(view, R.id.tv_zc_date, "field 'tvZcDate'");
    view = finder.findRequiredView(source, R.id.iv_code_red, "field 'ivCodeRed'");
    target.ivCodeRed = finder.castView(view, R.id.iv_code_red, "field 'ivCodeRed'");
    view = finder.findRequiredView(source, R.id.iv_code_black, "field 'ivCodeBlack'");
    target.ivCodeBlack = finder.castView(view, R.id.iv_code_black, "field 'ivCodeBlack'");
    // The back button is only looked up here and never kept in a field, so reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goBack();
        }
      });
  }

  /**
   * Leaves the back button's click listener in place; only the view fields are cleared.
   */
  @Override public void reset(T target) {
    target.tvCarLicenseName = null;
    target.tvCarNum = null;
    target.tvCarTYpe = null;
    target.tvFdjh = null;
    target.tvCarDabh = null;
    target.tvCarSbdh = null;
    target.tvTime = null;
    target.tvTitleName = null;
    target.tvZcDate = null;
    target.ivCodeRed = null;
    target.ivCodeBlack = null;
  }
}
