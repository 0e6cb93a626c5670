/*
 * Shows the accident-handling conditions screen and lets the user either call 122 or continue to
 * the photo-upload step. onCreate binds the views, sets the title and styles the tips text through
 * setupAqtsText. The call button asks for confirmation before placing the call. The continue
 * button checks with isOpen whether GPS is on: if it is, it opens AccidentPhotoUploadActivity, and
 * if not, it offers the system location settings with request code 0. The settings result comes
 * back through onActivityResult.
 */
package com.telmera.java.itraffic.views.mvp.activity.accdientProcessing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.utils.ActivityManager;
import com.telmera.java.itraffic.utils.LogUtils;
import com.telmera.java.itraffic.views.mvp.activity.baseactivity.BaseActivity;

public class ApplicationConditionsActivity extends BaseActivity {
    @InjectView(R.id.immediately_alarm_btn)
    Button immediatelyAlarmBtn;
    @InjectView(R.id.continue_treatment_btn)
    Button continueTreatmentBtn;
    @InjectView(R.id.title_text)
    TextView tvTitle;
    @InjectView(R.id.tv_applicationcondication_AQTS)
    TextView tvAQTS;

    @OnClick(R.id.ibtn_title_left)
    public void onGoBack() {
        finish();
    }

    /**
     * The negative button only dismisses the dialog, so the call is placed only after the user
     * confirms.
     */
    @OnClick(R.id.immediately_alarm_btn)
    public void onImediatelyAlarm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("是否确定拨打122?");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL dials at once without the dialer's own confirmation and needs the
                // CALL_PHONE permission, which is why the dialog above asks first.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "122"));
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.continue_treatment_btn)
    public void onContinueTreatment(View view) {
        // The view argument is not used; the branch depends only on the GPS state that isOpen
        // reports.
        if (isOpen(ApplicationConditionsActivity.this)) {
            startActivity(new Intent(ApplicationConditionsActivity.this, AccidentPhotoUploadActivity.class));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("事故快处需要您的位置信息，请开启GPS定位功能");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // startActivityForResult is used so that leaving the settings screen delivers
                    // request code 0 and the result code to onActivityResult.
                    startActivityForResult(intent, 0); //返回ApplicationConditionsActivity
                }
            });
            builder.create().show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_conditions);
        ButterKnife.inject(this);
        tvTitle.setText("事故处理");
        // Must follow ButterKnife.inject, because setupAqtsText writes to tvAQTS.
        setupAqtsText();
        ActivityManager.addActivity(this);
    }

    /**
     * Styles characters 0 to 5 of the tips string as the title and the rest as the body. For
     * example, a 20-character string gets the title style on [0,5) and the content style on
     * [5,20). A string shorter than five characters makes setSpan throw. SPAN_EXCLUSIVE_EXCLUSIVE
     * keeps text inserted at either edge of a span out of that span.
     */
    private void setupAqtsText() {
        String aqtsInfo = getString(R.string.application_conditions_aqts1);
        // size is where the body span starts, while the title span's end is written as the literal
        // 5, so both must change together.
        int size = 5;
        int len = aqtsInfo.length();
        SpannableString ss = new SpannableString(aqtsInfo);
        /**标题部分，使用字体尺寸和颜色标记**/
        ss.setSpan(new TextAppearanceSpan(ApplicationConditionsActivity.this, R.style.safety_tips_title_style), 0,
                5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        /*正文部分，使用字体尺寸和颜色标记*/
        ss.setSpan(new TextAppearanceSpan(ApplicationConditionsActivity.this, R.style.safety_tips_content_style),
                size, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAQTS.setText(ss);
    }

    /**
     * Receives the result of the location-settings screen started with request code 0; both codes
     * are logged before the check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logI("requestCode", (requestCode + ""));
        LogUtils.logI("resultCode", (resultCode + ""));
        if (requestCode == Activity.RESULT_OK && resultCode == 0) {
            startActivity(new Intent(ApplicationConditionsActivity.this, ApplicationConditionsActivity.class));
        }
    }

    /**
     * Only the GPS provider's state decides the result; the network provider's state has no effect
     * on it.
     */
    public boolean isOpen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS模块是否开启
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
