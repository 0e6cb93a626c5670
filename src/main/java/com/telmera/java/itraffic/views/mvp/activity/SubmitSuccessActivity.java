/*
 * Confirms a quick car-move request. It shows the 快速挪车 title and a line saying the owner of the
 * plate in the "hphm" extra has been told to move the car; the back button only closes the screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 快速挪车提交成功：显示已通知的号牌
 */
public class SubmitSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_success);
        ((TextView) findViewById(R.id.title_text)).setText("快速挪车");
        ((TextView) findViewById(R.id.tv_hphm)).setText("已通知" + getIntent().getStringExtra("hphm") + "的车主尽快挪车");
        findViewById(R.id.ibtn_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
