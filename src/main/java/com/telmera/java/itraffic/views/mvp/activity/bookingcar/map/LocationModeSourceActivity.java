package com.telmera.java.itraffic.views.mvp.activity.bookingcar.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.views.mvp.activity.bookingcar.JianceListActicity;

/**
 * 选择检测站, after the agreement: the stations around my position on the map (MarkerClickActivity);
 * 列表 shows them as a list.
 */
public class LocationModeSourceActivity extends MarkerClickActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which finds the views and sets 检测站地图; this replaces that
        // title.
        topHeadTitile.setText("选择检测站");
        // The base class never touches rightBtn, so only this screen shows and wires it.
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LocationModeSourceActivity.this, JianceListActicity.class));
            }
        });
    }
}
