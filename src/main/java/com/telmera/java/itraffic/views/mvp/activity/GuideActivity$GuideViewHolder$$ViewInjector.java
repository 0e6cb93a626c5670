/*
 * Binds the image view of one guide page into a GuideActivity.GuideViewHolder. The holder's
 * constructor calls inject with the inflated page as the source, and reset clears the field.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class GuideActivity$GuideViewHolder$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.GuideActivity.GuideViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageview, "field 'imageView'");
  }

  @Override public void reset(T target) {
    target.imageView = null;
  }
}
