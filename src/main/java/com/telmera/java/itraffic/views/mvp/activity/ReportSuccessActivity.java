/*
 * Shows a result screen whose title comes from the launching intent. onCreate sets the layout,
 * binds the views, then calls initView, which applies the title and reveals the result image only
 * for one specific title. The back button opens MainActivity.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class ReportSuccessActivity extends BaseActivity {

    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.iv_fake_plate_car_result)
    ImageView ivResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_sucess);
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        // Without extras, the title keeps its layout default and the image keeps its layout
        // visibility.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("title");
            tvTitle.setText(title);
            // equals is called on the literal, so a missing title is simply no match and the image
            // is never hidden here, only shown.
            if ("套牌车报案".equals(title)) {
                ivResult.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts MainActivity and makes no finish call, so this screen is not closed here.
     */
    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        startActivity(new Intent(this, MainActivity.class));
    }
}
