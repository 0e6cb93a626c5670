/*
 * Binds each view field and click handler of AccidentPhotoUploadActivity from its inflated layout,
 * and clears those fields again. inject looks up each resource id in source through the
 * ButterKnife finder and casts it when the field is narrower than View. It stores the view on the
 * target and wraps clicks in debouncing listeners that forward to the activity's handler methods.
 * reset nulls the same fields, so inject must run on a target before its view fields are read.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Implements ButterKnife.Injector for the activity type and its subclasses. Because it assigns the
 * target's fields directly, each bound field in the activity has to stay non-private and visible
 * from this package.
 */
public class AccidentPhotoUploadActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.AccidentPhotoUploadActivity>
		implements ButterKnife.Injector<T> {
	/**
	 * Looks up every id in source and stops at the first one missing. findRequiredView raises an
	 * error whose message includes the quoted field or method description, so a layout lacking any
	 * of these ids leaves the later fields unset.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		// castView narrows the found View to the field's declared type, here TextView. It reports
		// the same description if the layout element has another type.
		target.tvTitle = finder.castView((View) finder.findRequiredView(
				source, R.id.title_text, "field 'tvTitle'"), R.id.title_text,
				"field 'tvTitle'");
		target.tvSafetyTips = finder.castView((View) finder.findRequiredView(
				source, R.id.safety_tips_textview, "field 'tvSafetyTips'"),
				R.id.safety_tips_textview, "field 'tvSafetyTips'");
		// One scratch variable is reused for every view that needs both a field and a click
		// listener, so each listener is attached to the very view just stored on the target.
		View view;
		view = (View) finder.findRequiredView(source,
				R.id.accident_photo_layout_01,
				"field 'accidentPhotoLayout01' and method 'takePhoto01'");
		target.accidentPhotoLayout01 = view;
		// The debouncing listener drops taps on any debounced view that arrive before it
		// re-enables itself on the main thread. A quick double tap on a photo slot therefore opens
		// the camera or preview screen once. Slots 2 to 5 repeat this pattern with their own id
		// and handler.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				// The tapped view is forwarded because takePhoto01 takes a View parameter; the
				// activity decides between camera and preview.
				target.takePhoto01(arg0);
			}
		});
		// No cast is needed here because the field is a plain View.
		view = finder.findRequiredView(source,
				R.id.accident_photo_layout_02,
				"field 'accidentPhotoLayout02' and method 'takePhoto02'");
		target.accidentPhotoLayout02 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.takePhoto02(arg0);
			}
		});
		view = finder.findRequiredView(source,
				R.id.accident_photo_layout_03,
				"field 'accidentPhotoLayout03' and method 'takePhoto03'");
		target.accidentPhotoLayout03 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.takePhoto03(arg0);
			}
		});
		view = finder.findRequiredView(source,
				R.id.accident_photo_layout_04,
				"field 'accidentPhotoLayout04' and method 'takePhoto04'");
		target.accidentPhotoLayout04 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.takePhoto04(arg0);
			}
		});view = finder.findRequiredView(source,
				R.id.accident_photo_layout_05,
				"field 'accidentPhotoLayout05' and method 'takePhoto05'");
		target.accidentPhotoLayout05 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.takePhoto05(arg0);
			}
		});
		// The upload, uploading and take-photo views of all five slots are stored without
		// listeners; only their fields are set.
		target.accidentPhotoUploadLayout01 = finder.findRequiredView(source, R.id.accident_photo_upload_layout_01, "field 'accidentPhotoUploadLayout01'");
		target.accidentPhotoUploadLayout02 = finder.findRequiredView(source, R.id.accident_photo_upload_layout_02, "field 'accidentPhotoUploadLayout02'");
		target.accidentPhotoUploadLayout03 = finder.findRequiredView(source, R.id.accident_photo_upload_layout_03, "field 'accidentPhotoUploadLayout03'");
		target.accidentPhotoUploadLayout04 = finder.findRequiredView(source, R.id.accident_photo_upload_layout_04, "field 'accidentPhotoUploadLayout04'");
		target.accidentPhotoUploadLayout05 = finder.findRequiredView(source, R.id.accident_photo_upload_layout_05, "field 'accidentPhotoUploadLayout05'");
		target.accidentPhotoUploadingLayout01 = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_01, "field 'accidentPhotoUploadingLayout01'");
		target.accidentPhotoUploadingLayout02 = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_02, "field 'accidentPhotoUploadingLayout02'");
		target.accidentPhotoUploadingLayout03 = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_03, "field 'accidentPhotoUploadingLayout03'");
		target.accidentPhotoUploadingLayout04 = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_04, "field 'accidentPhotoUploadingLayout04'");
		target.accidentPhotoUploadingLayout05 = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_05, "field 'accidentPhotoUploadingLayout05'");
		target.accidentPhotoUploadTakePhotoBtn01 = finder.findRequiredView(source, R.id.accident_photo_upload_take_photo_btn_01, "field 'accidentPhotoUploadTakePhotoBtn01'");
		target.accidentPhotoUploadTakePhotoBtn02 = finder.findRequiredView(source, R.id.accident_photo_upload_take_photo_btn_02, "field 'accidentPhotoUploadTakePhotoBtn02'");
		target.accidentPhotoUploadTakePhotoBtn03 = finder.findRequiredView(source, R.id.accident_photo_upload_take_photo_btn_03, "field 'accidentPhotoUploadTakePhotoBtn03'");
		target.accidentPhotoUploadTakePhotoBtn04 = finder.findRequiredView(source, R.id.accident_photo_upload_take_photo_btn_04, "field 'accidentPhotoUploadTakePhotoBtn04'");
		target.accidentPhotoUploadTakePhotoBtn05 = finder.findRequiredView(source, R.id.accident_photo_upload_take_photo_btn_05, "field 'accidentPhotoUploadTakePhotoBtn05'");
		// castView checks that each of the five photo holders really is an ImageView before
		// storing it.
		target.accidentPhotoImg01 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_img_01, "field 'accidentPhotoImg01'"), R.id.accident_photo_img_01,
				"field 'accidentPhotoImg01'");
		target.accidentPhotoImg02 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_img_02, "field 'accidentPhotoImg02'"), R.id.accident_photo_img_02,
				"field 'accidentPhotoImg02'");
		target.accidentPhotoImg03 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_img_03, "field 'accidentPhotoImg03'"), R.id.accident_photo_img_03,
				"field 'accidentPhotoImg03'");
		target.accidentPhotoImg04 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_img_04, "field 'accidentPhotoImg04'"), R.id.accident_photo_img_04,
				"field 'accidentPhotoImg04'");
		target.accidentPhotoImg05 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_img_05, "field 'accidentPhotoImg05'"), R.id.accident_photo_img_05,
				"field 'accidentPhotoImg05'");
		// The per-slot status texts are cast to TextView so the activity can set success or
		// failure strings on them.
		target.accidentPhotoUploadingText01 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_uploading_text_01, "field 'accidentPhotoUploadingText01'"), R.id.accident_photo_uploading_text_01,
				"field 'accidentPhotoUploadingText01'");
		target.accidentPhotoUploadingText02 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_uploading_text_02, "field 'accidentPhotoUploadingText02'"), R.id.accident_photo_uploading_text_02,
				"field 'accidentPhotoUploadingText02'");
		target.accidentPhotoUploadingText03 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_uploading_text_03, "field 'accidentPhotoUploadingText03'"), R.id.accident_photo_uploading_text_03,
				"field 'accidentPhotoUploadingText03'");
		target.accidentPhotoUploadingText04 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_uploading_text_04, "field 'accidentPhotoUploadingText04'"), R.id.accident_photo_uploading_text_04,
				"field 'accidentPhotoUploadingText04'");
		target.accidentPhotoUploadingText05 = finder.castView((View) finder.findRequiredView(
				source, R.id.accident_photo_uploading_text_05, "field 'accidentPhotoUploadingText05'"), R.id.accident_photo_uploading_text_05,
				"field 'accidentPhotoUploadingText05'");
		// Cast to ProgressBar; the activity only toggles its visibility.
		target.locationProgressBar = finder.castView((View) finder.findRequiredView(
				source, R.id.location_progressBar, "field 'locationProgressBar'"), R.id.location_progressBar,
				"field 'locationProgressBar'");
		// Found once, then cast for the TextView field and given a listener, so both refer to the
		// same view. reGetLocation takes no argument, so the tapped view is not passed on.
		view = finder.findRequiredView(source,
				R.id.getting_location_textView, "field 'tvGettingLocation' and method 'reGetLocation'");
		target.tvGettingLocation = finder.castView(view, R.id.getting_location_textView,
				"field 'tvGettingLocation'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.reGetLocation();
			}
		});
		// Kept as a plain View because only its visibility is changed.
		target.locationImageview = finder.findRequiredView(source, R.id.location_imageview, "field 'locationImageview'");
		view = finder.findRequiredView(source,
				R.id.location_textView, "field 'tvLocation' and method 'gotoManualInput'");
		target.tvLocation = finder.castView(view, R.id.location_textView,
				"field 'tvLocation'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.gotoManualInput();
			}
		});
		// Tapping the record number asks the activity to fetch it again. The activity acts only
		// when the text shows its retry literal.
		view = finder.findRequiredView(source,
				R.id.accident_record_number, "field 'tvAccidentRecordNumber' and method 'reGetRecordNumber'");
		target.tvAccidentRecordNumber = finder.castView(view, R.id.accident_record_number,
				"field 'tvAccidentRecordNumber'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.reGetRecordNumber();
			}
		});
		// The next button is cast to Button and forwards the tapped view to goToNext.
		view = finder.findRequiredView(source,
				R.id.accident_photo_upload_next_btn, "field 'accidentPhotoUploadNextBtn' and method 'goToNext'");
		target.accidentPhotoUploadNextBtn = finder.castView(view, R.id.accident_photo_upload_next_btn,
				"field 'accidentPhotoUploadNextBtn'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.goToNext(arg0);
			}
		});
		// This text opens manual address entry with an empty address, unlike the location text
		// bound above.
		view = finder.findRequiredView(source,
				R.id.manual_input, "field 'tvManualInput' and method 'gotoManualInputNothing'");
		target.tvManualInput = finder.castView(view, R.id.manual_input,
				"field 'tvManualInput'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View arg0) {
				target.gotoManualInputNothing();
			}
		});
		((View) finder.findRequiredView(source,
				R.id.ibtn_title_left, "method 'onGoBack'")).setOnClickListener(
				new DebouncingOnClickListener() {
					// The title bar's back button gets a listener but no field, so reset has
					// nothing to clear for it.
					@Override
					public void doClick(View arg0) {
						target.onGoBack();
					}
				});
	}
	/**
	 * Nulls each field inject assigned, one for one. The click listeners that inject set stay on
	 * the views and still reference the target.
	 */
	@Override
	public void reset(T target) {
		target.tvTitle = null;
		target.tvSafetyTips = null;
		target.accidentPhotoLayout01 = null;
		target.accidentPhotoLayout02 = null;
		target.accidentPhotoLayout03 = null;
		target.accidentPhotoLayout04 = null;
		target.accidentPhotoLayout05 = null;
		target.accidentPhotoUploadLayout01 = null;
		target.accidentPhotoUploadLayout02 = null;
		target.accidentPhotoUploadLayout03 = null;
		target.accidentPhotoUploadLayout04 = null;
		target.accidentPhotoUploadLayout05 = null;
		target.accidentPhotoUploadingLayout01 = null;
		target.accidentPhotoUploadingLayout02 = null;
		target.accidentPhotoUploadingLayout03 = null;
		target.accidentPhotoUploadingLayout04 = null;
		target.accidentPhotoUploadingLayout05 = null;
		target.accidentPhotoUploadTakePhotoBtn01 = null;
		target.accidentPhotoUploadTakePhotoBtn02 = null;
		target.accidentPhotoUploadTakePhotoBtn03 = null;
		target.accidentPhotoUploadTakePhotoBtn04 = null;
		target.accidentPhotoUploadTakePhotoBtn05 = null;
		target.accidentPhotoImg01 = null;
		target.accidentPhotoImg02 = null;
		target.accidentPhotoImg03 = null;
		target.accidentPhotoImg04 = null;
		target.accidentPhotoImg05 = null;
		target.accidentPhotoUploadingText01 = null;
		target.accidentPhotoUploadingText02 = null;
		target.accidentPhotoUploadingText03 = null;
		target.accidentPhotoUploadingText04 = null;
		target.accidentPhotoUploadingText05 = null;
		target.locationProgressBar = null;
		target.tvGettingLocation = null;
		target.locationImageview = null;
		target.tvLocation = null;
		target.tvAccidentRecordNumber = null;
		target.accidentPhotoUploadNextBtn = null;
		target.tvManualInput = null;
	}
}
