package com.telmera.java.itraffic.base;

import android.content.Context;
import android.os.Bundle;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.yy.yhttputils.http.HttpManager;

/**
 * Base of the data-binding tab fragments: an HttpManager bound to the fragment's lifecycle, and
 * callbacks for when a page of a ViewPager becomes visible to the user, so that a page loads its
 * data the first time it is shown rather than when it is created.
 */
public abstract class BaseFragment extends RxFragment {

    protected HttpManager httpManager;

    /**
     * Flips once the first true hint arrives. Later true hints go to onUserVisible.
     */
    private boolean isFirstVisible = true;
    /**
     * A ViewPager sends false to pages it creates off screen, so onFirstUserInvisible can come
     * before the page was ever shown.
     */
    private boolean isFirstInvisible = true;
    private boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created on attach, before onActivityCreated, so it exists by the time onFirstUserVisible
        // can run.
        httpManager = new HttpManager().setContext(context).setLifecycle(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // One of the two calls initPrepare needs. Whichever of this and the first true hint comes
        // second triggers the load.
        initPrepare();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * The first visibility can come before or after the view exists; the first load waits for
     * both.
     */
    private synchronized void initPrepare() {
        // Outside a ViewPager no true hint may ever come, and then onFirstUserVisible never runs.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /** Shown to the user for the first time: load the data. */
    public abstract void onFirstUserVisible();

    public abstract void onUserVisible();

    public abstract void onFirstUserInvisible();

    public abstract void onUserInvisible();
}
