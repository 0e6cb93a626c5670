/*
 * Assigns the motor vehicle detail screen's title, type, number, owner, date and status text
 * views, its info layout and its add button from the source layout to the target's fields. It then
 * attaches a click listener to the left title button that calls goBack. The title button is looked
 * up only for that listener and is stored in no field. reset nulls the eight stored fields.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telmera.java.itraffic.R;

public class MotorVehicleInfoDetailActivity$$ViewInjector<T extends com.telmera.java.itraffic.views.mvp.activity.MotorVehicleInfoDetailActivity>
        implements ButterKnife.Injector<T> {

    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {

        //找到源布局中的的id控件，并转换成定义的标签类型
        View view;
        // Each of these lines finds the view by id, casts it to the field's type and stores it,
        // with the field name in the description for error messages.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.title_text, "field 'tvTitle'"), R.id.title_text, "field 'tvTitle'");

        target.tvVehicleType = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_num_type, "field 'tvVehicleType'"), R.id.tv_add_vehicle_num_type, "field 'tvVehicleType'");

        target.getTvVehicleNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_num, "field 'getTvVehicleNum'"), R.id.tv_add_vehicle_num, "field 'getTvVehicleNum'");

        target.tvVehicleOwner = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_owner, "field 'tvVehicleOwner'"), R.id.tv_add_vehicle_owner, "field 'tvVehicleOwner'");

        target.getTvVehicleUnusualDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_unusual_date, "field 'getTvVehicleUnusualDate'"), R.id.tv_add_vehicle_unusual_date, "field 'getTvVehicleUnusualDate'");

        target.getTvVehicleStatus = finder.castView((View) finder.findRequiredView(source, R.id.tv_add_vehicle_status, "field 'getTvVehicleStatus'"), R.id.tv_add_vehicle_status, "field 'getTvVehicleStatus'");

        target.layoutInfo = finder.castView((View) finder.findRequiredView(source, R.id.layout_info, "field 'layoutInfo'"), R.id.layout_info, "field 'layoutInfo'");

        // btnAdd is bound to the btn_add_vehicle_query id; the activity hides it right after
        // injection.
        target.btnAdd = finder.castView((View) finder.findRequiredView(source, R.id.btn_add_vehicle_query, "field 'btnAdd'"), R.id.btn_add_vehicle_query, "field 'btnAdd'");
        // The description mentions only the method, because this view is needed just for the
        // listener and is not kept on the target.
        view = (View) finder.findRequiredView(source, R.id.ibtn_title_left, "method 'goBack'");
        //使用匿名内部类实例化一个点击事件的监听器，并且把自己传递进去
        View.OnClickListener listener=new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.goBack();
            }
        };
        view.setOnClickListener(listener);
    }

    /**
     * Nulls the eight fields set in inject. The title button has no field, so there is nothing to
     * clear for it.
     */
    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvVehicleType = null;
        target.getTvVehicleNum = null;
        target.tvVehicleOwner = null;
        target.getTvVehicleUnusualDate = null;
        target.getTvVehicleStatus = null;
        target.layoutInfo = null;
        target.btnAdd = null;
    }
}
