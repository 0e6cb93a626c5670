/*
 * Binds the nine row views of a car list item to the fields of a CarAdapter.ViewHolder, and can
 * clear them again. inject looks up each id in the source view through the finder. A required
 * lookup throws when its id is absent. The found view is then cast to the field's type. reset sets
 * the same nine fields back to null. The quoted field name passed with each lookup lets a failed
 * lookup or cast report which field it was.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class CarAdapter$ViewHolder$$ViewInjector<T extends CarAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * The ViewHolder constructor reaches this through ButterKnife.inject with the row view as
   * source. If any of the nine ids is missing from that view, the lookup throws and the fields
   * after it stay unset.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // The holder declares img as a TextView, so the cast yields a TextView; CarAdapter only ever
    // sets its background.
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.carname, "field 'carname'");
    target.carname = finder.castView(view, R.id.carname, "field 'carname'");
  }

  /**
   * Undoes inject field by field. Any later use of these fields on target reads null.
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
