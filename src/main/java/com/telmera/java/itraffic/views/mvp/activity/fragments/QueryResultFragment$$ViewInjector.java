/*
 * Binds QueryResultFragment's pull-to-refresh list and its empty-state view from a layout by id,
 * and clears both again in reset. inject needs a layout that holds both ids, because
 * findRequiredView throws when either one is missing.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.widgets.pullrefresh.XListView;

public class QueryResultFragment$$ViewInjector<T extends QueryResultFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.pullRefreshListView = finder.castView((View) finder.findRequiredView(source, R.id.pull_refresh_list, "field 'pullRefreshListView'"), R.id.pull_refresh_list, "field 'pullRefreshListView'");
        target.layoutNoNews = (View) finder.findRequiredView(source, R.id.query_list_nonews_view, "field 'layoutNoNews'");
    }

    @Override
    public void reset(T target) {
        target.pullRefreshListView = null;
        target.layoutNoNews = null;
    }
}
