/*
 * Binds IllegalQueryActivity's view fields and click handlers to a view hierarchy through
 * ButterKnife's Finder. inject works through a fixed list of layout ids in order. For each id it
 * looks up the required view in source, stores it in the matching target field when there is one
 * (casting it to that field's type), and attaches a DebouncingOnClickListener that forwards the
 * click to a target method. Each listener captures the final target, and finder too where a typed
 * parameter is cast, so both stay reachable as long as the views do. reset nulls the fourteen
 * stored fields but leaves every listener attached.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * T can be IllegalQueryActivity or any subclass of it. The package-access fields and public
 * handlers used below then resolve on whichever concrete activity is injected.
 */
public class IllegalQueryActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.IllegalQueryActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call throws, using its description text, when source has no view with
   * that id. The content view must therefore contain every id listed here. If a lookup fails
   * partway, the fields bound before it are set and the ones after it stay null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The listeners capture target, not view, so reassigning
    // view does not change what earlier listeners call.
    View view;
    // The description names both the field and the handler, so a missing id reports every binding
    // that depends on it.
    view = finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
    // castView checks the found view against the field's ImageButton type. If the layout holds a
    // different widget under this id, it fails with the field description.
    target.ibtnTitleRight = finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
    // A tap on the right title button goes to onTitleRightBtn. The debouncing listener drops a
    // repeat click that arrives before it re-enables itself, so a quick double tap opens the
    // confirm dialog once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onTitleRightBtn();
        }
      });
    // No cast is needed because layoutAddCarType is declared as a plain View. No click handler is
    // bound to it.
    target.layoutAddCarType = finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");
    // The query button forwards to onCarQuery. Debouncing keeps a double tap from running the
    // validation and starting the result screen twice.
    view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery' and method 'onCarQuery'");
    target.btnAddVehicleQuery = finder.castView(view, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery'");
    // This is the only listener that can start another activity, through onCarQuery's
    // startActivity call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarQuery();
        }
      });
    // titleText is bound as a field only. initTitle sets its text after injection.
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = finder.castView(view, R.id.title_text, "field 'titleText'");
    // Bound uncast as a View. tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick swaps its
    // background when the plate type changes.
    target.layoutAddVehicleBelong = finder.findRequiredView(source, R.id.add_vehicle_belong, "field 'layoutAddVehicleBelong'");
    // Both the prefix label here and its icon further down forward to onAddCarBelong, so tapping
    // either opens the same prefix picker.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
    target.tvAddVehicleBelongKey = finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAddCarBelong();
        }
      });
    // tvAddVehicleCity gets a field but no click handler.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
    target.tvAddVehicleCity = finder.castView(view, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");
    // Second view wired to onAddCarBelong. It is also a field because the plate-type handler
    // replaces its drawable.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon' and method 'onAddCarBelong'");
    target.ivAddVehicleBelongKeyIcon = finder.castView(view, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAddCarBelong();
        }
      });
    // Engine number input, read, trimmed and uppercased in onCarQuery.
    view = finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    target.etAddVehicleEngineNum = finder.castView(view, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
    // The plate-type label opens the type picker.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
    target.tvAddVehicleNumType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
    // onAddcarNumberType takes a plain View, so p0 is passed straight through with no castParam.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // Holds the plate without its prefix. onCarQuery prepends the prefix label's text before
    // validating.
    view = finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    target.etAddVehicleNum = finder.castView(view, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
    // This overlay is both a field and a click target. Its handler hides it, so tapping outside
    // the picker closes it.
    view = finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
    target.layoutSelectVehicleNumberType = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.layoutSelectVehicleNumberTypeOnClick();
        }
      });
    // The engine-help overlay is stored and also closes itself when tapped.
    view = finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
    target.layoutAddCarEngineHelpTip = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.layoutAddCarEngineHelpTipOnclick();
        }
      });
    // The prefix picker overlay is bound the same way. A tap on it hides it via
    // layoutSelectBelongKeyDetailOnClick.
    view = finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
    target.layoutSelectBelongKeyDetail = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.layoutSelectBelongKeyDetailOnClick();
        }
      });
    // Bound only for its listener, with no field. Attaching a listener makes the view clickable,
    // so a tap here is consumed by this view. The target method is empty, so nothing else happens.
    view = finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
        }
      });
    // The small-size type option. It shares one handler with the large option below.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // castParam casts the clicked view to TextView, because the handler reads its text and
          // tag. It fails with the method name and parameter index if the view is another type.
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // The large-size option goes through the same handler. The handler tells the two apart only by
    // the clicked view's text and tag.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(
            finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0)
          );
        }
      });
    // Cancel button inside the type picker. It hides the picker without changing the selected
    // type.
    view = finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
        }
      });
    // The arrow next to the type label calls the same onAddcarNumberType as the label itself, so
    // either view opens the picker.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onAddcarNumberType(p0);
        }
      });
    // The engine tip icon shows the engine-help overlay. That overlay hides again on a tap on its
    // background or its cancel icon.
    view = finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onEngineHelpTip();
        }
      });
    // Cancel icon inside the engine-help overlay.
    view = finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.ivAddVehicleEngineTipDetailCancelOnClick();
        }
      });
    // First of the 31 prefix buttons, widget_belong_01 to widget_belong_31. Every one forwards
    // itself, cast to Button, to onCarBelongClick, which copies the button's text into the prefix
    // label and closes the picker.
    view = finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // castParam fails if a prefix id is attached to something other than a Button, because
          // onCarBelongClick declares a Button parameter.
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Each prefix block differs only in its id. Every id here matches one in onCarBelongClick's
    // @OnClick list.
    view = finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // The prefix buttons have no fields, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // The prefix handler ignores buttons with empty text, so a blank button in the layout only
    // closes the picker.
    view = finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    view = finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // Last of the 31 prefix buttons.
    view = finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onCarBelongClick(
            finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0)
          );
        }
      });
    // The left title button is bound only for clicks. goback finishes the activity without the
    // confirmation the right button asks for.
    view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.goback();
        }
      });
  }

  /**
   * Only the fourteen fields set in inject are cleared. The listeners stay on the views and still
   * reference target, so a later click on a retained view would reach the activity with null
   * fields.
   */
  @Override public void reset(T target) {
    target.ibtnTitleRight = null;
    target.layoutAddCarType = null;
    target.btnAddVehicleQuery = null;
    target.titleText = null;
    target.layoutAddVehicleBelong = null;
    target.tvAddVehicleBelongKey = null;
    target.tvAddVehicleCity = null;
    target.ivAddVehicleBelongKeyIcon = null;
    target.etAddVehicleEngineNum = null;
    target.tvAddVehicleNumType = null;
    target.etAddVehicleNum = null;
    target.layoutSelectVehicleNumberType = null;
    target.layoutAddCarEngineHelpTip = null;
    target.layoutSelectBelongKeyDetail = null;
  }
}
