/*
 * Shows an insurance-report screen with a title, two styled tip texts and buttons that open a
 * phone-number screen, end the accident flow or go back. onCreate sets the layout, binds views
 * through ButterKnife and then fills the texts, so the text setup relies on injection having run
 * first. Declining to call removes the stored ACCIDENT_ID preference before
 * ActivityManager.finishActivity is called. Going back only finishes this activity and leaves that
 * preference in place.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class InsuranceReportActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.insurance_report_btn1)
    Button insuranceReportBtn1;
    @InjectView(R.id.insurance_report_btn2)
    Button insuranceReportBtn2;
    @InjectView(R.id.insurance_report_btn3)
    Button insuranceReportBtn3;
    @InjectView(R.id.tv_insunance_wxts2)
    TextView tvInsunanceWxts2;
    @InjectView(R.id.tv_insunance_wxts3)
    TextView tvInsunanceWxts3;
    @OnClick(R.id.insurance_report_btn2)
    public void onCallPolice() {
        // The phone-number screen is started on top without finishing this one, so pressing back
        // there returns here.
        startActivity(new Intent(this, InsuranceReportPhoneNumberActivity.class));
    }

    @OnClick(R.id.insurance_report_btn3)
    public void noCallPolice() {
        // Clearing ACCIDENT_ID is what sets this path apart from onGoBack, and it runs before
        // ActivityManager.finishActivity is called.
        PreferencesUtils.removeValue(this.getApplicationContext(), "ACCIDENT_ID");
        ActivityManager.finishActivity();
    }

    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_report);
        // Must follow setContentView: the injector searches the inflated layout for every required
        // id, and setupReportTexts reads the injected fields.
        ButterKnife.inject(this);
        setupReportTexts();
        ActivityManager.addActivity(this);
    }

    private void setupReportTexts() {
        tvTitle.setText("保险报案");
        String wxts2Text = getString(R.string.insurance_report_wxts2);
        String wxts3Text = getString(R.string.insurance_report_wxts3);
        // The full length is the span end, so for a 20-character text indices 5 to 19 get the
        // content style and the first five keep the TextView's own style.
        int wxts2tab = wxts2Text.length();
        int wxts3tab = wxts3Text.length();
        SpannableString spWXTS2 = new SpannableString(wxts2Text);
        SpannableString spWXTS3 = new SpannableString(wxts3Text);
        // Text after the first five characters gets the content style
        spWXTS2.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style),
                5, wxts2tab, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second text has the same range rule and must also be at least five characters long,
        // or setSpan throws IndexOutOfBoundsException; unlike MoveCarActivity, no title style is
        // set on the first five characters.
        spWXTS3.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style),
                5, wxts3tab, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvInsunanceWxts2.setText(spWXTS2);
        tvInsunanceWxts3.setText(spWXTS3);
    }
}
