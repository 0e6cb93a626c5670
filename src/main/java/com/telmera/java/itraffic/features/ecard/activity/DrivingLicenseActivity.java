/*
 * Screen built from the activity_driving_license layout. onCreate calls the base activity's
 * onCreate, lets the base class's setLayout return the generated binding, keeps it in a field and
 * sets the title.
 */
package com.telmera.java.itraffic.features.ecard.activity;

import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityDrivingLicenseBinding;

public class DrivingLicenseActivity extends BaseActivity<ActivityDrivingLicenseBinding> {

    private ActivityDrivingLicenseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_driving_license);
        setTitle("电子驾照");
    }
}
