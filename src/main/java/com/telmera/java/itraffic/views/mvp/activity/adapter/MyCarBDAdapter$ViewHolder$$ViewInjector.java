/*
 * Binds the four views of an item_car_bd row to a MyCarBDAdapter.ViewHolder and sets them back to
 * null on reset. The field tvfdjh takes the view with id fdjh, so the field name and the id differ
 * and must be changed together with the holder's annotation.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class MyCarBDAdapter$ViewHolder$$ViewInjector<T extends MyCarBDAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If any of the four ids is missing from the row, findRequiredView fails and names the field.
    view = finder.findRequiredView(source, R.id.carno, "field 'carno'");
    target.carno = finder.castView(view, R.id.carno, "field 'carno'");
    view = finder.findRequiredView(source, R.id.cartype, "field 'cartype'");
    target.cartype = finder.castView(view, R.id.cartype, "field 'cartype'");
    view = finder.findRequiredView(source, R.id.fdjh, "field 'tvfdjh'");
    target.tvfdjh = finder.castView(view, R.id.fdjh, "field 'tvfdjh'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
  }

  @Override public void reset(T target) {
    target.carno = null;
    target.cartype = null;
    target.tvfdjh = null;
    target.img = null;
  }
}
