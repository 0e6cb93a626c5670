/*
 * Connects GuideFixDutyWaitActivity's fields and click methods to views found in a layout source.
 * inject looks up each id through the Finder, casts the result to the field's type and assigns it.
 * It then attaches debouncing click listeners that forward taps to the activity's handler methods,
 * and two different ids share onGoBack. reset clears the five view fields but leaves the listeners
 * on the views.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class GuideFixDutyWaitActivity$$ViewInjector<T extends GuideFixDutyWaitActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // missing field or method in that error.
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        // castView checks the view against the field's declared type (TextView here) before the
        // assignment.
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_wait_anmiation1, "field 'ivWaitAnmiation1'");
        target.ivWaitAnmiation1 = finder.castView(view, R.id.iv_wait_anmiation1, "field 'ivWaitAnmiation1'");
        view = finder.findRequiredView(source, R.id.iv_wait_anmiation2, "field 'ivWaitAnmiation2'");
        target.ivWaitAnmiation2 = finder.castView(view, R.id.iv_wait_anmiation2, "field 'ivWaitAnmiation2'");
        view = finder.findRequiredView(source, R.id.iv_wait_anmiation3, "field 'ivWaitAnmiation3'");
        target.ivWaitAnmiation3 = finder.castView(view, R.id.iv_wait_anmiation3, "field 'ivWaitAnmiation3'");
        view = finder.findRequiredView(source, R.id.tv_guide_fix_duty_wait_WXTS, "field 'tvWXTS'");
        target.tvWXTS = finder.castView(view, R.id.tv_guide_fix_duty_wait_WXTS, "field 'tvWXTS'");
        // DebouncingOnClickListener swallows rapid repeated taps, so a double tap starts the
        // result screen once rather than twice.
        view = finder.findRequiredView(source, R.id.btn_zhengchang, "method 'onZhengChang'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onZhengChang();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_buzhengchang, "method 'onBuZhengChang'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onBuZhengChang();
            }
        });
        // The title bar back button and guide_fix_duty_wait_btn both run onGoBack, so they show
        // the same give-up dialog.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onGoBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onGoBack();
            }
        });
        view = finder.findRequiredView(source, R.id.guide_fix_duty_wait_btn, "method 'onGoBack'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onGoBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.ivWaitAnmiation1 = null;
        target.ivWaitAnmiation2 = null;
        target.ivWaitAnmiation3 = null;
        target.tvWXTS = null;
    }
}
