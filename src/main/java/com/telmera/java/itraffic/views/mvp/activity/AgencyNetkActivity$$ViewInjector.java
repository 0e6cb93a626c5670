/*
 * Binds AgencyNetkActivity's title text and list view from the source by id. It also makes the
 * title-bar back button call goBack with the clicked view, through a DebouncingOnClickListener
 * that drops rapid repeat taps. reset nulls the two fields but leaves the back listener in place.
 * inject needs the layout set first, since a missing id makes findRequiredView fail.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class AgencyNetkActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.AgencyNetkActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_text, "field 'tvTopHeadTitle'");
        target.tvTopHeadTitle = finder.castView(view, R.id.title_text, "field 'tvTopHeadTitle'");
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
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
  
    @Override public void reset(T target) {
      target.tvTopHeadTitle = null;
      target.listView = null;
    }
  }
