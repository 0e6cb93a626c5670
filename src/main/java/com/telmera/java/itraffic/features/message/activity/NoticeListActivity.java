/*
 * Shows the user's messages in two tabs backed by NBListFragment pages. Titles and fragments are
 * built as parallel lists and handed to TabFragmentPagerAdapter. The TabLayout is then linked to
 * the ViewPager so that tabs and pages stay in step.
 */
package com.telmera.java.itraffic.features.message.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.adapter.TabFragmentPagerAdapter;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.base.BaseFragment;
import com.telmera.java.itraffic.databinding.ActivityNoticeListBinding;
import com.telmera.java.itraffic.features.message.fragment.NBListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息界面
 */

public class NoticeListActivity extends BaseActivity<ActivityNoticeListBinding> {
    private ActivityNoticeListBinding binding;
    private List<String> titles;
    private List<BaseFragment> fragments;
    private TabFragmentPagerAdapter pagerAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=setLayout(R.layout.activity_notice_list);
        setTitle("我的消息");
        // Titles and fragments are matched by index, so both lists must keep the same order and
        // length.
        titles=new ArrayList<>();
        titles.add("推送消息");
        titles.add("告知消息");
        fragments=new ArrayList<>();
        fragments.add(NBListFragment.newInstance("1",""));//推送消息
        fragments.add(NBListFragment.newInstance("0",""));//告知消息
        pagerAdapter=new TabFragmentPagerAdapter(getSupportFragmentManager(),titles,fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        //决定可以多保留几个相邻的fragment
        binding.viewPager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // MODE_FIXED shows both tabs at once without scrolling.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
