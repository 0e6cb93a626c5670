/*
 * Hosts five tabs of the user's snapshot reports in a ViewPager, each tab holding a
 * ReadilyTakeFragment created with its own status argument. TabFragmentPagerAdapter pairs titles
 * and fragments by list position. setupWithViewPager then builds one tab per page.
 */
package com.telmera.java.itraffic.features.readilytake.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.adapter.TabFragmentPagerAdapter;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.BaseFragment;
import com.telmera.java.itraffic.databinding.ActivityReadilyTakeListBinding;
import com.telmera.java.itraffic.features.readilytake.fragment.ReadilyTakeFragment;

import java.util.ArrayList;
import java.util.List;

public class ReadilyTakeListActivity extends BaseActivity<ActivityReadilyTakeListBinding> implements SwipeRefreshLayout.OnRefreshListener {
    private List<BaseFragment> fragments;
    private List<String> titles;
    private TabFragmentPagerAdapter pagerAdapter;
    private ActivityReadilyTakeListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_readily_take_list);
        setTitle("我的随手拍");

        // Title i labels fragment i, so both lists must keep the same length and order whenever a
        // tab is added or moved.
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审核");
        titles.add("未通过");
        titles.add("未结算");
        titles.add("已结算");
        fragments = new ArrayList<>();
        // The first argument becomes the fragment's approval status filter, and the empty string
        // on the first tab means no filter. Each non-empty value is parsed with Integer.valueOf,
        // so it must be a valid integer.
        fragments.add(ReadilyTakeFragment.newInstance("", ""));
        fragments.add(ReadilyTakeFragment.newInstance("2", ""));
        fragments.add(ReadilyTakeFragment.newInstance("0", ""));
        fragments.add(ReadilyTakeFragment.newInstance("1", ""));
        fragments.add(ReadilyTakeFragment.newInstance("4", ""));
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Fixed mode shows all five tabs across the full width at once, without scrolling.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onRefresh() {

    }
}
