/*
 * Sets its title after ButterKnife binding and guards the way into HandClapBreakActivity. Each of
 * five buttons runs a chain of checks in onClick, in order: the agreement checkbox, a stored login
 * flag, then GPS state. The first failing check shows a toast, opens LoginActivity, or offers a
 * dialog to enable GPS. When all pass, the button's type goes along as an extra. The protocol text
 * opens a web view page, and the title's back button finishes the screen.
 */
package com.telmera.java.itraffic.views.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.features.querycar.activity.MyWebviewActivity;
import com.telmera.java.itraffic.utils.MyLocationUtils;
import com.telmera.java.itraffic.utils.PreferencesUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;
import com.telmera.java.itraffic.views.mvp.activity.log.LoginActivity;
import com.telmera.java.itraffic.views.widgets.DialogFactory;

public class HandClapActivity extends BaseActivity {

    @InjectView(R.id.cb)
    CheckBox checkBox;

    @InjectView(R.id.title_text)
    TextView tvTitlea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handclap);
        ButterKnife.inject(this);

        initView();
    }

    public void initView() {
        tvTitlea.setText("随手拍");

    }

    @OnClick(R.id.tvProtocl)
    public void goProtocl(){

        // The page address and heading travel as the "url" and "title" extras.
        Intent intent = new Intent(this,MyWebviewActivity.class);
        intent.putExtra("url","http://traffic.example:8080/app/picRecordProtocol.html");
        intent.putExtra("title","随手拍协议");
        startActivity(intent);

    }

    @OnClick({R.id.btn_wf, R.id.bt_wf, R.id.bt_sg, R.id.bt_yd, R.id.bt_sh})
    public void onClick(View view) {
        if (checkBox.isChecked()) {
            // Reads the "loginstate" boolean from preferences, treating an absent key as logged
            // out.
            if (PreferencesUtils.getBoolean(getApplicationContext(), "loginstate", false)) {
                if (MyLocationUtils.isOPenGPS(this)) {

                    Intent intent = new Intent(this, HandClapBreakActivity.class);
                    Bundle bundle = new Bundle();
                    // The switch has no default, but only the five bound ids reach here. btn_wf
                    // and bt_wf both map to type "1"; for example, bt_yd sends "3".
                    switch (view.getId()) {
                        case R.id.btn_wf:
                            bundle.putString("type", "1");
                            break;
                        case R.id.bt_wf:
                            bundle.putString("type", "1");
                            break;
                        case R.id.bt_sg:
                            bundle.putString("type", "2");
                            break;
                        case R.id.bt_yd:
                            bundle.putString("type", "3");
                            break;
                        case R.id.bt_sh:
                            bundle.putString("type", "4");
                            break;

                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Finishes this screen once the next one is started, so pressing back from
                    // HandClapBreakActivity does not return here.
                    goBack();
                } else {
                    // Without GPS nothing is started; the positive choice hands off to
                    // MyLocationUtils.openGPS, and the negative callback does nothing.
                    DialogFactory.positiveDialogShow(this, "提示", "使用此功能前请先开启GPS", new DialogFactory.OnPositiveNegativeListener() {
                        @Override
                        public void onPositive() {
                            MyLocationUtils.openGPS(HandClapActivity.this);
                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }
            } else {
                // Not logged in: LoginActivity is started and this screen is finished.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        } else {
            Toast.makeText(this, "请同意用户协议", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ibtn_title_left)
    public void goBack() {
        finish();
    }


}
