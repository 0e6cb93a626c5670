/*
 * Binds the seven views of a service row to a JianInfoAdapter.ViewHolder: one CheckBox and six
 * TextViews. Each is found by id in the source view, which must contain all seven, and is cast to
 * the field's type. reset sets the same seven fields back to null.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class JianInfoAdapter$ViewHolder$$ViewInjector<T extends JianInfoAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mycheck is cast to CheckBox, so the view with this id in the row layout must be a CheckBox
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.mycheck, "field 'mycheck'");
    target.mycheck = finder.castView(view, R.id.mycheck, "field 'mycheck'");
    view = finder.findRequiredView(source, R.id.fuwuname, "field 'fuwuname'");
    target.fuwuname = finder.castView(view, R.id.fuwuname, "field 'fuwuname'");
    view = finder.findRequiredView(source, R.id.jiage, "field 'jiage'");
    target.jiage = finder.castView(view, R.id.jiage, "field 'jiage'");
    view = finder.findRequiredView(source, R.id.zhonglei, "field 'zhonglei'");
    target.zhonglei = finder.castView(view, R.id.zhonglei, "field 'zhonglei'");
    view = finder.findRequiredView(source, R.id.xiangmu, "field 'xiangmu'");
    target.xiangmu = finder.castView(view, R.id.xiangmu, "field 'xiangmu'");
    view = finder.findRequiredView(source, R.id.huodongwenzi, "field 'huodongwenzi'");
    target.huodongwenzi = finder.castView(view, R.id.huodongwenzi, "field 'huodongwenzi'");
    view = finder.findRequiredView(source, R.id.huodong, "field 'huodong'");
    target.huodong = finder.castView(view, R.id.huodong, "field 'huodong'");
  }

  /**
   * After reset, the holder has to be injected again before getView can write to its fields.
   */
  @Override public void reset(T target) {
    target.mycheck = null;
    target.fuwuname = null;
    target.jiage = null;
    target.zhonglei = null;
    target.xiangmu = null;
    target.huodongwenzi = null;
    target.huodong = null;
  }
}
