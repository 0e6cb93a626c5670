/*
 * Binds the five text views of a xueqi_item row into an XueqiAdapter.ViewHolder. inject finds bm,
 * shengyu, xueqi, dizhi and studytime in the source by id, throwing if one is missing, and casts
 * each into the field of the same name.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class XueqiAdapter$ViewHolder$$ViewInjector<T extends XueqiAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bm, "field 'bm'");
    target.bm = finder.castView(view, R.id.bm, "field 'bm'");
    view = finder.findRequiredView(source, R.id.shengyu, "field 'shengyu'");
    target.shengyu = finder.castView(view, R.id.shengyu, "field 'shengyu'");
    view = finder.findRequiredView(source, R.id.xueqi, "field 'xueqi'");
    target.xueqi = finder.castView(view, R.id.xueqi, "field 'xueqi'");
    view = finder.findRequiredView(source, R.id.dizhi, "field 'dizhi'");
    target.dizhi = finder.castView(view, R.id.dizhi, "field 'dizhi'");
    view = finder.findRequiredView(source, R.id.studytime, "field 'studytime'");
    target.studytime = finder.castView(view, R.id.studytime, "field 'studytime'");
  }

  /**
   * Clearing all five fields drops the holder's references to the row's views after unbinding.
   */
  @Override public void reset(T target) {
    target.bm = null;
    target.shengyu = null;
    target.xueqi = null;
    target.dizhi = null;
    target.studytime = null;
  }
}
