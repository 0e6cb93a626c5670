/*
 * Binds the accident-situation screen's views to fields of the activity and connects two click
 * handlers. inject looks up each view by resource id in source with findRequiredView, converts it
 * to the field's type with castView and assigns it to target. The description string passed with
 * each lookup names the field or method that needed the view. reset clears the same eleven fields
 * that inject fills. ButterKnife.inject(this) in the activity's onCreate is what runs inject, so
 * the fields are null until then.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

/**
 * T is bounded by AccidentSituationActivity so inject and reset can write its package-private view
 * fields directly.
 */
public class AccidentSituationActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.AccidentSituationActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source instead of returning null, so
        // every field set here is non-null after inject.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        // castView converts the found view to the declared field type; a view of another type
        // fails here, with the description in the message.
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rg_accident_sistuaion_btn, "field 'rgAccidentSistuationBtn'");
        target.rgAccidentSistuationBtn = finder.castView(view, R.id.rg_accident_sistuaion_btn, "field 'rgAccidentSistuationBtn'");
        // The nine radio buttons cb_1 to cb_9 are bound in order; populateAccidentTypes relies on
        // cb1 to cb9 matching list indices 0 to 8.
        view = finder.findRequiredView(source, R.id.cb_1, "field 'cb1'");
        target.cb1 = finder.castView(view, R.id.cb_1, "field 'cb1'");
        view = finder.findRequiredView(source, R.id.cb_2, "field 'cb2'");
        target.cb2 = finder.castView(view, R.id.cb_2, "field 'cb2'");
        view = finder.findRequiredView(source, R.id.cb_3, "field 'cb3'");
        target.cb3 = finder.castView(view, R.id.cb_3, "field 'cb3'");
        view = finder.findRequiredView(source, R.id.cb_4, "field 'cb4'");
        target.cb4 = finder.castView(view, R.id.cb_4, "field 'cb4'");
        view = finder.findRequiredView(source, R.id.cb_5, "field 'cb5'");
        target.cb5 = finder.castView(view, R.id.cb_5, "field 'cb5'");
        view = finder.findRequiredView(source, R.id.cb_6, "field 'cb6'");
        target.cb6 = finder.castView(view, R.id.cb_6, "field 'cb6'");
        view = finder.findRequiredView(source, R.id.cb_7, "field 'cb7'");
        target.cb7 = finder.castView(view, R.id.cb_7, "field 'cb7'");
        view = finder.findRequiredView(source, R.id.cb_8, "field 'cb8'");
        target.cb8 = finder.castView(view, R.id.cb_8, "field 'cb8'");
        view = finder.findRequiredView(source, R.id.cb_9, "field 'cb9'");
        target.cb9 = finder.castView(view, R.id.cb_9, "field 'cb9'");
        // This button is not kept in a field; only its click listener is attached, calling
        // onSituationNextBtn.
        view = finder.findRequiredView(source, R.id.situation_next_btn, "method 'onSituationNextBtn'");
        // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so
        // a double tap does not start PartyInfoInputActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.onSituationNextBtn();
            }
        });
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
        // Only the fields are cleared; the click listeners stay attached to their views.
        target.tvTitle = null;
        target.rgAccidentSistuationBtn = null;
        target.cb1 = null;
        target.cb2 = null;
        target.cb3 = null;
        target.cb4 = null;
        target.cb5 = null;
        target.cb6 = null;
        target.cb7 = null;
        target.cb8 = null;
        target.cb9 = null;
    }
}
