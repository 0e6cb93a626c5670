/*
 * Binds the views of the waterlogging report screen to the fields of a WaterloggingReportActivity
 * and wires its click handlers. inject looks up each view by resource id in the given source,
 * casts it to the field's widget type and stores it on the target. It also attaches debouncing
 * click listeners that forward to the target's methods. reset nulls the same fields again, so
 * inject must run before the fields are read, and reset ends their use.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Generic over T so the same injector serves any subclass of the activity, and the fields and
 * methods it touches need to be reachable from this package.
 */
public class WaterloggingReportActivity$$ViewInjector<T extends WaterloggingReportActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field when an id is absent from the
   * layout, and castView does the same when the widget has another type, so a layout change
   * surfaces here rather than as a later null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
    target.etPhoneNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone_number, "field 'etPhoneNumber'"), R.id.et_phone_number, "field 'etPhoneNumber'");
    target.tvDescribe = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_describe, "field 'tvDescribe'"), R.id.tv_describe, "field 'tvDescribe'");
    // Reused for every view that needs both a field and a listener, so the lookup is done once per
    // id.
    View view;
    // The three image slots share one handler, onClickImgUpload, which gets the clicked view and
    // tells the slots apart by that view's tag.
    view = (View) finder.findRequiredView(source, R.id.img_upload_0, "field 'imgUpload0' and method 'onClickImgUpload'");
    target.imgUpload0 = (ImageView) finder.castView(view, R.id.img_upload_0, "field 'imgUpload0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickImgUpload(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_upload_1, "field 'imgUpload1' and method 'onClickImgUpload'");
    target.imgUpload1 = (ImageView) finder.castView(view, R.id.img_upload_1, "field 'imgUpload1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickImgUpload(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_upload_2, "field 'imgUpload2' and method 'onClickImgUpload'");
    target.imgUpload2 = (ImageView) finder.castView(view, R.id.img_upload_2, "field 'imgUpload2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickImgUpload(v);
      }
    });
    target.layoutAddress = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_address, "field 'layoutAddress'"), R.id.layout_address, "field 'layoutAddress'");
    target.tvAddressInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_address_info, "field 'tvAddressInfo'"), R.id.tv_address_info, "field 'tvAddressInfo'");
    // The submit view takes a listener that calls the no-argument onClick, so the clicked view is
    // not passed on.
    view = (View) finder.findRequiredView(source, R.id.vSubmit, "field 'vSubmit' and method 'onClick'");
    target.vSubmit = (TextView) finder.castView(view, R.id.vSubmit, "field 'vSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    target.llPhotoText = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_report_photo_text, "field 'llPhotoText'"), R.id.ll_report_photo_text, "field 'llPhotoText'");
    target.llPhoto = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_report_photo, "field 'llPhoto'"), R.id.ll_report_photo, "field 'llPhoto'");
    target.topHeadTitile = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'"), R.id.title_text, "field 'topHeadTitile'");
    // The back button is bound only as a click source; no field keeps it, which is why reset does
    // not list it.
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.goBack(v);
      }
    });
  }

  /**
   * Clears every field that inject set, but leaves the click listeners on the views.
   */
  @Override public void reset(T target) {
    target.etName = null;
    target.etPhoneNumber = null;
    target.tvDescribe = null;
    target.imgUpload0 = null;
    target.imgUpload1 = null;
    target.imgUpload2 = null;
    target.layoutAddress = null;
    target.tvAddressInfo = null;
    target.vSubmit = null;
    target.llPhotoText = null;
    target.llPhoto = null;
    target.topHeadTitile = null;
  }
}
