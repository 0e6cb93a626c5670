/*
 * Connects MotorVehicleInfoActivity's view fields and click handlers to the inflated layout, and
 * later clears the fields again. inject walks a fixed list of layout ids. For each id it asks the
 * Finder for a required view, may cast it into a target field, and may attach a
 * DebouncingOnClickListener that forwards to one handler on the target. Several ids share a
 * handler, so the same target method can be reached from more than one view. reset clears only the
 * eleven fields that inject assigned, and inject must run after the activity's content view exists
 * because every lookup is required.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * The bound T extends MotorVehicleInfoActivity lets this injector write straight into the
 * activity's package-visible fields and call its handlers for the activity or any subclass of it.
 */
public class MotorVehicleInfoActivity$$ViewInjector<T extends MotorVehicleInfoActivity> implements ButterKnife.Injector<T> {
  /**
   * source is where views are searched (the activity itself when ButterKnife.inject(this) is
   * used); a missing id makes findRequiredView throw, so inject stops part-way with the earlier
   * fields already set.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // layoutAddCarType is declared as a plain View, so it is stored without a cast and gets no
    // listener.
    target.layoutAddCarType = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
    // One local is reused for every lookup; each block reassigns it before attaching a listener,
    // so a listener always lands on the view found in that same block.
    View view;
    // The description string is used only in the exception message when the id is missing, naming
    // both the field and the handler that depend on this view.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
    // castView checks the found view against the field's declared TextView type and fails with a
    // message in the same style if the layout uses another widget class.
    target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
    // DebouncingOnClickListener shares one static enabled flag across all its instances: after a
    // click it ignores clicks on every debounced view until a posted re-enable runs on the main
    // thread, so a second tap in that window is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The clicked view is passed through as is because onAddcarNumberType takes a View, so no
        // castParam is needed here, unlike the TextView and Button handlers further down.
        target.onAddcarNumberType(p0);
      }
    });
    // The province label doubles as a click target and opens the same province picker as the icon
    // bound further down.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
    target.tvAddVehicleBelongKey = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // onAddCarBelong takes no parameter, so the clicked view p0 is dropped.
        target.onAddCarBelong();
      }
    });
    // tvTitle gets no listener, so lookup and cast are nested into one expression that only fills
    // the field.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // The captcha image is both a field and a click target; tapping it regenerates the code, the
    // same as the refresh icon bound near the end.
    view = finder.findRequiredView(source, R.id.iv_showCode, "field 'ivShowCode' and method 'showCode'");
    target.ivShowCode = finder.castView(view, R.id.iv_showCode, "field 'ivShowCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // showCode replaces both the bitmap and the stored expected code, so a code typed before
        // the tap no longer matches.
        target.showCode();
      }
    });
    // The three EditText fields get no listeners; the activity reads their text only when the next
    // button is pressed.
    target.editTextCode = finder.castView(finder.findRequiredView(source, R.id.et_identify_code, "field 'editTextCode'"), R.id.et_identify_code, "field 'editTextCode'");
    target.etAddVehicleNum = finder.castView(finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'"), R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    target.etAddVehicleEngineNum = finder.castView(finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'"), R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    // The plate-type overlay container is kept as a plain View and is also made clickable, so a
    // tap on its background hides it.
    view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
    // No castView here, since the field's declared type is View.
    target.layoutSelectVehicleNumberType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Taps on the option views inside the overlay are consumed by their own listeners, so this
        // background handler only fires for touches outside them.
        target.layoutSelectVehicleNumberTypeOnClick();
      }
    });
    // Same pattern for the province overlay: the field is stored and a background click hides the
    // overlay.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
    target.layoutSelectBelongKeyDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.layoutSelectBelongKeyDetailOnClick();
      }
    });
    // Same pattern for the engine help overlay, which also has a separate close icon bound below.
    view = finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
    target.layoutAddCarEngineHelpTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.layoutAddCarEngineHelpTipOnclick();
      }
    });
    // From here on, views are bound only for clicks; no field receives them, so they need nothing
    // in reset.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // This arrow icon and the plate-type label call the same handler, and each passes itself
        // as the argument.
        target.onAddcarNumberType(p0);
      }
    });
    // The small and large option views share one handler, which tells them apart by the clicked
    // view's own text and tag, not by id.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // castParam casts the View argument to the handler's TextView parameter; the method names
        // and positions only identify the listener and parameter in the failure message.
        target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
          finder.<android.widget.TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
        );
      }
    });
    // Second option of the pair, with identical wiring and a different id.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
          finder.<android.widget.TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
        );
      }
    });
    // The cancel button hides the plate-type overlay and leaves the current selection unchanged.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
      }
    });
    // Province icon, paired with the province label above on onAddCarBelong.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "method 'onAddCarBelong'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onAddCarBelong();
      }
    });
    // widget_belong_01 through widget_belong_31 each get an identical listener; the handler reads
    // the abbreviation from the clicked Button's text, so a new key needs a binding here and its
    // id in onCarBelongClick's annotation.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // The cast to Button happens at click time, not during inject, so a non-Button widget
        // under this id only fails when it is tapped.
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    // Last of the 31 province keys; the bindings run in id order, but order has no effect because
    // all of them call the same handler.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarBelongClick(
          finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
        );
      }
    });
    // The help icon next to the engine field opens the help overlay.
    view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onEngineHelpTip();
      }
    });
    // The close icon inside the help overlay has the same effect as tapping the overlay
    // background.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.ivAddVehicleEngineTipDetailCancelOnClick();
      }
    });
    // The title-bar back button finishes the activity.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onPageBack();
      }
    });
    // The refresh icon calls the same showCode handler as the captcha image.
    view = finder.findRequiredView(source, R.id.iv_refresh, "method 'showCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.showCode();
      }
    });
    // The next button starts the validation chain in onCarQuery; because of the shared debounce
    // flag, a double tap inside one window calls it only once.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onCarQuery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onCarQuery();
      }
    });
  }

  /**
   * reset clears exactly the eleven fields inject assigned, in the same order; the click-only
   * views put nothing on the target, so there is nothing to clear for them.
   */
  @Override public void reset(T target) {
    // Listeners set by inject are not removed here, and they still refer to target through the
    // captured final parameter.
    target.layoutAddCarType = null;
    target.tvAddVehicleNumType = null;
    target.tvAddVehicleBelongKey = null;
    target.tvTitle = null;
    target.ivShowCode = null;
    target.editTextCode = null;
    target.etAddVehicleNum = null;
    target.etAddVehicleEngineNum = null;
    target.layoutSelectVehicleNumberType = null;
    target.layoutSelectBelongKeyDetail = null;
    target.layoutAddCarEngineHelpTip = null;
  }
}
