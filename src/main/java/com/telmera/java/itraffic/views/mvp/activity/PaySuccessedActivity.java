/*
 * Receipt screen shown after payment. Its return-home view starts MainActivity, and its back
 * button finishes this screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class PaySuccessedActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_successed);
        ButterKnife.inject(this);
        tvTitle.setText(R.string.title_activity_pay_receipt);
    }

    @OnClick(R.id.view_return_homepage)
    void onViewReturnHomepage() {
        jumpToMainActivity();
    }

    private void jumpToMainActivity() {
        // No intent flags are set, so a new MainActivity is started on top of the current back
        // stack, and this screen stays beneath it.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

}
