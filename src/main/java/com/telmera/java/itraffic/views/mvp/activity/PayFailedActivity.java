/*
 * Screen shown for a failed payment: it sets its title after injection, and the back button
 * finishes it.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class PayFailedActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_failed);
        // Injection must follow setContentView so that tvTitle exists when its text is set.
        ButterKnife.inject(this);
        tvTitle.setText(R.string.title_activity_pay_filed);
    }

    @OnClick(R.id.ibtn_title_left)
    public void onPageBack() {
        finish();
    }

}
