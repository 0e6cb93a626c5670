/*
 * Serves a list of QueryResultFragment pages to a ViewPager through FragmentPagerAdapter. That
 * base class asks getItem for a page's fragment only when the fragment manager does not already
 * hold it, and reattaches the kept fragment when the page returns. The page count is the list
 * size.
 */
package com.telmera.java.itraffic.views.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telmera.java.itraffic.views.mvp.activity.fragments.QueryResultFragment;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class QueryResultPagerAdapter extends FragmentPagerAdapter {

    private static final String TAG = QueryResultPagerAdapter.class.getSimpleName();
    private List<QueryResultFragment> fragments;
    private Context context;
    private ImageLoader imageLoader;

    /**
     * This constructor leaves the fragment list null, so getCount and getItem throw for an adapter
     * built with it.
     */
    public QueryResultPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public QueryResultPagerAdapter(FragmentManager fm, List<QueryResultFragment> fragments, Context context, ImageLoader imageLoader) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
        this.imageLoader = imageLoader;
        this.fragmentManager=fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    FragmentManager fragmentManager;


}
