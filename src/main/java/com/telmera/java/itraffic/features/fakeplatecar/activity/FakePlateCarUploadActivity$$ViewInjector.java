/*
 * Binds the upload screen's views to the activity's fields and handlers. It stores the title view
 * and four image views, and gives each image view a debounced handler that calls onClickImgUpload
 * with the tapped view. One method therefore serves all four slots and tells them apart by that
 * view. The title back button calls goBack and the next button calls onClick. reset clears only
 * the five fields and leaves the listeners attached.
 */
package com.telmera.java.itraffic.features.fakeplatecar.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class FakePlateCarUploadActivity$$ViewInjector<T extends com.telmera.java.itraffic.features.fakeplatecar.activity.FakePlateCarUploadActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    // The same looked-up view is both cast into the field and given a listener. That is why the
    // description names both uses; it appears in the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.iv_driver_license, "field 'ivDriverLicense' and method 'onClickImgUpload'");
    target.ivDriverLicense = finder.castView(view, R.id.iv_driver_license, "field 'ivDriverLicense'");
    // Passes v, the tapped image view. onClickImgUpload parses its tag to choose which slot the
    // photo fills.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickImgUpload(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vehicle_license, "field 'ivVehicleLicense' and method 'onClickImgUpload'");
    target.ivVehicleLicense = finder.castView(view, R.id.iv_vehicle_license, "field 'ivVehicleLicense'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickImgUpload(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_car_front, "field 'ivVehicleFront' and method 'onClickImgUpload'");
    target.ivVehicleFront = finder.castView(view, R.id.iv_car_front, "field 'ivVehicleFront'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickImgUpload(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_car_back, "field 'ivVehicleBack' and method 'onClickImgUpload'");
    target.ivVehicleBack = finder.castView(view, R.id.iv_car_back, "field 'ivVehicleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClickImgUpload(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.goBack();
      }
    });
    // onClick requires all four image slots to be filled before anything is sent.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTitle = null;
    target.ivDriverLicense = null;
    target.ivVehicleLicense = null;
    target.ivVehicleFront = null;
    target.ivVehicleBack = null;
  }
}
