/*
 * Binds the car-damage-part screen's views to the activity's fields and attaches its click
 * handlers through ButterKnife's Finder. inject looks up each required view by id in source, casts
 * it to the field's type, and, where a handler is declared, sets a DebouncingOnClickListener on
 * it. All eight part checkboxes lead to the same onPartBtnClick, which receives the clicked view
 * cast to CheckBox. The confirm and title-left buttons call onConfirm and onGoBack. reset only
 * nulls the view fields; the listeners stay on the views.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class CarBreakPartActivity$$ViewInjector<T extends CarBreakPartActivity> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes findRequiredView throw,
   * and the later bindings are not made.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text only names the binding in the error message raised when the id is missing or
    // the cast fails.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    // One view object is both stored in btn1 and given the listener, so the field and the click
    // handler refer to the same checkbox.
    view = finder.findRequiredView(source, R.id.button1, "field 'btn1' and method 'onPartBtnClick'");
    target.btn1 = finder.castView(view, R.id.button1, "field 'btn1'");
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // calls the handler once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          // castParam casts the clicked view to CheckBox as the handler's first argument; the
          // "doClick"/"onPartBtnClick" strings only label a failed cast. A CheckBox toggles itself
          // before its click listener runs, so the handler sees the new checked state.
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    // Buttons 2 to 8 repeat button 1's pattern with their own ids and fields, and all of them call
    // the same handler.
    view = finder.findRequiredView(source, R.id.button2, "field 'btn2' and method 'onPartBtnClick'");
    target.btn2 = finder.castView(view, R.id.button2, "field 'btn2'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button3, "field 'btn3' and method 'onPartBtnClick'");
    target.btn3 = finder.castView(view, R.id.button3, "field 'btn3'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button4, "field 'btn4' and method 'onPartBtnClick'");
    target.btn4 = finder.castView(view, R.id.button4, "field 'btn4'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button5, "field 'btn5' and method 'onPartBtnClick'");
    target.btn5 = finder.castView(view, R.id.button5, "field 'btn5'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button6, "field 'btn6' and method 'onPartBtnClick'");
    target.btn6 = finder.castView(view, R.id.button6, "field 'btn6'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button7, "field 'btn7' and method 'onPartBtnClick'");
    target.btn7 = finder.castView(view, R.id.button7, "field 'btn7'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.button8, "field 'btn8' and method 'onPartBtnClick'");
    target.btn8 = finder.castView(view, R.id.button8, "field 'btn8'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onPartBtnClick(
            finder.<android.widget.CheckBox>castParam(v, "doClick", 0, "onPartBtnClick", 0)
          );
        }
      });
    // The confirm button has no field; it is looked up only to attach its listener, so reset does
    // not touch it.
    view = finder.findRequiredView(source, R.id.button_confirm, "method 'onConfirm'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onConfirm();
        }
      });
    // The title-left back button is also bound without a field and only calls onGoBack.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onGoBack();
        }
      });
  }

  /**
   * Only the nine view fields are cleared; the listeners stay on the views, which still refer to
   * target.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.btn8 = null;
  }
}
