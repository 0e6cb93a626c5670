/*
 * Binds the driver license detail screen's views to fields of a DriverLicenseDetailActivity and
 * connects its click handlers. inject finds each view by resource id in source through the finder,
 * casts it where the field needs a narrower type, and stores it on target. Four views get
 * DebouncingOnClickListener instances that call back into target. reset clears only the fields
 * that inject assigned.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class DriverLicenseDetailActivity$$ViewInjector<T extends DriverLicenseDetailActivity>
    implements ButterKnife.Injector<T> {
  /**
   * Every id is looked up with findRequiredView, so a layout missing any of them makes inject fail
   * instead of leaving a field null. The quoted descriptions only feed that error message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView turns the found View into the field's declared type, TextView here. The id and
    // description are passed again so a type mismatch can be reported.
    target.titleText = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.tvDriverLicenseDetailPoint = finder.castView(finder.findRequiredView(source, R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'"), R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'");
    target.tvDriverLicenseDetailNumber = finder.castView(finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'"), R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'");
    target.tvDriverLicenseDetailArchivesNumber = finder.castView(finder.findRequiredView(source, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'"), R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'");
    target.tvDriverLicenseDetailName = finder.castView(finder.findRequiredView(source, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'"), R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'");
    target.tvDriverLicenseDetailFirstGetCardTime = finder.castView(finder.findRequiredView(source, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'"), R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'");
    target.tvDriverLicenseDetailValidTime = finder.castView(finder.findRequiredView(source, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'"), R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'");
    // The delete button field is declared as a plain View, so it is assigned without castView. The
    // same lookup also receives the click listener.
    view = finder.findRequiredView(source, R.id.btn_driver_license_detail_delete_current_license, "field 'btnDriverLicenseDetailDeleteCurrentLicense' and method 'onDeleteCurrentLicense'");
    target.btnDriverLicenseDetailDeleteCurrentLicense = view;
    // A DebouncingOnClickListener swallows a rapid repeat click, so a double tap reaches
    // onDeleteCurrentLicense only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDeleteCurrentLicense();
      }
    });
    target.tvSyncTip = finder.castView(finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvSyncTip'"), R.id.tv_sync_tip, "field 'tvSyncTip'");
    target.tvSyncTip2 = finder.castView(finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvSyncTip2'"), R.id.tv_sync_tip2, "field 'tvSyncTip2'");
    // layoutSync is both a field and a click target, so one lookup feeds castView and
    // setOnClickListener.
    view = finder.findRequiredView(source, R.id.layout_sync, "field 'layoutSync' and method 'onLayoutSync'");
    target.layoutSync = finder.castView(view, R.id.layout_sync, "field 'layoutSync'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLayoutSync();
      }
    });
    // The back and close views are found only to attach listeners; no field holds them, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onPageBack();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSyncTipClose();
      }
    });
  }

  /**
   * Nulls the same fields, in the same order, that inject set, so the activity stops referencing
   * views after unbinding; the listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.titleText = null;
    target.tvDriverLicenseDetailPoint = null;
    target.tvDriverLicenseDetailNumber = null;
    target.tvDriverLicenseDetailArchivesNumber = null;
    target.tvDriverLicenseDetailName = null;
    target.tvDriverLicenseDetailFirstGetCardTime = null;
    target.tvDriverLicenseDetailValidTime = null;
    target.btnDriverLicenseDetailDeleteCurrentLicense = null;
    target.tvSyncTip = null;
    target.tvSyncTip2 = null;
    target.layoutSync = null;
  }
}
