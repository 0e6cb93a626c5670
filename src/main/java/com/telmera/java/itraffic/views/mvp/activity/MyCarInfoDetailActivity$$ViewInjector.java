/*
 * Binds MyCarInfoDetailActivity's title, five vehicle text fields, info layout and add button to
 * views found in source by resource id, each through findRequiredView and castView. The add
 * button's view also gets a debounced click listener that calls goBD. reset nulls the eight
 * fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MyCarInfoDetailActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MyCarInfoDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required, so a layout missing any of these ids makes inject fail with
        // the quoted field description.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvVehicleType'");
        target.tvVehicleType = finder.castView(view, R.id.tv_add_vehicle_num_type, "field 'tvVehicleType'");
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_num, "field 'getTvVehicleNum'");
        target.getTvVehicleNum = finder.castView(view, R.id.tv_add_vehicle_num, "field 'getTvVehicleNum'");
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_owner, "field 'tvVehicleOwner'");
        target.tvVehicleOwner = finder.castView(view, R.id.tv_add_vehicle_owner, "field 'tvVehicleOwner'");
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_unusual_date, "field 'getTvVehicleUnusualDate'");
        target.getTvVehicleUnusualDate = finder.castView(view, R.id.tv_add_vehicle_unusual_date, "field 'getTvVehicleUnusualDate'");
        view = finder.findRequiredView(source, R.id.tv_add_vehicle_status, "field 'getTvVehicleStatus'");
        target.getTvVehicleStatus = finder.castView(view, R.id.tv_add_vehicle_status, "field 'getTvVehicleStatus'");
        view = finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'");
        target.layoutInfo = finder.castView(view, R.id.layout_info, "field 'layoutInfo'");
        // One lookup serves both the btnAdd field and the click binding, which is why the
        // description names both the field and the method.
        view = finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAdd' and method 'goBD'");
        target.btnAdd = finder.castView(view, R.id.btn_add_vehicle_query, "field 'btnAdd'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        // The clicked view is dropped because goBD takes no parameters.
                        target.goBD();
                    }
                });
    }

    /**
     * Only the fields are cleared; the click listener stays on the button.
     */
    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvVehicleType = null;
        target.getTvVehicleNum = null;
        target.tvVehicleOwner = null;
        target.getTvVehicleUnusualDate = null;
        target.getTvVehicleStatus = null;
        target.layoutInfo = null;
        target.btnAdd = null;
    }
}
