/*
 * Binds SecondManTabFragment's function grid, banner container, ad pager, indicator group and
 * title text by id, and routes clicks on the more button to the fragment's more method.
 * findRequiredView throws when an id is absent, and castView converts each view to its field's
 * type. reset nulls the five view fields only, so the click listener stays attached to the button
 * view.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;
import com.telmera.java.itraffic.views.widgets.ExpandableHeightGridView;

public class SecondManTabFragment$$ViewInjector<T extends SecondManTabFragment> implements ButterKnife.Injector<T> {

    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.gridNews = finder.castView((View)finder.findRequiredView(source, R.id.grid_news, "field 'gridNews'"), R.id.grid_news, "field 'gridNews'");
        target.flContent = finder.castView((View)finder.findRequiredView(source, R.id.top_image_consult, "field 'flContent'"), R.id.top_image_consult, "field 'flContent'");
        target.adViewPage = finder.castView((View) finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'"),R.id.viewPage,"field 'adViewPage'");
        target.group = finder.castView((View) finder.findRequiredView(source, R.id.viewGgroup, "field 'group'"),R.id.viewGgroup,"field 'group'");
        target.tvTopHeadTitle = finder.castView((View) finder.findRequiredView(source, R.id.top_head_titile, "field 'tvTopHeadTitle'"), R.id.top_head_titile,"field 'tvTopHeadTitle'");
        ((View) finder.findRequiredView(source, R.id.img_more, "method 'more'")).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View view) {
                        target.more(view);
                    }
                });
    }

    @Override public void reset(T target) {
        target.gridNews = null;
        target.flContent = null;
        target.adViewPage= null;
        target.group = null;
        target.tvTopHeadTitle = null;
    }
}
