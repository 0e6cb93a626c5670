/*
 * Binds InsuranceReportActivity's views and click handlers. inject looks up each required view in
 * source through the ButterKnife Finder, casts it to the type of the matching field and stores it,
 * then attaches debouncing click listeners that forward to the activity's handler methods. reset
 * clears the same six view fields. inject has to run after the layout is in place, because every
 * lookup is required and fails when its id is not found.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class InsuranceReportActivity$$ViewInjector<T extends InsuranceReportActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.insuranceReportBtn1 = finder.castView(finder.findRequiredView(source, R.id.insurance_report_btn1, "field 'insuranceReportBtn1'"), R.id.insurance_report_btn1, "field 'insuranceReportBtn1'");
        View view;
        // This view is both stored in insuranceReportBtn2 and given a listener, so it is looked up
        // once and reused; the description names both bindings so a failed lookup reports each of
        // them.
        view = finder.findRequiredView(source, R.id.insurance_report_btn2, "field 'insuranceReportBtn2' and method 'onCallPolice'");
        target.insuranceReportBtn2 = finder.castView(view, R.id.insurance_report_btn2, "field 'insuranceReportBtn2'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // cleared, so a quick double tap calls onCallPolice once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCallPolice();
            }
        });
        // Same pattern as the button above: one lookup serves both the insuranceReportBtn3 field
        // and the listener that calls noCallPolice.
        view = finder.findRequiredView(source, R.id.insurance_report_btn3, "field 'insuranceReportBtn3' and method 'noCallPolice'");
        target.insuranceReportBtn3 = finder.castView(view, R.id.insurance_report_btn3, "field 'insuranceReportBtn3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.noCallPolice();
            }
        });
        target.tvInsunanceWxts2 = finder.castView(finder.findRequiredView(source, R.id.tv_insunance_wxts2, "field 'tvInsunanceWxts2'"), R.id.tv_insunance_wxts2, "field 'tvInsunanceWxts2'");
        target.tvInsunanceWxts3 = finder.castView(finder.findRequiredView(source, R.id.tv_insunance_wxts3, "field 'tvInsunanceWxts3'"), R.id.tv_insunance_wxts3, "field 'tvInsunanceWxts3'");
        // The back button is bound only to a method and has no field, so reset has nothing to
        // clear for it.
        finder.<View>findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'").setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onGoBack();
            }
        });
    }

    /**
     * Only the field references are cleared; listeners already attached to the views stay on them.
     */
    @Override public void reset(T target) {
        target.tvTitle = null;
        target.insuranceReportBtn1 = null;
        target.insuranceReportBtn2 = null;
        target.insuranceReportBtn3 = null;
        target.tvInsunanceWxts2 = null;
        target.tvInsunanceWxts3 = null;
    }
}
