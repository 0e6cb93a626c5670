/*
 * Connects the save-driver-license screen's layout to its activity. inject looks up each required
 * view by id in source and stores it in the matching field of target. For clickable ids it also
 * attaches a listener that calls a method on target. reset clears those same fields again. inject
 * needs the layout already in place, because every lookup is required and fails when an id is
 * missing; the activity calls it right after setContentView.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Has no fields of its own; all state lives in target, and T lets the binder accept the activity
 * or any subclass of it.
 */
public class SaveDriverLicenseActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.SaveDriverLicenseActivity> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener is set right after its lookup, so it
    // always lands on the view just found.
    View view;
    // findRequiredView throws when source holds no view with this id, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    // castView converts the view to the field's declared type, here TextView, and fails with the
    // same description if the types differ.
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.et_driver_license_number, "field 'etDriverLicenseNumber'");
    target.etDriverLicenseNumber = finder.castView(view, R.id.et_driver_license_number, "field 'etDriverLicenseNumber'");
    view = finder.findRequiredView(source, R.id.et_driver_archives_number, "field 'etDriverArchivesNumber'");
    target.etDriverArchivesNumber = finder.castView(view, R.id.et_driver_archives_number, "field 'etDriverArchivesNumber'");
    view = finder.findRequiredView(source, R.id.et_driver_license_name, "field 'etDriverLicenseName'");
    target.etDriverLicenseName = finder.castView(view, R.id.et_driver_license_name, "field 'etDriverLicenseName'");
    // One lookup serves both the button field and its click handler, which is why the description
    // names both.
    view = finder.findRequiredView(source, R.id.btn_driver_license_add, "field 'btnDriverLicenseAdd' and method 'onDriverLicenseAdd'");
    target.btnDriverLicenseAdd = finder.castView(view, R.id.btn_driver_license_add, "field 'btnDriverLicenseAdd'");
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queue
    // once more, so a quick double tap calls onDriverLicenseAdd only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onDriverLicenseAdd();
        }
      });
    // The captcha image and the refresh icon further down both call showCode, so tapping either
    // draws a new code.
    view = finder.findRequiredView(source, R.id.iv_showCode, "field 'ivShowCode' and method 'showCode'");
    target.ivShowCode = finder.castView(view, R.id.iv_showCode, "field 'ivShowCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.showCode();
        }
      });
    view = finder.findRequiredView(source, R.id.et_identify_code, "field 'editTextCode'");
    target.editTextCode = finder.castView(view, R.id.et_identify_code, "field 'editTextCode'");
    view = finder.findRequiredView(source, R.id.relayout_name, "field 'relayName'");
    target.relayName = finder.castView(view, R.id.relayout_name, "field 'relayName'");
    view = finder.findRequiredView(source, R.id.layout_add_driver_license_engine_help_tip, "field 'layoutAddDriverLicenseEngineHelpTip' and method 'layoutAddDriverLicenseEngineHelpTipOnclick'");
    // The field is declared as a plain View, so the view is stored without a cast.
    target.layoutAddDriverLicenseEngineHelpTip = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.layoutAddDriverLicenseEngineHelpTipOnclick();
        }
      });
    // Ids bound only for clicks get no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onTitleLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onTitleLeft();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add_driver_license_tip_detail_cancel, "method 'ivAddDriverLicenseEngineTipDetailCancelOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ivAddDriverLicenseEngineTipDetailCancelOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add_driver_license_tip_detail, "method 'ivAddDriverLicenseTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ivAddDriverLicenseTipDetailOnClick();
        }
      });
    // The tip detail image and its background share one handler.
    view = finder.findRequiredView(source, R.id.layout_add_driver_license_tip_bg, "method 'ivAddDriverLicenseTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.ivAddDriverLicenseTipDetailOnClick();
        }
      });
    // Both tip icons, this one and the next, open the same help layout.
    view = finder.findRequiredView(source, R.id.iv_driver_license_number_tip, "method 'onDriverArchivesNumberTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onDriverArchivesNumberTip();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_driver_archives_number_tip, "method 'onDriverArchivesNumberTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onDriverArchivesNumberTip();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'showCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.showCode();
        }
      });
  }

  /**
   * Nulls every field that inject filled; the click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.titleText = null;
    target.etDriverLicenseNumber = null;
    target.etDriverArchivesNumber = null;
    target.etDriverLicenseName = null;
    target.btnDriverLicenseAdd = null;
    target.ivShowCode = null;
    target.editTextCode = null;
    target.relayName = null;
    target.layoutAddDriverLicenseEngineHelpTip = null;
  }
}
