/*
 * Shows the notice page for remote entrusted inspection in a WebView, and moves on to
 * CarSafeCheckActivity when the user taps.
 */
package com.telmera.java.itraffic.features.carsafecheck.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityCarSafeCheckNoticeBinding;

public class CarSafeCheckNoticeActivity extends BaseActivity<ActivityCarSafeCheckNoticeBinding> {
    ActivityCarSafeCheckNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding returned by setLayout is kept in the field, because the webview below is
        // reached through it.
        binding = setLayout(R.layout.activity_car_safe_check_notice);

        setTitle("异地委托检验");

        binding.webview.loadUrl("http://iceapp.example:8080/ice-app/exemptInspectForeignDelegate.html");
    }

    /**
     * Serves as the click handler. It starts CarSafeCheckActivity without finishing this screen,
     * so Back returns to the notice.
     */
    public void doClick(View v){
        startActivity(new Intent(context, CarSafeCheckActivity.class));
    }
}
