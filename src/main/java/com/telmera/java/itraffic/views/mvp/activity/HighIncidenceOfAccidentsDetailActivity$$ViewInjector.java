/*
 * Binds the detail screen's road name and collection organisation text views into the target's
 * package-visible fields: inject looks each id up as a required view and casts it, naming the
 * field for error text, and reset sets both fields back to null.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class HighIncidenceOfAccidentsDetailActivity$$ViewInjector<T extends HighIncidenceOfAccidentsDetailActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.road_name_textView, "field 'roadNameTextView'");
        target.roadNameTextView = finder.castView(view, R.id.road_name_textView, "field 'roadNameTextView'");
        view = finder.findRequiredView(source, R.id.tv_collection_org, "field 'tvCollectionOrg'");
        target.tvCollectionOrg = finder.castView(view, R.id.tv_collection_org, "field 'tvCollectionOrg'");
    }

    @Override public void reset(T target) {
        target.roadNameTextView = null;
        target.tvCollectionOrg = null;
    }
}
