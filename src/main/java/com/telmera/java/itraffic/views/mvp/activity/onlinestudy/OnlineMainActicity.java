/*
 * Landing page for online study when the user has not yet enrolled. Every click closes it, and the
 * start button first opens StartActicity with the incoming "types" extra passed on as "style".
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 在线学习首页（尚未报名）：报名进入报名信息页，报名类型随 "types" 传入
 */
public class OnlineMainActicity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onlinemain);
        ((TextView) findViewById(R.id.title_text)).setText("在线学习");
        findViewById(R.id.ibtn_title_left).setOnClickListener(this);
        findViewById(R.id.startstudy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.startstudy) {
            Intent intent = new Intent(this, StartActicity.class);
            // A missing "types" extra is passed on as null.
            intent.putExtra("style", getIntent().getStringExtra("types"));
            startActivity(intent);
        }
        // Runs for both buttons, so the back button and the start button each remove this page
        // from the stack.
        finish();
    }
}
