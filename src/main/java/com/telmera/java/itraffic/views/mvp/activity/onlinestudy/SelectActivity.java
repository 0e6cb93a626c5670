/*
 * Chooses a kind of online study: the booking button opens ManfenSixActivity, the back button
 * closes the screen and both remaining buttons open HelpActivity with a "types" extra.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 选择学习类型：满分学习、审验学习（报名类型 0 / 1，经注意事项进入），或预约满分线下学习
 */
public class SelectActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_study);
        ((TextView) findViewById(R.id.title_text)).setText("在线学习");
        findViewById(R.id.ibtn_title_left).setOnClickListener(this);
        findViewById(R.id.btn_manfen).setOnClickListener(this);
        findViewById(R.id.btn_shenyan).setOnClickListener(this);
        findViewById(R.id.btn_yuyue).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_yuyue) {
            startActivity(new Intent(this, ManfenSixActivity.class));
        } else if (v.getId() == R.id.ibtn_title_left) {
            finish();
        } else {
            // Only btn_manfen and btn_shenyan reach this branch: btn_manfen sends "0" and
            // btn_shenyan "1". This screen stays open underneath, unlike OnlineMainActicity.
            Intent intent = new Intent(this, HelpActivity.class);
            intent.putExtra("types", v.getId() == R.id.btn_manfen ? "0" : "1");
            startActivity(intent);
        }
    }
}
