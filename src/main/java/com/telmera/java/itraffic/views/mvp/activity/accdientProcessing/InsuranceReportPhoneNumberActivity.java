/*
 * Shows the report phone numbers of both parties' insurers for the current accident. The id saved
 * under "ACCIDENT_ID" loads the record from TrafficAccidentsModel, and its litigant data gives the
 * two insurer ids. showInsurer matches each id against the companies from InsuranceCompanyModel
 * and fills a name label and a number button that opens the dialer. The screen also registers
 * itself with ActivityManager.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telmera.java.itraffic.InsuranceCompany;
import com.telmera.java.itraffic.LitigantMessage;
import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.InsuranceCompanyModel;
import com.telmera.java.itraffic.views.mvp.activity.accdientProcessing.impl.TrafficAccidentsModel;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 电话报案：列出双方投保公司的报案电话，点号码拨号。
 */
public class InsuranceReportPhoneNumberActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_report_phone_number);
        ((TextView) findViewById(R.id.title_text)).setText("电话报案");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LitigantMessage litigant = new TrafficAccidentsModel()
                .query(PreferencesUtils.getString(this, "ACCIDENT_ID")).getLitigantMessage();
        showInsurer(litigant.getOwnInsuranceId(), R.id.insurance_report_phone_mine_name, R.id.insurance_report_phone_mine_num);
        showInsurer(litigant.getToInsuranceId(), R.id.insurance_report_phone_to_name, R.id.insurance_report_phone_to_num);
        ActivityManager.addActivity(this);
    }

    /**
     * Compares the Long id as decimal text with the company's string id, so 12L matches "12". With
     * no match both views keep their layout text; each further matching company overwrites the one
     * before it. The company list is queried again on every call.
     */
    private void showInsurer(Long insurerId, int nameId, int phoneId) {
        for (InsuranceCompany company : new InsuranceCompanyModel().query()) {
            if (String.valueOf(insurerId).equals(company.getId())) {
                ((TextView) findViewById(nameId)).setText(company.getName());
                final Button phone = (Button) findViewById(phoneId);
                phone.setText(company.getPhone());
                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in, and the
                        // user still places the call. The number is read from the button text at
                        // the moment of the tap.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText())));
                    }
                });
            }
        }
    }
}
