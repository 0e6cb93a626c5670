/*
 * Binds a MyorderActivity's title text and list by id, failing if either view is missing or of the
 * wrong type, and sends back-button clicks to goBack through a listener that drops rapid repeat
 * clicks. reset nulls the two bound fields but leaves the click listener on its view.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MyorderActivity$$ViewInjector<T extends MyorderActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.topHeadTitile = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field \'topHeadTitile\'"), R.id.title_text, "field \'topHeadTitile\'");
        target.mylist = finder.castView((View) finder.findRequiredView(source, R.id.mylist, "field \'mylist\'"), R.id.mylist, "field \'mylist\'");
        ((View) finder.findRequiredView(source, R.id.ibtn_title_left, "method \'goBack\'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack(view);
            }
        });
    }

    @Override
    public void reset(T activity) {
        activity.topHeadTitile = null;
        activity.mylist = null;
    }
}
