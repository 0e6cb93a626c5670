/*
 * Binds the driver license detail screen's nine TextView fields and its two buttons from a view
 * hierarchy, and clears those fields again on reset. inject looks up each required view by
 * resource id through the finder and casts it into the matching field of the target. It then
 * attaches debouncing click listeners that call the target's goBack and goDelete. The activity
 * drives this class by calling ButterKnife.inject(this); the quoted strings only name the member
 * in lookup failure messages.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class DriverLicenseInfoDetailActivity$$ViewInjector<T extends DriverLicenseInfoDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Every field uses the same two steps: findRequiredView fails when the id is absent from source,
   * and castView converts the view to the field's declared type, with the description string
   * naming the member if either step fails.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'");
    target.tvDriverLicenseNumber = finder.castView(view, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDabh'");
    target.tvDriverLicenseDabh = finder.castView(view, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDabh'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseName'");
    target.tvDriverLicenseName = finder.castView(view, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseName'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_point, "field 'tvDriverLicensePoint'");
    target.tvDriverLicensePoint = finder.castView(view, R.id.tv_driver_license_detail_point, "field 'tvDriverLicensePoint'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverYXQX'");
    target.tvDriverYXQX = finder.castView(view, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverYXQX'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseSyyxqz'");
    target.tvDriverLicenseSyyxqz = finder.castView(view, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseSyyxqz'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.title_text, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_status, "field 'tvDriverLIcenseStatus'");
    target.tvDriverLIcenseStatus = finder.castView(view, R.id.tv_driver_license_detail_status, "field 'tvDriverLIcenseStatus'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_type, "field 'tvDriverLicenseType'");
    target.tvDriverLicenseType = finder.castView(view, R.id.tv_driver_license_detail_type, "field 'tvDriverLicenseType'");
    // The back and delete buttons are bound only to methods, not to fields, so reset has nothing
    // to clear for them.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession. The clicked view p0
    // is ignored because goBack takes no argument.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goBack();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_driver_license_detail_delete_current_license, "method 'goDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.goDelete();
        }
      });
  }

  /**
   * Nulls exactly the nine fields that inject assigns; the click listeners stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.tvDriverLicenseNumber = null;
    target.tvDriverLicenseDabh = null;
    target.tvDriverLicenseName = null;
    target.tvDriverLicensePoint = null;
    target.tvDriverYXQX = null;
    target.tvDriverLicenseSyyxqz = null;
    target.tvTitleName = null;
    target.tvDriverLIcenseStatus = null;
    target.tvDriverLicenseType = null;
  }
}
