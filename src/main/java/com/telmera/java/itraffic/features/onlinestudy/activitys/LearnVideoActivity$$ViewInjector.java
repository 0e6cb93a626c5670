/*
 * Binds the view with id videoplayer to the activity's videoPlayer field when inject runs, and
 * clears that field again on reset.
 */
package com.telmera.java.itraffic.features.onlinestudy.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

// Generated code from Butter Knife. Do not modify!
public class LearnVideoActivity$$ViewInjector<T extends com.telmera.java.itraffic.features.onlinestudy.activitys.LearnVideoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with this field description if the layout has no such view.
    view = finder.findRequiredView(source, R.id.videoplayer, "field 'videoPlayer'");
    target.videoPlayer = finder.castView(view, R.id.videoplayer, "field 'videoPlayer'");
  }

  @Override public void reset(T target) {
    target.videoPlayer = null;
  }
}
