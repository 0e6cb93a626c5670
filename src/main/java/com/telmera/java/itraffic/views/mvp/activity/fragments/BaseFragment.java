package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.content.Context;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yy.yhttputils.http.HttpManager;

/**
 * Base of the main screen's tab fragments: an HttpManager bound to the fragment's lifecycle.
 */
public class BaseFragment extends RxFragment {

    protected HttpManager httpManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Built in onAttach so it has a Context before the fragment's views exist; setLifecycle
        // ties its requests to this fragment.
        httpManager = new HttpManager().setContext(context).setLifecycle(this);
    }
}
