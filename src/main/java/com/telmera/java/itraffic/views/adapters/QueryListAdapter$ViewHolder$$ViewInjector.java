/*
 * Binds the eight views of a QueryListAdapter row holder. inject looks each one up by id in the
 * source, failing if one is absent, and casts seven of them to TextView fields.
 * layout_vehicle_number is assigned as a plain View with no cast, matching its field type. reset
 * sets all eight fields back to null.
 */
package com.telmera.java.itraffic.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class QueryListAdapter$ViewHolder$$ViewInjector<T extends QueryListAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_illegal_time, "field 'tvIllegalTime'");
    target.tvIllegalTime = finder.castView(view, R.id.tv_illegal_time, "field 'tvIllegalTime'");
    view = finder.findRequiredView(source, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
    target.tvIllegalAddress = finder.castView(view, R.id.tv_illegal_address, "field 'tvIllegalAddress'");
    view = finder.findRequiredView(source, R.id.tv_illegal_action, "field 'tvIllegalAction'");
    target.tvIllegalAction = finder.castView(view, R.id.tv_illegal_action, "field 'tvIllegalAction'");
    view = finder.findRequiredView(source, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
    target.tvIllegalMoney = finder.castView(view, R.id.tv_illegal_money, "field 'tvIllegalMoney'");
    view = finder.findRequiredView(source, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
    target.tvIllegalPoint = finder.castView(view, R.id.tv_illegal_point, "field 'tvIllegalPoint'");
    view = finder.findRequiredView(source, R.id.tv_operate_status, "field 'tvOperateStatus'");
    target.tvOperateStatus = finder.castView(view, R.id.tv_operate_status, "field 'tvOperateStatus'");
    // The id tv_vehicle_number_action feeds the field tvVehicleNumber. Because the id and field
    // names differ, renaming either means changing this pairing too.
    view = finder.findRequiredView(source, R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'");
    target.tvVehicleNumber = finder.castView(view, R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'");
    view = finder.findRequiredView(source, R.id.layout_vehicle_number, "field 'layoutVehicleNumber'");
    target.layoutVehicleNumber = view;
  }

  /**
   * After reset the holder's fields stay null until inject runs again.
   */
  @Override public void reset(T target) {
    target.tvIllegalTime = null;
    target.tvIllegalAddress = null;
    target.tvIllegalAction = null;
    target.tvIllegalMoney = null;
    target.tvIllegalPoint = null;
    target.tvOperateStatus = null;
    target.tvVehicleNumber = null;
    target.layoutVehicleNumber = null;
  }
}
