/*
 * Only shows the parking navigation layout; it holds no state and adds no behavior of its own.
 */
package com.telmera.java.itraffic.features.parking.activity;

import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;

public class ParkingNavigationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_navigation);
    }
}
