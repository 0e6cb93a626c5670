/*
 * Binds the two views of a MyVehicleListAdapter row holder. inject finds each view by id in the
 * source, failing if one is absent, and casts it to the field's type. reset clears both fields, so
 * the holder keeps no views.
 */
package com.telmera.java.itraffic.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class MyVehicleListAdapter$ViewHolder$$ViewInjector<T extends MyVehicleListAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vehicleNumber, "field 'ivVehicleNumber'");
    target.ivVehicleNumber = finder.castView(view, R.id.vehicleNumber, "field 'ivVehicleNumber'");
    view = finder.findRequiredView(source, R.id.vehicleLogo, "field 'ivVehicleLogo'");
    target.ivVehicleLogo = finder.castView(view, R.id.vehicleLogo, "field 'ivVehicleLogo'");
  }

  @Override public void reset(T target) {
    target.ivVehicleNumber = null;
    target.ivVehicleLogo = null;
  }
}
