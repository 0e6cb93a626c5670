/*
 * Binds the views of DriverLicenseInfoActicity's layout to its fields, wires two click handlers,
 * and clears those fields again on reset. inject finds each view id in source through the finder,
 * casts it to the field's declared type and stores it on target. Two ids are not stored; they get
 * debounced click listeners that call back into target. reset nulls the eleven fields that inject
 * assigns.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Type parameter T lets the same injector fill any subclass of the activity, since it only touches
 * fields and methods declared there.
 */
public class DriverLicenseInfoActicity$$ViewInjector<T extends DriverLicenseInfoActicity> implements ButterKnife.Injector<T> {
	@Override 
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup; each value is consumed by the line right after it.
		View view;
		view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
		// castView converts the found view to the field's type, so a layout whose view type
		// differs from the field fails here instead of later.
		target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'");
		target.tvDriverLicenseDetailPoint = finder.castView(view, R.id.tv_driver_license_detail_point, "field 'tvDriverLicenseDetailPoint'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'");
		target.tvDriverLicenseDetailNumber = finder.castView(view, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseDetailNumber'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'");
		target.tvDriverLicenseDetailArchivesNumber = finder.castView(view, R.id.tv_driver_license_detail_archives_number, "field 'tvDriverLicenseDetailArchivesNumber'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'");
		target.tvDriverLicenseDetailName = finder.castView(view, R.id.tv_driver_license_detail_name, "field 'tvDriverLicenseDetailName'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'");
		target.tvDriverLicenseDetailFirstGetCardTime = finder.castView(view, R.id.tv_driver_license_detail_first_get_card_time, "field 'tvDriverLicenseDetailFirstGetCardTime'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'");
		target.tvDriverLicenseDetailValidTime = finder.castView(view, R.id.tv_driver_license_detail_valid_time, "field 'tvDriverLicenseDetailValidTime'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
		target.tvDriverLicenseName = finder.castView(view, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
		view = finder.findRequiredView(source, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
		target.tvDriverLicenseType = finder.castView(view, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
		// layoutInfo and relayBtn are containers whose visibility the activity switches between
		// VISIBLE and GONE.
		view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
		target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
		view = finder.findRequiredView(source, R.id.relay_btn_bd, "field 'relayBtn'");
		target.relayBtn = finder.castView(view, R.id.relay_btn_bd, "field 'relayBtn'");
		// The description says "method" rather than "field" because this view is only given a
		// listener and is never stored on target.
		view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
		// DebouncingOnClickListener ignores clicks that follow too quickly on an earlier one, so a
		// double tap reaches onPageBack once.
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.onPageBack();
				}
			});
		// The bind button is debounced the same way, which keeps a quick double tap to one call of
		// goBDDriverLicense.
		view = finder.findRequiredView(source, R.id.btn_driver_license_bd, "method 'goBDDriverLicense'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(
					View p0
				) {
					target.goBDDriverLicense();
				}
			});
	}

	/**
	 * Only the stored view fields are nulled; the listeners set on the back and bind buttons are
	 * not removed here.
	 */
	@Override public void reset(T target) {
		target.titleText = null;
		target.tvDriverLicenseDetailPoint = null;
		target.tvDriverLicenseDetailNumber = null;
		target.tvDriverLicenseDetailArchivesNumber = null;
		target.tvDriverLicenseDetailName = null;
		target.tvDriverLicenseDetailFirstGetCardTime = null;
		target.tvDriverLicenseDetailValidTime = null;
		target.tvDriverLicenseName = null;
		target.tvDriverLicenseType = null;
		target.layoutInfo = null;
		target.relayBtn = null;
	}
}
