/*
 * Generated ButterKnife binder for HomeNewsTabFragment. inject runs when the fragment calls
 * ButterKnife.inject(this, view) in onCreateView. It finds each required id under the source view,
 * casts it to the field's type and stores it on the fragment. reset nulls the same eight fields,
 * so the fragment stops holding its views. Every field the fragment reads during setup must
 * therefore be bound here before initView and setupTabs run.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.viewpager.HomeViewPager;
import com.telmera.java.itraffic.views.widgets.CustomViewPager;

public class HomeNewsTabFragment$$ViewInjector<T extends HomeNewsTabFragment> implements ButterKnife.Injector<T> {
    /**
     * The quoted field text only labels the error raised when an id is missing from the layout or
     * its view has a different type. Binding stops at that first failure.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.ivNews = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.imageView_news, "field 'ivNews'"), R.id.imageView_news, "field 'ivNews'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'"), R.id.tablayout, "field 'tabLayout'");
        // The suare_pager view must be a HomeViewPager, because setupTabs gives it the tab
        // adapter.
        target.mViewPager = (HomeViewPager) finder.castView((View) finder.findRequiredView(source, R.id.suare_pager, "field 'mViewPager'"), R.id.suare_pager, "field 'mViewPager'");
        // The top_image container is bound to flContent, which is made visible only after ads
        // load.
        target.flContent = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.top_image, "field 'flContent'"), R.id.top_image, "field 'flContent'");
        target.adViewPage = (CustomViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPage, "field 'adViewPage'"), R.id.viewPage, "field 'adViewPage'");
        target.group = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.viewGgroup, "field 'group'"), R.id.viewGgroup, "field 'group'");
        target.ivPerson = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_person, "field 'ivPerson'"), R.id.iv_person, "field 'ivPerson'");
        target.tvTopHeadTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.top_head_titile, "field 'tvTopHeadTitle'"), R.id.top_head_titile, "field 'tvTopHeadTitle'");
    }

    /**
     * Clears exactly the fields inject set, in the same order, and leaves other state alone.
     */
    @Override
    public void reset(T target) {
        target.ivNews = null;
        target.tabLayout = null;
        target.mViewPager = null;
        target.flContent = null;
        target.adViewPage = null;
        target.group = null;
        target.ivPerson = null;
        target.tvTopHeadTitle = null;

    }
}
