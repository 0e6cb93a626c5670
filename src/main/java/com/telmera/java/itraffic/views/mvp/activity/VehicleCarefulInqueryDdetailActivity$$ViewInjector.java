/*
 * Binds the detail screen's views and back button to an activity instance. inject looks up each
 * required view by resource id in the given source, casts it to the field's declared type and
 * stores it on the target. It then attaches a debounced click listener that calls goBack. reset
 * clears those six view fields so the target no longer holds the views. inject must run before the
 * activity touches any of these fields, since they stay null until then.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class VehicleCarefulInqueryDdetailActivity$$ViewInjector<T extends VehicleCarefulInqueryDdetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, so a missing view surfaces here rather than later as a null field.
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.tvResult = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tvResult, "field 'tvResult'"), R.id.tvResult, "field 'tvResult'");
        target.layoutInfo = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'"), R.id.layout_info, "field 'layoutInfo'");
        target.tvDriverLicenseType = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_driver_license_type, "field 'tvDriverLicenseType'"), R.id.tv_driver_license_type, "field 'tvDriverLicenseType'");
        target.tvDriverLicenseNumber = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'"), R.id.tv_driver_license_detail_number, "field 'tvDriverLicenseNumber'");
        target.tvDriverLicenseName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_driver_license_name, "field 'tvDriverLicenseName'"), R.id.tv_driver_license_name, "field 'tvDriverLicenseName'");
        ((View)finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the field references are cleared; the goBack listener set in inject stays attached
        // to its view.
        target.tvTitle = null;
        target.tvResult = null;
        target.layoutInfo = null;
        target.tvDriverLicenseType = null;
        target.tvDriverLicenseNumber = null;
        target.tvDriverLicenseName = null;
    }
}
