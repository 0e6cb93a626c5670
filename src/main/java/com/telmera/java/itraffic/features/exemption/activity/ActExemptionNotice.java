/*
 * Notice screen for the exemption flow. onCreate sets up the binding and the title, then loads a
 * fixed page into the layout's WebView. doClick takes a View, as a click handler does, opens
 * ActExemptionReport and closes this screen.
 */
package com.telmera.java.itraffic.features.exemption.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityExemptionNoticeBinding;

public class ActExemptionNotice extends BaseActivity<ActivityExemptionNoticeBinding> {
    ActivityExemptionNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_exemption_notice);
        setTitle("机动车六年免检");
        binding.webView.loadUrl("http://iceapp.example:8080/ice-app/exemption.html");
    }

    public void doClick(View view) {
        startActivity(new Intent(context, ActExemptionReport.class));
        // Finishing removes the notice from the back stack, so pressing Back on the report screen
        // does not return here.
        finish();
    }
}
