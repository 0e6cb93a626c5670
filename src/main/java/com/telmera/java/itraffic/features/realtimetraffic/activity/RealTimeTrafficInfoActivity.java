/*
 * Shows one device's video page. getInten packs the device into an intent as a serializable extra
 * under "bean", and onCreate reads it back from the same key and loads its video URL into the web
 * view.
 */
package com.telmera.java.itraffic.features.realtimetraffic.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityRealtimetrafficInfoBinding;
import com.telmera.java.itraffic.features.bean.RealTimeTrafficBean;

public class RealTimeTrafficInfoActivity extends BaseActivity<ActivityRealtimetrafficInfoBinding> {

    private ActivityRealtimetrafficInfoBinding binding;
    private RealTimeTrafficBean.ResultBean.DeviceListBean selectedDevice;

    public static Intent getInten(Context context, RealTimeTrafficBean.ResultBean.DeviceListBean selectedDevice) {
        Intent intend = new Intent(context, RealTimeTrafficInfoActivity.class);
        // This key must match the one read in onCreate.
        intend.putExtra("bean", selectedDevice);
        return intend;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_realtimetraffic_info);
        setTitle("实时路况信息");
        // Reads the device stored by getInten, so the activity must be started through that
        // intent.
        selectedDevice = (RealTimeTrafficBean.ResultBean.DeviceListBean) getIntent().getSerializableExtra("bean");
        binding.webView.loadUrl(selectedDevice.getVideoUrl());
    }
}
