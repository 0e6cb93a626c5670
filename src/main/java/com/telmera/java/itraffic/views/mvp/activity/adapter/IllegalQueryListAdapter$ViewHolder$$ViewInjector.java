/*
 * Binds the fields of IllegalQueryListAdapter.ViewHolder to views in a row layout through
 * ButterKnife's Finder, and clears them again. inject looks up each id in source, which is the row
 * view passed to ButterKnife.inject, and casts the view to the field's type. The quoted field
 * names appear in the error raised when a required view is absent. reset nulls the same eight
 * fields so the holder releases its views.
 */
package com.telmera.java.itraffic.views.mvp.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telmera.java.itraffic.R;

public class IllegalQueryListAdapter$ViewHolder$$ViewInjector<T extends IllegalQueryListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails on a missing id instead of returning null, so every bound field is
    // non-null after inject.
    target.tvIllegalTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_illegal_time, "field 'tvIllegalTime'"), R.id.tv_illegal_time, "field 'tvIllegalTime'");
    target.tvIllegalAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_illegal_address, "field 'tvIllegalAddress'"), R.id.tv_illegal_address, "field 'tvIllegalAddress'");
    target.tvIllegalAction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_illegal_action, "field 'tvIllegalAction'"), R.id.tv_illegal_action, "field 'tvIllegalAction'");
    target.tvIllegalMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_illegal_money, "field 'tvIllegalMoney'"), R.id.tv_illegal_money, "field 'tvIllegalMoney'");
    target.tvIllegalPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_illegal_point, "field 'tvIllegalPoint'"), R.id.tv_illegal_point, "field 'tvIllegalPoint'");
    target.tvOperateStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_operate_status, "field 'tvOperateStatus'"), R.id.tv_operate_status, "field 'tvOperateStatus'");
    target.tvVehicleNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'"), R.id.tv_vehicle_number_action, "field 'tvVehicleNumber'");
    // This field stays a plain View, so no cast is made.
    target.layoutVehicleNumber = (View) finder.findRequiredView(source, R.id.layout_vehicle_number, "field 'layoutVehicleNumber'");
  }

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
