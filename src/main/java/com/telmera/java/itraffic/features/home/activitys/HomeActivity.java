/*
 * Shows the home screen by inflating the activity_home layout through the base class's setLayout
 * and keeping the returned binding in a field.
 */
package com.telmera.java.itraffic.features.home.activitys;

import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityHomeBinding;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_home);
    }
}
