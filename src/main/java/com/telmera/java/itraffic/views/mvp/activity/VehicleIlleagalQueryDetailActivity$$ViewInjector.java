/*
 * Binds the violation query detail screen. inject looks up the title text and the expandable list
 * by id, casts them and stores them on the target. It also wires the back button through a
 * debounced listener to goBack. reset nulls both stored fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class VehicleIlleagalQueryDetailActivity$$ViewInjector<T extends VehicleIlleagalQueryDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
        target.expandableListView = (ExpandableListView)finder.castView((View)finder.findRequiredView(source, R.id.expand_query_detail, "field 'expandableListView'"), R.id.expand_query_detail, "field 'expandableListView'");
        ((View)finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.expandableListView = null;
    }
}
