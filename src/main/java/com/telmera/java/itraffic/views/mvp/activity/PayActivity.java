/*
 * Presents payment choices under a title. The back button finishes the activity, and the first
 * payment button opens PaySuccessedActivity without performing any payment step in this code.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class PayActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @InjectView(R.id.pay_icbc_button)
    LinearLayout payICBCButton;

    @InjectView(R.id.pay_alipay_button)
    LinearLayout payAlipayButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        // Injection must follow setContentView so that tvTitle is found before it is used on the
        // next line.
        ButterKnife.inject(this);
        tvTitle.setText(R.string.title_test_activity);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

    @OnClick(R.id.pay_icbc_button)
    public void onUPMPButton() {
        // Starts the success screen directly; no payment result is checked before this.
        Intent i = new Intent(this, PaySuccessedActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.pay_alipay_button)
    public void onPayAlipayButton() {
    }

}
