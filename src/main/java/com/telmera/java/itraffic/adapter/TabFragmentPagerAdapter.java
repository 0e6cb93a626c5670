/*
 * Serves the fragments of a ViewPager by position and gives TabLayout each page's title from the
 * same index. The page count comes from fragments alone, so titles must be at least as long as
 * fragments.
 */
package com.telmera.java.itraffic.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的适配器：titles 与 fragments 按下标一一对应，标题给 TabLayout 显示。
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<? extends Fragment> fragments;

    public TabFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<? extends Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles with the same position as fragments; a titles list shorter than fragments
        // throws IndexOutOfBoundsException here.
        return titles.get(position);
    }
}
