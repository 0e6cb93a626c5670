/*
 * Binds the add-driver-license screen's views and click handlers onto an AddDriverLicenseActivity.
 * inject looks up each required view in the source by resource id and casts it into the matching
 * package-private field of the target. Clickable views get a ButterKnife DebouncingOnClickListener
 * that forwards to a target method and drops rapid repeat taps. reset clears the nine fields that
 * inject assigns. The seven views that are bound only to methods get a listener and no field.
 * inject needs the layout holding these ids to be set first, because findRequiredView fails when
 * an id is missing.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class AddDriverLicenseActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.AddDriverLicenseActivity> implements ButterKnife.Injector<T> {
    /**
     * One local view is reused for every lookup. The description string passed with each id is the
     * text the finder reports if that view is missing or cannot be cast to the field's type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
        target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
        view = finder.findRequiredView(source, R.id.et_driver_license_number, "field 'etDriverLicenseNumber'");
        target.etDriverLicenseNumber = finder.castView(view, R.id.et_driver_license_number, "field 'etDriverLicenseNumber'");
        view = finder.findRequiredView(source, R.id.et_driver_archives_number, "field 'etDriverArchivesNumber'");
        target.etDriverArchivesNumber = finder.castView(view, R.id.et_driver_archives_number, "field 'etDriverArchivesNumber'");
        view = finder.findRequiredView(source, R.id.et_driver_license_name, "field 'etDriverLicenseName'");
        target.etDriverLicenseName = finder.castView(view, R.id.et_driver_license_name, "field 'etDriverLicenseName'");
        view = finder.findRequiredView(source, R.id.checkbox_remind_point_update, "field 'checkboxRemindPoinUtpdate'");
        target.checkboxRemindPoinUtpdate = finder.castView(view, R.id.checkbox_remind_point_update, "field 'checkboxRemindPoinUtpdate'");
        // The add button is both a field and a click source, so the listener goes on the same view
        // that was just cast into btnDriverLicenseAdd. A burst of quick taps therefore triggers
        // onDriverLicenseAdd once rather than once per tap.
        view = finder.findRequiredView(source, R.id.btn_driver_license_add, "field 'btnDriverLicenseAdd' and method 'onDriverLicenseAdd'");
        target.btnDriverLicenseAdd = finder.castView(view, R.id.btn_driver_license_add, "field 'btnDriverLicenseAdd'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View v
            ) {
              target.onDriverLicenseAdd();
            }
          });
        // Tapping the captcha image itself calls showCode. The iv_refresh view further down is
        // wired to the same method, so either view redraws the code.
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
        // The help-tip layout is stored as a plain View with no cast. A click anywhere on it calls
        // the target's handler for that layout.
        view = finder.findRequiredView(source, R.id.layout_add_driver_license_engine_help_tip, "field 'layoutAddDriverLicenseEngineHelpTip' and method 'layoutAddDriverLicenseEngineHelpTipOnclick'");
        target.layoutAddDriverLicenseEngineHelpTip = view;
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View v
            ) {
              target.layoutAddDriverLicenseEngineHelpTipOnclick();
            }
          });
        // The title-bar back button has no field; only its click listener is installed, forwarding
        // to onTitleLeft.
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
        // The tip-detail icon and its background layout share one target method, each through its
        // own listener instance.
        view = finder.findRequiredView(source, R.id.layout_add_driver_license_tip_bg, "method 'ivAddDriverLicenseTipDetailOnClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View v
            ) {
              target.ivAddDriverLicenseTipDetailOnClick();
            }
          });
        // Both the license-number tip icon and the archives-number tip icon call
        // onDriverArchivesNumberTip, so either icon triggers the same action.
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
     * Clears only the fields that inject assigned. Listeners already set on the views are not
     * removed here.
     */
    @Override public void reset(T target) {
      target.titleText = null;
      target.etDriverLicenseNumber = null;
      target.etDriverArchivesNumber = null;
      target.etDriverLicenseName = null;
      target.checkboxRemindPoinUtpdate = null;
      target.btnDriverLicenseAdd = null;
      target.ivShowCode = null;
      target.editTextCode = null;
      target.layoutAddDriverLicenseEngineHelpTip = null;
    }
  }
