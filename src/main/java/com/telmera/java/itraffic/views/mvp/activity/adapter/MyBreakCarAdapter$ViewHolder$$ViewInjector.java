/*
 * Binds the nine views of a break-car list row to the matching fields of a
 * MyBreakCarAdapter.ViewHolder, and clears them again. ButterKnife calls inject while a holder is
 * being built and passes the row view as source. Each field is looked up by id, then cast to its
 * field type, and reset sets every field back to null.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class MyBreakCarAdapter$ViewHolder$$ViewInjector<T extends MyBreakCarAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the given description if the id is absent from the source, so the
   * row layout must contain all nine ids; castView then turns the view into the field's type,
   * TextView for all nine.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup, and the quoted string names the field in any
    // error.
    view = finder.findRequiredView(source, R.id.carno, "field 'carno'");
    target.carno = finder.castView(view, R.id.carno, "field 'carno'");
    view = finder.findRequiredView(source, R.id.cartype, "field 'cartype'");
    target.cartype = finder.castView(view, R.id.cartype, "field 'cartype'");
    view = finder.findRequiredView(source, R.id.zhonglei, "field 'zhonglei'");
    target.zhonglei = finder.castView(view, R.id.zhonglei, "field 'zhonglei'");
    view = finder.findRequiredView(source, R.id.carstate, "field 'carstate'");
    target.carstate = finder.castView(view, R.id.carstate, "field 'carstate'");
    view = finder.findRequiredView(source, R.id.youxiaotime, "field 'youxiaotime'");
    target.youxiaotime = finder.castView(view, R.id.youxiaotime, "field 'youxiaotime'");
    view = finder.findRequiredView(source, R.id.huodongwenzi, "field 'huodongwenzi'");
    target.huodongwenzi = finder.castView(view, R.id.huodongwenzi, "field 'huodongwenzi'");
    view = finder.findRequiredView(source, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'");
    target.yuyuezhuangtai = finder.castView(view, R.id.yuyuezhuangtai, "field 'yuyuezhuangtai'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.carname, "field 'carname'");
    target.carname = finder.castView(view, R.id.carname, "field 'carname'");
  }

  /**
   * Once this runs, any read of these fields gets null, so the holder no longer keeps the row's
   * views reachable.
   */
  @Override public void reset(T target) {
    target.carno = null;
    target.cartype = null;
    target.zhonglei = null;
    target.carstate = null;
    target.youxiaotime = null;
    target.huodongwenzi = null;
    target.yuyuezhuangtai = null;
    target.img = null;
    target.carname = null;
  }
}
