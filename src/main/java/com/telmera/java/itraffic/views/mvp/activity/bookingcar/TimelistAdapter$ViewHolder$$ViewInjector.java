/*
 * Binds the three widgets of a TimelistAdapter row to its ViewHolder fields through required
 * lookups, and reset nulls them again. A lookup throws if the row layout lacks an id or the view
 * found has the wrong type.
 */
package com.telmera.java.itraffic.views.mvp.activity.bookingcar;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class TimelistAdapter$ViewHolder$$ViewInjector<T extends TimelistAdapter.ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.yuyuetime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yuyuetime, "field 'yuyuetime'"), R.id.yuyuetime, "field 'yuyuetime'");
    target.yuyue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yuyue, "field 'yuyue'"), R.id.yuyue, "field 'yuyue'");
    target.yiyuyue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.yiyuyue, "field 'yiyuyue'"), R.id.yiyuyue, "field 'yiyuyue'");
  }

  @Override
  public void reset(T target) {
    target.yuyuetime = null;
    target.yuyue = null;
    target.yiyuyue = null;
  }
}
