/*
 * Binds StartActicity's title, submit button and three text entries to views in the layout already
 * set, routes the title's left button to goBack, and nulls all five fields on reset.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class StartActicity$$ViewInjector<T extends StartActicity> implements ButterKnife.Injector<T> {
    /**
     * Each view is found by id in source and cast to its field's type. The quoted text names the
     * field, so a missing view can be reported.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_text, "field 'topHeadTitile'");
        target.topHeadTitile = finder.castView(view, R.id.title_text, "field 'topHeadTitile'");
        view = finder.findRequiredView(source, R.id.startstudy, "field 'startstudy'");
        target.startstudy = finder.castView(view, R.id.startstudy, "field 'startstudy'");
        // The field names differ from the view ids: the first entry is login_user_name_eidttext,
        // and the other two are postcard and name, bound to R.id.postcard and R.id.name.
        view = finder.findRequiredView(source, R.id.login_user_name_eidttext, "field 'login_user_name_eidttext'");
        target.login_user_name_eidttext = finder.castView(view, R.id.login_user_name_eidttext, "field 'login_user_name_eidttext'");
        view = finder.findRequiredView(source, R.id.postcard, "field 'postcard'");
        target.postcard = finder.castView(view, R.id.postcard, "field 'postcard'");
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = finder.castView(view, R.id.name, "field 'name'");
        // The back button is not stored; clicks on it reach goBack on the target through a
        // debouncing listener.
        view = finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.goBack(v);
        }
      });
    }

    /**
     * Clears every bound view so the target keeps no references into the old layout.
     */
    @Override public void reset(T target) {
        target.topHeadTitile = null;
        target.startstudy = null;
        target.login_user_name_eidttext = null;
        target.postcard = null;
        target.name = null;
    }
}
