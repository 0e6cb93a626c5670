/*
 * All setup happens in the constructor: it inflates the layout, fills four text views from the
 * arguments and wires the navigation button, then sets size, touch handling, background and
 * animation, so the caller only has to show the window.
 */
package com.telmera.java.itraffic.views.widgets;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telmera.java.itraffic.R;

/**
 * Full-width popup at the bottom of the parking map with one car park's name, address, berths
 * and opening hours, and a button that starts the navigation.
 */
public class ParkingPop extends PopupWindow {

    public ParkingPop(Context context, String name, String address, String totalNumber, String actualBerthNumber,
                      String useTimeDescription, final View.OnClickListener listener) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_parking_pop, null);
        ((TextView) contentView.findViewById(R.id.parking_name)).setText(name);
        ((TextView) contentView.findViewById(R.id.parking_address)).setText(address);
        ((TextView) contentView.findViewById(R.id.parking_berth)).setText("空余车位：" + actualBerthNumber + "/" + totalNumber);
        ((TextView) contentView.findViewById(R.id.parking_use_time)).setText(useTimeDescription);
        contentView.findViewById(R.id.parking_navi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the popup is gone before the caller's handler runs; listener
                // must be non-null.
                dismiss();
                listener.onClick(v);
            }
        });
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background is set together with focusable and outside touchable so an outside touch or
        // back key closes the popup; alpha 0xb0 out of 0xff makes it mostly opaque black.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.parking_pop_anim);
    }
}
