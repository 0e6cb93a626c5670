/*
 * Binds the four views of a video_item row into a VideoAdapter.ViewHolder: inject finds myimg,
 * statename, jianjie and time in the source by id, throwing if one is missing. It casts each view
 * to its field's declared type, an ImageView for myimg and TextViews for the rest.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class VideoAdapter$ViewHolder$$ViewInjector<T extends VideoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myimg, "field 'myimg'");
    target.myimg = finder.castView(view, R.id.myimg, "field 'myimg'");
    view = finder.findRequiredView(source, R.id.statename, "field 'statename'");
    target.statename = finder.castView(view, R.id.statename, "field 'statename'");
    view = finder.findRequiredView(source, R.id.jianjie, "field 'jianjie'");
    target.jianjie = finder.castView(view, R.id.jianjie, "field 'jianjie'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  /**
   * Nulling all four fields drops the holder's references to the row's views after unbinding.
   */
  @Override public void reset(T target) {
    target.myimg = null;
    target.statename = null;
    target.jianjie = null;
    target.time = null;
  }
}
