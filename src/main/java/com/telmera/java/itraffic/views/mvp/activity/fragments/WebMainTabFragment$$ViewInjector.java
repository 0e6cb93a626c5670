/*
 * Binds the three views that WebMainTabFragment reads: each is looked up by resource id in the
 * given source and cast to the field's type, and reset clears them again.
 */
package com.telmera.java.itraffic.views.mvp.activity.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class WebMainTabFragment$$ViewInjector<T extends WebMainTabFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the layout has no such id. A
        // missing view therefore stops injection here rather than causing a null dereference later
        // in initView.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.top_head_titile, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.top_head_titile, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
        target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    }

    /**
     * Runs through ButterKnife.reset from onDestroyView. Nulling the fields drops references to
     * the destroyed view tree.
     */
    @Override public void reset(T target) {
        target.back = null;
        target.topHeadTitile = null;
        target.webview = null;
    }
}
