/*
 * Binds the activity's annotated fields and click handlers to views in an inflated layout. inject
 * goes through a fixed list of layout ids. For each id it asks the finder for the required view in
 * the source, casts it to the field's type and writes it straight into the target. Two of the
 * views are also wired to the target's click methods, and reset later clears the same fields.
 * inject needs a source whose content view is already set, and the target's fields must be
 * reachable from this package.
 */
package com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class ElectorDriverLicenseActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.electrodriverlicense.ElectorDriverLicenseActivity> implements ButterKnife.Injector<T> {
  /**
   * The quoted text passed with each id names the field or method for the finder's error message.
   * A layout missing any of these ids therefore makes injection fail instead of leaving a null
   * field behind.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'");
    target.tvDriverLicenseNumber = finder.castView(view, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDabh'");
    target.tvDriverLicenseDabh = finder.castView(view, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDabh'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
    target.tvDriverLicenseName = finder.castView(view, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverYXQX'");
    target.tvDriverYXQX = finder.castView(view, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverYXQX'");
    // The field filled from tv_time is tvDriverLicenseSyyxqz, so the id and field names do not
    // match here. Renaming either side means keeping this pairing by hand.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvDriverLicenseSyyxqz'");
    target.tvDriverLicenseSyyxqz = finder.castView(view, R.id.tv_time, "field 'tvDriverLicenseSyyxqz'");
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.title_text, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
    target.tvDriverLicenseType = finder.castView(view, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
    view = finder.findRequiredView(source, R.id.tv_driver_birth_date, "field 'tvBirthDate'");
    target.tvBirthDate = finder.castView(view, R.id.tv_driver_birth_date, "field 'tvBirthDate'");
    // One lookup serves both the tvTitleRight field and the listener below that calls goDelete.
    view = finder.findRequiredView(source, R.id.title_right_btn, "field 'tvTitleRight' and method 'goDelete'");
    target.tvTitleRight = finder.castView(view, R.id.title_right_btn, "field 'tvTitleRight'");
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap reaches goDelete once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.goDelete();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_driver_sex, "field 'tvDriverSex'");
    target.tvDriverSex = finder.castView(view, R.id.tv_driver_sex, "field 'tvDriverSex'");
    view = finder.findRequiredView(source, R.id.iv_code_red, "field 'ivCodeRed'");
    target.ivCodeRed = finder.castView(view, R.id.iv_code_red, "field 'ivCodeRed'");
    view = finder.findRequiredView(source, R.id.iv_code_black, "field 'ivCodeBlack'");
    target.ivCodeBlack = finder.castView(view, R.id.iv_code_black, "field 'ivCodeBlack'");
    view = finder.findRequiredView(source, R.id.tv_jf, "field 'tvJF'");
    target.tvJF = finder.castView(view, R.id.tv_jf, "field 'tvJF'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    // The back button has no field, only a click binding to goBack, which is why reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.goBack();
        }
      });
  }

  /**
   * Nulls every injected field so the target stops holding the views; the click listeners set on
   * the views are left in place.
   */
  @Override public void reset(T target) {
    target.tvDriverLicenseNumber = null;
    target.tvDriverLicenseDabh = null;
    target.tvDriverLicenseName = null;
    target.tvDriverYXQX = null;
    target.tvDriverLicenseSyyxqz = null;
    target.tvTitleName = null;
    target.tvDriverLicenseType = null;
    target.tvBirthDate = null;
    target.tvTitleRight = null;
    target.tvDriverSex = null;
    target.ivCodeRed = null;
    target.ivCodeBlack = null;
    target.tvJF = null;
    target.tvStatus = null;
  }
}
