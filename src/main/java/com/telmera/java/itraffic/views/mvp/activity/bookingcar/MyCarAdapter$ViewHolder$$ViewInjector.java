/*
 * Binds the nine TextView fields of a MyCarAdapter row holder by resource id. The ViewHolder
 * constructor calls it through ButterKnife.inject(this, view) with the inflated car_item row as
 * the source, so each lookup searches only that row. reset sets every bound field back to null.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class MyCarAdapter$ViewHolder$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.bookingcar.MyCarAdapter.ViewHolder> implements ButterKnife.Injector<T>{
  /**
   * Runs once per newly inflated row. Rows recycled through the tag reuse the bound holder and
   * skip this call.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id in car_item makes findRequiredView throw, with the quoted field name in the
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
    // img is bound as a TextView, so the castView call here needs the layout element with this id
    // to be a TextView.
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.carname, "field 'carname'");
    target.carname = finder.castView(view, R.id.carname, "field 'carname'");
  }

  /**
   * Clears only the holder's references and leaves the row views untouched.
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
