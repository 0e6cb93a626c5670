/*
 * Binds the payment activity's layout views to its fields and wires its buttons to its handler
 * methods, and runs when ButterKnife.inject is called on that activity. inject looks up each view
 * by resource id through the finder, casts it to the field's type and stores it on the target. It
 * then attaches a debouncing click listener to eleven buttons, and each listener forwards to one
 * method of the target. Every field is bound before any listener is attached, so no handler can
 * fire while a field it reads is still null. reset clears the fourteen view fields again but
 * leaves the listeners attached.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * The bound T extends the activity, so the same injector can fill the inherited fields of a
 * subclass.
 */
public class TestPaymentActivity$$ViewInjector<T extends TestPaymentActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where the views are searched (the activity itself for ButterKnife.inject(this)), and
   * the finder hides how that lookup is done.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find overwrites it before the cast or
    // listener step that uses it.
    View view;
    // findRequiredView throws if the id is absent, so a layout missing any of these ids fails here
    // with the quoted description in the message, not later with a null field.
    view = (View) finder.findRequiredView(source, R.id.relative_jiaofeixuanze, "field 'relative_jiaofeixuanze'");
    // castView checks the found view against the field's type and reports a mismatch using the
    // same description instead of a bare ClassCastException.
    target.relative_jiaofeixuanze = (RelativeLayout) finder.castView(view, R.id.relative_jiaofeixuanze, "field 'relative_jiaofeixuanze'");
    view = (View) finder.findRequiredView(source, R.id.jiaofeixuanze_img_jiaofeixuanze, "field 'jiafeixuanze_img_jiaofeixuanze'");
    target.jiafeixuanze_img_jiaofeixuanze = (ImageView) finder.castView(view, R.id.jiaofeixuanze_img_jiaofeixuanze, "field 'jiafeixuanze_img_jiaofeixuanze'");
    view = (View) finder.findRequiredView(source, R.id.relative_yinlianzhifu_step1, "field 'relative_yinlianzhifu_step1'");
    target.relative_yinlianzhifu_step1 = (RelativeLayout) finder.castView(view, R.id.relative_yinlianzhifu_step1, "field 'relative_yinlianzhifu_step1'");
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step1_img, "field 'yinlianzhifu_step1_img'");
    target.yinlianzhifu_step1_img = (ImageView) finder.castView(view, R.id.yinlianzhifu_step1_img, "field 'yinlianzhifu_step1_img'");
    view = (View) finder.findRequiredView(source, R.id.relative_yinlianzhifu_step2, "field 'relative_yinlianzhifu_step2'");
    target.relative_yinlianzhifu_step2 = (RelativeLayout) finder.castView(view, R.id.relative_yinlianzhifu_step2, "field 'relative_yinlianzhifu_step2'");
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step2_img, "field 'yinlianzhifu_step2_img'");
    target.yinlianzhifu_step2_img = (ImageView) finder.castView(view, R.id.yinlianzhifu_step2_img, "field 'yinlianzhifu_step2_img'");
    view = (View) finder.findRequiredView(source, R.id.relative_yinlianzhifu_step3, "field 'relative_yinlianzhifu_step3'");
    target.relative_yinlianzhifu_step3 = (RelativeLayout) finder.castView(view, R.id.relative_yinlianzhifu_step3, "field 'relative_yinlianzhifu_step3'");
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step3_img, "field 'yinlianzhifu_step3_img'");
    target.yinlianzhifu_step3_img = (ImageView) finder.castView(view, R.id.yinlianzhifu_step3_img, "field 'yinlianzhifu_step3_img'");
    view = (View) finder.findRequiredView(source, R.id.relative_yinlianzhifu_step4, "field 'relative_yinlianzhifu_step4'");
    target.relative_yinlianzhifu_step4 = (RelativeLayout) finder.castView(view, R.id.relative_yinlianzhifu_step4, "field 'relative_yinlianzhifu_step4'");
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step4_img, "field 'yinlianzhifu_step4_img'");
    target.yinlianzhifu_step4_img = (ImageView) finder.castView(view, R.id.yinlianzhifu_step4_img, "field 'yinlianzhifu_step4_img'");
    view = (View) finder.findRequiredView(source, R.id.relative_gongshangyinhang_step1, "field 'relative_gongshangyinhang_step1'");
    target.relative_gongshangyinhang_step1 = (RelativeLayout) finder.castView(view, R.id.relative_gongshangyinhang_step1, "field 'relative_gongshangyinhang_step1'");
    view = (View) finder.findRequiredView(source, R.id.gongshangyinhang_step1_img, "field 'gongshangyinhang_step1_img'");
    target.gongshangyinhang_step1_img = (ImageView) finder.castView(view, R.id.gongshangyinhang_step1_img, "field 'gongshangyinhang_step1_img'");
    view = (View) finder.findRequiredView(source, R.id.relative_gongshangyinhang_step2, "field 'relative_gongshangyinhang_step2'");
    target.relative_gongshangyinhang_step2 = (RelativeLayout) finder.castView(view, R.id.relative_gongshangyinhang_step2, "field 'relative_gongshangyinhang_step2'");
    view = (View) finder.findRequiredView(source, R.id.gongshangyinhang_step2_img, "field 'gongshangyinhang_step2_img'");
    target.gongshangyinhang_step2_img = (ImageView) finder.castView(view, R.id.gongshangyinhang_step2_img, "field 'gongshangyinhang_step2_img'");
    // From here on the views are needed only to carry a listener, so none of them is stored on the
    // target.
    view = (View) finder.findRequiredView(source, R.id.jiaofeixuanze_button_gongshangyinhang, "method 'onJiaofeixuanze_button_gongshagnyinhang'");
    // DebouncingOnClickListener ignores a second tap that arrives before the first click's
    // handling has been re-enabled, so a quick double tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          // The clicked view v is dropped because the target's handlers take no arguments.
          target.onJiaofeixuanze_button_gongshagnyinhang();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.jiaofeixuanze_button_yinlianzhifu, "method 'onJiaofeixuanze_button_yinlianzhifu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onJiaofeixuanze_button_yinlianzhifu();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.jiaofeixuanze_button_fanhui, "method 'onJiaofeixuanze_button_fanhui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onJiaofeixuanze_button_fanhui();
        }
      });
    // The step screens each have a forward and a back button, and every one is bound the same way
    // as the selection buttons above.
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step1_button_zhifu, "method 'yinlianzhifu_step1_button_zhifu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.yinlianzhifu_step1_button_zhifu();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step1_button_fanhui, "method 'yinlianzhifu_step1_button_fanhui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.yinlianzhifu_step1_button_fanhui();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step2_button_zhifu, "method 'yinlianzhifu_step2_button_zhifu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.yinlianzhifu_step2_button_zhifu();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step2_button_fanhui, "method 'yinlianzhifu_step2_button_fanhui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.yinlianzhifu_step2_button_fanhui();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step3_button_zhifu, "method 'yinlianzhifu_step3_button_zhifu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.yinlianzhifu_step3_button_zhifu();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.yinlianzhifu_step3_button_fanhui, "method 'yinlianzhifu_step3_button_fanhui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.yinlianzhifu_step3_button_fanhui();
        }
      });
    // The two-step path has buttons only on its first screen, so its second screen gets no
    // listener here.
    view = (View) finder.findRequiredView(source, R.id.gongshangyinhang_step1_button_zhifu, "method 'gongshangyinhang_step1_button_zhifu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.gongshangyinhang_step1_button_zhifu();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.gongshangyinhang_step1_button_fanhui, "method 'gongshangyinhang_step1_button_fanhui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.gongshangyinhang_step1_button_fanhui();
        }
      });
  }

  /**
   * Undoes the field half of inject; the listeners set above stay on the views and still hold the
   * target.
   */
  @Override public void reset(T target) {
    // Nulling the fields stops the target from keeping the view tree reachable through them once
    // the views are discarded.
    target.relative_jiaofeixuanze = null;
    target.jiafeixuanze_img_jiaofeixuanze = null;
    target.relative_yinlianzhifu_step1 = null;
    target.yinlianzhifu_step1_img = null;
    target.relative_yinlianzhifu_step2 = null;
    target.yinlianzhifu_step2_img = null;
    target.relative_yinlianzhifu_step3 = null;
    target.yinlianzhifu_step3_img = null;
    target.relative_yinlianzhifu_step4 = null;
    target.yinlianzhifu_step4_img = null;
    target.relative_gongshangyinhang_step1 = null;
    target.gongshangyinhang_step1_img = null;
    target.relative_gongshangyinhang_step2 = null;
    target.gongshangyinhang_step2_img = null;
  }
}
