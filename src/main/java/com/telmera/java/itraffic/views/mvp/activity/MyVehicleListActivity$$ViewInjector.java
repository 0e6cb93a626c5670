/*
 * Connects MyVehicleListActivity's fields and click handlers to the views in its inflated layout.
 * inject finds each required view by id and stores it, cast, in the matching target field. It then
 * attaches a debouncing click listener that calls the target's handler. The title's right button
 * runs two handlers, one after the other, on a single click. reset only sets the four view fields
 * to null; it does not remove the listeners that inject attached.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class MyVehicleListActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MyVehicleListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");
    // One lookup serves both the field and the click binding, so the view is kept in the local
    // variable until its listener is set.
    view = (View) finder.findRequiredView(source, R.id.title_right_btn, "field 'tvTitleRightBtn', method 'onVehicleEdit', and method 'onEditVehicle'");
    target.tvTitleRightBtn = finder.castView(view, R.id.title_right_btn, "field 'tvTitleRightBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The order matters: onVehicleEdit switches the mode first, then onEditVehicle sets the
          // adapter flag to it.
          target.onVehicleEdit();
          target.onEditVehicle();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_add_vehicle, "field 'tvAddVehicle' and method 'onAddVehicle'");
    // tvAddVehicle is declared as a plain View, so no cast is needed before storing it.
    target.tvAddVehicle = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAddVehicle();
        }
      });
    target.mListView = finder.castView((View) finder.findRequiredView(source, R.id.vehiclelist, "field 'mListView'"), R.id.vehiclelist, "field 'mListView'");
    // The back button has no field on the target; only its click is bound, so reset has nothing to
    // clear for it.
    view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'onPageBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPageBack();
        }
      });
  }
  /**
   * Only fields are cleared here; the views keep their listeners, which still hold the target.
   */
  @Override public void reset(T target) {
    target.tvTitle = null;
    target.tvTitleRightBtn = null;
    target.tvAddVehicle = null;
    target.mListView = null;
  }
}
