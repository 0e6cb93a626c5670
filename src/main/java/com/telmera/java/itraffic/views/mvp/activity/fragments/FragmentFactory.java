/*
 * Creates a new main-tab fragment for a tag. The tag is compared in turn with each fragment
 * class's TAG constant, and the request is logged first. An unmatched tag returns null.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.app.Activity;
import android.util.Log;

public class FragmentFactory {

    public static BaseFragment getFragmentByTag(Activity activity, String tag) {
        BaseFragment fragment = null;
        Log.d("FragmentFactory", (new StringBuilder()).append("new ").append(tag).toString());
        // A null tag throws NullPointerException here, before any branch is tried.
        if(tag.equals(HomeNewsTabFragment.TAG))
        {
            fragment = new HomeNewsTabFragment();
        } else if (tag.equals(SecondManTabFragment.TAG))
        {
            fragment = new SecondManTabFragment();
        } else if (tag.equals(FourthMainTabFragment.TAG))
        {
            fragment = new FourthMainTabFragment();

        } else if (tag.equals(FifthMainTabFragment.TAG)) {
            fragment = new FifthMainTabFragment();
        } else if (tag.equals(ThirdMainTabFragment.TAG)) {
            fragment = new ThirdMainTabFragment ();
        }
        // Still null when no TAG matched, so callers must check before using the result.
        return fragment;
    }


}
