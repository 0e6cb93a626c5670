/*
 * Binds AddVehicleActivity's layout views to its fields and wires their clicks to its handler
 * methods, then clears those fields again. inject looks up each view by resource id through the
 * Finder, casts it to the field's declared widget type and stores it on the target. Views that
 * have a handler also get a debouncing click listener that calls back into the target. reset nulls
 * the same set of fields that inject assigned. inject must run after the target's layout is in
 * place, because every lookup here is required and throws when its id is absent.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * Generic over T, so the same binder also serves subclasses of AddVehicleActivity. It keeps no
 * fields of its own, so one instance can inject any number of targets.
 */
public class AddVehicleActivity$$ViewInjector<T extends AddVehicleActivity> implements ButterKnife.Injector<T> {


    /**
     * Walks the bindings in a fixed order and reuses the single local view for each lookup. Each
     * lookup gets a description naming the field and method being bound; that text only appears in
     * the exception thrown when the id is missing or the widget has the wrong type. A bad layout
     * therefore fails here, at inject time, rather than later as a null field. target is final
     * because the anonymous listeners capture it, and they keep it reachable for as long as the
     * views hold them.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A view that is both a field and a click source is looked up once. The same View is cast
        // into the field and given the listener, so both always refer to one widget.
        View view = (View) finder.findRequiredView(source, R.id.ibtn_title_right, "field 'ibtnTitleRight' and method 'onTitleRightBtn'");
        target.ibtnTitleRight = (ImageButton) finder.castView(view, R.id.ibtn_title_right, "field 'ibtnTitleRight'");
        // DebouncingOnClickListener drops a click that arrives before the main thread has run the
        // re-enable it posts after the previous click. That gate is shared by all such listeners,
        // so two taps in the same frame on any bound views reach only one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler runs on the thread that delivers the click, which is the UI thread,
                // so it may touch views directly.
                target.onTitleRightBtn();
            }
        });

        // Fields without a click handler are found and cast in one expression. castView throws if
        // the widget under this id is not a TextView.
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        // The field is declared as a plain View on the target, so no castView is needed and any
        // widget type under this id is accepted.
        target.layoutAddCarType = (View) finder.findRequiredView(source, R.id.layout_add_vehicle_type, "field 'layoutAddCarType'");

        // The query button's clicks go to onCarQuery, which validates the form and then hands off
        // to the presenter.
        view = (View) finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery' and method 'onCarQuery'");
        target.btnAddVehicleQuery = (Button) finder.castView(view, R.id.btn_add_vehicle_query, "field 'btnAddVehicleQuery'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarQuery();
            }
        });



        // Field-only binding: the activity reads this layout only to change its background when
        // the plate type changes.
        target.layoutAddVehicleBelong = (View) finder.findRequiredView(source, R.id.add_vehicle_belong, "field 'layoutAddVehicleBelong'");



        // The belong-key text and its icon (bound further down) both route to onAddCarBelong, so a
        // tap on either opens the same selection panel.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey' and method 'onAddCarBelong'");
        target.tvAddVehicleBelongKey = (TextView) finder.castView(view, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddCarBelong();
            }
        });

        // The city view is bound without a handler; its text and tag are filled in by the
        // activity, not by user taps.
        target.tvAddVehicleCity = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'"), R.id.tv_add_vehicle_city, "field 'tvAddVehicleCity'");

        // tv_add_vehicle_type and the arrow bound later both call onSelectCarType, so the text and
        // the arrow open the same picker.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType' and method 'onSelectCarType'");
        target.tvAddVehicleType = (TextView) finder.castView(view, R.id.tv_add_vehicle_type, "field 'tvAddVehicleType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCarType();
            }
        });

        // The edit fields are bound one after another. The order of field-only bindings carries no
        // meaning, since none depends on another.
        target.etAddVehicleVinNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'"), R.id.et_add_vehicle_vin_number, "field 'etAddVehicleVinNumber'");
        target.etAddVehicleRemarks = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'"), R.id.et_add_vehicle_remarks, "field 'etAddVehicleRemarks'");
        target.etAddVehicleNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'"), R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");

        // Second route into onAddCarBelong. The view is also stored as a field because the
        // activity swaps its drawable when the plate type changes.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon' and method 'onAddCarBelong'");
        target.ivAddVehicleBelongKeyIcon = (ImageView) finder.castView(view, R.id.iv_add_vehicle_belong_key_icon, "field 'ivAddVehicleBelongKeyIcon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddCarBelong();
            }
        });


        target.etAddVehicleEngineNum = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'"), R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");

        // Unlike most handlers here, onAddcarNumberType takes the clicked View. p0 is passed
        // straight through, with no castParam, because the parameter type is already View.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType' and method 'onAddcarNumberType'");
        target.tvAddVehicleNumType = (TextView) finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvAddVehicleNumType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddcarNumberType(p0);
            }
        });

        // Text and container for the annual expiry date. The activity shows the container only
        // when a vehicle with an expiry value is loaded.
        target.tvAddvehicleAnnualExpirationInformation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'"), R.id.tvAddvehicle_annual_expiration_information, "field 'tvAddvehicleAnnualExpirationInformation'");
        target.layoutAnnualExpiration = (View) finder.findRequiredView(source, R.id.layout_annual_expiration, "field 'layoutAnnualExpiration'");
        // Both sync tip texts are kept as fields; the activity changes the paint flags of the
        // second one in onResume.
        target.tvSyncTip = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip, "field 'tvSyncTip'"), R.id.tv_sync_tip, "field 'tvSyncTip'");
        target.tvSyncTip2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_sync_tip2, "field 'tvSyncTip2'"), R.id.tv_sync_tip2, "field 'tvSyncTip2'");


        // layout_sync is bound as a RelativeLayout, so the layout must use that class or a
        // subclass under this id, or castView throws.
        view = (View) finder.findRequiredView(source, R.id.layout_sync, "field 'layoutSync' and method 'onLayoutSync'");
        target.layoutSync = (RelativeLayout) finder.castView(view, R.id.layout_sync, "field 'layoutSync'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLayoutSync();
            }
        });



        // The field type is View, so the found view is assigned with only a plain cast instead of
        // going through castView.
        view = (View) finder.findRequiredView(source, R.id.layout_select_vehicle_number_type, "field 'layoutSelectVehicleNumberType' and method 'layoutSelectVehicleNumberTypeOnClick'");
        target.layoutSelectVehicleNumberType = (View) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutSelectVehicleNumberTypeOnClick();
            }
        });




        // Engine help overlay: stored as a field so handlers can toggle its visibility, and
        // clickable so a tap on it closes it.
        view = (View) finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'");
        target.layoutAddCarEngineHelpTip = (View) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutAddCarEngineHelpTipOnclick();
            }
        });



        // Belong key selection panel, bound the same way as the number type panel: a field for
        // visibility and a click that closes it.
        view = (View) finder.findRequiredView(source, R.id.layout_select_belong_key_detail, "field 'layoutSelectBelongKeyDetail' and method 'layoutSelectBelongKeyDetailOnClick'");
        target.layoutSelectBelongKeyDetail = (View) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutSelectBelongKeyDetailOnClick();
            }
        });


        // From here on the bindings are method-only. Each view is still looked up as required, but
        // only to attach a listener. No field on the target keeps it, which is why reset has
        // nothing to clear for these ids.
        view = (View) finder.findRequiredView(source, R.id.iv_sync_close, "method 'onSyncTipClose'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSyncTipClose();
            }
        });


        // The target's handler for this background view has an empty body. Setting a listener
        // still makes the view clickable, so taps on it are consumed there and do nothing else.
        view = (View) finder.findRequiredView(source, R.id.layout_add_vehicle_select_vehicle_number_type_detail_bg, "method 'layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutAddVehicleSelectVehicleNumberTypeDetailBgOnClick();
            }
        });


        // castParam turns the clicked View into the TextView the handler expects, and throws,
        // naming the handler, if it is some other type. The small and large type options feed the
        // same handler, which reads the text and tag of whichever option was tapped.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_small, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
            }
        });


        // Large-plate option, same handler and same cast as the small option above.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_type_large, "method 'tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick(finder.<TextView>castParam(p0, "doClick", 0, "tvAddVehicleSelectVehicleNumberTypeDetailTypeOnClick", 0));
            }
        });


        // Cancel in the number type panel only closes the panel and leaves the current type as it
        // was.
        view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle_select_vehicle_number_type_detail_cancel_btn, "method 'tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAddVehicleSelectVehicleNumberTypeDetailCancelBtnOnClick();
            }
        });


        // The arrow beside the number type reuses onAddcarNumberType and passes the arrow itself
        // as the View argument.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_num_type_arrow_right, "method 'onAddcarNumberType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddcarNumberType(p0);
            }
        });


        // Cancel icon inside the engine help overlay; it closes the overlay like a tap on the
        // overlay itself.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivAddVehicleEngineTipDetailCancelOnClick();
            }
        });


        // iv_add_vehicle_engine_tip_detail and layout_add_vehicle_engine_tip_bg share
        // ivAddVehicleEngineTipDetailOnClick, whose body is empty. Taps on either are absorbed
        // without closing the overlay.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail, "method 'ivAddVehicleEngineTipDetailOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivAddVehicleEngineTipDetailOnClick();
            }
        });


        view = (View) finder.findRequiredView(source, R.id.layout_add_vehicle_engine_tip_bg, "method 'ivAddVehicleEngineTipDetailOnClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ivAddVehicleEngineTipDetailOnClick();
            }
        });


        // The question-mark icon opens the engine help overlay that the bindings above close.
        view = (View) finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEngineHelpTip();
            }
        });


        // The title bar's left button goes to onPageBack, which asks for confirmation before
        // leaving, the same as the hardware back key.
        view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPageBack();
            }
        });


        // Arrow next to the vehicle type, the second route into onSelectCarType.
        view = (View) finder.findRequiredView(source, R.id.iv_add_vehicle_type_arrow_right, "method 'onSelectCarType'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectCarType();
            }
        });


        // R.id.widget_belong_01 through R.id.widget_belong_31 are 31 bindings of the same shape,
        // all calling onCarBelongClick with the tapped view cast to Button. The handler copies the
        // button's label into the belong key, so the buttons differ only by their text, not by
        // their id.
        view = (View) finder.findRequiredView(source, R.id.widget_belong_01, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_02, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_03, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_04, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_05, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_06, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_07, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_08, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_09, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        // Tenth belong button; like the others, it throws at inject time if the layout lacks this
        // id.
        view = (View) finder.findRequiredView(source, R.id.widget_belong_10, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_11, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_12, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_13, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_14, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_15, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_16, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_17, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_18, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_19, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        // Twentieth belong button, same shape as the rest.
        view = (View) finder.findRequiredView(source, R.id.widget_belong_20, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_21, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_22, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_23, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_24, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_25, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_26, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_27, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_28, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_29, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        view = (View) finder.findRequiredView(source, R.id.widget_belong_30, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });


        // Last of the 31 belong buttons. A new button id needs both a block like this one and an
        // entry in the activity's @OnClick list for onCarBelongClick.
        view = (View) finder.findRequiredView(source, R.id.widget_belong_31, "method 'onCarBelongClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCarBelongClick(finder.<Button>castParam(p0, "doClick", 0, "onCarBelongClick", 0));
            }
        });
    }

    /**
     * Nulls the 22 fields that inject assigned, so the target stops holding its views. The click
     * listeners are not removed, so the views keep references to the target until they themselves
     * are released. Method-only bindings have no field and so no line here.
     */
    @Override
    public void reset(T target) {
        // Follows the same order as the field bindings in inject. After this point, any handler
        // that touches these fields would hit null.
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
        target.tvSyncTip = null;
        target.tvSyncTip2 = null;
        target.layoutSync = null;
        target.layoutSelectVehicleNumberType = null;
        target.layoutAddCarEngineHelpTip = null;
        target.layoutSelectBelongKeyDetail = null;
    }
}
