/*
 * Binds the views of FastMVehicleActivity's layout into the activity's package-private fields and
 * attaches its click handlers. inject looks up each id in source through the finder, casts it to
 * the field's type and stores it, then installs the listeners. reset clears the stored references.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class FastMVehicleActivity$$ViewInjector<T extends FastMVehicleActivity> implements ButterKnife.Injector<T> {

 /**
  * findRequiredView fails with the quoted description when an id is absent, so every id used here
  * must exist in the inflated layout. castView converts the found view to the declared type of the
  * target field.
  */
 @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
   View view;
   view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
   target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
   view = finder.findRequiredView(source, R.id.et_vehicle_num, "field 'etVehicleNum'");
   target.etVehicleNum = finder.castView(view, R.id.et_vehicle_num, "field 'etVehicleNum'");
   // The captcha image is both kept in a field and clickable. A click regenerates the code, the
   // same action bound to the refresh icon further down.
   view = finder.findRequiredView(source, R.id.iv_showCode, "field 'ivShowCode' and method 'showCode'");
   target.ivShowCode = finder.castView(view, R.id.iv_showCode, "field 'ivShowCode'");
   // DebouncingOnClickListener drops repeated clicks that arrive before the previous one has been
   // handled, so a quick double tap calls the target method once.
   view.setOnClickListener(
     new DebouncingOnClickListener() {
       @Override public void doClick(View v) {
         target.showCode();
       }
     });
   view = finder.findRequiredView(source, R.id.et_yz_code, "field 'etYzCode'");
   target.etYzCode = finder.castView(view, R.id.et_yz_code, "field 'etYzCode'");
   // Both photo slots share onClickImgUpload and pass the clicked view, whose tag tells the
   // activity which slot is meant.
   view = finder.findRequiredView(source, R.id.iv_photo1, "field 'imgUpload0' and method 'onClickImgUpload'");
   target.imgUpload0 = finder.castView(view, R.id.iv_photo1, "field 'imgUpload0'");
   view.setOnClickListener(
     new DebouncingOnClickListener() {
       @Override public void doClick(View v) {
         target.onClickImgUpload(v);
       }
     });
   view = finder.findRequiredView(source, R.id.iv_photo2, "field 'imgUpload1' and method 'onClickImgUpload'");
   target.imgUpload1 = finder.castView(view, R.id.iv_photo2, "field 'imgUpload1'");
   view.setOnClickListener(
     new DebouncingOnClickListener() {
       @Override public void doClick(View v) {
         target.onClickImgUpload(v);
       }
     });
   view = finder.findRequiredView(source, R.id.accident_photo_uploading_text_01, "field 'accidentPhotoUploadingText01'");
   target.accidentPhotoUploadingText01 = finder.castView(view, R.id.accident_photo_uploading_text_01, "field 'accidentPhotoUploadingText01'");
   view = finder.findRequiredView(source, R.id.accident_photo_uploading_text_02, "field 'accidentPhotoUploadingText02'");
   target.accidentPhotoUploadingText02 = finder.castView(view, R.id.accident_photo_uploading_text_02, "field 'accidentPhotoUploadingText02'");
   // The uploading overlays are stored as plain View, so no cast is needed.
   view = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_01, "field 'accidentPhotoUploadingLayout01'");
   target.accidentPhotoUploadingLayout01 = view;
   view = finder.findRequiredView(source, R.id.accident_photo_uploading_layout_02, "field 'accidentPhotoUploadingLayout02'");
   target.accidentPhotoUploadingLayout02 = view;
   view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
   target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'");
   // The back, refresh and next ids get listeners only; no field holds them, so reset has nothing
   // to clear for them.
   view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
   view.setOnClickListener(
     new DebouncingOnClickListener() {
       @Override public void doClick(View v) {
         target.goBack();
       }
     });
   view = finder.findRequiredView(source, R.id.iv_refresh, "method 'showCode'");
   view.setOnClickListener(
     new DebouncingOnClickListener() {
       @Override public void doClick(View v) {
         target.showCode();
       }
     });
   view = finder.findRequiredView(source, R.id.btn_next, "method 'onCarQuery'");
   view.setOnClickListener(
     new DebouncingOnClickListener() {
       @Override public void doClick(View v) {
         target.onCarQuery();
       }
     });
 }

 /**
  * Only the field references are nulled; the listeners installed by inject stay attached to the
  * views.
  */
 @Override public void reset(T target) {
   target.tvTitle = null;
   target.etVehicleNum = null;
   target.ivShowCode = null;
   target.etYzCode = null;
   target.imgUpload0 = null;
   target.imgUpload1 = null;
   target.accidentPhotoUploadingText01 = null;
   target.accidentPhotoUploadingText02 = null;
   target.accidentPhotoUploadingLayout01 = null;
   target.accidentPhotoUploadingLayout02 = null;
   target.spinner = null;
 }
}
