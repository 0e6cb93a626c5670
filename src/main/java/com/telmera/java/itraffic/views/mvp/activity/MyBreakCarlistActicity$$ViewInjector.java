/*
 * Binds MyBreakCarlistActicity's view fields to views found in source by resource id, and wires
 * the back button's click to goBack. inject fills touimg, registerText, topHeadTitile, carlist,
 * bottomlay, bianji and tvBangding in that order, each through findRequiredView and then castView.
 * reset clears those same seven fields. Every lookup is required, so inject has to run after the
 * layout holding these ids is in place.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MyBreakCarlistActicity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MyBreakCarlistActicity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // If the id cannot be found in source, findRequiredView fails and reports the quoted
        // description. castView then converts the found View to the field's declared type.
        view = finder.findRequiredView(source, R.id.touimg, "field 'touimg'");
        target.touimg = finder.castView(view, R.id.touimg, "field 'touimg'");
        view = finder.findRequiredView(source, R.id.title_right_btn, "field 'registerText'");
        target.registerText = finder.castView(view, R.id.title_right_btn, "field 'registerText'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.mylist, "field 'carlist'");
        target.carlist = finder.castView(view, R.id.mylist, "field 'carlist'");
        view = finder.findRequiredView(source, R.id.bottomlay, "field 'bottomlay'");
        target.bottomlay = finder.castView(view, R.id.bottomlay, "field 'bottomlay'");
        view = finder.findRequiredView(source, R.id.bianji, "field 'bianji'");
        target.bianji = finder.castView(view, R.id.bianji, "field 'bianji'");
        view = finder.findRequiredView(source, R.id.tvBangding, "field 'tvBangding'");
        target.tvBangding = finder.castView(view, R.id.tvBangding, "field 'tvBangding'");
        // The back button is looked up only to attach a listener. It has no field, so reset does
        // not touch it.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which
        // passes the clicked view on to goBack.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View clickedView
                    ) {
                        target.goBack(clickedView);
                    }
                });
    }

    /**
     * Only the seven fields are nulled, so the target stops holding those views; the click
     * listener set in inject stays on the button.
     */
    @Override
    public void reset(T target) {
        target.touimg = null;
        target.registerText = null;
        target.topHeadTitile = null;
        target.carlist = null;
        target.bottomlay = null;
        target.bianji = null;
        target.tvBangding = null;
    }
}
