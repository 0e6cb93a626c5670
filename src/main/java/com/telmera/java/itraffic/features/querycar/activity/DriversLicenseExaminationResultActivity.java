/*
 * Shows the result of a driver's licence annual review: the result text comes from the launching
 * Intent's "result" extra, while the name and ID-card number are read from preferences, and all
 * three are put into the bound layout.
 */
package com.telmera.java.itraffic.features.querycar.activity;

import android.content.Intent;
import android.os.Bundle;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityDriversLicenseExaminationResultBinding;
import com.telmera.java.itraffic.utils.PreferencesUtils;

/**
 * 驾驶证年审
 * */
public class DriversLicenseExaminationResultActivity extends BaseActivity<ActivityDriversLicenseExaminationResultBinding>{
    ActivityDriversLicenseExaminationResultBinding binding;
    String result;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setLayout supplies the binding, so it must run before any of the text fields below are
        // set.
        binding = setLayout(R.layout.activity_drivers_license_examination_result);
        setTitle("年审查询");
        Intent intent = getIntent();
        result = intent.getStringExtra("result");
        String realName = PreferencesUtils.getString(this, "real_name");
        String idCard = PreferencesUtils.getString(this, "user_id_card");
        binding.licenseNameText.setText(realName);
        binding.licenseNumberText.setText(idCard);
        binding.resultText.setText(result);
    }
}
