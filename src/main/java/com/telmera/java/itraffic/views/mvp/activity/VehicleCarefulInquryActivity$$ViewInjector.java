/*
 * Binds the inspection query form to an activity. inject finds each required view by id, casts it
 * and stores five views in fields, then attaches debounced click listeners that forward to the
 * activity's handlers. The engine help panel is both stored and given a listener. The cancel icon,
 * help icon, back button and query button get listeners only. reset nulls the six stored fields
 * and leaves the listeners in place.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class VehicleCarefulInquryActivity$$ViewInjector<T extends VehicleCarefulInquryActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.tvAddVehicleBelongKey = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'"), R.id.tv_add_vehicle_belong_key, "field 'tvAddVehicleBelongKey'");
        target.etAddVehicleNum = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_add_vehicle_num, "field 'etAddVehicleNum'"), R.id.et_add_vehicle_num, "field 'etAddVehicleNum'");
        target.spinner = (Spinner)finder.castView((View)finder.findRequiredView(source, R.id.spinner, "field 'spinner'"), R.id.spinner, "field 'spinner'");
        target.etAddVehicleEngineNum = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'"), R.id.et_add_vehicle_engine_num, "field 'etAddVehicleEngineNum'");
        (target.layoutAddCarEngineHelpTip = (View)finder.findRequiredView(source, R.id.layout_add_car_engine_help_tip, "field 'layoutAddCarEngineHelpTip' and method 'layoutAddCarEngineHelpTipOnclick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.layoutAddCarEngineHelpTipOnclick();
            }
        });
        ((View)finder.findRequiredView(source, R.id.iv_add_vehicle_engine_tip_detail_cancel, "method 'ivAddVehicleEngineTipDetailCancelOnClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ivAddVehicleEngineTipDetailCancelOnClick();
            }
        });
        ((View)finder.findRequiredView(source, R.id.iv_engine_tip, "method 'onEngineHelpTip'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onEngineHelpTip();
            }
        });
        ((View)finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack();
            }
        });
        ((View)finder.findRequiredView(source, R.id.btn_driver_license_add, "method 'onCarQuery'")).setOnClickListener(new DebouncingOnClickListener() {
            // Through the debouncing listener, a second tap that arrives before clicks are
            // re-enabled on the main thread is ignored, so a quick double tap normally starts one
            // query.
            @Override
            public void doClick(View view) {
                target.onCarQuery();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Clearing these fields releases the target's references to the views; the listeners set
        // in inject are not removed.
        target.tvTitle = null;
        target.tvAddVehicleBelongKey = null;
        target.etAddVehicleNum = null;
        target.spinner = null;
        target.etAddVehicleEngineNum = null;
        target.layoutAddCarEngineHelpTip = null;
    }
}
