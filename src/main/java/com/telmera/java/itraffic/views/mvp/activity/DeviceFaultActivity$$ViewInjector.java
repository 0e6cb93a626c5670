/*
 * Binds DeviceFaultActivity's views. inject finds each required view by id and casts it into the
 * matching field: the fault time, device number, reporter name and phone inputs, the location
 * display widgets and the title. It then attaches click listeners so that the next button calls
 * goNext and the left title button calls goBack. reset nulls the nine view fields but leaves the
 * listeners on the views. The activity's fields are only usable after inject has run.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import com.telmera.java.itraffic.R;

public class DeviceFaultActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.DeviceFaultActivity>
        implements butterknife.ButterKnife.Injector<T> {
    @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails through ButterKnife when the id is missing from the source, naming the
        // field from the quoted text.
        view = finder.findRequiredView(source, R.id.et_gzTime, "field 'etGzTime'");
        target.etGzTime = finder.castView(view, R.id.et_gzTime, "field 'etGzTime'");
        view = finder.findRequiredView(source, R.id.et_xhdId, "field 'etXhdId'");
        target.etXhdId = finder.castView(view, R.id.et_xhdId, "field 'etXhdId'");
        view = finder.findRequiredView(source, R.id.et_baName, "field 'etName'");
        target.etName = finder.castView(view, R.id.et_baName, "field 'etName'");
        view = finder.findRequiredView(source, R.id.et_baPhone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_baPhone, "field 'etPhone'");
        // These four widgets form the location area. The activity shows the locating text and
        // progress bar first, then swaps them for the address text and its icon once a location
        // arrives.
        view = finder.findRequiredView(source, R.id.location_textView, "field 'locationTextView'");
        target.locationTextView = finder.castView(view, R.id.location_textView, "field 'locationTextView'");
        view = finder.findRequiredView(source, R.id.location_imageview, "field 'locationImageView'");
        target.locationImageView = finder.castView(view, R.id.location_imageview, "field 'locationImageView'");
        view = finder.findRequiredView(source, R.id.getting_location_textView, "field 'tvgettingLoacation'");
        target.tvgettingLoacation = finder.castView(view, R.id.getting_location_textView, "field 'tvgettingLoacation'");
        view = finder.findRequiredView(source, R.id.location_progressBar, "field 'locationProgress'");
        target.locationProgress = finder.castView(view, R.id.location_progressBar, "field 'locationProgress'");
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.title_text, "field 'tvTitle'");
        // The next button has no field; only its click is bound, through a debouncing listener
        // that calls goNext.
        view = finder.findRequiredView(source, R.id.btn_next, "method 'goNext'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.goNext();
                    }
                }
        );
        // The left title button is likewise bound only for its click, calling goBack.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.goBack();
                    }
                }
        );
    }

    /**
     * Clears every field set in inject; the click listeners stay attached.
     */
    @Override public void reset(T target) {
        target.etGzTime = null;
        target.etXhdId = null;
        target.etName = null;
        target.etPhone = null;
        target.locationTextView = null;
        target.locationImageView = null;
        target.tvgettingLoacation = null;
        target.locationProgress = null;
        target.tvTitle = null;
    }
}
