/*
 * Binds the views of an AddVehicleActivity's inflated layout to the activity's fields and routes
 * their clicks to its handler methods, using ButterKnife's Finder to look up each id in the given
 * source. inject walks the ids in a fixed order and reuses one local view variable: some ids only
 * fill a field, some only get a click listener, and some get both. Each listener is a
 * DebouncingOnClickListener that forwards to a method on the target, so several ids can share one
 * handler. reset later clears the fields that inject filled but leaves the listeners on the views.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * The type bound lets inject and reset read and write the package-level view fields of
 * AddVehicleActivity, or of a subclass, directly without reflection, because this class sits in
 * the same package.
 */
public class AddVehicleActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.AddVehicleActivity> implements ButterKnife.Injector<T> {
  /**
   * target is final because every anonymous listener below captures it. findRequiredView throws
   * when an id is absent from source, naming the field or method from its description string. A
   * missing view therefore stops injection part way, and the fields assigned before it stay set.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // its own findRequiredView and before view is reassigned, or the listener would land on the
    // next view.
    View view;
    // The description string appears only in failure messages. Here it names both the field and
    // the handler bound to this id, because this one view gets both.
    view = finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
    // castView converts the found View to the field's declared type, ImageButton here, and fails
    // with the given description if the layout holds a different kind of view under this id.
    target.ibtnTitleRight = finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
    // DebouncingOnClickListener drops clicks on every debounced view until a task it posts
    // re-enables them, so a quick double tap on the delete button opens only one confirmation
    // dialog.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onTitleRightBtn();
        }
      });
    // tvTitle gets no listener; it is filled only so that initView can set the page title on it.
    view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
    // layoutAddCarType is declared as a plain View, so the found view is stored as is with no
    // castView step.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
    target.layoutAddCarType = view;
    // The query button's handler, onCarQuery, validates the whole form before any request is sent.
    view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery' and method 'onCarQuery'");
    target.btnAddVehicleQuery = finder.castView(view, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarQuery();
        }
      });
    // layoutAddVehicleBelong is a plain View, assigned without a cast; the activity changes its
    // background when the plate type changes.
    view = finder.findRequiredView(source, R.id.add_vehicle_belong, "field 'layoutAddVehicleBelong'");
    target.layoutAddVehicleBelong = view;
    // The prefix text and, further down, the prefix icon both call onAddCarBelong, so tapping
    // either one opens the prefix picker panel.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
    target.tvAddVehicleBelongKey = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddCarBelong();
        }
      });
    // The city view is filled as a field only; the activity reads its text and its tag through
    // getCity and getCityCode.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
    target.tvAddVehicleCity = finder.castView(view, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
    // The brand text and iv_add_vehicle_type_arrow_right further down share onSelectCarType, which
    // starts the type picker for a result.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType' and method 'onSelectCarType'");
    target.tvAddVehicleType = finder.castView(view, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSelectCarType();
        }
      });
    // The VIN, remarks, plate and engine inputs are only filled as fields; their text is read
    // later by the activity's getters and by onCarQuery.
    view = finder.findRequiredView(source, R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'");
    target.etAddVehicleVinNumber = finder.castView(view, R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'");
    view = finder.findRequiredView(source, R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'");
    target.etAddVehicleRemarks = finder.castView(view, R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'");
    view = finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    target.etAddVehicleNum = finder.castView(view, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    // The icon gets both a field, so the activity can change its drawable, and the same
    // onAddCarBelong listener as the prefix text.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon' and method 'onAddCarBelong'");
    target.ivAddVehicleBelongKeyIcon = finder.castView(view, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddCarBelong();
        }
      });
    view = finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    target.etAddVehicleEngineNum = finder.castView(view, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    // Unlike most handlers here, onAddcarNumberType takes the clicked View, so p0 is passed
    // straight through without a cast. The arrow icon further down is wired to the same method.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
    target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // The annual expiry text and its row below are filled as fields only; initDataShow toggles the
    // row and sets the text.
    view = finder.findRequiredView(source, R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'");
    target.tvAddvehicleAnnualExpirationInformation = finder.castView(view, R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'");
    view = finder.findRequiredView(source, R.id.layout_annual_expiration, "field 'layoutAnnualExpiration'");
    target.layoutAnnualExpiration = view;
    // layoutSelectVehicleNumberType is both a field and a click target. The activity makes it
    // visible to open the plate-type panel, and a click on the panel itself hides it again.
    view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
    target.layoutSelectVehicleNumberType = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutSelectVehicleNumberTypeOnClick();
        }
      });
    // The engine help overlay follows the same pattern as the plate-type panel: it is stored as a
    // field for showing and hiding, and clicking it hides it.
    view = finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
    target.layoutAddCarEngineHelpTip = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutAddCarEngineHelpTipOnclick();
        }
      });
    // The prefix picker panel is stored as a field and also closes when it is clicked.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
    target.layoutSelectBelongKeyDetail = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutSelectBelongKeyDetailOnClick();
        }
      });
    // No field is filled for this id. The lookup exists only to attach a listener whose handler is
    // empty, and setting a listener still makes the view clickable, so it takes taps itself.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
        }
      });
    // The small and large plate-type entries share one handler, which needs the clicked TextView
    // to read its label and tag.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // castParam casts the clicked View to TextView for the handler's first parameter. It
          // fails with the method name and argument index if the view is of another type.
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<android.widget.TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // Second entry for the same handler; the only difference from the small entry is which
    // TextView, with its own text and tag, reaches the method.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<android.widget.TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // The cancel text closes the plate-type panel without changing the current choice.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
        }
      });
    // The arrow next to the plate type opens the same panel as the type text; the handler receives
    // the arrow view here.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // The cancel icon inside the engine help overlay hides that overlay.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ivAddVehicleEngineTipDetailCancelOnClick();
        }
      });
    // The detail image and the background view below share an empty handler, so both take taps
    // themselves.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_engine_tip_bg, "method 'ivAddVehicleEngineTipDetailOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.ivAddVehicleEngineTipDetailOnClick();
        }
      });
    // The question-mark icon next to the engine number opens the engine help overlay.
    view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onEngineHelpTip();
        }
      });
    // The title's left button goes through onPageBack, which asks for confirmation before closing,
    // the same path as the hardware back key.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onPageBack();
        }
      });
    // The arrow next to the vehicle type starts the same type picker as the type text.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_type_arrow_right, "method 'onSelectCarType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSelectCarType();
        }
      });
    // widget_belong_01 through widget_belong_31 each get their own listener, and all of them call
    // onCarBelongClick with the tapped view cast to Button. The handler reads the button's label,
    // so no id needs to be passed.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // castParam casts the clicked View to Button. A view of another type under one of these
          // ids fails here, at click time rather than during injection.
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Last of the 31 prefix buttons. Adding a button means adding both its id to the activity's
    // @OnClick list and a block like this one.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<android.widget.Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
  }

  /**
   * reset nulls exactly the 19 fields that inject filled. Views bound only by a click listener
   * have no field to clear, and no listener is removed from any view.
   */
  @Override public void reset(T target) {
    target.ibtnTitleRight = null;
    target.tvTitle = null;
    target.layoutAddCarType = null;
    target.btnAddVehicleQuery = null;
    target.layoutAddVehicleBelong = null;
    target.tvAddVehicleBelongKey = null;
    target.tvAddVehicleCity = null;
    target.tvAddVehicleType = null;
    target.etAddVehicleVinNumber = null;
    target.etAddVehicleRemarks = null;
    target.etAddVehicleNum = null;
    target.ivAddVehicleBelongKeyIcon = null;
    target.etAddVehicleEngineNum = null;
    target.tvAddVehicleNumType = null;
    target.tvAddvehicleAnnualExpirationInformation = null;
    target.layoutAnnualExpiration = null;
    target.layoutSelectVehicleNumberType = null;
    target.layoutAddCarEngineHelpTip = null;
    target.layoutSelectBelongKeyDetail = null;
  }
}
