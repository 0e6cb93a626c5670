/*
 * Binds the application-conditions screen's views to the activity and connects three click
 * handlers. The alarm and continue buttons are each found once and used twice: assigned to a field
 * and given a click listener. The title and tips text views are only assigned. The back button
 * only gets a listener. reset clears the four fields that inject sets.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class ApplicationConditionsActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.ApplicationConditionsActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // One lookup serves both the field and the method, so the same view receives the cast
        // field value and the listener attached below.
        view = finder.findRequiredView(source, R.id.immediately_alarm_btn, "field 'immediatelyAlarmBtn' and method 'onImediatelyAlarm'");
        target.immediatelyAlarmBtn = finder.castView(view, R.id.immediately_alarm_btn, "field 'immediatelyAlarmBtn'");
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // one tap opens a single confirmation dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onImediatelyAlarm();
            }
        });
        view = finder.findRequiredView(source, R.id.continue_treatment_btn, "field 'continueTreatmentBtn' and method 'onContinueTreatment'");
        target.continueTreatmentBtn = finder.castView(view, R.id.continue_treatment_btn, "field 'continueTreatmentBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                // The clicked view p0 is passed on because onContinueTreatment takes a View
                // parameter; the other two handlers take none.
                target.onContinueTreatment(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_applicationcondication_AQTS, "field 'tvAQTS'");
        target.tvAQTS = finder.castView(view, R.id.tv_applicationcondication_AQTS, "field 'tvAQTS'");
        // The back button is not stored; it only needs the listener that calls onGoBack.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onGoBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Only the fields are nulled; click listeners remain on the views.
        target.immediatelyAlarmBtn = null;
        target.continueTreatmentBtn = null;
        target.tvTitle = null;
        target.tvAQTS = null;
    }
}
