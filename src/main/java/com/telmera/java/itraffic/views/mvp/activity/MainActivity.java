/*
 * Hosts the app's five main tabs. Each child of the tab bar switches to the fragment whose tag
 * sits at the same index in TAB_TAGS. Fragments are created on first use and afterwards only
 * hidden and shown, so each keeps its state, and the chosen child is marked selected. The user's
 * home menu is loaded through UserMenuUtil on creation and again whenever the local "logstat"
 * broadcast arrives. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseFragmentActivity;
import com.telmera.java.itraffic.views.mvp.activity.fragments.FifthMainTabFragment;
import com.telmera.java.itraffic.views.mvp.activity.fragments.FourthMainTabFragment;
import com.telmera.java.itraffic.views.mvp.activity.fragments.FragmentFactory;
import com.telmera.java.itraffic.views.mvp.activity.fragments.HomeNewsTabFragment;
import com.telmera.java.itraffic.views.mvp.activity.fragments.SecondManTabFragment;
import com.telmera.java.itraffic.views.mvp.activity.fragments.ThirdMainTabFragment;

import service.UserMenuUtil;

/**
 * 主界面：底部五个tab，各显示一个tab fragment；打开时和用户登录后向服务器取用户的首页菜单。
 */
public class MainActivity extends BaseFragmentActivity {

    /** The tab fragments in the order of the tab bar, by their TAG. */
    private static final String[] TAB_TAGS = {HomeNewsTabFragment.TAG, SecondManTabFragment.TAG,
            ThirdMainTabFragment.TAG, FourthMainTabFragment.TAG, FifthMainTabFragment.TAG};
    /** 首页 (the business tab with city and weather) is shown first. */
    private static final int HOME_TAB = 2;

    /** Loads the menu of the user who has just logged in; the grids read it when they are shown again. */
    private final BroadcastReceiver logStatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast builds a fresh UserMenuUtil and reloads the menu for whoever is now
            // logged in.
            new UserMenuUtil(MainActivity.this).init(MainActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new UserMenuUtil(this).init(this);
        LocalBroadcastManager.getInstance(this).registerReceiver(logStatReceiver, new IntentFilter("ehualu.java.itraffic.logstat"));
        ViewGroup tabBar = (ViewGroup) findViewById(R.id.main_tab_bar);
        // Children are bound by position, so child i opens TAB_TAGS[i]; the layout's child order
        // must match the array order.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            final int index = i;
            tabBar.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        // After a recreation the fragment manager restores the earlier fragments under their tags,
        // so adding the home tab again would stack a second copy on top. Only a fresh start shows
        // it here.
        if (savedInstanceState == null) {
            showTab(HOME_TAB);
        }
    }

    /** Shows the tab at index, creating its fragment the first time, and hides the others. */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every tab fragment that already exists is hidden first, so only the chosen one stays
        // visible whatever was shown before.
        for (String tag : TAB_TAGS) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = manager.findFragmentByTag(TAB_TAGS[index]);
        // For example, the first tap on child 0 after start hides the home tab (index 2), has
        // FragmentFactory build HomeNewsTabFragment and adds it under its tag. A later tap on
        // child 0 finds it by tag and only shows it.
        if (fragment == null) {
            fragment = FragmentFactory.getFragmentByTag(this, TAB_TAGS[index]);
            transaction.add(R.id.main_content, fragment, TAB_TAGS[index]);
        } else {
            transaction.show(fragment);
        }
        // commit only schedules the transaction, so the fragment switch lands after this method
        // returns, while the selection below changes at once.
        transaction.commit();
        ViewGroup tabBar = (ViewGroup) findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            // Only the chosen child is selected; for index 2 the third child is selected and the
            // other four are cleared.
            tabBar.getChildAt(i).setSelected(i == index);
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(logStatReceiver);
        super.onDestroy();
    }

    /**
     * Exposes the imageLoader field inherited from the base activity.
     */
    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
