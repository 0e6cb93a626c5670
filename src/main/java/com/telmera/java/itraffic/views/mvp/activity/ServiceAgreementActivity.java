/*
 * Shows the service agreement page with a fixed title and closes it on the title back button or
 * the back key; bindView must run before initView, which uses the views it finds.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

/**
 * 服务协议界面
 */

public class ServiceAgreementActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleText;
    private ImageButton backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_agreement);
        bindView();
        initView();
    }

    public void bindView() {
        titleText = (TextView) findViewById(R.id.title_text);
        backButton = (ImageButton) findViewById(R.id.ibtn_title_left);
    }

    public void initView() {
        titleText.setText("服务协议");
        backButton.setOnClickListener(this);
    }

    //返回键关闭页面，其他按键一律拦截
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returning true for every key code means no key event reaches the default handling.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only backButton is registered with this listener, so every click here closes the page.
        finish();
    }
}
