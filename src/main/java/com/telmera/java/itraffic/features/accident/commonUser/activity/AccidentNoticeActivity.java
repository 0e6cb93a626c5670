/*
 * Shows the conditions text for the quick accident claim flow and offers two actions from the
 * layout: calling 122 after a confirmation dialog, or continuing to the photo step. The accident
 * id received in the intent is only passed on to AccidentUpPhotoActivity.
 */
package com.telmera.java.itraffic.features.accident.commonUser.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.base.BaseActivity;
import com.telmera.java.itraffic.databinding.ActivityAccidentNoticeBinding;
import com.telmera.java.itraffic.utils.ToastUtils;

public class AccidentNoticeActivity extends BaseActivity<ActivityAccidentNoticeBinding> {
    ActivityAccidentNoticeBinding binding;
    private String accidentId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = setLayout(R.layout.activity_accident_notice);
        initViews();
    }

    private void initViews() {
        setTitle("快处快赔");
        String text = this.getString(R.string.application_conditions_aqts1);
        // The first five characters get the title style and the rest the content style; start +
        // end is 5, so the two spans meet without overlap. The string must have at least five
        // characters, or setSpan throws.
        int start = 0, end = 5, len = text.length();
        SpannableString str = new SpannableString(text);
        str.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_title_style),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new TextAppearanceSpan(this, R.style.safety_tips_content_style),
                start + end, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.applicationConditionText.setText(str);
        accidentId = getIntent().getStringExtra("accidentId");
    }

    /**
     * Public with a View parameter so the layout can call it on click.
     */
    public void onImediatelyAlarm(View view) {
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
                // ACTION_CALL needs CALL_PHONE at run time; without it the user is told to grant
                // it and no call is placed.
                if (ActivityCompat.checkSelfPermission(AccidentNoticeActivity.this, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.show(AccidentNoticeActivity.this,"请去权限设置中打开拨打电话的权限！");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "122"));
                startActivity(intent);
            }
        });
        builder.create().show();

    }

    /**
     * finish removes this screen, so going back from the photo step does not return here.
     */
    public void onContinueTreatment(View view) {
        Intent intent = new Intent(AccidentNoticeActivity.this,AccidentUpPhotoActivity.class);
        intent.putExtra("accidentId",accidentId);
        startActivity(intent);
        finish();
    }
}
